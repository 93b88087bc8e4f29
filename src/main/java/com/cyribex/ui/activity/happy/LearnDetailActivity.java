/*
 * Shows an article's HTML in a WebView, reports a reading task to the server, then runs a
 * ten-second countdown on screen. launch passes relateId and the HTML through the intent; initView
 * stores both and sets up the WebView. loadData sends the completion request and renders the HTML.
 * The reply sets the header texts and, on code 0, posts message 1 to mHandler, which reposts
 * itself each second. onDestroy tears down the WebView and drops pending messages.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.cyribex.R;
import com.cyribex.bean.request.happy.RequestCompleteTask;
import com.cyribex.http.ApiManager;
import com.cyribex.http.Response;
import com.cyribex.http.Result;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseActivity;

public class LearnDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.web_view)
    WebView web_view;

    private String data;
    private String relateId;

    public static void launch(Context context, String relateId, String data) {
        // launch does nothing when Utils.isFastClick() returns false.
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, LearnDetailActivity.class);
        intent.putExtra("relateId", relateId);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setLineVisibility();
        relateId = getIntent().getStringExtra("relateId");
        data = getIntent().getStringExtra("data");
        setBackTitle("详情");
        initSetting();
    }

    private void initSetting() {
        try {
            // All three removals share one try, so any Throwable is printed and the settings below
            // still apply.
            web_view.removeJavascriptInterface("searchBoxJavaBridge_");
            web_view.removeJavascriptInterface("accessibility");
            web_view.removeJavascriptInterface("accessibilityTraversal");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局适应屏幕
        settings.setLoadWithOverviewMode(true);

        //在当前的WebView中跳转到新的url
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(
                    WebView view, String url) {
                // Every link opens inside this same WebView; returning true tells the WebView the
                // load is handled here.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void loadData() {
        // completeTask reads relateId, so initView must run first. The request is asynchronous and
        // the page renders without waiting for it.
        completeTask();
        setData(data);
    }

    public void setData(String responseString) {
        // Prepends a style that removes paragraph margins and a script that, on window load, sets
        // every img to full width and auto height.
        String html = "<style>p{margin:0;}</style> <script type='text/javascript'> \n" +
                "window.onload = function()\n" +
                "{var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; $img[p].style.height ='auto'}}" +
                "</script>" + responseString;
        web_view.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
    }

    private void completeTask() {
        RequestCompleteTask requestCompleteTask = new RequestCompleteTask();
        requestCompleteTask.alias = "阅读文章";
        requestCompleteTask.relateId = relateId;
        requestCompleteTask.score = "";
        new RxHttp<Result>().send(ApiManager.getService1().getCompleteTask(requestCompleteTask), new Response<Result>(isLoad, mActivity) {
            @Override
            public void onNext(Result result) {
                // Code 0 starts the countdown at 00:10. Code 201 shows one of two finished texts,
                // picked by an exact match on the server message. Other codes change nothing.
                if (result.code == 0) {
                    tv_buy.setText("00:10");
                    tv_title_name.setText("剩余时间：");
                    mHandler.sendEmptyMessage(1);
                } else if (result.code == 201) {
                    if ("该任务每天只能获取6分".equals(result.msg)) {
                        tv_buy.setText("今日阅读已达上限");
                        tv_title_name.setText("");
                    } else {
                        tv_buy.setText("阅读完成");
                        tv_title_name.setText("");
                    }
                }
            }
        });
    }

    /**
     * Seconds left in the countdown; mHandler counts it down from 10.
     */
    private int time = 10;
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Trace: with time 10, a message shows 00:09 and reposts after 1000 ms. After ten
            // ticks time is 0 and 00:00 shows. The next message sets time to 60 and the finished
            // text and does not repost, which ends the loop.
            if (time > 0) {
                time--;
                tv_buy.setText("00:0" + time);
                mHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                time = 60;
                tv_title_name.setText("");
                tv_buy.setText("阅读完成");
            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_learn_detail;
    }


    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {

        destroyWebView();
        super.onDestroy();
        // Removing pending message 1 stops further ticks from reaching the views after
        // destruction.
        if (mHandler != null) mHandler.removeMessages(1);
        mHandler = null;
    }

    /**
     * 销毁WebView
     */
    private void destroyWebView() {
        if (web_view != null) {
            ViewGroup viewGroup = (ViewGroup) web_view.getParent();
            if (viewGroup != null) viewGroup.removeView(web_view);
            web_view.removeAllViews();
            web_view.destroy();
        }
    }
}
