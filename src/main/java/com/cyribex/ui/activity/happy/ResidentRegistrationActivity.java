/*
 * Opens a screen with the 居民登记 title and an empty content area.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;

import com.cyribex.ui.activity.TitledActivity;

/**
 * Where the entry form's 提交 leads; only its title is known.
 */
public class ResidentRegistrationActivity extends TitledActivity {

    public static void launch(Context context) {
        // Starts directly, with no fast-click check and no extras.
        context.startActivity(new Intent(context, ResidentRegistrationActivity.class));
    }

    public ResidentRegistrationActivity() {
        super("居民登记");
    }
}
