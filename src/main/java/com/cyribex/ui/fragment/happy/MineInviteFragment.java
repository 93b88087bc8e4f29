/*
 * Shows the user's avatar, name and three invitation counts under a collapsing app bar, above a
 * list that this fragment gives no items. loadData starts the profile request and at once passes
 * null to the list, so its empty view appears. The header views are filled only when getPersonInfo
 * answers. initListener turns swipe-to-refresh on and then ties it to the app bar's offset.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.cyribex.R;
import com.cyribex.adapter.happy.MineInviteAdapter;
import com.cyribex.bean.happy.PersonInfo;
import com.cyribex.bean.happy.PersonInvite;
import com.cyribex.bean.happy.PersonResult;
import com.cyribex.global.ImageLoad;
import com.cyribex.http.ApiManager;
import com.cyribex.http.Response;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseListFragment;

public class MineInviteFragment extends BaseListFragment<String> {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number1)
    TextView tvNumber1;
    @BindView(R.id.tv_number2)
    TextView tvNumber2;
    @BindView(R.id.tv_number3)
    TextView tvNumber3;

    public static MineInviteFragment newInstance() {
        return new MineInviteFragment();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine_invite;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MineInviteAdapter();
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView("暂无邀请并注册人数");
    }

    @Override
    public void loadData() {
        super.loadData();
        getInfo();
        // Runs without waiting for getInfo, so the header and the list update independently.
        setData(null);
    }

    private void getInfo() {
        new RxHttp<PersonResult>().send(ApiManager.getService1().getPersonInfo(), new Response<PersonResult>(mActivity) {
            @Override
            public void onSuccess(PersonResult result) {
                PersonInfo info = result.userInfo;
                ImageLoad.loadAvatar(mActivity, ivAvatar, info.avatar);
                tvName.setText(info.getName());
                PersonInvite invite = result.invitationNum;
                // Each count is followed by a newline and its label; for example, a total of 5
                // shows as "5" on one line with the label below it.
                tvNumber1.setText(invite.total + "\n总邀请人数");
                tvNumber2.setText(invite.today + "\n今日邀请人数");
                tvNumber3.setText(invite.yesterday + "\n昨日邀请人数");

            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        swipeLayout.setEnabled(true);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // The offset is 0 only when the bar is fully expanded, so refresh is allowed there and
        // blocked once the bar starts to collapse. The setEnabled(true) call above fixes the state
        // before the first offset callback.
        appbar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset)
                -> {
            if (verticalOffset >= 0) {
                swipeLayout.setEnabled(true);
            } else {
                swipeLayout.setEnabled(false);
            }
        });
    }
}
