/*
 * Shows one quiz question and, once the answer is confirmed, the correct answer and its
 * explanation. The question arrives as a serialized Answer in the arguments read by initView, or
 * later through setAnswer. Both routes end in setData, which uses the type label to choose between
 * a RecyclerView of options and a FillTextView. Unconfirmed choice questions have their options
 * reset before display. Callers can reach the FillTextView through getFillText.
 */
package com.cyribex.ui.fragment.happy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyribex.R;
import com.cyribex.adapter.happy.OnlineAnswerOptionsAdapter;
import com.cyribex.bean.happy.Answer;
import com.cyribex.bean.happy.AnswerOption;
import com.cyribex.util.KeyboardUtils;
import com.cyribex.weight.FillTextView;
import com.tozzais.baselibrary.ui.BaseFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OnlineAnswerDetailFragment extends BaseFragment {

    @BindView(R.id.tv_answer_name)
    TextView tvAnswerName;
    @BindView(R.id.rv_options)
    RecyclerView rvOptions;
    @BindView(R.id.tv_correct_answer)
    TextView tvCorrectAnswer;
    @BindView(R.id.tv_correct_answer_key)
    TextView tvCorrectAnswerKey;
    @BindView(R.id.ll_key)
    LinearLayout llKey;
    @BindView(R.id.fillText)
    FillTextView fillText;

    private Answer answer;
    private OnlineAnswerOptionsAdapter adapter;

    /**
     * Stores the Answer under the "answer" key that initView reads back, so the two keys must
     * match and Answer must be Serializable.
     */
    public static OnlineAnswerDetailFragment newInstance(Answer answer) {
        OnlineAnswerDetailFragment fragment = new OnlineAnswerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("answer", answer);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the question and re-renders immediately, so the views must already be bound because
     * setData uses them without checks.
     */
    public void setAnswer(Answer answer) {
        this.answer = answer;
        setData();
    }

    public FillTextView getFillText() {
        return fillText;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_online_answer_data;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Only newInstance sets the arguments, so a fragment created any other way reaches this
        // line with null arguments and throws.
        answer = (Answer) getArguments().getSerializable("answer");
        setData();
    }

    private void setData() {
        if (answer != null) {
            if ("单选题".equals(answer.type) || "多选题".equals(answer.type)) {
                // While isSure is false, every option is re-enabled and its status set to 0, which
                // clears any earlier marking before the list is shown again.
                if (!answer.isSure) {
                    for (AnswerOption answerOption : answer.optionList) {
                        answerOption.isEnable = true;
                        answerOption.status = 0;
                    }
                }
                tvAnswerName.setVisibility(View.VISIBLE);
                fillText.setVisibility(View.GONE);
                rvOptions.setVisibility(View.VISIBLE);
                tvAnswerName.setText(answer.name);
                rvOptions.setLayoutManager(new LinearLayoutManager(mActivity));
                // A new adapter is built on every call because the adapter takes the type label in
                // its constructor.
                adapter = new OnlineAnswerOptionsAdapter(answer.type);
                rvOptions.setAdapter(adapter);
                adapter.setNewData(answer.optionList);
            } else if ("填空题".equals(answer.type)) {
                tvAnswerName.setVisibility(View.GONE);
                fillText.setVisibility(View.VISIBLE);
                rvOptions.setVisibility(View.GONE);
                // An unconfirmed fill-in question has its markers turned into blanks, and a
                // confirmed one keeps its current text while the soft keyboard is hidden.
                if (!answer.isSure) {
                    fillText.setText(toFillText(answer.name));
                } else {
                    KeyboardUtils.hideInput(mActivity);
                }
            }
            // Runs for every type, including labels that match neither branch, and the key block
            // is visible only when isSure is true.
            tvCorrectAnswer.setText("正确答案：" + answer.correctAnswer);
            tvCorrectAnswerKey.setText(answer.key);
            llKey.setVisibility(answer.isSure ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Replaces each run of underscore-digit markers with a single "<fill>" token and then trims
     * the result. For example, "A_1_2 and B_3 " becomes "A<fill> and B<fill>", because "_1_2"
     * matches as one run.
     */
    private String toFillText(String s) {
        String regex = "(_[0-9])+";
        final Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(s);
        return matcher.replaceAll("<fill>").trim();
    }

    /**
     * Nothing is fetched here, because all content comes from the Answer.
     */
    @Override
    public void loadData() {

    }
}
