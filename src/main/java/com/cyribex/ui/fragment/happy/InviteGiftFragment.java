/*
 * Shows an invite ranking list under a collapsing app bar and, when the invite button is tapped,
 * fetches a base64 image from the server and shows it in a dialog. initView installs an
 * InviteGiftAdapter. loadData fetches the invite info, passes the user's rank to the adapter and
 * then hands the list to setData. initListener wires refresh and ties swipe-to-refresh to the app
 * bar's offset. The invite payload goes through stringtoBitmap before InviteDialogUtil displays
 * it.
 */
package com.cyribex.ui.fragment.happy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.cyribex.R;
import com.cyribex.adapter.happy.InviteGiftAdapter;
import com.cyribex.bean.happy.InviteListItem;
import com.cyribex.bean.happy.InviteResult;
import com.cyribex.http.ApiManager;
import com.cyribex.http.BaseResult;
import com.cyribex.http.Response;
import com.cyribex.toast.InviteDialogUtil;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseListFragment;

public class InviteGiftFragment extends BaseListFragment<InviteListItem> {
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    public static InviteGiftFragment newInstance() {
        return new InviteGiftFragment();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_invite_gift;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new InviteGiftAdapter();
        mRecyclerView.setAdapter(mAdapter);


    }

    @Override
    public void loadData() {
        new RxHttp<InviteResult>().send(ApiManager.getService1().getInviteInfo(), new Response<InviteResult>(isLoad, mActivity) {
            @Override
            public void onSuccess(InviteResult result) {
                // The check guards the cast; initView assigns an InviteGiftAdapter, so this passes
                // unless mAdapter is replaced elsewhere.
                if (mAdapter instanceof InviteGiftAdapter) {
                    ((InviteGiftAdapter) mAdapter).setCurrentRank(result.myRank.total);
                }
                setData(true, result.data.total);
            }
        });
    }

    @Override
    public void initListener() {
        if(swipeLayout!=null) {
            swipeLayout.setOnRefreshListener(() -> onRefresh());
        }
        // getInviteInfo is sent without a page number, so paging is switched off and the list
        // comes from the single response.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);

        appbar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset)
                -> {
            // AppBarLayout reports 0 when fully expanded and negative values while collapsing, so
            // pull-to-refresh is enabled only when the bar is fully open and a downward drag on a
            // collapsed bar expands it instead.
            if (verticalOffset >= 0) {
                swipeLayout.setEnabled(true);
            } else {
                swipeLayout.setEnabled(false);
            }
        });

    }

    @OnClick(R.id.tv_invite)
    public void onViewClicked() {
        // The request is sent only when Utils.isFastClick() returns true; otherwise the tap is
        // dropped.
        if (!Utils.isFastClick()) {
            return;
        }
        new RxHttp<BaseResult<String>>().send(ApiManager.getService1().getInviteCode(), new Response<BaseResult<String>>(mActivity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                Bitmap bitmap = stringtoBitmap(result.data);
                InviteDialogUtil.showCode(mActivity, bitmap);
            }
        });

    }

    /**
     * base64转为bitmap
     *
     * @return bitmap
     */
    public Bitmap stringtoBitmap(String code) {
        // Any exception from decoding, including malformed base64, is printed and null is
        // returned; decodeByteArray also returns null for bytes that aren't a decodable image, so
        // showCode can receive null.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(code, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;

    }
}
