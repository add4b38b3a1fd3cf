/*
 * Adds the graph-table, variable-solving, TVM solver and settings actions that
 * Ti84CalculatorPresenter2 implements on top of CalculatorEvents.
 */
package qualatra.calc.host;

import qualatra.graph.GraphFragment;

public interface CalculatorPresenter extends CalculatorEvents {
    void generateTable(GraphFragment.PostAction postAction);

    void onTableRequested();

    void solveVariable();

    void showTvmSolver();

    void openSettings2();

    void onGenerateTable();
}
