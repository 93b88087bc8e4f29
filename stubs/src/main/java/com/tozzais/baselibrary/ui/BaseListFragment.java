// Stand-in for com.tozzais.baselibrary (a base library that no registry serves): a paged list
// fragment, a pull-to-refresh swipeLayout over the mRecyclerView list.
package com.tozzais.baselibrary.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tozzais.baselibrary.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

/**
 * Pages start at 1; setData shows a page and moves page on, onRefresh starts again from page 1.
 * Layouts given through setLayout carry the ids swipeLayout and mRecyclerView.
 */
public abstract class BaseListFragment<T> extends BaseFragment {

    public static final int PAGE_SIZE = 10;

    protected SwipeRefreshLayout swipeLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    protected int page = 1;

    @Override
    public int setLayout() {
        return R.layout.base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeLayout = getView().findViewById(R.id.swipeLayout);
        mRecyclerView = getView().findViewById(R.id.mRecyclerView);
    }

    @Override
    public void initListener() {
        if (swipeLayout != null) {
            swipeLayout.setOnRefreshListener(this::onRefresh);
        }
        if (mAdapter instanceof LoadMoreModule) {
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        }
    }

    @Override
    public void loadData() {
    }

    public void onRefresh() {
        page = 1;
        loadData();
    }

    public void setEmptyView(String text) {
        TextView emptyView = new TextView(mActivity);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(0, 120, 0, 120);
        emptyView.setText(text);
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * Shows one page: page 1 replaces the rows, a later page adds to them.
     */
    public void setData(List<T> list) {
        stopRefresh();
        showContent();
        // setNewData turns load-more back on while a listener is set: a list that switched it off stays so
        boolean paging = mAdapter instanceof LoadMoreModule && mAdapter.getLoadMoreModule().isEnableLoadMore();
        if (page == 1) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        if (mAdapter instanceof LoadMoreModule) {
            if (!paging) {
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            } else if (list == null || list.size() < PAGE_SIZE) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        page++;
    }

    /**
     * Shows a whole list that has no pages.
     */
    public void setData(boolean isRefresh, List<T> list) {
        page = 1;
        setData(list);
    }

    public void onErrorResult(Throwable e) {
        stopRefresh();
        String message;
        if (e instanceof ConnectException) {
            message = "连接服务器失败";
        } else if (e instanceof SocketTimeoutException) {
            message = "连接超时";
        } else {
            message = e.getMessage();
        }
        if (page > 1 && mAdapter instanceof LoadMoreModule) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        if (isLoad) {
            tsg(message);
        } else {
            showError(message);
        }
    }

    private void stopRefresh() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }
}
