package qualatra.matrixcalc;

import qualatra.display2.HomeDisplayViewController;
import qualatra.mainscreen.CalculatorFragment;

/**
 * The MATRIX_CALC calculation page of the multi-app display: a calculation screen like HOME, with its own
 * history; the presenter's settings for this screen (CalcBaseScreen.createCalcSettings) make its
 * calculations.
 */
public class MatrixCalcScreen extends HomeDisplayViewController {
    public MatrixCalcScreen(CalculatorFragment host) {
        super(host);
    }
}
