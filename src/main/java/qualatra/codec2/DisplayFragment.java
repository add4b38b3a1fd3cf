/*
 * Hosts the calculator's formula editor and its toolbar, passing cursor moves, text size,
 * expressions and results between the editor and a CalcViewCallbacks presenter. onViewCreated sets
 * things up in a fixed order: it loads settings, looks up views, binds the toolbar buttons,
 * configures the editor, restores the cursor and hides the progress bar. Only the scroll view and
 * editor come from the fragment's own layout. Every other view is looked up in the host activity.
 * Most toolbar actions are not handled here; they become clicks on the presenter's input
 * controller, identified by view id. updateState applies a DisplayState to panel visibility and
 * labels.
 */
package qualatra.codec2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.conversion.SelectUnitConverterCategoryActivity;
import advanced.scientific.calculator.calc991.plus.uservariable.UserFunctionActivity;
import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import qualatra.analytics.Analytics;
import qualatra.attrs.HostActivity;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.settings.Cell;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.config2.CalculateType;
import qualatra.debug.DebugLog;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView.CalcViewCallbacks;
import qualatra.launcher.BaseView.InputCallbacks;
import qualatra.launcher.BaseView.PanelCallbacks;
import qualatra.editor4.DisplayView;
import qualatra.editor4.SelectionListener;
import qualatra.navigation.MenuActionHandler;
import qualatra.popup2.ResultFormatPopup;
import qualatra.popup2.TextSizePopup;
import qualatra.builder.DisplayFlag;
import qualatra.result3.ExpressionResult;
import qualatra.result3.TexResult;
import qualatra.display3.ScrollController;
import qualatra.settings3.CalculatorSettings;
import qualatra.ui2.FeedbackHelper;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;
import qualatra.calc.value.Scope;

import java.util.EnumSet;

/**
 * Base display screen. settings is only assigned in onViewCreated, so anything that reads it
 * (updateTextSize, zoom, padding, mode text) must run after the view exists. showResult and
 * resetHistory do nothing here, so onClear and setResult only have an effect where a subclass
 * overrides showResult.
 */
public abstract class DisplayFragment extends Fragment implements InputCallbacks, SelectionListener {
    /**
     * Bundle keys written by onSaveInstanceState and read back in setupEditor; both sides must use
     * the same strings.
     */
    private static final String KEY_CURSOR_ENABLE = "KEY_CURSOR_ENABLE";
    private static final String KEY_CURSOR_INDEX = "KEY_CURSOR_INDEX";
    private static final String TAG = "DisplayFragmentImpl";
    private TextView dispLabel;
    protected DisplayView editor;
    private TextView expressionText;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * postToast and onCursorShown queue their work on it.
     */
    protected final Handler handler = new Handler();
    private View historyPanel;
    private TextView modeText;
    private View zoomInButton;
    private View zoomOutButton;
    protected ProgressBar progressBar;
    protected CalcViewCallbacks presenter;
    protected ScrollController scrollView;
    protected CalculatorSettings settings;
    /**
     * Set as the editor's click listener by setupEditor. It acts only while the input presenter
     * reports the eval-result state, and then clicks one fixed id on the input panel. presenter is
     * read without a null check, so it must be set before the editor can be clicked.
     */
    protected final View.OnClickListener cursorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PanelCallbacks panel = DisplayFragment.this.presenter.getInputController();
            if (panel != null && panel.getPresenter() != null && panel.getPresenter().isEvalResultState()) {
                panel.clickViewById(R.id.vkughyg_zbutnomlp_xveijkfqngyf);
            }
        }
    };
    private View resultPanel;
    private TextView resultText;
    /**
     * Checks presenter, its input controller and that controller's presenter for null before doing
     * anything. With a last result, it opens the result popup anchored at the clicked view;
     * without one, it clicks a fixed id on the input panel instead.
     */
    protected final View.OnClickListener resultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!(DisplayFragment.this.presenter == null || DisplayFragment.this.presenter.getInputController() == null || DisplayFragment.this.presenter.getInputController().getPresenter() == null)) {
                ExpressionResult result = DisplayFragment.this.presenter.getInputController().getPresenter().getLastResult();
                if (result != null) {
                    DisplayFragment.this.showResultPopup(result, view);
                } else {
                    DisplayFragment.this.presenter.getInputController().clickViewById(R.id.ctlivpqodsqiosdudclgsycdlarhtz);
                }
            }
        }
    };
    private View sumPanel;
    private View statusPanel;
    /**
     * Last DisplayState applied by updateState. It is null until the first call, so the first call
     * always applies visibility, because equals(null) returns false.
     */
    private DisplayState state;
    private TextView toggleLabel;
    private View variablePanel;

    /**
     * Static bridge that lets DisplayClickListener reach the private clearInput.
     */
    public static void dispatchClick(DisplayFragment displayFragment, View view) {
        displayFragment.clearInput(view);
    }

    /**
     * Static bridge that lets ToastTask reach the private showToast.
     */
    public static void showMessage(DisplayFragment displayFragment, String str) {
        displayFragment.showToast(str);
    }

    /**
     * Looks up each control in the host activity and skips any that are missing, so a layout
     * lacking some of them still binds the rest. When the fragment has no activity, nothing is
     * bound.
     */
    private void bindButtons() {
        if (getActivity() != null) {
            View zoomInView = getActivity().findViewById(R.id.xhyllavkscnalcmqtnzuhxknrbnrex);
            if (zoomInView != null) {
                zoomInView.setOnClickListener(view -> zoomIn(view));
            }
            View zoomOutView = getActivity().findViewById(R.id.qeyvflymhhaqiidubzxrdlcauwhjws);
            if (zoomOutView != null) {
                zoomOutView.setOnClickListener(view -> zoomOut(view));
            }
            View helpView = getActivity().findViewById(R.id.fhrp_mimsdlrgkhazsydnukfpwqegh);
            if (helpView != null) {
                helpView.setOnClickListener(view -> openHelp(view));
            }
            View clearView = getActivity().findViewById(R.id.lukjggpkkevvqrmlycavmhviyxoebs);
            if (clearView != null) {
                clearView.setOnClickListener(new DisplayClickListener(DisplayFragment.this));
            }
            View settingsView = getActivity().findViewById(R.id.zglwxrqsobviqtvhdymxfuzmmmunti);
            if (settingsView != null) {
                // Animates the view to an absolute rotation of 360 degrees after a 500 ms delay;
                // once a view already sits at 360, a repeated bind produces no visible turn.
                settingsView.animate().rotation(360.0f).setStartDelay(500).start();
                settingsView.setOnClickListener(view -> DisplayFragment.this.openSettings(view));
            }
            View submitView = getActivity().findViewById(R.id.roaqhffv_fmhgcmqdckevbhkzwrzji);
            if (submitView != null) {
                submitView.setOnClickListener(view -> submitExpression(view));
            }
            // toggleLabel is filled by findViews, so findViews must run before bindButtons, as it
            // does in onViewCreated.
            View toggleView = this.toggleLabel;
            if (toggleView != null) {
                toggleView.setOnClickListener(view1 -> toggleMode(view1));
            }
            View popupView = getActivity().findViewById(R.id.aey_laxkgzijxqpxyqzkpakytaqzoh);
            if (popupView != null) {
                popupView.setOnClickListener(view -> showPopupMenu(view));
            }
        }
    }

    /**
     * presenter and its input controller must be non-null. Clearing is done by clicking one fixed
     * id on the input panel, not by editing the editor directly.
     */
    private void clearInput(View view) {
        this.presenter.getInputController().clickViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
    }

    /**
     * The scroll view is searched in this fragment's view; every other field comes from the
     * activity and stays null when the activity is absent or lacks that id. Later readers of these
     * fields check for null before use.
     */
    private void findViews(View view) {
        this.scrollView = (ScrollController) view.findViewById(R.id.quhbsvndhss_bsfjhthszdisqofzfx);
        Activity activity = getActivity();
        if (activity != null) {
            this.progressBar = (ProgressBar) activity.findViewById(R.id.nbqoscfttsidpnpefb_nxcrvjwsqff);
            this.resultText = (TextView) activity.findViewById(R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
            this.modeText = (TextView) activity.findViewById(R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv);
            this.resultPanel = activity.findViewById(R.id._kafrsudgpk__qszvmazdskuhdsbsb);
            this.historyPanel = activity.findViewById(R.id.ryffrgs_rhpfhtidocupqvxvymkgwf);
            this.expressionText = (TextView) activity.findViewById(R.id.skbdnkdxguilalupemurejevegdauz);
            this.variablePanel = activity.findViewById(R.id.yympefdfdjoygpuwtgwvuhv_ibuyfo);
            this.sumPanel = activity.findViewById(R.id.fnayp_omwcjwkxcbjetyqqfrsxutrd);
            this.statusPanel = activity.findViewById(R.id.sjfervuqqtwgpzxvnnbgymdwhugvuw);
            this.zoomInButton = activity.findViewById(R.id.pjccsmsddffdqwpchrw_wqmotwsnaz);
            this.zoomOutButton = activity.findViewById(R.id.ppqqhrycueangdnadlghcuqvccfuif);
            this.toggleLabel = (TextView) activity.findViewById(R.id.eswgprbomvupxpuqxrmx_cdgnfylow);
            this.dispLabel = (TextView) activity.findViewById(R.id.uaseosmigqldmenzlmgciy_vcsug_y);
        }
    }

    private void openHelp(View view) {
        MenuActionHandler.openOnlineManual(getActivity());
    }

    private void openSettings(View view) {
        MenuActionHandler.openSettings(getActivity());
    }

    /**
     * Callback handed to TextSizePopup; it reapplies the font size, labels and padding from
     * settings once the popup calls it.
     */
    private void refreshAfterPopup() {
        updateTextSize();
    }

    /**
     * Run by onCursorShown 200 ms after the cursor appears; it does nothing if no scroll view was
     * found.
     */
    private void scrollToEnd() {
        if (this.scrollView != null) {
            this.scrollView.fullScroll2(130, -1);
        }
    }

    /**
     * Turns on cursor, zoom and gestures. For a FormulaDisplayView, it also sets the three
     * context-menu options and makes this fragment the view's delegate. The scroll container is
     * attached only when that view implements ScrollController.
     */
    private void setupEditor(View view, Bundle bundle) {
        this.editor = (DisplayView) view.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
        if (this.editor != null) {
            this.editor.setCursorEnable(true);
            this.editor.setZoomEnable(true);
            this.editor.setEnableGestureDetector(true);
            if (this.editor instanceof FormulaDisplayView) {
                FormulaDisplayView formulaDisplayView = (FormulaDisplayView) this.editor;
                formulaDisplayView.getContextMenuOptions().setPrimary(true);
                formulaDisplayView.getContextMenuOptions().setSecondary(false);
                formulaDisplayView.getContextMenuOptions().setTertiary(true);
                formulaDisplayView.setContextMenuDelegate(this);
            }
            ((View) this.editor).setOnClickListener(this.cursorClickListener);
            View scrollContainer = view.findViewById(R.id.ppgwcuadczmacklpebfcisyogduoy_);
            if (scrollContainer instanceof ScrollController) {
                this.editor.setScrollView((ScrollController) scrollContainer);
            }
        }
        // When restoring, the saved index and flag overwrite the defaults set above. Keys missing
        // from the bundle read as 0 and false, which disables the cursor.
        if (bundle != null && this.editor != null) {
            int i = bundle.getInt(KEY_CURSOR_INDEX);
            boolean z = bundle.getBoolean(KEY_CURSOR_ENABLE);
            this.editor.setCursorIndex(i);
            this.editor.setCursorEnable(z);
        }
    }

    private void showPopupMenu(View view) {
        // requireActivity throws IllegalStateException if the fragment is detached when this runs.
        new TextSizePopup(requireActivity(), () -> refreshAfterPopup(), this.settings).showAsDropDown(view);
    }

    /**
     * TeX results go to the presenter's MathJax dialog. All other results get a ResultFormatPopup
     * anchored at the view, and only that path logs the analytics event. Any exception is logged
     * and swallowed, including a failed cast of the activity to AppCompatActivity or a null
     * presenter.
     */
    public final void showResultPopup(ExpressionResult expressionResult, View view) {
        try {
            if (expressionResult instanceof TexResult) {
                this.presenter.showMathJaxDialog((TexResult) expressionResult);
                return;
            }
            new ResultFormatPopup((AppCompatActivity) getActivity(), expressionResult).showAsDropDown(view);
            Analytics.logEvent("click_show_result_format", new Bundle());
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
    }

    private void showToast(String str) {
        UiHelper.showToast(getActivity(), str, 0);
    }

    private void showToastRes(int i) {
        UiHelper.showToastRes(getActivity(), i, 0);
    }

    /**
     * Like clearInput, this needs presenter and its input controller, and it submits by clicking a
     * fixed id.
     */
    private void submitExpression(View view) {
        this.presenter.getInputController().clickViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
    }

    /**
     * Only presenter is checked; its input controller and that controller's presenter must be
     * non-null.
     */
    private void toggleMode(View view) {
        if (this.presenter != null) {
            this.presenter.getInputController().getPresenter().onToggleFormat(view);
        }
    }

    /**
     * Shows the SYMBOLIC type's name when settings ask for symbolic output, else the NUMERIC
     * type's name.
     */
    private void updateModeText() {
        if (this.modeText != null) {
            String name;
            if (this.settings.isSymbolicOutput()) {
                name = CalculateType.SYMBOLIC.getName();
            } else {
                name = CalculateType.NUMERIC.getName();
            }
            this.modeText.setText(name);
        }
    }

    /**
     * Sets the scroll view's bottom padding to the larger of the toolbar height and the pixel
     * height of a capital A at the current font size and typeface. For example, a 48 px toolbar
     * with a 60 px glyph gives 60, and a 30 px glyph gives 48. The left, top and right padding are
     * kept.
     */
    private void updatePadding() {
        float dimensionPixelSize = (float) getResources().getDimensionPixelSize(R.dimen.display_toolbar_height);
        Paint paint = new Paint();
        paint.setTextSize(this.settings.getDisplayFontSize());
        paint.setTypeface(this.settings.getTypeface());
        Rect rect = new Rect();
        paint.getTextBounds("A", 0, 1, rect);
        int height = rect.height();
        // The padding applies only when the ScrollController is also a View.
        if (this.scrollView instanceof View) {
            View view = (View) this.scrollView;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (int) Math.max(dimensionPixelSize, (float) height));
        }
    }

    private void updateResultText() {
        if (this.resultText != null) {
            this.resultText.setText(FeedbackHelper.getFormatName(this.settings.getFormatMode()));
        }
    }

    private void zoomIn(View view) {
        // The cast truncates: 20 becomes 22. The size always grows by at least 1, e.g. 9 × 1.1 =
        // 9.9 → 10.
        int size = this.settings.getDisplayFontSize();
        this.settings.setDisplayFontSize(Math.max(size + 1, (int) (((float) size) * 1.1f)));
        updateTextSize();
    }

    /**
     * Shrinks the size by 10% with truncation: 20 becomes 18, and 9 × 0.9 = 8.1 becomes 8. Any
     * lower bound is left to setDisplayFontSize; here 1 × 0.9 truncates to 0.
     */
    private void zoomOut(View view) {
        this.settings.setDisplayFontSize((int) (((float) this.settings.getDisplayFontSize()) * 0.9f));
        updateTextSize();
    }

    @Override
    public void showInfo(String str) {
    }

    /**
     * Clears indeterminate mode before hiding the bar, the reverse of showProgress.
     */
    @Override
    public void hideProgress() {
        if (this.progressBar != null) {
            this.progressBar.setIndeterminate(false);
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean attachHistoryViews() {
        return false;
    }

    /**
     * With no editor this returns 0, the same value as a cursor at the start.
     */
    @Override
    public int getCursorIndex() {
        return getEditor() != null ? getEditor().getCursorIndex() : 0;
    }

    @Override
    public DisplayView getEditor() {
        return this.editor;
    }

    public CalcViewCallbacks getPresenter() {
        return this.presenter;
    }

    @Override
    public void onClear() {
        showResult(new Cell());
    }

    @Override
    public void setPresenter(CalcViewCallbacks calcViewCallbacks) {
        this.presenter = calcViewCallbacks;
    }

    /**
     * Applies settings to the UI in this order: editor font size, result format label, mode label,
     * toolbar visibility, then scroll padding, which measures the same font size. The toolbar is
     * made visible on every call.
     */
    @Override
    public void updateTextSize() {
        if (getEditor() != null) {
            getEditor().setTextSize(this.settings.getDisplayFontSize());
        }
        updateResultText();
        updateModeText();
        if (getActivity() != null) {
            View toolbar = getActivity().findViewById(R.id.jaigpupjqoykozqo_ozbzzaffsotop);
            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
            }
        }
        updatePadding();
    }

    /**
     * presenter must be set. The result is evaluated numerically with the presenter's config, then
     * passed through showResult.
     */
    @Override
    public void setResult(ExpressionResult expressionResult) {
        DebugLog.recordToken(expressionResult);
        showResult(expressionResult.evaluateNumeric(this.presenter.getDocumentHolder()));
    }

    @Override
    public void showResult(Cell cell) {
    }

    /**
     * Draws the expression with assigned-variable highlighting plus whatever flag settings
     * supplies; if both are the same flag, the EnumSet holds it once. The scope comes from
     * Scope.GLOBAL.buildDefaults on each call.
     */
    @Override
    public void setExpression(Cell cell) {
        DisplayView editor = getEditor();
        if (editor != null) {
            EnumSet flags = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
            flags.add(this.settings.getDisplayFlag());
            editor.setExpression2(cell, flags, Scope.GLOBAL.buildDefaults());
        }
    }

    @Override
    public void resetHistory() {
    }

    /**
     * Passes false so the container is not attached here; the fragment manager attaches the
     * returned view.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.he_tkxmfsnwyxxwjep_wqknspvptpeilrfrqvfliwzbhhxu_dhhej, viewGroup, false);
    }

    @Override
    public void onCursorLeft() {
        if (getEditor() != null) {
            getEditor().onCursorLeft();
        }
    }

    /**
     * Scrolls at once, whereas onCursorShown scrolls only after a delay. The two pass different
     * direction values (33 here, 130 in scrollToEnd) to fullScroll2.
     */
    @Override
    public void onCursorHidden() {
        if (this.scrollView != null) {
            this.scrollView.fullScroll2(33, -1);
        }
    }

    @Override
    public void onCursorRight() {
        if (getEditor() != null) {
            getEditor().onCursorRight();
        }
    }

    @Override
    public void onCursorUp() {
        if (getEditor() != null) {
            getEditor().onCursorUp();
        }
    }

    @Override
    public void onCursorDown() {
        if (getEditor() != null) {
            getEditor().onCursorDown();
        }
    }

    /**
     * Each call queues another delayed scroll on the handler, and nothing here cancels earlier
     * ones.
     */
    @Override
    public void onCursorShown() {
        this.handler.postDelayed(() -> scrollToEnd(), 200);
    }

    /**
     * getActivity may return null when the fragment is detached, and that null is passed to
     * UserFunctionActivity.start as is.
     */
    @Override
    public void onExpressionAdded(Cell cell) {
        UserFunctionActivity.start(cell, getActivity());
    }

    @Override
    public void onExpressionRemoved(Cell cell) {
        if (getActivity() != null) {
            // Opens SelectUnitConverterCategoryActivity, only while attached to an activity.
            SelectUnitConverterCategoryActivity.launch(requireActivity(), cell);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the active callbacks' display when it resumes, only when presenter, panel and
        // callbacks all exist.
        if (this.presenter != null && this.presenter.getInputController() != null) {
            ActivityCallbacks callbacks = this.presenter.getInputController().getPresenter();
            if (callbacks != null) {
                callbacks.onRefresh();
            }
        }
    }

    /**
     * Saves the cursor index and enable flag only when an editor exists; setupEditor reads them
     * back when the view is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (getEditor() != null) {
            bundle.putInt(KEY_CURSOR_INDEX, getEditor().getCursorIndex());
            bundle.putBoolean(KEY_CURSOR_ENABLE, getEditor().isCursorEnabled());
        }
    }

    /**
     * Hands the presenter expression.copy() rather than the view's own Cell. Empty expressions and
     * a missing presenter are skipped.
     */
    @Override
    public void onViewAttached(FormulaDisplayView formulaDisplayView) {
        Cell expression = formulaDisplayView.getExpression();
        if (!expression.isEmpty() && this.presenter != null) {
            this.presenter.appendExpression(expression.copy());
        }
    }

    /**
     * settings must be loaded first, because updatePadding, zoom and the label updates read it.
     * findViews must also precede bindButtons, since toggleLabel comes from it.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.settings = CalculatorSettings.from(getContext());
        findViews(view);
        bindButtons();
        setupEditor(view, bundle);
        hideProgress();
    }

    /**
     * Reads the expression clipboard and appends its Cell to the presenter. A null clip or a
     * missing presenter shows the clipboard-empty toast instead. Any exception shows the
     * invalid-input toast and prints the stack trace. Without a context, nothing happens.
     */
    @Override
    public void onViewDetached(FormulaDisplayView formulaDisplayView) {
        try {
            if (getContext() != null) {
                Cell cell = ExpressionClipboardManager.getInstance().get(getContext());
                if (cell == null || this.presenter == null) {
                    UiHelper.showToastRes(getActivity(), R.string.clipboard_empty, 0);
                } else {
                    this.presenter.appendExpression(cell);
                }
            }
        } catch (Exception e) {
            UiHelper.showToastRes(getActivity(), R.string.error_message_invalid_input, 0);
            e.printStackTrace();
        }
    }

    @Override
    public void refresh() {
        if (getEditor() != null) {
            getEditor().refresh();
        }
    }

    @Override
    public void setCursorEnable(boolean z) {
        if (getEditor() != null) {
            getEditor().setCursorEnable(z);
        }
    }

    @Override
    public void setCursorIndex(int i) {
        if (getEditor() != null) {
            getEditor().setCursorIndex(i);
        }
    }

    /**
     * Queues a ToastTask, so the toast is shown on the handler's thread whichever thread calls
     * this.
     */
    @Override
    public void postToast(String str) {
        this.handler.post(new ToastTask(this, str));
    }

    /**
     * Same as the String overload, but for a string resource id and through a lambda instead of
     * ToastTask.
     */
    @Override
    public void postToast(int resId) {
        this.handler.post(() -> showToastRes(resId));
    }

    /**
     * Makes the bar visible before switching it to indeterminate mode; does nothing if the
     * activity had no progress bar.
     */
    @Override
    public void showProgress() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Unlike setResult, which goes to showResult, this puts the numerically evaluated result into
     * the editor as its expression. presenter must be set.
     */
    @Override
    public void onResult(ExpressionResult expressionResult) {
        setExpression(expressionResult.evaluateNumeric(this.presenter.getDocumentHolder()));
    }

    /**
     * Does nothing unless the fragment is added, has an activity and found the result panel. The
     * result format, format toggle, evaluation mode and mode labels refresh on every call. Panel
     * visibility and the Disp label change only when the new state differs from the last one
     * applied.
     */
    @Override
    public void updateState(final DisplayState displayState) {
        if (isAdded() && getActivity() != null && this.resultPanel != null) {
            updateResultText();
            String formatLabel = FeedbackHelper.getFormatLabel(getContext(), this.settings.getFormatMode());
            if (this.toggleLabel != null) {
                // The toggle label is hidden when getFormatLabel returns an empty string, and
                // shown otherwise.
                this.toggleLabel.setVisibility(formatLabel.isEmpty() ? View.GONE : View.VISIBLE);
                this.toggleLabel.setText(formatLabel);
            }
            Evaluation evaluation = displayState.getValue();
            // With no Evaluation, the expression text is set to an empty string.
            String str = "";
            if (evaluation != null) {
                str = FeedbackHelper.getModeLabel(evaluation);
            }
            if (this.expressionText != null) {
                this.expressionText.setText(str);
            }
            updateModeText();
            // The state is stored by reference. A caller that mutates the same DisplayState object
            // and passes it again gets equals true, so no visibility changes.
            if (!displayState.equals(this.state)) {
                this.state = displayState;
                this.resultPanel.setVisibility(displayState.isShowResult() ? View.VISIBLE : View.GONE);
                if (this.historyPanel != null) {
                    // 0 and 8 are the values of View.VISIBLE and View.GONE; the same pair is used
                    // for each panel below.
                    int visibility;
                    View panel = this.historyPanel;
                    if (displayState.isShowHeader()) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    panel.setVisibility(visibility);
                }
                if (this.variablePanel != null) {
                    int visibility;
                    View panel = this.variablePanel;
                    if (displayState.isShowBottomBar()) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    panel.setVisibility(visibility);
                }
                if (this.sumPanel != null) {
                    int visibility;
                    View panel = this.sumPanel;
                    if (displayState.isShowError()) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    panel.setVisibility(visibility);
                }
                if (this.statusPanel != null) {
                    int visibility;
                    View panel = this.statusPanel;
                    if (displayState.isShowHelp()) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    panel.setVisibility(visibility);
                }
                // The two zoom buttons follow the state's symbol and power flags.
                if (this.zoomInButton != null) {
                    int visibility;
                    View panel = this.zoomInButton;
                    if (displayState.isShowSymbol()) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    panel.setVisibility(visibility);
                }
                if (this.zoomOutButton != null) {
                    int visibility;
                    View panel = this.zoomOutButton;
                    if (displayState.isShowPower()) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    panel.setVisibility(visibility);
                }
                if (this.dispLabel != null) {
                    // Shows Disp when the drawer flag is set, and an empty label otherwise.
                    this.dispLabel.setText(displayState.isShowDrawer() ? "Disp" : "");
                }
            }
        }
    }

    @Override
    public void moveCursorToStart() {
        if (getEditor() != null) {
            getEditor().setCursorIndex(0);
        }
    }
}
