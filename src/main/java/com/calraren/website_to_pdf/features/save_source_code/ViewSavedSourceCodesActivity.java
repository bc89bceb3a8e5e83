/*
 * Lists the user's saved source-code projects. It applies the theme and title bar, then reads a
 * subscription flag from shared preferences. For subscribers it hides the back button and the
 * banner ad; for everyone else it initializes ads and loads a banner. The list starts empty and is
 * bound to a ProjectAdapter, and a progress bar stays visible while a LoadProjectsRunnable, given
 * this activity and DEFAULT_ZERO, runs on a single-thread executor.
 */
package com.calraren.website_to_pdf.features.save_source_code;

import handlers.ActionHandler;

import app.navigation.BackCallback;

import app.data.DatabaseHelper;

import app.callbacks.InitCallback;

import app.ui.support.TitleBarHelper;

import app.savedsource.ProjectAdapter;
import app.savedsource.LoadProjectsRunnable;

import app.ui.support.AdThemeHelper;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.website_to_pdf.R;
import com.calraren.website_to_pdf.custom_views.CustomInfoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.WindowDecorActionBar;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.ads.AdsInitializer;

public class ViewSavedSourceCodesActivity extends AppCompatActivity {

    public CustomInfoView infoView;
    public TextView titleView;
    public ImageButton backButton;
    public final String title = "Saved Source Codes";
    public DatabaseHelper dbHelper;
    public AdThemeHelper lifecycleHelper;
    public static final int DEFAULT_ZERO = 0;
    public RecyclerView recyclerView;
    /**
     * The adapter is built with this same list object, so this field should keep the same instance
     * rather than be reassigned.
     */
    public ArrayList savedCodes = new ArrayList<>();
    public ProgressBar progressBar;
    public ProjectAdapter savedCodesAdapter;
    /**
     * Runs background work one task at a time, off the UI thread; it is shut down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * A Handler on the main looper, so work posted to it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String isSubscribed = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Edge-to-edge is switched on only below API 35, and before super.onCreate runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Only call this below Android 15
            EdgeToEdge.enable(this);
        }

        super.onCreate(savedInstanceState);
        dbHelper = new DatabaseHelper(this);
        lifecycleHelper = new AdThemeHelper(this);
        lifecycleHelper.applyTheme();
        setContentView(R.layout.activity_view_saved_source_codes);
        AppCompatDelegate.initialize();

        WindowDecorActionBar actionBar = getSupportActionBar();
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setUpBar(actionBar, false);

        titleView = findViewById(R.id.titleView);
        // The flag is stored as a string in "MyUserPrefs". A missing key gives "0", and only the
        // exact value "1" counts as subscribed.
        isSubscribed = getApplicationContext().getSharedPreferences("MyUserPrefs", MODE_PRIVATE)
                .getString("subscribed_or_not","0");
        backButton = findViewById(R.id.backButton);
        if (isSubscribed.equals("1")){
            backButton.setVisibility(View.GONE);
        }
        titleView.setText(title);

        AdView adView = findViewById(R.id.adView);
        if (isSubscribed.equals("1")){
            adView.setVisibility(View.GONE);
        }else{
            adView.setVisibility(View.VISIBLE);

            // This setup runs only for users who are not subscribed.
            InitCallback initCallback = new InitCallback(1);
            AdsInitializer.getInstance().initialize(this, initCallback);
            ActionHandler adRequestBuilder = new ActionHandler(23);

            adView.loadAd(new AdRequest(adRequestBuilder));
        }

        recyclerView = findViewById(R.id.savedCodesRecyclerView);
        progressBar = findViewById(R.id.progressBar);
        infoView = findViewById(R.id.infoView);
        infoView.setVisibility(View.GONE);

        savedCodesAdapter = new ProjectAdapter(ViewSavedSourceCodesActivity.this, this.savedCodes);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(savedCodesAdapter);
        // The progress bar is shown before the load task is queued, so it is already visible while
        // the list loads.
        progressBar.setVisibility(View.VISIBLE);

        executor.execute(new LoadProjectsRunnable(this, DEFAULT_ZERO));

        BackCallback backCallback = new BackCallback(2, lifecycleHelper);
        ComponentActivity owner = lifecycleHelper.activity;
        owner.getOnBackPressedDispatcher().addCallback(owner, backCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown() refuses new tasks, but a load that is already running still finishes.
        executor.shutdown();
    }
}
