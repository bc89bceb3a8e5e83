/*
 * Opens a web page named by the intent extra website_address in a WebView and offers to print it
 * through the system print service. onCreate does all the setup: it applies the theme, replaces
 * the action bar content with a full-width custom view, and shows a banner ad unless a
 * subscription is reported. It also normalises the address, builds a bottom-sheet dialog that
 * holds the print controls, and wires each button to an indexed listener. printPage and onResume
 * share printStarted, printJob and printProgressLayout: printPage marks a print as started and
 * stores the job, and the next onResume hides the progress layout and clears the flag.
 */
package com.calraren.website_to_pdf.features;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.WindowDecorActionBar;

import app.tasks.DelayedTask;
import callbacks.RefreshListener;

import app.navigation.BackCallback;
import common.ButtonListener;

import handlers.ActionHandler;

import app.ui.support.AdThemeHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callbacks.InitCallback;
import listeners.IndexedClickListener;
import listeners.LayoutListener;


import sheets.SheetStateCallback;

import androidx.appcompat.widget.RtlSpacingHelper;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import webclients.ChromeClientHandler;
import app.editor.touch.WebClientHandler;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calraren.website_to_pdf.R;
import com.calraren.website_to_pdf.custom_views.CustomButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdsInitializer;

import java.util.Objects;

public class WebViewActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;
    public WebView webView;
    public WebView printWebView;
    public ImageButton reloadButton;
    public CustomButton copyButton;
    public CustomButton shareButton;
    public ImageButton printButton;
    public SwipeRefreshLayout swipeRefresh;
    public String currentUrl;
    public boolean printStarted = false;
    public PrintJob printJob;
    public BottomSheetDialog dialog;
    public LinearLayout dialogContentLayout;
    public LinearLayout printProgressLayout;
    public EditText dialogEditText;
    public boolean pageLoaded = false;
    public CustomButton cancelButton;
    public String pendingText = "";
    public ActionHandler clickHandler;
    public ActionHandler loadHandler;
    public AdThemeHelper networkChecker;
    public NestedScrollView scrollView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs only on versions below VANILLA_ICE_CREAM, and before super.onCreate, so
        // edge-to-edge drawing is set up before the window content is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        this.clickHandler = new ActionHandler(15, this);
        // Unlike clickHandler, this handler gets its owner assigned after construction.
        final ActionHandler handler = new ActionHandler(16, false);
        handler.owner = this;
        this.loadHandler = handler;
        networkChecker = new AdThemeHelper(this);
        networkChecker.applyTheme();
        setContentView(R.layout.activity_web_view);

        AppCompatDelegate.initialize();
        final WindowDecorActionBar actionBar = this.getSupportActionBar();
        // requireNonNull throws NullPointerException if the theme gives the activity no support
        // action bar, which stops onCreate before any views are wired.
        Objects.requireNonNull(actionBar).prepare();
        // show the custom view in the action bar
        final ToolbarWidgetWrapper decorToolbar = actionBar.decorToolbar;
        // Clears the DISPLAY_SHOW_CUSTOM bit and then sets it, so the bit ends up on, whatever it was
        // before; all other display option bits are kept.
        decorToolbar.setDisplayOptions(decorToolbar.displayOptions & ~ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_CUSTOM);
        // Inflated with a null root, so the layout's own root parameters are not applied; the next
        // line gives it match-parent action bar parameters instead.
        final View customView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bar_web_view, null);
        customView.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        actionBar.decorToolbar.setCustomView(customView);
        // A transparent background and zero elevation mean the bar shows no colour or shadow of
        // its own behind the custom view.
        final Drawable transparentDrawable = ContextCompat.getDrawable(this, android.R.color.transparent);
        actionBar.container.setPrimaryBackground(transparentDrawable);
        ViewCompat.setElevation(actionBar.container, 0);
        // The custom view's parent is cast to Toolbar, and its content insets are zeroed on both
        // sides. relative is set to false so the absolute left and right values apply instead of
        // start and end, which lets the custom view span the full width.
        final Toolbar parent = (Toolbar) customView.getParent();
        parent.ensureContentInsets();
        final RtlSpacingHelper contentInsets = parent.contentInsets;
        contentInsets.relative = false;
        contentInsets.explicitLeft = 0;
        contentInsets.left = 0;
        contentInsets.explicitRight = 0;
        contentInsets.right = 0;

        final AdView adView = findViewById(R.id.adv2);
        // Ads are initialised and requested only when the user is not subscribed; for subscribers
        // the ad view is simply hidden.
        if (networkChecker.isSubscribed()) {
            adView.setVisibility(View.GONE);
        } else {
            adView.setVisibility(View.VISIBLE);
            final InitCallback initCallback = new InitCallback(0);
            final AdsInitializer adsInitializer = AdsInitializer.getInstance();
            adsInitializer.initialize(this, initCallback);
            final ActionHandler adRequestBuilder = new ActionHandler(23);
            adView.loadAd(new AdRequest(adRequestBuilder));
        }

        this.currentUrl = getIntent().getStringExtra("website_address");

        if (this.currentUrl == null || this.currentUrl.isEmpty()) {
            this.currentUrl = "https://www.google.com";
            Toast.makeText(this, "You didn't enter any URL. So, we took you to the official Google page.", Toast.LENGTH_SHORT).show();
        } else {
            if (!this.currentUrl.startsWith("http://") && !this.currentUrl.startsWith("https://")) {
                if (Patterns.WEB_URL.matcher(this.currentUrl).matches()) {
                    this.currentUrl = "https://" + this.currentUrl;
                } else {
                    this.currentUrl = "https://www.google.com/search?q=" + Uri.encode(this.currentUrl);
                }
            }
        }

        final TextView urlText = findViewById(R.id.urlText);
        urlText.setText(this.currentUrl);

        final TypedValue typedValue = new TypedValue();
        // Uses the theme's bottomSheetDialogTheme when that attribute resolves, and falls back to
        // R.style.SheetDialog otherwise.
        final int themeStyle = this.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true) ? typedValue.resourceId : R.style.SheetDialog;
        dialog = new BottomSheetDialog(WebViewActivity.this, themeStyle);

        dialog.cancelableFlag = true;
        dialog.cancelOnOutsideTouch = true;
        dialog.stateCallback = new SheetStateCallback(dialog);
        dialog.getBehavior().setState(1);

        dialog.lightTheme = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.isLightTheme}).getBoolean(0, false);

        // Must come before the dialog.findViewById calls below, which return null while the dialog
        // has no content.
        dialog.setContentView(R.layout.sheet_print);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getAttributes().windowAnimations = R.style.SheetAnimation;
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (window != null) {
            // Posted to the decor view so the task runs on a later pass of the main thread's
            // message queue, after this setup has returned.
            window.getDecorView().post(new DelayedTask(6, dialog));
        }

        dialog.setCancelable(false);
        printProgressLayout = dialog.findViewById(R.id.llProgress);
        dialogContentLayout = dialog.findViewById(R.id.contentLayout);
        printButton = dialog.findViewById(R.id.print_edit_button);
        cancelButton = dialog.findViewById(R.id.cb);
        dialogEditText = dialog.findViewById(R.id.optional_text_edit_text);
        scrollView = dialog.findViewById(R.id.scrollView);

        // The layout listener is attached only when both the scroll view and the content layout
        // were found.
        if (scrollView != null && dialogContentLayout != null) {
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        }

        // cancelButton is a CustomButton, and its setOnClickListener hands the listener to its
        // inner Button.
        cancelButton.setOnClickListener(new ButtonListener(1, this));

        reloadButton = findViewById(R.id.b2);
        copyButton = findViewById(R.id.b3);
        shareButton = findViewById(R.id.b4);
        // One listener class serves every control, and the index tells it which one fired: 0
        // reload, 1 copy, 2 share, 3 exit, 4 print, 5 clear optional text, 6 paste optional text.
        reloadButton.setOnClickListener(new IndexedClickListener(this, 0));
        copyButton.setOnClickListener(new IndexedClickListener(this, 1));
        shareButton.setOnClickListener(new IndexedClickListener(this, 2));

        final ImageButton exitButton = findViewById(R.id.b5);
        exitButton.setOnClickListener(new IndexedClickListener(this, 3));

        printButton.setOnClickListener(new IndexedClickListener(this, 4));

        final ImageButton clearOptionalTextButton = dialog.findViewById(R.id.clear_optional_text_button);
        clearOptionalTextButton.setOnClickListener(new IndexedClickListener(this, 5));

        final ImageButton pasteOptionalTextButton = dialog.findViewById(R.id.paste_optional_text_button);
        pasteOptionalTextButton.setOnClickListener(new IndexedClickListener(this, 6));

        webView = findViewById(R.id.wv1);

        // This client is replaced by the later setWebViewClient call, so only the WebClientHandler
        // set last receives page callbacks.
        webView.setWebViewClient(new WebViewClient());

        // JavaScript and DOM storage are on. Pinch zoom works but the on-screen zoom buttons are
        // hidden, and scrollbars are drawn over the content and never fade.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        webView.setWebViewClient(new WebClientHandler(1, this));
        webView.setWebChromeClient(new ChromeClientHandler(this, 1));

        // Loaded after both clients are attached, so they see this first page load.
        webView.loadUrl(currentUrl);

        swipeRefresh = findViewById(R.id.swipeRefresh);

        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        // The pull-to-refresh spinner cycles through these four colours.
        swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(this, android.R.color.holo_blue_dark),
                ContextCompat.getColor(this, android.R.color.holo_green_dark),
                ContextCompat.getColor(this, android.R.color.holo_orange_dark),
                ContextCompat.getColor(this, android.R.color.holo_red_dark)
        );

        // Registered with this activity as lifecycle owner, so the back handler is removed
        // automatically when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new BackCallback(1, this));
    }

    @Override
    public final void onDestroy() {
        // Dismissing the dialog before super.onDestroy stops its window from outliving the
        // activity, and the field is nulled so later code sees no dialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Needs both a stored job and the started flag, then resets the flag, so the progress
        // layout is hidden only on the first resume after printPage. Assumes printProgressLayout
        // was found in the sheet.
        if (printJob != null && printStarted) {
            printProgressLayout.setVisibility(View.GONE);
            printStarted = false;
        }
    }

    public final void printPage(WebView webView) {
        // Set first so onResume can tell that a print was started. It is set even when no
        // PrintManager is available; in that case printJob keeps its earlier value.
        printStarted = true;
        final PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        // The current URL names both the print job and the adapter's document.
        final String jobName = currentUrl;
        final PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
        // These are the print job's initial settings: A4 portrait, 600 by 600 dpi, colour and no
        // margins; the resolution id and label are both pdf.
        final PrintAttributes printAttributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4.asPortrait())
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        if (printManager != null) {
            printJob = printManager.print(jobName, printAdapter, printAttributes);
        }
    }
}
