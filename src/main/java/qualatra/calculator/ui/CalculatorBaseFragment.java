/*
 * Base screen fragment for the calculator. It finds its views in the host activity after its own
 * view is created, wires the header buttons to handlers, and implements the input callbacks that
 * the presenter calls. Settings are loaded in onCreate, so every handler that reads settings needs
 * onCreate to have run first. The presenter arrives through setPresenter and is kept in listener.
 * Cursor and expression calls go to getEditor() when it returns non-null, and result and state
 * calls update the labels and panel visibility. lastState holds the last DisplayState, so panel
 * visibility is only recomputed when the state changes.
 */
package qualatra.calculator.ui;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import qualatra.attrs.HostActivity;
import qualatra.billing.LicenseManager;
import qualatra.calc.host.Ti84CalculatorPresenter;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Scope;
import qualatra.codec2.DisplayState;
import qualatra.config2.CalculateType;
import qualatra.debug.DebugLog;
import qualatra.editor4.DisplayView;
import qualatra.builder.DisplayFlag;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.navigation.MenuActionHandler;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.ui2.FeedbackHelper;
import qualatra.util2.UiHelper;

import java.util.EnumSet;

/**
 * Abstract, so only a concrete subclass can be created. It is both an AndroidX Fragment and the
 * view side that the presenter drives through BaseView.InputCallbacks.
 */
abstract class CalculatorBaseFragment extends Fragment implements BaseView.InputCallbacks {

    /**
     * Each button is looked up in the host activity, not in this fragment's view. An id missing
     * from the current layout is skipped instead of failing, so a layout may leave out any button.
     * It returns early when the fragment is detached, because getActivity() is then null.
     */
    private void bindClickListeners() {
        if (getActivity() == null) {
            return;
        }
        View menuButton = getActivity().findViewById(R.id.otaipympnrkhvixdjiytgga_haqota);
        if (menuButton != null) {
            menuButton.setOnClickListener(this::onMenuClick);
        }

        View zoomInButton = getActivity().findViewById(R.id.xhyllavkscnalcmqtnzuhxknrbnrex);
        if (zoomInButton != null) {
            zoomInButton.setOnClickListener(this::onZoomInClick);
        }

        View zoomOutButton = getActivity().findViewById(R.id.qeyvflymhhaqiidubzxrdlcauwhjws);
        if (zoomOutButton != null) {
            zoomOutButton.setOnClickListener(this::onZoomOutClick);
        }

        View drawerButton = getActivity().findViewById(R.id.fhrp_mimsdlrgkhazsydnukfpwqegh);
        if (drawerButton != null) {
            drawerButton.setOnClickListener(this::onDrawerClick);
        }

        View eraseButton = getActivity().findViewById(R.id.lukjggpkkevvqrmlycavmhviyxoebs);
        if (eraseButton != null) {
            eraseButton.setOnClickListener(this::onEraseClick);
        }

        View settingsButton = getActivity().findViewById(R.id.zglwxrqsobviqtvhdymxfuzmmmunti);
        if (settingsButton != null) {
            // Gives the settings icon one full turn after a 500 ms delay. rotation(360) animates
            // to an absolute value, so a view already at 360 does not visibly spin again.
            settingsButton.animate().rotation(360.0f).setStartDelay(500).start();
            settingsButton.setOnClickListener(this::onSettingsClick);
        }

        View undoButton = getActivity().findViewById(R.id.roaqhffv_fmhgcmqdckevbhkzwrzji);
        if (undoButton != null) {
            undoButton.setOnClickListener(this::onUndoClick);
        }

        View infoButton = getActivity().findViewById(R.id.zuka__fdlhdzjhb_jlqqrpiafozlft);
        if (infoButton != null) {
            infoButton.setOnClickListener(this::onInfoClick);
        }

        // hintView must already be bound, which onViewCreated ensures by calling bindViews first.
        // Tapping the format hint toggles the format through the presenter.
        if (hintView != null) {
            hintView.setOnClickListener(this::onCloseClick);
        }
    }

    /**
     * Lookups go through the activity, so the host layout must contain these ids; any that are
     * missing stay null, and later updates check for null. The bottom bar, warning panel, number
     * panel and the extra text view are hidden each time the view is created.
     */
    private void bindViews(View view) {

        Activity activity = getActivity();
        if (activity != null) {
            progressBar = activity.findViewById(R.id.nbqoscfttsidpnpefb_nxcrvjwsqff);

            modeLabel = activity.findViewById(R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
            formatLabel = activity.findViewById(R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv);

            leftPanel = activity.findViewById(R.id._kafrsudgpk__qszvmazdskuhdsbsb);
            middlePanel = activity.findViewById(R.id.ryffrgs_rhpfhtidocupqvxvymkgwf);
            rightPanel = getActivity().findViewById(R.id.fnayp_omwcjwkxcbjetyqqfrsxutrd);


            TextView cmplxSlvTxt = activity.findViewById(R.id.skbdnkdxguilalupemurejevegdauz);
            hintView = activity.findViewById(R.id.eswgprbomvupxpuqxrmx_cdgnfylow);
            View bottomBar = activity.findViewById(R.id.sjfervuqqtwgpzxvnnbgymdwhugvuw);
            if (bottomBar != null) {
                bottomBar.setVisibility(View.GONE);
            }
            View warningPanel = activity.findViewById(R.id.pjccsmsddffdqwpchrw_wqmotwsnaz);
            if (warningPanel != null) {
                warningPanel.setVisibility(View.GONE);
            }

            View numberPanel = activity.findViewById(R.id.ppqqhrycueangdnadlghcuqvccfuif);
            if (numberPanel != null) {
                numberPanel.setVisibility(View.GONE);
            }

            if (cmplxSlvTxt != null) {
                cmplxSlvTxt.setVisibility(View.GONE);
            }

        }
    }

    private void onMenuClick(View v) {
        openNavigation();
    }

    private void onZoomInClick(View v) {
        // The size is truncated to int. 20 becomes 22; for sizes 9 and below, where 10% is under 1,
        // the size grows by 1 instead.
        int size = settings.getDisplayFontSize();
        settings.setDisplayFontSize(Math.max(size + 1, (int) (size * 1.1f)));
        updateTextSize();
    }

    private void onZoomOutClick(View v) {
        // 20 becomes 18. A stored size under 12dp reads back as 12dp (getDisplayFontSize).
        settings.setDisplayFontSize((int) (settings.getDisplayFontSize() * 0.9f));
        updateTextSize();
    }

    private void onDrawerClick(View v) {
        openNavigation();
    }

    /**
     * Erase is sent to the input controller as a press on that key id, so it takes the same path
     * as the on-screen key. listener must already be set.
     */
    private void onEraseClick(View v) {
        listener.getInputController().clickViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
    }

    /**
     * Opens preferences for a result with request code 0, passing a boolean extra set to true.
     */
    private void onSettingsClick(View v) {
        Intent i = new Intent(getActivity(), PreferencesActivity.class);
        i.putExtra("device_name", true);
        startActivityForResult(i, 0);
    }

    private void onUndoClick(View v) {
        // Undo is routed as a simulated key press, like erase.
        listener.getInputController().clickViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
    }

    private void onInfoClick(View v) {
        MenuActionHandler.openHistory(getActivity());

    }
    /**
     * Does nothing until a presenter is set, unlike onEraseClick and onUndoClick, which
     * dereference listener directly.
     */
    private void onCloseClick(View v) {
        if (listener != null){
            listener.getInputController().getPresenter().onToggleFormat(v);
        }
    }

    /**
     * Bound to the Looper of the thread that constructs the fragment. postToast posts through it,
     * so a toast can be requested from any thread and is shown on that Looper's thread.
     */
    protected final Handler handler = new Handler();

    /**
     * Presenter callbacks; null until setPresenter is called.
     */
    protected BaseView.CalcViewCallbacks listener;
    protected ProgressBar progressBar;

    private TextView modeLabel;
    private TextView formatLabel;
    private View leftPanel;
    private View middlePanel;
    private View rightPanel;
    private TextView hintView;

    protected CalculatorSettings settings;

    /**
     * Null at start. Because equals(null) returns false, the first updateState call always applies
     * panel visibility.
     */
    private DisplayState lastState;

    private void showMessageRes(int resId) {
        UiHelper.showToastRes(getActivity(), resId, Toast.LENGTH_SHORT);
    }

    private void showMessage(String message) {
        UiHelper.showToast(getActivity(), message, Toast.LENGTH_SHORT);
    }

    /**
     * Indeterminate mode is switched off before hiding so the animation stops. onViewCreated calls
     * this so the bar starts hidden.
     */
    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }

    /**
     * Only acts for an unlicensed user whose activity is a HostActivity, and then opens the
     * upgrade screen. For a licensed user the menu and drawer buttons do nothing.
     */
    private void openNavigation() {
        final FragmentActivity activity = getActivity();
        if (activity == null){
            return;
        }
        if (LicenseManager.isUnlicensed(activity)) {
            if (activity instanceof HostActivity){
                HostActivity hostActivity = (HostActivity) activity;
                hostActivity.openUpgrade();
            }
        }
    }

    @Override
    public void postToast(final String messageText) {
        // Posts instead of showing directly, so the toast runs on the handler's thread.
        // getActivity() is read when the runnable runs, not when it is posted.
        handler.post(() -> showMessage(messageText));
    }


    @Override
    public void postToast(final int messageTextResId) {
        handler.post(() -> showMessageRes(messageTextResId));
    }

    /**
     * Casts listener. It throws ClassCastException if a different presenter implementation was
     * set, and returns null if none was set.
     */
    public Ti84CalculatorPresenter getPresenter() {
        return ((Ti84CalculatorPresenter)this.listener);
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
     * Clears by passing a new empty Cell to showResult. That method is empty here, so the visible
     * effect depends on a subclass override.
     */
    @Override
    public void onClear() {
        final Cell cell = new Cell();
        showResult(cell);
    }

    @Override
    public void showResult(Cell cell) {

    }

    @Override
    public void showInfo(String text) {

    }

    @Override
    public void onCursorRight() {
        if (getEditor() != null) {
            getEditor().onCursorRight();
        }
    }


    /**
     * Returns 0, the start position, when there is no editor.
     */
    @Override
    public int getCursorIndex() {
        return getEditor() != null ? getEditor().getCursorIndex() : 0;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void resetHistory() {

    }

    /**
     * Highlighting of assigned variables is always on, plus the flag from settings. EnumSet
     * ignores duplicates, so if settings also returns HIGHLIGHT_ASSIGNED_VARIABLE the set still
     * has one element.
     */
    @Override
    public void setExpression(Cell cell) {
        if (getEditor() != null) {
            EnumSet<DisplayFlag> flags = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
            flags.add(settings.getDisplayFlag());
            getEditor().setExpression2(cell, flags, Scope.GLOBAL.buildDefaults());
        }
    }

    public void onEvaluationCancelled() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later read of settings, such as the zoom handlers, updateState and setExpression,
        // depends on this assignment.
        this.settings = CalculatorSettings.from(this.getContext());
    }


    /**
     * On resume, asks the presenter to refresh. This is skipped while the presenter or its input
     * controller is not yet set.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Back in the foreground
        if (listener != null && listener.getInputController() != null) {
            ActivityCallbacks uiCallbacks = listener.getInputController().getPresenter();
            if (uiCallbacks != null) {
                uiCallbacks.onRefresh();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run before bindClickListeners, because the hint click listener needs
        // hintView to be bound.
        bindViews(view);
        bindClickListeners();

        hideProgress();
    }

    @Override
    public void onCursorShown() {
        if (getEditor() != null) {
            getEditor().onCursorShown();
        }
    }

    @Override
    public void onCursorHidden() {
        if (getEditor() != null) {
            getEditor().onCursorHidden();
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

    @Override
    public void onCursorLeft() {
        if (getEditor() != null) {
            getEditor().onCursorLeft();
        }
    }

    @Override
    public void setCursorEnable(boolean cursorEnable) {
        if (getEditor() != null) {
            getEditor().setCursorEnable(cursorEnable);
        }
    }

    @Override
    public void setCursorIndex(int cursorIndex) {
        if (getEditor() != null) {
            getEditor().setCursorIndex(cursorIndex);
        }
    }

    @Override
    public void setPresenter(BaseView.CalcViewCallbacks listener) {
        this.listener = listener;
    }

    private void updateModeLabel() {
        if (modeLabel != null) {
            modeLabel.setText(FeedbackHelper.getFormatName(settings.getMode()));
        }
    }
    /**
     * The label shows the SYMBOLIC name when settings report symbolic output, and the NUMERIC name
     * otherwise.
     */
    private void updateFormatLabel() {
        if (formatLabel == null) {
            return;
        }
        CalculateType fl = settings.isSymbolicOutput() ? CalculateType.SYMBOLIC : CalculateType.NUMERIC;
        formatLabel.setText(fl.getName());
    }

    /**
     * Besides applying the stored font size to the editor, it refreshes both labels and makes the
     * keypad visible. The zoom handlers call it right after storing a new size.
     */
    @Override
    public void updateTextSize() {
        if (getEditor() != null) {
            getEditor().setTextSize(settings.getDisplayFontSize());
        }
        updateModeLabel();
        updateFormatLabel();

        if (getActivity() != null) {
            View keypad = getActivity().findViewById(R.id.jaigpupjqoykozqo_ozbzzaffsotop);
            if (keypad != null) {
                keypad.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The token is logged first. The result is then evaluated numerically against the presenter's
     * document holder and handed to showResult, so listener must be set.
     */
    @Override
    public void setResult(ExpressionResult cell) {
        DebugLog.recordToken(cell);
        showResult(cell.evaluateNumeric(listener.getDocumentHolder()));
    }

    /**
     * Uses the same numeric evaluation as setResult, but the value becomes the editor's
     * expression, so the answer turns into the next input.
     */
    @Override
    public void onResult(ExpressionResult cell) {
        setExpression(cell.evaluateNumeric(listener.getDocumentHolder()));
    }

    @Override
    public void moveCursorToStart() {
        if (getEditor() != null) {
            getEditor().setCursorIndex(0);
        }
    }

    /**
     * Ignored while the fragment is not attached. The mode label, format hint and format label
     * refresh on every call, even when the state is unchanged, because settings can change on
     * their own. Only panel visibility is skipped for an equal state. For example, a second call
     * with an equal state updates the labels and then returns at the equality check.
     */
    @Override
    public void updateState(DisplayState state) {
        if (!isAdded() || getActivity() == null) {
            return;
        }
        updateModeLabel();
        String formatDescription = FeedbackHelper.getFormatName(settings.getFormatMode());

        if (hintView != null) {
            // The hint is hidden when the format name is empty, and shown otherwise.
            hintView.setVisibility(formatDescription.isEmpty() ? View.GONE : View.VISIBLE);
            hintView.setText(formatDescription);
        }
        updateFormatLabel();

        if (state.equals(lastState)) {
            return; // No change!
        }
        lastState = state;


        // The left panel follows isShowResult, the middle panel isShowHeader and the right panel
        // isShowError.
        if (leftPanel != null) {
            leftPanel.setVisibility(state.isShowResult() ? View.VISIBLE : View.GONE);
        }

        if (middlePanel != null) {
            middlePanel.setVisibility(state.isShowHeader() ? View.VISIBLE : View.GONE);
        }

        if (rightPanel != null) {
            rightPanel.setVisibility(state.isShowError() ? View.VISIBLE : View.GONE);
        }
    }
}
