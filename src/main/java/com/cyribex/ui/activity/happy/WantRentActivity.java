package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyribex.R;
import com.cyribex.ui.fragment.happy.WantRentFragment;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

/**
 * @description 我要租房
 */
public class WantRentActivity extends BaseActivity {

    public static void launch(Context mContext) {
        if (!Utils.isFastClick()) {
            return;
        }
        mContext.startActivity(new Intent(mContext, WantRentActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("我要租房");
    }

    @Override
    public void loadData() {
        getSupportFragmentManager().beginTransaction().add(R.id.content_container, WantRentFragment.newInstance()).commit();
    }
}
