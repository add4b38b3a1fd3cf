/*
 * Drives the solve-mode calculator screen on Android. It evaluates the entered expression
 * numerically and then runs the solver that matches the selected solver method. The first "="
 * evaluates the current expression into the document and moves to EVAL_RESULT. The next "=" calls
 * dispatchSolver, whose callbacks either send results to resultView through presentResult and set
 * SOLVE_RESULT, or reset to NORMAL on error. displayState decides whether clicks and arrow keys go
 * to resultView, the matrix or the base presenter. saveGraph separately turns the first
 * coefficient row of a function solver into a plotted curve.
 */
package qualatra.solver4;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc4.CalcCommand.ResultCallback;
import qualatra.calc4.CalcCommand.ResultHandler;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverEquation;
import qualatra.calc.keymap.SolverFunction;
import qualatra.calc.keymap.SolverSystem;
import qualatra.calc.settings.Cell;
import qualatra.codec2.ResultType;
import qualatra.config2.CalculateType;
import qualatra.config2.ComplexMode;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.kernel.MathEvaluator;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keypad6.ComputePresenter;
import qualatra.launcher.BaseView.CalcViewCallbacks;
import qualatra.launcher.BaseView.InputCallbacks;
import qualatra.legacy2.SolveContracts.SolvePresenterContract;
import qualatra.legacy2.SolveContracts.SolveViewContract;
import qualatra.color.ColorUtils;
import qualatra.document.DocumentState;
import qualatra.result3.ExpressionResult;
import qualatra.root.FourVariableRoot;
import qualatra.root.PolynomialRootsResult;
import qualatra.root.QuadraticResult;
import qualatra.root.ThreeVariableRoot;
import qualatra.root.TwoVariableRoot;
import qualatra.sink.BaseSolveResultHandler;
import qualatra.solver5.EquationSolver;
import qualatra.tasks2.TaskRunner;
import qualatra.calc.value.Symbols;

import java.util.ArrayList;
import java.util.List;

public class SolvePresenter<R> extends ComputePresenter<SolveViewContract, SolvePresenterContract> implements SolveCallbacks {
    /**
     * This field is final, and it decides in dispatchSolver which solver call runs. getEvaluation
     * also returns it.
     */
    private final Item solverMethod;
    /**
     * This handler receives every solver result through presentResult, and in SOLVE_RESULT it also
     * receives every click.
     */
    private final BaseSolveResultHandler<R> resultView;

    public SolvePresenter(Item solverMethod, BaseSolveResultHandler<R> resultView) {
        super();
        this.solverMethod = solverMethod;
        this.resultView = resultView;
        // The presenter registers itself with the handler before any attach happens, and attach
        // repeats the registration later.
        resultView.setPresenter(this);
    }


    private Cell buildBundle() {
        // The evaluation task gets its input from expression through copy(), via the supplier
        // passed to TaskRunner.wrap.
        Cell bundle = expression.copy();
        return bundle;
    }

    /**
     * Renders the coefficient row as a polynomial string in x, parses it with the shared
     * MathEvaluator, converts the parse back to infix, and wraps that as a single
     * CartesianFunction. The method declares Exception, so parse or conversion failures propagate
     * to the task runner.
     */
    private List<GraphElement> buildSolveList(Cell[] posVector, EvaluationConfig configuration, Cell resultExpression, EvaluationConfig exportConfig) throws Exception {
        String formula = EquationSolver.polynomialToString(posVector, configuration, "x");
        String infix = ExpressionConverter.toInfixString(MathEvaluator.getInstance().parseInput(formula));
        List<GraphElement> graphs = new ArrayList<>();
        // The document state comes from the presenter's document holder and is used only to pick
        // the curve's colour.
        DocumentState state = ((SolvePresenterContract) this.presenter).getDocumentHolder().getDocumentState();
        // nextColor is called while the list is still empty, so it sees no earlier graph from this
        // call.
        graphs.add(new CartesianFunction(infix, ColorUtils.nextColor(state, graphs)));

        return graphs;
    }

    private void showError(Exception e) {
        // Every solver failure ends here. After the presenter reports the error, the state returns
        // to NORMAL, so onClick and handleViewAction stop routing taps to resultView.
        getPresenter().showError(e);
        setDisplayState(ResultType.NORMAL);
        ((SolveViewContract) this.view).hideProgress();
    }

    /**
     * Hides progress, clears the handler, then shows the new result. Setting SOLVE_RESULT last is
     * what makes later taps go to the handler.
     */
    private <T> void presentResult(T result, BaseSolveResultHandler<T> handler) {
        ((SolveViewContract) this.view).hideProgress();
        handler.clearResult();
        handler.showResult(result);
        setDisplayState(ResultType.SOLVE_RESULT);
    }


    @Override
    public boolean onResultHandlers(ResultHandler... resultHandlers) {
        // Both paths return true, so the key is always consumed. On the evaluation path, true is
        // returned before the result arrives.
        if (isEvalResultState()) {
            dispatchSolver();
            return true;
        }
        ResultHandler evaluationCallback = new ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                // The evaluated value goes into the document before the view is told about it.
                // Ending in EVAL_RESULT with the cursor disabled makes the next "=" (onResultHandlers)
                // dispatch the solver.
                Symbols.shiftValue(result.toItems(), result, ((SolvePresenterContract) SolvePresenter.getModel(SolvePresenter.this)).getDocumentHolder());
                ((SolveViewContract) SolvePresenter.getViewHost(SolvePresenter.this)).hideProgress();
                ((SolveViewContract) SolvePresenter.getViewForResult(SolvePresenter.this)).onValueEntered(SolvePresenter.getDocument(SolvePresenter.this), result);
                // onEnter runs only while the selected cell is not the last one. On the last cell
                // the state still moves to EVAL_RESULT.
                if (!((SolveViewContract) SolvePresenter.getViewForCheck(SolvePresenter.this)).hasSelectedLastCell()) {
                    ((SolveViewContract) SolvePresenter.getViewForRefresh(SolvePresenter.this)).onEnter();
                }
                SolvePresenter.this.setDisplayState(ResultType.EVAL_RESULT);
                ((SolveViewContract) SolvePresenter.getViewForCursor(SolvePresenter.this)).setCursorEnable(false);
            }

            @Override
            public void onError(Exception e) {
                // Unlike showError, this path leaves displayState unchanged and does not touch the
                // cursor.
                SolvePresenter.this.getPresenter().showError(e);
                ((SolveViewContract) SolvePresenter.getViewForError(SolvePresenter.this)).hideProgress();
            }
        };
        // The three setters act on the object returned by clone(). They force numeric calculation
        // with complex mode and complex output for the evaluation started below.
        EvaluationConfig configuration = ((SolvePresenterContract) this.presenter).createCalcSettingsForTask().clone();
        configuration.setCalculateType(CalculateType.NUMERIC);
        configuration.setComplexOutputType(ComplexMode.COMPLEX);
        configuration.setComplexMode(true);
        ((SolvePresenterContract) this.presenter).runEvaluationWithSettings(this.expression, TaskRunner.wrap(() -> buildBundle(), evaluationCallback), configuration);

        return true;
    }

    @Override
    public boolean onSolveKey() {
        // This and the other one-line overrides (the COMPUTE-mode keys SOLVE, M+, M-, FACT, expand,
        // simplify, numeric preview, CALC) only refresh the display and return false in solve mode.
        updateDisplay();
        return false;
    }

    @Override
    public SolveViewContract getView() {
        return (SolveViewContract) super.getView();
    }

    @Override
    public boolean onAllClear() {
        // The view is cleared and the cursor re-enabled only after a result has been shown, or
        // when nothing is entered. The super call and the reset to NORMAL happen in every case,
        // and the key is reported as not consumed.
        if (isEvalResultState() || expression.isEmpty()) {
            ((SolveViewContract) this.view).onClear();
            ((SolveViewContract) this.view).setCursorEnable(true);
        }
        super.onAllClear();
        setDisplayState(ResultType.NORMAL);
        return false;
    }

    // Picks the solver call that matches the kind of the selected solver method.
    public void dispatchSolver() {
        // An Item that is none of SolverFunction, SolverSystem or SolverEquation falls through
        // every branch and starts no request.
        Item method = this.solverMethod;
        if (method instanceof SolverFunction) {
            // Degree 2 takes the QuadraticResult path. Any other degree, for example 3, takes the
            // PolynomialRootsResult path.
            if (method.getDegree() == 2) {
                ((SolvePresenterContract) this.presenter).computeInverse(new ResultCallback<QuadraticResult>() {
                    @Override
                    public void onSuccess(QuadraticResult result) {
                        // forwardResult passes the result to presentResult, and every success
                        // callback below does the same.
                        SolvePresenter<R> outer = SolvePresenter.this;
                        SolvePresenter.forwardResult(outer, result, SolvePresenter.getResultView(outer));
                    }

                    @Override
                    public void onError(Exception e) {
                        // reportError goes through showError, so the display returns to NORMAL.
                        SolvePresenter.reportError(SolvePresenter.this, e);
                    }
                });
            } else {
                ((SolvePresenterContract) this.presenter).computeDeterminants(new ResultCallback<PolynomialRootsResult>() {
                    @Override
                    public void onSuccess(PolynomialRootsResult result) {
                        SolvePresenter<R> outer = SolvePresenter.this;
                        SolvePresenter.forwardResult(outer, result, SolvePresenter.getResultView(outer));
                    }

                    @Override
                    public void onError(Exception e) {
                        SolvePresenter.reportError(SolvePresenter.this, e);
                    }
                });
            }
        } else
            if (method instanceof SolverSystem) {
                // The variable count picks the call: 2 goes to loadSolutions, 3 to
                // computeInequalities, and 4 to computeEquations.
                switch (((SolverSystem) method).getVariableCount()) {
                    case 2:
                        ((SolvePresenterContract) this.presenter).loadSolutions(new ResultCallback<TwoVariableRoot>() {
                            @Override
                            public void onSuccess(TwoVariableRoot result) {
                                SolvePresenter<R> outer = SolvePresenter.this;
                                SolvePresenter.forwardResult(outer, result, SolvePresenter.getResultView(outer));
                            }

                            @Override
                            public void onError(Exception e) {
                                SolvePresenter.reportError(SolvePresenter.this, e);
                            }
                        });
                        return;
                    case 3:
                        ((SolvePresenterContract) this.presenter).computeInequalities(new ResultCallback<ThreeVariableRoot>() {
                            @Override
                            public void onSuccess(ThreeVariableRoot result) {
                                SolvePresenter<R> outer = SolvePresenter.this;
                                SolvePresenter.forwardResult(outer, result, SolvePresenter.getResultView(outer));
                            }

                            @Override
                            public void onError(Exception e) {
                                SolvePresenter.reportError(SolvePresenter.this, e);
                            }
                        });
                        return;
                    case 4:
                        ResultCallback resultCallback = new ResultCallback<FourVariableRoot>() {
                            @Override
                            public void onSuccess(FourVariableRoot result) {
                                SolvePresenter<R> outer = SolvePresenter.this;
                                SolvePresenter.forwardResult(outer, result, SolvePresenter.getResultView(outer));
                            }

                            @Override
                            public void onError(Exception e) {
                                SolvePresenter.reportError(SolvePresenter.this, e);
                            }
                        };
                        ((SolvePresenterContract) this.presenter).computeEquations(resultCallback);
                        return;
                    // Any other count, such as 5, requests nothing. No callback then runs, so
                    // progress is not hidden and displayState stays as it was.
                    default:
                        return;
                }
            } else if (method instanceof SolverEquation) {
            ((SolvePresenterContract) this.presenter).solveInequality((SolverEquation) method, new ResultHandler() {
                @Override
                public void onSuccess(ExpressionResult expressionResult) {
                    SolvePresenter<R> outer = SolvePresenter.this;
                    SolvePresenter.forwardResult(outer, expressionResult, SolvePresenter.getResultView(outer));
                }

                @Override
                public void onError(Exception e) {
                    SolvePresenter.reportError(SolvePresenter.this, e);
                }
            });
        }
    }

    public void refreshView() {
        updateDisplay();
    }

    /**
     * The display's toggle button: both coefficient matrices are zeroed and the entry starts over
     * in the NORMAL state with the cursor on.
     */
    @Override
    public void toggleSolveView() {
        getView().resetMatrices();
        clearInputState();
        setDisplayState(ResultType.NORMAL);
        getView().setCursorEnable(true);
        updateButtonState();
    }

    @Override
    public boolean saveGraph() {
        // Graphs exist only for function solvers. Any other solver method reports the action as
        // not handled.
        if (!(this.solverMethod instanceof SolverFunction)) {
            return false;
        }
        // Only row 0 of the input matrix is read, and it is read once before the task starts.
        Cell[] posVector = getView().getInputMatrix().getRow(0);

        EvaluationConfig configuration = getEvaluationConfig();

        ResultCallback<List<GraphElement>> callback = new ResultCallback<List<GraphElement>>() {
            @Override
            public void onSuccess(List<GraphElement> list) {
                SolvePresenter.this.getView().hideProgress();
                SolvePresenter.this.getPresenter().openGraphActivity(list, "Solve.xml");
            }

            @Override
            public void onError(Exception e) {
                SolvePresenter.this.getView().hideProgress();
                SolvePresenter.this.getPresenter().showError(e);
            }
        };
        ((SolvePresenterContract) this.presenter).runTaskWithCalc(new Cell(),
                (resultExpression, exportConfig) -> buildSolveList(posVector, configuration, resultExpression, exportConfig),
                callback);
        // Returns true once the task has been requested. The graph screen or the error arrives
        // later through the callback.
        return true;
    }

    @Override
    public boolean onEvaluateAndStore() {
        updateDisplay();
        return false;
    }

    @Override
    public boolean onEvaluate() {
        updateDisplay();
        return false;
    }

    @Override
    public boolean onLeft() {
        // Arrow keys move inside the matrix only when it is visible and a result is shown. For
        // example, with the matrix hidden, this falls through to super.onLeft() even in the
        // eval-result state.
        if (!getView().isMatrixVisible() || !isEvalResultState()) {
            return super.onLeft();
        }
        ((SolveViewContract) this.view).onMoveLeft();
        return true;
    }

    @Override
    public boolean shouldEvaluateNow() {
        // Returns true only while the matrix is hidden.
        return !getView().isMatrixVisible();
    }

    @Override
    public boolean factorExpression() {
        updateDisplay();
        return false;
    }

    @Override
    public void attach(CalcViewCallbacks host) {
        super.attach(host);
        // Registers this presenter with resultView again after the base attach, matching the
        // registration done in the constructor.
        this.resultView.setPresenter(this);
    }

    @Override
    public boolean onRight() {
        if (!getView().isMatrixVisible() || !isEvalResultState()) {
            return super.onRight();
        }
        ((SolveViewContract) this.view).onMoveRight();
        return true;
    }

    @Override
    public boolean onExpand() {
        updateDisplay();
        return false;
    }

    @Override
    public boolean onUp() {
        if (!getView().isMatrixVisible() || !isEvalResultState()) {
            return super.onUp();
        }
        ((SolveViewContract) this.view).onMoveUp();
        return true;
    }

    @Override
    public boolean handleViewAction(View targetView, ViewAction<Boolean, ActivityCallbacks> viewAction) throws Exception {
        // In SOLVE_RESULT, the click goes to resultView.onClick and viewAction is not run. In any
        // other state the base class handles it.
        if (this.displayState == ResultType.SOLVE_RESULT) {
            BaseSolveResultHandler<R> handler = this.resultView;
            if (handler != null) {
                handler.onClick(targetView);
                return true;
            }
            return false;
        }
        return super.handleViewAction(targetView, viewAction);
    }

    @Override
    public boolean showNumericPreview() {
        updateDisplay();
        return false;
    }

    @Override
    public boolean onClick(View view) throws Exception {
        // This uses the same routing as handleViewAction: in SOLVE_RESULT the tap goes to
        // resultView, and otherwise the base class handles it.
        if (this.displayState == ResultType.SOLVE_RESULT) {
            BaseSolveResultHandler<R> handler = this.resultView;
            if (handler != null) {
                handler.onClick(view);
                return true;
            }
            return false;
        }
        return super.onClick(view);
    }

    @Override
    public boolean isButtonHandled(int key) {
        // Every key code is reported as unhandled.
        return false;
    }

    @Override
    public boolean evaluateAllSteps() {
        updateDisplay();
        return false;
    }

    @Override
    public boolean onCalcKey() {
        updateDisplay();
        return false;
    }

    @Override
    public boolean onDown() {
        if (!getView().isMatrixVisible() || !isEvalResultState()) {
            return super.onDown();
        }
        ((SolveViewContract) this.view).onMoveDown();
        return true;
    }

    @Override
    public Evaluation getEvaluation() {
        // The solver method given to the constructor serves as this presenter's evaluation.
        return this.solverMethod;
    }

    @Override
    public boolean onSimplify() {
        updateDisplay();
        return false;
    }

    public static BaseSolveResultHandler getResultView(SolvePresenter presenter) {
        return presenter.resultView;
    }

    /**
     * The raw parameter types let any result object reach presentResult. Whether the handler
     * accepts that type is not checked at compile time.
     */
    public static void forwardResult(SolvePresenter presenter, Object result, BaseSolveResultHandler handler) {
        presenter.presentResult(result, handler);
    }

    /**
     * These static accessors let the anonymous callbacks reach the inherited presenter, view and
     * expression fields. All of the view accessors return the same view field.
     */
    public static CalcViewCallbacks getModel(SolvePresenter presenter) {
        return presenter.presenter;
    }

    public static InputCallbacks getViewHost(SolvePresenter presenter) {
        return presenter.view;
    }

    public static void reportError(SolvePresenter presenter, Exception exception) {
        presenter.showError(exception);
    }

    public static Cell getDocument(SolvePresenter presenter) {
        return presenter.expression;
    }

    public static InputCallbacks getViewForResult(SolvePresenter presenter) {
        return presenter.view;
    }

    public static InputCallbacks getViewForCheck(SolvePresenter presenter) {
        return presenter.view;
    }

    public static InputCallbacks getViewForRefresh(SolvePresenter presenter) {
        return presenter.view;
    }

    public static InputCallbacks getViewForCursor(SolvePresenter presenter) {
        return presenter.view;
    }

    public static InputCallbacks getViewForError(SolvePresenter presenter) {
        return presenter.view;
    }
}
