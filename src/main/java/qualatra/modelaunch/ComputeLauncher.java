package qualatra.modelaunch;

import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;

/**
 * Shows the main screen's COMPUTE mode: the math display with the plain calculator presenter.
 */
public class ComputeLauncher {
    public void launch(CalculatorActivity activity) {
        activity.showMathMode();
    }
}
