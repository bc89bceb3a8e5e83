/*
 * Launch screen run entirely in onCreate. It installs a splash screen and styles the action bar
 * with a full-width custom title bar. It then resets the stored subscription flags and applies
 * first-run default settings. It opens HomeActivity through an ActionHandler as the last step,
 * after every preference write has been started.
 */
package com.calraren.website_to_pdf;

import app.prefs.PreferenceStore;

import androidx.core.splashscreen.SplashScreen;

import handlers.ActionHandler;

import app.ui.support.AdThemeHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.WindowDecorActionBar;

import java.util.Objects;

import androidx.appcompat.widget.RtlSpacingHelper;

public class MainActivity extends AppCompatActivity {

    public AdThemeHelper purchaseState;
    public PreferenceStore preferencesHolder;
    public ActionHandler navigator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            new SplashScreen(this).install();
        } else {
            new PreferenceStore(9, this).installSplashScreen();
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }

        // activity_main is set only below API 31. On newer versions no content layout is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            setContentView(R.layout.activity_main);
        }

        navigator = new ActionHandler(15, this);
        preferencesHolder = new PreferenceStore(this);
        purchaseState = new AdThemeHelper(this);

        purchaseState.applyTheme();

        AppCompatDelegate.initialize();

        // requireNonNull makes a missing support action bar fail here with a NullPointerException
        // instead of later.
        WindowDecorActionBar actionBar = Objects.requireNonNull(getSupportActionBar());

        // DISPLAY_SHOW_CUSTOM is ORed into the existing display options and the other bits are kept.
        actionBar.prepare();
        actionBar.decorToolbar.setDisplayOptions(
                actionBar.decorToolbar.displayOptions |
                        ActionBar.DISPLAY_SHOW_CUSTOM
        );

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent gives the view no layout params, so they are set explicitly
        // below, MATCH_PARENT in both directions.
        View customView = layoutInflater.inflate(R.layout.bar_main, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
        );
        customView.setLayoutParams(layoutParams);
        actionBar.decorToolbar.setCustomView(customView);

        android.graphics.drawable.Drawable transparent = ContextCompat.getDrawable(
                this,
                android.R.color.transparent
        );
        // The transparent background together with zero elevation leaves the bar with no fill and
        // no shadow.
        actionBar.container.setPrimaryBackground(transparent);

        ViewCompat.setElevation(actionBar.container, 0.0F);

        // The custom view's parent is cast to Toolbar, which throws if it is anything else.
        // Setting relative to false makes the left and right values apply as given, and zeroing
        // both lets the custom view reach both edges.
        Toolbar toolbar = (Toolbar) customView.getParent();
        toolbar.ensureContentInsets();
        RtlSpacingHelper spacing = toolbar.contentInsets;
        spacing.relative = false;
        spacing.explicitLeft = 0;
        spacing.left = 0;
        spacing.explicitRight = 0;
        spacing.right = 0;

        TextView tvToolbarTitle = findViewById(R.id.titleView);

        // The gradient runs from (0,0) to (60,20) in pixels. A point at x 30, y 10 sits halfway
        // between the two colours, and CLAMP holds the end colour past the end point.
        android.graphics.LinearGradient linearGradient = new android.graphics.LinearGradient(
                0.0F,
                0.0F,
                60.0F,
                20.0F,
                new int[]{getColor(R.color.title_gradient_start), getColor(R.color.title_gradient_end)},
                new float[]{0.0F, 1.0F},
                android.graphics.Shader.TileMode.CLAMP
        );
        tvToolbarTitle.getPaint().setShader(linearGradient);

        ImageButton starButton = findViewById(R.id.starButton);
        starButton.setVisibility(View.GONE);

        // Both flags are written as false on every launch through the same editor object. apply
        // saves to disk asynchronously, so the writes may not be on disk yet when HomeActivity
        // starts.
        SharedPreferences.Editor subscribedEditor = (SharedPreferences.Editor) purchaseState.preferenceStore.editor;
        subscribedEditor.putBoolean("isSubscribed", false);
        subscribedEditor.apply();
        SharedPreferences.Editor proVersionEditor = (SharedPreferences.Editor) purchaseState.preferenceStore.editor;
        proVersionEditor.putBoolean("isProVersion", false);
        proVersionEditor.apply();

        // A stored 0, which is also the result when the key is missing, means the defaults are not
        // yet applied. The update check is switched on, then 1 is written so later launches skip
        // this block.
        if (preferencesHolder.value.getInt("settings_default", 0) == 0) {
            preferencesHolder.value.edit().putBoolean("settings_general_appupdate", true).apply();

            // Mark the defaults as applied so they are only set once.
            preferencesHolder.value.edit().putInt("settings_default", 1).apply();
        }

        // The ActionHandler's owner is cast to Activity to build the Intent that targets
        // HomeActivity.
        Activity activity = (Activity) navigator.owner;
        navigator.openActivity(new Intent(activity, HomeActivity.class), true);
    }
}
