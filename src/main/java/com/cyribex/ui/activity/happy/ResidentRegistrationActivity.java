package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tozzais.baselibrary.ui.BaseActivity;

/**
 * Where the entry form's 提交 leads; only its title is known.
 */
public class ResidentRegistrationActivity extends BaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ResidentRegistrationActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("居民登记");
    }

    @Override
    public void loadData() {
    }

    @Override
    public int getLayoutId() {
        return -1;
    }
}
