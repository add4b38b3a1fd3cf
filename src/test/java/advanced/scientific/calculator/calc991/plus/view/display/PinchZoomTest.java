/*
 * One Robolectric test launches the calculator through the splash screen, just as a user would,
 * and reads the text size metric from the input display's layout renderer. It then sends a
 * synthetic two-finger gesture straight to that view. Afterwards the size must be larger than
 * before and equal to the display font size held in CalculatorSettings. touch() builds each
 * MotionEvent: single-finger actions carry one pointer, and the rest carry two.
 */
package advanced.scientific.calculator.calc991.plus.view.display;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.splash.SplashActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qualatra.render.MathContext2;
import qualatra.settings3.CalculatorSettings;

import java.time.Duration;

/**
 * Two fingers spread apart on the main screen's input display enlarge its font, and the size is kept in the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PinchZoomTest {

    private static MotionEvent touch(int action, float left, float right) {
        // Only the plain ACTION_DOWN and ACTION_UP values get one pointer. Pointer actions with an
        // index in their upper bits, and ACTION_MOVE, get two.
        int fingers = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP ? 1 : 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            // Pointer 0 is placed at left and pointer 1 at right, both at y = 20, so only the
            // horizontal gap changes.
            at[i].x = i == 0 ? left : right;
            at[i].y = 20;
        }
        // The arguments are down time 0 and event time 10, no meta or button state, precision 1 on
        // both axes, and zero for device, edge flags, source and flags. Every event in the gesture
        // carries the same timestamps.
        return MotionEvent.obtain(0, 10, action, fingers, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void spreadingTwoFingersEnlargesTheInputFont() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GestureDisplayView input = calculator.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
        int before = input.layoutRenderer.getMetric(MathContext2.MetricKey.TEXT_SIZE);

        // Shifting 1 into the pointer-index bits marks this POINTER_DOWN as the second finger,
        // index 1.
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        // the fingers start 300 px apart and end 380 px apart
        input.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 0));
        input.dispatchTouchEvent(touch(second, 50, 350));
        for (int step = 1; step <= 4; step++) {
            // Each step moves both fingers 10 px outward, so after step 4 they are at 10 and 390.
            // That is 380 px apart, against 300 px at the start, a ratio of about 1.27.
            input.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50 - 10 * step, 350 + 10 * step));
        }
        // The second finger lifts at the last move's positions, and only the first finger remains
        // for the final ACTION_UP.
        input.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 390));
        input.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, 0));

        int after = input.layoutRenderer.getMetric(MathContext2.MetricKey.TEXT_SIZE);
        assertTrue(before + " -> " + after, after > before);
        // The stored size must be exactly the size now in use, so the zoom persists rather than
        // only redrawing.
        assertTrue(after == CalculatorSettings.from(app).getDisplayFontSize());
    }
}
