/*
 * Pages the user's task records from the server into a list. loadData calls getData, which sends
 * the current page number and passes the returned items to setData. Errors go to onErrorResult and
 * showError. initListener does not call super; it wires pull-to-refresh to onRefresh and turns off
 * load-more itself.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyribex.adapter.happy.HappyGuideAdapter;
import com.cyribex.bean.happy.TaskItem;
import com.cyribex.bean.request.happy.RequestList;
import com.cyribex.http.ApiManager;
import com.cyribex.http.ListDataResult;
import com.cyribex.http.Response;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseListFragment;

public class ScoreRecordFragment extends BaseListFragment<TaskItem> {
    public static ScoreRecordFragment newInstance() {
        return new ScoreRecordFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new HappyGuideAdapter();
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView("暂无幸福记录~");
    }

    @Override
    public void loadData() {
        super.loadData();
        getData();
    }

    private void getData() {
        RequestList requestList = new RequestList();
        // page is held outside this class and is sent as a String because pageNum is a String
        // field.
        requestList.pageNum = page + "";
        new RxHttp<ListDataResult<TaskItem>>().send(ApiManager.getService1().getTaskList(requestList),
                new Response<ListDataResult<TaskItem>>(isLoad, getContext()) {
                    @Override
                    public void onSuccess(ListDataResult<TaskItem> result) {
                        setData(result.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ScoreRecordFragment.this.onErrorResult(e);
                    }

                    @Override
                    public void onErrorShow(String msg) {
                        showError(msg);
                    }
                });
    }

    @Override
    public void initListener() {
        // A layout without a swipe layout simply gets no refresh listener.
        if (swipeLayout != null) {
            swipeLayout.setOnRefreshListener(() -> onRefresh());
        }
        // With load-more off, only the page set when a load runs is requested.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }
}
