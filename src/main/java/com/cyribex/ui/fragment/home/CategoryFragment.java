/*
 * Builds the home list from a static, ordered table that maps each title to an opener. initView
 * turns the table's keys into list rows, and each row's click looks its own title up again to run
 * the matching launch(). Because rows and openers share the one map, a title is both the row text
 * and the lookup key, so titles must be unique. Nothing needs loading, because the table is filled
 * when the class is first used.
 */
package com.cyribex.ui.fragment.home;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.ui.activity.happy.EntryInformationActivity;
import com.cyribex.ui.activity.happy.HappyCardActivity;
import com.cyribex.ui.activity.happy.HappySearchActivity;
import com.cyribex.ui.activity.happy.LearningFieldActivity;
import com.cyribex.ui.activity.happy.LegalAidActivity;
import com.cyribex.ui.activity.happy.MessageDetailActivity;
import com.cyribex.ui.activity.happy.OnlineAnswerActivity;
import com.cyribex.ui.activity.happy.WantRentActivity;
import com.cyribex.ui.activity.happy.WantWorkActivity;
import com.cyribex.ui.activity.happy.WinRedEnvelopeActivity;
import com.tozzais.baselibrary.ui.BaseFragment;
import com.tozzais.baselibrary.weight.ProgressLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The home tab: the module's screens, one row each, titled as the screen titles itself; a tap
 * opens the screen through its own launch().
 */
public class CategoryFragment extends BaseFragment {
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.progress_bar)
    ProgressLayout progressBar;
    @BindView(R.id.progress_bar1)
    ProgressLayout progressBar1;

    /**
     * One screen's entry point: a reference to a static launch that accepts the activity fits it
     * directly, while a lambda supplies fixed extra arguments.
     */
    interface Opener {
        void open(Activity activity);
    }

    /**
     * The rows in order, one line each: the title and how to open the screen.
     */
    private static final Map<String, Opener> ROWS = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps insertion order, so the rows appear in the order of these puts;
        // putting an existing title again replaces its opener but keeps the title's first
        // position.
        ROWS.put("幸福权益卡", HappyCardActivity::launch);
        ROWS.put("我要工作", WantWorkActivity::launch);
        ROWS.put("我要租房", WantRentActivity::launch);
        ROWS.put("学习园地", LearningFieldActivity::launch);
        ROWS.put("搜索文章", activity -> HappySearchActivity.launch(activity, 2));
        ROWS.put("在线答题", OnlineAnswerActivity::launch);
        ROWS.put("法律援助", LegalAidActivity::launch);
        ROWS.put("赢红包", WinRedEnvelopeActivity::launch);
        ROWS.put("信息录入", EntryInformationActivity::launch);
        ROWS.put("消息详情", activity -> MessageDetailActivity.launch(activity, "欢迎来到幸福社区"));
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvCategory.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCategory.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, new ArrayList<>(ROWS.keySet())) {
            @Override
            protected void convert(BaseViewHolder holder, String title) {
                holder.setText(android.R.id.text1, title);
                // The listener is set on every bind and replaces any earlier one on a recycled
                // view; get cannot return null here, because every title came from ROWS' own keys.
                holder.itemView.setOnClickListener(v -> ROWS.get(title).open(mActivity));
            }
        });
    }

    @Override
    public void loadData() {
    }
}
