/*
 * Shows the raw source of a web page in an AceEditor. onCreate reads the address and project id
 * from the intent and normalizes the scheme. It hides the editor behind a progress bar, builds a
 * theme-name map, and loads the editor theme and font size from preferences. The three toolbar
 * buttons are gated on subscription. A DelayedTask is posted 500 ms later. fetchSource shows the
 * URL and enqueues a Volley StringRequest into requestQueue by hand, so requestQueue must be set
 * first. onDestroy cancels every request still registered in that queue.
 */
package com.calraren.website_to_pdf.features.view_source_code;

import app.tasks.DelayedTask;

import app.prefs.PreferenceStore;

import com.susmit.aceeditor.EditorTheme;

import handlers.ActionHandler;

import app.requests.SourceErrorListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import app.data.DatabaseHelper;

import app.callbacks.InitCallback;

import app.navigation.BackCallback;

import app.ui.support.TitleBarHelper;

import app.ui.support.MessagePopup;
import app.ui.support.AdThemeHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import com.calraren.website_to_pdf.R;
import com.calraren.website_to_pdf.custom_views.CustomButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.susmit.aceeditor.AceEditor;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.WindowDecorActionBar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.google.android.gms.ads.AdsInitializer;

public class ViewSourceActivity extends AppCompatActivity {

    public RequestQueue requestQueue;
    public final String title = "Source Code";
    public DatabaseHelper dbHelper;
    public AdThemeHelper lifecycleHelper;
    public static final int DEFAULT_ZERO = 0;
    public String websiteAddress;
    public int projectId;
    public ImageButton backButton;
    public TextView urlText;
    public AceEditor editor;
    public CustomButton firstButton, secondButton, thirdButton;
    public LinearLayout secondPanel, firstPanel;
    public ProgressBar progressBar;
    public HashMap<String, EditorTheme> themeMap;
    public String pendingValue = "";
    public PreferenceStore preferenceStore;
    public String editorTheme, editorFontSize;
    public MessagePopup settingsHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Only call this below Android 15
            EdgeToEdge.enable(this);
        }

        super.onCreate(savedInstanceState);
        settingsHelper = new MessagePopup(this, 0);
        dbHelper = new DatabaseHelper(this);
        lifecycleHelper = new AdThemeHelper(this);
        preferenceStore = new PreferenceStore(this);
        lifecycleHelper.applyTheme();
        setContentView(R.layout.activity_view_source);
        AppCompatDelegate.initialize();

        WindowDecorActionBar actionBar = getSupportActionBar();
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setUpBar(actionBar, false);

        TextView titleView = findViewById(R.id.titleView);
        titleView.setText(title);
        backButton = findViewById(R.id.backButton);
        if (lifecycleHelper.isSubscribed()){
            backButton.setVisibility(View.GONE);
        }

        AdView adView = findViewById(R.id.adView);
        if (lifecycleHelper.isSubscribed()){
            adView.setVisibility(View.GONE);
        }else{
            adView.setVisibility(View.VISIBLE);

            InitCallback initCallback = new InitCallback(2);
            AdsInitializer.getInstance().initialize(this, initCallback);
            ActionHandler adRequestBuilder = new ActionHandler(23);

            adView.loadAd(new AdRequest(adRequestBuilder));
        }

        Intent intent = getIntent();
        websiteAddress = intent.getStringExtra("website_address");
        // The project id falls back to 0 when the intent carries no "project_id" extra.
        projectId = intent.getIntExtra("project_id", DEFAULT_ZERO);
        if (!websiteAddress.startsWith("http://") && !websiteAddress.startsWith("https://"))
            websiteAddress = "http://" + websiteAddress;
        else if (websiteAddress.startsWith("http://")) {
            websiteAddress = websiteAddress.replaceFirst("http://", "https://");
        }

        editor = findViewById(R.id.editor);
        progressBar = findViewById(R.id.progressBar);
        secondPanel = findViewById(R.id.secondPanel);
        firstPanel = findViewById(R.id.firstPanel);
        urlText = findViewById(R.id.urlText);
        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        thirdButton = findViewById(R.id.thirdButton);

        // Until loading finishes, only the progress bar is visible; the editor and first panel are
        // hidden.
        editor.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        firstPanel.setVisibility(View.GONE);

        List<EditorTheme> themesList = Arrays.asList(EditorTheme.values());
        String[] themeNames = this.getResources().getStringArray(R.array.editor_themes);

        // Theme names from the resource array map to the enum values in the same order
        themeMap = new HashMap<>();
        // Names are matched to enum constants by position, so the resource array must not have
        // more entries than EditorTheme has values, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < themeNames.length; i++) {
            String name = themeNames[i];
            EditorTheme theme = themesList.get(i);
            themeMap.put(name, theme);
        }

        editorTheme = preferenceStore.value.getString("settings_editor_theme", "");
        editorFontSize = preferenceStore.value.getString("settings_editor_fontsize", "");
        // A missing or empty preference falls back to "IDLE_FINGERS" and a font size of "14". The
        // size stays a string here.
        editorTheme = (editorTheme != null && !editorTheme.isEmpty()) ? editorTheme : "IDLE_FINGERS";
        editorFontSize = (editorFontSize != null && !editorFontSize.isEmpty()) ? editorFontSize : "14";
        // For non-subscribers, any stored theme is overwritten with the default and saved back, so
        // a later subscription starts from "IDLE_FINGERS".
        if (!lifecycleHelper.isSubscribed()) {
            editorTheme = "IDLE_FINGERS";
            preferenceStore.value.edit().putString("settings_editor_theme", editorTheme).apply();
        }

        // All three buttons use the same gate: subscribers get a popup from settingsHelper, while
        // others get a snackbar with the not-subscribed message.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lifecycleHelper.isSubscribed()) {
                    settingsHelper.showPopupThemes(view);
                }else {
                    lifecycleHelper.showSnackbar(getString(R.string.error_text_not_subscribed));
                }
            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lifecycleHelper.isSubscribed()) {
                    settingsHelper.showPopupFonts(view);
                }else {
                    lifecycleHelper.showSnackbar(getString(R.string.error_text_not_subscribed));
                }
            }
        });

        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lifecycleHelper.isSubscribed()) {
                    settingsHelper.showPopupSearch(view, editor);
                }else {
                    lifecycleHelper.showSnackbar(getString(R.string.error_text_not_subscribed));
                }
            }
        });

        // A Handler built with no looper uses the calling thread's looper, which is the main
        // thread inside onCreate, so the task runs there after 500 ms.
        new Handler().postDelayed(new DelayedTask(5, this), 500);

        BackCallback backCallback = new BackCallback(2, lifecycleHelper);
        ComponentActivity owner = lifecycleHelper.activity;
        owner.getOnBackPressedDispatcher().addCallback(owner, backCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RequestQueue queue = this.requestQueue;
        if (queue != null) {
            // Locks the same set that fetchSource adds to, so a request cannot be added while this
            // loop is iterating.
            synchronized (queue.currentRequests) {
                for (StringRequest request : queue.currentRequests) {
                    request.cancel();
                }
            }
            return;
        }
    }

    public final void fetchSource(String websiteAddress) {
        urlText.setText(websiteAddress);
        // A successful response goes to a PreferenceStore built with 20 and this activity; a
        // failure goes to SourceErrorListener, which also receives the address.
        StringRequest request = new StringRequest(websiteAddress, new PreferenceStore(20, this), new SourceErrorListener(this, websiteAddress));
        RequestQueue queue = this.requestQueue;
        // The request is linked to its queue and registered in currentRequests under the lock,
        // which is what lets onDestroy find and cancel it.
        request.requestQueue = queue;
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(request);
        }
        // Each request gets the next value of the queue's atomic counter, so later fetches get
        // higher sequence numbers.
        request.sequence = queue.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        // The queue is started before the request is handed to either the network queue or the
        // cache queue.
        queue.start();
        // Requests that skip the cache go straight to the network queue
        if (!request.shouldCache) {
            queue.networkQueue.add(request);
            return;
        }
        // Cacheable requests go to the cache queue first, not straight to the network.
        queue.cacheQueue.add(request);
    }
}
