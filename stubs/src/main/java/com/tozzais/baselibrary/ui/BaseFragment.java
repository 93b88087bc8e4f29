// Stand-in for com.tozzais.baselibrary (a base library that no registry serves): the base fragment.
package com.tozzais.baselibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tozzais.baselibrary.util.toast.ToastCommom;
import com.tozzais.baselibrary.weight.ProgressLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shows the setLayout content in a ProgressLayout, binds the views, then calls initView,
 * initListener and loadData. Every EventBus event reaches onEvent while the view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    /**
     * True once the content has been shown: later request errors toast instead of replacing it.
     */
    protected boolean isLoad;
    private ProgressLayout progressLayout;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressLayout = new ProgressLayout(mActivity);
        inflater.inflate(setLayout(), progressLayout, true);
        unbinder = ButterKnife.bind(this, progressLayout);
        return progressLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        initListener();
        loadData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract int setLayout();

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public abstract void loadData();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
    }

    public void tsg(String message) {
        ToastCommom.createToastConfig().ToastShow(mActivity, message);
    }

    public void showContent() {
        isLoad = true;
        progressLayout.showContent();
    }

    public void showError(String message) {
        progressLayout.showError(message);
    }
}
