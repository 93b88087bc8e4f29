package com.cyribex.ui.fragment.home;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyribex.R;
import com.cyribex.ui.activity.happy.HappyCardActivity;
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

    interface Opener {
        void open(Activity activity);
    }

    /**
     * The rows in order, one line each: the title and how to open the screen.
     */
    private static final Map<String, Opener> ROWS = new LinkedHashMap<>();

    static {
        ROWS.put("幸福权益卡", HappyCardActivity::launch);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvCategory.setLayoutManager(new LinearLayoutManager(mActivity));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, new ArrayList<>(ROWS.keySet())) {
            @Override
            protected void convert(BaseViewHolder holder, String title) {
                holder.setText(android.R.id.text1, title);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> ROWS.get(a.getItem(position)).open(mActivity));
        rvCategory.setAdapter(adapter);
    }

    @Override
    public void loadData() {
    }
}
