/*
 * Runs the TABLE mode entry flow as a chain of prompts: f(x), an optional g(x), then start, end
 * and step, each answered through onResultHandlers. The f(x) and g(x) entries are only validated
 * with x kept as a named variable, while start, end and step are evaluated by the presenter; each
 * accepted answer is stored on the view with putEntry before nextStep moves on. Once step passes
 * 4, submitEvaluation asks the presenter for the whole table, shows it and puts the display into
 * the result state, where most keys are swallowed and AC on an empty entry restarts at f(x).
 */
package qualatra.table;

import android.view.View;

import advanced.scientific.calculator.calc991.plus.R;
import qualatra.action.ViewAction;
import qualatra.button.MultiButtonView;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.calc4.CalcCommand;
import qualatra.calc5.CalcMode;
import qualatra.codec2.ResultType;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionValidator;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.BasicListener;
import qualatra.launcher.BaseView;
import qualatra.result3.ExpressionResult;
import qualatra.result3.SimpleResult;
import qualatra.table2.TableResult;
import qualatra.tablecalc.TableCallbacks;
import qualatra.token.NumberToken;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;

public class TableScreen extends BasicListener<TableCallbacks.TablePresenterView, TableCallbacks.TableListener> {
    private static final String TAG = "TableListener";
    /**
     * Index of the current prompt: 0 f(x), 1 g(x), 2 start, 3 end, 4 step. A value above 4 means
     * every prompt is answered, and onAllClear sets -1 so that nextStep lands on 0.
     */
    private int step = 0;
    public String labelN = "X19fbk5oUk9l";

    private ByteArrayInputStream createStream() {
        return null;
    }

    public static int getStep(TableScreen screen) {
        return screen.step;
    }

    public static int setStep(TableScreen screen, int step) {
        return screen.step = step;
    }

    public static Cell getFirstRows(TableScreen screen) {
        return screen.expression;
    }

    /**
     * This getter and the other view getters all return the same inherited view, so the anonymous
     * handlers can reach it through any of them.
     */
    public static BaseView.InputCallbacks getTableView(TableScreen screen) {
        return screen.view;
    }

    public static Cell getRows(TableScreen screen) {
        return screen.expression;
    }

    public static BaseView.InputCallbacks getTableViewAgain(TableScreen screen) {
        return screen.view;
    }

    public static void advanceStep(TableScreen screen) {
        screen.nextStep();
    }

    public static BaseView.InputCallbacks getTableViewThird(TableScreen screen) {
        return screen.view;
    }

    public static BaseView.InputCallbacks getTableViewFourth(TableScreen screen) {
        return screen.view;
    }

    public static BaseView.InputCallbacks getTableViewFifth(TableScreen screen) {
        return screen.view;
    }

    public static BaseView.InputCallbacks getTableViewSixth(TableScreen screen) {
        return screen.view;
    }

    /**
     * showProgress and cancelRunningTask have to run before onEvaluate, which reports back through
     * this handler.
     */
    private void submitEvaluation() {
        CalcCommand.ResultHandler localResultHandler = new CalcCommand.ResultHandler() {
            // Casts the result to TableResult, so onEvaluate must deliver one. Step then goes back
            // to 0 and the display enters EVAL_RESULT, the state that isEvalResultState checks to
            // swallow keys and route AC.
            public void onSuccess(ExpressionResult result) {
                ((TableCallbacks.TablePresenterView) TableScreen.getTableViewFourth(TableScreen.this)).hideProgress();
                ((TableCallbacks.TablePresenterView) TableScreen.getTableViewFifth(TableScreen.this)).onResultReady((TableResult) result);
                TableScreen.setStep(TableScreen.this, 0);
                TableScreen.this.setDisplayState(ResultType.EVAL_RESULT);
            }

            // Leaves step above 4, so a later onResultHandlers call submits the table again
            // instead of returning to a prompt.
            public void onError(Exception error) {
                TableScreen.this.getPresenter().showError(error);
                ((TableCallbacks.TablePresenterView) TableScreen.getTableViewSixth(TableScreen.this)).hideProgress();
            }
        };
        this.view.showProgress();
        this.presenter.cancelRunningTask();
        this.presenter.onEvaluate(localResultHandler);
    }

    /**
     * Maps step to its prompt text. A step outside 0 to 4, such as 5 after the last answer,
     * returns null, and callers then keep the cell already shown.
     */
    private Cell buildStepPrompt() {
        MathNode[] nodes;
        switch (step) {
            case TableOptions.MODE_ZERO:
                nodes = new MathNode[]{new StringToken("f(x)")};
                return new Cell(nodes);
            case TableOptions.MODE_ONE:
                nodes = new MathNode[]{new StringToken("g(x) (Press = to go to next screen)")};
                return new Cell(nodes);
            case TableOptions.MODE_TWO:
                nodes = new MathNode[]{new StringToken("Start?")};
                return new Cell(nodes);
            case TableOptions.MODE_THREE:
                nodes = new MathNode[]{new StringToken("End?")};
                return new Cell(nodes);
            case TableOptions.MODE_FOUR:
                nodes = new MathNode[]{new StringToken("Step?")};
                return new Cell(nodes);
        }
        return null;
    }

    private boolean isActionKey(int id) {
        if (!isEvalResultState()) {
            return false;
        }
        // Applies only in the result state. Because && binds before ||, this is true for any key
        // except the two listed ids, or for any key at all while shift or alpha mode is on;
        // onClick then swallows the key.
        return id != R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu &&
                id != R.id.ctlivpqodsqiosdudclgsycdlarhtz ||
                isShiftMode() ||
                isAlphaMode();
    }

    /**
     * Advances to the next prompt and redraws the entry line from the table model. Example without
     * g(x): from 0 the step becomes 1 and then 2, so Start? follows f(x); from the -1 set by
     * onAllClear it becomes 0 and stays there.
     */
    private void nextStep() {
        this.step += 1;
        // The g(x) prompt is skipped when g(x) is not used
        if (!presenter.getDocumentHolder().isTableUseGx()) {
            if (this.step == 1) {
                this.step += 1;
            }
        }

        Cell localCell = buildStepPrompt();
        if (localCell != null) {
            this.view.setCell(localCell);
        }
        this.view.onClear();
        // Loads what the table model holds for the new step into the expression, so the entry line
        // opens on that prompt's stored entry.
        loadExpression(this.view.getTableModel().get(this.step));
        this.view.setExpression(this.expression);
        this.view.setCursorIndex(this.expression.size());
        this.view.setCursorIndex(this.expression.size());
        this.view.refresh();
        // The step prompt is 4, so answering it yields 5, which hands off to onResultHandlers and then
        // submitEvaluation.
        if (this.step > 4) {
            onResultHandlers();
        }
    }

    public static class TableOptions {
        public static final int MODE_ZERO = 0;
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public static final int MODE_THREE = 3;
        public static final int MODE_FOUR = 4;
        private Appendable appendable;
        private Short shortA;
        private Short shortB;
        protected StringBuffer buffer;
        protected String labelE = "X19fd0VialVoRE5xd2Q=";
        protected String labelF = "X19fQllrZU93aWN5T2VU";

        private NullPointerException createNullError() {
            return null;
        }

        public Runnable createRunnable() {
            return null;
        }

        public NoClassDefFoundError createClassError() {
            return null;
        }
    }

    @Override
    public boolean onResultHandlers(CalcCommand.ResultHandler... resultHandlers) {
        if (step > 4) {
            // All prompts are answered, build the table
            submitEvaluation();
            return true;
        }

        CalcCommand.ResultHandler resultHandler = new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                TableCallbacks.TablePresenterView tv = (TableCallbacks.TablePresenterView) view;

                // Stores a copy because the expression is cleared on the next line; the entry is
                // keyed by the current step.
                tv.putEntry(step, expression.copy(), result.toItems().copy());

                expression.clear();

                ((TableCallbacks.TablePresenterView) view).hideProgress();

                updateDisplay();

                // On the last prompt this moves step to 5, and nextStep then calls
                // onResultHandlers, which submits the table.
                nextStep();
            }

            @Override
            public void onError(Exception e) {
                getPresenter().showError(e);
                ((TableCallbacks.TablePresenterView) view).hideProgress();
            }
        };
        if (step == 0 || step == 1) {
            // An empty f(x) or g(x) entry becomes the number 0 before validation, so answering a
            // blank prompt stores 0.
            if (expression.isEmpty()) {
                loadExpression(new Cell(new MathNode[]{new NumberToken(0)}));
            }

            // f(x) and g(x) are only validated, not evaluated
            EvaluationConfig evalConfig =
                    presenter.createCalcSettingsForTask().keepNamedVariables("x");

            Exception exception = ExpressionValidator.tryValidate(expression, evalConfig);
            if (exception == null) {
                // The expression itself is passed as the result. The handler stores it, clears the
                // entry and moves on synchronously, before onResultHandlers returns.
                resultHandler.onSuccess(new SimpleResult(expression));
            } else {
                resultHandler.onError(exception);
            }
        } else {
            // Start, end and step go to the presenter; progress stays shown until the handler
            // hides it on success or on error.
            view.showProgress();
            presenter.runEvaluationDefault(expression, resultHandler);
        }


        return true;
    }

    @Override
    public boolean onSolveKey() {
        // SOLVE, CALC, STO and RCL all ignore input in TABLE mode and report the key as unhandled.
        updateButtonState();
        return false;
    }

    @Override
    public boolean onAllClear() {
        if (expression.size() == 0) {
            // An empty entry restarts the prompts from the first step
            step = -1;
            nextStep();
            view.showTableView();
            setDisplayState(ResultType.NORMAL);
            return true;
        }
        // A non-empty entry is cleared by the superclass instead, and step is kept.
        return super.onAllClear();
    }

    @Override
    public void insertAnswer() {
        // No answer carries over into the next prompt in TABLE mode.

    }

    @Override
    public boolean onToggleFormat(View button) {
        // Flips the symbolic output flag. When a table is shown, it is built again so its values
        // use the new format, and true is returned only in that case.
        presenter.getDocumentHolder().setSymbolic(!presenter.getDocumentHolder().isSymbolicOutput());
        this.updateButtonState();
        if (isEvalResultState()) {
            submitEvaluation();
            return true;
        }
        return false;
    }

    @Override
    public void updateDisplay() {
        // The base update runs first, then the prompt cell for the current step is set again; past
        // step 4 the cell is left as it was.
        super.updateDisplay();
        Cell localCell = buildStepPrompt();
        if (localCell != null) {
            view.setCell(localCell);
        }
    }

    public NoSuchFieldError createNoSuchFieldError() {
        return null;
    }

    public BufferedWriter createWriter() {
        return null;
    }

    public IncompatibleClassChangeError createIncompatibleError() {
        return null;
    }

    @Override
    public CalcMode getEvaluation() {
        return CalcMode.TABLE;
    }

    @Override
    public boolean handleViewAction(View button, ViewAction<Boolean, ActivityCallbacks> action) throws Exception {
        // While a result is shown, only this key is handled, by routing it to onAllClear. The method
        // returns true only when onAllClear does.
        if (isEvalResultState()) {
            int id = button.getId();
            if (id == R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu &&
                    onAllClear()) {
                return true;
            }
        } else {
            // Outside the result state the action handles the key. An unhandled key resets the
            // button mode, and false is still returned.
            boolean isHandled = action.perform(this, button);
            if (!isHandled) {
                resetButtonMode();
            }
        }

        return false;
    }

    @Override
    public boolean onClick(View view) throws Exception {
        // Order matters: action keys are swallowed first, so in the result state only the two
        // excluded ids get past this test, and of those only the one routed to onAllClear is
        // handled.
        if (isActionKey(view.getId())) {
            updateButtonState();
            return true;
        } else if (isEvalResultState() && view.getId() == R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu && onAllClear()) {
            // AC after a table goes back to the prompts, f(x) first, as handleViewAction routes it
            updateButtonState();
            return true;
        } else if (view instanceof MultiButtonView) {
            MultiButtonView button = (MultiButtonView) view;
            if (!button.isEnabledFor(this)) {
                resetButtonMode();
            }
        } else {
            super.onClick(view);
        }

        return false;
    }

    @Override
    public boolean onCalcKey() {
        updateButtonState();
        return false;
    }

    @Override
    public boolean onStore() {
        updateButtonState();
        return false;
    }

    @Override
    public boolean onRecall() {
        updateButtonState();
        return false;
    }
}
