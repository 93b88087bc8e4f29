/*
 * Starts the happy-section activities directly and reads their views. Two picture pages are
 * checked for their title and for the resource their big ImageView was loaded from. The message
 * detail is checked for the text passed in its extra. The entry form is walked through all three
 * of its steps. Each form step is a separate activity obtained with next, and tap idles the main
 * looper after every click so that posted work such as toasts, the countdown label and permission
 * requests is in place for the next assertion.
 */
package com.cyribex.ui.activity.happy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cyribex.R;
import com.cyribex.ScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HappyPagesTest extends ScreenTest {

    private static int image(Activity a) {
        // getCreatedFromResId gives the resource the drawable came from, so pictures are compared
        // by resource id rather than by pixels.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_big)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void legalAidShowsItsPicture() {
        Activity a = start(LegalAidActivity.class, new Intent());
        assertEquals("法律援助", text(a.getWindow().getDecorView(), R.id.base_title));
        assertEquals(R.mipmap.demo_legal_aid, image(a));
    }

    @Test
    public void redEnvelopeShowsItsPictureOnTheSameLayout() {
        Activity a = start(WinRedEnvelopeActivity.class, new Intent());
        assertEquals("赢红包", text(a.getWindow().getDecorView(), R.id.base_title));
        // Same view ids as the legal aid page; only the title text and the picture resource
        // differ.
        assertEquals(R.mipmap.demo_win_red_package, image(a));
    }

    @Test
    public void messageDetailShowsTheContentItIsHanded() {
        Activity a = start(MessageDetailActivity.class, new Intent().putExtra("content", "您的卡券已到账"));
        assertEquals(Arrays.asList("消息详情", "您的卡券已到账"), Arrays.asList(text(a.getWindow().getDecorView(), R.id.base_title), text(a.getWindow().getDecorView(), R.id.tv_tip)));
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void entryFormChecksThePhoneThenGoesThroughItsStepsToRegistration() {
        Activity one = start(EntryInformationActivity.class, new Intent());
        assertEquals(Arrays.asList(true, false, false, "下一步"), Arrays.asList(shown(one, R.id.ll_step1), shown(one, R.id.ll_step2), shown(one, R.id.ll_step3), text(one.getWindow().getDecorView(), R.id.tv_next)));
        // The phone checks run in order: an empty field first, then a seven-digit number. No code
        // is sent until the number passes both.
        tap(one, R.id.tv_code);
        assertEquals("请输入手机号", lastToast());
        ((EditText) one.findViewById(R.id.et_phone)).setText("1380000");
        tap(one, R.id.tv_code);
        assertEquals("请输入正确的手机号", lastToast());
        ((EditText) one.findViewById(R.id.et_phone)).setText("13800000017");
        tap(one, R.id.tv_code);
        // After a valid number, one idle shows the countdown's first value, 59 seconds, and the
        // button stays disabled while it runs.
        assertEquals(Arrays.asList("验证码发送成功", "还剩59秒", false), Arrays.asList(lastToast(), text(one.getWindow().getDecorView(), R.id.tv_code), one.findViewById(R.id.tv_code).isEnabled()));
        tap(one, R.id.tv_next);
        // Step two: manual entry first; the upload way asks for the permissions, then the picker.
        Activity two = next(one);
        assertEquals(Arrays.asList(false, true, "真实姓名", false), Arrays.asList(shown(two, R.id.ll_step1), shown(two, R.id.ll_step2), text(two.getWindow().getDecorView(), R.id.tv_step2_tip1), shown(two, R.id.tv_card_upload)));
        // cb2 switches to the upload way: the label changes, the upload button appears and the
        // text field can no longer be typed in.
        tap(two, R.id.cb2);
        assertEquals(Arrays.asList("身份证件", true, false), Arrays.asList(text(two.getWindow().getDecorView(), R.id.tv_step2_tip1), shown(two, R.id.tv_card_upload), two.findViewById(R.id.et_step2_tip1).isEnabled()));
        tap(two, R.id.tv_card_upload);
        ShadowActivity shadow = shadowOf(two);
        // The first tap only asks for three permissions; no picker starts until they are granted.
        assertEquals(3, shadow.getLastRequestedPermission().requestedPermissions.length);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With the permissions granted, the second tap starts the image picker for a result.
        tap(two, R.id.tv_card_upload);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // An empty OK result is enough for the field to read as uploaded.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent());
        assertEquals("已上传", text(two.getWindow().getDecorView(), R.id.et_step2_tip1));
        tap(two, R.id.tv_next);
        Activity three = next(two);
        assertEquals(Arrays.asList(true, "提交"), Arrays.asList(shown(three, R.id.ll_step3), text(three.getWindow().getDecorView(), R.id.tv_next)));
        // Each step screen shows only its own section.
        assertFalse(shown(three, R.id.ll_step2));
        tap(three, R.id.tv_next);
        // Submitting opens the registration screen, which is identified by its title.
        assertEquals("居民登记", text(next(three).getWindow().getDecorView(), R.id.base_title));
    }
}
