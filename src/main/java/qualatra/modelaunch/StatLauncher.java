package qualatra.modelaunch;

import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;

import qualatra.stat.StatDialogActivity;
import qualatra.stat.StatFragment;

/**
 * Shows the main screen's STAT mode: the data editor display with the statistics presenter. The
 * display is reused by its tag.
 */
public class StatLauncher {
    private static final String TAG = "StatDisplayFragment";

    public void launch(CalculatorActivity activity) {
        StatFragment display = (StatFragment) activity.findFragment(TAG);
        if (display == null) {
            display = StatFragment.newInstance();
        }
        activity.calculator = new StatDialogActivity(activity, display, activity.keypad);
        activity.showFragment(display, TAG);
    }
}
