/*
 * Declares the key and menu callbacks, on top of those in TaskItem, that CalcScreenListener
 * implements. There, each boolean-returning member returns false after handling, and the
 * presenter-backed actions run only when the presenter is a CalculatorPresenter.
 */
package qualatra.calc.screen;

import android.view.View;

import qualatra.annotation.DocEntry;
import qualatra.calc.value.Expression;

public interface ClickHandler extends TaskItem {

    void onAllCatalog(View view);

    void onTableRequest(View view);

    void onStatsMenu(View view);

    boolean onMemoryMenu(View view);

    void onSettingsClick(View view);

    void showDistributionMenu(View view);

    void onCloseBracket();

    void recallLastEntry();

    /**
     * In CalcScreenListener this passes null to generateTable, while onGenerate calls
     * onGenerateTable.
     */
    @DocEntry
    void onGenerateTableClick(View view);

    void onFuncMenuAlpha(View view);

    void onFracMenuAlpha(View view);

    boolean insertDefaultByType();

    void onListMenuClick(View view);

    void onDone(View view);

    boolean onComparisonMenu(View view);

    void insertList();

    void onStatPlotEditor(View view);

    void onStatisticsMenu(View view);

    void onGraphEditor();

    boolean onMathCatalog(View view);

    void onGenerate(View view);

    void onInsertValue(Expression exp);

    void onShowWindow(View view);

    void onShowTvmSolver();

    void onFuncShortcutMenu(View view);
}
