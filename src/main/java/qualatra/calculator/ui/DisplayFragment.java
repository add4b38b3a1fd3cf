/*
 * Hosts the calculator's main display and a set of full-screen editors, one FragmentView per
 * Screen, stacked in a ViewFlipper. currentScreen picks the handler that navigation, query and
 * result calls go to first. When that handler is missing or declines, the call falls back to the
 * base fragment or the display buffer. showScreen switches the flipper, records the screen in
 * screenHistory for finishEditing, and refreshes the tooltip and DisplayButtons; the tooltip
 * follows the cursor and shows the syntax of the function under it. onViewCreated creates the
 * buttons, flipper and every handler, so it must run before showScreen, refresh and setExpression
 * do any work.
 */
package qualatra.calculator.ui;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.conversion.SelectUnitConverterCategoryActivity;
import advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivity;
import advanced.scientific.calculator.calc991.plus.uservariable.UserFunctionActivity;
import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import qualatra.calcui.TableSetupPage;
import qualatra.calcui.TableSetupStep;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.config.AppConfig;
import qualatra.config.ConfigListener;
import qualatra.config.SettingsReader;
import qualatra.debug.DebugLog;
import qualatra.editor4.DisplayView;
import qualatra.editor4.ExpressionChangeListener;
import qualatra.editor4.ExpressionListener;
import qualatra.editor4.SelectionListener;
import qualatra.editor3.ExpressionListFragment;
import qualatra.editor3.GraphListFragment;
import qualatra.editor3.ListEditorControl;
import qualatra.editor3.MatrixEditorControl;
import qualatra.editor3.ResultEditorControl;
import qualatra.editor3.ResultListControl;
import qualatra.editor3.SolveEditorControl;
import qualatra.editor3.SolveFragment;
import qualatra.editor3.VariableEditorControl;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.settings.Cell;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.value.Scope;
import qualatra.funcwizard.FunctionWizardView;
import qualatra.history5.HomeDisplayController;
import qualatra.calc.host.CalculatorView;
import qualatra.calc.host.Screen;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView.PanelCallbacks;
import qualatra.mathio.FunctionSyntax;
import qualatra.builder.DisplayFlag;
import qualatra.result3.ExpressionResult;
import qualatra.calc.screen.Ti84KeyboardListener;
import qualatra.settings3.CalculatorSettings;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;
import qualatra.view2.FragmentView;
import qualatra.view3.TableAutoView;
import qualatra.view3.TableManualView;
import qualatra.views.RecyclerFragment;
import qualatra.views.TableSetupFragment;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class DisplayFragment extends CalculatorBaseFragment
    implements
    CalculatorView,
    SelectionListener,
    ExpressionListener, ExpressionChangeListener, ConfigListener {


  public static final String TAG = "TiDisplayFragment";

  /**
   * Null until onViewCreated shows HOME; a lookup with a null or unregistered key finds no
   * handler.
   */
  private Screen currentScreen;
  /**
   * Filled once in onViewCreated; before that every lookup misses and the forwarding methods take
   * their fallback.
   */
  private final HashMap<Screen, FragmentView> screenHandlers = new HashMap<>();
  /**
   * showScreen pushes each screen it switches to, so the top is the screen on show; finishEditing
   * pops it to go back.
   */
  private final Stack<Screen> screenHistory = new Stack<>();
  private TextView tooltipView;
  /**
   * The display holding the cursor and listeners, set through setDisplayMode; getDisplay and
   * getEditor both return it.
   */
  private GestureDisplayView mainDisplay;
  /**
   * Target for results that no screen handler accepts; its cursor is turned off unless it is the
   * main display.
   */
  private GestureDisplayView displayBuffer;
  private ViewFlipper editorFlipper;
  private DisplayButtons buttons;


  @Override
  public boolean isActive() {
    // Like the other query methods below, this forwards to the current screen's handler and
    // answers false when none is registered.
    FragmentView handler = screenHandlers.get(currentScreen);
    if (handler != null) {
      return handler.isBusy();
    }
    return false;
  }

  @Override
  public FragmentView getEditor(Screen screen) {
    return screenHandlers.get(screen);
  }

  @Override
  public void clearState() {
    // Pauses only the current handler; handlers of other screens are untouched.
    FragmentView handler = screenHandlers.get(currentScreen);
    if (handler != null) {
      handler.pause();
    }
  }

  /**
   * Returns to the home screen when another screen is showing.
   */
  @Override
  public boolean attachHistoryViews() {
    // Only a visible fragment off HOME switches back and consumes the call; in every other case
    // the base class decides.
    if (currentScreen != null && currentScreen != Screen.HOME && isVisible()) {
      showScreen(Screen.HOME);
      return true;
    }
    return super.attachHistoryViews();
  }

  @Override
  public void onCursorUp() {
    // An attached active editor takes the up move, so the base cursor never sees it.
    FragmentView handler = getActiveEditor();
    if (handler != null && handler.isAttached()) {
      return;
    }
    super.onCursorUp();
  }

  @Override
  public void onCursorDown() {
    // A visible active editor takes the down move, so the base cursor never sees it.
    FragmentView handler = getActiveEditor();
    if (handler != null && handler.isVisible()) {
      return;
    }
    super.onCursorDown();
  }

  /**
   * Drops the current screen from the history and shows the previous one.
   */
  @Override
  public void finishEditing() {
    // The top is the screen on show, and the entry below it is shown next; showScreen pushes that
    // entry again. With history HOME, MATRIX_EDITOR this leaves HOME shown and HOME alone in the
    // history. With HOME alone the stack empties and the screen stays.
    if (!screenHistory.isEmpty()) {
      screenHistory.pop();
    }
    if (!screenHistory.isEmpty()) {
      showScreen(screenHistory.pop());
    }
  }

  @Override
  public boolean onRight() {
    FragmentView handler = screenHandlers.get(currentScreen);
    if (handler != null) {
      return handler.onRight();
    }
    return false;
  }

  @Override
  public boolean isReady() {
    FragmentView handler = screenHandlers.get(currentScreen);
    if (handler != null) {
      return handler.isReady();
    }
    return false;
  }

  @Override
  public boolean onLeft() {
    FragmentView handler = screenHandlers.get(currentScreen);
    if (handler != null) {
      return handler.onLeft();
    }
    return false;
  }

  @Override
  public void moveCursorToStart() {
    FragmentView handler = screenHandlers.get(currentScreen);
    // A handler that can navigate swallows the move; otherwise the base cursor goes to the start.
    if (handler != null && handler.canNavigate()) {
      return;
    }
    super.moveCursorToStart();
  }

  public static DisplayFragment newInstance() {
    // Supplies an empty arguments Bundle; all working state is built later in onViewCreated.
    Bundle args = new Bundle();
    DisplayFragment fragment = new DisplayFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public boolean canUpdate() {
    FragmentView handler = screenHandlers.get(currentScreen);
    if (handler != null) {
      return handler.canGoBack();
    }
    return false;
  }

  @Override
  public Screen getScreen() {
    return currentScreen;
  }

  @Override
  public boolean isAnimating() {
    FragmentView handler = screenHandlers.get(currentScreen);
    if (handler != null) {
      return handler.isShowing();
    }
    return false;
  }

  @Override
  public boolean isBusy() {
    FragmentView handler = screenHandlers.get(currentScreen);
    if (handler != null) {
      return handler.hasContent();
    }
    return false;
  }

  @Override
  public GestureDisplayView getDisplay() {
    return mainDisplay;
  }

  @Override
  public DisplayView getEditor() {
    return mainDisplay;
  }

  @Override
  public GestureDisplayView getDisplayBuffer() {
    return displayBuffer;
  }



  /**
   * Inserts a value into the active editor, or else into the display buffer.
   */
  @Override
  public void onResult(ExpressionResult result) {
    // The result is logged before dispatch; a handler whose onItemTapped returns true consumes it,
    // otherwise it falls to the display buffer.
    DebugLog.recordToken(result);
    FragmentView handler = screenHandlers.get(currentScreen);
    if (handler != null) {
      if (handler.onItemTapped(result)) {
        return;
      }
    }
    DisplayView view = getDisplayBuffer();
    if (view != null) {
      // A variable view takes the result itself, any other view its numeric evaluation under the
      // shared settings; with no buffer the result is dropped.
      if (view instanceof VariableExpressionView) {
        ((VariableExpressionView) view).setValue(result);
      } else {
        view.showExpression(result.evaluateNumeric(settings));
      }
    }
  }


  /**
   * A shown value (the listener's showResult): the current screen's handler takes it, or else the display buffer.
   */
  @Override
  public void showResult(Cell expression) {
    FragmentView handler = screenHandlers.get(currentScreen);
    if (handler != null) {
      if (handler.acceptHandler(expression)) {
        return;
      }
    }
    DisplayView view = getDisplayBuffer();
    // Unlike onResult, a non-variable buffer gets the Cell as it is, not a numeric evaluation.
    if (view != null) {
      if (view instanceof VariableExpressionView) {
        ((VariableExpressionView) view).setValue(expression);
      } else {
        view.showExpression(expression);
      }
    }
  }

  @Override
  public void onCursorShown() {
    super.onCursorShown();
    // Showing the cursor refreshes the current handler and hiding it resets the handler, in both
    // cases after the base class runs.
    if (currentScreen != null) {
      FragmentView handler = screenHandlers.get(currentScreen);
      if (handler != null) {
        handler.refresh();
      }
    }
  }

  @Override
  public void onCursorHidden() {
    super.onCursorHidden();
    if (currentScreen != null) {
      FragmentView handler = screenHandlers.get(currentScreen);
      if (handler != null) {
        handler.reset();
      }
    }
  }

  @Override
  public void setDisplayBuffer(GestureDisplayView display) {
    this.displayBuffer = display;
    // A null display just clears the buffer.
    if (display != null) {
      disableInactiveCursor(display);
    }
  }

  /**
   * Disables the cursor on a display that is not the active one.
   */
  private void disableInactiveCursor(GestureDisplayView display) {
    // Identity test against mainDisplay: when the buffer is the main display its cursor stays on.
    if (display != getEditor()) {
      display.getCursor().setVisible(false);
      display.setCursorEnable(false);
    }
  }


  private void hideTooltip() {
    // Relies on tooltipView set in onViewCreated; refresh and showScreen reach this with no null
    // check.
    tooltipView.setVisibility(View.GONE);
  }

  private void showTooltip(DisplayView view, Cell expression, int cursorIndex) {
    if (tooltipView == null)
      return;
    // Views that are not Android views or have no parent are skipped, since their position cannot
    // be measured.
    if (!(view instanceof View))
      return;
    View view2 = (View) view;
    if (view2.getParent() == null) {
      // not attached, ignore
      return;
    }
    // Looks up the function at the cursor index; with no function there the tooltip is hidden.
    NamedFunction function = ExpressionUtils.getFunctionAt(expression, cursorIndex);
    if (function != null) {
      // Syntax is looked up by the function's text first and its display string second; when both
      // miss, the tooltip is hidden and not moved.
      String help = FunctionSyntax.lookupSyntax(function.getText());
      if (help != null) {
        tooltipView.setText(help);
        tooltipView.setVisibility(View.VISIBLE);
      } else {
        help = FunctionSyntax.lookupSyntax(function.toDisplayString());
        if (help == null) {
          hideTooltip();
          return;
        }
        tooltipView.setText(help);
        tooltipView.setVisibility(View.VISIBLE);
      }
      // Positioning needs a ViewGroup root and margin layout params; otherwise the text changes
      // but the old position stays.
      if (getView() instanceof ViewGroup && tooltipView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        //TOOLTIP HEIGHT:
        int lines = tooltipView.getText().toString().contains("\n") ? 2 : 1;
        Paint.FontMetrics fontMetrics = tooltipView.getPaint().getFontMetrics();
        float height = fontMetrics.descent - fontMetrics.ascent;
        int tooltipHeight = (int) Math.max(tooltipView.getHeight(), height * lines);
        ViewGroup parent = (ViewGroup) getView();

        //DISPLAY VIEW RELATIVE-TO-PAGE VIEW:
        Rect location = new Rect();
        // Starting from an empty rect, this moves its top-left into the root's coordinates, giving
        // the display's position on the page.
        parent.offsetDescendantRectToMyCoords(view2, location);

        //UPDATE TOOLTIP LOCATION:
        ViewGroup.MarginLayoutParams rlp = (ViewGroup.MarginLayoutParams) tooltipView.getLayoutParams();

        // Example: tooltipHeight 40 and a display top of 100 give topMargin 60, above it; a top of
        // 20 gives 20 plus the display height, below it.
        if (location.top >= tooltipHeight) {
          //render tooltip above the display view
          rlp.topMargin = location.top - tooltipHeight;
        } else {
          //render tooltip below the display view
          rlp.topMargin = location.top + view2.getHeight();
        }
        rlp.leftMargin = location.left;
        tooltipView.requestLayout();
      }
    } else {
      hideTooltip();
    }
  }

  @Override
  public void onExpressionChanged(DisplayView view, Cell expr) {
    // Content edits place the tooltip by the cursor index, while selection changes use the
    // selection end.
    showTooltip(view, expr, view.getCursorIndex());
  }

  @Override
  public void onCursorChanged(DisplayView view, int start, int end, Cell expr) {
    showTooltip(view, expr, end);
  }


  @Override
  public void onExpressionAdded(Cell expr) {
    // Hands the added expression to the user-function screen.
    UserFunctionActivity.start(expr, getActivity());
  }

  /**
   * Opens the details screen for the current panel expression.
   */
  public void exportExpression() {
    // Both the listener and its input presenter must exist, else nothing happens.
    if (listener != null) {
      ActivityCallbacks activeInput = listener.getInputController().getPresenter();
      if (activeInput != null) {
        Cell expression = activeInput.getExpression();
        try {
          // The converted string is unused, but a throwing conversion stops the launch and reaches
          // showError like a launch failure; 142 is the request code.
          ExpressionConverter.toStringWithSettings(expression, listener.createCalcSettingsForTask());
          ExpressionDetailsActivity.startForResult(
              getActivity(), expression, 142
          );
        } catch (Exception ex) {
          listener.showError(ex);
        }
      }
    }
  }


  @Override
  public void reset() {
    // HOME refreshes its controller only when it is a HomeDisplayController.
    if (currentScreen == Screen.HOME) {
      FragmentView handler = screenHandlers.get(Screen.HOME);
      if (handler instanceof HomeDisplayController) {
        ((HomeDisplayController) handler).onRefresh();
      }
    } else if (screenHandlers.get(currentScreen) != null) {
      // ENTER's last step off home is the editor's own: it moves to the next cell.
      screenHandlers.get(currentScreen).reset();
    }
  }

  @Override
  public void addListEntry(MatrixTokenBase matrix) {
    // The cast relies on onViewCreated registering a MatrixEditorControl here; the screen is shown
    // even when no editor is registered.
    MatrixEditorControl editor = (MatrixEditorControl) screenHandlers.get(Screen.MATRIX_EDITOR);
    if (editor != null) {
      editor.selectMatrix(matrix);
    }
    showScreen(Screen.MATRIX_EDITOR);
  }

  /** The expression being typed (the listener's setExpression) goes to the display with the cursor. */
  @Override
  public void setExpression(Cell expression) {
    GestureDisplayView display = getDisplay();
    if (display != null) {
      // Every display gets HIGHLIGHT_ASSIGNED_VARIABLE plus the display flag from the current
      // settings.
      EnumSet flags = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
      flags.add(settings.getDisplayFlag());
      // Identity check: when the display already holds this very Cell it is not set again, only
      // laid out and redrawn so its current content shows.
      if (display.getExpression() != expression) {
        if (display instanceof VariableExpressionView) {
          ((VariableExpressionView) display).setValue(expression, flags, Scope.GLOBAL.buildDefaults());
        } else {
          display.setExpression2(expression, flags, Scope.GLOBAL.buildDefaults());
        }
      } else {
        display.requestLayout();
        display.invalidate();
      }
      // buttons is used without a null check, so this needs onViewCreated to have run.
      buttons.updateButtonVisibility();
    }
  }

  @Override
  public void onExpressionRemoved(Cell expression) {
    // Skipped when detached, since requireActivity throws without an activity.
    if (getActivity() != null) {
      SelectUnitConverterCategoryActivity.launch(requireActivity(), expression);
    }
  }

  @Override
  public void refresh() {
    // Shows the current handler, then hides any tooltip and recomputes the buttons.
    FragmentView handler = screenHandlers.get(currentScreen);
    if (handler != null) {
      handler.show();
    }
    hideTooltip();
    buttons.updateButtonVisibility();
  }



  @Override
  public void setDisplayMode(GestureDisplayView display) {
    // The old display loses its cursor, cursor listener and expression listener, so only the new
    // display drives the tooltip; its context menu moves from primary to tertiary options.
    GestureDisplayView oldDisplay = mainDisplay;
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
    // display must be non-null, as it is used directly from here on.
    mainDisplay = display;
    mainDisplay.setZoomEnable(true);
    mainDisplay.setEnableGestureDetector(true);

    //listeners
    mainDisplay.setCursorEnable(true);
    mainDisplay.setOnCursorChangeListener(this);
    mainDisplay.addExpressionChangeListener(this);

    mainDisplay.getContextMenuOptions().setPrimary(true);
    mainDisplay.getContextMenuOptions().setTertiary(false);
    mainDisplay.getContextMenuOptions().setSecondary(true);
    mainDisplay.setContextMenuDelegate(this);
    // Focus is requested 500 ms later through the display's own post; an exception while setting
    // focus is only logged.
    try {
      //FOCUS TO MAIN DISPLAY
      mainDisplay.setFocusable(true);
      mainDisplay.setFocusableInTouchMode(true);

      //request focus after a short delay:
      mainDisplay.postDelayed(new Runnable() {
        @Override
        public void run() {
          DisplayFragment.this.focusMainDisplay();
        }
      }, 500);
    } catch (Exception e) {
      Logger.debugThrowable(TAG, e);
    }

    // pass the variable's value on to the panel content
    if (listener != null) {
      // Only a variable display passes on its variable's value; the presenter is cast to the
      // keyboard listener type, and a missing panel or presenter skips this.
      if (display instanceof VariableExpressionView) {
        PanelCallbacks panel = listener.getInputController();
        if (panel != null) {
          if (panel.getPresenter() != null) {
            ((Ti84KeyboardListener) panel.getPresenter()).setExpression(((VariableExpressionView) display).getVariable().getValue());
          }
        }
      }
    }
  }

  private void updateButtons() {
    buttons.updateButtonVisibility();
  }


  @Override
  public void showScreen(Screen screen) {
    // Before onViewCreated sets the flipper nothing happens; showing the current screen again
    // neither pushes history nor refreshes.
    if (editorFlipper == null) {
      return;
    }
    if (currentScreen == screen) {
      return;
    }
    // The outgoing handler gets resume() and the incoming one hide(), around the flipper switch.
    screenHistory.push(screen);
    {
      Screen oldScreen = currentScreen;
      FragmentView handler = screenHandlers.get(oldScreen);
      if (handler != null) {
        handler.resume();
      }
    }
    currentScreen = screen;
    // The child whose id equals the screen's resId is shown; if none matches, the flipper keeps
    // its child while currentScreen still changes.
    for (int i = 0; i < editorFlipper.getChildCount(); i++) {
      if (editorFlipper.getChildAt(i).getId() == screen.getResId()) {
        editorFlipper.setDisplayedChild(i);
        break;
      }
    }
    FragmentView handler = screenHandlers.get(screen);
    if (handler != null) {
      handler.hide();
    }
    hideTooltip();
    buttons.updateButtonVisibility();
  }

  @Override
  public boolean isReadOnly() {
    // On HOME this calls show() on the home handler as a side effect, and answers true only when
    // that handler exists.
    if (currentScreen == Screen.HOME) {
      FragmentView handler = getEditor(Screen.HOME);
      if (handler != null) {
        handler.show();
        return true;
      }
      return false;
    }
    return super.isReadOnly();
  }




  /**
   * Updates the buttons on the view thread.
   */
  @Override
  public void onRefresh(SettingsReader prefs) {
    // Posting to the view runs the update on the UI thread; before the view or buttons exist the
    // update is dropped.
    if (buttons != null && getView() != null) {
      getView().post(() -> updateButtons());
    }
  }

  @Override
  public int getPageCount() {
    // Reports the root view's width in pixels, or -1 without a view.
    if (getView() != null)
      return getView().getWidth();
    return -1;
  }

  @Override
  public int getPageIndex() {
    // Reports the root view's height in pixels, or -1 without a view.
    if (getView() != null)
      return getView().getHeight();
    return -1;
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The tooltip hides itself on tap.
    tooltipView = (TextView) view.findViewById(R.id.htxcfgghak_wapwtw_dclrhpslluzs);
    tooltipView.setOnClickListener((v)->hideView(v));
    // buttons and editorFlipper must both be set before showScreen(HOME) below, which uses them.
    buttons = new DisplayButtons(view, this);
    long start = System.currentTimeMillis();
    editorFlipper = (ViewFlipper) view.findViewById(R.id.hkbjoofywldnonkhzfsmuceashmoli);

    // Seventeen screens get a handler each, every one built with this fragment as host.
    screenHandlers.put(Screen.HOME, new HomeDisplayController(this));
    screenHandlers.put(Screen.STAT_PLOT_EDITOR, new RecyclerFragment(this));
    screenHandlers.put(Screen.GRAPH_EDITOR, new GraphListFragment(this));
    screenHandlers.put(Screen.LIST_EDITOR, new ListEditorControl(this));
    screenHandlers.put(Screen.MATRIX_EDITOR, new MatrixEditorControl(this));
    screenHandlers.put(Screen.VARIABLES_EDITOR, new ExpressionListFragment(this));
    screenHandlers.put(Screen.TABLE_AUTO, new TableAutoView(this));
    screenHandlers.put(Screen.TABLE_MANUAL, new TableManualView(this));
    screenHandlers.put(Screen.TI84_TABLE_SETUP, new TableSetupFragment(this));
    screenHandlers.put(Screen.TI36_TABLE_SETUP, new TableSetupPage(this));
    screenHandlers.put(Screen.TI36_TABLE_FUNCTION_EDITOR, new TableSetupStep(this));
    screenHandlers.put(Screen.NUMERIC_EQUATION_EDITOR, new VariableEditorControl(this));
    screenHandlers.put(Screen.NUMERIC_SOLVER_VARIABLE_SELECTION, new SolveFragment(this));
    screenHandlers.put(Screen.POLYNOMIAL_COEFFICIENTS_EDITOR, new SolveEditorControl(this));
    screenHandlers.put(Screen.SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR, new ResultEditorControl(this));
    screenHandlers.put(Screen.LIST_RESULT, new ResultListControl(this));
    screenHandlers.put(Screen.FUNCTION_WIZARD, new FunctionWizardView(this));
    LayoutInflater inflater = LayoutInflater.from(view.getContext());
    // Each handler inflates into the ViewGroup whose id is its screen's resId; HashMap iteration
    // gives no fixed creation order.
    for (Map.Entry<Screen, FragmentView> entry : screenHandlers.entrySet()) {
      ViewGroup group = (ViewGroup) view.findViewById(entry.getKey().getResId());
      entry.getValue().createView(inflater, group);
    }
    // currentScreen is still null, so this switches and makes HOME the first history entry;
    // updateTextSize then hands settings to every handler.
    showScreen(Screen.HOME);
    updateTextSize();
    long stop = System.currentTimeMillis();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration spans onStart to onStop, matched by the unregister in onStop.
    AppConfig.getInstance().register(this);
  }

  @Override
  public void onStop() {
    // Unregisters before the base stop, then calls onStop on every handler, shown or not.
    AppConfig.getInstance().unregister(this);
    super.onStop();

    for (FragmentView handler : screenHandlers.values()) {
      handler.onStop();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.wcchlzqwesdprqrwgujnlvohpvsgxlvffzgmdywdzudnrhagjqixh, container, false);
  }

  @Override
  public void updateTextSize() {
    super.updateTextSize();
    for (FragmentView handler : screenHandlers.values()) {
      // Each handler gets the shared settings; if this runs before onViewCreated the map is empty
      // and nothing is attached.
      handler.attachPresenter(settings);
    }
  }

  @Override
  public FragmentView getActiveEditor() {
    // Null when the current screen has no handler, including before the first showScreen.
    return getEditor(getScreen());
  }
  private static void hideView(View v) {
    v.setVisibility(View.GONE);
  }

  private void focusMainDisplay() {
    // Runs from the delayed post in setDisplayMode, so it focuses whatever mainDisplay is at that
    // moment.
    mainDisplay.requestFocus();
  }

  // Passes a copy of the view's expression to the listener
  @Override
  public void onViewAttached(FormulaDisplayView view) {
    Cell expression = view.getExpression();
    // Empty expressions are ignored, and so is everything when there is no listener.
    if (!expression.isEmpty()) {
      if (listener != null) {
        Cell pastedCell = expression.copy();
        listener.appendExpression(pastedCell);
      }
    }
  }

  // Pastes the clipboard content, or reports an empty clipboard
  @Override
  public void onViewDetached(FormulaDisplayView view) {
    try {
      Context appContext = getContext();
      // Without a context nothing happens, not even a toast.
      if (appContext == null)
        return;
      Cell copied = ExpressionClipboardManager.getInstance().get(appContext);
      // When the clipboard has content but there is no listener, the empty-clipboard toast still
      // shows.
      if (copied != null) {
        if (listener != null) {
          listener.appendExpression(copied);
          return;
        }
      }
      UiHelper.showToastRes(getActivity(), R.string.clipboard_empty, Toast.LENGTH_SHORT);
    } catch (Exception e) {
      // Any exception while reading or appending shows the invalid-input toast instead.
      UiHelper.showToastRes(getActivity(), R.string.error_message_invalid_input, Toast.LENGTH_SHORT);
      e.printStackTrace();
    }
  }

  @Override
  public CalculatorSettings getGraphState() {
    // The same settings object the handlers receive in updateTextSize.
    return settings;
  }

}
