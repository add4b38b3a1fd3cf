/*
 * Handles calculator key presses and menu keys on top of the superclass keyboard listener, adding
 * a pending-recall mode and special handling for presses made while a result is shown. Presses
 * arrive through onClick or handleViewAction. Each first lets handleButtonPress begin a new entry
 * after a result, then dispatches the key, then refreshes button state. The listPending flag is
 * shared by onRecall, insertItem, onAllClear and applyDisplayState: recall arms it and the next
 * insertion uses it up. Most menu handlers build a menu over the presenter, show it anchored at
 * the pressed view, then pass that view to UiHelper.disableBriefly.
 */
package qualatra.calc.screen;

import android.view.View;

import advanced.scientific.calculator.calc991.plus.R;
import qualatra.annotation.DocEntry;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.calc.host.CalculatorPresenter;
import qualatra.calc.host.Screen;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.EvaluationModes;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.brackets.BracketToken;
import qualatra.brackets.TokenFactory;
import qualatra.codec2.DisplayState;
import qualatra.calc.mode.ButtonType;
import qualatra.menu.AllCatalog;
import qualatra.menu.AngleCatalog;
import qualatra.menu.ComparisonMenu;
import qualatra.menu.DistributionItemsProvider;
import qualatra.menu.FunctionMenu;
import qualatra.solver2.ListMenu;
import qualatra.menu.MathCatalog;
import qualatra.menu.MatrixNamesMenu;
import qualatra.menu.MemoryMenu;
import qualatra.menu.StatisticsMenu;
import qualatra.menu.StatsItemsProvider;
import qualatra.action.ViewAction;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.util2.UiHelper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class CalcScreenListener
        extends Ti84KeyboardListener
        implements ClickHandler
{
    /**
     * Armed by onRecall, which toggles it, and cleared by onAllClear and by the next insertItem.
     * applyDisplayState copies it into the display state's error flag.
     */
    private final AtomicBoolean listPending;

    public CalcScreenListener() {
        listPending = new AtomicBoolean(false);
    }

    /**
     * Acts only in the evaluated-result state, where it may put the answer in front of the new
     * entry and may reset the cursor and mode. It returns false on both paths, so onClick and
     * handleViewAction still dispatch the press afterwards.
     */
    private boolean handleButtonPress(View view) {
        if (!isEvalResultState()) {
            return false;
        } else {
            // An operator key on the home screen starts the new entry with Ans, before
            // shouldResetExpression, which may clear the expression again and move the cursor.
            if (isHomeExpressionKey(view.getId())) {
                insertAnswer();
            }

            if (shouldResetExpression(view)) {
                resetCursorAndNormal();
            }

            return false;
        }
    }

    /**
     * Decides whether a key pressed while a result is shown resets the entry; on true the caller
     * runs resetCursorAndNormal. The six listed keys never reset. Outside the editors, every other
     * key resets, except R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd while isTableAutoWithEntry() holds.
     * Inside a matrix/system or list/table editor, the entry is cleared unless the key is
     * R.id.ufhzruprjixtyovmyxfpjqdjyovoth with neither shift nor alpha, or
     * R.id.oorxdknjmjofmlxemepowmgxtgqhei in a list/table editor. Example: in a matrix editor,
     * ufhzr... alone keeps the entry, while shift plus ufhzr... clears it.
     */
    @DocEntry(
            path = "tihelp/PDFtoJPG.me-154.jpg",
            chapter = "Chapter 10. Matrices",
            category = "Using Viewing-Context Keys"
    )
    private boolean shouldResetExpression(
            View view) {

        switch (view.getId()) {
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
            case R.id.wnyukq_govizjjlimyroidcwhwedhe:
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv: {

                break;
            }

            default: {
                if (isTableAutoWithEntry() && view.getId() == R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd) {

                } else if (isMatrixOrSystemEditor() || isInListOrTableEditor()) {

                    if (view.getId() != R.id.ufhzruprjixtyovmyxfpjqdjyovoth || isShiftMode() || isAlphaMode()) {

                        if (isInListOrTableEditor() && view.getId() == R.id.oorxdknjmjofmlxemepowmgxtgqhei) {

                        } else {

                            // The entry is emptied and the cursor moved to 0 here, before
                            // returning true, so the caller's reset then starts from an empty
                            // entry.
                            expression.clear();
                            this.view.setCursorIndex(0);
                            return true;
                        }
                    }
                } else {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * True only on the HOME screen, for the five listed keys, with shift mode off. With shift on,
     * or on any other screen, the key does not pull in the answer.
     */
    private boolean isHomeExpressionKey(
            int resId) {

        if (getView().getScreen() != Screen.HOME) {
            return false;
        } else {
            switch (resId) {
                case R.id.lcjphehsipoeikcxcyhliualuaolsn:
                case R.id.ixjhzsdyrceqhplenarsqtrcayiuih: {

                    if (!isShiftMode()) {
                        return true;
                    }
                    break;
                }

                case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw: {

                    if (!isShiftMode()) {
                        return true;
                    }
                    break;
                }
            }
            return false;
        }
    }

    @Override
    public void onAngleCatalog(View view) {
        AngleCatalog mathMenu = new AngleCatalog(presenter);
        mathMenu.show(this, view);
        UiHelper.disableBriefly(view);
    }

    @Override
    public void onAllCatalog(View view) {
        AllCatalog allCalog = new AllCatalog(presenter);
        allCalog.show(this, view);
        UiHelper.disableBriefly(view);
    }

    @Override
    public boolean onAllClear() {
        // Dropping the armed recall before the superclass clears means the first insertion after a
        // clear is not expanded.
        listPending.set(false);
        return super.onAllClear();
    }

    @Override
    public void onTableRequest(View view) {
        UiHelper.disableBriefly(view);
        // Only a CalculatorPresenter offers this action; with any other presenter the press does
        // nothing beyond the brief disable above.
        if (getPresenter() instanceof CalculatorPresenter) {
            ((CalculatorPresenter) getPresenter()).onTableRequested();
        }
    }

    @Override
    public void onStatsMenu(View view) {
        StatsItemsProvider  menu = new StatsItemsProvider(presenter);
        menu.show(this, view);
        UiHelper.disableBriefly(view);
    }


    @Override
    public boolean onMemoryMenu(View view) {
        MemoryMenu  menu = new MemoryMenu(presenter);
        menu.show(this, view);
        UiHelper.disableBriefly(view);
        return false;
    }

    @Override
    public void applyDisplayState(DisplayState displayState) {
        super.applyDisplayState(displayState);
        // Overwrites the flag the superclass just set, so the error indicator is on exactly while
        // a recall is armed.
        displayState.setShowError(listPending.get());
    }

    @Override
    public boolean onDismiss(View view) {
        UiHelper.disableBriefly(view);
        presenter.dismiss();
        return false;
    }

    @Override
    public void onSettingsClick(View view) {
        UiHelper.disableBriefly(view);
        if (getPresenter() instanceof CalculatorPresenter) {
            ((CalculatorPresenter) getPresenter()).openSettings2();
        }
    }

    @Override
    public void showDistributionMenu(View view) {
        DistributionItemsProvider  menu = new DistributionItemsProvider(presenter);
        menu.show(this, view);
        UiHelper.disableBriefly(view);
    }

    @Override
    public boolean onSolveVariable(View view) {
        // In the variables editor the presenter's solveVariable handles the press; elsewhere the
        // superclass does. The result is false either way.
        if (isVariablesEditor()) {
            ((CalculatorPresenter) presenter).solveVariable();
        } else {
            super.onSolveVariable(view);
        }
        return false;
    }

    @Override
    public void onCloseBracket() {
        // Inserts the same list-close token that insertList adds when auto-close is on.
        insertItem(TokenFactory.newListClose("]"));
    }

    /**
     * Passes null to generateTable. onGenerate instead calls onGenerateTable and skips the brief
     * disable.
     */
    @Override
    @DocEntry
    public void onGenerateTableClick(View view) {
        UiHelper.disableBriefly(view);
        if (getPresenter() instanceof CalculatorPresenter) {
            ((CalculatorPresenter) getPresenter()).generateTable(null);
        }
    }

    @Override
    @DocEntry(description = "Alpha [F2]: open FUNC shortcut menu")
    public void onFuncMenuAlpha(View view) {
        FunctionMenu mathMenu = new FunctionMenu(presenter);
        // Opens the same FunctionMenu popup as the FRAC and shortcut handlers; only the index
        // differs: 0 for FRAC, 1 here, 2 for the shortcut key.
        mathMenu.showPopupAt(this, view, 1);
        UiHelper.disableBriefly(view);
    }

    @Override
    @DocEntry(description = "Alpha [F1]: open FRAC shortcut menu")
    public void onFracMenuAlpha(View view) {
        FunctionMenu mathMenu = new FunctionMenu(presenter);
        mathMenu.showPopupAt(this, view, 0);
        UiHelper.disableBriefly(view);
    }

    @Override
    public boolean insertDefaultByType() {

        // Inserts a placeholder that matches the document's graph mode: the FUNCTION independent
        // variable, Symbols.blankVariableX() for SEQUENCE, or Symbols.blankVariableB() for POLAR
        // and PARAMETRIC. Any other mode inserts nothing. Every path returns false.
        switch (presenter.getDocumentHolder().getGraphMode()) {
            default:return false;

            case FUNCTION: {
                insertItem(ButtonType.FUNCTION.getIndependentVariable());
                break;
            }
            case SEQUENCE: {
                insertItem(Symbols.blankVariableX());
                break;
            }
            case POLAR:
            case PARAMETRIC: {
                insertItem(Symbols.blankVariableB());
                break;
            }
        }
        return false;
    }

    /**
     * When a recall is armed, the flag is cleared first, so only this one insertion is affected,
     * even if the node is not an Expression. A non-empty Expression then has its child nodes
     * inserted one by one from a snapshot array instead of as one node. An empty Expression, or
     * any other node, falls through to the superclass. Example: with recall armed, an Expression
     * holding three nodes inserts three nodes and disarms; the next insertion goes through
     * unchanged.
     */
    @Override
    @DocEntry(
            path = "tihelp/PDFtoJPG.me-028.jpg",
            chapter = "Chapter 1: Operating the TI-84 Plus Silver Edition",
            category = "Recalling Variable Values"
    )
    public boolean insertItem(MathNode node) {

        if (listPending.get()) {
            listPending.set(false);
            if (node instanceof Expression) {
                CopyOnWriteArrayList<MathNode> el = ((Expression) node).getValue();
                if (!el.isEmpty()) {
                    insertItems(el.toArray(new MathNode[0]));
                    return false;
                }
            }
        }
        super.insertItem(node);
        return false;
    }

    @Override
    public boolean onRecall() {
        // Toggles rather than sets, so pressing recall twice disarms it. Refreshing button state
        // makes the change visible.
        listPending.set(!listPending.get());
        updateButtonState();
        return false;
    }

    @Override
    @DocEntry(
            path = "tihelp/PDFtoJPG.me-154.jpg",
            chapter = "Chapter 10. Matrices",
            category = "Using Viewing-Context Keys"
    )
    public boolean onDefaultAction() {
        return super.onDefaultAction();
    }

    /**
     * Unlike most menu handlers here, the list, comparison, math-catalog and matrix menus do not
     * call UiHelper.disableBriefly.
     */
    @Override
    public void onListMenuClick(View view) {
        ListMenu mathMenu = new ListMenu(presenter);
        mathMenu.show(this, view);
    }

    @Override
    public void onDone(View view) {
        UiHelper.disableBriefly(view);
        presenter.onDone();
    }

    @Override
    @DocEntry(
            chapter = "Chapter 2: Math, Angle, and Test Operations",
            category = "TEST (Relational) Operations; TEST LOGIC (Boolean) Operations"
    )
    public boolean onComparisonMenu(View view) {
        ComparisonMenu mathMenu = new ComparisonMenu(presenter);
        mathMenu.show(this, view);
        return false;
    }

    @Override
    public void insertList() {
        // Builds a list function node followed by a linked opening "[" token. With auto-close on,
        // a "]" token is linked after the opener and inserted as well.
        final MathNode func = FunctionFactory.list();
        MathNode child = TokenFactory.newListOpen("[");
        func.link(child);
        int pos = getCursorPosition();
        boolean bracesMode = presenter.getDocumentHolder().isAutoCloseBracket();
        if (!bracesMode) {
            expression.insertMany(pos, func, child);
        } else {
            BracketToken brace = TokenFactory.newListClose("]");
            child.link(brace);
            expression.insertMany(pos, func, child, brace);
        }
        // pos + 2 lands just after "[". For example, with pos 5 the nodes sit at 5 and 6 (and "]"
        // at 7), so the cursor goes to 7, between the brackets when auto-closed.
        view.setCursorIndex(pos + 2);
        updateDisplay();
    }

    /**
     * Runs the action against this listener. When perform returns false, the button mode is reset,
     * unless alpha lock is on and ALPHA mode is active, so a locked alpha stays. Button state is
     * always refreshed, the result is false, and exceptions from the action propagate.
     */
    @Override
    @DocEntry
    public boolean handleViewAction(View view, ViewAction<Boolean, ActivityCallbacks> action) throws Exception {


        if (handleButtonPress(view)) {
            updateButtonState();
            return true;
        }

        if (!action.perform(this, view)) {
            if (lockAlpha.get() && getButtonMode().equals(ButtonMode.ALPHA)) {

            } else {
                resetButtonMode();
            }
        }
        updateButtonState();
        return false;
    }

    /**
     * Plain views go to the superclass. A MultiButtonView is not passed on: if isEnabledFor(this)
     * is false, the mode is reset under the same alpha-lock rule as in handleViewAction; otherwise
     * nothing more happens here.
     */
    @Override
    @DocEntry
    public boolean onClick(View view) throws Exception {
        if (handleButtonPress(view)) {
            updateButtonState();
            return true;
        }

        if (view instanceof MultiButtonView) {
            if (!((MultiButtonView) view).isEnabledFor(this)) {
                if (lockAlpha.get() && getButtonMode().equals(ButtonMode.ALPHA)) {

                } else {
                    resetButtonMode();
                }

            }
        } else {
            super.onClick(view);
        }
        updateButtonState();
        return false;
    }

    @Override
    public void onStatPlotEditor(View view) {
        UiHelper.disableBriefly(view);
        getView().showScreen(Screen.STAT_PLOT_EDITOR);
    }

    @Override
    public void onStatisticsMenu(View view) {
        StatisticsMenu  menu = new StatisticsMenu(presenter);
        menu.show(this, view);
        UiHelper.disableBriefly(view);
    }

    @Override
    public void onGraphEditor() {
        getView().showScreen(Screen.GRAPH_EDITOR);
    }

    @Override
    public boolean onMathCatalog(View view) {
        MathCatalog mathMenu = new MathCatalog(presenter);
        mathMenu.show(this, view);
        return false;
    }

    @Override
    public void onGenerate(View view) {
        if (getPresenter() instanceof CalculatorPresenter) {
            ((CalculatorPresenter) getPresenter()).onGenerateTable();
        }
    }

    @Override
    public void onInsertValue(Expression exp) {
        // Goes through insertItem, so an armed recall splits the value into its parts.
        insertItem(exp);
    }

    @Override
    public Evaluation getEvaluation() {
        // Returns the default evaluation mode whatever screen is active.
        return EvaluationModes.DEFAULT_MODE;
    }

    @Override
    public boolean onMatrixMenu(View view) {
        MatrixNamesMenu matNamesMenu = new MatrixNamesMenu(presenter);
        matNamesMenu.show(this, view);
        return false;
    }

    @Override
    public void onShowWindow(View view) {
        if (getPresenter() instanceof CalculatorPresenter) {
            ((CalculatorPresenter) getPresenter()).showWindow();
        }
    }

    @Override
    public void onShowTvmSolver() {
        if (getPresenter() instanceof CalculatorPresenter) {
            ((CalculatorPresenter)getPresenter()).showTvmSolver();
        }
    }

    @Override
    public void onFuncShortcutMenu(View view) {
        FunctionMenu mathMenu = new FunctionMenu(presenter);
        mathMenu.showPopupAt(this, view, 2);
        UiHelper.disableBriefly(view);
    }
}
