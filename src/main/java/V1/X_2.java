package V1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.n_2;
import androidx.core.view.ViewCompat;

import app.behavior.ViewOffsetHelper;
import app.ui.support.AdThemeHelper;

import com.calraren.website_to_pdf.R;

import h.K_2;

import m.Y0_2;

// The app's title bar: puts the custom bar view into the action bar.
public final class X_2 {

    public final n_2 a;
    // The activity's AdThemeHelper, cast by HomeActivity.
    public Object l;
    // The home bar's action button (an ImageButton); null for other screens.
    public Object p;

    public X_2(n_2 activity) {
        a = activity;
        l = new AdThemeHelper(activity);
    }

    public void b(K_2 bar, boolean home) {
        bar.N();
        Y0_2 toolbar = (Y0_2) bar.e;
        toolbar.b(toolbar.b | 16);
        View view = LayoutInflater.from(a).inflate(home ? R.layout.bar_home : R.layout.bar_screen, null);
        view.setLayoutParams(new h.a_2(-1, -1));
        toolbar.a(view);
        if (home) {
            ((TextView) view.findViewById(R.id.titleView)).setText(a.getApplicationInfo().loadLabel(a.getPackageManager()));
            p = view.findViewById(2131362056);
        } else {
            // Other screens set their own title.
            view.findViewById(R.id.backButton).setOnClickListener(v -> a.finish());
        }
        // The bar's container takes the status bar's height as top padding, keeping its own height rule.
        ViewCompat.setOnApplyWindowInsetsListener(bar.d, new ViewOffsetHelper(bar.d, -1, 0));
    }
}
