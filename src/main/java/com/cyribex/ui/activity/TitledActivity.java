/*
 * initView sets the back title, and loadData puts newFragment's result into content_container of
 * layout_content.
 */
package com.cyribex.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyribex.R;
import com.tozzais.baselibrary.ui.BaseActivity;

/**
 * A screen of its title over the fragment that newFragment gives, or over an empty page for the
 * screens whose content is not in this code. The extras it was started with stay in its intent.
 */
public class TitledActivity extends BaseActivity {

    private final String title;

    /**
     * Protected, so only subclasses choose the title; the system creates each subclass through its
     * own no-argument constructor.
     */
    protected TitledActivity(String title) {
        this.title = title;
    }

    protected Fragment newFragment() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle(title);
    }

    @Override
    public void loadData() {
        Fragment fragment = newFragment();
        if (fragment != null) {
            // replace clears any fragment already in the container, including one restored after
            // recreation, so only one is shown.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }
}
