/*
 * Shows the totals of a finished quiz, received as a serializable CommitSuccess extra, and offers
 * a way home or another try. The detail screen finishes itself after launching this one, so
 * finishing here returns to the activity that was below the quiz. The title and the counts are all
 * filled from that one extra when the view is initialised.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyribex.MainActivity;
import com.cyribex.R;
import com.cyribex.bean.local.CommitSuccess;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

public class OnlineAnswerResultActivity extends BaseActivity {

    @BindView(R.id.tv_correct_number)
    TextView tvCorrectNumber;
    @BindView(R.id.tv_correct_rate)
    TextView tvCorrectRate;
    @BindView(R.id.tv_error_number)
    TextView tvErrorNumber;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_try)
    TextView tvTry;

    private CommitSuccess commitSuccess;

    /**
     * Like the detail launcher, it proceeds only when Utils.isFastClick() returns true.
     */
    public static void launch(Context context , CommitSuccess commitSuccess) {
        if (!Utils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context , OnlineAnswerResultActivity.class);
        intent.putExtra("commitSuccess" , commitSuccess);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_answer_detail_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The extra is read without a null check, so the screen must be started through launch
        // with a tally.
        commitSuccess = (CommitSuccess) getIntent().getSerializableExtra("commitSuccess");
        setBackTitle(commitSuccess.name);
        tvCorrectNumber.setText(commitSuccess.correctNumber + "");
        tvErrorNumber.setText("错题数：" + commitSuccess.errorNumber);
        // The rate uses integer math, so 2 correct and 1 wrong give 200 / 3 = 66 and display as
        // 66%.
        tvCorrectRate.setText("正确率：" + commitSuccess.correctNumber * 100 / (commitSuccess.correctNumber + commitSuccess.errorNumber) + "%");
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back , R.id.tv_try})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // tv_back opens the main screen through MainActivity.launch, while tv_try only
                // finishes this screen.
                MainActivity.launch(mActivity);
                break;
            case R.id.tv_try:
                finish();
                break;
        }
    }
}
