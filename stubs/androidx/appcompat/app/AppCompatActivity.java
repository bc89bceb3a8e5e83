// Stand-in for AppCompatActivity: puts the app's bar on top of the content and keeps a fragment manager.
package androidx.appcompat.app;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends ComponentActivity {
    public WindowDecorActionBar actionBar;
    public FragmentManager fragmentManager;

    /**
     * Installs the bar once: the content frame is moved into a column below an ActionBarContainer
     * that holds a Toolbar. Works with or without a content view.
     */
    public WindowDecorActionBar getSupportActionBar() {
        // The bar is built on the first call here; AppCompat builds its decor when content is set
        // and returns null under a NoActionBar theme.
        if (actionBar == null) {
            ViewGroup content = findViewById(android.R.id.content);
            ViewGroup parent = (ViewGroup) content.getParent();
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            ActionBarContainer container = new ActionBarContainer(this);
            Toolbar toolbar = new Toolbar(this);
            container.addView(toolbar);
            column.addView(container, new LinearLayout.LayoutParams(-1, -2));
            column.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
            parent.addView(column, index, params);
            actionBar = new WindowDecorActionBar(container, new ToolbarWidgetWrapper(toolbar));
        }
        return actionBar;
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
