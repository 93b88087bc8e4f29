/*
 * Opens the 我要租房 screen, filled with WantRentFragment through TitledActivity.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cyribex.ui.activity.TitledActivity;
import com.cyribex.ui.fragment.happy.WantRentFragment;
import com.cyribex.util.Utils;

/**
 * @description 我要租房
 */
public class WantRentActivity extends TitledActivity {

    public static void launch(Context mContext) {
        // A false from Utils.isFastClick cancels the launch.
        if (!Utils.isFastClick()) {
            return;
        }
        mContext.startActivity(new Intent(mContext, WantRentActivity.class));
    }

    public WantRentActivity() {
        // The system builds activities through this no-argument form, so the title is fixed here.
        super("我要租房");
    }

    @Override
    protected Fragment newFragment() {
        return WantRentFragment.newInstance();
    }
}
