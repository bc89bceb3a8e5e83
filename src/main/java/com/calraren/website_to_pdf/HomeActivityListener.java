/*
 * Serves HomeActivity in two ways. Picking the home item in the bottom bar shows homeFragment, and
 * when the update check's task completes its outcome is logged under the HomeActivity tag. A task
 * with a null exception counts as a success, and its result is logged as text.
 */
package com.calraren.website_to_pdf;

import android.util.Log;
import android.view.MenuItem;

import com.google.android.gms.tasks.OnCompleteEntry;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;

// HomeActivity's bottom navigation listener, and the listener of the update check's task.
public final class HomeActivityListener implements BottomNavigationView.OnItemSelectedListener, OnCompleteEntry.OnCompleteListener {

    public final HomeActivity activity;

    public HomeActivityListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The home item is the only one; its fragment is homeFragment.
        if (item.getItemId() == R.id.navHome) {
            activity.showFragment(activity.homeFragment);
        }
        // Returns true for every item, so a tapped item shows as selected even when nothing else
        // happens.
        return true;
    }

    @Override
    public void onComplete(Task task) {
        // Only logged: nothing is shown to the user either way.
        if (task.exception == null) {
            Log.i("HomeActivity", "Update info: " + task.result);
        } else {
            Log.w("HomeActivity", "Update check failed", task.exception);
        }
    }
}
