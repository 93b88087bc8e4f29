/*
 * Adds both tab fragments to one container once, in initView, then switches between them with show
 * and hide, so a hidden tab keeps its views and state. The tabs and fragments arrays are paired by
 * index, and select keeps each button's selected state in step with the visible fragment.
 */
package com.cyribex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyribex.ui.fragment.MineFragment;
import com.cyribex.ui.fragment.home.CategoryFragment;
import com.tozzais.baselibrary.ui.BaseActivity;

/**
 * The start: the home and mine tabs, each a fragment; a tab's button shows its fragment and hides
 * the other.
 */
public class MainActivity extends BaseActivity {

    /**
     * Created with the activity, so a recreated activity starts with fresh instances; each index
     * must match that tab's button in tabs.
     */
    private final Fragment[] fragments = {new CategoryFragment(), new MineFragment()};
    private View[] tabs;

    /**
     * Brings the start back to the front and closes the screens above it.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // SINGLE_TOP passes the intent to a running instance instead of rebuilding it, so the
        // chosen tab survives.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getBaseLayout() {
        return R.layout.activity_main;
    }

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tabs = new View[]{findViewById(R.id.tv_home), findViewById(R.id.tv_mine)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tabs restored with a recreated activity give way to this activity's own.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            transaction.remove(restored);
        }
        for (Fragment fragment : fragments) {
            transaction.add(R.id.main_content, fragment);
        }
        transaction.commit();
        // Starts on the home tab; until this runs, both added fragments are visible at once.
        select(0);
    }

    @Override
    public void initListener() {
        for (int i = 0; i < tabs.length; i++) {
            // A copy made on each pass, because the lambda can only capture an effectively final
            // variable.
            int index = i;
            tabs[i].setOnClickListener(v -> select(index));
        }
    }

    @Override
    public void loadData() {
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // The loop runs to fragments.length and indexes tabs, so tabs needs at least as many
            // entries.
            tabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }
}
