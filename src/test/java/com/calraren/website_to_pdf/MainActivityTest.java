/*
 * Checks MainActivity's first start: it styles its title and hides a view, resets the subscription
 * flag and writes default settings once. It then finishes, having started HomeActivity. That
 * Intent is fed to HomeActivity, whose home fragment must sit in the container and use the
 * activity's fragment manager. A second test shows that an existing settings_default marker stops
 * defaults from being written again.
 */
package com.calraren.website_to_pdf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.calraren.website_to_pdf_preferences", 0);
    }

    @Test
    public void startShowsBarThenHandsOverToHome() {
        // The flag is set to true so the assertion below proves that start resets it.
        prefs().edit().putBoolean("isSubscribed", true).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(2131362350);
        // The title is drawn with a shader attached to its paint.
        assertNotNull(title.getPaint().getShader());
        assertTrue(title.getParent().getParent() instanceof android.widget.Toolbar);
        assertEquals(View.GONE, main.findViewById(2131361912).getVisibility());
        // The default of true in the read means a false result comes from a stored false value.
        assertFalse(prefs().getBoolean("isSubscribed", true));
        assertTrue(prefs().getBoolean("settings_general_appupdate", false));
        // settings_default equal to 1 marks that defaults were written.
        assertEquals(1, prefs().getInt("settings_default", 0));
        assertTrue(main.isFinishing());

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = home.findViewById(2131362026);
        assertSame(home.homeFragment.view, container.getChildAt(0));
        // The fragment shares the activity's support fragment manager.
        assertSame(home.getSupportFragmentManager(), home.homeFragment.fragmentManager);
    }

    @Test
    public void defaultsAreWrittenOnlyOnTheFirstStart() {
        // With the marker already set, the false update flag must survive the start.
        prefs().edit().putInt("settings_default", 1).putBoolean("settings_general_appupdate", false).apply();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(prefs().getBoolean("settings_general_appupdate", true));
    }
}
