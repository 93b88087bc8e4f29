package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyribex.R;
import com.cyribex.ui.fragment.happy.LearnFieldFragment;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

/**
 * Only hosts LearnFieldFragment and gives it the screen title.
 */
public class LearningFieldActivity extends BaseActivity {
    public static void launch(Context context) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, LearningFieldActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("学习园地");
    }

    @Override
    public void loadData() {
        LearnFieldFragment fragment = new LearnFieldFragment();
        // content_container comes from layout_content. Each call to loadData puts a new fragment
        // instance in it, in place of the one there before.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }
}
