/*
 * Opens each selection dialog and the invite dialog on a bare activity and drives them through
 * their views. After every show, the latest dialog is fetched from ShadowDialog, pick taps a row
 * inside the wheel view, and click presses a button. The life and invoice dialogs pass the chosen
 * row's text to the listener, which appends it to picked. The invite dialog shows a bitmap, and a
 * long press on it opens a confirm dialog that saves the image to the activity's external pictures
 * folder.
 */
package com.cyribex.toast;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyribex.R;
import com.cyribex.ScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ToastDialogsTest extends ScreenTest {

    private Activity activity;
    private final List<String> picked = new ArrayList<>();
    /**
     * Three rows, so the tests can pick a middle and a last index. An untouched wheel answers with
     * row 0.
     */
    private final List<String> rows = Arrays.asList("一周", "一个月", "三个月");

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /** Taps a row of the dialog's wheel. */
    private static void pick(Dialog dialog, int row) {
        ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.wv_country)).getChildAt(0)).getChildAt(row).performClick();
    }

    @Test
    public void lifeDialogHandsThePickedRowToTheListener() {
        LifeDialogUtil.showSelectDialog(activity, rows, picked::add);
        Dialog dialog = dialog();
        pick(dialog, 1);
        click(dialog, R.id.tv_sure);
        assertEquals(Arrays.asList("一个月"), picked);
        assertFalse(dialog.isShowing());

        // The close button only closes: untouched, the wheel's first row would be the answer.
        LifeDialogUtil.showSelectDialog(activity, rows, picked::add);
        // dialog() now returns the second dialog; the first one was dismissed by its confirm.
        click(dialog(), R.id.iv_close);
        assertFalse(dialog().isShowing());
        // picked still holds only the earlier answer, so closing sent nothing to the listener.
        assertEquals(1, picked.size());
    }

    @Test
    public void invoiceDialogShowsItsTitleOnlyWhenGiven() {
        InvoiceDialogUtil.showSelectDialog(activity, "发票类型", rows, picked::add);
        Dialog dialog = dialog();
        assertEquals("发票类型", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        pick(dialog, 2);
        click(dialog, R.id.tv_sure);
        assertEquals(Arrays.asList("三个月"), picked);
        assertFalse(dialog.isShowing());

        // The overload without a title shows a default heading instead.
        InvoiceDialogUtil.showSelectDialog(activity, rows, picked::add);
        assertEquals("请选择", text(dialog().getWindow().getDecorView(), R.id.tv_title));
        // Confirming without a pick hands over the first row, which is why the list ends with the
        // first entry.
        click(dialog(), R.id.tv_sure);
        assertEquals(Arrays.asList("三个月", "一周"), picked);
    }

    @Test
    public void inviteCodeIsSavedAfterALongPressAndConfirm() {
        // assertSame below checks that the ImageView shows this very bitmap instance.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        InviteDialogUtil.showCode(activity, bitmap);
        Dialog code = dialog();
        ImageView ivCode = code.findViewById(R.id.iv_code);
        assertSame(bitmap, ((BitmapDrawable) ivCode.getDrawable()).getBitmap());
        assertEquals("长按保存二维码并发送给好友（邀请后24小时内注册有效）", text(code.getWindow().getDecorView(), R.id.tv_name));

        // "取消" saves nothing and keeps the code open.
        ivCode.performLongClick();
        // dialog() here is the confirm dialog opened by the long press, not the code dialog.
        click(dialog(), R.id.tv_left);
        assertTrue(code.isShowing());
        // The pictures folder is still empty, so the left button saved nothing.
        assertEquals(0, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);

        ivCode.performLongClick();
        assertEquals("保存图片到相册", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        click(dialog(), R.id.tv_right);
        assertEquals("保存成功", lastToast());
        assertFalse(code.isShowing());
        // Exactly one file after confirming, and the code dialog was closed along with the confirm
        // dialog.
        assertEquals(1, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);
    }
}
