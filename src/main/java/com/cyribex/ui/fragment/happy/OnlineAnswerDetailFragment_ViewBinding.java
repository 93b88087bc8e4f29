/*
 * Connects OnlineAnswerDetailFragment's six view fields to views in the inflated layout and later
 * clears them. The constructor looks up each id in source and casts the view to the field's type,
 * and it fails if a view is missing or has another type. unbind drops target first, so a second
 * call throws IllegalStateException, and then it nulls each field so the fragment keeps no
 * references to the old views.
 */
package com.cyribex.ui.fragment.happy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyribex.R;
import com.cyribex.weight.FillTextView;

public class OnlineAnswerDetailFragment_ViewBinding implements Unbinder {
  private OnlineAnswerDetailFragment target;

  public OnlineAnswerDetailFragment_ViewBinding(OnlineAnswerDetailFragment target, View source) {
    this.target = target;

    target.tvAnswerName = Utils.findRequiredViewAsType(source, R.id.tv_answer_name, "field 'tvAnswerName'", TextView.class);
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
    target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_correct_answer, "field 'tvCorrectAnswer'", TextView.class);
    target.tvCorrectAnswerKey = Utils.findRequiredViewAsType(source, R.id.tv_correct_answer_key, "field 'tvCorrectAnswerKey'", TextView.class);
    target.llKey = Utils.findRequiredViewAsType(source, R.id.ll_key, "field 'llKey'", LinearLayout.class);
    target.fillText = Utils.findRequiredViewAsType(source, R.id.fillText, "field 'fillText'", FillTextView.class);
  }

  @Override
  public void unbind() {
    OnlineAnswerDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswerName = null;
    target.rvOptions = null;
    target.tvCorrectAnswer = null;
    target.tvCorrectAnswerKey = null;
    target.llKey = null;
    target.fillText = null;
  }
}
