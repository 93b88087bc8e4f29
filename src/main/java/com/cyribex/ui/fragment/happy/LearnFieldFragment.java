/*
 * Shows a fixed set of twelve image resources in a two-column grid with 10dp gaps on a white
 * background. loadData runs the base loading step and then fills the adapter from a local list, so
 * no network call is made. Load-more is disabled because every item is supplied at once.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyribex.R;
import com.cyribex.adapter.happy.LearnFieldAdapter;
import com.cyribex.weight.GirdSpace;
import com.tozzais.baselibrary.ui.BaseListFragment;
import com.tozzais.baselibrary.util.DpUtil;

import java.util.ArrayList;
import java.util.List;

public class LearnFieldFragment extends BaseListFragment<Integer> {

    public static LearnFieldFragment newInstance() {
        return new LearnFieldFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // DpUtil converts 10dp to pixels for the current screen density before GirdSpace receives
        // the value.
        GirdSpace girdSpace = new GirdSpace(DpUtil.dip2px(mActivity, 10));
        mRecyclerView.addItemDecoration(girdSpace);
        mAdapter = new LearnFieldAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        setEmptyView("暂无数据~");

    }

    @Override
    public void loadData() {
        super.loadData();
        getData();
    }

    /**
     * Builds the list in the same order on each call and passes it with true to setData, so every
     * reload yields the same twelve resource ids.
     */
    private void getData() {

        List<Integer> dataList = new ArrayList<>();

        dataList.add(R.mipmap.demo_learn_field1);
        dataList.add(R.mipmap.demo_learn_field2);
        dataList.add(R.mipmap.demo_learn_field3);
        dataList.add(R.mipmap.demo_learn_field4);
        dataList.add(R.mipmap.demo_learn_field5);
        dataList.add(R.mipmap.demo_learn_field6);
        dataList.add(R.mipmap.demo_learn_field7);
        dataList.add(R.mipmap.demo_learn_field8);
        dataList.add(R.mipmap.demo_learn_field9);
        dataList.add(R.mipmap.demo_learn_field10);
        dataList.add(R.mipmap.demo_learn_field11);
        dataList.add(R.mipmap.demo_learn_field12);

        setData(true, dataList);

    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }
}
