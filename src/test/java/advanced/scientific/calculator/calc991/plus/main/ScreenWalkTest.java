package advanced.scientific.calculator.calc991.plus.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.conversion.ConverterScreensTest;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * On a phone of 360 by 740 dp, walks from the launcher by touch through the screens a user reaches first: each
 * control shown is wider and taller than 0 px, lies on the screen, and a touch on its middle reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void screensReachedByTouchShowEveryControl() throws Exception {
        CalculatorActivity main = CalculatorActivityTest.startFromLauncher();
        checkControls("main screen", main.getWindow().getDecorView());

        // MODE lists the modes over the keypad; its Close takes the list away.
        tap(main.getWindow().getDecorView(), main.findViewById(CalculatorActivityTest.MODE));
        android.app.Dialog modes = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("MODE opens the mode list", modes != null && modes.isShowing());
        checkControls("mode list", modes.getWindow().getDecorView());
        tap(modes.getWindow().getDecorView(), modes.findViewById(R.id._kzg_dpivbbrswqtjphmdozaaunsgd));
        assertTrue("Close takes the mode list away", !modes.isShowing());

        // The result's footer opens the result popup, whose Details row opens the details screen.
        CalculatorActivityTest.press(main, CalculatorActivityTest.THREE, CalculatorActivityTest.SIX, CalculatorActivityTest.DIVIDE,
                CalculatorActivityTest.EIGHT, CalculatorActivityTest.EQUALS);
        CalculatorActivityTest.awaitEditor(main, "4.5");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(main.getWindow().getDecorView(), main.findViewById(R.id.fueojbzsfhsdpnusdkjigdizoszmhe));
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the footer opens the result popup", menu != null && menu.isShowing());
        View popup = menu.getContentView().getRootView();
        for (int i = 0; i < 20 && ((ViewGroup) popup.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh)).getChildCount() == 0; i++) {
            Thread.sleep(50); // its rows are worked out on a worker thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        checkControls("result popup", popup);
        tap(popup, popup.findViewById(R.id.omljarky_bmizmevjxfyollxgesytb));
        follow("details", main);

        // The top bar's Settings, then the drawer's history, converter and user functions.
        tap(main.getWindow().getDecorView(), main.findViewById(R.id.zglwxrqsobviqtvhdymxfuzmmmunti));
        follow("settings", main);
        for (String item : new String[] {"Open history", "Unit converter", "User function"}) {
            tap(main.getWindow().getDecorView(), main.findViewById(R.id.mxrjwcieq_ihjynfcbjkmyja_kfpug));
            View drawer = main.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp);
            for (int frame = 0; frame < 20; frame++) { // the drawer slides in, one frame each 50 ms
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                ((ViewGroup) drawer.getParent()).computeScroll();
            }
            checkControls("drawer", main.getWindow().getDecorView(), drawer);
            tap(main.getWindow().getDecorView(), drawerItem(main, item));
            android.app.Activity screen = follow(item, main);
            if (item.equals("Unit converter")) {
                tap(screen.getWindow().getDecorView(), ConverterScreensTest.findText(screen.getWindow().getDecorView(), "Length"));
                follow("converter", screen);
            }
        }
    }

    /** Starts the screen the last touch asked for, as Android does, and checks its controls. */
    private static android.app.Activity follow(String screen, android.app.Activity from) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen + " is reached by a touch", next);
        Class<? extends android.app.Activity> type;
        try {
            type = Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        android.app.Activity activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        checkControls(screen, activity.getWindow().getDecorView());
        return activity;
    }

    /** The drawer's row with that title, scrolled into view as a finger would. */
    private static View drawerItem(CalculatorActivity main, String title) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                ((ViewGroup) main.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp)).getChildAt(0);
        for (int step = 0; step < 20; step++) {
            View row = ConverterScreensTest.findText(list, title);
            if (row != null && row.getParent() != null) {
                int[] at = new int[2];
                row.getLocationInWindow(at);
                if (at[1] + row.getHeight() <= main.getWindow().getDecorView().getHeight()) {
                    return row;
                }
            }
            list.scrollBy(0, 200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no drawer row " + title);
    }

    /** Every clickable view shown outside a scrolling list is on the screen, not 0 px, and the top view at its middle. */
    static void checkControls(String screen, View root) {
        checkControls(screen, root, root);
    }

    static void checkControls(String screen, View root, View part) {
        List<View> controls = new ArrayList<>();
        collect(part, controls);
        List<String> faults = new ArrayList<>();
        for (View control : controls) {
            int[] at = new int[2];
            control.getLocationInWindow(at);
            String name = screen + ": " + describe(control) + " at " + at[0] + "," + at[1] + " " + control.getWidth() + "x" + control.getHeight();
            if (control.getWidth() <= 0 || control.getHeight() <= 0) {
                faults.add(name + " is 0 px");
            } else if (!control.isClickable()) {
                continue; // a list: it scrolls, so only its room is checked
            } else if (at[0] < 0 || at[1] < 0 || at[0] + control.getWidth() > root.getWidth() || at[1] + control.getHeight() > root.getHeight()) {
                faults.add(name + " is off the screen");
            } else if (!reaches(root, control)) {
                faults.add(name + " is covered");
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() == View.VISIBLE && (view instanceof AbsListView || view instanceof androidx.recyclerview.widget.RecyclerView)) {
            out.add(view); // a list shown takes room
        }
        if (view.getVisibility() != View.VISIBLE || view instanceof ScrollView || view instanceof HorizontalScrollView || view instanceof AbsListView
                || view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof androidx.core.widget.NestedScrollView) {
            return;
        }
        if (view.isClickable()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether a touch on the middle of the control lands on it: the topmost clickable view there is it or inside it. */
    private static boolean reaches(View root, View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        View hit = hit(root, at[0] + control.getWidth() / 2, at[1] + control.getHeight() / 2);
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) {
                return true;
            }
        }
        return false;
    }

    private static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static String describe(View view) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        CharSequence text = view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText() : "";
        return view.getClass().getSimpleName() + " " + id + " '" + text + "'";
    }

    /** A finger's tap on the middle of the view, through the window as the screen hands it on. */
    static void tap(View root, View target) {
        // A control in a scrolling bar or list is first scrolled into view, as a finger would.
        target.requestRectangleOnScreen(new android.graphics.Rect(0, 0, target.getWidth(), target.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
