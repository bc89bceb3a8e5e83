/*
 * Builds the action bar for one screen. It prepares a WindowDecorActionBar, turns on custom-view
 * display, and inflates either the home bar or a plain screen bar into it. The home variant fills
 * in the app's label and exposes actionButton for the activity to wire up; other screens get a
 * back button that finishes the activity. The bar's container is then padded for the status bar
 * through a ViewOffsetHelper. Each helper also creates its own AdThemeHelper for the activity.
 */
package app.ui.support;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.core.view.ViewCompat;

import app.behavior.ViewOffsetHelper;

import com.calraren.website_to_pdf.R;

// The app's title bar: puts the custom bar view into the action bar.
public final class TitleBarHelper {

    public final ComponentActivity activity;
    public AdThemeHelper adThemeHelper;
    // The home bar's action button; null for other screens.
    public ImageButton actionButton;

    public TitleBarHelper(ComponentActivity activity) {
        this.activity = activity;
        adThemeHelper = new AdThemeHelper(activity);
    }

    public void setUpBar(WindowDecorActionBar bar, boolean home) {
        bar.prepare();
        ToolbarWidgetWrapper toolbar = bar.decorToolbar;
        // The OR keeps the options already set and adds custom display; without that flag the
        // custom view is not shown.
        toolbar.setDisplayOptions(toolbar.displayOptions | ActionBar.DISPLAY_SHOW_CUSTOM);
        // Inflated with no parent, so the XML root's layout params are not applied; they are set
        // on the next step.
        View view = LayoutInflater.from(activity).inflate(home ? R.layout.bar_home : R.layout.bar_screen, null);
        view.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        toolbar.setCustomView(view);
        if (home) {
            ((TextView) view.findViewById(R.id.titleView)).setText(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
            // actionButton stays null on other screens, since only bar_home is searched.
            actionButton = view.findViewById(R.id.actionButton);
        } else {
            // Other screens set their own title.
            view.findViewById(R.id.backButton).setOnClickListener(v -> activity.finish());
        }
        // The bar's container takes the status bar's height as top padding, keeping its own height rule.
        ViewCompat.setOnApplyWindowInsetsListener(bar.container, new ViewOffsetHelper(bar.container, -1, 0));
    }
}
