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
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.WindowDecorActionBar;

import java.util.Objects;

import androidx.appcompat.widget.RtlSpacingHelper;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class MainActivity extends AppCompatActivity {

    public AdThemeHelper purchaseState;
    public PreferenceStore preferencesHolder;
    public ActionHandler navigator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Exactly one of the two calls runs, split at API 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            new SplashScreen(this).install();
        } else {
            new PreferenceStore(9, this).installSplashScreen();
        }

        if (Build.VERSION.SDK_INT < 35) {
            EdgeToEdge.enable(this);
        }

        // From API 31 on, no content view is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            setContentView(2131558429);
        }

        navigator = new ActionHandler(15, this);
        preferencesHolder = new PreferenceStore(this);
        purchaseState = new AdThemeHelper(this);

        purchaseState.applyTheme();

        AppCompatDelegate.initialize();

        WindowDecorActionBar m = getSupportActionBar();

        WindowDecorActionBar actionBar = Objects.requireNonNull(m);

        // 16 & -1 is 16, so 16 is ORed into the existing display options and the other bits are
        // kept.
        actionBar.prepare();
        ((ToolbarWidgetWrapper) actionBar.decorToolbar).setDisplayOptions(
                ((ToolbarWidgetWrapper) actionBar.decorToolbar).displayOptions |
                        16 & -1
        );

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent gives the view no layout params, so they are set explicitly
        // below; -1 means MATCH_PARENT in both directions.
        android.view.View actionBarContainer = layoutInflater.inflate(2131558439, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                -1,
                -1
        );
        actionBarContainer.setLayoutParams(layoutParams);
        ((ToolbarWidgetWrapper) actionBar.decorToolbar).setCustomView(actionBarContainer);

        android.graphics.drawable.Drawable transparent = ContextCompat.getDrawable(
                this,
                android.R.color.transparent
        );
        actionBar.container.setPrimaryBackground(transparent);

        ActionBarContainer actionBarContainer2 = actionBar.container;

        ViewCompat.setElevation(actionBarContainer2, 0.0F);

        // The parent exists only after the view was added above. The cast assumes it sits directly
        // in a Toolbar.
        ViewParent parent = actionBarContainer.getParent();
        ViewParent viewParent = parent;
        Toolbar toolbar = (Toolbar) viewParent;
        toolbar.ensureContentInsets();
        RtlSpacingHelper spacing = toolbar.contentInsets;
        spacing.relative = false;
        spacing.explicitLeft = 0;
        spacing.left = 0;
        spacing.explicitRight = 0;
        spacing.right = 0;

        TextView tvToolbarTitle = findViewById(2131362350);

        android.graphics.Shader.TileMode tileMode = android.graphics.Shader.TileMode.CLAMP;
        // The gradient spans 60 by 20 pixels from the origin. CLAMP paints text past that span in
        // the end colour.
        android.graphics.LinearGradient linearGradient = new android.graphics.LinearGradient(
                0.0F,
                0.0F,
                60.0F,
                20.0F,
                new int[]{getColor(2131099790), getColor(2131099747)},
                new float[]{0.0F, 1.0F},
                tileMode
        );
        android.graphics.Shader shader = linearGradient;
        tvToolbarTitle.getPaint().setShader(shader);

        ImageButton starButton = findViewById(2131361912);
        starButton.setVisibility(View.GONE);

        // Both flags are reset to false on every start. apply() writes them asynchronously.
        SharedPreferences.Editor subscribedEditor = (SharedPreferences.Editor) purchaseState.preferenceStore.editor;
        subscribedEditor.putBoolean("isSubscribed", false);
        subscribedEditor.apply();
        SharedPreferences.Editor proVersionEditor = (SharedPreferences.Editor) purchaseState.preferenceStore.editor;
        proVersionEditor.putBoolean("isProVersion", false);
        proVersionEditor.apply();

        // A missing key reads as 0, so this runs only until the marker below is stored.
        if (((SharedPreferences) preferencesHolder.value).getInt("settings_default", 0) == 0) {
            PreferenceStore appUpdatePreferenceHolder = preferencesHolder;
            ((SharedPreferences) appUpdatePreferenceHolder.value).edit().putBoolean("settings_general_appupdate", true).apply();

            // Mark the defaults as applied so they are only set once.
            PreferenceStore preferenceHolder2 = preferencesHolder;
            ((SharedPreferences) preferenceHolder2.value).edit().putInt("settings_default", 1).apply();
        }

        ActionHandler navigator3 = navigator;
        // Only the class is used; the instance is discarded.
        Class targetClass = new HomeActivity().getClass();
        Activity activity = (Activity) navigator3.owner;
        navigator3.openActivity(new Intent(activity, targetClass), true);
    }
}
