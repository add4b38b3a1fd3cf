/*
 * Acts as a calculator presenter that turns user actions into screen switches, yes/no confirmation
 * dialogs and background solves. The solve entry points (applyValues, setVariables, showResult)
 * pass a static worker to runAsync, which builds an EvaluationConfig from the current screen
 * through createCalcSettings and hands both to executeTask. The success callbacks then format the
 * roots into label/result rows, assign roots to the X–U variables, show LIST_RESULT and hide the
 * progress indicator. Several overrides (onStart, onResume, onReset, refreshAll,
 * showClearVarDialog) only queue a confirmation dialog whose yes button clears a group of global
 * variables held by Symbols and TiVariableFactory. Subclasses supply the table variable, table
 * variables and table settings used by dismiss.
 */
package qualatra.calc.host;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import qualatra.annotation.DocEntry;
import qualatra.calc4.CalcCommand;
import qualatra.config2.CalculateType;
import qualatra.config2.ComplexMode;
import qualatra.config2.EvaluationConfig;
import qualatra.config2.EvaluationFeature;
import qualatra.popup2.SolveInstructionDialog;
import qualatra.editor4.DisplayView;
import qualatra.editor3.ListEditorControl;
import qualatra.editor3.ResultEditorControl;
import qualatra.editor3.ResultListControl;
import qualatra.editor3.SolveFragment;
import qualatra.error.PlotDataException;
import qualatra.eval.EvalException;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.history.JsonHistoryFileManager;
import qualatra.history5.HomeDisplayController;
import qualatra.kernel.KernelDefaults;
import qualatra.kernel.MathEvaluator;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverSystem;
import qualatra.launcher.BaseView;
import qualatra.launcher.CalculatorPresenter;
import qualatra.launcher.PackageChecker;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.settings.Tuple;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.numeric.EquationRootFinder;
import qualatra.operator2.Constants;
import qualatra.result3.ExpressionResult;
import qualatra.result3.SimpleResult;
import qualatra.parseerror.ParserException;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.calc.render.VectorToken;
import qualatra.result.EquationRootsResult;
import qualatra.root.PolynomialRootsResult;
import qualatra.root.QuadraticPolynomialRootsResult;
import qualatra.root.SystemEquationsResult;
import qualatra.solver5.EquationSolver;
import qualatra.solver.SystemEquationsSolver;
import qualatra.view3.InputMode;
import qualatra.table.TableEditorControl;
import qualatra.ti.TiVariableFactory;
import qualatra.token.TokenFactory;
import qualatra.util2.AnalyticsLogger;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.view2.FragmentView;
import qualatra.view2.ItemListener;
import qualatra.funcwizard.FunctionCallBuilder;
import qualatra.funcwizard.FunctionWizardView;
import qualatra.funcwizard.TestDefinitions;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract: dismiss depends on the three abstract table getters at the end, so every concrete
 * presenter must provide them.
 */
public abstract class Ti84CalculatorPresenter extends CalculatorPresenter implements CalculatorEvents {
    private static final String TAG = "Ti84CalculatorPresenter";
    /**
     * Null until the first selectTab call, which creates it once and reuses it afterwards.
     */
    private TableController tableHelper;

    public Ti84CalculatorPresenter(AppCompatActivity activity, CalculatorView view, BaseView.PanelCallbacks panelCallback) {
        super(activity, view, panelCallback);
    }

    /**
     * Negative-button handler of the clear-history dialog in refreshAll; cancelling leaves the
     * history and the last-entry variable untouched.
     */
    private static void cancelClearHistory(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * Close-button handler of the error dialog built in showError.
     */
    private static void cancelErrorDialog(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * Negative-button handler of showClearVarDialog; placeholder variables keep their values.
     */
    private static void cancelClearVariable(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * Worker that applyValues runs through runAsync; it finds roots of lhs = rhs in the given
     * variable using the shared MathEvaluator instance and the config that createCalcSettings
     * built for the current screen.
     */
    private static EquationRootsResult solveRoots(Cell lhs, Cell rhs, Expression variable, Cell cells, EvaluationConfig config) throws Exception {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        return EquationRootFinder.findRoots(evaluator, lhs, rhs, variable, config);
    }

    /**
     * Wraps each coefficient expression in its own one-node Cell so that coefficients[i] holds
     * variables.get(i); a list of three expressions becomes three single-node cells, which are
     * then solved as one polynomial by an EquationSolver bound to the shared evaluator.
     */
    private static PolynomialRootsResult solveCoefficientSystem(List<Expression> variables, Cell cells, EvaluationConfig config) throws Exception {
        Cell[] coefficients = new Cell[variables.size()];
        for (int i = 0; i < variables.size(); i++) {
            Cell cell = new Cell();
            cell.add((MathNode) variables.get(i));
            coefficients[i] = cell;
        }
        EquationSolver equationSolver = new EquationSolver(MathEvaluator.getInstance());
        return equationSolver.solvePolynomial(coefficients, config);
    }

    /**
     * Worker that showResult runs through runAsync; it solves the system stored in the matrix for
     * the given unknowns list.
     */
    private static SystemEquationsResult solveEquationSystem(Matrix matrix, List<Expression> unknowns, Cell cells, EvaluationConfig config) throws Exception {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        return SystemEquationsSolver.solveSystem(evaluator, matrix, unknowns, config);
    }

    /**
     * Public wrapper over variableFor so the solver callbacks can map a root index to a storage
     * variable; indexes outside 0 to 4 give null, which callers use to skip storing that root.
     */
    public static Expression variableAt(int index) {
        return variableFor(index);
    }

    /**
     * Blanks every placeholder variable and every name from tvmAndStatNames by assigning an empty
     * Cell. onReset here only queues the ClrAllMatrices confirmation, so matrices are cleared
     * later and only on yes, while resetVectors empties the lists right away whatever the user
     * answers.
     */
    private void clearAllVariables() {
        for (String name : Symbols.PLACEHOLDER_ARRAY) {
            Symbols.createBlankVariable(name).setValue(new Cell());
        }
        String[] names = TiVariableFactory.tvmAndStatNames();
        for (String name : names) {
            Symbols.createBlankVariable(name).setValue(new Cell());
        }
        onReset();
        resetVectors();
    }

    /**
     * Used only by the yes button of refreshAll: clears the stored calculation history file and
     * empties the last-entry variable.
     */
    private void clearListEditor() {
        new JsonHistoryFileManager(this.activity).clear();
        TiVariableFactory.createLastEntry().setValue(new Cell());
    }

    /**
     * Gives each label name a fresh 1-by-0 matrix, one row with no columns, so every list becomes
     * empty; called from the onStart dialog and from clearAllVariables.
     */
    private void resetVectors() {
        for (String name : TiVariableFactory.labelNames()) {
            Matrix value = new Matrix(1, 0);
            TiVariableFactory.createVectorVariable(name).setValue(value);
        }
    }

    /**
     * Gives each name from matrixNamesFull a new 3-by-3 matrix with every cell zeroed; reached
     * only through the yes button of the onReset dialog.
     */
    private void resetMatrices() {
        for (String name : TiVariableFactory.matrixNamesFull()) {
            Matrix matrix = new Matrix(3, 3);
            matrix.zeroAll();
            TiVariableFactory.matrixVariable(name).setValue(matrix);
        }
    }

    /**
     * Checks only the nodes the Cell iterator yields and does not descend into them itself.
     * Duplicates are kept, so a cell with x twice adds x twice; notifyChanged removes repeats
     * afterwards.
     */
    private static void collectVariables(Cell cell, List<Expression> variables) {
        for (MathNode node : cell) {
            if (node instanceof Expression) {
                Expression expression = (Expression) node;
                if (Symbols.isSingleLetterSymbol(expression)) {
                    variables.add(expression);
                }
            }
        }
    }

    /**
     * Fixed order 0→X, 1→Y, 2→Z, 3→T, 4→U; any other index, including negatives, gives null.
     */
    private static Expression variableFor(int index) {
        switch (index) {
            case 0:
                return Symbols.blankVariableX();
            case 1:
                return Symbols.blankVariableY();
            case 2:
                return Symbols.blankVariableZ();
            case 3:
                return Symbols.blankVariableT();
            case 4:
                return Symbols.blankVariableU();
            default:
                return null;
        }
    }

    /**
     * Returns the first i of X, Y, Z, T, U in that order as an unmodifiable list: i = 3 gives [X,
     * Y, Z], i ≤ 0 gives an empty list, and any i above 5 is capped at five variables.
     */
    private static List<Expression> variablesUpTo(int i) {
        List<Expression> varList = new ArrayList<>();
        if (i >= 1) {
            varList.add(Symbols.blankVariableX());
        }
        if (i >= 2) {
            varList.add(Symbols.blankVariableY());
        }
        if (i >= 3) {
            varList.add(Symbols.blankVariableZ());
        }
        if (i >= 4) {
            varList.add(Symbols.blankVariableT());
        }
        if (i >= 5) {
            varList.add(Symbols.blankVariableU());
        }
        return Collections.unmodifiableList(varList);
    }

    @Override
    @DocEntry
    public void showError(Throwable exception) {
        CalculatorView cc = getController();
        if (exception instanceof EvalException) {
            EvalException ex2 = (EvalException) exception;
            switch (ex2.getErrorCode()) {
                // Error codes pick the screen to show so the user lands where the faulty input
                // lives; codes not listed here, such as 5, leave the current screen in place.
                case 1:
                    cc.showScreen(Screen.HOME);
                    break;
                case 2:
                    cc.showScreen(Screen.GRAPH_EDITOR);
                    break;
                case 3:
                    // Code 3 shows TI84_TABLE_SETUP when the graphing package is present,
                    // otherwise TI36_TABLE_SETUP for any premium package, otherwise it does not
                    // navigate.
                    boolean isGraphAvailable = PackageChecker.isGraphingPackage(this.activity);
                    if (isGraphAvailable) {
                        cc.showScreen(Screen.TI84_TABLE_SETUP);
                        break;
                    } else {
                        if (PackageChecker.isAnyPremium(this.activity)) {
                            cc.showScreen(Screen.TI36_TABLE_SETUP);
                            break;
                        }
                        break;
                    }
                case 4:
                    cc.showScreen(Screen.MATRIX_EDITOR);
                    break;
                case 6:
                    cc.showScreen(Screen.NUMERIC_EQUATION_EDITOR);
                    break;
                case 7:
                    // Code 7 follows the same package checks but targets GRAPH_EDITOR or
                    // TI36_TABLE_FUNCTION_EDITOR.
                    boolean isGraph = PackageChecker.isGraphingPackage(this.activity);
                    if (isGraph) {
                        cc.showScreen(Screen.GRAPH_EDITOR);
                        break;
                    } else {
                        if (PackageChecker.isAnyPremium(this.activity)) {
                            cc.showScreen(Screen.TI36_TABLE_FUNCTION_EDITOR);
                        }
                        break;
                    }
                case 8:
                    // Code 8 calls showWindow, which is empty in this class, so navigation happens
                    // only if a subclass overrides it.
                    showWindow();
                    break;
                default:
                    break;
            }
        }
        // Parse errors carry the nodes that the display takes through setResults; evaluation
        // errors only invalidate the display. When no editor is returned, the controller is still
        // refreshed.
        boolean isParse = exception instanceof ParserException;
        if (isParse || (exception instanceof EvalException)) {
            DisplayView display = cc.getEditor();
            if (display != null) {
                if (isParse) {
                    display.setResults(((ParserException) exception).getNodes());
                } else {
                    display.invalidateDisplay();
                }
                display.refresh();
            }
            cc.refresh();
        }
        // The message comes from the inherited describeError. The builder goes to
        // AutoClosableDialogHandler.showDialogIfResumed instead of being shown directly.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this.activity).setTitle("ERROR").setMessage(describeError(exception))
                .setPositiveButton(R.string.close, (dialogInterface, i) -> cancelErrorDialog(dialogInterface, i));
        new AutoClosableDialogHandler(this.activity).showDialogIfResumed(dialog);
        // KernelDefaults.EMPTY_LIST is passed as the extra data for the logged error.
        if (exception instanceof PlotDataException) {
            AnalyticsLogger.logExpressionError(exception, KernelDefaults.EMPTY_LIST);
        }
    }

    /**
     * Yes-button handler of showClearVarDialog; it blanks only the placeholder variables, leaving
     * the names from tvmAndStatNames, the lists and the matrices unchanged, unlike
     * clearAllVariables.
     */
    private static void clearAllVariableValues(DialogInterface dialogInterface, int i) {
        for (String name : Symbols.PLACEHOLDER_ARRAY) {
            Symbols.createBlankVariable(name).setValue(new Cell());
        }
        dialogInterface.cancel();
    }

    @Override
    public void showClearVarDialog() {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this.activity);
        dlg.setMessage("Clear Var").setPositiveButton(R.string.yes, (dialogInterface, i) -> clearAllVariableValues(dialogInterface, i))
                .setNegativeButton(R.string.no, (dialogInterface, i) -> cancelClearVariable(dialogInterface, i));
        new AutoClosableDialogHandler(this.activity).showDialogIfResumed(dlg);
    }

    @Override
    public void hideProgress() {
        getController().hideProgress();
    }

    @Override
    public void refreshAll() {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this.activity);
        dlg.setTitle("Clear history").setMessage("Clear all calculation histories").setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            clearListEditor();
            dialogInterface.cancel();
        }).setNegativeButton(R.string.no, (dialogInterface, i) -> cancelClearHistory(dialogInterface, i));
        AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(this.activity);
        dialogHandler.showDialogIfResumed(dlg);
    }

    @Override
    public void notifyChanged() {
        Cell lhsValue = TiVariableFactory.createNumSolveLhs().getValue();
        Cell rhsValue = TiVariableFactory.createNumSolveRhs().getValue();
        List<Expression> variables = new ArrayList<>();
        collectVariables(lhsValue, variables);
        collectVariables(rhsValue, variables);
        if (variables.isEmpty()) {
            showError(new EvalException(EvalException.ErrorCode.NO_VARIABLE_FOUND, "The equation does not contains any variable", 6));
            return;
        }
        CalculatorView cc = getController();
        // If the selection editor is not available, nothing is shown and no error is raised.
        SolveFragment solverEditor = (SolveFragment) cc.getEditor(Screen.NUMERIC_SOLVER_VARIABLE_SELECTION);
        if (solverEditor != null) {
            // Removes repeats by exact symbol name and keeps the first occurrence order: [x, y, x]
            // becomes [x, y].
            List<Expression> uniqueVariables = new ArrayList<>();
            HashMap hashMap = new HashMap();
            for (Expression variable : variables) {
                if (!hashMap.containsKey(variable.symbolName())) {
                    uniqueVariables.add(variable);
                    hashMap.put(variable.symbolName(), variable.symbolName());
                }
            }
            solverEditor.setItems(uniqueVariables);
            cc.showScreen(Screen.NUMERIC_SOLVER_VARIABLE_SELECTION);
        }
    }

    @Override
    public void showResult(SolverSystem equationMatrix, final Matrix matrix) {
        int size = equationMatrix.getEquationCount();
        final List<Expression> unknowns = variablesUpTo(size);
        runAsync(new Cell(), (cell, evaluationConfig) -> solveEquationSystem(matrix, unknowns, cell, evaluationConfig), new CalcCommand.ResultCallback<SystemEquationsResult>() {
            @Override
            public void onSuccess(SystemEquationsResult result) {
                List<Tuple<Expression, ExpressionResult>> rootPairs = result.getRootPairs();
                CalculatorView cc = Ti84CalculatorPresenter.this.getController();
                ResultListControl resultListControl = (ResultListControl) cc.getEditor(Screen.LIST_RESULT);
                if (resultListControl != null) {
                    List<Tuple<Cell, ExpressionResult>> list = new ArrayList<>();
                    // A null pair list is the inconsistent-system case and produces one
                    // explanatory row in place of per-variable rows.
                    if (rootPairs == null) {
                        Cell exp = new Cell(new MathNode[]{new StringToken("No solution")});
                        Tuple<Cell, ExpressionResult> row = new Tuple<>(new Cell(new MathNode[]{new StringToken("Inconsistent system of equations")}), new SimpleResult(exp));
                        list.add(row);
                    } else {
                        // For each unknown in order, the first root pair whose symbol name matches
                        // ignoring case gives a row "name =" and the value is also assigned to
                        // that variable. An unknown with no pair gets a row whose value is the
                        // variable itself: unknowns [X, Y] with a pair only for X give rows "X =
                        // value" and "Y = Y".
                        List list1 = unknowns;
                        for (int i = 0; i < list1.size(); i++) {
                            Expression variableName = (Expression) list1.get(i);
                            boolean added = false;
                            Iterator<Tuple<Expression, ExpressionResult>> it = rootPairs.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Tuple<Expression, ExpressionResult> pair = it.next();
                                if (pair.first.symbolName().equalsIgnoreCase(variableName.symbolName())) {
                                    ExpressionResult value = pair.second;
                                    Cell label = new Cell();
                                    label.append((MathNode) pair.first).append(Constants.equalOperator());
                                    Tuple<Cell, ExpressionResult> row2 = new Tuple<>(label, value);
                                    list.add(row2);
                                    pair.first.setValue(value.toItems().copy());
                                    added = true;
                                    break;
                                }
                            }
                            if (!added) {
                                Cell label = new Cell();
                                label.append((MathNode) variableName).append(Constants.equalOperator());
                                Cell exp2 = new Cell(new MathNode[]{variableName});
                                ExpressionResult result2 = new SimpleResult(exp2);
                                Tuple<Cell, ExpressionResult> row3 = new Tuple<>(label, result2);
                                list.add(row3);
                            }
                        }
                    }
                    resultListControl.setResults(list);
                    cc.showScreen(Screen.LIST_RESULT);
                }
                // Progress is hidden even when the result list editor is unavailable and no rows
                // are shown.
                cc.hideProgress();
            }

            @Override
            public void onError(Exception e) {
                CalculatorView cc = Ti84CalculatorPresenter.this.getController();
                cc.hideProgress();
                Ti84CalculatorPresenter.this.showError(e);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
        return super.dispatchKeyEvent(keyCode, event);
    }

    @Override
    public void openHelp() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
        mFirebaseAnalytics.logEvent("calc_open_settings", new Bundle());
        Intent settingsPageIntent = new Intent(this.activity, PreferencesActivity.class);
        settingsPageIntent.putExtra("device_name", true);
        this.activity.startActivityForResult(settingsPageIntent, 1001);
    }

    @Override
    public void onStart() {
        CalculatorView cc = getController();
        cc.showScreen(Screen.HOME);
        AlertDialog.Builder dlg = new AlertDialog.Builder(this.activity);
        dlg.setTitle("ClrAllLists").setMessage("Clears all lists in memory").setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            resetVectors();
            dialogInterface.cancel();
        }).setNegativeButton(R.string.no, (dialogInterface, i) -> dialogInterface.cancel());
        new AutoClosableDialogHandler(this.activity).showDialogIfResumed(dlg);
    }

    @Override
    public EvaluationConfig createCalcSettings() {
        EvaluationConfig form = super.createCalcSettings();
        form.setComplexMode(true);
        Screen screen = getController().getScreen();
        if (screen == null) {
            return form;
        }
        switch (screen) {
            case HOME:
                // Only HOME asks for a numeric representation alongside the result.
                form.addFeature(EvaluationFeature.PROVIDE_NUMERIC_REPRESENTATION);
                break;
            case GRAPH_EDITOR:
                // The graph mode's independent variable name is passed to keepNamedVariables, and
                // the numeric equation editor keeps all variables.
                form.keepNamedVariables(getDocumentHolder().getGraphMode().getIndependentVariable().symbolName());
                break;
            case NUMERIC_EQUATION_EDITOR:
                form.setKeepAllVariables(true);
                break;
        }
        switch (screen) {
            case TI84_TABLE_SETUP:
            case TI36_TABLE_SETUP:
            case LIST_EDITOR:
            case MATRIX_EDITOR:
            case VARIABLES_EDITOR:
            case NUMERIC_SOLVER_VARIABLE_SELECTION:
            case POLYNOMIAL_COEFFICIENTS_EDITOR:
            case SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR:
            case TABLE_AUTO:
            case TABLE_MANUAL:
                // On these editor and table screens exact output is set to true exactly when the
                // calculate type is NUMERIC.
                form.setExactOutput(form.getCalculateType() == CalculateType.NUMERIC);
                break;
        }
        if (screen.getFlags().contains(FeatureFlag.DISABLE_SYMBOLIC_COMPUTATION)) {
            form.setCalculateType(CalculateType.NUMERIC);
        }
        if (screen.getFlags().contains(FeatureFlag.DISABLE_KEEP_EXACT_FORM)) {
            form.setExactOutput(form.getCalculateType() == CalculateType.NUMERIC);
        }
        if (screen.getFlags().contains(FeatureFlag.DISABLE_APFLOAT)) {
            // With DISABLE_APFLOAT set, precision is fixed at 15 and exact exponentiation is
            // turned off.
            form.setPrecision(15);
            form.setExactlyExponentiation(false);
        }
        if (screen.getFlags().contains(FeatureFlag.DISABLE_CAS)) {
            form.setSimplifyResults(false);
        }
        // Every screen except HOME gets COMPLEX as the complex output type.
        if (screen != Screen.HOME) {
            form.setComplexOutputType(ComplexMode.COMPLEX);
        }
        // Table-generator screens force decimal output, and this is the last change applied.
        if (screen.getFlags().contains(FeatureFlag.TABLE_GENERATOR)) {
            form.setForceDecimal(true);
        }
        return form;
    }

    @Override
    public void selectTab(int previousMode) {
        if (this.tableHelper == null) {
            this.tableHelper = new TableController(this);
        }
        this.tableHelper.refreshTable(previousMode);
    }

    @Override
    public void applyValues(final Cell lhs, final Cell rhs, final Expression variable) {
        runAsync(new Cell(), (cell, evaluationConfig) -> solveRoots(lhs, rhs, variable, cell, evaluationConfig), new CalcCommand.ResultCallback<EquationRootsResult>() {
            @Override
            public void onSuccess(EquationRootsResult result) {
                Expression variable2;
                List<ExpressionResult> roots = result.getRoots();
                CalculatorView cc = Ti84CalculatorPresenter.this.getController();
                ResultListControl resultListControl = (ResultListControl) cc.getEditor(Screen.LIST_RESULT);
                if (resultListControl != null) {
                    List<Tuple<Cell, ExpressionResult>> list = new ArrayList<>();
                    // A null root list yields one row saying no root was found.
                    if (roots == null) {
                        Cell exp = new Cell(new MathNode[]{new StringToken("No solution")});
                        Tuple<Cell, ExpressionResult> row = new Tuple<>(new Cell(new MathNode[]{new StringToken("Unable to find root")}), new SimpleResult(exp));
                        list.add(row);
                    } else {
                        for (int i = 0; i < roots.size(); i++) {
                            Cell variableName = new Cell();
                            if (roots.size() == 1) {
                                variableName.add(variable);
                            } else {
                                variableName.add(new StringToken(variable.getDisplayText() + (i + 1)));
                            }
                            variableName.add(Constants.equalOperator());
                            if (roots.size() == 1) {
                                variable2 = variable;
                            } else if (roots.size() <= 4) {
                                variable2 = Ti84CalculatorPresenter.variableAt(i);
                                if (variable2 != null) {
                                    variableName.add(variable2);
                                    variableName.add(Constants.equalOperator());
                                }
                            } else {
                                variable2 = null;
                            }
                            ExpressionResult result2 = roots.get(i);
                            Tuple<Cell, ExpressionResult> row2 = new Tuple<>(variableName, result2);
                            list.add(row2);
                            if (variable2 != null) {
                                variable2.setValue(roots.get(i).toItems().copy());
                            }
                        }
                    }
                    resultListControl.setResults(list);
                    cc.showScreen(Screen.LIST_RESULT);
                }
                cc.hideProgress();
            }

            @Override
            public void onError(Exception e) {
                // Shows the error before hiding progress, unlike showResult, which hides progress
                // first.
                Ti84CalculatorPresenter.this.showError(e);
                Ti84CalculatorPresenter.this.getController().hideProgress();
            }
        });
    }

    @Override
    public void showDialog(SolverSystem equationMatrix) {
        CalculatorView cc = getController();
        ResultEditorControl mx = (ResultEditorControl) cc.getEditor(Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
        if (mx != null) {
            mx.setLocked(true);
            mx.setLabel(equationMatrix);
            MatrixTokenBase contents = MatrixUtils.fromName("coefficients");
            Matrix matrix = contents.getValue();
            matrix.resize(equationMatrix.getEquationCount(), equationMatrix.getEquationCount() + 1);
            matrix.fillEmptyWith(new Cell(new MathNode[]{TokenFactory.digit0()}));
            mx.selectMatrix(contents);
            cc.showScreen(Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
        }
    }

    @Override
    public boolean handleUnusedKey(int keyCode, KeyEvent event) {
        return super.handleUnusedKey(keyCode, event);
    }

    @Override
    public void onResume() {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this.activity);
        dlg.setTitle("ClrAllVariables").setMessage("Clears all variables in memory").setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            clearAllVariables();
            dialogInterface.cancel();
        }).setNegativeButton(R.string.no, (dialogInterface, i) -> dialogInterface.cancel());
        new AutoClosableDialogHandler(this.activity).showDialogIfResumed(dlg);
    }

    @Override
    public void runWithListener(Cell cell, CalcCommand.ResultHandler resultHandler) {
        if ((cell.isEmpty() || !ExpressionUtils.isValid(cell)) && SolveInstructionDialog.shouldShowInstructions(getActivity())) {
            SolveInstructionDialog.showInstructionDialog(getActivity());
        }
        super.runWithListener(cell, resultHandler);
    }

    @Override
    public void onPause() {
        CalculatorView controller = getController();
        FragmentView editor = controller.getEditor(controller.getScreen());
        if (editor != null) {
            if (editor instanceof ListEditorControl) {
                ListEditorControl fragment = (ListEditorControl) editor;
                fragment.deleteSelection();
            } else if (editor instanceof TableEditorControl) {
                TableEditorControl tableEditorControl = (TableEditorControl) editor;
                tableEditorControl.pauseEditing();
            } else if (editor instanceof HomeDisplayController) {
                HomeDisplayController homeDisplayFragment = (HomeDisplayController) editor;
                homeDisplayFragment.onEmptyHook();
            }
        }
    }

    @Override
    public void restoreState() {
        CalculatorView cc = getController();
        cc.showScreen(Screen.NUMERIC_EQUATION_EDITOR);
    }

    /**
     * The config is built when the task is submitted, so it reflects the screen that is current at
     * the start of the solve, not when the callback runs.
     */
    public <Res> void runAsync(Cell value, CalcCommand.Evaluator<Res> evaluator, CalcCommand.ResultCallback<Res> resultCallback) {
        EvaluationConfig cs = createCalcSettings();
        executeTask(value, evaluator, cs, resultCallback);
    }

    @Override
    public void handleEvent(Item item) {
        CalculatorView cc = getController();
        ItemListener mx = (ItemListener) cc.getEditor(Screen.POLYNOMIAL_COEFFICIENTS_EDITOR);
        if (mx != null) {
            mx.onItemSelected(item);
            cc.showScreen(Screen.POLYNOMIAL_COEFFICIENTS_EDITOR);
        }
    }

    @Override
    public void onReset() {
        AlertDialog.Builder dlg = new AlertDialog.Builder(this.activity);
        dlg.setTitle("ClrAllMatrices").setMessage("Clears all matrices in memory.").setPositiveButton(R.string.yes, (dialogInterface, i) -> {
            resetMatrices();
            dialogInterface.cancel();
        }).setNegativeButton(R.string.no, (dialogInterface, i) -> dialogInterface.cancel());
        new AutoClosableDialogHandler(this.activity).showDialogIfResumed(dlg);
    }

    @Override
    public void setNumberFormat(NamedFunction op) {
        List<FunctionCallBuilder> builderList = TestDefinitions.templatesFor(op.getText());
        if (builderList == null) {
            builderList = TestDefinitions.templatesFor(op.getExpression());
        }
        if (builderList != null) {
            CalculatorView cc = getController();
            FragmentView mx = cc.getEditor(Screen.FUNCTION_WIZARD);
            if (mx instanceof FunctionWizardView) {
                FunctionWizardView functionWizardView = (FunctionWizardView) mx;
                functionWizardView.setFunctionCalls(builderList);
                getController().showScreen(Screen.FUNCTION_WIZARD);
                return;
            }
            return;
        }
        ActivityCallbacks controller = getInputController().getPresenter();
        if (controller != null) {
            controller.insertFunction(op);
        }
    }

    @Override
    public void onDone() {
        ProgrammingActivity.launchWithInput(null, this.activity);
    }

    @Override
    public CalculatorView getController() {
        return (CalculatorView) super.getController();
    }

    @Override
    public void dismiss() {
        if (getDocumentHolder().getTableConfigMode() == InputMode.AUTO) {
            CalculatorView cc = getController();
            cc.showScreen(Screen.TABLE_AUTO);
            selectTab(0);
            return;
        }
        CalculatorView cc2 = getController();
        TableEditorControl mx = (TableEditorControl) cc2.getEditor(Screen.TABLE_MANUAL);
        if (mx != null) {
            mx.showTable(getTableVariable(), getTableSettings(), getTableVariables());
            getController().showScreen(Screen.TABLE_MANUAL);
        }
    }

    @Override
    public void setVariables(final List<Expression> variables) {
        runAsync(new Cell(), (cell, evaluationConfig) -> solveCoefficientSystem(variables, cell, evaluationConfig), new CalcCommand.ResultCallback<PolynomialRootsResult>() {
            @Override
            public void onSuccess(PolynomialRootsResult result) {
                List<ExpressionResult> roots = result.getRoots();
                CalculatorView cc = Ti84CalculatorPresenter.this.getController();
                ResultListControl resultListControl = (ResultListControl) cc.getEditor(Screen.LIST_RESULT);
                if (resultListControl != null) {
                    List<Tuple<Cell, ExpressionResult>> list = new ArrayList<>();
                    for (int i = 0; i < roots.size(); i++) {
                        Cell cell = new Cell();
                        cell.add(new StringToken("x" + (i + 1)));
                        cell.add(Constants.equalOperator());
                        Expression expression = Ti84CalculatorPresenter.variableAt(i);
                        if (expression != null) {
                            cell.add(expression);
                            cell.add(Constants.equalOperator());
                        }
                        Tuple<Cell, ExpressionResult> row = new Tuple<>(cell, roots.get(i));
                        list.add(row);
                        if (expression != null) {
                            expression.setValue(roots.get(i).toItems().copy());
                        }
                    }
                    // For a quadratic result, three more rows follow the roots: the parsed vertex
                    // form "a*(x-h)^2+k" with a 0 placeholder value, then h and k with the
                    // result's values. Two roots therefore give five rows in all.
                    if (result instanceof QuadraticPolynomialRootsResult) {
                        SimpleResult resultValue = new SimpleResult(new Cell().append(TokenFactory.digit0()));
                        list.add(new Tuple(ExpressionConverter.parseDecimal("a*(x-h)^2+k"), resultValue));
                        QuadraticPolynomialRootsResult quadratic = (QuadraticPolynomialRootsResult) result;
                        Cell cell2 = new Cell();
                        cell2.append(Symbols.createBlankVariable("h"));
                        cell2.add(Constants.equalOperator());
                        list.add(new Tuple(cell2, quadratic.getHValue()));
                        Cell cell3 = new Cell();
                        cell3.append(Symbols.createBlankVariable("k"));
                        cell3.add(Constants.equalOperator());
                        list.add(new Tuple(cell3, quadratic.getKValue()));
                    }
                    resultListControl.setResults(list);
                    cc.showScreen(Screen.LIST_RESULT);
                }
                cc.hideProgress();
            }

            @Override
            public void onError(Exception e) {
                Ti84CalculatorPresenter.this.showError(e);
                Ti84CalculatorPresenter.this.getController().hideProgress();
            }
        });
    }

    /**
     * Supplies the settings that dismiss passes to the manual table editor.
     */
    public abstract VectorToken getTableSettings();

    /**
     * Supplies the variable list that dismiss passes to the manual table editor.
     */
    public abstract List<Expression> getTableVariables();

    /**
     * Supplies the variable that dismiss passes to the manual table editor.
     */
    public abstract Expression getTableVariable();

    @Override
    public void showWindow() {
    }
}
