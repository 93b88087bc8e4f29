package com.cyribex.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tozzais.baselibrary.ui.BaseActivity;

/**
 * The sign-in screen. Sign-in itself is not part of this module: the screen shows its title and
 * keeps whether it was opened from a guarded entry.
 */
public class LoginActivity extends BaseActivity {

    public static void launch(Activity context) {
        launch(context, false);
    }

    public static void launch(Activity context, boolean fromTourist) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("fromTourist", fromTourist);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("登录");
    }

    @Override
    public void loadData() {
    }
}
