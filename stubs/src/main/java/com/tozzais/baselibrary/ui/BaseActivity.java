// Stand-in for com.tozzais.baselibrary (a base library that no registry serves): the base screen.
package com.tozzais.baselibrary.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tozzais.baselibrary.R;
import com.tozzais.baselibrary.util.toast.ToastCommom;
import com.tozzais.baselibrary.weight.ProgressLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Lays out a title bar over the getLayoutId content, binds the views, then calls initView,
 * initListener and loadData. Every EventBus event reaches onEvent.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;
    /**
     * True once the content has been shown: later request errors toast instead of replacing it.
     */
    protected boolean isLoad;
    private ProgressLayout progressLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getBaseLayout());
        progressLayout = findViewById(R.id.base_progress);
        if (getLayoutId() > 0 && progressLayout != null) {
            getLayoutInflater().inflate(getLayoutId(), progressLayout, true);
        }
        ButterKnife.bind(this);
        setStatusBar();
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected int getBaseLayout() {
        return R.layout.base_activity;
    }

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void loadData();

    public void initListener() {
    }

    protected void setStatusBar() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
    }

    public void setBackTitle(String title) {
        TextView titleView = findViewById(R.id.base_title);
        if (titleView != null) {
            titleView.setText(title);
            findViewById(R.id.base_back).setOnClickListener(v -> back());
        }
    }

    /**
     * Hides the line under the title bar.
     */
    public void setLineVisibility() {
        View line = findViewById(R.id.base_line);
        if (line != null) {
            line.setVisibility(View.GONE);
        }
    }

    public void back() {
        finish();
    }

    public void tsg(String message) {
        ToastCommom.createToastConfig().ToastShow(this, message);
    }

    public void showProress() {
        if (progressLayout != null) {
            progressLayout.showLoading();
        }
    }

    public void showContent() {
        isLoad = true;
        if (progressLayout != null) {
            progressLayout.showContent();
        }
    }

    public void showError(String message) {
        if (progressLayout != null) {
            progressLayout.showError(message);
        }
    }
}
