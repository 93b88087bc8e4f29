/*
 * Walks the learning and quiz screens against the BackendServer. Learning: a tile opens an article
 * list, and an article runs a reading countdown and awards points up to a daily cap. Quiz: answer
 * fills in the blanks or taps option rows by their leading letter and then commits, marks reads
 * the option colours, where sums up the page header, and result commits the last page and reads
 * the result screen that follows. Server state carries through a test method, so the read cap and
 * the quiz totals depend on earlier steps in the same method.
 */
package com.cyribex.ui.activity.happy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyribex.MainActivity;
import com.cyribex.R;
import com.cyribex.ScreenTest;
import com.cyribex.bean.happy.Answer;
import com.cyribex.bean.local.CommitSuccess;
import com.cyribex.ui.fragment.happy.OnlineAnswerDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LearnAndAnswerTest extends ScreenTest {

    /**
     * Taps a view and runs what it posted.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view that opens a screen: launch() opens nothing within 500 ms of the last one.
     */
    private static void open(View view) throws InterruptedException {
        // 510 ms is just past the 500 ms window, so consecutive opens in one test are not dropped.
        Thread.sleep(510);
        tap(view);
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.mRecyclerView);
    }

    /**
     * The list's row that shows the text, once it is there.
     */
    private static View row(Activity a, String text) {
        // Waits until the list exists and shows the text. The loop below has no bound because the
        // wait has already proved that some child holds that text.
        idleUntil(() -> list(a) != null && texts(list(a)).contains(text));
        RecyclerView list = list(a);
        for (int i = 0; ; i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
    }

    private static Intent read(String relateId) {
        // relateId picks the article for LearnDetailActivity, and data carries its HTML body.
        return new Intent().putExtra("relateId", relateId).putExtra("data", "<p>正文</p>");
    }

    @Test
    public void tileListArticleCountsDownUntilTheDailyLimit() throws Exception {
        Activity tiles = start(LearningFieldActivity.class, new Intent());
        View tile = row(tiles, "法律法规");
        BaseQuickAdapter<?, ?> grid = (BaseQuickAdapter<?, ?>) list(tiles).getAdapter();
        // Twelve tiles arrive in one load, with no load-more footer.
        assertEquals(12, grid.getData().size());
        assertFalse(grid.getLoadMoreModule().hasLoadMoreView());
        open(tile.findViewById(R.id.iv_image));
        // The tile list keeps its order after the tap.
        assertEquals(Arrays.asList("法律法规", "政策解读", "健康养生"), texts(list(tiles)).subList(0, 3));
        Activity articles = next(tiles);
        assertEquals("法律法规", text(articles.getWindow().getDecorView(), R.id.base_title));
        row(articles, "劳动合同要点");
        // Each article row shows three texts (title, source, time), so the first six texts are the
        // first two rows.
        assertEquals(Arrays.asList("民法典与百姓生活", "司法所", "2020-04-01 09:00:00", "劳动合同要点", "司法所", "2020-04-03 09:00:00"), texts(list(articles)).subList(0, 6));
        open(row(articles, "劳动合同要点"));
        Activity detail = next(articles);
        View root = detail.getWindow().getDecorView();
        idleUntil(() -> text(root, R.id.tv_buy).equals("00:09"));
        assertEquals("剩余时间：", text(root, R.id.tv_title_name));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("签订劳动合同"));
        // Moving the looper clock 11 seconds forward runs the rest of the countdown through to the
        // completion text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("阅读完成", text(root, R.id.tv_buy));
        // 2 + 2 points read today; a third article reaches the limit of 6, a fourth gets nothing.
        View third = start(LearnDetailActivity.class, read("3")).getWindow().getDecorView();
        idleUntil(() -> text(third, R.id.tv_buy).equals("00:09"));
        View fourth = start(LearnDetailActivity.class, read("4")).getWindow().getDecorView();
        idleUntil(() -> text(fourth, R.id.tv_buy).equals("今日阅读已达上限"));
        // At the cap the remaining-time label is cleared, just as it is for an article already
        // read.
        assertEquals("", text(fourth, R.id.tv_title_name));
    }

    @Test
    public void anArticleReadTodayIsDoneAtOnce() {
        // Article 1 already counts as read today, so no countdown runs.
        View root = start(LearnDetailActivity.class, read("1")).getWindow().getDecorView();
        idleUntil(() -> text(root, R.id.tv_buy).equals("阅读完成"));
        assertEquals("", text(root, R.id.tv_title_name));
    }

    private static View page(Activity a) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        // Reads the view of the fragment at the pager's current item, which is the question on
        // screen.
        return ((Fragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())).getView();
    }

    /**
     * Gives the open question's answer, option letters or the blanks' texts, and commits it.
     */
    private static void answer(Activity a, String... given) {
        View page = page(a);
        ViewGroup fill = page.findViewById(R.id.fillText);
        RecyclerView options = page.findViewById(R.id.rv_options);
        // Blanks are filled in order from given, and hidden containers are skipped by the loop
        // conditions. With no values given, nothing is filled or tapped, so the commit triggers
        // the empty-answer toast.
        for (int i = 0, n = 0; i < fill.getChildCount() && fill.getVisibility() == View.VISIBLE; i++) {
            if (fill.getChildAt(i) instanceof EditText && n < given.length) ((EditText) fill.getChildAt(i)).setText(given[n++]);
        }
        for (int i = 0; i < options.getChildCount() && options.getVisibility() == View.VISIBLE; i++) {
            // An option row is tapped when the first character of its text is one of the given
            // letters.
            if (Arrays.asList(given).contains(text(options.getChildAt(i), R.id.tv_options1).substring(0, 1))) options.getChildAt(i).performClick();
        }
        tap(a.findViewById(R.id.tv_commit));
    }

    /**
     * The options' text colours after a commit, as r(ight), w(rong) or - (neither).
     */
    private static String marks(Activity a) {
        RecyclerView options = page(a).findViewById(R.id.rv_options);
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < options.getChildCount(); i++) {
            int colour = ((TextView) options.getChildAt(i).findViewById(R.id.tv_options1)).getCurrentTextColor();
            // Any colour other than green1 or red reads as -. For example, a single choice whose
            // answer is B, answered with A, gives A red, B green and C unmarked: "wr-".
            marks.append(colour == ContextCompat.getColor(a, R.color.green1) ? "r" : colour == ContextCompat.getColor(a, R.color.red) ? "w" : "-");
        }
        return marks.toString();
    }

    /**
     * Opens the category's quiz from the list and waits for its three questions.
     */
    private static Activity quiz(Activity home, String category) throws InterruptedException {
        open(row(home, category));
        Activity a = next(home);
        // A total of "/3" means all three questions have arrived.
        idleUntil(() -> text(a.getWindow().getDecorView(), R.id.tv_total_position).equals("/3"));
        return a;
    }

    private static String where(Activity a) {
        View root = a.getWindow().getDecorView();
        // Position, question type and button text joined together, for example "1单选题确定".
        return text(root, R.id.tv_current_position) + text(root, R.id.tv_question_type) + text(root, R.id.tv_commit);
    }

    private static List<String> result(Activity quiz) throws InterruptedException {
        open(quiz.findViewById(R.id.tv_commit));
        // The quiz screen finishes itself after the final commit and starts the result screen,
        // which is read next.
        idleUntil(quiz::isFinishing);
        View root = next(quiz).getWindow().getDecorView();
        return Arrays.asList(text(root, R.id.tv_correct_number), text(root, R.id.tv_correct_rate), text(root, R.id.tv_error_number));
    }

    @Test
    public void quizMarksEachKindAndShowsTheResult() throws Exception {
        Activity home = start(OnlineAnswerActivity.class, new Intent());
        // On a fresh home screen, the score and the attempt count are both 0.
        assertEquals(Arrays.asList("0", "答题得分", "0", "答题次数"), texts(row(home, "答题得分")));
        // 垃圾分类: 单选 B, 多选 A,C, 填空 1921.
        Activity a = quiz(home, "垃圾分类");
        assertEquals("1单选题确定", where(a));
        // With no selection, the toast asks for an answer and the page stays where it is.
        answer(a);
        assertEquals("请选择答案", lastToast());
        answer(a, "A");
        assertEquals("wr-", marks(a));
        assertEquals("正确答案：B", text(page(a), R.id.tv_correct_answer));
        // After marking, a second press of the commit button moves on to the next question.
        tap(a.findViewById(R.id.tv_commit));
        assertEquals("2多选题确定", where(a));
        answer(a, "A", "C");
        assertEquals("r-r", marks(a));
        // The first page, given the fill-in question, shows it without the choice options.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter();
        OnlineAnswerDetailFragment first = (OnlineAnswerDetailFragment) pages.getItem(0);
        // The Answer is taken from the third page's arguments under the key "answer", so no
        // navigation is needed.
        first.setAnswer((Answer) pages.getItem(2).getArguments().getSerializable("answer"));
        assertEquals(View.GONE, first.getView().findViewById(R.id.rv_options).getVisibility());
        tap(a.findViewById(R.id.tv_commit));
        // On the last question the button shows a different label.
        assertEquals("3填空题完成", where(a));
        answer(a);
        assertEquals("请输入答案", lastToast());
        answer(a, "1922");
        assertEquals("正确答案：1921", text(page(a), R.id.tv_correct_answer));
        tap(a.findViewById(R.id.tv_tip));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("暂无提示"));
        ShadowDialog.getLatestDialog().dismiss();
        // One right out of three gives 33% and 3 − 1 = 2 errors.
        assertEquals(Arrays.asList("1", "正确率：33%", "错题数：2"), result(a));
        // 每日答题: 单选 C, 多选 A,B, 填空 宪法,18.
        Activity b = quiz(home, "每日答题");
        answer(b, "C");
        // A right single choice marks only the chosen option, and the other two stay unmarked.
        assertEquals("--r", marks(b));
        tap(b.findViewById(R.id.tv_commit));
        answer(b, "A");
        // Choosing only A of the correct pair A and B still marks both green, so correct options
        // show as r whether they were chosen or missed.
        assertEquals("rr-", marks(b));
        tap(b.findViewById(R.id.tv_commit));
        answer(b, "宪法", "18");
        // Two out of three shows 66%, not 67%, so the rate is truncated rather than rounded.
        assertEquals(Arrays.asList("2", "正确率：66%", "错题数：1"), result(b));
        Activity again = start(OnlineAnswerActivity.class, new Intent());
        // Home now totals both quizzes: 30 points for the three correct answers, and two attempts.
        assertEquals(Arrays.asList("30", "答题得分", "2", "答题次数"), texts(row(again, "答题得分")));
    }

    @Test
    public void resultButtonsGoHomeOrBackToTheQuiz() {
        CommitSuccess done = new CommitSuccess();
        done.name = "平安调查";
        done.correctNumber = 1;
        // correctNumber 1 with no other counts set gives 100% and zero errors.
        Activity result = start(OnlineAnswerResultActivity.class, new Intent().putExtra("commitSuccess", done));
        assertEquals(Arrays.asList("平安调查", "正确率：100%", "错题数：0"), Arrays.asList(text(result.getWindow().getDecorView(), R.id.base_title),
                text(result.getWindow().getDecorView(), R.id.tv_correct_rate), text(result.getWindow().getDecorView(), R.id.tv_error_number)));
        tap(result.findViewById(R.id.tv_back));
        // tv_back opens MainActivity, while tv_try below only finishes the result screen.
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        tap(result.findViewById(R.id.tv_try));
        assertTrue(result.isFinishing());
    }

    @Test
    public void aCategoryWithoutQuestionsSaysSo() {
        Activity a = start(OnlineAnswerDetailActivity.class, new Intent().putExtra("category", "防诈防骗（财务专题）"));
        // A category with no questions shows the empty text instead of a quiz.
        idleUntil(() -> texts(a.getWindow().getDecorView()).contains("暂无题目"));
    }
}
