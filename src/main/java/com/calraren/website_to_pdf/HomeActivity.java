/*
 * Main screen after launch. onCreate sets up theme, title bar, bottom navigation and ads, and adds
 * HomeFragment as the current fragment. When the app-update preference is on, it also asks the
 * Play update service for update info and routes the result to HomeActivityListener, the same
 * listener class the bottom navigation uses. showFragment then swaps fragments in one transaction
 * by hiding currentFragment and showing the chosen one. onResume refreshes theme, subscription
 * icon and ads each time the activity returns.
 */
package com.calraren.website_to_pdf;

import app.prefs.PreferenceStore;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.android.play.core.appupdate.internal.AppUpdateComponent;
import com.google.android.play.core.appupdate.internal.PlayCoreLogger;

import handlers.ActionHandler;

import app.navigation.BackCallback;

import app.ui.support.TitleBarHelper;

import app.ui.support.AdThemeHelper;
import common.ButtonListener;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnCompleteEntry;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.appupdate.AppUpdateService;
import com.google.android.play.core.appupdate.UpdateInfoRequest;
import com.google.android.play.core.appupdate.internal.StoreConnection;
import com.google.android.play.core.install.InstallException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.WindowDecorActionBar;

public class HomeActivity extends AppCompatActivity {

    public static final int DEFAULT_TAB = 0;

    public final HomeFragment homeFragment = new HomeFragment();
    public HomeFragment previousFragment = null;
    public HomeFragment currentFragment = null;
    public AdThemeHelper purchaseState;
    public PreferenceStore settingsHolder;
    public BottomNavigationView bottomNavigation;
    public ProgressBar progressBar;
    public LinearLayout layoutContainer;
    public ImageButton actionButton;
    public TitleBarHelper toolbarHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Edge-to-edge is enabled before super.onCreate, and only below API 35. On API 35 and
        // later this call is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }

        super.onCreate(savedInstanceState);

        toolbarHelper = new TitleBarHelper(this);
        settingsHolder = new PreferenceStore(this);
        purchaseState = new AdThemeHelper(this);

        purchaseState.applyTheme();

        setContentView(R.layout.activity_home);

        AppCompatDelegate.initialize();
        WindowDecorActionBar actionBar = getSupportActionBar();
        toolbarHelper.setUpBar(actionBar, true);

        bottomNavigation = findViewById(R.id.bottomNavigation);
        progressBar = findViewById(R.id.progressBar);
        layoutContainer = findViewById(R.id.layoutContainer);
        actionButton = findViewById(R.id.actionButton);

        purchaseState.isSubscribed();
        purchaseState.showAds();

        // The home item is selected before the item-selected listener is set below, so this
        // selection never reaches HomeActivityListener.
        bottomNavigation.setSelectedItemId(R.id.navHome);

        // showFragment hides whatever this field holds, so it has to be set before the first
        // fragment switch.
        currentFragment = homeFragment;

        FragmentManager fm = getSupportFragmentManager();
        BackStackRecord ft = new BackStackRecord(fm);
        // Op 1 is the fragment ADD command, placing homeFragment in fragmentContainer under the
        // tag "HomeFragment". commitInternal(false) is the path commit takes, so it throws if the
        // activity state has already been saved.
        ft.doAddOp(R.id.fragmentContainer, homeFragment, "HomeFragment", 1);
        ft.commitInternal(false);

        bottomNavigation.setOnItemSelectedListener(new HomeActivityListener(this));

        // The update check runs only when this preference is true, and a missing key counts as
        // false. MainActivity switches it on at first launch.
        if (settingsHolder.value.getBoolean(
                "settings_general_appupdate",
                false
        )) {
            // Create the shared update manager once, then ask it for update info.
            ActionHandler managerHolder;
            // Locking on the holder class builds the shared component at most once, even if
            // callers race. Every later call reuses the stored component.
            synchronized (AppUpdateComponentHolder.class) {
                if (AppUpdateComponentHolder.component == null) {
                    Context applicationContext = getApplicationContext();
                    AppUpdateModule updateContext = new AppUpdateModule(applicationContext == null ? this : applicationContext);
                    AppUpdateComponentHolder.component = new ActionHandler(updateContext);
                }
                managerHolder = AppUpdateComponentHolder.component;
            }

            final AppUpdateManager manager = ((AppUpdateComponent) managerHolder.owner).appUpdateManager();

            String packageName = manager.context.getPackageName();

            PlayCoreLogger logger = AppUpdateService.logger;
            AppUpdateService updateService = manager.service;
            StoreConnection connection = updateService.connection;
            Task task;
            // Without a store connection no request is sent. onError(-9) is logged when PlayCore
            // error logging is enabled, and the task is failed with an InstallException carrying
            // -9.
            if (connection == null) {
                Object[] args = {-9};
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args));
                }

                task = new Task();
                task.setException(new InstallException(-9));
            } else {
                // With a connection, the request is posted to the connection's handler. The task
                // returned is the one the completion source settles later.
                logger.info("requestUpdateInfo(%s)", packageName);
                TaskCompletionSource taskSource = new TaskCompletionSource();
                UpdateInfoRequest request = new UpdateInfoRequest(updateService, taskSource, packageName, taskSource);
                UpdateInfoRequest postedRequest = new UpdateInfoRequest(connection, taskSource, taskSource, request);
                connection.getHandler().post(postedRequest);
                task = taskSource.task;
            }

            HomeActivityListener onUpdateInfo = new HomeActivityListener(this);
            OnCompleteEntry listener = new OnCompleteEntry(TaskExecutors.MAIN_THREAD, onUpdateInfo);
            // The listener is attached on both paths, so the failure also reaches HomeActivityListener.
            task.listeners.add(listener);
            task.notifyListeners();
        }

        layoutContainer.setVisibility(View.GONE);

        actionButton.setOnClickListener(new ButtonListener(0, this));

        BackCallback callback = new BackCallback(0, this);
        // Registering with the activity as lifecycle owner ties the callback to it. The callback
        // is active only while the activity is started, and it is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onResume() {
        super.onResume();

        purchaseState.applyTheme();

        TitleBarHelper step = toolbarHelper;
        AdThemeHelper helper = (AdThemeHelper) step.adThemeHelper;
        // The icon follows the AdThemeHelper that TitleBarHelper holds in its adThemeHelper field,
        // not the purchaseState field of this activity.
        if (helper.isSubscribed()) {
            step.actionButton.setImageResource(R.drawable.ic_subscribed);
        } else {
            step.actionButton.setImageResource(R.drawable.ic_not_subscribed);
        }

        purchaseState.showAds();
    }

    /**
     * Shows the progress bar first. One transaction then hides currentFragment with op 4 (HIDE)
     * and shows the given fragment with op 5 (SHOW). A new global-layout listener is registered on
     * the container on every call.
     */
    public final void showFragment(HomeFragment fragment) {
        progressBar.setVisibility(View.VISIBLE);

        FragmentManager fm = getSupportFragmentManager();
        BackStackRecord ft = new BackStackRecord(fm);

        Fragment currentFragment = this.currentFragment;
        FragmentManager fragmentManager = currentFragment.fragmentManager;

        // A fragment that is not yet attached has a null manager and passes. One attached to a
        // different FragmentManager than this transaction's is rejected before any op is queued.
        if (fragmentManager != null && fragmentManager != ft.manager) {
            throw new IllegalStateException(
                    "Cannot hide Fragment attached to a different FragmentManager. Fragment " + currentFragment.toString() +
                            " is already attached to a FragmentManager."
            );
        }

        ft.addOp(new FragmentTransaction.Op(4, currentFragment));

        FragmentManager shownFragmentManager = fragment.fragmentManager;
        // If this check throws, the transaction is never committed, so no fragment changes, while
        // the progress bar made visible above stays visible.
        if (shownFragmentManager != null && shownFragmentManager != ft.manager) {
            throw new IllegalStateException(
                    "Cannot show Fragment attached to a different FragmentManager. Fragment " + fragment.toString() +
                            " is already attached to a FragmentManager."
            );
        }

        ft.addOp(new FragmentTransaction.Op(5, fragment));
        ft.commitInternal(false);

        // Commit only schedules the transaction, so this field can point at the new fragment
        // before the switch has actually run.
        this.currentFragment = fragment;

        FrameLayout layoutFragmentContainer = findViewById(R.id.fragmentContainer);

        layoutFragmentContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new FragmentLayoutListener(this, layoutFragmentContainer)
        );
    }
}
