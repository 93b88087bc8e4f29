/*
 * Opens the 登录 screen, putting a fromTourist flag in the intent.
 */
package com.cyribex.ui.activity.account;

import android.app.Activity;
import android.content.Intent;

import com.cyribex.ui.activity.TitledActivity;

/**
 * The sign-in screen. Sign-in itself is not part of this module: the screen shows its title and
 * keeps whether it was opened from a guarded entry.
 */
public class LoginActivity extends TitledActivity {

    public static void launch(Activity context) {
        // The extra is still written, as false.
        launch(context, false);
    }

    public static void launch(Activity context, boolean fromTourist) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("fromTourist", fromTourist);
        // Unlike the other launchers here, no fast-click check guards this start.
        context.startActivity(intent);
    }

    public LoginActivity() {
        super("登录");
    }
}
