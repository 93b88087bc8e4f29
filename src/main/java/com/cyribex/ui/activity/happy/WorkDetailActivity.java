/*
 * Shows the details of one job posting passed in as a WorkerItem. launch puts the item into the
 * intent under the key "item", initView reads it back, and loadData copies its fields into the
 * bound TextViews.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.cyribex.R;
import com.cyribex.bean.happy.WorkerItem;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

public class WorkDetailActivity extends BaseActivity {

    public static void launch(Context mContext, WorkerItem item) {
        if (!Utils.isFastClick()) {
            return;
        }

        Intent intent = new Intent(mContext, WorkDetailActivity.class);
        // initView reads this same "item" key, and WorkerItem travels as a Parcelable.
        intent.putExtra("item", item);
        mContext.startActivity(intent);
    }

    @BindView(R.id.tv_work_title)
    TextView tv_work_title;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_service_type)
    TextView tvServiceType;

    @BindView(R.id.tv_service_number)
    TextView tv_service_number;

    @BindView(R.id.tv_service_address)
    TextView tvServiceAddress;

    @BindView(R.id.tv_service_person)
    TextView tvServicePerson;

    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Set only in initView from the intent extra, and read by loadData.
     */
    WorkerItem item;

    @Override
    public int getLayoutId() {
        return R.layout.activity_want_work_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("招聘详情");
        item = getIntent().getParcelableExtra("item");
    }

    @Override
    public void loadData() {
        tv_work_title.setText(item.postName);
        tvStatus.setText(item.salary);
        // For a companyName of X this shows "X | 在招职位".
        tvServiceType.setText(item.companyName + " | " + "在招职位");
        tv_service_number.setText(item.headcount);
        tvServiceAddress.setText(item.companyAddress);
        // The contact person and phone get the Chinese labels 联系人： and 联系电话： in front of them.
        tvServicePerson.setText("联系人：" + item.contactPerson);
        tvServicePhone.setText("联系电话：" + item.contactPhone);
        // The job description goes into the tip view.
        tvTip.setText(item.jobDescription);
    }
}
