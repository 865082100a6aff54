/*
 * Launches the app the way a launcher would, by asking the package manager for the launch intent
 * and building whatever activity it names. It then checks the title, the splash text view and the
 * settings menu item against their string resources.
 */
package com.privotec.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchingTheAppShowsTheSplashScreenAndItsMenu() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Taking the class from the intent, rather than naming SplashActivity, also verifies the
        // manifest's launcher entry.
        Class<? extends Activity> activityClass =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so the content view exists
        // before the lookups.
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();

        assertEquals(app.getString(R.string.title_activity_splash), activity.getTitle().toString());
        TextView splash = activity.findViewById(R.id.splash_view);
        assertEquals(app.getString(R.string.splash_screen), splash.getText().toString());

        // The standalone menu receives the inflated items when onCreateOptionsMenu is called
        // directly.
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem settings = menu.findItem(R.id.menu_settings);
        assertEquals(app.getString(R.string.menu_settings), settings.getTitle().toString());
    }
}
