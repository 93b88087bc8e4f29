/*
 * Lists topics fetched from the server, filtered either by a type or by a search keyword. Each
 * factory stores both values in the arguments and leaves the unused one empty. initView reads them
 * back and picks the empty-view text, loadData skips the request when both are empty, and getData
 * sends the current page with both values. setKeyword lets a caller rerun the query on the same
 * fragment with a new keyword.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyribex.R;
import com.cyribex.adapter.happy.LearnFieldListAdapter;
import com.cyribex.bean.happy.HomeTopicItem;
import com.cyribex.bean.request.happy.RequestTopicList;
import com.cyribex.http.ApiManager;
import com.cyribex.http.BaseResult;
import com.cyribex.http.ListResult;
import com.cyribex.http.Response;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseListFragment;

public class LearnFieldListFragment extends BaseListFragment<HomeTopicItem> {

    /**
     * Both start empty and are replaced from the arguments in initView; TextUtils.isEmpty treats
     * null and "" alike, so either form counts as unset.
     */
    String type = "";
    String keyword = "";

    public static LearnFieldListFragment newInstance(String type) {
        LearnFieldListFragment fragment = new LearnFieldListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("keyword", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    public static LearnFieldListFragment newKeyWord(String keyword) {
        LearnFieldListFragment fragment = new LearnFieldListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "");
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        type = getArguments().getString("type");
        keyword = getArguments().getString("keyword");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new LearnFieldListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));

        // A set type means a category list; otherwise the fragment serves search, so the empty
        // text differs.
        if (!TextUtils.isEmpty(type)) {
            setEmptyView("暂无学习内容~");
        } else {
            setEmptyView("暂无搜索内容~");
        }

    }

    @Override
    public void loadData() {
        // A search fragment built with an empty keyword shows nothing until setKeyword supplies
        // one.
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(keyword)) {
            return;
        }
        super.loadData();
        getData();
    }

    private void getData() {

        RequestTopicList request = new RequestTopicList();
        request.pageNum = page + "";
        request.type = type;
        request.keyword = keyword;

        // Failures are passed to the base class's onErrorResult and showError handlers rather than
        // handled here.
        new RxHttp<BaseResult<ListResult<HomeTopicItem>>>().send(ApiManager.getService1().getTopic(request),
                new Response<BaseResult<ListResult<HomeTopicItem>>>(isLoad, getContext()) {
                    @Override
                    public void onSuccess(BaseResult<ListResult<HomeTopicItem>> result) {

                        setData(result.data.list);
                    }

                    @Override
                    public void onError(Throwable error) {
                        onErrorResult(error);
                    }

                    @Override
                    public void onErrorShow(String errorShow) {
                        showError(errorShow);
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    /**
     * Bypasses loadData, so neither the empty check nor super.loadData runs. For example, after
     * newKeyWord(""), setKeyword("math") sends pageNum "1", type "" and keyword "math"; an empty
     * keyword is also sent as is.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        page = 1;
        getData();
    }
}
