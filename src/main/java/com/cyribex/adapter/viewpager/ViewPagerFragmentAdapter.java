/*
 * Feeds a fixed list of fragments to a ViewPager, keeping their count and order.
 */
package com.cyribex.adapter.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tozzais.baselibrary.ui.BaseFragment;

import java.util.List;

/**
 * One page per fragment, in list order.
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // With this behaviour only the page on screen is resumed and the others stop at STARTED,
        // so onResume marks a page becoming visible.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; the pager asks only when it holds no fragment for that
        // position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
