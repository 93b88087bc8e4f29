/*
 * Opens a titled screen that shows the score records fragment.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cyribex.ui.activity.TitledActivity;
import com.cyribex.ui.fragment.happy.ScoreRecordFragment;
import com.cyribex.util.Utils;

/**
 * Hosts ScoreRecordFragment under the title 幸福分.
 */
public class HappyScoreDetailActivity extends TitledActivity {
    public static void launch(Context context) {
        // Ignores the launch when Utils.isFastClick returns false.
        if (!Utils.isFastClick()) return;
        context.startActivity(new Intent(context, HappyScoreDetailActivity.class));
    }

    public HappyScoreDetailActivity() {
        // A public no-argument constructor is what the system needs to create the activity.
        super("幸福分");
    }

    @Override
    protected Fragment newFragment() {
        return ScoreRecordFragment.newInstance();
    }
}
