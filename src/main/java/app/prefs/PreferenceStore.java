/*
 * Wraps an Activity for three uses chosen at construction. The one-argument constructor opens the
 * private preference file named after the package plus _preferences, which is the name Android's
 * default shared preferences use, and keeps one Editor made from it. The (kind, activity)
 * constructor only stores the activity and leaves value and editor null. onResponse treats the
 * activity as a ViewSourceActivity and loads a source text into its editor, whether that text came
 * from the network or from the saved projects table.
 */
package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.Response;
import com.calraren.website_to_pdf.features.view_source_code.ViewSourceActivity;

/**
 * Kinds: (Activity) the app's default preferences in value and an Editor of them in editor; 9
 * installSplashScreen() installs the splash screen below API 31; 20 the page source response
 * listener of a ViewSourceActivity.
 */
public final class PreferenceStore implements Response.Listener<String> {
    public final Activity activity;
    public SharedPreferences value;
    public SharedPreferences.Editor editor;

    public PreferenceStore(Activity activity) {
        this(0, activity);
        value = activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        editor = value.edit();
    }

    public PreferenceStore(int kind, Activity activity) {
        this.activity = activity;
    }

    // The splash-screen library is not in this build: below API 31 the launch theme is the splash,
    // so there is nothing to install.
    public void installSplashScreen() {
    }

    // The source into the editor with the chosen theme and font size; editor and first panel shown,
    // spinner hidden. Also used for a saved project's source.
    @Override
    public void onResponse(String response) {
        ViewSourceActivity a = (ViewSourceActivity) activity;
        a.editor.setTheme(a.themeMap.get(a.editorTheme));
        // editorFontSize is held as a string such as "14", the form MessagePopup saves; text that
        // is not an integer throws NumberFormatException here.
        a.editor.setFontSize(Integer.parseInt(a.editorFontSize));
        a.editor.setText(response);
        a.editor.setVisibility(View.VISIBLE);
        a.firstPanel.setVisibility(View.VISIBLE);
        // The spinner is hidden last, after the editor and the first panel are visible.
        a.progressBar.setVisibility(View.GONE);
    }
}
