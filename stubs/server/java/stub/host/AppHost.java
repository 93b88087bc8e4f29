package stub.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyribex.MainActivity;
import com.cyribex.ScreenTest;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the device: starts the backend stand-in and the app's MainActivity under
 * Robolectric, prints what the screen (or the dialog over it) shows and the latest toast, then
 * touches the text or the view name that the user types, where it shows ("hold " before it
 * long-presses); "N=text" types into field N, "back" closes the dialog or the screen, an empty line
 * ends. Screens of other apps are printed: "pick FILE" or "cancel" answers one started for a
 * result, "grant" or "deny" a permission request. The screen is tall enough to show each page whole.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class AppHost extends ScreenTest {

    private static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String ASKED = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    private final Deque<Activity> screens = new ArrayDeque<>();
    /**
     * The other app's screen started for a result (the permission request among them), and the
     * screen that waits for the result; null once answered.
     */
    private Intent picking;
    private Activity pickingFor;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        new JUnitCore().run(Request.method(AppHost.class, "run")).getFailures()
                .forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(0);
    }

    @Test
    public void run() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        screens.push(start(MainActivity.class, null));
        while (!screens.isEmpty()) {
            // Answers come in real time; scrolls move as the looper's clock runs and the screen draws.
            for (int i = 0; i < 40; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                screens.peek().getWindow().getDecorView().draw(canvas);
                Thread.sleep(15);
            }
            if (follow()) {
                continue;
            }
            Activity top = screens.peek();
            Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).reduce((a, b) -> b).orElse(null);
            View root = (dialog != null ? dialog.getWindow() : top.getWindow()).getDecorView();
            List<EditText> fields = new ArrayList<>();
            System.out.println("[" + top.getClass().getSimpleName() + (dialog != null ? " + dialog" : "") + "] "
                    + String.join(" | ", shown(root, fields)).replace('\n', ' ') + (lastToast() == null ? "" : "   (toast: " + lastToast() + ")"));
            ShadowToast.reset();
            String line = in.readLine();
            String text = line == null ? "" : line.trim();
            Matcher typed = Pattern.compile("(\\d+)=(.*)").matcher(text);
            int field = typed.matches() ? Integer.parseInt(typed.group(1)) : 0;
            if (text.isEmpty()) {
                return;
            } else if (text.equals("back")) {
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    top.finish();
                }
            } else if (pickingFor != null && (ASK.equals(picking.getAction()) ? asList("grant", "deny").contains(text)
                    : text.startsWith("pick ") || text.equals("cancel"))) {
                answer(text);
            } else if (field > 0 && field <= fields.size()) {
                if (fields.get(field - 1).isEnabled()) {
                    fields.get(field - 1).requestFocus();
                    fields.get(field - 1).setText(typed.group(2));
                } else {
                    System.out.println("field " + field + " takes no input");
                }
            } else if (!touch(root, text.startsWith("hold ") ? text.substring(5).trim() : text, text.startsWith("hold "))) {
                System.out.println("nothing that takes a touch shows \"" + text + "\"");
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Takes in the screens that the app opened and closed, printing those of other apps; true when
     * the top screen changed.
     */
    private boolean follow() {
        boolean changed = false;
        for (Intent next; !screens.isEmpty() && (next = shadowOf(screens.peek()).peekNextStartedActivity()) != null; changed = true) {
            Activity top = screens.peek();
            String name = next.getComponent() == null ? null : next.getComponent().getClassName();
            IntentForResult request = shadowOf(top).peekNextStartedActivityForResult();
            if (request != null && request.intent == next) {
                shadowOf(top).getNextStartedActivityForResult();
            }
            // startActivity is startActivityForResult with the code -1
            boolean forResult = request != null && request.intent == next && request.requestCode >= 0;
            if (name == null) {
                shadowOf(top).getNextStartedActivity();
                System.out.println(ASK.equals(next.getAction())
                        ? "(asks for " + String.join(", ", next.getStringArrayExtra(ASKED)) + "; answer \"grant\" or \"deny\")"
                        : "(opens another app: " + next.getAction() + " " + (next.getData() != null ? next.getData() : next.getType()) + (forResult ? "; answer \"pick FILE\" or \"cancel\")" : ")"));
                if (forResult) {
                    picking = next;
                    pickingFor = top;
                }
            } else if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    && screens.stream().anyMatch(a -> a.getClass().getName().equals(name))) {
                shadowOf(top).getNextStartedActivity();
                while (!screens.peek().getClass().getName().equals(name)) {
                    screens.pop().finish();
                }
            } else {
                screens.push(next(top));
            }
        }
        while (!screens.isEmpty() && screens.peek().isFinishing()) {
            screens.pop();
            changed = true;
        }
        return changed;
    }

    /**
     * Gives the waiting screen the other app's answer: the picked file or none, or the user's
     * grant or denial of every permission asked for.
     */
    private void answer(String text) {
        Intent result = new Intent();
        if (ASK.equals(picking.getAction())) {
            String[] names = picking.getStringArrayExtra(ASKED);
            int[] results = new int[names.length];
            Arrays.fill(results, text.equals("grant") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (text.equals("grant")) {
                shadowOf(pickingFor.getApplication()).grantPermissions(names);
            }
            result.putExtra(ASKED, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        } else if (text.startsWith("pick ")) {
            result.setData(Uri.fromFile(new File(text.substring(5).trim())));
        }
        shadowOf(pickingFor).receiveResult(picking, text.equals("cancel") ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        pickingFor = null;
    }

    /**
     * The texts shown, of visible views within the screen (so a pager shows only its current
     * page): a field as [N: its text, or its hint while empty], a view that takes touches but shows
     * no text as (its id name).
     */
    private static List<String> shown(View view, List<EditText> fields) {
        List<String> all = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view.getGlobalVisibleRect(new Rect())) {
            if (view instanceof EditText) {
                fields.add((EditText) view);
                EditText field = (EditText) view;
                all.add("[" + fields.size() + ": " + (field.length() > 0 ? field.getText() : field.getHint()) + "]");
            } else if (view instanceof TextView) {
                all.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(shown(((ViewGroup) view).getChildAt(i), fields));
            }
            if (!(view instanceof TextView) && (view.isClickable() || view.isLongClickable()) && name(view) != null
                    && all.stream().allMatch(String::isEmpty)) {
                all.add("(" + name(view) + ")");
            }
        }
        return all;
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Touches, as a finger would, the first place ("text#N": the Nth) where the text shows (whole
     * or one line) or the named view is, of those where a view takes the touch; hold long-presses.
     */
    private static boolean touch(View root, String text, boolean hold) {
        Matcher nth = Pattern.compile("(.+)#(\\d+)").matcher(text);
        String wanted = nth.matches() ? nth.group(1) : text;
        int skip = nth.matches() ? Integer.parseInt(nth.group(2)) - 1 : 0;
        for (View view : views(root)) {
            Rect at = new Rect();
            boolean shows = view instanceof TextView ? asList(((TextView) view).getText().toString().split("\n")).contains(wanted)
                    : wanted.equals(name(view));
            if (shows && view.getGlobalVisibleRect(at) && taker(root, at.centerX(), at.centerY()) != null && skip-- == 0) {
                long down = SystemClock.uptimeMillis();
                root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(hold ? 1000 : 0));
                root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
                return true;
            }
        }
        return false;
    }

    /**
     * The visible views under this one, in layout order.
     */
    private static List<View> views(View view) {
        List<View> all = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view.getGlobalVisibleRect(new Rect())) {
            all.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    /**
     * The view that takes a touch at the place: the topmost one there that takes taps.
     */
    private static View taker(View view, int x, int y) {
        Rect rect = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View taker = taker(((ViewGroup) view).getChildAt(i), x, y);
            if (taker != null) {
                return taker;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }
}
