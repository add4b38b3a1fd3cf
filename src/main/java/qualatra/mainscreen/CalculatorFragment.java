/*
 * Hosts the calculator's screens in one ViewFlipper and routes input, results and lifecycle events
 * to the PanelListener registered for the active CalcState. onViewCreated builds one handler per
 * state, lets each inflate into its own container, and then shows HOME. setScreen flips the view,
 * deactivates the old handler, activates the new one and records the state on screenStack;
 * hasPendingResult walks that stack back. The main display's cursor and edits drive a syntax hint
 * placed next to it, and the nested ButtonBar shows or hides its shortcut buttons from the current
 * screen and the main display's content.
 */
package qualatra.mainscreen;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.conversion.SelectUnitConverterCategoryActivity;
import advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivity;
import advanced.scientific.calculator.calc991.plus.uservariable.UserFunctionActivity;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.launcher.BaseView.PanelCallbacks;
import qualatra.calc.settings.Cell;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.debug.DebugLog;
import qualatra.display2.ComplexPanel;
import qualatra.display2.DefaultPage;
import qualatra.display2.ExpressionPage;
import qualatra.display2.FieldListPage;
import qualatra.display2.HomeDisplayViewController;
import qualatra.display2.ListEditorScreen;
import qualatra.display2.MatrixEditorFragment;
import qualatra.display2.ResultFragment;
import qualatra.display2.SolutionPage;
import qualatra.display2.SourcePage;
import qualatra.display2.TabbedPage;
import qualatra.editor4.DisplayView;
import qualatra.editor4.ExpressionChangeListener;
import qualatra.editor4.ExpressionListener;
import qualatra.editor4.SelectionListener;
import qualatra.distribution.DistributionListScreen;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.matrixcalc.MatrixCalcScreen;
import qualatra.matrixview.MatrixTableFragment;
import qualatra.navigation.MenuActionHandler;
import qualatra.panel.PanelListener;
import qualatra.calc.screen2.BaseCalcPresenter;
import qualatra.builder.DisplayFlag;
import qualatra.result3.ExpressionResult;
import qualatra.presenter.CalcHost;
import qualatra.presenter.CalcState;
import qualatra.settings3.CalculatorSettings;
import qualatra.solver.SolverScreen;
import qualatra.statistics.StatisticsCalcScreen;
import qualatra.mathio.FunctionSyntax;
import qualatra.util2.UiHelper;
import qualatra.calc.value.Scope;
import qualatra.calc.render.VectorToken;
import qualatra.wizard.FunctionWizardScreen;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class CalculatorFragment extends BaseCalcFragment implements CalcHost,
        SelectionListener, ExpressionListener, ExpressionChangeListener {

    /**
     * Holds one child per screen, matched to a CalcState through the child's view id; null until
     * onViewCreated, and setScreen does nothing while it is null.
     */
    public ViewFlipper screenFlipper;
    /**
     * Floating syntax hint; its margins are rewritten by showHintAbove to move it next to the
     * display being edited.
     */
    public TextView hintView;
    public GestureDisplayView mainDisplay;
    public GestureDisplayView subDisplay;
    /**
     * Null until the first effective setScreen; getScreen reports NONE in that case.
     */
    public CalcState currentScreen;
    /**
     * One handler per CalcState; HOME and VECTOR_CALC each get their own HomeDisplayViewController
     * instance, and MATRIX_EDITOR and VECTOR_EDITOR each get their own MatrixEditorFragment.
     */
    public final HashMap<CalcState, PanelListener> screenHandlers = new HashMap<>();
    /**
     * Every effective setScreen pushes here, so after it runs the top of the stack is the current
     * screen.
     */
    public final Stack<CalcState> screenStack = new Stack<>();
    public ButtonBar buttonBar;

    /**
     * The arguments Bundle is empty; it only exists so the fragment always has arguments set.
     */
    public static CalculatorFragment newInstance() {
        Bundle args = new Bundle();
        CalculatorFragment fragment = new CalculatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout._fuvdcopbmypqasgescrxazqrdeeyiwbguzrzc_migwwmxzepqjfa, container, false);
        return rootView;
    }

    /**
     * Forwards the stop to every handler, not just the visible one.
     */
    @Override
    public void onStop() {
        super.onStop();
        for (PanelListener t : screenHandlers.values()) {
            t.onStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hintView = view.findViewById(R.id.htxcfgghak_wapwtw_dclrhpslluzs);

        // Tapping the hint hides it.
        hintView.setOnClickListener(CalculatorFragment::hideView);
        // Created before screenFlipper is assigned, so by the time setScreen can run it finds
        // buttonBar ready to refresh.
        buttonBar = new ButtonBar(view, this);
        System.currentTimeMillis();
        screenFlipper = view.findViewById(R.id.hkbjoofywldnonkhzfsmuceashmoli);
        // Every state registered here must have a container with its view id in the layout,
        // because createView below receives that lookup.
        screenHandlers.put(CalcState.HOME, new HomeDisplayViewController(this));
        screenHandlers.put(CalcState.COMPLEX, new ComplexPanel(this));
        screenHandlers.put(CalcState.STATISTICS_EDITOR, new DefaultPage(this));
        screenHandlers.put(CalcState.STATISTICS_CALC, new StatisticsCalcScreen(this));
        screenHandlers.put(CalcState.MATRIX_CALC, new MatrixCalcScreen(this));
        screenHandlers.put(CalcState.VECTOR_CALC, new HomeDisplayViewController(this));
        screenHandlers.put(CalcState.DISTRIBUTION_LIST, new DistributionListScreen(this));
        screenHandlers.put(CalcState.DISTRIBUTION_PARAMETER, new FieldListPage(this));
        screenHandlers.put(CalcState.LIST_EDITOR, new ListEditorScreen(this));
        screenHandlers.put(CalcState.MATRIX_EDITOR, new MatrixEditorFragment(this));
        screenHandlers.put(CalcState.VECTOR_EDITOR, new MatrixEditorFragment(this));
        screenHandlers.put(CalcState.VARIABLES_EDITOR, new FieldListPage(this));
        screenHandlers.put(CalcState.TABLE_MANUAL, new MatrixTableFragment(this));
        screenHandlers.put(CalcState.SOLVER, new SolverScreen(this));
        screenHandlers.put(CalcState.NUMERIC_EQUATION_EDITOR, new ExpressionPage(this));
        screenHandlers.put(CalcState.NUMERIC_SOLVER_VARIABLE_SELECTION, new TabbedPage(this));
        screenHandlers.put(CalcState.POLYNOMIAL_COEFFICIENTS_EDITOR, new SolutionPage(this));
        screenHandlers.put(CalcState.SOURCE_EDITOR, new SourcePage(this));
        screenHandlers.put(CalcState.LIST_RESULT, new ResultFragment(this));
        screenHandlers.put(CalcState.FUNCTION_WIZARD, new FunctionWizardScreen(this));

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // HashMap iteration has no fixed order, so handlers must not depend on being created
        // before one another.
        for (Map.Entry<CalcState, PanelListener> e : screenHandlers.entrySet()) {
            e.getValue().createView(inflater, (ViewGroup) view.findViewById(e.getKey().getViewId()));
        }
        // The first call sets currentScreen from null to HOME and pushes HOME as the bottom of
        // screenStack.
        setScreen(CalcState.HOME);
        updateTextSize();
        System.currentTimeMillis();
    }

    /**
     * On HOME the home handler is confirmed and true is returned; with no HOME handler it returns
     * false; other screens defer to the superclass.
     */
    @Override
    public boolean attachHistoryViews() {
        if (currentScreen == CalcState.HOME) {
            PanelListener controller = getStateFor(CalcState.HOME);
            if (controller != null) {
                controller.onConfirm();
                return true;
            }
            return false;
        }
        return super.attachHistoryViews();
    }

    @Override
    public PanelListener getStateFor(CalcState screen) {
        return screenHandlers.get(screen);
    }

    /**
     * Each edit re-evaluates the hint at the current cursor position.
     */
    @Override
    public void onExpressionChanged(DisplayView displayView, Cell cell) {
        showHintAbove(displayView, cell, displayView.getCursorIndex());
    }

    /**
     * Shows the syntax text of the function at index inside expression, or hides the hint when
     * there is none or no syntax text is found. Sources that are not Views or are detached are
     * ignored and the hint keeps its state.
     */
    public final void showHintAbove(DisplayView source, Cell expression, int index) {
        if (hintView == null) return;
        if (!(source instanceof View)) return;
        View sourceView = (View) source;
        // nothing to do if the source is not attached
        if (sourceView.getParent() == null) return;
        // A null result means the cursor is not inside a function, which hides the hint below.
        NamedFunction function = ExpressionUtils.getFunctionAt(
                expression, index
        );
        if (function != null) {
            // fall back to the second key when the first has no syntax text
            String str = FunctionSyntax.lookupSyntax(function.getText());
            if (str != null) {
                hintView.setText(str);
                hintView.setVisibility(View.VISIBLE);
            } else {
                str = FunctionSyntax.lookupSyntax(function.getExpression());
                if (str == null) {
                    hideHint();
                    return;
                }
                hintView.setText(str);
                hintView.setVisibility(View.VISIBLE);
            }
            // Positioning needs the fragment root as a ViewGroup and margin layout params on the
            // hint; without them the text changes but the hint stays where it was.
            if (getView() instanceof ViewGroup && hintView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                // Any text containing a newline counts as two lines, however many newlines it has.
                int numLines = hintView.getText().toString().contains("\n")
                        ? 2 : 1;
                Paint.FontMetrics fontMetrics = hintView.getPaint().getFontMetrics();
                float height = fontMetrics.descent - fontMetrics.ascent;
                // Example: ascent -20 and descent 5 give a line height of 25; two lines need 50,
                // and with a current hint height of 30 the larger value 50 is used.
                int heightPixels = (int) Math.max(hintView.getHeight(), numLines * height);
                ViewGroup rootView = (ViewGroup) getView();
                Rect displayRectVisible = new Rect();
                // Offsetting an empty Rect yields the source's top-left corner in the root's
                // coordinates.
                rootView.offsetDescendantRectToMyCoords(sourceView, displayRectVisible);
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) hintView.getLayoutParams();
                // place the hint above the source, or below it if there is no room
                if (displayRectVisible.top >= heightPixels)
                    margins.topMargin = displayRectVisible.top - heightPixels;
                else {
                    margins.topMargin = displayRectVisible.top + sourceView.getHeight();
                }
                margins.leftMargin = displayRectVisible.left;
                hintView.requestLayout();
            }
        } else {
            hideHint();
        }
    }

    /**
     * The hint follows the second index argument, not the first.
     */
    @Override
    public void onCursorChanged(DisplayView displayView, int i, int i1, Cell expression) {
        showHintAbove(displayView, expression, i1);
    }

    /**
     * Opens UserFunctionActivity for the given cell.
     */
    @Override
    public void onExpressionAdded(Cell Cell) {
        UserFunctionActivity.start(Cell, getActivity());
    }

    /**
     * Moves editing from the previous main display to this one. mainDisplay must not be null,
     * since it is dereferenced right after the assignment.
     */
    public void setMainDisplay(GestureDisplayView mainDisplay) {
        GestureDisplayView oldDisplay = this.mainDisplay;
        // The old display loses its cursor, cursor listener and change listener and switches from
        // the primary to the tertiary context menu, but keeps this fragment as its menu delegate.
        if (oldDisplay != null) {
            oldDisplay.setCursorEnable(false);
            oldDisplay.setOnCursorChangeListener(null);
            oldDisplay.removeExpressionChangeListener(this);
            oldDisplay.getContextMenuOptions().setPrimary(false);
            oldDisplay.getContextMenuOptions().setTertiary(true);
            oldDisplay.setContextMenuDelegate(this);
            if (oldDisplay.hasFocus()) {
                oldDisplay.clearFocus();
            }
        }
        this.mainDisplay = mainDisplay;
        mainDisplay.setZoomEnable(true);
        mainDisplay.setEnableGestureDetector(true);
        mainDisplay.setCursorEnable(true);
        mainDisplay.setOnCursorChangeListener(this);
        mainDisplay.addExpressionChangeListener(this);
        mainDisplay.getContextMenuOptions().setPrimary(true);
        mainDisplay.getContextMenuOptions().setTertiary(false);
        mainDisplay.getContextMenuOptions().setSecondary(true);
        mainDisplay.setContextMenuDelegate(this);
        mainDisplay.setFocusable(true);
        mainDisplay.setFocusableInTouchMode(true);
        // give the main display focus - after a short delay
        mainDisplay.postDelayed(this::focusMainDisplay, 500L);
        if (host != null) {
            // When the new display edits a variable, the presenter behind the input controller
            // receives that variable's value; this assumes the presenter is a BaseCalcPresenter.
            if (mainDisplay instanceof VariableExpressionView) {
                PanelCallbacks ctrls = host.getInputController();
                if (ctrls != null && ctrls.getPresenter() != null) {
                    BaseCalcPresenter controller = (BaseCalcPresenter)
                            ctrls.getPresenter();
                    controller.setExpressions(
                            ((VariableExpressionView) mainDisplay)
                                    .getVariable().getValue()
                            );
                }
            }
        }
    }

    public GestureDisplayView getMainDisplay() {
        return mainDisplay;
    }

    public final void focusMainDisplay() {
        mainDisplay.requestFocus();
    }

    /**
     * Appends a copy of a non-empty formula to the host's input; an empty formula or a missing
     * host does nothing.
     */
    @Override
    public void onViewAttached(FormulaDisplayView fd) {

        Cell Cell = fd.getExpression();
        if (!Cell.isEmpty()) {
            if (host != null) {
                Cell local = Cell.copy();
                host.appendExpression(local);
            }
        }
    }

    @Override
    public void onViewDetached(FormulaDisplayView fd) {
        // A missing clipboard and a missing presenter both end in the clipboard_empty
        // toast. Any exception ends in the invalid-input toast.
        try {
            // With no context the method returns without any toast.
            if (getContext() == null) return;
            Cell clipboard = ExpressionClipboardManager.getInstance().get(getContext());
            if (clipboard != null) {
                if (host != null) {
                    host.appendExpression(clipboard);
                    return;
                }
            }
            UiHelper.showToastRes(getActivity(), R.string.clipboard_empty, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            UiHelper.showToastRes(getActivity(), R.string.error_message_invalid_input, Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    public CalculatorSettings getVariableStore() {
        return settings;
    }

    /**
     * Requires hintView to be set, which onViewCreated does; every effective setScreen and
     * dismissDialog calls it.
     */
    public final void hideHint() {
        hintView.setVisibility(View.GONE);
    }

    /**
     * Static so it can serve as the hint's click listener through a method reference.
     */
    public static void hideView(View v) {
        v.setVisibility(View.GONE);
    }

    /**
     * Steps back one screen unless the top of screenStack is modal, in which case false is
     * returned and nothing changes. Example: [HOME, MATRIX_CALC, MATRIX_EDITOR] pops
     * MATRIX_EDITOR, then pops MATRIX_CALC and passes it to setScreen, which pushes it again,
     * leaving [HOME, MATRIX_CALC] with MATRIX_CALC shown. With only [HOME] the stack becomes
     * empty, the screen stays HOME, and true is still returned.
     */
    @Override
    public boolean hasPendingResult() {
        if (!screenStack.isEmpty()) {
            if (screenStack.peek().isModal()) {
                return false;
            }
        }
        if (!screenStack.isEmpty()) screenStack.pop();
        if (!screenStack.isEmpty()) {
            setScreen(screenStack.pop());
        }
        return true;
    }

    @Override
    public CalcState getScreen() {
        return currentScreen != null ? currentScreen : CalcState.NONE;
    }

    /**
     * NONE is not registered in onViewCreated, so this returns null before the first setScreen.
     */
    @Override
    public PanelListener getCurrentState() {
        return getStateFor(getScreen());
    }

    /**
     * Disable the cursor in the other display
     */
    public final void disableOtherCursor(GestureDisplayView view) {
        // Only views other than the main display lose their cursor, so passing the editor itself
        // leaves it unchanged.
        if (view != getEditor()) {
            view.getCursor().setVisible(false);
            view.setCursorEnable(false);
        }
    }

    public GestureDisplayView getSubDisplay() {
        return subDisplay;
    }

    /**
     * A null sub display is stored without further changes.
     */
    public void setSubDisplay(GestureDisplayView subDisplay) {
        this.subDisplay = subDisplay;
        if (subDisplay != null) {
            disableOtherCursor(subDisplay);
        }
    }

    /**
     * Switching to the state already shown is ignored and pushes nothing. Otherwise the old
     * handler is deactivated before currentScreen changes, and the new one is activated after the
     * flipper shows its child.
     */
    @Override
    public void setScreen(CalcState newScreen) {
        if (screenFlipper == null) return;
        if (currentScreen == newScreen) return;
        // The state is pushed even when no flipper child matches its view id; the handler still
        // switches and the displayed child stays as it was.
        screenStack.push(newScreen);
        PanelListener cc = screenHandlers.get(currentScreen);
        if (cc != null) {
            cc.onDeactivate();
        }
        currentScreen = newScreen;
        final int vs = screenFlipper.getChildCount();
        for (int i = 0; i < vs; i++) {
            final View child = screenFlipper.getChildAt(i);
            if (child.getId() == newScreen.getViewId()) {
                screenFlipper.setDisplayedChild(i);
                break;
            }
        }
        cc = screenHandlers.get(newScreen);
        if (cc != null) {
            cc.onActivate();
        }
        hideHint();
        // Dereferences buttonBar, which onViewCreated always creates before screenFlipper is
        // assigned.
        ButtonBar.refresh(buttonBar);
    }

    /**
     * Confirms the current handler, hides the hint and refreshes the buttons; it requires
     * onViewCreated to have run because hintView and buttonBar are dereferenced.
     */
    @Override
    public void dismissDialog() {
        PanelListener cc = screenHandlers.get(currentScreen);
        if (cc != null) {
            cc.onConfirm();
        }
        hideHint();
        ButtonBar.refresh(buttonBar);
    }

    /**
     * Returns -1 while the fragment has no view.
     */
    public int getViewWidth() {
        if (getView() != null) {
            return getView().getWidth();
        }
        return -1;
    }

    /**
     * Apply the (updated) settings to the display.
     */
    @Override
    public void updateTextSize() {
        super.updateTextSize();
        // Every handler receives the settings, including those of hidden screens, so they are
        // already current when shown.
        for (PanelListener controller : screenHandlers.values()) {
            controller.applySettings(settings);
        }
    }

    /**
     * The current handler gets the first chance: if setInputValue returns true, the result is
     * consumed there. Otherwise a variable sub display gets the raw result and any other sub
     * display gets its numeric evaluation under the current settings; with no sub display the
     * result is dropped.
     */
    @Override
    public void onResult(ExpressionResult evaluationResult) {
        DebugLog.recordToken(evaluationResult);
        PanelListener cc = screenHandlers.get(currentScreen);
        if (cc != null) {
            if (cc.setInputValue(evaluationResult)) {
                return;
            }
        }
        DisplayView display = getSubDisplay();
        if (display != null) {
            if (display instanceof VariableExpressionView) {
                ((VariableExpressionView) display).setValue(evaluationResult);
            } else {
                display.showExpression(evaluationResult.evaluateNumeric(settings));
            }
        }
    }

    /**
     * Only the current screen's handler is told that the display was shown.
     */
    @Override
    public void onDisplayShown() {
        super.onDisplayShown();
        if (currentScreen != null) {
            PanelListener c = screenHandlers.get(currentScreen);
            if (c != null) {
                c.onShown();
            }
        }
    }

    /**
     * Same routing as onResult: a handler whose acceptsKey returns true takes the cell, otherwise
     * the sub display shows it directly.
     */
    @Override
    public void showResult(Cell Cell) {
        PanelListener cc = screenHandlers.get(currentScreen);
        if (cc != null) {
            if (cc.acceptsKey(Cell)) {
                return;
            }
        }
        DisplayView display = getSubDisplay();
        if (display != null) {
            if (display instanceof VariableExpressionView) {
                ((VariableExpressionView) display).setValue(Cell);
            } else {
                display.showExpression(Cell);
            }
        }
    }

    @Override
    public void onDisplayHidden() {
        super.onDisplayHidden();
        if (currentScreen != null) {
            PanelListener c = screenHandlers.get(currentScreen);
            if (c != null) {
                c.onHidden();
            }
        }
    }

    /**
     * Opens the unit converter category picker with the given expression, only while attached to
     * an activity.
     */
    @Override
    public void onExpressionRemoved(Cell expr) {
        if (getActivity() != null) {
            SelectUnitConverterCategoryActivity.launch(requireActivity(), expr);
        }
    }

    /**
     * The display flags always include HIGHLIGHT_ASSIGNED_VARIABLE plus the one chosen in
     * settings. Nothing happens when there is no main display.
     */
    @Override
    public void setExpression(Cell Cell) {
        GestureDisplayView view = getMainDisplay();
        if (view != null) {
            EnumSet<DisplayFlag> flags = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
            flags.add(settings.getDisplayFlag());
            // This compares references: passing the very Cell already shown skips reloading and
            // only re-measures and redraws the view.
            if (view.getExpression() != Cell) {
                if (view instanceof VariableExpressionView)
                    ((VariableExpressionView) view).setValue(Cell, flags, Scope.GLOBAL.buildDefaults());
                else {
                    view.setExpression2(Cell, flags, Scope.GLOBAL.buildDefaults());
                }
            } else {
                view.requestLayout();
                view.invalidate();
            }
            // Requires onViewCreated to have run, since buttonBar is dereferenced.
            ButtonBar.refresh(buttonBar);
        }
    }

    /**
     * Only the current screen's handler is reset.
     */
    @Override
    public void reset() {
        PanelListener controller = screenHandlers.get(currentScreen);
        if (controller != null) {
            controller.reset();
        }
    }

    @Override
    public void setTable(VectorToken table) {
        // retrieve the editor
        MatrixEditorFragment screen = (MatrixEditorFragment) screenHandlers.get(CalcState.VECTOR_EDITOR);
        if (screen != null) {
            // The table is loaded before setScreen, so the editor already holds it when its
            // onActivate runs.
            screen.setMatrix(table);
        }
        // show the editor
        setScreen(CalcState.VECTOR_EDITOR);
    }

    @Override
    public void attachDialog(MatrixTokenBase matrixToken) {
        // The cast holds because MATRIX_EDITOR is registered with a MatrixEditorFragment in
        // onViewCreated.
        MatrixEditorFragment matrixEditorFragment = (MatrixEditorFragment) screenHandlers.get(CalcState.MATRIX_EDITOR);
        if (matrixEditorFragment != null) {
            matrixEditorFragment.setMatrix(matrixToken);
        }
        setScreen(CalcState.MATRIX_EDITOR);
    }

    @Override
    public boolean onLeft() {
        // Each of these four arrow keys forwards to the current handler's onLeft, onPrevious, onNext
        // or onRight, and returns false when no handler exists.
        PanelListener controller = screenHandlers.get(currentScreen);
        if (controller != null) {
            return controller.onLeft();
        }
        return false;
    }

    @Override
    public boolean onPrevious() {
        PanelListener controller = screenHandlers.get(currentScreen);
        if (controller != null) {
            return controller.onPrevious();
        }
        return false;
    }

    @Override
    public boolean onNext() {
        PanelListener controller = screenHandlers.get(currentScreen);
        if (controller != null) {
            return controller.onNext();
        }
        return false;
    }

    @Override
    public boolean onRight() {
        PanelListener controller = screenHandlers.get(currentScreen);
        if (controller != null) {
            return controller.onRight();
        }
        return false;
    }

    /**
     * Try to handle the event in this fragment before falling back to the superclass
     *
     * @return True if the event was handled
     */
    @Override
    public boolean isReadOnly() {
        // This also runs hasPendingResult, so unless the top screen is modal the query itself
        // steps back one screen and returns true.
        if (hasPendingResult()) {
            return true;
        }
        return super.isReadOnly();
    }

    @Override
    public DisplayView getEditor() {
        return mainDisplay;
    }

    /**
     * When the current handler's clearExpressions returns true, the superclass clear is skipped.
     */
    @Override
    public void onClear() {
        PanelListener controller = screenHandlers.get(currentScreen);
        if (controller != null) {
            if (controller.clearExpressions()) {
                return;
            }
        }
        super.onClear();
    }

    /**
     * Only the current screen's handler is refreshed.
     */
    @Override
    public void refresh() {
        PanelListener c = screenHandlers.get(currentScreen);
        if (c != null) {
            c.refresh();
        }
    }

    public static void startExport(CalculatorFragment fragment) {
        fragment.launchExportPicker();
    }

    /**
     * Takes the presenter's expression and opens ExpressionDetailsActivity for a result under
     * request code 142. getInputController must not return null once host is set, since it is
     * dereferenced unchecked.
     */
    private void launchExportPicker() {
        if (host != null) {
            ActivityCallbacks controller = host.getInputController().getPresenter();
            if (controller != null) {
                Cell expr = controller.getExpression();
                try {
                    // The string form is discarded; if converting with the task settings throws,
                    // the activity is not started and the error goes to host.showError.
                    ExpressionConverter.toStringWith(expr,
                            host.createCalcSettingsForTask());
                    ExpressionDetailsActivity.startForResult(
                            getActivity(), expr, 142);
                } catch (Exception err) {
                    host.showError(err);
                }
            }
        }
    }

    /**
     * Wires four optional buttons found in the fragment view, or for two of them in the activity,
     * to static click handlers, and switches their visibility from the owner's state in
     * updateButtons.
     */
    public static class ButtonBar {
        public final CalculatorFragment owner;
        /**
         * Clicks here start the export flow through startExport.
         */
        public View clearButton;
        public final View helpButton;
        public View graphButton;
        public final View settingsButton;

        public ButtonBar(View view, CalculatorFragment owner) {
            this.owner = owner;
            // Two of the four buttons fall back to an activity lookup; a button not found at all
            // stays null and every later use skips it.
            clearButton = view.findViewById(R.id.cknjggzicdarpi_ncrxmszxguikozd);
            // The activity can be null this early; then only the fragment view is searched.
            final Activity activity = owner.getActivity();
            if (clearButton == null && activity != null) {
                // look the button up in the activity if the fragment view lacks it
                clearButton = activity.findViewById(R.id.cknjggzicdarpi_ncrxmszxguikozd);
            }
            if (clearButton != null) {
                clearButton.setOnClickListener(v -> onExportClick(owner, v));
            }
            helpButton = view.findViewById(R.id.zuka__fdlhdzjhb_jlqqrpiafozlft);
            if (helpButton != null) {
                helpButton.setOnClickListener(v -> onHelpClick(owner, v));
            }
            settingsButton = view.findViewById(R.id.quugeqelwyvdfenkpnqpjqdfwwgbty);
            if (settingsButton != null) {
                settingsButton.setOnClickListener(v -> onSettingsClick(owner, v));
            }
            graphButton = view.findViewById(R.id.expqu_hs_huresadtbhrhlvkfhnay_);
            if (graphButton == null && activity != null) {
                // look the button up in the activity if the fragment view lacks it
                graphButton = activity.findViewById(R.id.expqu_hs_huresadtbhrhlvkfhnay_);
            }
            if (graphButton != null) {
                graphButton.setOnClickListener(v -> onGraphClick(owner, v));
            }
        }

        /**
         * buttonBar must not be null, since it is dereferenced unchecked.
         */
        public static void refresh(ButtonBar buttonBar) {
            buttonBar.updateButtons();
        }

        public static void onExportClick(CalculatorFragment owner, View v) {
            startExport(owner);
        }

        /**
         * Opens history through MenuActionHandler, only when the host activity is an
         * AppCompatActivity.
         */
        public static void onHelpClick(CalculatorFragment owner, View v) {
            if (owner.getActivity() instanceof AppCompatActivity) {
                MenuActionHandler.openHistory(owner.getActivity());
            }
        }

        /**
         * Opens the formula screen with true and null as its extra arguments, only when the host
         * activity is an AppCompatActivity.
         */
        public static void onSettingsClick(CalculatorFragment owner, View v) {
            if (owner.getActivity() instanceof AppCompatActivity) {
                MenuActionHandler.openMathFormulas(owner.getActivity(), true, null);
            }
        }

        /**
         * Hands the main display's expression to the host; owner.host must be set, since it is
         * dereferenced unchecked.
         */
        public static void onGraphClick(CalculatorFragment owner, View v) {
            ExpressionDisplayView view = owner.getMainDisplay();
            if (view != null) {
                Cell expr = view.getExpression();
                // The expression opens in the graph screen.
                owner.host.openFunctionGraph(expr);
            }
        }

        /**
         * Outside HOME every button is hidden. On HOME the help and settings buttons are shown,
         * and the other two depend on the main display's expression.
         */
        public final void updateButtons() {
            final CalcState currentScreen = owner.getScreen();
            GestureDisplayView mainDisplay = owner.getMainDisplay();
            if (currentScreen == CalcState.HOME) {
                // Show the export button
                if (clearButton != null) {
                    // The export button is hidden only when a main display exists and its
                    // expression is empty; without a main display it stays visible.
                    if (mainDisplay != null && mainDisplay.getExpression().isEmpty()) {
                        clearButton.setVisibility(View.GONE);
                    } else {
                        clearButton.setVisibility(View.VISIBLE);
                    }
                }
                // Show other buttons
                if (helpButton != null)
                    helpButton.setVisibility(View.VISIBLE);
                if (settingsButton != null)
                    settingsButton.setVisibility(View.VISIBLE);
                // Show the graph button only if the input contains an x
                ExpressionDisplayView mainView = owner.getMainDisplay();
                boolean containsX = false;
                if (mainView != null) {
                    Cell Cell = mainView.getExpression();
                    if (Cell != null) {
                        // Example: an expression with the variable x shows the graph button; one
                        // with only y or constants hides it, as does a missing display or
                        // expression.
                        containsX = ExpressionUtils.hasVariable(Cell, "x");
                    }
                }
                if (graphButton != null) {
                    graphButton.setVisibility(containsX ? View.VISIBLE : View.GONE);
                }

            } else {
                if (clearButton != null)
                    clearButton.setVisibility(View.GONE);
                if (helpButton != null)
                    helpButton.setVisibility(View.GONE);
                if (settingsButton != null)
                    settingsButton.setVisibility(View.GONE);
                if (graphButton != null)
                    graphButton.setVisibility(View.GONE);
            }
        }
    }
}
