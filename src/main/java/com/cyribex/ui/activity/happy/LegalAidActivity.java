/*
 * Opens a screen titled 法律援助 whose content comes wholly from activity_legal_aid.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyribex.R;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

public class LegalAidActivity extends BaseActivity {

    /**
     * Starts nothing when Utils.isFastClick() returns false.
     */
    public static void launch(Context context) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, LegalAidActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("法律援助");
    }

    /**
     * No request or view setup runs after initView.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_legal_aid;
    }
}
