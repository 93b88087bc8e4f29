/*
 * Opens a screen titled 在线答题 whose only content is an OnlineAnswerFragment placed by loadData.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyribex.R;
import com.cyribex.ui.fragment.happy.OnlineAnswerFragment;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

public class OnlineAnswerActivity extends BaseActivity {

    public static void launch(Context context) {
        // A false result from Utils.isFastClick() makes launch return without starting anything.
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, OnlineAnswerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("在线答题");
    }

    @Override
    public void loadData() {
        OnlineAnswerFragment fragment = new OnlineAnswerFragment();
        // Put in content_container from layout_content. Each loadData call puts another instance
        // in place of the one there before.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commit();
    }

    @Override
    public int getLayoutId() {
        // layout_content supplies the content_container that loadData fills.
        return R.layout.layout_content;
    }
}
