/*
 * Lists rental listings, with a search entry and a street filter. The RequestWorkerList created in
 * initView is kept across loads. getData writes the page number into it and the filter dialog
 * writes the chosen street, so each later request carries both values. Choosing a filter calls
 * onRefresh. The search button opens HappySearchActivity instead of filtering here.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.cyribex.R;
import com.cyribex.adapter.happy.WantRentAdapter;
import com.cyribex.bean.happy.Filter1Bean;
import com.cyribex.bean.happy.Filter2Bean;
import com.cyribex.bean.happy.RentItem;
import com.cyribex.bean.request.happy.RequestWorkerList;
import com.cyribex.http.ApiManager;
import com.cyribex.http.BaseResult;
import com.cyribex.http.ListResult;
import com.cyribex.http.Response;
import com.cyribex.ui.activity.happy.HappySearchActivity;
import com.cyribex.util.dialog.FilterDialogUtil;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

public class WantRentFragment extends BaseListFragment<RentItem> {

    public static WantRentFragment newInstance() {
        return new WantRentFragment();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_want_work;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new WantRentAdapter();
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView("暂无房源~");
        // Must be created before loadData runs, because getData reads requestList without a null
        // check.
        requestList = new RequestWorkerList();
    }

    RequestWorkerList requestList;

    @Override
    public void loadData() {
        super.loadData();
        getData();
    }

    private void getData() {
        requestList.pageNum = page + "";
        new RxHttp<BaseResult<ListResult<RentItem>>>().send(ApiManager.getService1().getRentList(requestList),
                new Response<BaseResult<ListResult<RentItem>>>(isLoad, getContext()) {
                    @Override
                    public void onSuccess(BaseResult<ListResult<RentItem>> result) {
                        // The items sit one level deeper here than in the task list, under
                        // data.list.
                        setData(result.data.list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        WantRentFragment.this.onErrorResult(e);
                    }

                    @Override
                    public void onErrorShow(String msg) {
                        showError(msg);
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    @OnClick({R.id.rl_search,R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                HappySearchActivity.launch(mActivity,1);
                break;
            case R.id.tv_filter:
                showFilter();
                break;
        }
    }

    /**
     * The options are rebuilt on each call, so the dialog always opens with "不限" (no limit)
     * checked rather than the street chosen last time.
     */
    private void showFilter() {
        List<Filter1Bean> filter1List = new ArrayList<>();

        List<Filter2Bean> list1 = new ArrayList<>();
        list1.add(new Filter2Bean("不限", true));
        list1.add(new Filter2Bean("海城街道", false));
        list1.add(new Filter2Bean("沙城街道", false));
        list1.add(new Filter2Bean("天河街道", false));
        list1.add(new Filter2Bean("星海街道", false));
        Filter1Bean filter1Bean = new Filter1Bean("所在街道", list1);
        filter1List.add(filter1Bean);

        // The checked flags are read back from filter1List itself, so the choice comes from the
        // same Filter2Bean objects handed to the dialog.
        FilterDialogUtil.showDialog(mActivity, filter1List, list -> {
            Filter1Bean bean1 = filter1List.get(0);
            for (Filter2Bean bean : bean1.list) {
                // The first checked entry wins, and "不限" sets street to null. If nothing is
                // checked, street keeps its previous value, but onRefresh still runs.
                if (bean.isCheck) {
                    if (!"不限".equals(bean.name)) {
                        requestList.street = bean.name;
                    } else {
                        requestList.street = null;
                    }

                    break;
                }
            }


            onRefresh();
        });
    }

}
