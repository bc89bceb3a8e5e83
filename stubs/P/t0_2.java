// Stand-in for AndroidX's WindowInsetsCompat: a.f(types) gives the insets of those types (b is the top).
package P;

import android.graphics.Insets;
import android.view.WindowInsets;

public class t0_2 {
    public final WindowInsets insets;
    public final Impl a = new Impl();

    public t0_2(WindowInsets insets) {
        this.insets = insets;
    }

    public final class Impl {
        // Type bits as the platform numbers them: 1 status bars, 2 navigation bars, 4 caption bar.
        public Sides f(int types) {
            Insets i = insets.getInsets(types);
            return new Sides(i.left, i.top, i.right, i.bottom);
        }
    }

    public static final class Sides {
        public final int a, b, c, d;

        public Sides(int left, int top, int right, int bottom) {
            a = left;
            b = top;
            c = right;
            d = bottom;
        }
    }
}
