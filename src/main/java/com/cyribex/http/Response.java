/*
 * Base RxJava subscriber for requests. onStart shows a loading dialog and hooks the back key,
 * onNext sorts a Result by its code into success, forced logout or error, and onError turns a
 * failure into a message. Three flags chosen at construction gate the dialog, the onErrorShow
 * callback and the toast. Subclasses override onSuccess and onErrorShow, which do nothing here.
 */
package com.cyribex.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.gson.JsonSyntaxException;
import com.cyribex.bean.eventbus.AccountExit;
import com.cyribex.global.GlobalParam;
import com.cyribex.ui.activity.account.LoginActivity;
import com.tozzais.baselibrary.util.NetworkUtil;
import com.tozzais.baselibrary.util.progress.LoadingUtils;
import com.tozzais.baselibrary.util.toast.ToastCommom;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * Base subscriber for requests. The type constants passed to the constructor
 * switch off the loading dialog, the error callback and/or the toast.
 */
public class Response<T> extends Subscriber<T> {

    /**
     * Set to null by onCompleted, which both onNext and onError call, so any use after that gets
     * null.
     */
    private Context mContext;
    private boolean mNeedDialog = true;
    private boolean mNeedReturn = true;
    private boolean mNeedTip = true;
    /**
     * Defaults to true, so only the boolean constructor can make it false; onErrorShow is reached
     * only when this is false and mNeedReturn is true.
     */
    private boolean isLoad = true;
    private onCancelRequestListener cancelRequestListener;

    public interface onCancelRequestListener {
        void onCancelRequest();
    }

    /**
     * With isLoad true only the toast stays on. With false only the error callback stays on, and
     * because isLoad is then false, onErrorShow does fire. The dialog is off in both cases.
     */
    public Response(boolean isLoad, Context mContext) {
        this.isLoad = isLoad;
        this.mContext = mContext;
        if (isLoad) {
            mNeedDialog = false;
            mNeedReturn = false;
        } else {
            mNeedDialog = false;
            mNeedTip = false;
        }
    }

    /**
     * Each constant names what the two-argument constructor turns off; e.g. DIALOG_AND_TIP leaves
     * only the error callback on, but isLoad stays true, so onErrorShow still never runs.
     */
    public static final int DIALOG = 0;
    public static final int CALLBACK = 1;
    public static final int TIP = 2;
    public static final int DIALOG_AND_CALLBACK = 3;
    public static final int DIALOG_AND_TIP = 4;
    public static final int CALLBACK_AND_TIP = 5;
    public static final int BOTH = 6;

    public Response(Context mContext) {
        this.mContext = mContext;
    }

    public Response(Context context, int type) {

        this.mContext = context;
        switch (type) {
            case DIALOG:
                mNeedDialog = false;
                break;
            case CALLBACK:
                mNeedReturn = false;
                break;
            case TIP:
                mNeedTip = false;
                break;
            case DIALOG_AND_CALLBACK:
                mNeedDialog = false;
                mNeedReturn = false;
                break;
            case DIALOG_AND_TIP:
                mNeedTip = false;
                mNeedDialog = false;
                break;
            case CALLBACK_AND_TIP:
                mNeedReturn = false;
                mNeedTip = false;
                break;
            case BOTH:
                mNeedTip = false;
                mNeedDialog = false;
                mNeedReturn = false;
                break;
        }
    }

    @Override
    public void onCompleted() {
        if (mNeedDialog) {
            LoadingUtils.dismiss();
        }
        mContext = null;
    }

    @Override
    public void onNext(T result) {

        // Values that are not a Result skip onSuccess and go straight to onCompleted.
        if (result instanceof Result) {
            Result res = (Result) result;
            // Code 200 or 0 counts as success. The four codes below clear login state, post
            // AccountExit and open the login screen, and that step needs mContext to be an
            // Activity.
            if (200 == res.code || res.code == 0) {
                onSuccess(result);
            } else if (401 == res.code || 20001 == res.code || 20014 == res.code || 20015 == res.code) { //未登录
                //跳转登录界面
                GlobalParam.exitLogin();
                EventBus.getDefault().post(new AccountExit());
                LoginActivity.launch((Activity) mContext);
            } else {

                // The text prefers message and falls back to msg; when both are empty, neither the
                // callback nor the toast runs.
                boolean isShow = mNeedReturn && !isLoad;
                if (!TextUtils.isEmpty(res.message) || !TextUtils.isEmpty(res.msg)) {
                    String respondMessage = !TextUtils.isEmpty(res.message) ? res.message : res.msg;

                    if (isShow) {
                        onErrorShow(respondMessage);
                    }
                    if (mNeedTip) {
                        onToast(respondMessage);
                    }
                }
            }
        }
        onCompleted();
    }

    public void onToast(final String message) {
        ToastCommom.createToastConfig().ToastShow(mContext, message);
    }

    @Override
    public void onStart() {
        if (mNeedDialog) {
            LoadingUtils.show(mContext);
        }
        // The listener is installed even when this subscriber shows no dialog. Back unsubscribes,
        // so later emissions are dropped, then dismisses the dialog and notifies the listener;
        // returning false leaves the key event unconsumed.
        LoadingUtils.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                unsubscribe();
                LoadingUtils.dismiss();
                if(cancelRequestListener!= null)
                cancelRequestListener.onCancelRequest();
            }
            return false;
        });
    }

    /**
     * Called only for a Result with code 200 or 0; override it to consume the value.
     */
    public void onSuccess(T result) {
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            return;
        }
        try {
            String msg;
            // Connectivity is checked first, so being offline wins over the exception type; an
            // unrecognised exception falls back to its own message, which may be null.
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                msg = "没有网络";
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                msg = "连接服务器失败";
            } else if (e instanceof SocketTimeoutException) {
                msg = "连接超时";
            } else if (e instanceof HttpException) {
                msg = "服务器发生错误";
            } else if (e instanceof JsonSyntaxException) {
                msg = "解析失败";
            } else {
                msg = e.getMessage();
            }

            boolean isShow = mNeedReturn && !isLoad;
            if (isShow) {
                onErrorShow(msg);
            }
            if (mNeedTip) {
                onToast(msg);
            }
            onCompleted();
            e.printStackTrace();
        } catch (Exception ignored) {
        }
    }

    public void onErrorShow(String message) {
    }

}
