package qualatra.solver;

import qualatra.display2.HomeDisplayViewController;
import qualatra.mainscreen.CalculatorFragment;

/**
 * The SOLVER calculation page of the multi-app display: a calculation screen like HOME, with its own
 * history; the presenter's settings for this screen (CalcBaseScreen.createCalcSettings) make its
 * calculations.
 */
public class SolverScreen extends HomeDisplayViewController {
    public SolverScreen(CalculatorFragment host) {
        super(host);
    }
}
