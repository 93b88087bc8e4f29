/*
 * Shows the user's profile screen: name, avatar, account label, two score counts and a count of
 * unused coupons, and routes taps to other screens. initView sets placeholder score texts and
 * sizes the status-bar spacer. loadData either fills in guest labels or starts two requests whose
 * callbacks write into the bound views. Pull-to-refresh and an UpdateMineInfo event both rerun
 * loadData. Most taps first check GlobalParam.getTouristLogin() and show a login prompt instead of
 * opening the target screen, and userInfo, set by the profile request, is later handed to the
 * profile-editing screen.
 */
package com.cyribex.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyribex.R;
import com.cyribex.bean.eventbus.UpdateMineInfo;
import com.cyribex.bean.happy.HappyCoupon;
import com.cyribex.bean.happy.PersonInfo;
import com.cyribex.bean.happy.PersonResult;
import com.cyribex.bean.request.happy.RequestMineCouponList;
import com.cyribex.global.GlobalParam;
import com.cyribex.global.ImageLoad;
import com.cyribex.http.ApiManager;
import com.cyribex.http.BaseResult;
import com.cyribex.http.ListResult;
import com.cyribex.http.Response;
import com.cyribex.toast.CenterDialogUtil;
import com.cyribex.ui.activity.account.LoginActivity;
import com.cyribex.ui.activity.happy.HappyCardActivity;
import com.cyribex.ui.activity.happy.HappyScoreDetailActivity;
import com.cyribex.ui.activity.happy.InviteGiftActivity;
import com.cyribex.ui.activity.happy.MineGiftActivity;
import com.cyribex.ui.activity.happy.MineInviteActivity;
import com.cyribex.ui.activity.happy.ResidentScoreDetailActivity;
import com.cyribex.ui.activity.mine.MessageActivity;
import com.cyribex.ui.activity.mine.MineAddressActivity;
import com.cyribex.ui.activity.mine.MineDataActivity;
import com.cyribex.ui.activity.mine.MineOrderActivity;
import com.cyribex.ui.activity.mine.SettingActivity;
import com.cyribex.ui.activity.order.ReturnListActivity;
import com.cyribex.util.StatusBarUtil;
import com.cyribex.weight.CircleImageView;
import com.cyribex.weight.StatusBarHeightView;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseFragment;

public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_unpay)
    TextView tvUnpay;
    @BindView(R.id.tv_unsend)
    TextView tvUnsend;
    @BindView(R.id.tv_unreceive)
    TextView tvUnreceive;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.status)
    StatusBarHeightView status;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_happy_account)
    TextView tv_happy_account;
    @BindView(R.id.tv_score_happy)
    TextView tvScoreHappy;
    @BindView(R.id.tv_score_resident)
    TextView tvScoreResident;
    @BindView(R.id.tv_mine_gift)
    TextView tvMineGift;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    /**
     * Profile from the last successful getInfo call. It stays null until then, so a basic-info tap
     * before that passes null to MineDataActivity.
     */
    private PersonInfo userInfo;

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // Placeholders are written only when the trimmed text is empty, so text already set by the
        // layout or an earlier load is kept. Each label is a number, a line break, then a caption,
        // the same format the network callbacks write.
        if (TextUtils.isEmpty(tvScoreHappy.getText().toString().trim())) {
            tvScoreHappy.setText("0\n幸福分");
        }
        if (TextUtils.isEmpty(tvScoreResident.getText().toString().trim())) {
            tvScoreResident.setText("0\n居民分");
        }
        if (TextUtils.isEmpty(tvMineGift.getText().toString().trim())) {
            tvMineGift.setText("0\n我的礼包");
        }
        // The cast assumes the spacer's parent is a LinearLayout; any other parent type would make
        // it throw ClassCastException. The height becomes the device status-bar height so the
        // content starts below the bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) status.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusHeight(mActivity);
        status.setLayoutParams(layoutParams);
    }

    @Override
    public void initListener() {
        // Pull-to-refresh reruns the same load path used for the first load and for the
        // UpdateMineInfo event.
        swipeLayout.setOnRefreshListener(() -> loadData());
    }

    @Override
    public void loadData() {
        // Guest sessions skip both requests and show fixed guest labels. Refreshing is cleared
        // here because no request callback will clear it.
        if (GlobalParam.getTouristLogin()) {
            tvName.setText("游客");
            tv_happy_account.setText("暂无幸福账户");
            swipeLayout.setRefreshing(false);
        } else {
            // The two requests run independently with no fixed order. Only getInfo's onCompleted
            // stops the spinner, so the gift count can still arrive after the spinner stops.
            swipeLayout.setRefreshing(true);
            getInfo();
            getGiftNumber();
        }
    }

    private void getInfo() {
        new RxHttp<PersonResult>().send(ApiManager.getService1().getPersonInfo(),
                new Response<PersonResult>(mActivity, Response.DIALOG) {
                    @Override
                    public void onSuccess(PersonResult result) {
                        // Example: historyScore 120 and credits 35 render as "120" over the
                        // happiness-score caption and "35" over the resident-score caption. The
                        // profile is also kept in userInfo for the basic-info tap.
                        userInfo = result.userInfo;
                        ImageLoad.loadAvatar(mActivity, ivAvatar, userInfo.avatar);
                        tvName.setText(userInfo.getName());
                        tv_happy_account.setText(userInfo.getHappyAccount());
                        tvScoreHappy.setText(result.historyScore + "\n幸福分");
                        tvScoreResident.setText(userInfo.credits + "\n居民分");
                    }

                    @Override
                    public void onCompleted() {
                        // The spinner is cleared in onCompleted rather than onSuccess. super runs
                        // first so that Response's own completion handling still happens.
                        super.onCompleted();
                        swipeLayout.setRefreshing(false);
                    }
                });
    }

    private void getGiftNumber() {
        // The coupon list is requested with the 未使用 (unused) status filter, and only the list's
        // total is shown, not its items. A total of 3 becomes "3" over the gift caption.
        RequestMineCouponList requestMineCouponList = new RequestMineCouponList("未使用");
        new RxHttp<BaseResult<ListResult<HappyCoupon>>>().send(ApiManager.getService1().getMineCouponList(requestMineCouponList),
                new Response<BaseResult<ListResult<HappyCoupon>>>(mActivity, Response.BOTH) {
                    @Override
                    public void onSuccess(BaseResult<ListResult<HappyCoupon>> result) {
                        tvMineGift.setText(result.data.total + "\n我的礼包");
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }

    @OnClick({
            R.id.iv_setting, R.id.tv_all_order, R.id.rl_unpay, R.id.rl_unsend, R.id.rl_unreceive,
            R.id.rl_finish, R.id.rl_return, R.id.tv_basic_info, R.id.tv_happy_card,
            R.id.tv_score_happy, R.id.tv_score_resident, R.id.tv_mine_gift, R.id.tv_invite_gift,
            R.id.iv_avatar, R.id.tv_mine_invite, R.id.tv_notify, R.id.tv_message
    })
    public void onClick(View view) {
        // Order entries pass a tab index to MineOrderActivity: 0 for all orders, then 1 to 4 for
        // the unpay, unsend, unreceive and finish rows. Of these, only the all-orders entry checks
        // for a guest session first.
        switch (view.getId()) {
            case R.id.iv_setting:
                SettingActivity.launch(mActivity);
                break;
            case R.id.tv_all_order:
                if (GlobalParam.getTouristLogin()) {
                    showLoginDialog();
                } else {
                    MineOrderActivity.launch(mActivity, 0);
                }
                break;
            case R.id.rl_unpay:
                MineOrderActivity.launch(mActivity, 1);
                break;
            case R.id.rl_unsend:
                MineOrderActivity.launch(mActivity, 2);
                break;
            case R.id.rl_unreceive:
                MineOrderActivity.launch(mActivity, 3);
                break;
            case R.id.rl_finish:
                MineOrderActivity.launch(mActivity, 4);
                break;
            case R.id.rl_return:
                ReturnListActivity.launch(mActivity);
                break;
            case R.id.tv_basic_info:
                if (GlobalParam.getTouristLogin()) {
                    showLoginDialog();
                } else {
                    MineDataActivity.launch(mActivity, userInfo);
                }
                break;
            case R.id.tv_happy_card:
                //幸福卡
                if (GlobalParam.getTouristLogin()) {
                    showLoginDialog();
                } else {
                    HappyCardActivity.launch(mActivity);
                }
                break;
            case R.id.tv_score_happy:
                // 幸福分
                if (GlobalParam.getTouristLogin()) {
                    showLoginDialog();
                } else {
                    HappyScoreDetailActivity.launch(mActivity);
                }
                break;
            case R.id.tv_score_resident:
                //居民分
                if (GlobalParam.getTouristLogin()) {
                    showLoginDialog();
                } else {
                    ResidentScoreDetailActivity.launch(mActivity);
                }
                break;
            case R.id.tv_mine_gift:
                //我的礼包
                if (GlobalParam.getTouristLogin()) {
                    showLoginDialog();
                } else {
                    MineGiftActivity.launch(mActivity);
                }
                break;
            case R.id.tv_invite_gift:
                //邀请有礼
                if (GlobalParam.getTouristLogin()) {
                    showLoginDialog();
                } else {
                    InviteGiftActivity.launch(mActivity);
                }
                break;
            case R.id.tv_address:
                //我的地址
                MineAddressActivity.launch(mActivity, 1);
                break;
            case R.id.tv_mine_invite:
                //我的邀请
                if (GlobalParam.getTouristLogin()) {
                    showLoginDialog();
                } else {
                    MineInviteActivity.launch(mActivity);
                }
                break;
            // Notifications and messages open the same MessageActivity, told apart by the argument
            // 1 for notifications and 0 for messages.
            case R.id.tv_notify:
                //通知
                if (GlobalParam.getTouristLogin()) {
                    showLoginDialog();
                } else {
                    MessageActivity.launch(mActivity, 1);
                }
                break;
            case R.id.tv_message:
                //消息
                if (GlobalParam.getTouristLogin()) {
                    showLoginDialog();
                } else {
                    MessageActivity.launch(mActivity, 0);
                }
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Events other than UpdateMineInfo are only passed to the base class. An UpdateMineInfo
        // reloads the whole screen, which for a logged-in user means both requests again.
        if (event instanceof UpdateMineInfo) {
            loadData();
        }
    }

    /**
     * Two-button prompt. The callback opens LoginActivity only when it receives "1"; comparing
     * with the literal first means a null value simply does nothing.
     */
    private void showLoginDialog() {
        CenterDialogUtil.showTwo(mActivity, "提示", "请登录后查看",
                "取消", "确定", s -> {
                    if ("1".equals(s)) {
                        LoginActivity.launch(mActivity, true);
                    }
                });
    }
}
