/*
 * Opens the resident score detail fragment under a title bar.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.cyribex.ui.activity.TitledActivity;
import com.cyribex.ui.fragment.happy.ResidentScoreDetailFragment;
import com.cyribex.util.Utils;

/**
 * Hosts ResidentScoreDetailFragment under the title 居民分.
 */
public class ResidentScoreDetailActivity extends TitledActivity {
    public static void launch(Context context) {
        // Returns without starting anything when Utils.isFastClick is false.
        if (!Utils.isFastClick()) return;
        context.startActivity(new Intent(context, ResidentScoreDetailActivity.class));
    }

    public ResidentScoreDetailActivity() {
        super("居民分");
    }

    @Override
    protected Fragment newFragment() {
        // A fresh fragment each time loadData runs; replace drops the earlier one.
        return ResidentScoreDetailFragment.newInstance();
    }
}
