/*
 * A rental list for the search screen, reusing the want-work layout with its header hidden.
 * Nothing loads on its own, because loadData is empty. Results appear only after setKeyword stores
 * the keyword in requestList and requests the list. Each request carries the keyword and the
 * current page number. Results and errors go to setData, onErrorResult and showError, as in the
 * main rental list.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.cyribex.R;
import com.cyribex.adapter.happy.WantRentAdapter;
import com.cyribex.bean.happy.RentItem;
import com.cyribex.bean.request.happy.RequestWorkerList;
import com.cyribex.http.ApiManager;
import com.cyribex.http.BaseResult;
import com.cyribex.http.ListResult;
import com.cyribex.http.Response;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseListFragment;

public class WantRentSearchFragment extends BaseListFragment<RentItem> {

    @BindView(R.id.ll_header)
    LinearLayout ll_header;

    public static WantRentSearchFragment newInstance() {
        return new WantRentSearchFragment();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_want_work;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The shared layout's header is hidden on this screen, because setKeyword drives the query
        // here.
        ll_header.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new WantRentAdapter();
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView("暂无房源~");
        requestList = new RequestWorkerList();
    }

    RequestWorkerList requestList;

    @Override
    public void loadData() {
    }

    private void getData() {
        requestList.pageNum = page + "";
        new RxHttp<BaseResult<ListResult<RentItem>>>().send(ApiManager.getService1().getRentList(requestList),
                new Response<BaseResult<ListResult<RentItem>>>(isLoad, getContext()) {
                    @Override
                    public void onSuccess(BaseResult<ListResult<RentItem>> result) {
                        setData(result.data.list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        WantRentSearchFragment.this.onErrorResult(e);
                    }

                    @Override
                    public void onErrorShow(String msg) {
                        showError(msg);
                    }
                });
    }

    /**
     * Must be called after initView, since requestList is created there, and an earlier call
     * throws NullPointerException. onRefresh runs first, so getData sends whatever page value
     * stands after it.
     */
    public void setKeyword(String keyword) {
        requestList.keyword = keyword;
        onRefresh();
        getData();
    }
}
