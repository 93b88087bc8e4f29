/*
 * Carries a PersonInfo to a profile screen as a Parcelable extra, then copies four of its values
 * into the layout's text views when data is loaded.
 */
package com.cyribex.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cyribex.R;
import com.cyribex.bean.happy.PersonInfo;
import com.cyribex.ui.activity.TitledActivity;
import com.cyribex.util.Utils;

/**
 * Shows the profile it is handed; nothing when it is handed none (the profile not loaded yet).
 */
public class MineDataActivity extends TitledActivity {
    public static void launch(Context context, PersonInfo info) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, MineDataActivity.class);
        // The "info" key must match the one read back in loadData.
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    public MineDataActivity() {
        super("基本信息");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_data;
    }

    @Override
    public void loadData() {
        PersonInfo info = getIntent().getParcelableExtra("info");
        // Name and account come through getters, while phone and address are read straight from
        // fields; each value goes to the text view whose id names it.
        if (info != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(info.getName());
            ((TextView) findViewById(R.id.tv_happy_account)).setText(info.getHappyAccount());
            ((TextView) findViewById(R.id.tv_phone)).setText(info.phoneNumber);
            ((TextView) findViewById(R.id.tv_address)).setText(info.address);
        }
    }
}
