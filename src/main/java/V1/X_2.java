package V1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.view.ViewCompat;

import app.behavior.ViewOffsetHelper;
import app.ui.support.AdThemeHelper;

import com.calraren.website_to_pdf.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

// The app's title bar: puts the custom bar view into the action bar.
public final class X_2 {

    public final ComponentActivity a;
    // The activity's AdThemeHelper, cast by HomeActivity.
    public Object l;
    // The home bar's action button (an ImageButton); null for other screens.
    public Object p;

    public X_2(ComponentActivity activity) {
        a = activity;
        l = new AdThemeHelper(activity);
    }

    public void b(WindowDecorActionBar bar, boolean home) {
        bar.prepare();
        ToolbarWidgetWrapper toolbar = bar.decorToolbar;
        toolbar.setDisplayOptions(toolbar.displayOptions | 16);
        View view = LayoutInflater.from(a).inflate(home ? R.layout.bar_home : R.layout.bar_screen, null);
        view.setLayoutParams(new ActionBar.LayoutParams(-1, -1));
        toolbar.setCustomView(view);
        if (home) {
            ((TextView) view.findViewById(R.id.titleView)).setText(a.getApplicationInfo().loadLabel(a.getPackageManager()));
            p = view.findViewById(2131362056);
        } else {
            // Other screens set their own title.
            view.findViewById(R.id.backButton).setOnClickListener(v -> a.finish());
        }
        // The bar's container takes the status bar's height as top padding, keeping its own height rule.
        ViewCompat.setOnApplyWindowInsetsListener(bar.container, new ViewOffsetHelper(bar.container, -1, 0));
    }
}
