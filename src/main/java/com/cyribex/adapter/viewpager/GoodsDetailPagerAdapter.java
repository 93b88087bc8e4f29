/*
 * Adds per-page titles to ViewPagerFragmentAdapter, looked up by page index.
 */
package com.cyribex.adapter.viewpager;

import androidx.fragment.app.FragmentManager;

import com.tozzais.baselibrary.ui.BaseFragment;

import java.util.List;

/**
 * Fragment pages with a title each, paired by index.
 */
public class GoodsDetailPagerAdapter extends ViewPagerFragmentAdapter {

    private final List<String> titles;

    public GoodsDetailPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every fragment; a shorter list throws
        // IndexOutOfBoundsException when that page's title is asked for.
        return titles.get(position);
    }
}
