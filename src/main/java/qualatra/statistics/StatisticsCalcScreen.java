package qualatra.statistics;

import qualatra.display2.HomeDisplayViewController;
import qualatra.mainscreen.CalculatorFragment;

/**
 * The STATISTICS_CALC calculation page of the multi-app display: a calculation screen like HOME, with its own
 * history; the presenter's settings for this screen (CalcBaseScreen.createCalcSettings) make its
 * calculations.
 */
public class StatisticsCalcScreen extends HomeDisplayViewController {
    public StatisticsCalcScreen(CalculatorFragment host) {
        super(host);
    }
}
