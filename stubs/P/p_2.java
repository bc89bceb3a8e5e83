// Stand-in for AndroidX's OnApplyWindowInsetsListener.
package P;

import android.view.View;

public interface p_2 {
    t0_2 f(View v, t0_2 insets);
}
