/*
 * Shows a screen titled 赢红包 with one fixed image in the iv_big view of the activity_legal_aid
 * layout. launch opens it, ButterKnife binds ivBig in onCreate, and initView sets the title and
 * the image.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyribex.R;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

public class WinRedEnvelopeActivity extends BaseActivity {

    public static void launch(Context mContext) {
        // Opens nothing when Utils.isFastClick() returns false.
        if (!Utils.isFastClick()) {
            return;
        }

        Intent intent = new Intent(mContext, WinRedEnvelopeActivity.class);
        mContext.startActivity(intent);
    }

    @BindView(R.id.iv_big)
    ImageView ivBig;

    @Override
    public int getLayoutId() {
        return R.layout.activity_legal_aid;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("赢红包");
        ivBig.setImageResource(R.mipmap.demo_win_red_package) ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills ivBig, which initView needs to be non-null.
        ButterKnife.bind(this);
    }

    /**
     * Nothing to load here; the image is already set in initView.
     */
    @Override
    public void loadData() {
    }
}
