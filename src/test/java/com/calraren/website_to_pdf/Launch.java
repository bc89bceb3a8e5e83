/*
 * Runs MainActivity through resume and visible, prints its visible view tree, then builds
 * HomeActivity from the exact Intent MainActivity started. The looper is idled before printing so
 * posted fragment work has placed its views. print walks the tree depth first, indenting two
 * spaces per level, and quotes the text of every TextView.
 */
package com.calraren.website_to_pdf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (not a test): MainActivity as the launcher starts it, then the screen its
 * Intent opens; prints the texts the user sees on each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        // The lifecycle steps are spelled out to mirror setup, plus making the window visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        show(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("MainActivity finishing: " + main.isFinishing() + ", starts " + next.getComponent().getClassName());
        // Passing the captured Intent keeps any extras MainActivity set.
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(home);
    }

    static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, since the user
        // cannot see it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews and their subclasses, such as buttons, add quoted text.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
