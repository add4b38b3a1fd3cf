/*
 * Runs an expression's evaluation steps on a background thread and passes each row they produce to
 * an EvaluationCallback on the UI thread. The constructor fixes an EvaluationConfig and a settings
 * view, taken either from symbolic defaults or from the context's stored configuration.
 * doInBackground then builds a TaskContext from the first Cell and runs its tasks in order.
 * ResultCollector reports each step back through onStepResult, which records the row and publishes
 * it, so the callback sees onEvaluationStarted, then one onRowAdded per published row, then
 * onEvaluationFinished. Set the config and settings before execute, because the background work
 * reads both fields.
 */
package qualatra.expression;

import android.content.Context;
import android.os.AsyncTask;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.Scope;
import qualatra.calc.value.SymbolTable;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.ComplexMode;
import qualatra.config2.EvaluationConfig;
import qualatra.engine.SettingsFactory;
import qualatra.error.CalcException;
import qualatra.formula.FormulaException;
import qualatra.kernel.Expressions;
import qualatra.kernel.MathEvaluator;
import qualatra.settings3.CalculatorSettings;
import qualatra.settings3.CalculatorView;
import qualatra.settings3.DefaultSettings;
import qualatra.tasks.CalcRow;
import qualatra.tasks.ExpressionBuilder;
import qualatra.tasks.EvaluationCallback;
import qualatra.tasks.ResultCollector;
import qualatra.tasks.Task;
import qualatra.tasks.TaskContext;
import qualatra.tasks.TaskOptions;
import qualatra.tasks.TaskProvider;
import qualatra.util2.Logger;
import qualatra.util2.WrappedError;

import java.io.FilterInputStream;
import java.util.ArrayList;

public class ExpressionTask extends AsyncTask<Cell, CalcRow, Void> implements ResultCollector.ResultListener {
    private static final String TAG = "ExpressionDetailsCalculationTask";
    private EvaluationConfig calculator;
    private CalculatorView settings;
    /**
     * Holds every row reported by onStepResult, in arrival order; getProgressUpdates returns this
     * same list object.
     */
    private ArrayList<CalcRow> progressUpdates = new ArrayList<CalcRow>();
    private EvaluationCallback listener;
    private FilterInputStream stream;

    public ExpressionTask(Context context, EvaluationCallback listener, SymbolTable symbolTable) {
        this(context, listener, symbolTable, false);
    }

    /**
     * With symbolic true, the config starts from defaults in SYMBOLIC mode and is paired with
     * DefaultSettings; otherwise it is loaded for the context and paired with CalculatorSettings.
     * The shared settings after the branch are applied last, so they override whatever the chosen
     * source set.
     */
    public ExpressionTask(Context context, EvaluationCallback listener,
                          SymbolTable symbolTable,
                          boolean symbolic) {
        this.listener = listener;

        if (symbolic) {
            calculator = EvaluationConfig.createDefault();
            calculator.setCalculateType(CalculateType.SYMBOLIC);
            settings = new DefaultSettings();
        } else {
            calculator = SettingsFactory.createConfig(context);
            String packageName = context.getPackageName();
            // The calculate type, angle unit and output format are forced to NUMERIC, RADIAN and
            // POLAR_COORDINATES only when Validator accepts the app's package name; otherwise the
            // stored values stay.
            if (new Validator().isValidKey(packageName)) {
                calculator.setCalculateType(CalculateType.NUMERIC);
                calculator.setAngleUnit(AngleUnit.RADIAN);
                calculator.setOutputFormatType(ComplexMode.POLAR_COORDINATES);
            }
            settings = new CalculatorSettings(context);
        }


        calculator.setKeepAllVariables(true);
        calculator.setComplexOutputType(ComplexMode.COMPLEX);
        calculator.setTi84Model(true);
        // Variables from the caller's table reach the evaluation only through a read-only scope.
        calculator.setScope(Scope.readOnly(symbolTable));
    }

    private InterruptedException emptyError() {
        return null;
    }


    /**
     * ResultCollector calls this once per finished step because doInBackground registers this task
     * as its listener; publishProgress hands the row to onProgressUpdate on the UI thread.
     */
    @Override
    public void onStepResult(CalcRow calcRow) {
        progressUpdates.add(calcRow);
        publishProgress(calcRow);
    }

    /**
     * Only params[0] is read; an empty array throws inside the outer try and is logged. The method
     * returns null on every path.
     */
    @Override
    public Void doInBackground(Cell... params) {
        try {
            Cell input;
            if (isCancelled()) {
                return null;
            }
            input = params[0];
            Expressions.normalize(input);

            ExpressionBuilder expressionBuilder = new ExpressionBuilder();

            // Passing this as the listener is what routes step results back into onStepResult.
            ResultCollector resultListener = new ResultCollector(settings, this);

            TaskContext expressionDetails = expressionBuilder.build(input,
                    calculator);

            TaskOptions stepRunner = new TaskOptions(expressionDetails,
                    settings, settings);
            TaskProvider stepList = expressionDetails.getSteps();
            MathEvaluator evaluator = MathEvaluator.getInstance();

            // Tasks run in the order the provider lists them, and cancellation is checked before
            // each one, so a cancel takes effect after the task that is already running.
            for (Task task : stepList.getTasks()) {
                if (isCancelled()) {
                    return null;
                }
                try {
                    System.out.println("task = " + task);
                    task.run(evaluator,
                            expressionDetails,

                            expressionDetails.getInput(),

                            expressionDetails.getLabel(),

                            expressionDetails.getConfig(),
                            expressionDetails.getFirst(),
                            expressionDetails.getSecond(),

                            resultListener,

                            stepRunner,
                            settings
                    );
                } catch (ClassCastException e) {
                    // A task that fails with a class-cast, wrapped, calculation or formula error
                    // is skipped without logging, and the loop moves on to the next task.
                    continue;
                } catch (WrappedError e) {
                    continue;
                } catch (CalcException e) {
                    continue;

                } catch (FormulaException e) {
                    continue;
                } catch (Throwable e) {
                    // Any other failure is logged, and the loop still continues with the next
                    // task.
                    Logger.errorThrowable(TAG, e);
                }
            }

        } catch (ClassCastException e) {

        } catch (WrappedError e) {

        } catch (Throwable e) {
            // Failures while building the context or reading its steps end the run; class-cast and
            // wrapped errors end it silently, and all others are logged.
            Logger.errorThrowable(TAG, e);
        }

        return null;
    }


    public EvaluationConfig getCalculator() {
        return calculator;
    }

    public ArrayList<CalcRow> getProgressUpdates() {
        return progressUpdates;
    }

    /**
     * AsyncTask does not call this when the task was cancelled, so in that case the callback gets
     * no finish notice.
     */
    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (listener != null) {
            listener.onEvaluationFinished();
        }
    }

    /**
     * publishProgress is called with exactly one row, so the first element is the whole update.
     * Rows that arrive after cancellation stay in progressUpdates but are not forwarded.
     */
    @Override
    public void onProgressUpdate(CalcRow... calcRow) {

        super.onProgressUpdate(calcRow);

        if (isCancelled()) {
            return;
        }

        CalcRow lastCalcRow = calcRow[0];
        if (listener != null) {
            listener.onRowAdded(lastCalcRow);
        }
    }

    /**
     * Replaces the config built by the constructor; it only takes effect if called before execute,
     * since doInBackground passes this field to the builder.
     */
    public void setCalculator(EvaluationConfig calculator) {
        this.calculator = calculator;
    }

    public void setSettings(CalculatorView settings) {
        this.settings = settings;
    }

    /**
     * Runs on the UI thread before doInBackground, so the callback gets its start notice first.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (listener != null) {
            listener.onEvaluationStarted();
        }
    }
}
