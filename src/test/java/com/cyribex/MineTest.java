/*
 * Robolectric tests of the home and mine screens against a stub backend served from a JSON data
 * file on port 8765. Each test starts a screen and waits with idleUntil until backend answers show
 * up. It then compares view texts, started Intents and shown dialogs. The helpers here read
 * RecyclerView rows, tap past the click throttle and swap the served data, while the server field
 * and start, next, text, idleUntil and lastToast come from ScreenTest.
 */
package com.cyribex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyribex.bean.eventbus.HappyCouponUpdate;
import com.cyribex.bean.eventbus.UpdateMineInfo;
import com.cyribex.bean.eventbus.VerifiedSuccess;
import com.cyribex.global.GlobalParam;
import com.cyribex.ui.activity.account.LoginActivity;
import com.cyribex.ui.activity.happy.HappyCardActivity;
import com.cyribex.ui.activity.happy.HappyScoreDetailActivity;
import com.cyribex.ui.activity.happy.InviteGiftActivity;
import com.cyribex.ui.activity.happy.MineGiftActivity;
import com.cyribex.ui.activity.happy.MineInviteActivity;
import com.cyribex.ui.activity.happy.ResidentScoreDetailActivity;
import com.cyribex.ui.activity.happy.VerifiedActivity;
import com.cyribex.ui.fragment.MineFragment;
import com.cyribex.ui.fragment.home.CategoryFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import stub.backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends ScreenTest {

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Taps once the launch() methods' quick-tap window has passed.
     */
    private static void tap(View view) throws InterruptedException {
        // Utils.isFastClick keeps one static timestamp for the whole process, so a tap within 500
        // ms of any accepted launch, even one from an earlier test, would be dropped; 510 ms
        // clears that window, and idling the main looper then runs what the click posted.
        Thread.sleep(510);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static View row(View root, int listId, int position) {
        // getChildAt counts only laid-out rows, so position is among the visible rows, not an
        // adapter position.
        return ((RecyclerView) root.findViewById(listId)).getChildAt(position);
    }

    private static List<List<String>> rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        List<List<String>> rows = new ArrayList<>();
        // Only attached rows are read, so a size check waits until that many rows are on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static List<String> texts(View root, int... ids) {
        List<String> all = new ArrayList<>();
        for (int id : ids) {
            all.add(text(root, id).trim());
        }
        return all;
    }

    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static Dialog shownDialog(String text) {
        // The latest dialog is fetched again on every round, because an earlier dialog may still
        // be the latest until the new one appears.
        idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Restarts the backend on the default data file as edited.
     */
    private void serveData(UnaryOperator<String> edit) throws IOException {
        // The old server is stopped first so the new one can bind port 8765 again.
        server.stop();
        Path data = Files.createTempFile("data", ".json");
        // Edits are plain string replacements on the JSON text, read and written as UTF-8 so the
        // Chinese values survive; a replace that matches nothing leaves the data unchanged.
        Files.write(data, edit.apply(new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_DATA)), "UTF-8")).getBytes("UTF-8"));
        server = BackendServer.start(8765, data.toString());
    }

    private static Fragment fragment(FragmentActivity activity, int index) {
        // The index follows the order in which the fragments were added: 0 is the home list and 1
        // the mine tab.
        return activity.getSupportFragmentManager().getFragments().get(index);
    }

    @Test
    public void startShowsBothTabsAndTheHomeListOpensAScreen() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        Fragment home = fragment(main, 0);
        Fragment mine = fragment(main, 1);
        assertTrue(home instanceof CategoryFragment && home.isVisible() && mine instanceof MineFragment && mine.isHidden());
        // Row 0's title must equal the title of the screen it opens, which the next steps check.
        assertEquals(asList("幸福权益卡"), rows(home.getView(), R.id.rv_category).get(0));
        tap(row(home.getView(), R.id.rv_category, 0));
        Activity card = next(main);
        assertEquals("幸福权益卡", text(root(card), R.id.base_title));
        MainActivity.launch(card);
        Intent back = shadowOf(card).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP asks Android to close the screens above an existing MainActivity
        // instead of stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        tap(main.findViewById(R.id.tv_mine));
        assertTrue(home.isHidden() && mine.isVisible());
    }

    @Test
    public void mineTabShowsTheProfileAndSendsTouristsToLogin() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        View mine = fragment(main, 1).getView();
        // Waits on both the gift count and the profile name, so later reads see loaded values.
        idleUntil(() -> text(mine, R.id.tv_mine_gift).equals("1\n我的礼包") && text(mine, R.id.tv_name).equals("张小福"));
        assertEquals(asList("HF20200017", "112\n幸福分", "80\n居民分"),
                texts(mine, R.id.tv_happy_account, R.id.tv_score_happy, R.id.tv_score_resident));
        tap(mine.findViewById(R.id.tv_basic_info));
        // The basic-info entry hands the loaded profile to MineDataActivity, which shows it under
        // its own title.
        assertEquals(asList("基本信息", "张小福", "HF20200017", "13800000017", "海城街道幸福里3号"),
                texts(root(next(main)), R.id.base_title, R.id.tv_name, R.id.tv_happy_account, R.id.tv_phone, R.id.tv_address));
        tap(mine.findViewById(R.id.tv_notify));
        // The notify entry opens MessageActivity with type 1, hence the notification title.
        assertEquals("通知", text(root(next(main)), R.id.base_title));

        GlobalParam.exitLogin();
        // After logout, this event makes the mine tab redraw itself in its tourist state.
        EventBus.getDefault().post(new UpdateMineInfo());
        assertEquals(asList("游客", "暂无幸福账户"), texts(mine, R.id.tv_name, R.id.tv_happy_account));
        tap(mine.findViewById(R.id.tv_mine_gift));
        // As a tourist, the gift entry starts nothing and asks the user to log in; the dialog's
        // right button opens LoginActivity marked as coming from the tourist state.
        assertNull(shadowOf(main).getNextStartedActivity());
        shownDialog("请登录后查看").findViewById(R.id.tv_right).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("fromTourist", false));
        tap(mine.findViewById(R.id.rl_unpay));
        // The unpaid-orders entry still opens MineOrderActivity as a tourist and passes tab 1.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("tab", 0));
    }

    @Test
    public void happyCardShowsTheCardAndItsAuthStatus() throws Exception {
        HappyCardActivity card = start(HappyCardActivity.class, null);
        View root = root(card);
        idleUntil(() -> text(root, R.id.tv_name).equals("张小福"));
        assertEquals(asList("HF20200017", "男", "1990-03-07", "112", "海城街道幸福里3号", "2020-04-22", "去认证"),
                texts(root, R.id.tv_account, R.id.tv_sex, R.id.tv_birthday, R.id.tv_score, R.id.tv_address, R.id.tv_date, R.id.tv_status));
        tap(root.findViewById(R.id.tv_status));
        Intent verify = shadowOf(card).getNextStartedActivity();
        assertEquals(VerifiedActivity.class.getName(), verify.getComponent().getClassName());
        // An unverified card sends the status tap to VerifiedActivity with type 1.
        assertEquals(1, verify.getIntExtra("type", 0));

        // commit writes the flag before VerifiedSuccess is posted, so the screen sees it when it
        // handles the event; after that the status reads as normal and a tap starts nothing.
        card.getSharedPreferences("global_param", 0).edit().putBoolean("userAuth", true).commit();
        EventBus.getDefault().post(new VerifiedSuccess());
        assertEquals("正常", text(root, R.id.tv_status));
        tap(root.findViewById(R.id.tv_status));
        assertNull(shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void scoreScreensShowTheTasksAndTheResidentHeader() {
        View tasks = root(start(HappyScoreDetailActivity.class, null));
        idleUntil(() -> rows(tasks, R.id.mRecyclerView).size() == 3);
        assertEquals("幸福分", text(tasks, R.id.base_title));
        assertEquals(asList(
                asList("登陆有礼", "1分/每天登录一次", "已获得1分/上限1分", "已完成"),
                asList("阅读文章", "2分/阅读学习园地的一篇文章", "已获得2分/上限6分", "未完成"),
                asList("每日答题", "5分/完成一次在线答题", "已获得0分/上限5分", "未完成")), rows(tasks, R.id.mRecyclerView));
        // These values match earned over limit as an integer percentage: 1/1 gives 100, 2/6 gives
        // 33 and 0/5 gives 0.
        int[] progress = {100, 33, 0};
        for (int i = 0; i < 3; i++) {
            assertEquals(progress[i], ((ProgressBar) row(tasks, R.id.mRecyclerView, i).findViewById(R.id.progressbar)).getProgress());
        }

        View resident = root(start(ResidentScoreDetailActivity.class, null));
        idleUntil(() -> text(resident, R.id.tv_name).equals("张小福"));
        assertEquals(asList("居民分", "112\n总得分", "62\n现有分"), texts(resident, R.id.base_title, R.id.tv_score_total, R.id.tv_score_current));
        assertTrue(texts(resident).contains("暂无居民分"));
    }

    @Test
    public void invitesShowTheCountsTheRankingAndTheCode() throws Exception {
        View mine = root(start(MineInviteActivity.class, null));
        idleUntil(() -> text(mine, R.id.tv_name).equals("张小福"));
        assertEquals(asList("4\n总邀请人数", "1\n今日邀请人数", "2\n昨日邀请人数"), texts(mine, R.id.tv_number1, R.id.tv_number2, R.id.tv_number3));
        assertTrue(texts(mine).contains("暂无邀请并注册人数"));

        View gift = root(start(InviteGiftActivity.class, null));
        idleUntil(() -> rows(gift, R.id.mRecyclerView).size() == 4);
        // The first row also holds the user's own rank and the list heading; rows one to three
        // show a medal image instead of a number, which the loop below checks, and from the fourth
        // row on the rank is text.
        assertEquals(asList(asList("我的排名：", "2", "邀请排行榜", "阳光", "+5"), asList("小福", "+4"), asList("海风", "+2"),
                asList("4", "星星", "+1")), rows(gift, R.id.mRecyclerView));
        int[] medals = {R.mipmap.icon_rank_first, R.mipmap.icon_rank_second, R.mipmap.icon_rank_three};
        for (int i = 0; i < 3; i++) {
            ImageView medal = row(gift, R.id.mRecyclerView, i).findViewById(R.id.iv_rank_image);
            assertEquals(medals[i], shadowOf(medal.getDrawable()).getCreatedFromResId());
        }
        tap(gift.findViewById(R.id.tv_invite));
        Dialog code = shownDialog("长按保存二维码并发送给好友（邀请后24小时内注册有效）");
        assertNotNull(((ImageView) code.findViewById(R.id.iv_code)).getDrawable());

        // Once the inviter name matches no ranking entry, the current-rank text shows 无 while the
        // list keeps four rows.
        serveData(json -> json.replace("\"inviter\": \"小福\"", "\"inviter\": \"阿福\""));
        View unranked = root(start(InviteGiftActivity.class, null));
        idleUntil(() -> rows(unranked, R.id.mRecyclerView).size() == 4);
        assertEquals("无", text(unranked, R.id.tv_current_rank));
    }

    @Test
    public void giftsListByStatusExchangeAndShowTheCode() throws Exception {
        MineGiftActivity gifts = start(MineGiftActivity.class, null);
        // A fixed-size list backed by an array, so pages can be set by index but not added.
        List<View> pages = asList(new View[3]);
        for (Fragment page : gifts.getSupportFragmentManager().getFragments()) {
            // Each page is filed under its "type" argument, so indexes 0, 1 and 2 follow the type,
            // not the order the manager returns.
            pages.set(page.getArguments().getInt("type"), page.getView());
        }
        idleUntil(() -> pages.stream().allMatch(p -> rows(p, R.id.rv_coupon).size() == 1 && rows(p, R.id.rv_like).size() == 3));
        assertTrue(texts(root(gifts)).containsAll(asList("未使用", "已使用", "已过期")));
        assertEquals(asList(asList("10元优惠券", "满50元可用", "立即使用")), rows(pages.get(0), R.id.rv_coupon));
        assertEquals(asList(asList("洗车券", "免费洗车一次", "立即使用")), rows(pages.get(1), R.id.rv_coupon));
        assertEquals(asList(asList("5元优惠券", "无门槛", "立即使用")), rows(pages.get(2), R.id.rv_coupon));
        // The buttons on the unused and used pages are drawn in different colours, compared here
        // as ARGB ints.
        assertEquals(0xFFF05A4F, ((TextView) row(pages.get(0), R.id.rv_coupon, 0).findViewById(R.id.tv_btn)).getCurrentTextColor());
        assertEquals(0xFF999999, ((TextView) row(pages.get(1), R.id.rv_coupon, 0).findViewById(R.id.tv_btn)).getCurrentTextColor());
        assertEquals(asList("洗车券", "免费洗车一次", "2099-06-30 23:59:59前兑换", "立即兑换"), rows(pages.get(0), R.id.rv_like).get(2));

        View unused = pages.get(0);
        // Exchanging the first liked coupon adds it to the owned list, which grows from 1 row to
        // 2; the third liked coupon is refused with the insufficient-score toast.
        tap(row(unused, R.id.rv_like, 0).findViewById(R.id.tv_btn));
        idleUntil(() -> "兑换成功".equals(lastToast()) && rows(unused, R.id.rv_coupon).size() == 2);
        tap(row(unused, R.id.rv_like, 2).findViewById(R.id.tv_btn));
        idleUntil(() -> "幸福分不足".equals(lastToast()));

        // The owned coupon's button opens the detail screen, whose use button shows a dialog
        // holding a QR code image.
        tap(row(unused, R.id.rv_coupon, 0).findViewById(R.id.tv_btn));
        View detail = root(next(gifts));
        assertEquals(asList("卡券详情", "10元优惠券", "满50元可用", "50积分", "2099-12-31 23:59:59前使用", "社区超市消费满50元减10元。"),
                texts(detail, R.id.base_title, R.id.tv_name1, R.id.tv_name2, R.id.tv_score, R.id.tv_time, R.id.tv_explain));
        tap(detail.findViewById(R.id.tv_use));
        assertNotNull(((ImageView) shownDialog("请将二维码交给商家扫描").findViewById(R.id.iv_code)).getDrawable());

        // Once the user owns none, each page empties its list, and whichever answer comes first,
        // the liked coupons stay in view.
        serveData(json -> json.replaceAll("\\{\"logId\"[^}]*},?", ""));
        // The edit above removed every object starting with the logId key, each match running to
        // its first closing brace plus a trailing comma; this event makes the three pages reload.
        EventBus.getDefault().post(new HappyCouponUpdate());
        // The loop runs the main looper one task at a time instead of using idleUntil, so the
        // visibility check runs between every task; when idle it sleeps so backend answers can
        // arrive, and it fails after 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (!pages.stream().allMatch(p -> ((RecyclerView) p.findViewById(R.id.rv_coupon)).getAdapter().getItemCount() == 0)) {
            if (shadowOf(getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(getMainLooper()).runOneTask();
            }
            assertTrue(pages.stream().allMatch(p -> p.findViewById(R.id.ll_like).getVisibility() == View.VISIBLE));
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }
}
