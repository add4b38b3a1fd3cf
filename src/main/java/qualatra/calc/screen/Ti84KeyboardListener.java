/*
 * Turns calculator key presses into edits of the current entry (the inherited expression Cell),
 * routes keys to the editor of the current Screen, and evaluates entries. Most checks combine
 * getView().getScreen() with isEvalResultState(), so one key can mean different things on
 * different screens. Edits end in updateDisplay, which normalizes the entry, redraws it, refreshes
 * button state and then starts a live preview through updatePreview on the home screen.
 * onResultHandlers runs the full evaluation, and its success handler stores variables, history and
 * the last entry. Clear, delete and evaluation first call dismissPendingEvaluation, which cancels
 * pendingTask.
 */
package qualatra.calc.screen;

import qualatra.calc4.DefaultCalculationCommand;
import android.view.View;

import qualatra.annotation.DocEntry;
import qualatra.annotation.DocMeta;
import qualatra.calc.value.base.BlockTokens;
import qualatra.calc.value.base.MarkerToken;
import qualatra.calc.value.base.MathNode;
import qualatra.brackets.BracketToken;
import qualatra.brackets.TokenFactory;
import qualatra.button.ButtonMode;
import qualatra.calc4.CalcCommand;
import qualatra.codec2.DisplayState;
import qualatra.codec2.ResultType;
import qualatra.config2.EvaluationConfig;
import qualatra.editor4.DisplayView;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.expression2.ExpressionUtils;
import qualatra.expression2.ExpressionValidator;
import qualatra.expressionlog.ExpressionUploader;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.history.HistoryEntry;
import qualatra.history.HistoryManager;
import qualatra.history.JsonHistoryFileManager;
import qualatra.calc.host.CalculatorEvents;
import qualatra.calc.host.CalculatorView;
import qualatra.calc.host.Screen;
import qualatra.keyboard.BasicListener;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverSystem;
import qualatra.matrix.MatrixPickerDialog;
import qualatra.menu.FinanceCatalog;
import qualatra.menu3.MiscMenu;
import qualatra.operator2.AbstractOperator;
import qualatra.operator2.Constants;
import qualatra.operator2.OperatorFactory;
import qualatra.parseerror.ParserException;
import qualatra.parseerror.PlaceholderException;
import qualatra.calc.render.VectorToken;
import qualatra.reporting.ErrorReporter;
import qualatra.result3.ExpressionResult;
import qualatra.calc.settings.Cell;
import qualatra.solver2.ListMenu;
import qualatra.solver2.PolySolverMenu;
import qualatra.solver2.SolverMenu;
import qualatra.solver2.SystemSolverMenu;
import qualatra.calc4.CalcCommand;
import qualatra.tasks2.TaskRunner;
import qualatra.ti.TiVariableFactory;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Scope;
import qualatra.calc.value.Symbols;
import qualatra.view2.FragmentView;
import qualatra.view2.PlotView;
import qualatra.view3.TableEditor;

import java.util.Collections;

public abstract class Ti84KeyboardListener extends BasicListener<CalculatorView, CalculatorEvents> implements TaskItem {

    /**
     * Cancelled and cleared only in dismissPendingEvaluation, which copies it into a local first
     * so the null check and the cancel use the same reference.
     */
    private CalcCommand<?> pendingTask;
    private static final String TAG = "Ti84KeyboardListener";

    @Override
    @DocEntry
    public void loadExpression(Cell entriesFromExpression) {
        // Delegates to setExpression, which also resets the button mode and redraws.
        setExpression(entriesFromExpression);
    }

    @Override
    public boolean showSystemSolverMenu(View v) {
        UiHelper.disableBriefly(v);
        new SystemSolverMenu(presenter).show(this, v);
        return false;
    }

    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices", description = "Switches to editing context; clears the value on the bottom line")
    public boolean onClear() {
        // Any pending evaluation is cancelled before anything else, even when the key is then
        // swallowed. An active view consumes the key unchanged. The list result and stat plot
        // editor screens return to HOME instead of clearing, and every other screen uses the
        // superclass clear.
        dismissPendingEvaluation();
        if (getView().isActive()) {
            return false;
        }
        if (getView().getScreen() != Screen.LIST_RESULT && getView().getScreen() != Screen.STAT_PLOT_EDITOR) {
            return super.onClear();
        } else {
            getView().showScreen(Screen.HOME);
            return false;
        }
    }

    public void applyDisplayState(DisplayState bc) {
        // The header shows only in ALPHA mode and the result only in SHIFT mode, so in any other
        // mode both flags are false.
        bc.setShowHeader(buttonMode == ButtonMode.ALPHA)
                .setShowResult(buttonMode == ButtonMode.SHIFT);
    }

    @Override
    public boolean onDelete() {
        // Pending work is cancelled first. While the view animates the key does nothing, and in a
        // list or table editor holding a result it pauses the presenter instead of deleting.
        dismissPendingEvaluation();
        if (getView().isAnimating()) {
            return false;
        } else if (isInListOrTableEditor()) {
            presenter.onPause();
            return false;
        } else {
            return super.onDelete();
        }
    }

    @Override
    public boolean onSolveVariable(View v) {
        UiHelper.disableBriefly(v);
        new SolverMenu(presenter).show(this, v);
        return false;
    }

    @DocEntry
    public void clearEntry() {
        view.onClear();
    }

    @Override
    public void goHome() {
        getView().showScreen(Screen.HOME);
    }

    @Override
    public void updatePreview() {
        CalculatorView calcView = getView();
        // The preview applies only on HOME with a view present. The refresh runs even when
        // canEvaluateHomeEntry later stops the evaluation.
        if (calcView == null || calcView.getScreen() != Screen.HOME) {
            return;
        }
        calcView.refresh();

        if (!canEvaluateHomeEntry()) return;

        // The evaluation finishes later, so both callbacks check the screen again and drop the
        // outcome if the user has left HOME. Parser errors, except PlaceholderException, pass
        // their nodes to the editor so the faulty part is shown.
        CalcCommand.ResultHandler rh = new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                if (calcView.getScreen() == Screen.HOME) {
                    view.setResult(result);
                    view.hideProgress();
                    setLastResult(result);
                }
            }

            @Override
            public void onError(Exception e) {
                if (calcView.getScreen() == Screen.HOME) {
                    view.hideProgress();
                    if (e instanceof ParserException && !(e instanceof PlaceholderException)) {
                        DisplayView display = view.getEditor();
                        if (display != null) {
                            display.setResults(((ParserException) e).getNodes());
                            display.refresh();
                        }
                    }
                }
            }
        };

        // The config is cloned so the shared evaluation config is not changed. The preview
        // evaluates against Scope.readOnly(Scope.GLOBAL) with all variables kept and the option
        // flag added.
        EvaluationConfig config = getEvaluationConfig().clone();
        config.setKeepAllVariables(true);
        config.addFlag(DefaultCalculationCommand.OPTION_FLAG);
        config.setScope(Scope.readOnly(Scope.GLOBAL));

        // The running task is cancelled first, so only the preview for the latest state of the
        // entry runs.
        presenter.cancelRunningTask();
        presenter.runEvaluation(expression, rh, config, 150);
    }

    private boolean canEvaluateHomeEntry() {
        // All five conditions must hold. For example, an empty entry, or one ExpressionUtils
        // reports as incomplete, gets no preview even on HOME.
        return presenter.getDocumentHolder().isInstantResult()
                && getView().getScreen() == Screen.HOME
                && displayState == ResultType.NORMAL
                && !expression.isEmpty()
                && !ExpressionUtils.isIncomplete(expression);
    }

    /**
     * isTableAutoEditor is true on TABLE_AUTO whatever the display state, while the other two
     * checks also require the eval-result state.
     */
    private boolean isInSpecialEntryMode() {
        return isMatrixEditingWithEntry()
                || isTableAutoEditor()
                || isInListOrTableEditor();
    }

    private boolean isInEditMode() {
        // Returns exactly isEvalResultState(), so the matrix checks below that use it depend on
        // that state.
        return isEvalResultState();
    }

    public boolean isInListOrTableEditor() {
        Screen screen = getView().getScreen();
        // The same three screens appear in isListOrTableEditing, which requires the opposite
        // state, so on these screens exactly one of the two is true.
        return isEvalResultState()
                && (screen == Screen.LIST_EDITOR
                    || screen == Screen.TABLE_MANUAL
                    || screen == Screen.TABLE_AUTO);
    }

    public boolean isTableAutoEditor() {
        return getView().getScreen() == Screen.TABLE_AUTO;
    }

    public boolean isTableAutoWithEntry() {
        return isEvalResultState() && getView().getScreen() == Screen.TABLE_AUTO;
    }

    public void resetCursorAndNormal() {
        getView().setCursorEnable(true);
        setDisplayState(ResultType.NORMAL);
    }


    @Override
    public boolean onMixedFraction() {
        // Builds a 14-token template: the function token, an opening token, three hidden-term
        // groups each holding a hollow block, two term separators between the groups, and a
        // closing token. With insertion at index i the tokens take i to i+13, the first hollow
        // block is at i+3, and a cursor index of i+4 puts the cursor right after that first block.
        Cell e = new Cell();
        e.add(FunctionFactory.mixedFraction());
        MathNode first = TokenFactory.newIntOpen(true);
        e.add(first);
        e.add(TokenFactory.newHiddenTermOpen());
        e.add(BlockTokens.hollowBlock());
        e.add(TokenFactory.newTermClose());
        e.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
        e.add(TokenFactory.newHiddenTermOpen());
        e.add(BlockTokens.hollowBlock());
        e.add(TokenFactory.newTermClose());
        e.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
        e.add(TokenFactory.newHiddenTermOpen());
        e.add(BlockTokens.hollowBlock());
        e.add(TokenFactory.newTermClose());
        e.add(TokenFactory.newIntClose(true));
        // the opening token keeps a link to every other part of the template
        for (MathNode val : e) {
            if (first != val) first.link(val);
        }

        int i = getCursorPosition();
        expression.insertAll(i, e);
        view.setCursorIndex(i + 4);
        updateDisplay();
        return false;
    }

    @Override
    public void setExpression(Cell entries) {
        // The given Cell is stored itself, not a copy, so later edits through this listener change
        // that object.
        this.expression = entries;
        resetButtonMode();
        updateDisplay();
    }

    @Override
    public boolean onSolverSystemSelected(SolverSystem system) {
        presenter.showDialog(system);
        return false;
    }

    @Override
    public void insertStoreOperator() {
        insertItem(OperatorFactory.storeOperator());
    }

    @Override
    public void storeResultInVariables(ExpressionResult result) {
        Symbols.shiftValue(result.toItems(), result, presenter.getDocumentHolder());
    }
    @Override
    public boolean onTableKey(View v) {
        // The superclass result is returned unchanged. The TABLE_AUTO check runs after the
        // superclass call, so it sees whatever screen that call left.
        boolean result = super.onTableKey();
        if (isTableAutoEditor()) {
            presenter.selectTab(0);
        }
        return result;
    }

    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    public boolean onUp() {
        // On these screens a busy view consumes the key and the cursor stays where it is.
        if ((isInSpecialEntryMode() || isAnySpecialEditor()) && getView().isBusy()) {
            return true;
        }
        // Else the cursor goes to the start of the entry, as BasicListener.onUp moves it; from
        // there the next up leaves an editor's row (ExpressionListFragment.movePrevious).
        view.moveCursorToStart();
        updateButtonState();
        return true;
    }

    /**
     * True on any of the listed editor screens. Its last check holds only outside the eval-result
     * state.
     */
    private boolean isAnySpecialEditor() {
        return isGraphEditor()
                || isTableSetupMode()
                || isPolynomialCoefficientsEditor()
                || isNumericSolverVariableSelection()
                || isVariablesEditor()
                || isFunctionWizard()
                || isListOrTableEditing();
    }

    private boolean isTableSetupMode() {
        Screen screen = getView().getScreen();
        return screen == Screen.TI84_TABLE_SETUP
                || screen == Screen.TI36_TABLE_SETUP;
    }

    private boolean isListResult() {
        return getView().getScreen() == Screen.LIST_RESULT;
    }

    private boolean isListOrTableEditing() {
        Screen screen = getView().getScreen();
        return !isEvalResultState()
                && (screen == Screen.LIST_EDITOR
                    || screen == Screen.TABLE_MANUAL
                    || screen == Screen.TABLE_AUTO);
    }

    private boolean isGraphEditor() {
        return getView().getScreen() == Screen.GRAPH_EDITOR;
    }

    private boolean isPolynomialCoefficientsEditor() {
        return getView().getScreen() == Screen.POLYNOMIAL_COEFFICIENTS_EDITOR;
    }

    private boolean isNumericSolverVariableSelection() {
        return getView().getScreen() == Screen.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }

    public boolean isVariablesEditor() {
        return getView().getScreen() == Screen.VARIABLES_EDITOR;
    }


    private boolean isFunctionWizard() {
        return getView().getScreen() == Screen.FUNCTION_WIZARD;
    }

    @Override
    public boolean insertItem(MathNode item) {
        return super.insertItem(item);
    }

    @DocMeta(
            category = "ENTRY (Last Entry) Storage Area",
            chapter = "Chapter 1",
            path = "tihelp/PDFtoJPG.me-029.jpg",
            path2 = "tihelp/PDFtoJPG.me-030.jpg"
    )
    public void recallLastEntry() {
        // The stored entry is copied before insertion, so editing the inserted tokens leaves the
        // stored last entry unchanged. An empty last entry inserts nothing.
        Cell last = TiVariableFactory.createLastEntry().getValue();

        if (!last.isEmpty()) {
            insertItems(last.copy().toArray(new MathNode[0]));
        }
    }

    @Override
    public void onInsertList() {
        // The list function and its open bracket link to each other. With auto-close brackets, a
        // hollow block and a close bracket are also linked from the open bracket and four tokens
        // are inserted. For example, at i=5 they take 5 to 8 and the cursor goes to 7, just before
        // the hollow block. Without auto-close, index i+2 is just after the open bracket.
        MathNode l = FunctionFactory.list();
        MathNode lo = TokenFactory.newListOpen();
        l.link(lo);
        lo.link(l);

        int i = getCursorPosition();
        if (presenter.getDocumentHolder().isAutoCloseBracket()) {
            BracketToken lc = TokenFactory.newListClose();
            MathNode lce = BlockTokens.hollowBlock();
            lo.link(lce, lc);

            expression.insertMany(
                    i,
                    l,
                    lo,
                    lce,
                    lc
            );
        } else {
            expression.insertMany(i, l, lo);
        }

        view.setCursorIndex(i + 2);
        updateDisplay();
    }

    @Override
    public void onHomeKey(View v) {
        UiHelper.disableBriefly(v);
        getView().showScreen(Screen.HOME);
        presenter.hideProgress();
    }

    @Override
    @DocEntry
    public void updateDisplay() {
        // Normalizing comes before the view gets the entry, and updatePreview runs last so the
        // preview evaluates the entry just shown.
        normalizeExpression();
        ExpressionValidator.resetFlags(expression);
        getView().setExpression(expression);
        updateButtonState();
        updatePreview();
    }

    @Override
    public synchronized boolean insertItems(MathNode... items) {
        // A single item is passed to insertItem. An empty array goes straight to the superclass.
        if (items.length == 1) {
            insertItem(items[0]);
            return false;
        } else if (items.length > 0
                && (items[0] instanceof AbstractOperator || items[0] instanceof MarkerToken)) {
            // a leading operator or marker goes through insertItem on its own
            MathNode[] subItems = new MathNode[items.length - 1];
            // For example, [op, a, b] sends op through insertItem and then [a, b] to the
            // superclass. Note that a single item always yields false here, whatever insertItem
            // returns.
            System.arraycopy(items, 1, subItems, 0, items.length - 1);
            insertItem(items[0]);
            return super.insertItems(subItems);
        }
        return super.insertItems(items);
    }

    @Override
    public void insertUnitSplit() {
        insertItem(qualatra.calc.value.base.TokenFactory.newUnitSplit());
    }

    @Override
    public void onMatrixToken(MatrixTokenBase item) {
        getView().addListEntry(item);
    }

    public boolean onSecondaryMenuKey(View v) {
        presenter.showClearVarDialog();
        return false;
    }

    @Override
    public boolean onDefaultAction() {
        // Only TABLE_AUTO in the eval-result state with an editor present inserts a row. The
        // method returns false in every case.
        if (getView().getScreen() == Screen.TABLE_AUTO
                && isEvalResultState()) {
            TableEditor editor = (TableEditor) getView()
                    .getEditor(Screen.TABLE_AUTO);
            if (editor != null) {
                editor.insertRow();
                return false;
            }
        }

        return false;
    }

    @Override
    public void showFinanceCatalog(View v) {
        UiHelper.disableBriefly(v);
        new FinanceCatalog(presenter).show(this, v);
    }

    @Override
    public boolean onMiscMenu(View v) {
        UiHelper.disableBriefly(v);
        new MiscMenu(presenter, false).show(this, v);
        return false;
    }

    public void dismissPendingEvaluation() {
        // Progress is hidden even when no task is pending.
        view.hideProgress();
        CalcCommand task = pendingTask;
        if (task != null) {
            task.cancel2();
            pendingTask = null;
        }
    }

    @Override
    public void showTableSetup() {
        getView().showScreen(Screen.TI84_TABLE_SETUP);
    }

    @Override
    public void onVectorToken(VectorToken item) {
        getView().addListEntry(item);
    }

    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10. Matrices")
    public boolean onResultHandlers(CalcCommand.ResultHandler... handlers) {
        // The checks run in order, and each one can end the key press before evaluation. A ready
        // view consumes the key, result and editor screens reset or return to normal entry, and an
        // empty entry in a list, table or matrix mode resets the view. If moveToNextEmptyBlock
        // finds an empty block, the cursor moves there instead of evaluating.
        if (getView().isReady()) {
            return true;
        }
        if (isListResult()) {
            getView().finishEditing();
            return false;
        }
        if (isGraphOrFunctionEditing()) {
            getView().reset();
            return false;
        }
        if (isMatrixEditingWithEntry()) {
            resetCursorAndNormal();
            return false;
        }
        if (isInListOrTableEditor()) {
            resetCursorAndNormal();
            return false;
        }
        if (expression.isEmpty() && isAnyListTableMatrixMode()) {
            getView().reset();
            return true;
        }
        if (moveToNextEmptyBlock()) {
            return false;
        }


        dismissPendingEvaluation();
        CalcCommand.ResultHandler callback = new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                // Order matters here. onResultReady and storeLastEntry both read the expression
                // field, and storeLastEntry stores only while still on HOME. calcView.reset runs
                // last, after everything that reads the current entry.
                final CalculatorView calcView = getView();
                calcView.hideProgress();
                calcView.onResult(result);
                setDisplayState(ResultType.EVAL_RESULT);
                calcView.resetHistory();
                calcView.setCursorEnable(false);
                storeResultInVariables(result);
                setLastResult(result);
                onResultReady(result);
                ExpressionUploader.getInstance().addKeyboard(result.toItems());
                storeLastEntry(expression);
                calcView.reset();
            }

            @Override
            public void onError(Exception e) {
                // On failure the entry is left as it is; only progress and history browsing are
                // reset before the error is shown.
                getView().hideProgress();
                getView().resetHistory();
                getPresenter().showError(e);
            }
        };

        // Enter on an empty home line first inserts the stored last entry, so that entry is
        // evaluated again.
        if (getView().getScreen() == Screen.HOME && expression.isEmpty()) {
            Cell last = TiVariableFactory.createLastEntry().getValue();
            insertItems(
                    last.toArray(new MathNode[0])
            );
        }
        // copyCurrentEntries supplies a copy of the entry to TaskRunner.wrap together with the
        // callback.
        presenter.runEvaluationWithSettings(
                expression,
                TaskRunner.wrap(this::copyCurrentEntries, callback),
                getEvaluationConfig()
        );
        return true;
    }

    @Override
    public void showListMenu(View v) {
        UiHelper.disableBriefly(v);
        new ListMenu(presenter).show(this, v);
    }

    @Override
    public boolean showPolySolverMenu(View v) {
        UiHelper.disableBriefly(v);
        new PolySolverMenu(presenter).show(this, v);
        return false;
    }

    @Override
    public boolean handleEvent(Item item) {
        presenter.handleEvent(item);
        return false;
    }

    @Override
    public boolean onMatrixPicker() {
        // The two positions chosen in the dialog go straight to insertMatrix on this listener. The
        // int array {3, 3} is handed to the dialog along with the listener.
        MatrixPickerDialog dialog = MatrixPickerDialog.newInstance(new MatrixPickerDialog.SelectionListener() {
            @Override
            public void onSelected(int position1, int position2) {
                Ti84KeyboardListener.this.insertMatrix(position1, position2);
            }
        }, new int[]{3, 3});

        presenter.showFragment(dialog);
        return true;
    }
    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    public boolean onLeft() {
        // In these editors the current screen gets LEFT (and RIGHT) first. When it does not take
        // the key, the superclass moves the cursor.
        if ((isInSpecialEntryMode() || isFunctionOrNumericEditing())
                && getView().onLeft()) {
            return true;
        }
        return super.onLeft();
    }

    private boolean isAnyListTableMatrixMode() {
        // Used only when the entry is empty. In these modes an empty entry on Enter resets the
        // view instead of being evaluated.
        return isMatrixOrSystemEditing()
                || isGraphEditor()
                || isListOrTableEditing()
                || isNumericSolverSelectionActive();
    }

    private boolean isGraphOrFunctionEditing() {
        return isNumericEquationEditor()
                || isFunctionWizard()
                || isGraphEditor();
    }

    private boolean isFunctionOrNumericEditing() {
        return isNumericEquationEditor() || isFunctionWizard();
    }

    private boolean isNumericEquationEditor() {
        return getView().getScreen() == Screen.NUMERIC_EQUATION_EDITOR;
    }

    private boolean isNumericSolverSelectionActive() {
        return getView().getScreen() == Screen.NUMERIC_SOLVER_VARIABLE_SELECTION;
    }

    private boolean isMatrixOrSystemEditing() {
        Screen screen = getView().getScreen();
        // Requires the state opposite to isMatrixEditingWithEntry, while isMatrixOrSystemEditor
        // ignores the state entirely.
        return !isInEditMode()
                && (screen == Screen.MATRIX_EDITOR
                    || screen == Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
    }

    public boolean isMatrixOrSystemEditor() {
        return getView().getScreen() == Screen.MATRIX_EDITOR
                || getView().getScreen() == Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR;
    }

    public boolean isMatrixEditingWithEntry() {
        Screen screen = getView().getScreen();
        return isInEditMode()
                && (screen == Screen.MATRIX_EDITOR
                    || screen == Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR);
    }

    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10")
    public boolean onDown() {
        // Always returns true. In special modes a view whose canUpdate() is true takes the key,
        // and otherwise the cursor is shown and button state refreshed.
        if ((isInSpecialEntryMode() || isAnySpecialEditor())
                && getView().canUpdate()) {
            return true;
        } else {
            view.onCursorShown();
            updateButtonState();
            return true;
        }
    }

    @Override
    public void insertFdFormat() {
        insertItem(qualatra.calc.value.base.TokenFactory.newFdFormat());
    }

    @Override
    public void onResultReady(ExpressionResult result) {
        try {
            // Each result adds a history entry with its numeric value, plus the simplified numeric
            // value when simplifyOrSelf returns one. Any exception is logged, reported and shown
            // here, so onSuccess still goes on to store the last entry and reset the view.
            HistoryManager<HistoryEntry> history = new JsonHistoryFileManager(presenter.getActivity());
            HistoryEntry entry = new HistoryEntry(expression, result.evaluateNumeric(presenter.getDocumentHolder()));
            ExpressionResult simplified = result.simplifyOrSelf();

            if (simplified != null) {
                entry.setExtraInfo(simplified.evaluateNumeric(presenter.getDocumentHolder()));
            }
            history.add(entry);
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
            ErrorReporter.report(e);
            presenter.showError(e);
        }
    }

    @Override
    public boolean onCloseList() {
        insertItem(TokenFactory.newListClose());
        return false;
    }

    private Cell copyCurrentEntries() {
        return expression.copy();
    }

    @DocMeta(
            category = "ENTRY (Last Entry) Storage Area",
            chapter = "Chapter 1",
            path = "tihelp/PDFtoJPG.me-029.jpg",
            path2 = "tihelp/PDFtoJPG.me-030.jpg"
    )
    private void storeLastEntry(Cell last) {
        // Only HOME entries are stored, and as a copy, so later edits to the live entry do not
        // change the stored one.
        if (getView().getScreen() == Screen.HOME) {
            Cell copy = last.copy();
            TiVariableFactory.createLastEntry().setValue(
                    copy
            );
        }
    }

    @Override
    public void updateButtonState() {
        // A fresh DisplayState is built each time, so only the flags set by applyDisplayState
        // reach the view.
        DisplayState bc = new DisplayState();
        applyDisplayState(bc);
        view.updateState(bc);
    }


    @Override
    @DocEntry(category = "Using Viewing-Context Keys", chapter = "Chapter 10", description = "Moves the cursor within the current row")
    public boolean onRight() {
        if ((isInSpecialEntryMode() || isFunctionOrNumericEditing())
                && getView().onRight()) {
            return true;
        }
        return super.onRight();
    }

    @Override
    public HistoryManager<HistoryEntry> getHistory() {
        // Returns null; onResultReady builds its own JsonHistoryFileManager instead of calling
        // this.
        return null;
    }

    @Override
    public boolean onEditorKey(View v) {
        // On the list editor the key does nothing. It returns false either way.
        if (getView().getScreen() != Screen.LIST_EDITOR) {
            UiHelper.disableBriefly(v);
            presenter.populateList();
        }
        return false;
    }

    @Override
    public void editVariable(Expression expression) {
        // This local view hides the inherited field of the same name. Nothing happens unless the
        // variables editor is a PlotView, which then gets the expression as its only item before
        // the screen is shown.
        CalculatorView view = getView();
        FragmentView e = view.getEditor(Screen.VARIABLES_EDITOR);

        if (e instanceof PlotView) {
            ((PlotView) e).setItems(
                    Collections.singletonList(expression)
            );
            view.showScreen(Screen.VARIABLES_EDITOR);
        }
    }
}
