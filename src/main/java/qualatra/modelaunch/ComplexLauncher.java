package qualatra.modelaunch;

import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;

import qualatra.display.ComplexDisplayFragment;
import qualatra.launcher.CalculatorPresenter;

/**
 * Shows the main screen's COMPLEX mode: the complex-number display with a calculator presenter.
 * The display is reused by its tag.
 */
public class ComplexLauncher {
    public void launch(CalculatorActivity activity) {
        ComplexDisplayFragment display = (ComplexDisplayFragment) activity.findFragment(ComplexDisplayFragment.TAG);
        if (display == null) {
            display = ComplexDisplayFragment.newInstance();
        }
        activity.calculator = new CalculatorPresenter(activity, display, activity.keypad);
        activity.showFragment(display, ComplexDisplayFragment.TAG);
    }
}
