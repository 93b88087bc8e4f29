package stub.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyribex.MainActivity;
import com.cyribex.ScreenTest;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the device: starts the backend stand-in and the app's MainActivity under
 * Robolectric, prints what the screen (or the dialog over it) shows and the latest toast, then
 * taps the text the user types; "back" closes the dialog or the screen, an empty line ends. The
 * screen is tall enough to show each page whole.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class AppHost extends ScreenTest {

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
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(start(MainActivity.class, null));
        while (!screens.isEmpty()) {
            // Answers come in real time; scrolls move as the looper's clock runs and the screen draws.
            for (int i = 0; i < 40; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                screens.peek().getWindow().getDecorView().draw(canvas);
                Thread.sleep(15);
            }
            Activity top = screens.peek();
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean overlay = dialog != null && dialog.isShowing();
            View root = (overlay ? dialog.getWindow() : top.getWindow()).getDecorView();
            System.out.println("[" + top.getClass().getSimpleName() + (overlay ? " + dialog" : "") + "] "
                    + String.join(" | ", shown(root)).replace('\n', ' ') + (lastToast() == null ? "" : "   (toast: " + lastToast() + ")"));
            ShadowToast.reset();
            String line = in.readLine();
            String text = line == null ? "" : line.trim();
            if (text.isEmpty()) {
                return;
            } else if (text.equals("back")) {
                if (overlay) {
                    dialog.dismiss();
                } else {
                    top.finish();
                }
            } else if (!tap(root, text)) {
                System.out.println("nothing shows \"" + text + "\"");
            }
            shadowOf(getMainLooper()).idle();
            Intent next = shadowOf(top).peekNextStartedActivity();
            String name = next == null ? null : next.getComponent().getClassName();
            if (next != null && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    && screens.stream().anyMatch(a -> a.getClass().getName().equals(name))) {
                shadowOf(top).getNextStartedActivity();
                while (!screens.peek().getClass().getName().equals(name)) {
                    screens.pop().finish();
                }
            } else if (next != null) {
                screens.push(next(top));
            }
            while (!screens.isEmpty() && screens.peek().isFinishing()) {
                screens.pop();
            }
        }
    }

    /**
     * The texts shown: of visible views within the screen, so a pager shows only its current page.
     */
    private static List<String> shown(View view) {
        List<String> all = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view.getGlobalVisibleRect(new Rect())) {
            if (view instanceof TextView) {
                all.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    /**
     * Clicks the innermost view with a click listener that shows the text (whole or one line).
     */
    private static boolean tap(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return view.hasOnClickListeners() && shown(view).stream().anyMatch(t -> asList(t.split("\n")).contains(text))
                && view.performClick();
    }
}
