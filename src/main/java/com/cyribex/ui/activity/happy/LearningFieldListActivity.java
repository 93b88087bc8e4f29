/*
 * Opens a list screen for one type string. The string is both the back-bar title and the argument
 * to LearnFieldListFragment.newInstance, which is hosted in content_container of layout_content.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyribex.R;
import com.cyribex.ui.fragment.happy.LearnFieldListFragment;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

public class LearningFieldListActivity extends BaseActivity {
    private String type;

    public static void launch(Context context, String type) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, LearningFieldListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setLineVisibility();
        type = getIntent().getStringExtra("type");
        setBackTitle(type);
    }

    @Override
    public void loadData() {
        // Each loadData call swaps in a new fragment built from the stored type, so initView must
        // read type first.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, LearnFieldListFragment.newInstance(type)).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }
}
