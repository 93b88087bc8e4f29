/*
 * Builds a three-page pager of gift lists with a ScoreTab strip above it. loadData creates the
 * pages and their titles in matching order, hands both to GoodsDetailPagerAdapter, links the tabs
 * to the pager and picks the starting page.
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyribex.R;
import com.cyribex.adapter.viewpager.GoodsDetailPagerAdapter;
import com.cyribex.ui.fragment.happy.MineGiftFragment;
import com.cyribex.util.Utils;
import com.cyribex.weight.ScoreTab;
import com.tozzais.baselibrary.ui.BaseActivity;
import com.tozzais.baselibrary.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds three MineGiftFragment pages under tabs, one for each coupon status: UNUSED, USED and
 * EXPIRED.
 */
public class MineGiftActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    ScoreTab tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private List<BaseFragment> fragmentList = new ArrayList<>();
    private GoodsDetailPagerAdapter adapter;

    public static void launch(Context context) {
        if (!Utils.isFastClick()) return;
        Intent intent = new Intent(context, MineGiftActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("我的礼包");
    }

    @Override
    public void loadData() {
        // Insertion order fixes each tab index: 0 is UNUSED, 1 is USED and 2 is EXPIRED, matching
        // the title list built below.
        fragmentList.add(MineGiftFragment.newInstance(MineGiftFragment.UNUSED));
        fragmentList.add(MineGiftFragment.newInstance(MineGiftFragment.USED));
        fragmentList.add(MineGiftFragment.newInstance(MineGiftFragment.EXPIRED));
        List<String> title = new ArrayList<>();
        title.add("未使用");
        title.add("已使用");
        title.add("已过期");
        tablayout.setTitle(title);
        adapter = new GoodsDetailPagerAdapter(getSupportFragmentManager(), fragmentList, title);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        // launch adds no type extra, so a start through launch opens page 0. An intent carrying
        // type 2 would open the EXPIRED page.
        viewpager.setCurrentItem(getIntent().getIntExtra("type", 0));
        // With three pages, a limit of 2 keeps every page alive whichever one is current, so
        // switching tabs does not recreate fragments.
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_gift;
    }
}
