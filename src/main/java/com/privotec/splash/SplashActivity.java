/*
 * Shows the splash layout when the activity is created and fills its options menu from the
 * matching menu resource.
 */
package com.privotec.splash;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_splash, menu);
        // Returning true makes the menu appear.
        return true;
    }
}
