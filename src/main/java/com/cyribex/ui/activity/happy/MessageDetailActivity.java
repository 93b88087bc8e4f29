/*
 * Shows the text that launch passes as the content extra in the tv_tip view, under a fixed title.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.cyribex.R;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.tv_tip)
    TextView tvTip;

    public static void launch(Context context, String content) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("消息详情");

    }

    @Override
    public void loadData() {
        // The text is read from the intent on each loadData call and is not kept in a field.
        tvTip.setText(getIntent().getStringExtra("content"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }
}
