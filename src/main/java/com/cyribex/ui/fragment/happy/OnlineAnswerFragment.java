/*
 * Lists seven fixed quiz categories under a header that shows a score and a count fetched from the
 * server. initView sets up the adapter and header, saves the header's two TextViews in fields and
 * then starts the request. loadData passes the locally built list to setData. The list and the
 * request are independent: the list never waits on the network, and the response only changes the
 * header text.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyribex.R;
import com.cyribex.adapter.happy.OnlineAnswerAdapter;
import com.cyribex.bean.happy.AnswerHome;
import com.cyribex.bean.happy.OnlineAnswerBean;
import com.cyribex.http.ApiManager;
import com.cyribex.http.BaseResult;
import com.cyribex.http.Response;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

public class OnlineAnswerFragment extends BaseListFragment<OnlineAnswerBean> {

    public static OnlineAnswerFragment newInstance() {
        return new OnlineAnswerFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new OnlineAnswerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.white));
        // The header is inflated without a parent and added to the adapter, so it scrolls with the
        // list. tv_score and tv_number must be assigned here before getData, whose callback writes
        // to them.
        View header = View.inflate(mActivity, R.layout.header_online_answer, null);
        tv_score = header.findViewById(R.id.tv_score);
        tv_number = header.findViewById(R.id.tv_number);
        mAdapter.addHeaderView(header);
        setEmptyView("暂无数据~");
        getData();
    }

    @Override
    public void loadData() {
        super.loadData();
        List<OnlineAnswerBean> list = new ArrayList<>();
        // Each category pairs a label with an icon resource, and no server call is involved.
        list.add(new OnlineAnswerBean("垃圾分类", R.mipmap.icon_online_answer1));
        list.add(new OnlineAnswerBean("每日答题", R.mipmap.icon_online_answer2));
        list.add(new OnlineAnswerBean("平安调查", R.mipmap.icon_online_answer3));
        list.add(new OnlineAnswerBean("交规答题", R.mipmap.icon_online_answer4));
        list.add(new OnlineAnswerBean("禁毒知识", R.mipmap.icon_online_answer5));
        list.add(new OnlineAnswerBean("防诈防骗", R.mipmap.icon_online_answer6));
        list.add(new OnlineAnswerBean("防诈防骗（财务专题）", R.mipmap.icon_online_answer7));
        setData(true, list);
    }

    private TextView tv_score;
    private TextView tv_number;

    private void getData() {
        new RxHttp<BaseResult<AnswerHome>>().send(ApiManager.getService1().getTopNumber(),
                new Response<BaseResult<AnswerHome>>(isLoad,mActivity){
                    @Override
                    public void onSuccess(BaseResult<AnswerHome> result) {
                        AnswerHome bean = result.data;
                        // Appending "" turns each value into a String, so setText shows it as
                        // text.
                        tv_score.setText(bean.score + "");
                        tv_number.setText(bean.time + "");
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Load-more is turned off because the category list is a single fixed set.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }
}
