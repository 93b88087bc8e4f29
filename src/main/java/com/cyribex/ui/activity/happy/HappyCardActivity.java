/*
 * Shows the user's card details: loadData fetches the person info and fills the text views.
 * tvStatus shows 正常 or 去认证 according to GlobalParam.getUserAuth, set in initView and again on each
 * VerifiedSuccess event. Tapping the status opens VerifiedActivity only while it shows 去认证, so the
 * label text also serves as the state.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyribex.R;
import com.cyribex.bean.eventbus.VerifiedSuccess;
import com.cyribex.bean.happy.PersonInfo;
import com.cyribex.bean.happy.PersonResult;
import com.cyribex.global.GlobalParam;
import com.cyribex.global.ImageLoad;
import com.cyribex.http.ApiManager;
import com.cyribex.http.Response;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseActivity;

public class HappyCardActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;


    @BindView(R.id.tv_account)
    TextView tvAccount;


    @BindView(R.id.tv_sex)
    TextView tvSex;


    @BindView(R.id.tv_birthday)
    TextView tvBirthday;


    @BindView(R.id.tv_score)
    TextView tvScore;


    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_auth_organ)
    TextView tvAuthOrgan;

    public static void launch(Context mContext) {
        // Returns without starting anything when Utils.isFastClick() reports false.
        if (!Utils.isFastClick()) return;
        mContext.startActivity(new Intent(mContext, HappyCardActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("幸福权益卡");
        if (GlobalParam.getUserAuth()) {
            tvStatus.setText("正常");
        } else {
            tvStatus.setText("去认证");
        }
    }

    @Override
    public void loadData() {
        new RxHttp<>().send(ApiManager.getService1().getPersonInfo(),
                new Response<PersonResult>(mActivity) {
                    @Override
                    public void onSuccess(PersonResult result) {
                        PersonInfo info = result.userInfo;

                        ImageLoad.loadAvatar(mActivity ,ivAvatar,info.avatar);
                        tvName.setText(info.getName());
                        tvAccount.setText(info.getHappyAccount());
                        // getBirthAndSexByIdNo returns an array that is read by position, with
                        // index 1 filling the sex and index 0 the birthday; it is called once for
                        // each field.
                        tvSex.setText(info.getBirthAndSexByIdNo()[1]);
                        tvBirthday.setText(info.getBirthAndSexByIdNo()[0]);

                        // Appending an empty string produces a String, because a bare int passed
                        // to setText would be treated as a string resource id.
                        tvScore.setText(result.historyScore + "");
                        tvAddress.setText(info.address);
                        // Keeps only the text before the first space of createTime; a value with
                        // no space is shown whole.
                        tvDate.setText(info.createTime.split(" ")[0]);
                    }
                });
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof VerifiedSuccess){
            if (GlobalParam.getUserAuth()) {
                tvStatus.setText("正常");
            } else {
                tvStatus.setText("去认证");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_happy_card;
    }


    @OnClick(R.id.tv_status)
    public void onViewClicked() {
        String status = tvStatus.getText().toString().trim();
        // Compares against the displayed label, so the literals set in initView and onEvent must
        // stay identical to this one.
        if (status.equals("去认证")) {
            VerifiedActivity.launch(mActivity, 1);
        }

    }
}
