/*
 * Shows the user's avatar, name and two score figures above a list of records. initView sets up
 * the list adapter and requests the person info, and the response callback fills the header views.
 * loadData fills the list from DataUtil.getData(0) instead of the network. initListener ties
 * pull-to-refresh to the collapsing app bar.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.cyribex.R;
import com.cyribex.adapter.recycleview.HappyRecordAdapter;
import com.cyribex.bean.happy.PersonInfo;
import com.cyribex.bean.happy.PersonResult;
import com.cyribex.global.ImageLoad;
import com.cyribex.http.ApiManager;
import com.cyribex.http.Response;
import com.cyribex.util.DataUtil;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseListFragment;

public class ResidentScoreDetailFragment extends BaseListFragment<String> {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score_total)
    TextView tvScoreTotal;
    @BindView(R.id.tv_score_current)
    TextView tvScoreCurrent;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    public static ResidentScoreDetailFragment newInstance() {
        return new ResidentScoreDetailFragment();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_resident_score_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new HappyRecordAdapter();
        mRecyclerView.setAdapter(mAdapter);
        getInfo();
        setEmptyView("暂无居民分");
    }

    @Override
    public void loadData() {
        super.loadData();
        // The list is filled directly from local data, so the content state is shown without
        // waiting on a request.
        showContent();
        setData(DataUtil.getData(0));
    }


    private void getInfo() {
        new RxHttp<PersonResult>().send(ApiManager.getService1().getPersonInfo(),
                new Response<PersonResult>(mActivity) {

                    @Override
                    public void onSuccess(PersonResult result) {
                        PersonInfo userInfo = result.userInfo;
                        ImageLoad.loadAvatar(mActivity, ivAvatar, userInfo.avatar);
                        tvName.setText(userInfo.getName());
                        // Each score is followed by a newline and a label, so the number and its
                        // label stack on two lines inside one TextView.
                        tvScoreTotal.setText(result.historyScore + "\n总得分");
                        tvScoreCurrent.setText(userInfo.happinessScore + "\n现有分");
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Refresh is enabled here so that it works before the first offset callback arrives.
        swipeLayout.setEnabled(true);

        mAdapter.getLoadMoreModule().setEnableLoadMore(false);

        // verticalOffset is 0 when the app bar is fully expanded and negative while it collapses.
        // Disabling the swipe layout at any negative offset means a pull only starts a refresh
        // when the bar is fully open.
        appbar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                swipeLayout.setEnabled(true);
            } else {
                swipeLayout.setEnabled(false);
            }
        });
    }


}
