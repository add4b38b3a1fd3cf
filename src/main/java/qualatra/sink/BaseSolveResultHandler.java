/*
 * Drives a step-by-step display of one solver result through a SolvePresenter. showResult stores
 * the result, resets a click counter and shows step 0. onClick moves the counter and asks the
 * subclass's showStep to render that step, and handleResult changes how the current step's value
 * is shown. Subclasses fix the result type and decide what each step index shows: they call
 * setCurrentExpression for the value on screen and showEvaluation once the steps run out.
 * setPresenter must be called before showResult or setCurrentExpression, since both dereference
 * the presenter.
 */
package qualatra.sink;

import android.view.View;

import qualatra.calc4.CalcCommand;
import qualatra.codec2.ResultType;
import qualatra.config2.EvaluationConfig;
import qualatra.launcher.BaseView;
import qualatra.result3.EvaluatedResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.ImmutableResult;
import qualatra.result3.RepeatDecimalResult;
import qualatra.result3.RootsResult;
import qualatra.result3.TexResult;
import qualatra.solver4.SolvePresenter;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public abstract class BaseSolveResultHandler<Result> {
    private static final String TAG = "BaseSolveResultHandler";
    /**
     * Index of the step now shown. onClick changes it and passes it to showStep, and showResult
     * resets it to 0.
     */
    private Integer clickCount = 0;
    /**
     * Value on screen for the current step, or null when the step shows only text. handleResult
     * branches on its type.
     */
    private ExpressionResult currentExpression;
    protected SolvePresenter presenter;
    protected Result result;
    /**
     * Reached only through getStep and setStep and separate from clickCount, so setting it does
     * not change which step onClick shows.
     */
    private int step;

    /**
     * Renders step i. It is called with 0 by showResult and with the changed counter by onClick.
     * The counter has no upper limit, so implementations must handle any non-negative index.
     */
    public abstract void showStep(int i);

    public void clearResult() {
        this.result = null;
    }

    public int getStep() {
        return this.step;
    }

    public void setStep(int step2) {
        this.step = step2;
    }

    public final Result getResult() {
        return this.result;
    }

    /**
     * The value, including null, is also forwarded to the presenter as its last result.
     */
    public void setCurrentExpression(ExpressionResult result2) {
        this.currentExpression = result2;
        this.presenter.setLastResult(result2);
    }

    public final void setPresenter(SolvePresenter solvePresenter) {
        this.presenter = solvePresenter;
    }

    /**
     * The current expression is cleared before the new result is stored, so a value left from the
     * previous result is dropped before the first step is drawn. The counter is zeroed before
     * showStep so that rendering starts at step 0.
     */
    public void showResult(Result result2) {
        setCurrentExpression(null);
        this.result = result2;
        this.clickCount = 0;
        hideResultView();
        showStep(this.clickCount.intValue());
    }

    /**
     * Returns the screen to normal input: it shows the input field, refreshes the display and puts
     * the presenter into the EVAL_RESULT state.
     */
    public void showEvaluation() {
        this.presenter.getView().setInputVisible(true);
        this.presenter.updateDisplay();
        this.presenter.setDisplayState(ResultType.EVAL_RESULT);
    }

    /**
     * Clears the display and hides the input field while steps are shown. showEvaluation makes the
     * field visible again.
     */
    private void hideResultView() {
        this.presenter.clearDisplay();
        this.presenter.getView().setInputVisible(false);
    }

    // Steps forward or back through the solution, or switches to other actions.
    public void onClick(View view) {
        switch (view.getId()) {
            case advanced.scientific.calculator.calc991.plus.R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                handleResult();
                return;
            // This id and the one further down both advance one step with no upper bound. For
            // example, from step 2 a click shows step 3 even if the subclass has nothing for it.
            case advanced.scientific.calculator.calc991.plus.R.id.gbkveueczcbdqhkypkehuuzisietsv:
                Integer valueOf = Integer.valueOf(this.clickCount.intValue() + 1);
                this.clickCount = valueOf;
                showStep(valueOf.intValue());
                return;
            case advanced.scientific.calculator.calc991.plus.R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                // Going back stops at step 0: there a click changes nothing and showStep is not
                // called, so the counter never goes negative.
                if (this.clickCount.intValue() > 0) {
                    Integer valueOf2 = Integer.valueOf(this.clickCount.intValue() - 1);
                    this.clickCount = valueOf2;
                    showStep(valueOf2.intValue());
                    return;
                }
                return;
            case advanced.scientific.calculator.calc991.plus.R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                showEvaluation();
                return;
            case advanced.scientific.calculator.calc991.plus.R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                Integer valueOf3 = Integer.valueOf(this.clickCount.intValue() + 1);
                this.clickCount = valueOf3;
                showStep(valueOf3.intValue());
                return;
            case advanced.scientific.calculator.calc991.plus.R.id.yncxrjdqnocawlurwjylovzynhwqnw:
                this.presenter.saveGraph();
                return;
            default:
                return;
        }
    }

    // Switches the shown form of the current result, or evaluates it again in complex mode.
    private void handleResult() {
        // The checks are ordered and the first match wins. With no current value, symbolic output
        // is toggled. A TexResult with a non-empty list opens the dialog from showMathJaxDialog.
        // An EvaluatedResult with a repeating-decimal form switches to that form. Anything else
        // toggles symbolic output and is then redrawn or re-evaluated.
        BaseView.CalcViewCallbacks view = this.presenter.getPresenter();
        if (this.currentExpression == null) {
            view.getDocumentHolder().setSymbolic(!view.getDocumentHolder().isSymbolicOutput());
            this.presenter.updateButtonState();
            return;
        }
        if ((this.currentExpression instanceof TexResult) && !((TexResult) this.currentExpression).getTexList().isEmpty()) {
            view.showMathJaxDialog((TexResult) this.currentExpression);
            return;
        }
        ExpressionResult expressionResult = this.currentExpression;
        if (expressionResult instanceof EvaluatedResult) {
            RepeatDecimalResult repeatResult = ((EvaluatedResult) expressionResult).getRepeatDecimal();
            if (repeatResult != null) {
                this.presenter.getView().onResult(repeatResult);
                this.presenter.getView().refresh();
                // The repeating-decimal form becomes current, so the next press works on it
                // instead of the original value.
                setCurrentExpression(repeatResult);
                return;
            }
        }
        // The toggle comes first, so the RootsResult branch below reads the new setting. For
        // example, if output was numeric it is now symbolic and the symbolic form is shown.
        view.getDocumentHolder().setSymbolic(!view.getDocumentHolder().isSymbolicOutput());
        this.presenter.updateButtonState();
        ExpressionResult expressionResult2 = this.currentExpression;
        if (expressionResult2 instanceof RootsResult) {
            RootsResult result2 = (RootsResult) expressionResult2;
            if (view.getDocumentHolder().isSymbolicOutput()) {
                this.presenter.getView().onResult(result2.toSymbolicResult());
            } else {
                this.presenter.getView().onResult(result2.toNumericResult());
            }
            this.presenter.getView().refresh();
        } else if (!(expressionResult2 instanceof ImmutableResult)) {
            EvaluationConfig config = view.createCalcSettingsForTask().setComplexMode(true);
            // The callback shows the new value but does not make it current, so currentExpression
            // still holds the value that was re-evaluated. On error the callback only hides the
            // progress indicator.
            this.presenter.getPresenter().runEvaluationWithSettings(this.currentExpression.toItems(), new CalcCommand.ResultHandler() {
                @Override
                public void onSuccess(ExpressionResult expressionResult) {
                    BaseSolveResultHandler.this.presenter.getView().onResult(expressionResult);
                    BaseSolveResultHandler.this.presenter.getView().refresh();
                    BaseSolveResultHandler.this.presenter.getView().hideProgress();
                    BaseSolveResultHandler.this.presenter.getView().setCursorEnable(false);
                }

                @Override
                public void onError(Exception exc) {
                    BaseSolveResultHandler.this.presenter.getView().hideProgress();
                }
            }, config);
        }
    }

    private FileOutputStream openOutput() {
        return null;
    }

    public ByteBuffer createBuffer() {
        return null;
    }

    private Class resultClass() {
        return null;
    }

    public IllegalAccessException initError() {
        return null;
    }
}
