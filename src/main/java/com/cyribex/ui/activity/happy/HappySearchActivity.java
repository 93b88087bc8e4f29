/*
 * One search screen for three kinds of list: loadData picks the fragment from the type extra, and
 * search casts it back by the same type.
 */
package com.cyribex.ui.activity.happy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.cyribex.R;
import com.cyribex.ui.fragment.happy.LearnFieldListFragment;
import com.cyribex.ui.fragment.happy.WantRentSearchFragment;
import com.cyribex.ui.fragment.happy.WantWorkSearchFragment;
import com.cyribex.util.KeyboardUtils;
import com.cyribex.util.Utils;
import com.tozzais.baselibrary.ui.BaseActivity;

/**
 * @description 搜索: type 0 jobs, 1 rentals, 2 articles; the search hands the text to the
 * fragment's setKeyword.
 */
public class HappySearchActivity extends BaseActivity {

    /**
     * Set from the intent in initView, defaulting to 0 when the extra is absent.
     */
    private int type;
    private EditText etSearch;
    private Fragment fragment;

    public static void launch(Activity activity, int type) {
        if (!Utils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, HappySearchActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_happy_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("搜索");
        type = getIntent().getIntExtra("type", 0);
        etSearch = findViewById(R.id.et_search);
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            search();
            // Returning true consumes every editor action, so the keyboard's action key always
            // runs a search.
            return true;
        });
    }

    @Override
    public void loadData() {
        // Type 2, or any value other than 0 or 1, lands on articles, which start from an empty
        // keyword until the first search.
        fragment = type == 0 ? WantWorkSearchFragment.newInstance()
                : type == 1 ? WantRentSearchFragment.newInstance() : LearnFieldListFragment.newKeyWord("");
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commit();
    }

    private void search() {
        // The keyboard is hidden first so it does not cover the refreshed list.
        KeyboardUtils.hideInput(this);
        // Trimmed; an empty field still searches, with an empty keyword.
        String keyword = etSearch.getText().toString().trim();
        // Relies on loadData having set fragment; each cast must match the class chosen there for
        // that type.
        if (type == 0) {
            ((WantWorkSearchFragment) fragment).setKeyword(keyword);
        } else if (type == 1) {
            ((WantRentSearchFragment) fragment).setKeyword(keyword);
        } else {
            ((LearnFieldListFragment) fragment).setKeyword(keyword);
        }
    }
}
