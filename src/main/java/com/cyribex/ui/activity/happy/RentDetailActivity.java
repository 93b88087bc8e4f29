/*
 * Shows one rental listing passed in as a parcelable RentItem. The screen has a banner, text
 * fields built from the item and, when the item carries a qrCode, a code image that is fetched
 * from the server as Base64 and decoded into a bitmap. The decoded bitmap is kept in a field so
 * that a long press on the image can offer to save it to the gallery. A call button opens a dialog
 * with the owner's phone number. initView must read the item before loadData fills the views.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyribex.R;
import com.cyribex.bean.happy.RentItem;
import com.cyribex.bean.happy.HomeBannerItem;
import com.cyribex.bean.request.happy.RequestRentCode;
import com.cyribex.http.ApiManager;
import com.cyribex.http.BaseResult;
import com.cyribex.http.Response;
import com.cyribex.toast.CenterDialogUtil;
import com.cyribex.toast.DialogUtil;
import com.cyribex.util.DataUtil;
import com.cyribex.util.DonwloadSaveImg;
import com.cyribex.util.Utils;
import com.stx.xhb.xbanner.XBanner;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseActivity;

import java.util.List;

/**
 * 出租详情
 */
public class RentDetailActivity extends BaseActivity {


    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_service_phone)
    TextView tv_service_phone;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * The listing from the intent; loadData reads its fields without a null check, so launching
     * this screen requires an item.
     */
    private RentItem item;
    /**
     * The last decoded code image; it stays null until getRentCode succeeds and after a failed
     * decode, and the save dialog checks for that.
     */
    private Bitmap bitmap;

    /**
     * Opens the detail screen for a listing; it proceeds only when Utils.isFastClick() returns
     * true.
     */
    public static void launch(Context context, RentItem houseItem) {
        if (!Utils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context , RentDetailActivity.class);
        intent.putExtra("item", houseItem);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_want_rent_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("出租详情");
        item = getIntent().getParcelableExtra("item");
    }

    @Override
    public void loadData() {
        // Banner slides come from DataUtil.getBannerData with argument 2, but every slide is drawn
        // with the same local image in initBanner.
        initBanner(DataUtil.getBannerData(2));

        // The title joins the street and the room count directly, e.g. street "A" and roomNum 2
        // give "A2" followed by the rental suffix.
        tvHouseTitle.setText(item.street+item.roomNum+"间房屋出租");
        tvStatus.setText(item.roomNum + "间");
        tvAddress.setText(item.street+" | "+item.houseNumber);
        tvCommunity.setText(item.community);
        tv_service_phone.setText("联系人："+item.ownerName+"     联系电话："+item.ownerPhone);
        tvTip.setText("暂无房屋描述");

        // Without a qrCode the code section is hidden and no request is sent; otherwise the
        // section is shown before the image arrives.
        if(TextUtils.isEmpty(item.qrCode)){
            llCode.setVisibility(View.GONE);
        }else {
            llCode.setVisibility(View.VISIBLE);
            getRentCode(item.qrCode);

        }
    }

    private void getRentCode(String qrcode){
        RequestRentCode requestRentCode = new RequestRentCode();
        requestRentCode.qrCode = qrcode;
        new RxHttp<BaseResult<String>>().send(ApiManager.getService1().getRentCode(requestRentCode) , new Response<BaseResult<String>>(isLoad , mActivity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // result.data is decoded as Base64 image bytes; if decoding fails, the image view
                // receives null.
                bitmap = stringtoBitmap(result.data);
                ivCode.setImageBitmap(bitmap);
            }
        });
    }

    //将base64转为bitmap图片
    public  Bitmap stringtoBitmap(String string){


        // Any exception during decoding is caught and printed, so the caller gets null instead of
        // a crash; BitmapFactory also returns null for bytes it cannot read.
        Bitmap bitmap = null;  
        try {
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        }catch (Exception e){
            e.printStackTrace();
        }
        return bitmap;
    }


    private void initBanner(List<HomeBannerItem> list) {
        // The image loader ignores the model and the position, so every slide shows the same demo
        // image whatever the list holds.
        xbanner.setBannerData(R.layout.item_home_banner2, list);
        xbanner.setAutoPlayAble(true);
        xbanner.loadImage((banner, model, view, position) -> {
            ImageView imageView = view.findViewById(R.id.image);
            imageView.setImageResource(R.mipmap.demo_rent);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog();
                // Returning false leaves the long press unconsumed, so other handling of the event
                // can still run.
                return false;
            }
        });
    }

    private void showDialog(){
        CenterDialogUtil.showTwo(mActivity, "提示", "保存图片到相册", "取消","确定",(result)->{
            // The image is saved only when the callback result equals "1" and a decoded bitmap
            // exists; the success message follows the save call directly.
            if(result.equals("1")){
                if(bitmap != null){
                    DonwloadSaveImg.saveImageToGallery(mActivity,bitmap);
                    tsg("图片保存成功！");

                }
            }

        });
    }



    @OnClick({R.id.tv_call_phone})
    public void onViewClicked() {
        // The phone dialog opens only when an item was received.
        if(item != null){
            DialogUtil.showCallPhoneDialog(mActivity , item.ownerPhone);
        }
    }

}
