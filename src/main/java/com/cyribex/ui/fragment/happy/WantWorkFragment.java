/*
 * Shows a paged list of worker items from getWorkList, with buttons to open a search screen and to
 * filter by salary band and street. initView creates the adapter and the single RequestWorkerList
 * that every request reuses. getData runs from loadData: it stamps the current page onto that
 * request, sends it, and passes the returned list to setData or the error to the base handlers.
 * The filter dialog's callback rewrites the salary and street fields of the same request and then
 * calls onRefresh. Filters therefore stay in effect for later fetches until they are changed
 * again. initView must run before loadData or showFilter, because both use requestList.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.cyribex.R;
import com.cyribex.adapter.happy.WantWorkAdapter;
import com.cyribex.bean.happy.Filter1Bean;
import com.cyribex.bean.happy.Filter2Bean;
import com.cyribex.bean.happy.WorkerItem;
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

public class WantWorkFragment extends BaseListFragment<WorkerItem> {

    /**
     * Created once in initView and read by every getData call. Its keyword-free filter fields keep
     * whatever the last filter dialog set, so they persist across refreshes and pages.
     */
    RequestWorkerList requestList;

    public static WantWorkFragment newInstance() {
        return new WantWorkFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new WantWorkAdapter();
        mRecyclerView.setAdapter(mAdapter);
        setEmptyView("暂无职位~");

        requestList = new RequestWorkerList();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_want_work;
    }

    @Override
    public void loadData() {
        super.loadData();
        getData();
    }

    private void getData() {
        // The base class's page counter is sent as a string, so page 2 is sent as "2".
        requestList.pageNum = page+"";
        new RxHttp<BaseResult<ListResult<WorkerItem>>>().send(ApiManager.getService1().getWorkList(requestList), new Response<BaseResult<ListResult<WorkerItem>>>(isLoad,getContext()) {
            @Override
            public void onSuccess(BaseResult<ListResult<WorkerItem>> result) {
                // Only result.data.list goes to the base class's setData; any other fields of the
                // response are dropped.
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

    @Override
    public void initListener() {
        super.initListener();
        // This runs after the base listener setup, so load-more stays off whatever that setup did,
        // and reaching the end of the list does not fetch more pages through the adapter.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    @OnClick({R.id.rl_search, R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                HappySearchActivity.launch(mActivity, 0);
                break;
            case R.id.tv_filter:
                showFilter();
                break;
        }
    }

    /**
     * Builds two option groups for the dialog, each starting with a pre-checked "不限" entry. The
     * callback maps salary choices by position, so the order of the salary entries here must stay
     * in step with the index branches below.
     */
    private void showFilter() {
        List<Filter1Bean> list = new ArrayList<>();
        List<Filter2Bean> salaries = new ArrayList<>();
        salaries.add(new Filter2Bean("不限", true));
        salaries.add(new Filter2Bean("2K以下", false));
        salaries.add(new Filter2Bean("2~4K", false));
        salaries.add(new Filter2Bean("4~8K", false));
        salaries.add(new Filter2Bean("8~10K", false));
        salaries.add(new Filter2Bean("10~20K", false));
        salaries.add(new Filter2Bean("20K以上", false));
        list.add(new Filter1Bean("薪资待遇", salaries));

        List<Filter2Bean> streets = new ArrayList<>();
        streets.add(new Filter2Bean("不限", true));
        streets.add(new Filter2Bean("海城街道", false));
        streets.add(new Filter2Bean("沙城街道", false));
        streets.add(new Filter2Bean("天河街道", false));
        streets.add(new Filter2Bean("星海街道", false));
        list.add(new Filter1Bean("所在街道", streets));

        // The callback reads the check flags from the beans in list, the same objects handed to
        // the dialog. It does not use its filterList argument.
        FilterDialogUtil.showDialog(mActivity, list, filterList -> {
            Filter1Bean filter1Bean = list.get(0);
            // map the checked salary option to its lower/upper bounds
            for (int i = 0; i < filter1Bean.list.size(); i++) {
                Filter2Bean filter2Bean = filter1Bean.list.get(i);
                if (filter2Bean.isCheck) {
                    // Index 0 sends empty strings for both bounds. Each other index selects a
                    // fixed pair: for example, i=3 (the fourth entry) gives 4000 to 8000. The last
                    // entry, i=6, sets only a lower bound of 20000 and leaves the upper bound
                    // empty, making it open-ended.
                    if (i == 0) {
                        requestList.salaryLowerLimit = "";
                        requestList.salaryUpperLimit = "";
                    } else if (i == 1) {
                        requestList.salaryLowerLimit = "0";
                        requestList.salaryUpperLimit = "2000";
                    } else if (i == 2) {
                        requestList.salaryLowerLimit = "2000";
                        requestList.salaryUpperLimit = "4000";
                    } else if (i == 3) {
                        requestList.salaryLowerLimit = "4000";
                        requestList.salaryUpperLimit = "8000";
                    } else if (i == 4) {
                        requestList.salaryLowerLimit = "8000";
                        requestList.salaryUpperLimit = "10000";
                    } else if (i == 5) {
                        requestList.salaryLowerLimit = "10000";
                        requestList.salaryUpperLimit = "20000";
                    } else if (i == 6) {
                        requestList.salaryLowerLimit = "20000";
                        requestList.salaryUpperLimit = "";
                    }
                    // The first checked entry wins. If no salary entry is checked, the bounds from
                    // the previous filter are left unchanged.
                    break;
                }
            }
            // For streets, the entry's display name is sent as is, and "不限" becomes an empty
            // string. If nothing is checked, the previous street value stays.
            for (Filter2Bean filter2Bean : list.get(1).list) {
                if (filter2Bean.isCheck) {
                    if (!"不限".equals(filter2Bean.name)) {
                        requestList.street = filter2Bean.name;
                    } else {
                        requestList.street = "";
                    }
                    break;
                }
            }
            // The base refresh follows. The new salary and street values are read from requestList
            // the next time getData builds a request.
            onRefresh();
        });
    }


}
