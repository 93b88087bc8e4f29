/*
 * Shows the user's coupons of one status together with a second list of coupons from a general
 * search, each in its own RecyclerView with its own MineGiftAdapter mode. The status comes from
 * the arguments as one of three int constants and is turned into a text label for the request.
 * loadData fires both requests independently, with no order between their responses, and a
 * HappyCouponUpdate event reruns both. The second section's container is hidden whenever that
 * search returns nothing.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyribex.R;
import com.cyribex.adapter.happy.MineGiftAdapter;
import com.cyribex.bean.eventbus.HappyCouponUpdate;
import com.cyribex.bean.happy.HappyCoupon;
import com.cyribex.bean.request.happy.RequestCouponList;
import com.cyribex.bean.request.happy.RequestMineCouponList;
import com.cyribex.http.ApiManager;
import com.cyribex.http.BaseResult;
import com.cyribex.http.ListResult;
import com.cyribex.http.Response;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseFragment;

import java.util.List;

public class MineGiftFragment extends BaseFragment {

    /**
     * 未使用
     */
    public static final int UNUSED = 0;
    /**
     * 已经使用
     */
    public static final int USED = 1;
    /**
     * 已经过期
     */
    public static final int EXPIRED = 2;


    /**
     * Read from the arguments; it should be UNUSED, USED or EXPIRED.
     */
    private int type;

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    @BindView(R.id.ll_like)
    LinearLayout ll_like;


    /**
     * couponAdapter holds the status-filtered coupons and likeAdapter the search results; both are
     * created in initView, so they are null until it runs.
     */
    private MineGiftAdapter couponAdapter;
    private MineGiftAdapter likeAdapter;

    public static MineGiftFragment newInstance(int type) {
        MineGiftFragment fragment = new MineGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine_gift;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        type = getArguments().getInt("type");
        rvCoupon.setLayoutManager(new LinearLayoutManager(mActivity));
        couponAdapter = new MineGiftAdapter(MineGiftAdapter.MINE);
        rvCoupon.setAdapter(couponAdapter);
        rvLike.setLayoutManager(new LinearLayoutManager(mActivity));
        likeAdapter = new MineGiftAdapter(MineGiftAdapter.LIKE);
        rvLike.setAdapter(likeAdapter);
    }


    @Override
    public void loadData() {
        getMineCoupon();
        getLikeList();

    }

    /**
     * Only HappyCouponUpdate triggers a reload; every event still reaches the base handler first.
     */
    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        if (object instanceof HappyCouponUpdate) {
            loadData();
        }
    }


    private void getMineCoupon() {
        // An int outside 0 to 2 matches no case, so the request goes out with an empty status
        // string.
        String couponStatus = "";
        // 0 未使用 1 已使用 2 已过期
        switch (type) {
            case UNUSED:
                couponStatus="未使用";
                break;
            case USED:
                couponStatus="已使用";
                break;
            case EXPIRED:
                couponStatus="已过期";
                break;
        }
        // For example, newInstance(USED) stores type 1, which becomes the label 已使用 in this
        // request.
        RequestMineCouponList request = new RequestMineCouponList(couponStatus);
        new RxHttp<BaseResult<ListResult<HappyCoupon>>>().send(ApiManager.getService1().getMineCouponList(request),
                new Response<BaseResult<ListResult<HappyCoupon>>>(mActivity) {
                    @Override
                    public void onSuccess(BaseResult<ListResult<HappyCoupon>> result) {
                        List<HappyCoupon> list = result.data.list;
                        // An empty or null list empties the adapter; the like section follows
                        // getLikeList alone.
                        couponAdapter.setNewData(list);
                    }
                });
    }

    private void getLikeList() {
        // No fields are set on this request here, so its results don't depend on type.
        RequestCouponList request = new RequestCouponList();
        new RxHttp<BaseResult<ListResult<HappyCoupon>>>().send(ApiManager.getService1().searchCoupon(request), new Response<BaseResult<ListResult<HappyCoupon>>>(mActivity) {
            @Override
            public void onSuccess(BaseResult<ListResult<HappyCoupon>> result) {
                List<HappyCoupon> list = result.data.list;
                likeAdapter.setNewData(list);
                // A null list and an empty list both hide the section, so its header never sits
                // above an empty list.
                if (list == null || list.size() == 0) {
                    ll_like.setVisibility(View.GONE);
                } else {
                    ll_like.setVisibility(View.VISIBLE);
                }


            }
        });
    }
}
