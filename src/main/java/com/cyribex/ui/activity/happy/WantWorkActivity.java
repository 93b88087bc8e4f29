package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyribex.R;
import com.cyribex.ui.fragment.happy.WantWorkFragment;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

/**
 * @description 我要工作
 */
public class WantWorkActivity extends BaseActivity {

    /**
     * Nothing is started unless Utils.isFastClick() returns true; otherwise the call returns
     * quietly.
     */
    public static void launch(Context mContext) {
        if (!Utils.isFastClick()) {
            return;
        }

        Intent intent = new Intent(mContext, WantWorkActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("我要工作");
    }

    @Override
    public void loadData() {
        WantWorkFragment fragment = new WantWorkFragment();
        // replace() leaves this one WantWorkFragment in content_container, also in place of one
        // restored with a recreated activity; commit() only schedules the change.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commit();
    }
}
