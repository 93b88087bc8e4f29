/*
 * Opens a screen titled 我的邀请 that hosts a MineInviteFragment in content_container of
 * layout_content.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyribex.R;
import com.cyribex.ui.fragment.happy.MineInviteFragment;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

public class MineInviteActivity extends BaseActivity {
    public static void launch(Context context) {
        // Returns without starting anything when Utils.isFastClick() returns false.
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, MineInviteActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("我的邀请");
    }

    @Override
    public void loadData() {
        // Each loadData call replaces whatever fragment the container holds with a new
        // MineInviteFragment, so pages never stack.
        MineInviteFragment fragment = new MineInviteFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }
}
