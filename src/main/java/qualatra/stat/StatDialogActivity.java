/*
 * Presents the statistics screen on top of the calculator presenter. Each item callback from the
 * stat view passes a fresh Cell and a CalculationEvaluator to executeTask, and that evaluator
 * delegates to the StatEvaluator singleton, which first republishes the sheet or list data to the
 * kernel. Ordinary evaluation goes through StatEvaluator.evaluate unless the controller reports
 * that it is in the editor. Errors are shown by the base class and also posted as a toast. An
 * empty-data error becomes a yes/no prompt, and a yes asks the current StatFragment to add an
 * item.
 */
package qualatra.stat;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import qualatra.error.ErrorHelper;
import qualatra.error.MathEvaluationException;
import qualatra.config2.EvaluationConfig;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.document.DocumentState;
import qualatra.calc.settings.Cell;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.kernel.MathEvaluator;
import qualatra.launcher.BaseView;
import qualatra.launcher.CalculatorPresenter;
import qualatra.result3.ExpressionResult;
import qualatra.error2.RuntimeError;
import qualatra.calc4.CalcCommand;
import qualatra.statistics.StatFragment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.PrintStream;

public class StatDialogActivity extends CalculatorPresenter implements ViewBase.StatDialogListener {

    protected String storedText = "X19fVGF1S0N0bFFjakZWQg==";
    public String sharedText = "X19fYlVtVnZyR0x3T0I=";
    private String hiddenText = "X19fbUdZeGhMRElhd0RUQQ==";
    protected BufferedOutputStream outputBuffer;

    protected ByteArrayOutputStream byteBuffer;
    private StringIndexOutOfBoundsException cachedError;
    private StringBuffer textBuffer;

    public StatDialogActivity(CalculatorActivity activity, ViewBase.StatViewListener statViewListener, BaseView.PanelCallbacks panelCallbacks) {
        super(activity, statViewListener, panelCallbacks);
    }

    private PrintStream createLogStream() {
        return null;
    }

    /**
     * Ignores the cell and returns the 23 x and y summary values from buildAllStats. The figures
     * depend only on the data that prepare publishes for the given config.
     */
    private static ExpressionResult evaluateStat(Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        return StatEvaluator.getInstance().buildAllStats(MathEvaluator.getInstance(), evaluationConfig);
    }

    /**
     * Handles the positive button of the empty-data prompt. When the input controller's presenter
     * is not a StatFragment, nothing else happens beyond the dialog's own closing on the button
     * click.
     */
    private void onEnterStatData(DialogInterface dialogInterface, int i) {
        ActivityCallbacks currentFragment = getInputController().getPresenter();
        if (currentFragment instanceof StatFragment) {
            StatFragment statFragment = (StatFragment) currentFragment;
            statFragment.addItem(statFragment.currentItem());
        }
    }

    /**
     * Static because it needs only the dialog interface. Cancelling closes the prompt without
     * touching the stat data.
     */
    private static void onCancelStatData(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    @Override
    public void showError(Throwable th) {
        // The base handling runs first. The toast then shows the text that describeError builds
        // for the same throwable.
        super.showError(th);
        getController().postToast(describeError(th));
    }

    @Override
    public void onItemAdd(CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig) {
        // The add callback computes the two-variable summary through evaluateStat, which does not
        // read the empty Cell passed with it.
        CalcCommand.CalculationEvaluator calculationEvaluator = (cell, cfg) -> evaluateStat(cell, cfg);
        executeTask(new Cell(), calculationEvaluator, evaluationConfig, resultHandler);
    }

    @Override
    public void onItemEdit(CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig) {
        // The edit callback computes the 13 one-variable summary values through buildSummaryStats.
        executeTask(new Cell(), new CalcCommand.CalculationEvaluator() {
            @Override
            public ExpressionResult evaluate(Cell cell, EvaluationConfig cfg) throws Exception {
                return StatEvaluator.getInstance().buildSummaryStats(MathEvaluator.getInstance(), cfg);
            }
        }, evaluationConfig, resultHandler);
    }

    @Override
    public void onItemRemove(CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig) {
        // The remove callback computes the regression coefficients and the r or r-squared value
        // for the configured StatMode.
        executeTask(new Cell(), new CalcCommand.CalculationEvaluator() {
            @Override
            public ExpressionResult evaluate(Cell cell, EvaluationConfig cfg) throws Exception {
                return StatEvaluator.getInstance().buildRegressionStats(MathEvaluator.getInstance(), cfg);
            }
        }, evaluationConfig, resultHandler);
    }

    @Override
    public void onItemClear(CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig) {
        // The document state is read here, before the task runs, and captured by the evaluator.
        // buildScatterPlot takes its point and curve colors from it.
        final DocumentState documentState = getDocumentHolder().getDocumentState();
        executeTask(new Cell(), new CalcCommand.CalculationEvaluator() {
            @Override
            public ExpressionResult evaluate(Cell cell, EvaluationConfig cfg) throws Exception {
                return StatEvaluator.getInstance().buildScatterPlot(cfg, documentState);
            }
        }, evaluationConfig, resultHandler);
    }

    @Override
    public void showOutOfMemoryDialog(Throwable th) {
        String errorKey;
        // Only a MathEvaluationException with the key "ErrorCasioStatDataEmpty" (case-insensitive) gets
        // the yes/no prompt to enter data. Everything else, including a null key, goes to the base
        // handling.
        if (!(th instanceof MathEvaluationException) || (errorKey = ((MathEvaluationException) th).getLabel()) == null || !"ErrorCasioStatDataEmpty".equalsIgnoreCase(errorKey)) {
            super.showOutOfMemoryDialog(th);
            return;
        }
        // The handler is given the builder rather than a built dialog, and it decides when the
        // dialog is shown.
        AutoClosableDialogHandler autoClosableDialogHandler = new AutoClosableDialogHandler(this.activity);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity);
        dialogBuilder.setMessage(ErrorHelper.runtimeMessage(RuntimeError.STATISTICAL_DATA_IS_EMPTY));
        dialogBuilder.setTitle(R.string.error_message_do_you_want_to_enter_stat_data);
        // Yes hands over to onEnterStatData, and no only cancels the dialog.
        dialogBuilder.setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            onEnterStatData(dialogInterface, i);
        });
        dialogBuilder.setNegativeButton(R.string.no, (dialogInterface, i) -> {
            onCancelStatData(dialogInterface, i);
        });
        autoClosableDialogHandler.showDialogIfResumed(dialogBuilder);
    }

    public Long defaultLong() {
        return null;
    }

    public FileWriter defaultWriter() {
        return null;
    }

    @Override
    public void runEvaluationWithSettings(Cell cell, CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig) {
        // In the editor the base evaluation is kept. Otherwise StatEvaluator.evaluate republishes
        // the stat data and regression settings before evaluating the cell, so stat symbols in the
        // expression are computed from the current data.
        if (getController().isInEditor()) {
            super.runEvaluationWithSettings(cell, resultHandler, evaluationConfig);
        } else {
            executeTask(cell, new CalcCommand.CalculationEvaluator() {
                @Override
                public ExpressionResult evaluate(Cell cell2, EvaluationConfig cfg) throws Exception {
                    return StatEvaluator.getInstance().evaluate(MathEvaluator.getInstance(), cell2, cfg);
                }
            }, evaluationConfig, resultHandler);
        }
    }

    @Override
    public ViewBase.StatViewListener getController() {
        // Narrows the base controller to StatViewListener. If the stored controller is of another
        // type, this cast throws ClassCastException.
        return (ViewBase.StatViewListener) super.getController();
    }
}
