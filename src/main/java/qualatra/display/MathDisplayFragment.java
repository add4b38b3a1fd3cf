/*
 * Fragment that shows the calculator's editor expression and its result, and, when history is
 * enabled, keeps earlier entries as a scrolling list. Results arrive through onResult, which also
 * records the ExpressionResult for the expression view so a tap can open the format popup, or
 * through showResult, which drops that record. attachHistoryViews freezes the current editor,
 * expression and result views and binds fresh ones from the history container, so any stored view
 * references must be re-read after it runs. The expression and resultExpression cells are shared
 * by most methods: they are filled at view creation from JSON arguments, saved state or the
 * database, and written back in onSaveInstanceState and onPause. The delete, insert and menu
 * buttons are shown or hidden from the current expression each time it changes.
 */
package qualatra.display;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.HistoryListLayout;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import qualatra.analytics.Analytics;
import qualatra.reporting.ErrorReporter;
import qualatra.baseconv.BaseDisplayFragment;
import qualatra.bundle.BundleSerializer;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.StringToken;
import qualatra.codec2.DisplayFragment;
import qualatra.config.AppConfig;
import qualatra.config.SettingsListener;
import qualatra.config.SettingsReader;
import qualatra.database.JavaSerialDatabase;
import qualatra.debug.DebugLog;
import qualatra.expression2.ExpressionUtils;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.json2.JsonParser;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView.PanelCallbacks;
import qualatra.ui.VisibilityListener;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.popup2.ResultFormatPopup;
import qualatra.result3.ExpressionResult;
import qualatra.util2.Logger;
import qualatra.util2.ThreadUtils;
import qualatra.display3.DisplayViews;
import qualatra.display3.ScrollController;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Stores current expression and its value in Java serialization format.
 * - Saving and Restoring the current expression and its value to the Database.
 * - Initializing and managing various UI components related to displaying the expression and its value.
 * - Managing the state of the UI (e.g., showing/hiding views, updating button visibility, etc.).
 * - Handling user interactions (e.g., clicking buttons).
 */
public class MathDisplayFragment extends DisplayFragment implements SettingsListener {

    /**
     * History of calculation results.
     */
    private HistoryListLayout displayContainer;

    /**
     * Expression view.
     */
    private SelectableDisplayView expressionView;

    /**
     * Result view.
     */
    private SelectableDisplayView resultView;

    /**
     * Expression holder.
     */
    private DisplayViews resultHolder;
    public static final String TAG = "MathDisplayFragment";
    // The current expression and its result.
    // The current expression.
    protected final Cell expression = new Cell();
    // The current result expression.
    protected final Cell resultExpression = new Cell();
    /**
     * The result line is drawn smaller than the main display: a display font size of 20 gives the
     * result view 20 * 0.8 = 16.
     */
    private static final float SMALL_TEXT_SCALE = 0.8F;
    /**
     * Maps each expression view to the ExpressionResult it shows, so a tap can open the format
     * popup for that entry; keys are held weakly, so an entry goes away once its view is garbage
     * collected.
     */
    private final WeakHashMap<GestureDisplayView, ExpressionResult> resultFormats = new WeakHashMap<>();
    /**
     * Buttons are looked up in onViewCreated and may stay null when neither the fragment's view
     * nor the activity has them.
     */
    private View deleteButton;
    private View insertButton;
    private View menuButton;
    /**
     * Set the expression view listeners.
     * @param view the expression view
     * @param views the views holding the footer
     */
    private void setupExpressionView(SelectableDisplayView view, DisplayViews views) {
        // This view only shows the result, so its cursor is hidden and disabled and a tap goes to
        // the shared resultClickListener instead.
        view.getCursor().setVisible(false);
        view.setCursorEnable(false);
        view.setOnClickListener(resultClickListener);
        // The footer follows the view's visibility, so it is never shown beside a hidden result.
        view.setOnVisibilityChangedListener(new VisibilityListener() {
            @Override
            public void onVisibilityChanged(int which) {
                if ((views != null) && (views.getFooter() != null)) {
                    views.getFooter().setVisibility(which);
                }
            }
        });
        // A tap on the footer behaves like a tap on the view itself.
        if ((views != null) && (views.getFooter() != null)) {
            views.getFooter().setOnClickListener(resultClickListener);
        }
    }

    /**
     * Returns the inherited scrollView, which can be null before the view is bound.
     */
    public static ScrollController getCallbacks(MathDisplayFragment fragment) {
        return fragment.scrollView;
    }

    /**
     * Same value as getCallbacks; the layout callback in attachHistoryViews uses this name after
     * the null check.
     */
    public static ScrollController getCallbackHost(MathDisplayFragment fragment) {
        return getCallbacks(fragment);
    }

    /**
     * Initialize the expressions values.
     *
     * @param savedInstanceState the saved instance state
     */
    private void restoreExpression(Bundle savedInstanceState) {
        // Three sources are tried in order: JSON in the arguments, then the saved instance state,
        // then the database; the first one that applies wins.
        final Bundle extra = getArguments();
        // If the arguments are not null, check if the expression type is JSON.
        if (extra != null) {
            final String expressionType = extra.getString("EXTRA_EXPRESSION_TYPE");
            final String expressionString = extra.getString("EXTRA_EXPRESSION_STRING");
            // The JSON path is taken only when both extras are present and the type is exactly
            // "JSON".
            if ((expressionType != null) && (expressionString != null) && expressionType.equals("JSON")) {
                try {
                    final JsonObject expr = new JsonObject(expressionString);
                    final Cell expression = JsonParser.parseTokens(expr.getElement());
                    if (getEditor() != null) {
                        getEditor().showExpression(expression);
                        // Places the cursor after the last token, so typing continues at the end
                        // of the loaded expression.
                        getEditor().setCursorIndex(expression.size());
                    }
                    this.expression.setAll(expression);
                    updateButtonVisibility(expression);
                    // Returning here skips the bundle and database restore, which is why this path
                    // updates the buttons on its own.
                    return;
                } catch (JsonException e) {
                    // A parse failure is logged and falls through to the saved state or database
                    // path.
                    Logger.errorThrowable(TAG, e);
                }
            }
        }
        // If the savedInstanceState is not null, restore the expression from the saved instance state.
        if (savedInstanceState != null) {
            // A non-null bundle means the fragment is being recreated, so its in-memory state wins
            // over the database copy.
            restoreFromBundle(savedInstanceState);
        } else {
            // Load the saved expressions from the Java Serialization Database.
            loadSavedExpressions();
        }
        // Runs after either restore so the buttons match whatever expression ended up loaded.
        updateButtonVisibility(this.expression);
    }

    /**
     * Move the display views into the history list.
     *
     * @return true if {@link HistoryListLayout} was initialized.
     */
    @Override
    public boolean attachHistoryViews() {
        // Without history, or without the container, the current views stay in place and the
        // caller gets false.
        if (settings.isHistoryEnabled() && (displayContainer != null)) {
            // clear the ids of the previous entry's views
            replaceViewId(displayContainer, R.id._npblivszqysibdmwrc_yadyjtgiqm, View.NO_ID);
            replaceViewId(displayContainer, R.id.jhnhwwpc_slcl_pnpvwrryouxswpuc, R.id._npblivszqysibdmwrc_yadyjtgiqm);
            replaceViewId(displayContainer, R.id.nlpqjbgihirgrdoajvgovugd__ypev, View.NO_ID);
            replaceViewId(displayContainer, R.id.tx_dkyimlwidfujgifpclzztg_xyoh, View.NO_ID);

            // initialize the editor, expression view, and result view.

            // give the current editor view a history id and make it read-only.
            if (editor != null) {
                ((View) editor).setId(R.id.jhnhwwpc_slcl_pnpvwrryouxswpuc);
                // The editor that is being moved into history becomes read-only: no cursor, no
                // secondary menu, but its content can be inserted from the context menu.
                editor.setCursorEnable(false);

                // Only a FormulaDisplayView carries context menu options, hence the type check
                // before the cast.
                if (editor instanceof FormulaDisplayView) {
                    ExpressionDisplayView view = (FormulaDisplayView) editor;
                    view.getContextMenuOptions().setSecondary(false);
                    view.getContextMenuOptions().setInsertable(true);
                }

                // A tap on a past expression offers to copy it into the new editor through
                // onExpressionTapped.
                if (editor instanceof View) {
                    ((View) editor).setOnClickListener(this::onExpressionTapped);
                }
            }

            // give the current expression view a history id.
            if (expressionView != null) {
                // If onResult stored a format for this view, both the view and its footer keep
                // opening the format popup; otherwise, as after showResult, the footer is hidden.
                expressionView.setId(R.id.nlpqjbgihirgrdoajvgovugd__ypev);
                View footerView = resultHolder == null ? null : resultHolder.getFooter();
                SelectableDisplayView entryView = expressionView;
                // entryView captures the old view, because expressionView is reassigned to the new
                // container's view further down.
                if (resultFormats.containsKey(expressionView)) {
                    expressionView.setOnClickListener(view -> onExpressionMenuClick(entryView, view));
                    if (footerView != null) {
                        footerView.setVisibility(View.VISIBLE);
                        footerView.setOnClickListener(view -> onResultMenuClick(entryView, view));
                    }
                } else if (footerView != null) {
                    footerView.setVisibility(View.GONE);
                }
            }

            // give the current result view a history id.
            if (resultView != null) {
                resultView.setId(R.id.tx_dkyimlwidfujgifpclzztg_xyoh);
                // Past result views no longer react to taps.
                resultView.setOnClickListener(null);
            }

            // search for the editor, expression view, and result view in the new container.
            ViewGroup container = displayContainer.getTarget();
            // The new entry comes from the container's target, and every later lookup is made
            // inside it.
            resultHolder = new DisplayViews(container);
            // The new editor takes full editing: cursor, zoom and gestures, with this fragment
            // handling its context menu.
            editor = container.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
            editor.setCursorEnable(true);
            editor.setZoomEnable(true);
            editor.setEnableGestureDetector(true);
            // Menu options are the reverse of those set on the frozen editor: secondary and
            // tertiary on, insert off.
            if (editor instanceof FormulaDisplayView) {
                FormulaDisplayView view = (FormulaDisplayView) editor;
                view.setOnClickListener(cursorClickListener);
                view.getContextMenuOptions().setSecondary(true);
                view.getContextMenuOptions().setInsertable(false);
                view.getContextMenuOptions().setTertiary(true);
                view.setContextMenuDelegate(this);
            }

            // search the scroll view and set it to the editor.
            Object v = container.findViewById(R.id.ppgwcuadczmacklpebfcisyogduoy_);
            // The scroll view is attached only when it implements ScrollController.
            if ((v instanceof ScrollController) && (editor != null)) {
                editor.setScrollView((ScrollController) v);
            }
            // The new expression view gets the same listeners and footer wiring as in
            // onViewCreated.
            expressionView = container.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
            setupExpressionView(expressionView, resultHolder);

            resultView = container.findViewById(R.id.fihxniyvqfqwmtdfhfqxravqdyzbwd);
            if (resultView != null) {
                // Matches the reduced size that updateTextSize gives the result view.
                resultView.setTextSize(settings.getDisplayFontSize() * SMALL_TEXT_SCALE);
            }

            // scroll to the bottom of the history list when the initial view is ready.
            final ViewGroup finalContainer = container;
            // Scrolling waits for the first layout pass, when the new entry has its final height.
            container.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first, so the scroll to the bottom
                            // happens once, not on every later layout.
                            finalContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (getCallbacks(MathDisplayFragment.this) != null) {
                                getCallbackHost(MathDisplayFragment.this).fullScroll2(View.FOCUS_DOWN, 0);
                            }
                        }
                    }
            );

            // true tells the caller that the current views were moved into history and new ones
            // bound.
            return true;
        }

        return false;
    }

    @Override
    public void onClear() {
        // Besides the base clear, the secondary result line is blanked by showing an empty cell.
        super.onClear();
        if (resultView != null) {
            resultView.showExpression(new Cell());
        }
    }

    @Override
    public void updateTextSize() {
        super.updateTextSize();
        // The history list and expression view use the full display size, while the result view is
        // scaled by SMALL_TEXT_SCALE.
        if (displayContainer != null) {
            displayContainer.setTextSize(settings.getDisplayFontSize());
        }
        if (expressionView != null) {
            expressionView.setTextSize(settings.getDisplayFontSize());
        }
        if (resultView != null) {
            resultView.setTextSize(settings.getDisplayFontSize() * SMALL_TEXT_SCALE);
        }
    }

    @Override
    public void onResult(ExpressionResult expression) {
        // The result is logged before the base class handles it.
        DebugLog.recordToken(expression);
        super.onResult(expression);
        if (resultView != null) {
            // The secondary line appears only when the simplified form, evaluated numerically,
            // differs from the direct numeric evaluation; when compareTo returns 0 it would repeat
            // the main result, so it is hidden.
            if (expression.simplifyOrSelf() != null) {
                Cell simplifiedExpr = expression.simplifyOrSelf().evaluateNumeric(settings);
                Cell evaluatedExpr = expression.evaluateNumeric(settings);
                if (simplifiedExpr.compareTo(evaluatedExpr) != 0) {
                    // Prefixes " = " so the line reads as a continuation of the main result.
                    simplifiedExpr.pushFront(new StringToken(" = "));
                    resultView.showExpression(simplifiedExpr);
                    resultView.setVisibility(View.VISIBLE);
                } else {
                    resultView.setVisibility(View.GONE);
                }
            } else {
                resultView.setVisibility(View.GONE);
            }
        }
        // A result with format options always shows the footer, which opens the format popup.
        if ((resultHolder != null) && (resultHolder.getFooter() != null)) {
            resultHolder.getFooter().setVisibility(View.VISIBLE);
        }
        // Keyed by the current expression view so attachHistoryViews and the popup can find this
        // result later.
        storeResultFormat(expressionView, expression);
    }


    /**
     * Display a result expression that has no format options.
     * @param expression The expression to display
     */
    @Override
    public void showResult(Cell expression) {
        // Nothing is drawn while the fragment is not visible, and resultExpression is left
        // unchanged in that case too.
        if (!isVisible()) {
            return;
        }

        SelectableDisplayView view = getExpressionView();
        if (view != null) {
            // An empty expression is replaced by a new Cell before display.
            view.showExpression(expression.isEmpty() ? new Cell() : expression);
        }
        if (resultView != null) {
            resultView.setVisibility(View.GONE);
        }

        if ((resultHolder != null) && (resultHolder.getFooter() != null)) {
            resultHolder.getFooter().setVisibility(View.GONE);
        }
        // Kept in resultExpression so onPause and onSaveInstanceState persist the shown result.
        this.resultExpression.setAll(new Cell(expression));
        // Dropping any stored format means a tap on this view opens no popup.
        storeResultFormat(view, null);
    }

    /**
     * Called when the editor expression changes.
     * @param expression The new expression
     */
    @Override
    public void setExpression(Cell expression) {
        // Keeps the expression field in step with the editor so a later pause or state save stores
        // the latest input.
        super.setExpression(expression);

        this.expression.setAll(new Cell(expression));
        updateButtonVisibility(expression);
    }

    /**
     * Used as the key in both the database and the saved-state bundle; both key methods are public
     * and non-final, so a subclass can store its cells under other keys.
     */
    public String getExpressionKey() {
        return "math_display_expression.class";
    }

    public String getResultKey() {
        return "math_display_result.class";
    }

    @Override
    public void resetHistory() {
        // History reset is a no-op when history is disabled.
        if (!settings.isHistoryEnabled()) {
            return;
        }

        if (displayContainer != null) {
            // Stored formats are cleared so no old view can open a popup for a discarded result.
            resultFormats.clear();
            displayContainer.onReset();
            // Binds fresh views after the container reset so input keeps working.
            attachHistoryViews();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {
        // The layout is inflated without attaching it to the container; the framework adds it.
        return inflater.inflate(R.layout.qcrkexoxrczedcrztenuqzvvrr_ycijgd_ctcvigrhnswado_fonm, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The context can be null once the fragment is detached; then nothing is saved.
        Context context = getContext();
        if (context != null) {
            final JavaSerialDatabase db = new JavaSerialDatabase(context);
            // The database is created on the calling thread with the context, and the two writes
            // run on a background thread.
            ThreadUtils.executeInBackground(() -> saveExpressions(db));
        }
    }

    private void saveExpressions(JavaSerialDatabase db) {
        // Both cells are written under the same keys that loadSavedExpressions reads.
        db.writeValue(getExpressionKey(), expression);
        db.writeValue(getResultKey(), resultExpression);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved with the same keys that restoreFromBundle checks with containsKey.
        BundleSerializer bundleSerializer = new BundleSerializer(getContext());
        bundleSerializer.saveSerializable(outState, getExpressionKey(), expression);
        bundleSerializer.saveSerializable(outState, getResultKey(), resultExpression);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Settings changes are received only between onStart and onStop; the removal in onStop
        // keeps the listener from outliving the visible fragment.
        AppConfig.getInstance().addListener(this);
    }

    @Override
    public void onStop() {
        AppConfig.getInstance().removeListener(this);

        super.onStop();
    }

    @Override
    public void onSettingsChanged(SettingsReader settings) {
        // Returns early when detached or without a view, since the refresh needs both.
        if (getContext() == null) {
            return;
        }

        if (getView() == null) {
            return;
        }

        // Posted to the view so the button refresh runs on the UI thread, whichever thread
        // reported the change.
        getView().post(() -> refreshFormatButton());
    }

    private void refreshFormatButton() {
        MathDisplayFragmentExt.setupFormatButton(getView(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These views come from the fragment's own layout; attachHistoryViews later replaces them
        // with views from the history container.
        expressionView = view.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
        displayContainer = view.findViewById(R.id.jzpciuciciygwjdpfgkojelfcnrabl);
        if (displayContainer != null) {
            // The result holder and result view are found only when the history container exists.
            resultHolder = new DisplayViews(displayContainer);
            resultView = displayContainer.findViewById(R.id.fihxniyvqfqwmtdfhfqxravqdyzbwd);
        }

        if (expressionView != null) {
            setupExpressionView(expressionView, resultHolder);
        }
        // Buttons must be bound before restoreExpression, because it calls updateButtonVisibility,
        // which skips null buttons.
        bindButtons(view);
        updateTextSize();
        // Text sizes are applied before content is restored, so the first draw already uses the
        // configured size.
        restoreExpression(savedInstanceState);
        MathDisplayFragmentExt.setupFormatButton(view, this);
    }

    private void bindButtons(View view) {
        // Each button is searched in the fragment's view first, then in the hosting activity.
        deleteButton = view.findViewById(R.id.jvcuszc_tooevkxcbjsdyruxhhqe_g);
        if ((deleteButton == null) && (getActivity() != null)) {
            deleteButton = getActivity().findViewById(R.id.jvcuszc_tooevkxcbjsdyruxhhqe_g);
        }
        if (deleteButton != null) {
            // Buttons start invisible and stay so until updateButtonVisibility runs for the
            // restored expression.
            deleteButton.setVisibility(View.INVISIBLE);
            // The delete button calls onClearClick and the insert button calls onResetClick.
            deleteButton.setOnClickListener(v -> onClearClick(v));
        }

        insertButton = view.findViewById(R.id.cknjggzicdarpi_ncrxmszxguikozd);
        if ((insertButton == null) && (getActivity() != null)) {
            insertButton = getActivity().findViewById(R.id.cknjggzicdarpi_ncrxmszxguikozd);
        }
        if (insertButton != null) {
            insertButton.setVisibility(View.INVISIBLE);
            insertButton.setOnClickListener(v -> onResetClick(v));
        }

        menuButton = view.findViewById(R.id.uktpxhvcldmbinwgkcfcskmppbrase);
        if ((menuButton == null) && (getActivity() != null)) {
            menuButton = getActivity().findViewById(R.id.uktpxhvcldmbinwgkcfcskmppbrase);
        }

        // The step button's visibility and click handling are set in MathDisplayFragmentExt.
        MathDisplayFragmentExt.setupStepButton(view, menuButton, this);
    }

    private void onResetClick(View view) {
        // Hands an empty cell to the input controller and then refreshes the presenter's settings.
        if (presenter != null) {
            presenter.getInputController().attachListener(new Cell());
            presenter.refreshSettings();
        }
    }

    private void onClearClick(View view) {
        // The input controller is read from presenter without a null check, so presenter must be
        // set before this button is tapped.
        final PanelCallbacks handler = presenter.getInputController();
        final ActivityCallbacks callbacks = handler.getPresenter();
        // The empty cell is attached and onClear called only when the controller has activity
        // callbacks.
        if (callbacks != null) {
            handler.attachListener(new Cell());
            callbacks.onClear();
        }
    }

    public static MathDisplayFragment newInstance() {
        Bundle args = new Bundle();

        MathDisplayFragment fragment = new MathDisplayFragment();
        // An empty argument bundle has no JSON extras, so restoreExpression uses the saved state
        // or database instead.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restore the state of the fragment from a Bundle object.
     * This method uses a BundleSerializer to deserialize the objects from the Bundle object
     *
     * @param savedInstanceState The Bundle object
     */
    private void restoreFromBundle(Bundle savedInstanceState) {
        // BundleSerializer needs a context; without one nothing is restored or drawn.
        if (getContext() == null) {
            return;
        }

        try {
            BundleSerializer bundleSerializer = new BundleSerializer(getContext());
            if (savedInstanceState.containsKey(getExpressionKey())) {
                // Either key may be absent, and each cell is restored only when its key is
                // present.
                Cell restoredExpr = bundleSerializer.restore(savedInstanceState, getExpressionKey(), Cell.class, true);
                // A null restore makes requireNonNull throw, which the catch below logs, leaving
                // that cell as it was.
                this.expression.setAll(Objects.requireNonNull(restoredExpr));
            }
            if (savedInstanceState.containsKey(getResultKey())) {
                Cell restoredList = bundleSerializer.restore(savedInstanceState, getResultKey(), Cell.class, true);
                this.resultExpression.setAll(Objects.requireNonNull(restoredList));
            }
        } catch (Exception e) {
            // After any failure the cells keep their earlier content, which is still drawn below.
            Logger.errorThrowable(TAG, e);
        }


        // render data to view
        if (getEditor() != null) {
            // The expression goes to the editor and resultExpression to the expression view.
            getEditor().showExpression(this.expression);
        }
        if (getExpressionView() != null) {
            getExpressionView().showExpression(this.resultExpression);
        }
    }

    private View replaceViewId(ViewGroup viewgroup, int id, int targetId) {
        // Returns the view that had the id, or null when the group has none, in which case nothing
        // changes.
        View v = viewgroup.findViewById(id);
        if (v != null) {
            v.setId(targetId);
        }
        return v;
    }

    /**
     * Initialize the expressions values.
     */
    private void loadSavedExpressions() {
        // When the isDecimalClearScreen setting is on, nothing is loaded, so each start begins
        // empty.
        if (settings.isDecimalClearScreen()) {
            return;
        }

        try {
            final JavaSerialDatabase db = new JavaSerialDatabase(getContext());
            // Both cells are read with the keys saveExpressions writes.
            expression.setAll(db.readValue(getExpressionKey(), Cell.class));
            resultExpression.setAll(db.readValue(getResultKey(), Cell.class));
            if (getExpressionView() != null) {
                getExpressionView().showExpression(resultExpression);
            }
            if (getEditor() != null) {
                getEditor().showExpression(expression);
                // Cursor goes to the end of the loaded expression, as in the JSON path.
                getEditor().setCursorIndex(expression.size());
            }
            if (presenter != null) {
                // The input controller receives the same cell so further key presses edit the
                // loaded expression.
                presenter.getInputController().attachListener(expression);
                ActivityCallbacks keyboardHandler = presenter.getInputController().getPresenter();
                if (keyboardHandler != null) {
                    // onRefresh lets the keyboard side update for the newly attached expression.
                    keyboardHandler.onRefresh();
                }
            }
        } catch (Exception e) {
        }
    }

    private void onExpressionTapped(View view) {
        // Only formula views hold an expression that can be copied.
        if (view instanceof FormulaDisplayView) {
            FormulaDisplayView displayView = (FormulaDisplayView) view;
            handleExpressionClick(displayView);
        }
    }

    private void handleExpressionClick(FormulaDisplayView displayView) {
        final Cell expr = displayView.getExpression();
        // Tapping an empty or null past expression does nothing.
        if (expr == null || expr.isEmpty()) {
            return;
        }

        // Works on a copy so edits in the editor do not change the history entry.
        final Cell toInsert = expr.copy();
        // An empty editor gets the expression at once; otherwise the user must confirm through a
        // dialog.
        if (editor != null && editor instanceof FormulaDisplayView && ((FormulaDisplayView) editor).getExpression().isEmpty()) {
            insertIntoEditor(toInsert);
        } else {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(R.string.message_insert_expression_to_editor);
                // The positive button inserts and dismisses, the negative one cancels.
                builder.setPositiveButton(R.string.yes, (dialog, which) -> confirmInsert(toInsert, dialog, which));
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> cancelDialog(dialog, which));
                (new AutoClosableDialogHandler(activity)).showDialogIfResumed(builder);
            }
        }
    }

    /**
     * The tapped view argument is ignored; the popup uses the history entry captured in
     * attachHistoryViews.
     */
    private void onExpressionMenuClick(SelectableDisplayView displayView, View view) {
        showResultFormatPopup(displayView);
    }

    private void onResultMenuClick(SelectableDisplayView displayView, View view) {
        showResultFormatPopup(displayView);
    }

    private void confirmInsert(Cell expr, DialogInterface dialog, int which) {
        // Inserts before dismissing the dialog.
        insertIntoEditor(expr);
        dialog.dismiss();
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void insertIntoEditor(Cell expr) {
        if (presenter != null) {
            // Nothing is inserted when there is no presenter; after an insert the view scrolls to
            // the bottom to show the editor.
            presenter.appendExpression(expr);
            if (scrollView != null) {
                scrollView.fullScroll2(View.FOCUS_DOWN, -1);
            }
        }
    }

    private SelectableDisplayView getExpressionView() {
        return expressionView;
    }

    private void showResultFormatPopup(GestureDisplayView view) {
        // Views filled by showResult have no entry, so no popup opens for them.
        final ExpressionResult exprResult = resultFormats.get(view);
        if (exprResult == null) {
            return;
        }

        try {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                // The activity is cast to AppCompatActivity as the popup requires; the popup is
                // anchored below the tapped view.
                ResultFormatPopup popup = new ResultFormatPopup((AppCompatActivity) activity, exprResult);
                popup.showAsDropDown(view);
                // The analytics event is logged only after the popup has been shown.
                Analytics.logEvent("click_show_result_format", new Bundle());
            }
        } catch (Exception e) {
            // Any failure while building or showing the popup is logged and reported instead of
            // being thrown to the click handler.
            Logger.errorThrowable(TAG, e);
            ErrorReporter.report(e);
        }
    }

    private void storeResultFormat(GestureDisplayView displayView, ExpressionResult expressionResult) {
        // A null result removes the view's entry, so callers use null to mean "no format options".
        if (expressionResult == null) {
            resultFormats.remove(displayView);
        } else {
            resultFormats.put(displayView, expressionResult);
        }
    }

    private void updateButtonVisibility(Cell expr) {
        // Nothing to update when none of the three buttons was found.
        if ((deleteButton == null) && (insertButton == null) && (menuButton == null)) {
            return;
        }

        // Empty input, or any BaseDisplayFragment subclass, hides all three buttons.
        if (expr.isEmpty() || (this instanceof BaseDisplayFragment)) {
            if (deleteButton != null) {
                deleteButton.setVisibility(View.GONE);
            }
            if (insertButton != null) {
                insertButton.setVisibility(View.GONE);
            }
            if (menuButton != null) {
                menuButton.setVisibility(View.GONE);
            }
            return;
        }

        // For a non-empty expression the insert and menu buttons are always shown.
        if (insertButton != null) {
            insertButton.setVisibility(View.VISIBLE);
        }
        boolean matchesPrimary = ExpressionUtils.equalsText(expr, "");
        boolean matchesAlternate = ExpressionUtils.equalsText(expr, "");
        // The delete button is shown only when either equalsText check matches, and hidden
        // otherwise.
        if (matchesPrimary || matchesAlternate) {
            if (deleteButton != null) {
                deleteButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (deleteButton != null) {
                deleteButton.setVisibility(View.GONE);
            }
        }
        if (menuButton != null) {
            menuButton.setVisibility(View.VISIBLE);
        }
    }
}
