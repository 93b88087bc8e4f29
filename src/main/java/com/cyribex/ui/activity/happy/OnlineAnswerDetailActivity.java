/*
 * Runs a quiz for one category. It loads the questions from the server and shows each one as an
 * OnlineAnswerDetailFragment page in a ViewPager. It grades each answer locally when the user
 * confirms it, then submits all results and marks a task complete before opening the result
 * screen. getData builds answerList and fragmentList together with matching indices, so one pager
 * position indexes both lists, and the click and page handlers rely on that. Each question takes
 * two presses of the commit button: the first grades it and sets isSure, and the second moves to
 * the next page or, on the last page, starts commit(), whose success triggers completeTask().
 */
package com.cyribex.ui.activity.happy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyribex.R;
import com.cyribex.adapter.viewpager.ViewPagerFragmentAdapter;
import com.cyribex.http.ListDataResult;
import com.cyribex.bean.happy.Answer;
import com.cyribex.bean.happy.AnswerOption;
import com.cyribex.bean.local.CommitSuccess;
import com.cyribex.bean.request.happy.CommitAnswer;
import com.cyribex.bean.request.happy.CommitAnswerIItem;
import com.cyribex.bean.request.happy.RequestCompleteTask;
import com.cyribex.bean.request.happy.RequestTopicInfo;
import com.cyribex.http.ApiManager;
import com.cyribex.http.Response;
import com.cyribex.http.Result;
import com.cyribex.toast.DialogUtil;
import com.cyribex.ui.fragment.happy.OnlineAnswerDetailFragment;
import com.cyribex.util.Utils;
import com.cyribex.weight.CustomScrollViewPager;
import com.tozzais.baselibrary.http.RxHttp;
import com.tozzais.baselibrary.ui.BaseActivity;
import com.tozzais.baselibrary.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线答题详情
 */
public class OnlineAnswerDetailActivity extends BaseActivity {
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_current_position)
    TextView tvCurrentPosition;
    @BindView(R.id.tv_total_position)
    TextView tvTotalPosition;
    @BindView(R.id.viewpager)
    CustomScrollViewPager viewpager;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Category name from the launching intent; it is used as the page title, as the filter in the
     * question request and as the name shown on the result screen.
     */
    String category;
    private ViewPagerFragmentAdapter viewPagerAdapter;
    private List<BaseFragment> fragmentList;
    /**
     * Questions from the server, parallel to fragmentList; it stays null until getData succeeds,
     * which is why the handlers check it before indexing.
     */
    private List<Answer> answerList;

    /**
     * Starts the quiz for a category; it proceeds only when Utils.isFastClick() returns true, so a
     * press it rejects opens nothing.
     */
    public static void launch(Context context, String category) {
        if (!Utils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context , OnlineAnswerDetailActivity.class);
        intent.putExtra("category", category);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_answer_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        category = getIntent().getStringExtra("category");
        setBackTitle(category);
    }

    @Override
    public void loadData() {
        // Shows the loading state before the request; getData's callbacks then replace it with the
        // content or an error.
        showProress();
        getData();
    }



    private void getData(){
        RequestTopicInfo requestTopicInfo = new RequestTopicInfo();
        requestTopicInfo.category = category;
        requestTopicInfo.type = "";
        new RxHttp<ListDataResult<Answer>>().send(ApiManager.getService1().getTopicInfo(requestTopicInfo) , new Response<ListDataResult<Answer>>(isLoad , mActivity) {
            @Override
            public void onSuccess(ListDataResult<Answer> result) {
                // Content is shown before the empty check, so an empty or null list still ends on
                // the error view through showError.
                showContent();
                answerList = result.data;
                if(answerList == null || answerList.size() == 0){
                    showError("暂无题目");
                    return;
                }
                fragmentList = new ArrayList<>();
                for(Answer answer : answerList){
                    // Every question gets the same placeholder hint, and that hint is what the tip
                    // button later shows.
                    answer.tip = "暂无提示";
                    fragmentList.add(OnlineAnswerDetailFragment.newInstance(answer));
                }
                // One fragment per question in list order, so pager position i shows
                // answerList.get(i).
                viewPagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager() , fragmentList);
                viewpager.setAdapter(viewPagerAdapter);

                // The counter starts at the first of N questions, e.g. three questions show "1"
                // and "/3", and the type label follows the first question.
                if(answerList != null && answerList.size() > 0){
                    tvTotalPosition.setText("/" + answerList.size());
                    tvCurrentPosition.setText("1");
                    tvQuestionType.setText(answerList.get(0).type);
                }
            }

            @Override
            public void onErrorShow(String msg) {
              showError(msg);
            }
        });
    }



    @Override
    public void initListener() {
        super.initListener();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so position 2 displays as 3.
                tvCurrentPosition.setText("" + (position + 1));
                if(answerList != null && answerList.size() > 0){
                    if(position == answerList.size() - 1){
                        tvCommit.setText("完成");
                    }
                    Answer answer = answerList.get(position);
                    tvQuestionType.setText(answer.type);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_commit , R.id.tv_tip})
    public void onViewClicked(View view) {

        // The current page decides which question both buttons act on.
        int position = viewpager.getCurrentItem();
        if(answerList == null || answerList.size() == 0){
            return;
        }

        Answer answer = answerList.get(position);
        if(answer == null){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_commit:
                //没有确认事先确认
                if(!answer.isSure){
                    // The first press on an unconfirmed question grades it; the fragment at the
                    // same index is the one showing that question.
                    OnlineAnswerDetailFragment fragment = (OnlineAnswerDetailFragment) fragmentList.get(position);
                    if("单选题".equals(answer.type) || "多选题".equals(answer.type)){
                        // An unanswered choice question stops here with a prompt, and isSure stays
                        // false, so the next press tries grading again.
                        if(!answer.isSelect() && !answer.isSure){
                            tsg("请选择答案");
                            return;
                        }
                        // The graded outcome comes from Answer.getResult(); after that every
                        // option is locked and its status updated.
                        answer.result = answer.getResult();
                        //选择答案
                        for(AnswerOption option : answer.optionList){
                            option.isEnable = false;
                            // correctAnswer is matched with contains on the option name, so for a
                            // multiple-choice answer "AC" both options A and C get status 4; an
                            // option outside it that has status 1 becomes 3.
                            if(answer.correctAnswer.contains(option.optionName)){
                                option.status = 4;
                            }else {
                                //错误答案
                                if(option.status == 1){
                                    option.status = 3;
                                }
                            }
                        }
                    }else if("填空题".equals(answer.type)){
                        // Blank texts come from the fragment's fill view, in blank order.
                        List<String> fillTexts = fragment.getFillText().getFillTexts();


                        boolean allFilled = true;
                        StringBuffer stringBuffer = new StringBuffer();
                        for(String str : fillTexts){
                            // Each text is appended with a trailing comma, so blanks "x" and "y"
                            // build "x,y,", which then matches a correctAnswer of "x,y" plus a
                            // comma.
                            stringBuffer.append(str + ",");
                            // A blank that is empty or still shows the placeholder counts as
                            // unfilled and ends the scan.
                            if(TextUtils.isEmpty(str) || "_ _ _ _".equals(str)){
                                allFilled = false;
                                break;
                            }
                        }

                        if(!allFilled){
                            tsg("请输入答案");
                            return;
                        }
                        // This is an exact string match, so a difference in any single blank marks
                        // the whole question "0".
                        if(stringBuffer.toString().equals(answer.correctAnswer + ",")){
                            answer.result = "1";
                        }else {
                            answer.result = "0";
                        }
                    }
                    // Marks the question confirmed and hands it back to the fragment to redraw;
                    // the next press takes the else branch.
                    answer.isSure = true;
                    fragment.setAnswer(answer);
                }else {
                    // On the second press, the last question submits everything and any other
                    // question moves to the next page.
                    if(position == answerList.size() - 1){
                        //完成
                        commit();
                    }else {
                        viewpager.setCurrentItem(position + 1);
                    }
                }
                break;
            case R.id.tv_tip:
                // Shows the tip that getData set for this question.
                DialogUtil.showAnswerTipDialog(mActivity , answer.tip);
                break;
        }
    }

    /**
     * Tally built by commit and read by completeTask when it opens the result screen, so commit
     * must fill it first.
     */
    private CommitSuccess commitSuccess;
    private void commit(){
        commitSuccess = new CommitSuccess();
        commitSuccess.name = category;

        CommitAnswer commitAnswer = new CommitAnswer();
        List<CommitAnswerIItem> commitAnswerIItemList = new ArrayList<>();
        // Any result other than "1" counts as an error.
        for(Answer answer : answerList){
            if("1".equals(answer.result)){
                commitSuccess.correctNumber ++;
            }else {
                commitSuccess.errorNumber ++;
            }
            commitAnswerIItemList.add(new CommitAnswerIItem("" + answer.questionId , answer.result));
        }
        commitAnswer.results = commitAnswerIItemList;

        new RxHttp<Result>().send(ApiManager.getService1().commitAnswer(commitAnswer) , new Response<Result>(mActivity) {
            @Override
            public void onSuccess(Result result) {
                // Task completion is requested only after the answers have been stored
                // successfully.
                completeTask();
            }
        });
    }

    private void completeTask(){
        RequestCompleteTask requestCompleteTask = new RequestCompleteTask();
        // The alias is a fixed task name, and relateId and score are sent empty.
        requestCompleteTask.alias = "每日答题";
        requestCompleteTask.relateId = "";
        requestCompleteTask.score = "";
        new RxHttp<Result>().send(ApiManager.getService1().getCompleteTask(requestCompleteTask) , new Response<Result>(mActivity) {
            @Override
            public void onNext(Result result) {


                if(result.code == 0 || result.code == 201){

                    OnlineAnswerResultActivity.launch(mActivity , commitSuccess);
                    finish();
                }else {
                    tsg(result.msg);
                }
            }
        });
    }
}
