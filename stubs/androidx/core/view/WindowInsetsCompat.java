// Stand-in for AndroidX's WindowInsetsCompat: impl.getInsets(types) gives the insets of those types.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    public final WindowInsets insets;
    public final Impl impl = new Impl();

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public final class Impl {
        // Type bits as the platform numbers them: 1 status bars, 2 navigation bars, 4 caption bar.
        public Insets getInsets(int types) {
            android.graphics.Insets i = insets.getInsets(types);
            return new Insets(i.left, i.top, i.right, i.bottom);
        }
    }
}
