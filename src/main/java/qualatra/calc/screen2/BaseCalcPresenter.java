/*
 * Abstract presenter that edits a shared expression cell and evaluates it. Key handlers change
 * `expression`, and each change ends in updateDisplay. updateDisplay normalizes the cell, sends it
 * to the host view, rebuilds the modifier state and starts a live preview when canEvaluate allows
 * it. evaluate runs the full evaluation. On success it shows the result, stores it in the answer
 * variables, the JSON history file and the last-entry variable, and switches the display to
 * EVAL_RESULT, which stops previews until resetCursorToNormal restores NORMAL. The many isIn…
 * predicates read the host's current CalcState and its feature flags. The arrow keys first let the
 * active panel move its own selection and only fall back to cursor moves when it does not.
 */
package qualatra.calc.screen2;

import qualatra.calc4.DefaultCalculationCommand;
import android.view.View;

import qualatra.annotation.DocEntry;
import qualatra.annotation.DocMeta;
import qualatra.brackets.TokenFactory;
import qualatra.button.ButtonMode;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.host.FeatureFlag;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverSystem;
import qualatra.calc.render.VectorToken;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Scope;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.BlockTokens;
import qualatra.calc.value.base.MarkerToken;
import qualatra.calc.value.base.MathNode;
import qualatra.calc4.CalcCommand;
import qualatra.codec2.DisplayState;
import qualatra.codec2.ResultType;
import qualatra.config2.EvaluationConfig;
import qualatra.editor4.DisplayView;
import qualatra.panels.VariableListDisplay;
import qualatra.expression2.ExpressionUtils;
import qualatra.expression2.ExpressionValidator;
import qualatra.expressionlog.ExpressionUploader;
import qualatra.history.HistoryEntry;
import qualatra.history.HistoryManager;
import qualatra.history.JsonHistoryFileManager;
import qualatra.keyboard.BasicListener;
import qualatra.matrix.MatrixPickerDialog;
import qualatra.menu3.MiscMenu;
import qualatra.operator2.AbstractOperator;
import qualatra.parseerror.ParserException;
import qualatra.parseerror.PlaceholderException;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MatrixResult;
import qualatra.result3.VectorResult;
import qualatra.presenter.CalcHost;
import qualatra.presenter.CalcListener;
import qualatra.presenter.CalcState;
import qualatra.calc4.CalcCommand;
import qualatra.tasks2.TaskRunner;
import qualatra.ti.TiVariableFactory;
import qualatra.token.TokenType;
import qualatra.util2.UiHelper;

public abstract class BaseCalcPresenter extends BasicListener<CalcHost, CalcListener> implements CalcDelegate {

    /**
     * Cancelled and set back to null by cancelPendingEval; nothing in this class assigns it.
     */
    public CalcCommand<?> pendingRequest;

    /**
     * True for either of the two integral token types; canEvaluate uses it to block previews.
     */
    public static boolean isIntegrate(MathNode token) {
        return token.getType() == TokenType.FUN_DEFINED_INTEGRATE ||
                token.getType() == TokenType.FUN_UNDEFINED_INTEGRATE;
    }

    public final boolean isInDataEditor() {
        // isInTableMatrix and isInListEditor both need isEvalResultState to be true, while
        // isInTableManual needs only the TABLE_MANUAL screen.
        return isInTableMatrix() || isInTableManual() || isInListEditor();
    }

    @Override
    public void loadExpression(Cell cell) {
        setExpressions(cell);
    }

    /**
     * Gate for the live preview on HOME. Unless instant results cover integrals, any integral token
     * blocks it. Otherwise it needs instant results on, the NORMAL display state and a non-empty
     * expression.
     */
    public final boolean canEvaluate() {
        // The integral test runs first, so an integral returns false even when every other
        // condition would pass.
        if (!presenter.getDocumentHolder().isInstantResultIntegral()) {
            if (expression.anyMatch(token -> isIntegrate(token))) {
                return false;
            }
        }
        return presenter.getDocumentHolder().isInstantResult() &&
                getView().getScreen() == CalcState.HOME &&
                displayState == ResultType.NORMAL &&
                !expression.isEmpty() &&
                !ExpressionUtils.isEmptyCell(expression);
    }

    /**
     * Returns expression.copy(); evaluate passes this method as the supplier to TaskRunner.wrap.
     */
    public final Cell copyExpressions() {
        return expression.copy();
    }

    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices", description = "Switches to editing context; clears the value on the bottom line")
    public boolean onClear() {
        // Any pending evaluation is cancelled on every clear, including the LIST_RESULT case that
        // returns early.
        cancelPendingEval();
        // On the list result screen the clear never reaches super and reports false.
        if (getView().getScreen() == CalcState.LIST_RESULT) {
            getView().hasPendingResult();
            return false;
        }
        return super.onClear();
    }

    @DocMeta(category = "ENTRY (Last Entry) Storage Area", chapter = "Chapter 1", path = "tihelp/PDFtoJPG.me-029.jpg", path2 = "tihelp/PDFtoJPG.me-030.jpg")
    public final void publishExpressions(Cell cell) {
        // Only HOME entries become the last entry, and a copy is stored rather than the live cell.
        if (getView().getScreen() == CalcState.HOME) {
            Cell cells = cell.copy();
            TiVariableFactory.createLastEntry().setValue(cells);
        }
    }

    public void configureModifiers(DisplayState displayState) {
        // ALPHA shows the header and SHIFT shows the result, so each mode sets exactly one of the
        // two to true; any other mode sets both to false.
        displayState.setShowHeader(buttonMode == ButtonMode.ALPHA).setShowResult(buttonMode == ButtonMode.SHIFT);
    }

    @Override
    public boolean onAllClear() {
        // In the list editor, all-clear closes the editor through the presenter instead of
        // clearing the entry.
        if (isInListEditor()) {
            presenter.onClose();
            return false;
        }
        return super.onAllClear();
    }

    @DocEntry
    public void clearEntry() {
        view.onClear();
    }

    @Override
    public boolean saveGraph() {
        presenter.openFunctionGraph(expression);
        return true;
    }

    public void startEvaluation() {
        final CalcHost host = getView();
        // A null host or any screen other than HOME returns before the history is reset.
        if (host == null || host.getScreen() != CalcState.HOME) {
            return;
        }
        // The history is reset on every HOME update, even when canEvaluate then declines a
        // preview.
        host.resetHistory();
        if (canEvaluate()) {
            CalcCommand.ResultHandler taskListener = new CalcCommand.ResultHandler() {
                @Override
                public void onSuccess(ExpressionResult result) {
                    // The screen is checked again when the callback runs, so a result that arrives
                    // after leaving HOME is neither shown nor kept as the last result.
                    if (host.getScreen() == CalcState.HOME) {
                        view.onResult(result);
                        view.hideProgress();
                        setLastResult(result);
                    }
                }


                @Override
                public void onError(Exception e) {
                    if (host.getScreen() == CalcState.HOME) {
                        view.hideProgress();
                        // Only parser errors that are not PlaceholderException mark nodes in the
                        // editor; every other error just hides the progress.
                        if (e instanceof ParserException && !(e instanceof PlaceholderException)) {
                            DisplayView displayView = view.getEditor();
                            if (displayView != null) {
                                ParserException pe = (ParserException) e;
                                displayView.setResults(pe.getNodes());
                                displayView.refresh();
                            }
                        }
                    }
                }
            };
            // Flags are set on a clone, so the object returned by getEvaluationConfig() itself is not
            // changed here.
            EvaluationConfig config = getEvaluationConfig().clone();
            // The preview keeps all variables, adds the option flag and reads the global scope
            // through Scope.readOnly.
            config.setKeepAllVariables(true);
            config.addFlag(DefaultCalculationCommand.OPTION_FLAG);
            config.setScope(Scope.readOnly(Scope.GLOBAL));
            // The running task is cancelled first, so previews from consecutive edits do not
            // overlap.
            presenter.cancelRunningTask();
            presenter.runEvaluation(expression, taskListener, config, 150);
        }
    }

    @Override
    public boolean onMixedFraction() {
        // Builds a 14-token template: the mixed-fraction function, an opening marker, three
        // hidden-term groups that each wrap a hollow block and are joined by sub separators, and a
        // closing marker.
        Cell cell = new Cell();
        cell.add(FunctionFactory.mixedFraction());
        MathNode open = TokenFactory.newIntOpen(true);
        cell.add(open);
        cell.add(TokenFactory.newHiddenTermOpen());
        cell.add(BlockTokens.hollowBlock());
        cell.add(TokenFactory.newTermClose());
        cell.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
        cell.add(TokenFactory.newHiddenTermOpen());
        cell.add(BlockTokens.hollowBlock());
        cell.add(TokenFactory.newTermClose());
        cell.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
        cell.add(TokenFactory.newHiddenTermOpen());
        cell.add(BlockTokens.hollowBlock());
        cell.add(TokenFactory.newTermClose());
        cell.add(TokenFactory.newIntClose(true));
        // The opening marker is linked to every other token in the template, including the
        // function token and the closing marker.
        for (MathNode token : cell) {
            if (open != token) {
                open.link(token);
            }
        }
        int cursorPosition = getCursorPosition();
        expression.insertAll(cursorPosition, cell);
        // The offset 4 skips the function token, the opening marker, the first hidden term open
        // and the first hollow block. Inserting at position 10 puts the cursor at 14, where the
        // first term close sits.
        view.setCursorIndex(cursorPosition + 4);
        updateDisplay();
        return false;
    }

    /**
     * Takes the given cell as the live expression without copying it, resets the button mode and
     * redraws, which may also start a preview.
     */
    public void setExpressions(Cell expression) {
        this.expression = expression;
        resetButtonMode();
        updateDisplay();
    }

    @Override
    public boolean handleKey(SolverSystem detectedKey) {
        presenter.onDataChanged(detectedKey);
        return false;
    }

    @Override
    public void storeResultInVariables(ExpressionResult result) {
        // Every result goes through Symbols.shiftValue. Vector and matrix results are also stored
        // as the vector answer or the stored matrix; other result types stop after the shift.
        Symbols.shiftValue(result.toItems(), result, presenter.getDocumentHolder());
        if (result instanceof VectorResult) {
            VectorTokenFactory.setAnswer(((VectorResult) result).getAnswer());
        } else if (result instanceof MatrixResult) {
            MatrixUtils.storeMatrix(((MatrixResult) result).getMatrix().getValue());
        }
    }

    @Override
    public boolean onToggleFormat(View v) {
        // The super result is returned unchanged; on the manual table the table config mode is
        // also pushed back to the presenter.
        boolean b = super.onToggleFormat(v);
        if (isInTableManual()) {
            presenter.onSetModel(presenter.getDocumentHolder().getTableConfigMode());
        }
        return b;
    }

    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    public boolean onDown() {
        // In a data editor or any editor, the key is consumed when the current panel moves its own
        // selection, and the cursor does not move.
        if ((isInDataEditor() || isInAnyEditor()) && getView().onNext()) {
            return true;
        }
        // Otherwise the cursor is shown. The key counts as handled on both paths, and onUp mirrors
        // this by hiding the cursor.
        view.onCursorShown();
        updateButtonState();
        return true;
    }

    @Override
    public boolean onSelectItem(Item item) {
        presenter.onSelectionChanged(item);
        return false;
    }

    @Override
    public void updateDisplay() {
        // Normalizing comes before the validator reset and the view update, and startEvaluation
        // runs last so the preview sees the final state.
        normalizeExpression();
        ExpressionValidator.resetFlags(expression);
        getView().setExpression(expression);
        updateButtonState();
        startEvaluation();
    }

    @Override
    public synchronized boolean insertItems(MathNode... nodes) {
        // A single node goes through insertItem and always reports false; an empty array falls
        // through to super.
        if (nodes.length == 1) {
            insertItem(nodes[0]);
            return false;
        } else if (nodes.length > 0) {
            MathNode node = nodes[0];
            // A leading operator or marker is inserted on its own before the rest
            if (node instanceof AbstractOperator || node instanceof MarkerToken) {
                MathNode[] spliced = new MathNode[nodes.length - 1];
                System.arraycopy(nodes, 1, spliced, 0, nodes.length - 1);
                insertItem(nodes[0]);
                return super.insertItems(spliced);
            }
            return super.insertItems(nodes);
        }
        return super.insertItems(nodes);
    }

    @Override
    public void addItem(MatrixTokenBase item) {
        getView().attachDialog(item);
    }

    @Override
    public boolean onPrevious(View v) {
        getView().hasPendingResult();
        return false;
    }

    @Override
    public boolean onMiscMenu(View view) {
        // The tapped view is passed to UiHelper.disableBriefly before the menu is built and shown.
        UiHelper.disableBriefly(view);
        MiscMenu miscMenu = new MiscMenu(presenter, false);
        miscMenu.show(this, view);
        return false;
    }

    public void applySettings(Expression settings, boolean resetCursor, boolean force) {
        presenter.onVariableChanged(settings, resetCursor, force);
    }


    public void cancelPendingEval() {
        // The progress is hidden even when no request is pending.
        view.hideProgress();
        if (pendingRequest != null) {
            pendingRequest.cancel2();
            pendingRequest = null;
        }
    }

    @Override
    public void addRecord(VectorToken token) {
        getView().setTable(token);
    }

    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices")
    public boolean evaluate() {
        // The early exits run in a fixed order: list result, disabled calculation, table matrix,
        // list editor, then an empty math editor, which is the only early exit that returns true.
        if (isInListResult()) {
            getView().hasPendingResult();
            return false;
        }
        if (isCalculationDisabled()) {
            getView().dismissDialog();
            return false;
        }
        if (isInTableMatrix()) {
            // In the table matrix and the list editor, Enter only restores the cursor and the
            // NORMAL state and does not compute.
            resetCursorToNormal();
            return false;
        }
        if (isInListEditor()) {
            resetCursorToNormal();
            return false;
        } else {
            if (expression.isEmpty() && isInMathEditor()) {
                getView().dismissDialog();
                return true;
            }
        }
        // If an empty block remains, the cursor moves to it and no evaluation starts.
        if (moveToNextEmptyBlock()) {
            return false;
        }
        // Any pending request is cancelled before the full evaluation starts.
        cancelPendingEval();
        CalcCommand.ResultHandler taskListener = new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult value1) {
                ExpressionResult value = value1;
                CalcHost view = getView();
                view.hideProgress();
                view.onResult(value);
                // Leaving the NORMAL state here makes canEvaluate refuse previews until
                // resetCursorToNormal runs.
                setDisplayState(ResultType.EVAL_RESULT);
                view.onDisplayShown();
                view.setCursorEnable(false);
                // The variables are stored before the history entry, the upload and the last-entry
                // update run.
                storeResultInVariables(value1);
                setLastResult(value1);
                onResultReady(value1);
                ExpressionUploader.getInstance().addKeyboard(value1.toItems());
                publishExpressions(expression);
                view.dismissDialog();
            }

            @Override
            public void onError(Exception e) {
                Exception ex = e;
                getView().hideProgress();
                getView().onDisplayShown();
                presenter.showError(ex);
            }
        };
        // An empty HOME entry is first filled with the tokens of the last entry, so Enter
        // evaluates it again.
        if (getView().getScreen() == CalcState.HOME && expression.isEmpty()) {
            insertItems(TiVariableFactory.createLastEntry().getValue().toArray(new MathNode[0]));
        }
        // The supplier is copyExpressions, so the task works on a copy of the expression taken
        // when the wrapper calls it.
        presenter.runEvaluationWithSettings(expression, TaskRunner.wrap(this::copyExpressions, taskListener), getEvaluationConfig());
        return true;
    }

    @Override
    public boolean onCloseList() {
        insertItem(TokenFactory.newListClose());
        return false;
    }

    public final boolean isInSolverEditor() {
        return isInNumericEquation() || isInFunctionWizard();
    }

    @Override
    public boolean onItemSelected(Item item) {
        presenter.onSelectionChanged(item);
        return false;
    }

    public void resetCursorToNormal() {
        // Undoes what a successful evaluate sets: the cursor is enabled again and the state goes
        // back to NORMAL, which allows previews again.
        getView().setCursorEnable(true);
        setDisplayState(ResultType.NORMAL);
    }

    @Override
    public boolean onCloseDialog() {
        onFraction();
        return false;
    }

    @Override
    public boolean onMatrixPicker() {
        // The row and column counts the user picks are passed to insertMatrix.
        MatrixPickerDialog dialog = MatrixPickerDialog.newInstance(new MatrixPickerDialog.SelectionListener() {
            @Override
            public void onSelected(int row, int column) {
                insertMatrix(row, column);
            }
        }, new int[]{3, 3});
        presenter.showFragment(dialog);
        return true;
    }

    public final boolean isInFunctionWizard() {
        return getView().getScreen() == CalcState.FUNCTION_WIZARD;
    }

    public final boolean isInMatrixEditor() {
        getView().getScreen();
        // Uses the same MATRIX_EDITOR_STYLE flag as isInTableMatrix but needs solver mode off, so
        // at most one of the two is true.
        return !isInSolverMode() && getView().getScreen().getFlags().contains(FeatureFlag.MATRIX_EDITOR_STYLE);
    }

    public final boolean isInListOrTableEditor() {
        CalcState currentState = getView().getScreen();
        // Covers the same four screens as isInListEditor with the opposite isEvalResultState test,
        // so on those screens exactly one of the two is true.
        return !isEvalResultState() && (currentState == CalcState.LIST_EDITOR ||
                currentState == CalcState.STATISTICS_EDITOR ||
                currentState == CalcState.TABLE_MANUAL ||
                currentState == CalcState.DISTRIBUTION_LIST);
    }

    public final boolean isInNumericEquation() {
        return getView().getScreen() == CalcState.NUMERIC_EQUATION_EDITOR;
    }

    public final boolean isInMathEditor() {
        return isInMatrixEditor() || isInListOrTableEditor() || isInSolverVariables();
    }

    public final boolean isInPolynomialEditor() {
        return getView().getScreen() == CalcState.POLYNOMIAL_COEFFICIENTS_EDITOR;
    }

    public final boolean isInSolverVariables() {
        // Same test as isInNumericSolverSelection.
        return getView().getScreen() == CalcState.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }

    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    public boolean onUp() {
        // Consumed when the current panel of an editor moves its own selection.
        if ((isInDataEditor() || isInAnyEditor()) && getView().onPrevious()) {
            return true;
        }
        view.onCursorHidden();
        updateButtonState();
        return true;
    }

    public final boolean isCalculationDisabled() {
        CalcState screen = getView().getScreen();
        if (screen == CalcState.VARIABLES_EDITOR) {
            // When the variables dialog is present and has calculation turned off, the check
            // returns true; otherwise it falls back to the screen's DISABLE_CALCULATION flag.
            VariableListDisplay dialog = (VariableListDisplay) getView().getStateFor(CalcState.VARIABLES_EDITOR);
            if (dialog != null && !dialog.isCalculationEnabled()) {
                return true;
            }
        }
        return screen.getFlags().contains(FeatureFlag.DISABLE_CALCULATION);
    }

    public boolean isInTableMatrix() {
        return isInSolverMode() && getView().getScreen().getFlags().contains(FeatureFlag.MATRIX_EDITOR_STYLE);
    }

    public final boolean isInListResult() {
        return getView().getScreen() == CalcState.LIST_RESULT;
    }

    public boolean isInListEditor() {
        CalcState currentState = getView().getScreen();
        return isEvalResultState() && (currentState == CalcState.LIST_EDITOR ||
                currentState == CalcState.STATISTICS_EDITOR ||
                currentState == CalcState.TABLE_MANUAL ||
                currentState == CalcState.DISTRIBUTION_LIST);
    }

    @Override
    public void onResultReady(ExpressionResult result) {
        // Pairs the current expression with the symbolic form of the result and appends it through
        // a new JsonHistoryFileManager on each call.
        HistoryEntry entry = new HistoryEntry(expression, result.toSymbolic());
        JsonHistoryFileManager jsonHistoryFileManager = new JsonHistoryFileManager(presenter.getActivity());
        jsonHistoryFileManager.add(entry);
    }

    public boolean isInVariablesEditor() {
        return getView().getScreen() == CalcState.VARIABLES_EDITOR;
    }

    @Override
    public HistoryManager<HistoryEntry> getHistory() {
        return null;
    }

    @Override
    public void updateButtonState() {
        // A fresh DisplayState is built each time, so only what configureModifiers sets reaches
        // the view.
        DisplayState state = new DisplayState();
        configureModifiers(state);
        view.updateState(state);
    }

    public boolean isInSolverMode() {
        // Solver mode is the same test as isEvalResultState.
        return isEvalResultState();
    }

    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    public boolean onRight() {
        // Consumed when the current panel of a data or solver editor moves its own selection.
        if ((isInDataEditor() || isInSolverEditor()) && getView().onRight()) {
            return true;
        }
        return super.onRight();
    }

    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    public boolean onLeft() {
        // Consumed when the current panel of a data or solver editor moves its own selection.
        if ((isInDataEditor() || isInSolverEditor()) && getView().onLeft()) {
            return true;
        }

        return super.onLeft();
    }

    public boolean hasMatrixStyle() {
        // Checks only the flag, whatever the mode, so it is true whenever isInMatrixEditor or
        // isInTableMatrix is true.
        return getView().getScreen().getFlags().contains(FeatureFlag.MATRIX_EDITOR_STYLE);
    }

    public boolean isInTableManual() {
        return getView().getScreen() == CalcState.TABLE_MANUAL;
    }

    @Override
    public boolean onBackToHome() {
        getView().hasPendingResult();
        return true;
    }

    public final boolean isInUnknownState() {
        return getView().getScreen() == CalcState.UNKNOWN_STATE;
    }

    public final boolean isInAnyEditor() {
        // True for the unknown state, the polynomial, solver-variable, variables and
        // function-wizard screens, and the list or table editors outside eval-result state.
        return isInUnknownState() || isInPolynomialEditor() ||
                isInNumericSolverSelection() || isInVariablesEditor() ||
                isInFunctionWizard() || isInListOrTableEditor();
    }

    public final boolean isInNumericSolverSelection() {
        return getView().getScreen() == CalcState.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }

}
