/*
 * Shows one gift coupon's details and, when tv_use is tapped, fetches a QR code for it and shows
 * it in a dialog. launch passes the HappyCoupon as a parcelable extra, and initView reads it.
 * loadData fills five text views from it. onViewClicked requests the code by the coupon's logId,
 * decodes the Base64 reply into a Bitmap and hands it to CenterDialogUtil.showCode.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyribex.R;
import com.cyribex.bean.happy.HappyCoupon;
import com.cyribex.http.ApiManager;
import com.cyribex.http.BaseResult;
import com.cyribex.http.Response;
import com.cyribex.toast.CenterDialogUtil;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseActivity;

public class MineGiftDetailActivity extends BaseActivity {
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_explain)
    TextView tvExplain;

    private HappyCoupon item;

    public static void launch(Context context, HappyCoupon info) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, MineGiftDetailActivity.class);
        intent.putExtra("item", info);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        item = getIntent().getParcelableExtra("item");
        setBackTitle("卡券详情");
    }

    @Override
    public void loadData() {
        tvName1.setText(item.name);
        tvName2.setText(item.title);
        tvScore.setText(item.score + "积分");
        tvTime.setText(item.expireTime + "前使用");
        // detail is parsed as HTML, so its tags become styled text.
        tvExplain.setText(Html.fromHtml(item.detail));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_gift_detail;
    }

    @OnClick(R.id.tv_use)
    public void onViewClicked() {
        // Concatenating with an empty string turns logId into the string argument the request
        // takes.
        new RxHttp<BaseResult<String>>().send(ApiManager.getService1().getGiftCode("" + item.logId), new Response<BaseResult<String>>(mActivity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // stringtoBitmap returns null when decoding fails, and that null is passed to the
                // dialog as it is.
                Bitmap bitmap = stringtoBitmap(result.data);
                CenterDialogUtil.showCode(mActivity, "请将二维码交给商家扫描", bitmap);
            }
        });
    }

    //将字符串转换成Bitmap类型
    public Bitmap stringtoBitmap(String string) {
        // Returns null when the text is not valid Base64 or is null (the exception is printed), or
        // when BitmapFactory cannot read the bytes as an image.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
