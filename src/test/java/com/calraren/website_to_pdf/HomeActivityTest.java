/*
 * Starts HomeActivity under Robolectric, writing preferences into the app's default preferences
 * file and running main-looper work posted up to one second ahead. The tests check the logged
 * outcome of the app-update check with and without the Play Store installed. They also check back
 * navigation between fragments, the home buttons that launch each feature with the typed address,
 * and the action button's toast and icon, which follow the subscription flag on resume. The
 * spinner shown by a bottom-navigation tap and the top bar's padding from system-bar insets are
 * covered too.
 */
package com.calraren.website_to_pdf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.ImageButton;

import com.calraren.website_to_pdf.features.WebViewActivity;
import com.calraren.website_to_pdf.features.save_source_code.ViewSavedSourceCodesActivity;
import com.calraren.website_to_pdf.features.view_source_code.ViewSourceActivity;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    SharedPreferences prefs() {
        // The name follows the packageName_preferences pattern that the default SharedPreferences
        // use, so these values are the ones the app reads.
        return ctx.getSharedPreferences("com.calraren.website_to_pdf_preferences", 0);
    }

    static void idle() {
        // Advancing the clock by one second runs the delayed tasks, such as the one that hides the
        // spinner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static HomeActivity start() {
        // setup runs create, start, postCreate, resume and visible before the looper is idled.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return a;
    }

    // What HomeActivityListener logged on the update check's result.
    String updateCheck(boolean store) {
        AppUpdateComponentHolder.component = null; // the shared manager outlives a test
        if (store) {
            PackageInfo p = new PackageInfo();
            p.packageName = "com.android.vending";
            shadowOf(ctx.getPackageManager()).installPackage(p);
        }
        // commit writes synchronously, so the flag is in place before the activity starts and runs
        // the check.
        prefs().edit().putBoolean("settings_general_appupdate", true).commit();
        start();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("HomeActivity");
        // The check's result is the newest entry under the tag. Message and throwable are joined,
        // so a success ends in "null".
        ShadowLog.LogItem last = logs.get(logs.size() - 1);
        return last.msg + last.throwable;
    }

    @Test
    public void updateCheckWithoutStoreFails() {
        assertTrue(updateCheck(false).contains("Install Error(-9)"));
    }

    @Test
    public void updateCheckWithStoreGetsInfo() {
        String s = updateCheck(true);
        assertTrue(s, s.contains("packageName=com.calraren.website_to_pdf") && s.endsWith("null"));
    }

    @Test
    public void backReturnsHomeThenLeaves() {
        HomeActivity a = start();
        a.showFragment(new HomeFragment());
        idle();
        // The first back press from another fragment returns to the home fragment and keeps the
        // activity open.
        a.onBackPressed();
        assertSame(a.homeFragment, a.currentFragment);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        // A back press while home is showing finishes the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheFeatures() {
        HomeActivity a = start();
        View v = a.homeFragment.view;
        ((EditText) v.findViewById(R.id.websiteAddress)).setText("example.com");
        // ids and to are parallel arrays. Only the first two targets receive the typed address as
        // website_address.
        int[] ids = {R.id.openWebsite, R.id.viewSource, R.id.savedCodes};
        Class<?>[] to = {WebViewActivity.class, ViewSourceActivity.class, ViewSavedSourceCodesActivity.class};
        for (int i = 0; i < 3; i++) {
            v.findViewById(ids[i]).performClick();
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(to[i].getName(), in.getComponent().getClassName());
            assertEquals(i < 2 ? "example.com" : null, in.getStringExtra("website_address"));
        }
    }

    @Test
    public void actionButtonTellsNonSubscriber() {
        start().actionButton.performClick();
        assertEquals(ctx.getString(R.string.error_text_not_subscribed), ShadowToast.getTextOfLatestToast());
    }

    static int icon(HomeActivity a) {
        // Compares drawables by the resource id they were inflated from.
        return shadowOf(a.toolbarHelper.actionButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void actionIconFollowsSubscriptionOnResume() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(0x7f0800cb, icon(c.get()));
        prefs().edit().putBoolean("isSubscribed", true).commit();
        // The icon changes only after pause and resume, which re-read the subscription flag.
        c.pause().resume();
        assertEquals(0x7f080095, icon(c.get()));
    }

    @Test
    public void tabTapShowsHomeAndSpinnerHidesAfterLayout() {
        HomeActivity a = start();
        a.showFragment(new HomeFragment());
        idle();
        assertEquals(View.GONE, a.progressBar.getVisibility());
        ((ViewGroup) a.bottomNavigation).getChildAt(0).performClick();
        assertSame(a.homeFragment, a.currentFragment);
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        idle();
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.VISIBLE, a.homeFragment.view.getVisibility());
    }

    @Test
    public void barClearsStatusBar() {
        View bar = start().getSupportActionBar().container;
        int height = bar.getLayoutParams().height;
        bar.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 63, 0, 0)).build());
        assertEquals(63, bar.getPaddingTop());
        assertEquals(height, bar.getLayoutParams().height);
    }
}
