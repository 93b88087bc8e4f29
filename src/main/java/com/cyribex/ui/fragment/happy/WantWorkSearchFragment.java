/*
 * Reuses the worker list layout and request type for search results, with the header row hidden.
 * loadData does nothing, so the list stays empty until setKeyword supplies a keyword. setKeyword
 * writes the keyword into the shared RequestWorkerList, triggers the base refresh, and then
 * fetches through getData. getData hands the results or errors to the base class in the same way
 * as the non-search list.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.cyribex.R;
import com.cyribex.adapter.happy.WantWorkAdapter;
import com.cyribex.bean.happy.WorkerItem;
import com.cyribex.bean.request.happy.RequestWorkerList;
import com.cyribex.http.ApiManager;
import com.cyribex.http.BaseResult;
import com.cyribex.http.ListResult;
import com.cyribex.http.Response;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseListFragment;

public class WantWorkSearchFragment extends BaseListFragment<WorkerItem> {
    @BindView(R.id.ll_header)
    LinearLayout ll_header;

    RequestWorkerList requestList;

    public static WantWorkSearchFragment newInstance() {
        return new WantWorkSearchFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout is shared with the browsing list, so the header holding the search and filter
        // controls is hidden here.
        ll_header.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new WantWorkAdapter();
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView("暂无职位~");

        // The request object lives for the fragment's lifetime, so a keyword stays set for later
        // page fetches until setKeyword replaces it.
        requestList = new RequestWorkerList();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_want_work;
    }

    // data is only requested once a keyword is set
    @Override
    public void loadData() {
    }

    /**
     * This is the only place a request is sent, and it is reached only through setKeyword, because
     * loadData is empty.
     */
    private void getData() {
        requestList.pageNum = page + "";
        new RxHttp<BaseResult<ListResult<WorkerItem>>>().send(ApiManager.getService1().getWorkList(requestList), new Response<BaseResult<ListResult<WorkerItem>>>(isLoad, getContext()) {
            @Override
            public void onSuccess(BaseResult<ListResult<WorkerItem>> result) {
                setData(result.data.list);
            }

            @Override
            public void onError(Throwable throwable) {
                onErrorResult(throwable);
            }

            @Override
            public void onErrorShow(String msg) {
                showError(msg);
            }
        });
    }

    /**
     * Must be called after initView, because requestList is created there and is null before it.
     * The base refresh runs first and getData second, so the request is sent with whatever page
     * value the refresh leaves.
     */
    public void setKeyword(String keyword) {
        requestList.keyword = keyword;
        onRefresh();
        getData();
    }

}
