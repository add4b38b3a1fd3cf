/*
 * Abstract fragment base for calculator screens that drives toolbar widgets living in the hosting
 * activity's layout. onViewCreated looks those widgets up through the activity, hides several of
 * them and attaches listeners. The angle and output toggles write to the CalculatorSettings loaded
 * in onCreate, then ask the input controller's presenter, reached through host, to refresh.
 * updateState and updateTextSize push settings back onto the toggles, the format label and the
 * status view. Cursor and font-size requests go to whatever getEditor returns and are dropped when
 * it returns null, and toasts can be queued through a Handler to run later on its thread.
 */
package qualatra.mainscreen;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.formulas.ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import qualatra.calc.settings.Cell;
import qualatra.codec2.DisplayState;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.attrs.HostActivity;
import qualatra.billing.LicenseManager;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import qualatra.presenter.CalcBaseScreen;
import qualatra.result3.ExpressionResult;
import qualatra.launcher.BaseView;
import qualatra.settings3.CalculatorSettings;
import qualatra.ui2.FeedbackHelper;
import qualatra.util2.UiHelper;
import qualatra.config2.AngleUnit;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Base for calculator screens: binds toolbar views found in the activity, keeps the angle and
 * output-mode toggles in step with settings, and forwards cursor actions to the editor (getEditor).
 * Subclasses render cells through setExpression and showResult.
 */
public abstract class BaseCalcFragment extends Fragment implements BaseView.InputCallbacks {
    /**
     * Angle-unit toggle from the activity layout; stays null when the layout lacks it, and every
     * use checks for that.
     */
    public SegmentedGroup angleGroup;
    public SegmentedGroup optionGroup;
    /**
     * Set only by setPresenter. getPresenter casts it to CalcBaseScreen, and several click
     * handlers dereference it with no null check, so it must be set before those run.
     */
    public BaseView.CalcViewCallbacks host;
    public ProgressBar progressBar;
    /**
     * Null until onCreate runs; every toggle handler, updateState and the font-size handlers read
     * it.
     */
    public CalculatorSettings settings;
    public View statusView;
    /**
     * Format-mode label, also bound as a click target in bindToolbarButtons; updateState hides it
     * when the format name is empty.
     */
    public TextView text;
    /**
     * Last state applied by updateState. It starts null, so under the usual equals contract the
     * first state passed in counts as a change.
     */
    public DisplayState displayState = null;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * posted toasts run on that thread.
     */
    public final Handler handler = new Handler();

    @Override
    public void hideProgress() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            // 4 is View.INVISIBLE, so the bar keeps its layout space rather than collapsing as
            // GONE (8) would.
            this.progressBar.setVisibility(4);
        }
    }

    /**
     * Lookups go through the activity rather than the given view, so the widgets must be in the
     * activity's hierarchy. With no activity attached nothing is bound and the fields keep their
     * earlier values.
     */
    public final void bindViews(View view) {
        Activity activity = getActivity();
        if (activity != null) {
            this.progressBar = (ProgressBar) activity.findViewById(R.id.nbqoscfttsidpnpefb_nxcrvjwsqff);
            SegmentedGroup segmentedGroup = (SegmentedGroup) activity.findViewById(R.id.idoxvfvxkierhusrfkjorlctjjztkh);
            this.angleGroup = segmentedGroup;
            if (segmentedGroup != null) {
                // RadioGroup.check also fires this listener when the checked id changes, so
                // updateAngleUnitGroup setting the toggle from settings writes the setting back
                // and triggers another refresh.
                segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        BaseCalcFragment.this.onAngleUnitChanged(radioGroup, checkedId);
                    }
                });
            }
            SegmentedGroup segmentedGroup2 = (SegmentedGroup) activity.findViewById(R.id.cgkrwlqqnfhu___hwcnpucxurleg_y);
            this.optionGroup = segmentedGroup2;
            if (segmentedGroup2 != null) {
                segmentedGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        BaseCalcFragment.this.onOutputModeChanged(radioGroup, checkedId);
                    }
                });
            }
            this.statusView = activity.findViewById(R.id._kafrsudgpk__qszvmazdskuhdsbsb);
            // This label is looked up only so it can be hidden further down.
            TextView textView = (TextView) activity.findViewById(R.id.skbdnkdxguilalupemurejevegdauz);
            this.text = (TextView) activity.findViewById(R.id.eswgprbomvupxpuqxrmx_cdgnfylow);
            View findViewById = activity.findViewById(R.id.sjfervuqqtwgpzxvnnbgymdwhugvuw);
            if (findViewById != null) {
                // 8 is View.GONE; this and the next three hides take the views out of the layout
                // entirely.
                findViewById.setVisibility(8);
            }
            View findViewById2 = activity.findViewById(R.id.pjccsmsddffdqwpchrw_wqmotwsnaz);
            if (findViewById2 != null) {
                findViewById2.setVisibility(8);
            }
            View findViewById3 = activity.findViewById(R.id.ppqqhrycueangdnadlghcuqvccfuif);
            if (findViewById3 != null) {
                findViewById3.setVisibility(8);
            }
            if (textView != null) {
                textView.setVisibility(8);
            }
        }
    }

    public final void showPurchase() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Both conditions must hold for the upgrade screen to open; otherwise the click does
            // nothing and shows no message.
            if (LicenseManager.isBillingAvailable(activity)) {
                if (activity instanceof HostActivity) {
                    ((HostActivity) activity).openUpgrade();
                }
            }
        }
    }

    @Override
    public void showInfo(String str) {
    }

    @Override
    public void onCursorRight() {
        if (getEditor() != null) {
            getEditor().onCursorRight();
        }
    }

    @Override
    public int getCursorIndex() {
        if (getEditor() != null) {
            return getEditor().getCursorIndex();
        }
        // Reports 0 when there is no editor, the same index moveCursorToStart sets.
        return 0;
    }

    @Override
    public boolean attachHistoryViews() {
        return false;
    }

    @Override
    public void onCursorUp() {
        if (getEditor() != null) {
            getEditor().onCursorUp();
        }
    }

    @Override
    public void onClear() {
        // Shows an empty Cell; resetHistory is the call that clears the input view itself.
        setExpression(new Cell());
    }

    @Override
    public void setPresenter(BaseView.CalcViewCallbacks calcViewCallbacks) {
        this.host = calcViewCallbacks;
    }

    @Override
    public void updateTextSize() {
        if (getEditor() != null) {
            // The font size is read from settings, so the font-size click handlers store the new
            // size before calling here.
            getEditor().setTextSize(this.settings.getDisplayFontSize());
        }
        // Re-checking the toggles can fire their listeners (see bindViews) and so trigger a
        // presenter refresh.
        updateAngleUnitGroup();
        updateOutputModeGroup();
        if (getActivity() != null) {
            View findViewById = getActivity().findViewById(R.id.jaigpupjqoykozqo_ozbzzaffsotop);
            if (findViewById != null) {
                // 0 is View.VISIBLE.
                findViewById.setVisibility(0);
            }
        }
    }

    @Override
    public void onCursorHidden() {
        if (getEditor() != null) {
            getEditor().onCursorHidden();
        }
    }

    @Override
    public abstract void setExpression(Cell cell);

    public final void onOutputModeChanged(RadioGroup radioGroup, int checkedId) {
        // Only the symbolic button's id turns symbolic output on; any other id, including -1 from
        // a cleared group, selects numeric output.
        this.settings.setSymbolic(checkedId == R.id.unehpmhkbvqtfybzzsjcyslzyduxgw);
        // getPresenter casts host, so setPresenter must have supplied a CalcBaseScreen first.
        recalculate();
    }

    /**
     * The display shows its result panel (after an evaluation); subclasses refresh their page.
     */
    public void onDisplayShown() {
    }

    public final void showToastText(String str) {
        UiHelper.showToast(getActivity(), str, 0);
    }

    public void onDisplayHidden() {
    }

    @Override
    public abstract void showResult(Cell cell);

    public final void showToastResource(int resId) {
        UiHelper.showToastRes(getActivity(), resId, 0);
    }

    @Override
    public void onCursorShown() {
        if (getEditor() != null) {
            getEditor().onCursorShown();
        }
    }

    @Override
    public void onCursorLeft() {
        if (getEditor() != null) {
            getEditor().onCursorLeft();
        }
    }

    @Override
    public void onCursorDown() {
        if (getEditor() != null) {
            getEditor().onCursorDown();
        }
    }

    /**
     * Before each live preview (and on AC) the entry is redrawn as it now stands; the typed entry itself stays.
     */
    @Override
    public void resetHistory() {
        if (getEditor() != null) {
            getEditor().invalidateDisplay();
        }
    }

    /**
     * Each of the three units checks its own button; any other enum value leaves the group as it
     * is.
     */
    public final void updateAngleUnitGroup() {
        SegmentedGroup segmentedGroup = this.angleGroup;
        if (segmentedGroup != null) {
            switch (this.settings.getAngleUnit()) {
                case DEGREE:
                    segmentedGroup.check(R.id.sjkmskbvocllkqwpvyyxwrsylghmqc);
                    return;
                case RADIAN:
                    segmentedGroup.check(R.id.apschhsegawhdexwbsrsewgpsujoow);
                    return;
                case GRADIAN:
                    segmentedGroup.check(R.id.nimfrttohcvnxrvacrlybewyntlriw);
                    return;
                default:
                    return;
            }
        }
    }

    public final void updateOutputModeGroup() {
        RadioGroup radioGroup = this.optionGroup;
        if (radioGroup != null) {
            // The checked button follows the stored flag, and checking it may run
            // onOutputModeChanged, which stores the same value again.
            radioGroup.check(this.settings.isSymbolicOutput() ? R.id.unehpmhkbvqtfybzzsjcyslzyduxgw : R.id.xjrtkcxzooswbqanfehyisuynpwqze);
        }
    }

    @Override
    public void setCursorEnable(boolean enabled) {
        if (getEditor() != null) {
            getEditor().setCursorEnable(enabled);
        }
    }

    @Override
    public void setCursorIndex(int index) {
        if (getEditor() != null) {
            getEditor().setCursorIndex(index);
        }
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    public CalcBaseScreen getPresenter() {
        // Unchecked cast: throws ClassCastException if host is some other CalcBaseScreen-less
        // implementation, and returns null if setPresenter was never called.
        return (CalcBaseScreen) this.host;
    }

    /**
     * A changed angle unit or output form redraws the entry on show with it (the keypad listener's refresh); the
     * screen stays where it is.
     */
    private void recalculate() {
        // Calls getPresenter directly, so a null host fails here, while a missing input controller
        // or presenter only skips the refresh.
        BaseView.PanelCallbacks panel = getPresenter().getInputController();
        ActivityCallbacks input = panel != null ? panel.getPresenter() : null;
        if (input != null) {
            input.onRefresh();
        }
    }

    @Override
    public void postToast(final int resId) {
        // Posting defers the toast to the handler's thread, so callers on other threads can use
        // these methods.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showToastResource(resId);
            }
        });
    }

    @Override
    public void postToast(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showToastText(message);
            }
        });
    }

    @Override
    public void showProgress() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // Shown before turning on the indeterminate spin; hideProgress undoes the two steps in
            // reverse order.
            progressBar.setVisibility(0);
            this.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public void setResult(ExpressionResult expressionResult) {
        // The result is evaluated numerically against the host's document holder before the
        // subclass renders it, so host must be set.
        showResult(expressionResult.evaluateNumeric(this.host.getDocumentHolder()));
    }

    @Override
    public void updateState(DisplayState state) {
        // Calls made while the fragment is detached are dropped without recording the state, so
        // the next call compares against the older displayState.
        if (isAdded() && getActivity() != null) {
            updateAngleUnitGroup();
            String formatName = FeedbackHelper.getFormatName(this.settings.getFormatMode());
            TextView textView = this.text;
            if (textView != null) {
                // An empty format name collapses the label (GONE); any other name shows it with
                // that text.
                textView.setVisibility(formatName.isEmpty() ? 8 : 0);
                this.text.setText(formatName);
            }
            updateOutputModeGroup();
            // Status-view visibility changes only when the state differs from the last one
            // applied; repeating an equal state leaves the view alone.
            if (!state.equals(this.displayState)) {
                this.displayState = state;
                View view = this.statusView;
                if (view != null) {
                    // The status view is shown only while the state reports a result being shown.
                    view.setVisibility(!state.isShowResult() ? 8 : 0);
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

    public final void onMenuButtonClick(View view) {
        // Any other activity type makes the menu button do nothing.
        if (getActivity() instanceof CalculatorActivity) {
            ((CalculatorActivity) getActivity()).openDrawer();
        }
    }

    public final void onFormatTextClick(View view) {
        BaseView.CalcViewCallbacks calcViewCallbacks = this.host;
        // Every link of the chain is null-checked here, so this click is ignored until a host with
        // a controller and presenter is present.
        if (calcViewCallbacks != null) {
            BaseView.PanelCallbacks panel = calcViewCallbacks.getInputController();
            ActivityCallbacks input = panel != null ? panel.getPresenter() : null;
            if (input != null) {
                input.onToggleFormat(view);
            }
        }
    }

    public final void onAngleUnitChanged(RadioGroup radioGroup, int checkedId) {
        // An id matching none of the three buttons, such as -1 after clearCheck, keeps the stored
        // unit but still refreshes.
        if (checkedId == R.id.sjkmskbvocllkqwpvyyxwrsylghmqc) {
            this.settings.setAngleUnit(AngleUnit.DEGREE);
        } else if (checkedId == R.id.apschhsegawhdexwbsrsewgpsujoow) {
            this.settings.setAngleUnit(AngleUnit.RADIAN);
        } else if (checkedId == R.id.nimfrttohcvnxrvacrlybewyntlriw) {
            this.settings.setAngleUnit(AngleUnit.GRADIAN);
        }
        recalculate();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Settings are loaded before the view exists, so onViewCreated and later listeners can
        // rely on the field.
        this.settings = CalculatorSettings.from(getContext());
    }

    @Override
    public void onResume() {
        ActivityCallbacks callbacks;
        super.onResume();
        BaseView.CalcViewCallbacks calcViewCallbacks = this.host;
        // Every resume asks the presenter to refresh, provided host, its input controller and the
        // controller's presenter all exist.
        if (!(calcViewCallbacks == null || calcViewCallbacks.getInputController() == null || (callbacks = this.host.getInputController().getPresenter()) == null)) {
            callbacks.onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Order matters: bindViews sets progressBar and text first, bindToolbarButtons reads text
        // for its click listener, and hideProgress needs progressBar.
        bindViews(view);
        bindToolbarButtons();
        hideProgress();
    }

    public final void onPremiumButtonClick(View view) {
        showPurchase();
    }

    public final void onIncreaseTextSizeClick(View view) {
        // Scales by 1.1 and truncates, so 20 becomes 22, but any size below 10 never grows, since
        // 9 times 1.1 gives 9.9, which truncates back to 9.
        this.settings.setDisplayFontSize((int) (((float) this.settings.getDisplayFontSize()) * 1.1f));
        updateTextSize();
    }

    public final void onDecreaseTextSizeClick(View view) {
        // Scales by 0.9 and truncates, so 20 becomes 18 and 9 becomes 8, while 1 drops to 0 and
        // then stays there.
        this.settings.setDisplayFontSize((int) (((float) this.settings.getDisplayFontSize()) * 0.9f));
        updateTextSize();
    }

    public final void onPremiumBadgeClick(View view) {
        showPurchase();
    }

    public final void onSettingsButtonClick(View view) {
        // Dereferences host directly, so setPresenter must have run before the button is pressed.
        this.host.openSettings();
    }

    public final void onFormulasButtonClick(View view) {
        // Starts the formulas activity imported above with request code 0, passing the boolean
        // extra under the key "device_name".
        Intent intent = new Intent(getActivity(), ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH.class);
        intent.putExtra("device_name", true);
        startActivityForResult(intent, 0);
    }

    public final void onHistoryButtonClick(View view) {
        this.host.openHistoryDialog();
    }

    /**
     * Each button is looked up through the activity, and any that is missing is simply left
     * without a listener.
     */
    public final void bindToolbarButtons() {
        if (getActivity() != null) {
            View findViewById = getActivity().findViewById(R.id.otaipympnrkhvixdjiytgga_haqota);
            if (findViewById != null) {
                findViewById.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        BaseCalcFragment.this.onPremiumButtonClick(view);
                    }
                });
            }
            View findViewById2 = getActivity().findViewById(R.id.xhyllavkscnalcmqtnzuhxknrbnrex);
            if (findViewById2 != null) {
                findViewById2.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        BaseCalcFragment.this.onIncreaseTextSizeClick(view);
                    }
                });
            }
            View findViewById3 = getActivity().findViewById(R.id.qeyvflymhhaqiidubzxrdlcauwhjws);
            if (findViewById3 != null) {
                findViewById3.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        BaseCalcFragment.this.onDecreaseTextSizeClick(view);
                    }
                });
            }
            View findViewById4 = getActivity().findViewById(R.id.fhrp_mimsdlrgkhazsydnukfpwqegh);
            if (findViewById4 != null) {
                findViewById4.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        BaseCalcFragment.this.onPremiumBadgeClick(view);
                    }
                });
            }
            View findViewById5 = getActivity().findViewById(R.id.lukjggpkkevvqrmlycavmhviyxoebs);
            if (findViewById5 != null) {
                findViewById5.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        BaseCalcFragment.this.onSettingsButtonClick(view);
                    }
                });
            }
            View findViewById6 = getActivity().findViewById(R.id.zglwxrqsobviqtvhdymxfuzmmmunti);
            if (findViewById6 != null) {
                // rotation(360) animates to an absolute angle, so the view spins one full turn,
                // half a second later, only the first time; later bindings find it already at 360.
                findViewById6.animate().rotation(360.0f).setStartDelay(500).start();
                findViewById6.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        BaseCalcFragment.this.onFormulasButtonClick(view);
                    }
                });
            }
            View findViewById7 = getActivity().findViewById(R.id.roaqhffv_fmhgcmqdckevbhkzwrzji);
            if (findViewById7 != null) {
                findViewById7.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        BaseCalcFragment.this.onHistoryButtonClick(view);
                    }
                });
            }
            View findViewById8 = getActivity().findViewById(R.id.zuka__fdlhdzjhb_jlqqrpiafozlft);
            if (findViewById8 != null) {
                findViewById8.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        BaseCalcFragment.this.onMenuButtonClick(view);
                    }
                });
            }
            // Reads the label bound by bindViews, which onViewCreated calls first.
            View view = this.text;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        BaseCalcFragment.this.onFormatTextClick(view);
                    }
                });
            }
        }
    }
}
