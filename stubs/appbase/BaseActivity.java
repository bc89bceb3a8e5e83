// Stand-in for AppCompatActivity under its readable names.
package appbase;

import androidx.activity.OnBackPressedDispatcher;

public class BaseActivity extends h.i {
    public ActionBarImpl getActionBarImpl() {
        return (ActionBarImpl) m();
    }

    public OnBackPressedDispatcher getBackDispatcher() {
        return h();
    }
}
