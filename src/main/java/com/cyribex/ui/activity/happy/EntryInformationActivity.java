/*
 * Drives one step of a three-step entry form per activity instance: initView reads the step from
 * the intent, and setStatus shows that step's panel, highlights its indicator and sets the button
 * label. Every click from the bound views lands in onClick, which switches the option images
 * through setStepWay, starts the photo flow, runs the code countdown, or launches the next
 * instance. The photo flow spans several calls: a click records imagePosition and requests
 * permissions, permissionGranted opens the picker, and onActivityResult uses imagePosition to mark
 * the matching field. The countdown state lives in mHandler and time, and onDestroy stops it.
 */
package com.cyribex.ui.activity.happy;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyribex.R;
import com.cyribex.util.PhotoUtils;
import com.cyribex.weight.StatusBarHeightView;
import com.tozzais.baselibrary.ui.CheckPermissionActivity;
import com.tozzais.baselibrary.util.CommonUtils;
import com.tozzais.baselibrary.util.StatusBarUtil;

/**
 * Step screen of a three-step entry flow. Each step runs as its own instance of this activity,
 * chosen by the "position" extra (STEP_ONE, STEP_TWO or STEP_THREE); "next" starts a fresh
 * instance for the following step.
 */
public class EntryInformationActivity extends CheckPermissionActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.status)
    StatusBarHeightView status;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_step1)
    ImageView ivStep1;

    @BindView(R.id.iv_step2)
    ImageView ivStep2;

    @BindView(R.id.iv_step3)
    ImageView ivStep3;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.ll_step1)
    LinearLayout llStep1;

    @BindView(R.id.cb1)
    ImageView cb1;

    @BindView(R.id.cb2)
    ImageView cb2;

    @BindView(R.id.tv_step2_tip1)
    TextView tvStep2Tip1;

    @BindView(R.id.et_step2_tip1)
    EditText etStep2Tip1;

    @BindView(R.id.tv_card_upload)
    TextView tvCardUpload;


    @BindView(R.id.tv_step2_tip2)
    TextView tvStep2Tip2;

    @BindView(R.id.et_step2_tip2)
    EditText etStep2Tip2;

    @BindView(R.id.tv_image_upload)
    TextView tvImageUpload;

    @BindView(R.id.ll_step2)
    LinearLayout llStep2;

    @BindView(R.id.cb3)
    ImageView cb3;

    @BindView(R.id.cb4)
    ImageView cb4;

    @BindView(R.id.et_address)
    EditText etAddress;

    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;

    @BindView(R.id.ll_step3)
    LinearLayout llStep3;

    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * The values of the "position" extra.
     */
    public static final int STEP_ONE = 0;
    public static final int STEP_TWO = 1;
    public static final int STEP_THREE = 2;

    /**
     * Separate from PhotoUtils.needPermissions, which is the list the upload clicks actually
     * request.
     */
    public static String[] needPermissions = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Step shown by this instance, fixed once in initView from the extra; setStatus and the next
     * button both branch on it.
     */
    private int position;

    /**
     * Seconds left in the verification countdown, with 60 meaning idle; the handler decrements it
     * and puts it back to 60 once it has reached 0.
     */
    private int time = 60;

    /**
     * Set by the upload clicks before permissions are requested and read later in
     * onActivityResult; it stays 0 until the first upload tap, in which case a returned result
     * changes no field.
     */
    private int imagePosition;

    // Verification code countdown: ticks once per second until time reaches 0
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Worked trace: getCode posts the first message with time at 60, so the label first
            // reads 59 seconds; each tick re-posts itself one second later, and the tick that
            // finds time already at 0 restores the label and re-enables it, about 60 seconds after
            // the tap.
            if (time > 0) {
                time--;
                tvCode.setText("还剩" + time + "秒");
                mHandler.sendEmptyMessageDelayed(1, 1000);
                // Disabling the label on every tick keeps it from being tapped again while the
                // messages keep re-posting.
                tvCode.setEnabled(false);
            } else {
                time = 60;
                tvCode.setText("获取验证码");
                tvCode.setEnabled(true);
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });


    /**
     * Without a position the extra is absent, and initView falls back to STEP_ONE.
     */
    public static void launch(Activity mContext) {
        mContext.startActivity(new Intent(mContext, EntryInformationActivity.class));
    }

    /**
     * Each step uses this to open the next one; the value should be one of the STEP constants,
     * because setStatus compares against them and any other value leaves every panel hidden, every
     * indicator unselected and the next button inert.
     */
    public static void launch(Activity mContext, int position) {
        Intent intent = new Intent(mContext, EntryInformationActivity.class);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    @Override
    protected int getBaseLayout() {
        return R.layout.activity_entry_inform;
    }

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must be read before setStatus, which branches entirely on it.
        position = getIntent().getIntExtra("position", STEP_ONE);
        setStatus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(0);
        }
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(view -> back());
    }

    private void setStatus() {
        // Exactly one indicator and one panel match a valid position; for position 1, for example,
        // only ivStep2 is selected and only llStep2 is visible.
        ivStep1.setImageResource(position == STEP_ONE ? R.mipmap.step_select : R.mipmap.step_unselect);
        ivStep2.setImageResource(position == STEP_TWO ? R.mipmap.step_select : R.mipmap.step_unselect);
        ivStep3.setImageResource(position == STEP_THREE ? R.mipmap.step_select : R.mipmap.step_unselect);
        llStep1.setVisibility(position == STEP_ONE ? View.VISIBLE : View.GONE);
        llStep2.setVisibility(position == STEP_TWO ? View.VISIBLE : View.GONE);
        llStep3.setVisibility(position == STEP_THREE ? View.VISIBLE : View.GONE);
        // The last step's button reads 提交 (submit) and the others 下一步 (next).
        tvNext.setText(position == STEP_THREE ? "提交" : "下一步");
        // Preselects an option on entry: step two starts on cb1, the manual-entry layout, and step
        // three on cb3, which only changes the option images.
        if (position == STEP_TWO) {
            setStepWay(1);
        } else if (position == STEP_THREE) {
            setStepWay(3);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void permissionGranted() {
        // Reached after the permissions requested by an upload click are granted; the picker's
        // outcome comes back through onActivityResult.
        PhotoUtils.getInstance().selectPic(mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked here. imagePosition alone picks the field: 1 is the ID
        // photo, 2 is the selfie.
        if (resultCode == RESULT_OK) {
            if (imagePosition == 1) {
                etStep2Tip1.setText("已上传");
            } else if (imagePosition == 2) {
                etStep2Tip2.setText("已上传");
            }
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);
    }

    @OnClick({R.id.cb1, R.id.cb2, R.id.cb3, R.id.cb4, R.id.tv_code, R.id.tv_card_upload, R.id.tv_image_upload, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb1:
                setStepWay(1);
                break;
            case R.id.cb2:
                setStepWay(2);
                break;
            case R.id.cb3:
                setStepWay(3);
                break;
            case R.id.cb4:
                setStepWay(4);
                break;
            case R.id.tv_card_upload:
                // imagePosition is set before the permission request so that the later result can
                // be matched to this field.
                imagePosition = 1;
                checkPermissions(PhotoUtils.needPermissions);
                break;
            case R.id.tv_image_upload:
                imagePosition = 2;
                checkPermissions(PhotoUtils.needPermissions);
                break;
            case R.id.tv_code:
                getCode();
                break;
            case R.id.tv_next:
                // The last step opens ResidentRegistrationActivity instead of another step.
                if (position == STEP_ONE) {
                    toStepTwo();
                }
                if (position == STEP_TWO) {
                    toStepThree();
                }
                if (position == STEP_THREE) {
                    submit();
                }
                break;
        }
    }

    /**
     * Selects the option matching type and clears the rest, so cb1 to cb4 behave as one radio
     * group across both panels. Type 1 turns the step-two fields into editable name and ID-number
     * inputs and hides the upload buttons. Type 2 disables typing and shows the upload buttons, so
     * the fields only display the upload state. Types 3 and 4 change only the images.
     */
    private void setStepWay(int type) {
        cb1.setImageResource(type == 1 ? R.mipmap.agreement_selete_yes : R.mipmap.agreement_selete_no);
        cb2.setImageResource(type == 2 ? R.mipmap.agreement_selete_yes : R.mipmap.agreement_selete_no);
        cb3.setImageResource(type == 3 ? R.mipmap.agreement_selete_yes : R.mipmap.agreement_selete_no);
        cb4.setImageResource(type == 4 ? R.mipmap.agreement_selete_yes : R.mipmap.agreement_selete_no);
        if (type == 1) {
            tvStep2Tip1.setText("真实姓名");
            tvStep2Tip2.setText("证件号码");
            etStep2Tip1.setHint("请手动输入真实姓名");
            etStep2Tip2.setHint("请手动输入证件号码");
            etStep2Tip1.setEnabled(true);
            etStep2Tip2.setEnabled(true);
            tvCardUpload.setVisibility(View.GONE);
            tvImageUpload.setVisibility(View.GONE);
        } else if (type == 2) {
            tvStep2Tip1.setText("身份证件");
            tvStep2Tip2.setText("自拍照");
            etStep2Tip1.setHint("请上传你的身份证正面照");
            etStep2Tip2.setHint("请上传你的自拍照");
            etStep2Tip1.setEnabled(false);
            etStep2Tip2.setEnabled(false);
            tvCardUpload.setVisibility(View.VISIBLE);
            tvImageUpload.setVisibility(View.VISIBLE);
        }


    }

    private void toStepTwo() {
        launch(mActivity, STEP_TWO);
    }

    private void toStepThree() {
        launch(mActivity, STEP_THREE);
    }

    private void submit() {
        ResidentRegistrationActivity.launch(mActivity);
    }

    private void getCode() {
        // The number is trimmed, then checked for emptiness before its format, so each failure
        // gets its own toast and no countdown starts.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            tsg("请输入手机号");
            return;
        }
        if (!CommonUtils.isMobileNO(phone)) {
            tsg("请输入正确的手机号");
            return;
        }
        tsg("验证码发送成功");
        // Starts the countdown at once; after this the handler re-posts itself every second.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending ticks stops the countdown from updating tvCode after the activity
        // is destroyed.
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
        mHandler = null;
    }
}
