/*
 * Adds to CalcListener the moves to home and to the vector, matrix, complex and statistics
 * calculators, the statistics runs, and the choice of a distribution; StatsCalcPresenter
 * implements it.
 */
package qualatra.presenter;

import qualatra.calc.expr.factory.NamedFunction;
import qualatra.statistics2.StatMode;

public interface CalcView extends CalcListener {
    void goHome();

    void onDataEntry(NamedFunction namedFunction);

    void onDistributionSelected(NamedFunction namedFunction);

    void openComplexCalc();

    void openMatrixCalc();

    void openStatsCalc();

    void openVectorCalc();

    void runOneVarStats();

    void runRegression(StatMode statMode);

    void runTwoVarStats();

    void showDistributionParameters();
}
