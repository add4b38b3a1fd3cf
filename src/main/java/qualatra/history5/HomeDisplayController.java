/*
 * Manages a calculator display area that keeps a scrolling list of archived input/result pairs
 * above one live editor panel. createView looks up the container and scroll host, then
 * restoreHistory builds a panel for each saved entry and restoreCurrentExpression builds the live
 * panel, which may start with the saved input. Each call to rebuildEditor archives the current
 * editorPanel by re-wiring its views and adding them to displayViews, then builds a new one.
 * moveNext and movePrevious walk selectedView through displayViews, and resultPopups maps a view
 * to the result its format popup shows. On stop, the live input and the history list are written
 * on a background thread.
 */
package qualatra.history5;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.HistoryListLayout;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import qualatra.annotation.DocEntry;
import qualatra.calc.settings.Cell;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.codec2.ResultType;
import qualatra.database.JavaSerialDatabase;
import qualatra.editor3.BaseFragment;
import qualatra.expression2.BracketTokenUtil;
import qualatra.display3.DisplayViews;
import qualatra.display3.ScrollController;
import qualatra.keyboard.BasicListener;
import qualatra.editor4.DisplayView;
import qualatra.operator2.Constants;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.popup2.ResultFormatPopup;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.container.TrackedList;
import qualatra.util2.Logger;
import qualatra.util2.ThreadUtils;
import qualatra.analytics.Analytics;
import qualatra.reporting.ErrorReporter;
import qualatra.scroll.ScrollHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class HomeDisplayController extends BaseFragment {
    private static final String TAG = "HomeDisplayController";
    /**
     * saveHistory trims to this many entries only when writing, so the in-memory history list can
     * grow past it.
     */
    private static final int MAX_HISTORY_SIZE = 30;
    /**
     * Multiplies the display font size for the smaller history line, so a font size of 20 gives
     * 16.
     */
    private static final float                           SMALL_TEXT_SCALE             = 0.8f;
    /**
     * Lets onStart post scrollToBottom with a 200 ms delay.
     */
    private final        Handler                         handler                      = new Handler();
    private final        String                          historyFileName              = "TiHomeDisplayViewController.json";
    private final        String                          currentFileName              = "HomeDisplayViewController.current.json";
    /**
     * Holds the views of archived panels in the order they were archived, each display then its
     * keypad; the history view is never added, so navigation skips it.
     */
    private              TrackedList<GestureDisplayView> displayViews                 = new TrackedList<>();
    /**
     * Null means the live editor has focus rather than an archived view.
     */
    private              GestureDisplayView              selectedView                 = null;
    /**
     * Starts as a no-argument DisplayViews, and the code checks each of its views for null before
     * using it.
     */
    private              DisplayViews                    editorPanel                  = new DisplayViews();
    /**
     * Each entry is linked to its panel's views through setInput or its constructor, which lets
     * isActive find and remove them.
     */
    private              List<DisplayEntry>        history                      = new ArrayList<>();
    /**
     * Keyed by view with weak keys, so an entry lapses once its view is otherwise unreachable.
     */
    private              WeakHashMap<GestureDisplayView, ExpressionResult> resultPopups                 = new WeakHashMap<>();
    protected            HistoryListLayout               displayContainer;
    private              ScrollController scrollHost;
    protected            CalculatorSettings              themeConfig;

    public HomeDisplayController(DisplayFragment host) {
        super(host);
    }

    /**
     * Reads the saved input only when history is enabled and a context exists. A read failure is
     * logged and reported, and then the editor is built empty.
     */
    private void restoreCurrentExpression() {
        Cell text = null;

        // Attempt to restore current expression only if not disabled and context is available
        if (themeConfig.isHistoryEnabled() && host.getContext() != null) {
            JavaSerialDatabase jsonDatabase = new JavaSerialDatabase(host.getContext());
            try {
                text = jsonDatabase.readText(currentFileName);
            } catch (Exception e) {
                Logger.debug(TAG, e.getMessage());
                ErrorReporter.report(e);
            }
        }

        // Rebuild editor regardless, potentially to empty state if text is null
        rebuildEditor(text);
    }

    /**
     * Returns null when displayContainer has not been found yet, since rebuildEditor needs it.
     */
    public DisplayViews createEmptyEditor() {
        return rebuildEditor(null);
    }

    /**
     * Snapshots the live panel with its views, both expressions and any remembered result for its
     * keypad. It does nothing unless both the display and the keypad exist.
     */
    private void addHistoryEntry() {
        if (editorPanel.getDisplay() != null && editorPanel.getKeypad() != null) {
            history.add(new DisplayEntry(editorPanel, editorPanel.getDisplay().getExpression(), editorPanel.getKeypad().getExpression(), resultPopups.get(editorPanel.getKeypad())));
        }

    }

    /**
     * Scrolls to the bottom after appending so the line being edited stays in view.
     */
    private void applyExpression(Cell expression) {
        host.getPresenter().appendExpression(expression);
        ScrollController scrollView;
        if ((scrollView = scrollHost) != null) {
            scrollView.fullScroll2(View.FOCUS_DOWN, -1);
        }
    }

    /**
     * Ignores views that are not GestureDisplayView and null or empty expressions. When the live
     * editor already has content, or has no display, the user must confirm before the copy is
     * appended. Otherwise the copy goes straight in.
     */
    private void showInsertDialog(View view) {
        Cell expression;
        if (view instanceof GestureDisplayView && (expression = ((GestureDisplayView) view).getExpression()) != null && !expression.isEmpty()) {
            Cell copy = expression.copy();
            if (editorPanel.getDisplay() == null || !editorPanel.getDisplay().getExpression().isEmpty()) {
                FragmentActivity activity = host.getActivity();
                if (activity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(R.string.message_insert_expression_to_editor);
                    // The copy is captured before the dialog appears, so the positive button
                    // inserts the expression as it was when tapped.
                    builder.setPositiveButton(R.string.yes, (dialog, which) -> confirmInsert(copy, dialog, which));
                    builder.setNegativeButton(R.string.cancel, (dialog, which) -> cancelInsert(dialog, which));
                    new AutoClosableDialogHandler(activity).showDialogIfResumed(builder);
                }
            } else {
                applyExpression(copy);
            }
        }
    }

    private void onExpressionClick(View view) {
        showInsertDialog(view);
    }

    /**
     * A tap on a result opens its format popup, but only if a result was remembered for that view.
     */
    private void onResultClick(View view) {
        if (view instanceof GestureDisplayView) {
            showResultPopup((GestureDisplayView) view);
        }
    }

    /**
     * Runs after a delay, so it checks isResumed again because the fragment may have paused in the
     * meantime.
     */
    private void scrollToBottom() {
        if (isResumed()) {
            ScrollController scrollView;
            if ((scrollView = scrollHost) != null) {
                scrollView.fullScroll2(View.FOCUS_DOWN, -1);
            }
        }

    }

    private void confirmInsert(Cell expression, DialogInterface dialog, int which) {
        applyExpression(expression);
        dialog.dismiss();
    }

    private static void cancelInsert(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void saveCurrentExpression(JavaSerialDatabase database, Cell data) {
        database.writeValue(currentFileName, data);
    }

    /**
     * Removes from the front, dropping the oldest entries, so 33 entries become the last 30. This
     * changes the passed list, and persistOnStop passes a copy so the history field is untouched.
     */
    private void saveHistory(List data, Context context) {
        while (data.size() > MAX_HISTORY_SIZE) {
            data.remove(0);
        }

        DisplayHistoryStore.saveHistory(context, historyFileName, data);
    }

    /**
     * Returns the view that had the from ID, or null when no such view exists under root.
     */
    private View resetViewId(ViewGroup root, int from, int to) {
        View view = root.findViewById(from);
        if (view != null) {
            view.setId(to);
        }

        return view;
    }

    /**
     * Replaces history with the loaded list. Views are built only when the container exists and
     * history is enabled. Each createEmptyEditor call archives the panel built on the previous
     * pass, which adds its views to displayViews.
     */
    private void restoreHistory() {
        Context context = host.getContext();
        if (context == null) {
            return;
        }

        try {
            // Load data from storage
            List<DisplayEntry> loadedData = DisplayHistoryStore.loadHistory(context, historyFileName);
            history = loadedData;

            if (displayContainer != null) {
                // Called before rebuilding so the restored panels are not added on top of existing
                // ones.
                displayContainer.onReset();

                if (!loadedData.isEmpty() && themeConfig.isHistoryEnabled()) {
                    for (DisplayEntry entry : loadedData) {
                        DisplayViews created = createEmptyEditor();
                        
                        if (created.getDisplay() != null) {
                            created.getDisplay().showExpression(entry.getDisplayingInput());
                        }
                        if (created.getKeypad() != null) {
                            created.getKeypad().showExpression(entry.getDisplayingResult());
                        }
                        // Links the entry to its views so that isActive can later remove them
                        // together.
                        entry.setInput(created);
                        
                        if (entry.getResult() != null) {
                            // Keyed by the keypad view, so tapping a restored result reopens its
                            // format popup.
                            resultPopups.put(created.getKeypad(), entry.getResult());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure partway through leaves history as loaded and whatever panels were already
            // built.
            Logger.errorThrowable(TAG, e);
        }
    }

    /**
     * Values are copied on the calling thread, and only the writes run in the background. The live
     * input is saved only when the display is a VariableExpressionView.
     */
    private void persistOnStop() {
        Context context = host.getContext();
        if (context == null) {
            return;
        }

        if (editorPanel.getDisplay() != null) {
            GestureDisplayView display = editorPanel.getDisplay();

            try {
                if (display instanceof VariableExpressionView) {
                    VariableExpressionView variableView = (VariableExpressionView) display;
                    Cell value = variableView.getVariable().getValue().copy();
                    JavaSerialDatabase database = new JavaSerialDatabase(host.getContext());
                    ThreadUtils.executeInBackground(() -> saveCurrentExpression(database, value));
                }
            } catch (Exception e) {
                Logger.errorThrowable(TAG, e);
                ErrorReporter.report(e);
            }
        }

        // Takes a snapshot so the background trim in saveHistory works on its own list and not on
        // the field.
        List<DisplayEntry> data = new ArrayList<>(this.history);
        ThreadUtils.executeInBackground(() -> saveHistory(data, context));
    }

    /**
     * Requires the hosting activity to be an AppCompatActivity for the cast. Any exception is
     * printed, and then no popup is shown.
     */
    private void showResultPopup(GestureDisplayView sender) {
        ExpressionResult result = resultPopups.get(sender);
        if (result == null) {
            return;
        }

        try {
            FragmentActivity activity = host.getActivity();
            if (activity != null) {
                ResultFormatPopup popup = new ResultFormatPopup((AppCompatActivity) activity, result);
                popup.showAsDropDown(sender);
                Analytics.logEvent("click_show_result_format", new Bundle());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void rememberResult(GestureDisplayView expressionView, ExpressionResult result) {
        resultPopups.put(expressionView, result);
    }

    /**
     * Moves the selection down one archived view. For displayViews [d0,k0,d1,k1], k0 moves to d1,
     * while k1 gives index 4, equal to the size, so the selection clears and the scroll goes to
     * the live keypad. It returns true whenever something was selected; otherwise the base class
     * handles it.
     */
    @Override
    public boolean moveNext() {
        Log.d(TAG, "moveToDownEditor() called");
        if (this.selectedView != null && !displayViews.isEmpty()) {
            this.selectedView.setSelected(false);
            int index = displayViews.indexOf(this.selectedView) + 1;
            if (index < displayViews.size()) {
                this.selectedView = displayViews.get(index);
            } else {
                this.selectedView = null;
                if (scrollHost != null) {
                    if (editorPanel.getKeypad() != null) {
                        ScrollHelper.scrollTo(scrollHost, editorPanel.getKeypad());
                    }

                }
            }

            if (this.selectedView != null) {
                this.selectedView.setSelected(true);
                if (scrollHost != null) {
                    ScrollHelper.scrollTo(scrollHost, this.selectedView);
                }
            }

            return true;
        } else {
            return super.moveNext();
        }
    }

    @Override
    public boolean isRetained() {
        return true;
    }

    /**
     * From the live editor, the first press selects the last archived view. When BracketTokenUtil
     * finds a closing bracket before the cursor it returns false, and the base class is not
     * consulted. At index 0 the selection stays on the first view and the method still returns
     * true.
     */
    @Override
    public boolean movePrevious() {
        Log.d(TAG, "moveToUpEditor() called");
        if (editorPanel.getDisplay() != null && !displayViews.isEmpty()) {
            if (selectedView == null) {
                ExpressionDisplayView display = editorPanel.getDisplay();
                Cell expr = display.getExpression();
                if (!expr.isEmpty() && BracketTokenUtil.findCloseBracketBefore(display.getExpression(), display.getCursorIndex() - 1) >= 0) {
                    return false;
                }
            }

            if (selectedView != null) {
                selectedView.setSelected(false);
            }

            if (selectedView == null) {
                selectedView = displayViews.get(displayViews.size() - 1);
            } else {
                int index = displayViews.indexOf(selectedView);
                if (index > 0) {
                    selectedView = displayViews.get(index - 1);
                }
            }

            if (selectedView != null) {
                selectedView.setSelected(true);
                if (scrollHost != null) {
                    ScrollHelper.scrollTo(scrollHost, selectedView);
                }
                return true;
            }
        }
        return super.movePrevious();
    }

    /**
     * Archives the current panel by giving it fixed IDs, disabling its cursor, enabling zoom and
     * gestures, and making a tap offer to insert its expression. It then registers those views,
     * builds a new panel from the container target and wires it up. When resumed, it also hands
     * the new views to host and scrolls after the next layout.
     */
    public DisplayViews rebuildEditor(Cell text) {
        HistoryListLayout displayContainerCopy = this.displayContainer;
        if (displayContainerCopy == null) {
            return null;
        }

        // Reset IDs
        resetViewId(displayContainerCopy, R.id._npblivszqysibdmwrc_yadyjtgiqm, View.NO_ID);
        // The first call clears the ID held by the older archived display so this call can move
        // the previous display's ID to it. The just-archived display then takes that freed ID
        // below, so the two IDs always follow the two most recent displays.
        resetViewId(displayContainerCopy, R.id.jhnhwwpc_slcl_pnpvwrryouxswpuc, R.id._npblivszqysibdmwrc_yadyjtgiqm);
        resetViewId(displayContainerCopy, R.id.nlpqjbgihirgrdoajvgovugd__ypev, View.NO_ID);
        resetViewId(displayContainerCopy, R.id.tx_dkyimlwidfujgifpclzztg_xyoh, View.NO_ID);

        // Configure display view listeners
        if (editorPanel.getDisplay() != null) {
            editorPanel.getDisplay().setId(R.id.jhnhwwpc_slcl_pnpvwrryouxswpuc);
            editorPanel.getDisplay().setZoomEnable(true);
            editorPanel.getDisplay().setEnableGestureDetector(true);
            editorPanel.getDisplay().setCursorEnable(false);
            editorPanel.getDisplay().setOnClickListener(this::onExpressionClick);
        }

        if (editorPanel.getKeypad() != null) {
            editorPanel.getKeypad().setId(R.id.nlpqjbgihirgrdoajvgovugd__ypev);
        }

        if (editorPanel.getHistory() != null) {
            editorPanel.getHistory().setId(R.id.tx_dkyimlwidfujgifpclzztg_xyoh);
        }

        // Register views for tracking
        if (editorPanel.getDisplay() != null) {
            // Display is added before keypad so that index order matches top-to-bottom order for
            // moveNext and movePrevious.
            displayViews.add(editorPanel.getDisplay());
        }
        if (editorPanel.getKeypad() != null) {
            displayViews.add(editorPanel.getKeypad());
        }

        // Create the new editor section
        editorPanel = new DisplayViews(displayContainerCopy.getTarget());

        // Initialize expression display content
        if (editorPanel.getDisplay() != null) {
            // The header view is given to the display as its scroll controller by a cast, so it
            // must implement ScrollController.
            View scrollView = editorPanel.getHeader();
            GestureDisplayView display = editorPanel.getDisplay();
            display.setScrollView((ScrollController) scrollView);

            if (text != null && display instanceof VariableExpressionView) {
                VariableExpressionView variableView = (VariableExpressionView) display;
                variableView.setValue(text);
                // Puts the cursor after the last token, so a 5-token value gives cursor index 5.
                variableView.setCursorIndex(text.size());
            }
        }

        if (editorPanel.getKeypad() != null) {
            editorPanel.getKeypad().setOnClickListener(this::onResultClick);
        }

        if (editorPanel.getHistory() != null) {
            editorPanel.getHistory().setTextSize(SMALL_TEXT_SCALE * themeConfig.getDisplayFontSize());
        }

        // Handle fragment resume state
        if (isResumed()) {
            host.setDisplayMode(editorPanel.getDisplay());
            host.setDisplayBuffer(editorPanel.getKeypad());

            // Scroll to bottom after layout
            final DisplayViews createdPanel = editorPanel;
            // The listener removes itself on the first call so the scroll is scheduled once per
            // rebuild and not on every layout pass.
            createdPanel.getTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    createdPanel.getTreeObserver().removeOnGlobalLayoutListener(this);
                    onStart();
                }
            });
        }

        return editorPanel;
    }


    public void onEmptyHook() {
    }

    /**
     * Blanks the keypad and history lines of the live panel and always returns true.
     */
    @Override
    public boolean hasPendingChanges() {
        if (editorPanel.getKeypad() != null) {
            editorPanel.getKeypad().showExpression(new Cell());
        }

        if (editorPanel.getHistory() != null) {
            editorPanel.getHistory().showExpression(new Cell());
        }

        return true;
    }

    /**
     * When not resumed, the base class handles the result. Otherwise the keypad shows it either as
     * a variable value or as a numeric evaluation under current settings, and the result is
     * remembered for its popup.
     */
    @Override
    public boolean onValueEntered(ExpressionResult result) {
        if (!isResumed()) {
            return super.onValueEntered(result);
        }

        DisplayView editorDisplay = this.editorPanel.getKeypad();
        if (editorDisplay != null) {
            if (editorDisplay instanceof VariableExpressionView) {
                VariableExpressionView editorDisplayView = (VariableExpressionView) editorDisplay;
                editorDisplayView.setValue(result);
            } else {
                editorDisplay.showExpression(result.evaluateNumeric(themeConfig));
            }
            rememberResult(editorPanel.getKeypad(), result);
        }

        GestureDisplayView historyDisplay = this.editorPanel.getHistory();
        if (historyDisplay != null) {
            // View visibility 0 is VISIBLE and 8 is GONE; the approximate line is hidden when
            // there is no simplified form.
            if (result.simplifyOrSelf() != null) {
                Cell simplifiedCell = result.simplifyOrSelf().evaluateNumeric(themeConfig);
                simplifiedCell.pushFront(Constants.approxOperator());
                historyDisplay.showExpression(simplifiedCell);
                historyDisplay.setVisibility(0);
            } else {
                historyDisplay.setVisibility(8);
            }
        }

        return true;
    }

    /**
     * The 200 ms delay gives the layout time to settle before scrollToBottom measures the bottom.
     */
    @Override
    public void onStart() {
        handler.postDelayed(this::scrollToBottom, 200L);
    }

    /**
     * Scrolls back to the top when pausing, but only if still resumed.
     */
    @Override
    public void onPause() {
        if (isResumed()) {
            if (scrollHost != null) {
                scrollHost.fullScroll2(View.FOCUS_UP, -1);
            }
        }

    }

    /**
     * Drops all tracked views, the selection and the in-memory history list, then builds a fresh
     * empty editor.
     */
    @Override
    public void onResume() {
        this.displayViews.clear();
        selectedView = null;
        this.history.clear();
        if (displayContainer != null) {
            displayContainer.onReset();
        }

        this.editorPanel = new DisplayViews();

        // Rebuild a fresh empty editor
        createEmptyEditor();
    }

    @Override
    public void onStop() {
        // The base class stops first, and then the current state is written.
        super.onStop();
        this.persistOnStop();
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {
        super.createView(inflater, container);
        // Settings are read before any restore because rebuildEditor uses the font size and
        // restore checks the history-enabled flag.
        themeConfig = CalculatorSettings.from(container.getContext());

        // 1. Find views
        displayContainer = (HistoryListLayout) container.findViewById(R.id.jzpciuciciygwjdpfgkojelfcnrabl);
        scrollHost = (ScrollController) container.findViewById(R.id.quhbsvndhss_bsfjhthszdisqofzfx);

        // 2. Restore state
        restoreHistory(); // Sets up previous history views
        restoreCurrentExpression(); // Sets up current input (or empty), creates the editorPanel views and adds them

        // 3. Scroll to the initialized state
        onStart();
    }


    /**
     * Archived views follow the container's size, while the live history line keeps the 0.8 scale.
     */
    @Override
    public void onSettingsChanged(CalculatorSettings newSettings) {
        super.onSettingsChanged(newSettings);
        int size = newSettings.getDisplayFontSize();
        if (displayContainer != null) {
            displayContainer.setTextSize(size);
        }

        if (editorPanel.getDisplay() != null) {
            editorPanel.getDisplay().setTextSize(size);
        }

        if (editorPanel.getKeypad() != null) {
            editorPanel.getKeypad().setTextSize(size);
        }

        if (editorPanel.getHistory() != null) {
            editorPanel.getHistory().setTextSize(size * SMALL_TEXT_SCALE);
        }

    }

    /**
     * Archives the live panel into history and starts a new editor with its cursor enabled, then
     * sets the model to show an evaluated result.
     */
    @Override
    @DocEntry
    public void onRefresh() {
        if (isResumed()) {
            this.addHistoryEntry();
            this.createEmptyEditor();

            if (editorPanel.getDisplay() != null) {
                editorPanel.getDisplay().setCursorEnable(true);
            }

            BasicListener model = getCurrentModel();
            if (model != null) {
                model.setDisplayState(ResultType.EVAL_RESULT);
            }

        }
    }

    /**
     * Deletes the history entry that owns selectedView, removes its views from tracking and from
     * the container, and then selects a neighbour. Removing index 2 selects the keypad of entry 1,
     * while removing index 0 selects the display of the new entry 0. It returns true whenever a
     * view was selected.
     */
    @Override
    public boolean isActive() {
        if (selectedView != null) {
            int idx = -1;
            for (int i = 0; i < history.size(); i++) {
                DisplayEntry entry = history.get(i);
                DisplayViews entryMap = entry.getInput();
                if (entryMap != null && (selectedView == entryMap.getDisplay() || selectedView == entryMap.getKeypad() || selectedView == entryMap.getHistory())) {
                    idx = i;
                    break;
                }
            }

            if (idx >= 0) {
                DisplayViews views = history.remove(idx).getInput();
                if (views != null) {
                    displayViews.remove(views.getDisplay());
                    displayViews.remove(views.getKeypad());
                    displayViews.remove(views.getHistory());
                    if (displayContainer != null) {
                        displayContainer.removeView(views.getRoot());
                    }
                }
                selectedView = null;
            }
            if (!history.isEmpty()) {
                // If idx is -1 no entry was removed, and Math.max makes entry 0 the target, whose
                // display is then selected.
                DisplayViews targetViews = history.get(Math.max(0, idx - 1)).getInput();
                if (targetViews != null) {
                    if (idx - 1 >= 0) {
                        selectedView = targetViews.getKeypad();
                    } else {
                        selectedView = targetViews.getDisplay();
                    }
                }
                if (selectedView != null) {
                    selectedView.setSelected(true);
                    if (scrollHost != null) {
                        ScrollHelper.scrollTo(scrollHost, selectedView);
                    }

                }
            }
            return true;
        }
        return super.isActive();
    }

    /**
     * The display is passed only when present, but the keypad is passed even when null.
     */
    @Override
    public void onHostResume() {
        super.onHostResume();
        if (editorPanel.getDisplay() != null) {
            host.setDisplayMode(editorPanel.getDisplay());
        }
        host.setDisplayBuffer(editorPanel.getKeypad());
    }

    /**
     * With a selection, inserts its expression into the live editor and returns focus there by
     * clearing the selection.
     */
    @Override
    public boolean isEditable() {
        if (selectedView != null) {
            Cell expression = this.selectedView.getExpression();
            selectedView.setSelected(false);
            selectedView = null;
            applyExpression(expression);
            return true;
        } else {
            return super.isEditable();
        }
    }

    /**
     * An undo request therefore deletes the selected history entry through isActive.
     */
    @Override
    public boolean canUndo() {
        return isActive();
    }
}
