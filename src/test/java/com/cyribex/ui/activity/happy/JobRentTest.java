/*
 * Exercises the job and rent lists, their search screens and the rent detail page against the
 * BackendServer. Data loads off the main thread, so the tests wait on adapter row counts. filter
 * opens a list's filter dialog, waits for each option text to appear, taps it and confirms. search
 * opens the search screen from a list and submits a keyword. Taps that open a screen sleep first,
 * and next then builds the started activity so its views can be read.
 */
package com.cyribex.ui.activity.happy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyribex.R;
import com.cyribex.ScreenTest;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class JobRentTest extends ScreenTest {

    private static List<?> rows(Activity activity) {
        // Counts the adapter's data rather than the RecyclerView's children, so rows that are not
        // laid out still count.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter()).getData();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the string. It returns
     * null when none matches, and filter's wait keeps polling on that null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A click that opens a screen: launch() ignores a tap within 500 ms of the last one. */
    private static void tap(View view) throws InterruptedException {
        // 600 ms leaves a margin over the 500 ms window, since an earlier tap in the same test may
        // have been recent.
        Thread.sleep(600);
        view.performClick();
        // With an always-true condition, idleUntil drains the main looper once so the click's
        // posted work runs.
        idleUntil(() -> true);
    }

    /** Opens the screen's filter dialog, checks the options and confirms. */
    private static void filter(Activity activity, String... options) {
        activity.findViewById(R.id.tv_filter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String option : options) {
            // The options may not be in the dialog yet when it opens, so each one is waited for
            // before it is tapped.
            idleUntil(() -> withText(dialog.getWindow().getDecorView(), option) != null);
            withText(dialog.getWindow().getDecorView(), option).performClick();
        }
        // filter does not wait for the reload; callers follow it with their own idleUntil on the
        // row count.
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    private static Activity search(Activity list, String keyword) throws InterruptedException {
        // Goes through tap so the launch guard doesn't drop the open. find then submits without
        // waiting, so callers wait on the rows.
        tap(list.findViewById(R.id.rl_search));
        Activity search = next(list);
        find(search, keyword);
        return search;
    }

    private static void find(Activity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void jobListFiltersAndOpensDetail() throws Exception {
        Activity work = start(WantWorkActivity.class, null);
        // Seven jobs unfiltered; the salary range plus the street leaves one.
        idleUntil(() -> rows(work).size() == 7);
        filter(work, "2~4K", "海城街道");
        idleUntil(() -> rows(work).size() == 1);
        RecyclerView list = work.findViewById(R.id.mRecyclerView);
        assertEquals(Arrays.asList("保洁员", "3500", "海城物业公司 | 在招职位", "招聘人数：", "3", "海城街道幸福里1号",
                "联系人：李主管", "联系电话：13800000102"), texts(list.getChildAt(0)));
        tap(list.getChildAt(0));
        // The detail screen repeats the row's texts and adds the description. They are read from
        // the container that holds the title.
        Activity detail = next(work);
        assertEquals(Arrays.asList("保洁员", "3500", "海城物业公司 | 在招职位", "招聘人数：", "3", "海城街道幸福里1号",
                "联系人：李主管", "联系电话：13800000102", "职位描述", "小区公共区域保洁。"),
                texts((View) detail.findViewById(R.id.tv_work_title).getParent()));
        // 20K以上 has no upper limit; the street, 不限 again when the dialog reopens, is cleared
        filter(work, "20K以上");
        // The count alone was already 1 before this filter, so the wait also needs the new title
        // to be sure the list has reloaded.
        idleUntil(() -> rows(work).size() == 1 && texts(list).contains("项目经理"));
    }

    @Test
    public void jobSearch() throws Exception {
        Activity work = start(WantWorkActivity.class, null);
        Activity search = search(work, "科技");
        // The same search screen is reused for the second keyword through find.
        idleUntil(() -> rows(search).size() == 2);
        assertTrue(texts(search.findViewById(R.id.mRecyclerView)).containsAll(Arrays.asList("软件工程师", "项目经理")));
        find(search, "律师");
        idleUntil(() -> rows(search).isEmpty());
        // No match leaves the adapter empty, and the list then shows its empty-state text.
        assertTrue(texts(search.findViewById(R.id.mRecyclerView)).contains("暂无职位~"));
    }

    @Test
    public void rentListStreetFilter() {
        Activity rent = start(WantRentActivity.class, null);
        assertEquals("我要租房", text(rent.getWindow().getDecorView(), R.id.base_title));
        // Five houses unfiltered, two in the chosen street.
        idleUntil(() -> rows(rent).size() == 5);
        filter(rent, "海城街道");
        idleUntil(() -> rows(rent).size() == 2);
        assertEquals(Arrays.asList("海城街道2间房屋出租", "房间总数：2间", "海城街道 | 3栋201", "幸福里小区",
                "海城街道3间房屋出租", "房间总数：3间", "海城街道 | 8栋1102", "海景花园"),
                texts(rent.findViewById(R.id.mRecyclerView)));
        // The unrestricted option clears the street filter, bringing the count back to five.
        filter(rent, "不限");
        idleUntil(() -> rows(rent).size() == 5);
    }

    @Test
    public void rentSearch() throws Exception {
        Activity search = search(start(WantRentActivity.class, null), "星海");
        idleUntil(() -> rows(search).size() == 1);
        assertEquals("星海街道4间房屋出租", text(search.findViewById(R.id.mRecyclerView), R.id.tv_title));
    }

    @Test
    public void articleSearchStartsEachKeywordAtPageOne() {
        Activity search = start(HappySearchActivity.class, new Intent().putExtra("type", 2));
        find(search, "安全");
        // The first keyword gives two rows. The second must show one row, not 2 + 1 = 3, so a new
        // keyword restarts at page one instead of appending to the previous results.
        idleUntil(() -> rows(search).size() == 2);
        find(search, "垃圾");
        idleUntil(() -> rows(search).size() == 1);
        assertEquals("垃圾分类怎么分", text(search.findViewById(R.id.mRecyclerView), R.id.tv_title));
    }

    @Test
    public void rentDetail() throws Exception {
        Activity rent = start(WantRentActivity.class, null);
        idleUntil(() -> rows(rent).size() == 5);
        RecyclerView list = rent.findViewById(R.id.mRecyclerView);
        tap(list.getChildAt(0));
        Activity detail = next(rent);
        View root = detail.getWindow().getDecorView();
        assertEquals(Arrays.asList("海城街道2间房屋出租", "2间", "海城街道 | 3栋201", "幸福里小区"),
                Arrays.asList(text(root, R.id.tv_house_title), text(root, R.id.tv_status), text(root, R.id.tv_address), text(root, R.id.tv_community)));
        assertEquals("联系人：陈先生     联系电话：13900000201", text(root, R.id.tv_service_phone));
        assertEquals("暂无房屋描述", text(root, R.id.tv_tip));
        // The banner's pager has one page per picture, two for this house.
        assertEquals(2, ((ViewPager) ((XBanner) root.findViewById(R.id.xbanner)).getChildAt(0)).getAdapter().getCount());
        ImageView code = root.findViewById(R.id.iv_code);
        // The code image is set after a delay, so the test waits for it; once set, it is 300 px
        // wide.
        idleUntil(() -> code.getDrawable() != null);
        assertEquals(300, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());
        // a long press asks, then saves the code
        code.performLongClick();
        // tv_right is the confirm button of the dialog opened by the long press.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertEquals("图片保存成功！", lastToast());
        // the call button asks, then opens the dialler
        root.findViewById(R.id.tv_call_phone).performClick();
        // The call button first asks in a dialog, and only its confirm starts the dial intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000201", dial.getDataString());

        // list still belongs to the rent screen, which stays alive while the detail is open.
        tap(list.getChildAt(1));
        View other = next(rent).getWindow().getDecorView();
        // One drain lets the second detail's posted work run before its code section is checked;
        // for this house that section is hidden.
        idleUntil(() -> true);
        assertEquals(View.GONE, other.findViewById(R.id.ll_code).getVisibility());
    }

    @Test
    public void jobListWithoutServerShowsError() {
        // Stopping the server before the screen starts makes its first load fail with a connection
        // error, which the screen shows as text.
        server.stop();
        Activity work = start(WantWorkActivity.class, null);
        idleUntil(() -> texts(work.getWindow().getDecorView()).contains("连接服务器失败"));
    }
}
