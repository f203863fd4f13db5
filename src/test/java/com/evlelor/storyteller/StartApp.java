/*
 * Starts whatever activity the package declares as its launcher under Robolectric and prints its
 * class, title, list rows and latest toast; it asserts nothing, so it serves as a smoke run rather
 * than a check.
 */
package com.evlelor.storyteller;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: resolves the package's MAIN/LAUNCHER activity, starts it on Robolectric and prints
 * what its screen shows. Run with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity; setup
        // below drives it through create, start and resume.
        Class<? extends Activity> start = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, main).setup().get();

        System.out.println("Started " + start.getSimpleName() + ": " + activity.getTitle());
        // Assumes the launcher layout has a list with id listview whose rows hold a rowtext5
        // TextView.
        ListView list = activity.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView row = adapter.getView(i, null, list).findViewById(R.id.rowtext5);
            // Rows print numbered from 1, e.g. index 0 prints as "1. " followed by its text.
            System.out.println((i + 1) + ". " + row.getText());
        }
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
}
