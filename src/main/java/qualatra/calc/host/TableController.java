/*
 * Fills the calculator's table screen by choosing, from the document's table config mode, between
 * an auto table sized to the display height and a manual table built from stored settings. Both
 * paths hand a computation to the presenter's runAsync and receive a TiTableResult through a
 * callback. That callback always hides the progress indicator and shows the result only if the
 * view is still on the matching screen. Variables, settings and fonts are read from the presenter
 * at call time, so nothing is cached here.
 */
package qualatra.calc.host;

import android.graphics.Paint;

import qualatra.calc4.CalcCommand;
import qualatra.config2.EvaluationConfig;
import qualatra.kernel.MathEvaluator;
import qualatra.calc.render.VectorToken;
import qualatra.result.TiTableResult;
import qualatra.calc.settings.Cell;
import qualatra.tabulation.TableComputer;
import qualatra.calc.value.Expression;
import qualatra.view3.InputMode;

import java.io.SequenceInputStream;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.List;

/**
 * Simple table controller.
 */
public class TableController {
    private final Ti84CalculatorPresenter controller;

    public TableController(Ti84CalculatorPresenter controller) {
        this.controller = controller;
    }

    private InvalidMarkException pendingError;

    private void runAutoTable(int pageIndex) {
        CalculatorView view = controller.getController();
        // rows that fit into the view, clamped to 1..50
        int tableCount = (int) Math.min(Math.max(view.getPageIndex() / measureTextHeight(), 1), 50);
        // Requests a third more rows than fit, rounded down by integer division: 30 gives 40, and
        // 2 gives 2.
        int visibleTableCount = tableCount + tableCount / 3;

        controller.runAsync(new Cell(),
                (expr, cfg) -> computeAutoTable(pageIndex, visibleTableCount, expr, cfg),
                new CalcCommand.ResultCallback<TiTableResult>() {
                    @Override
                    public void onSuccess(TiTableResult result) {
                        // The screen may have changed while the computation ran; a stale result is
                        // dropped, but progress is still hidden.
                        if (view.getScreen() == Screen.TABLE_AUTO) {
                            view.onResult(result);
                        }
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Exception e) {
                        view.hideProgress();
                        controller.showError(e);
                    }
                });
    }

    private void runManualTable() {
        CalculatorView view = controller.getController();
        controller.runAsync(new Cell(),
                (expr, cfg) -> computeManualTable(expr, cfg),
                new CalcCommand.ResultCallback<TiTableResult>() {
                    @Override
                    public void onSuccess(TiTableResult result) {
                        if (view.getScreen() == Screen.TABLE_MANUAL) {
                            view.onResult(result);
                        }
                        view.hideProgress();
                    }

                    @Override
                    public void onError(Exception e) {
                        view.hideProgress();
                        controller.showError(e);
                    }
                });
    }

    private float measureTextHeight() {
        int fontSize = controller.getDocumentHolder().getDisplayFontSize();
        Paint paint = new Paint();
        paint.setTypeface(controller.getDocumentHolder().getTypeface());
        paint.setTextSize(fontSize);

        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Line height is descent minus ascent because ascent is negative in Android font metrics;
        // for example, -15 and 5 give 20.
        return metrics.descent - metrics.ascent;
    }

    private TiTableResult computeAutoTable(int minIndex, int numberOfTables, Cell cell, EvaluationConfig cfg) throws Exception {
        Expression variable = controller.getTableVariable();
        List<Expression> variables = controller.getTableVariables();
        return TableComputer.buildAutoTable(MathEvaluator.getInstance(),
                variable,
                variables,
                minIndex,
                numberOfTables,
                cfg);
    }

    private TiTableResult computeManualTable(Cell cell, EvaluationConfig cfg) throws Exception {
        Expression variable = controller.getTableVariable();
        VectorToken settings = controller.getTableSettings();
        // Copies the presenter's list into a new raw ArrayList, so TableComputer.compute works on
        // its own list rather than the presenter's.
        ArrayList variables = new ArrayList<>(controller.getTableVariables());
        return TableComputer.compute(MathEvaluator.getInstance(),
                variable,
                variables,
                settings,
                cfg);
    }

    public Runnable createTask() {
        return null;
    }

    public SequenceInputStream createStream() {
        return null;
    }

    public void refreshTable(int minPageIndex) {
        // Any mode other than AUTO, including null, takes the manual path.
        if (controller.getDocumentHolder().getTableConfigMode() == InputMode.AUTO) {
            runAutoTable(minPageIndex);
        } else {
            runManualTable();
        }
    }

    private final static String TAG = "TiTableController";

    public static Ti84CalculatorPresenter getController(TableController tableController) {
        return tableController.controller;
    }
}
