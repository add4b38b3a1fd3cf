package qualatra.keypad7;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.calcbutton.CalcKeyTextView;

import android.view.View;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.CalcHost;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.keypad.BaseKeypad;
import qualatra.calc.screen2.CalcScreen;
import qualatra.settings3.CalcState;

import java.util.ArrayList;

// Binds the keypad buttons to their normal and shift commands.
public class KeypadController extends BaseKeypad implements qualatra.keypadlayout.KeypadLayout {
    /**
     * labels is assigned here, after the superclass constructor. bindPiModePanel reads it when
     * binding, so binding must not happen before construction finishes.
     */
    public KeypadController(CalcHost calcHost) {
        super(calcHost);
        labels = new KeypadLabels(calcHost);
    }

    /**
     * Shift command of the find-key panel. The callback's result is returned as is.
     */
    public static Boolean pressFindShiftKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onFindShift();
    }

    /**
     * The normal press restores through host via pressRestoreKey, so this key does not need a
     * CalcScreen.
     */
    private void bindClearButton(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.ua_lbpdnlcrjvxaalmpegkjytvxyvd);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressRestoreKey));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal command of the input panel.
     */
    public static Boolean pressDeleteKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onDelete();
        return Boolean.FALSE;
    }

    /**
     * Shift command of the input panel. The onClear result is discarded here, unlike in
     * queryClearState.
     */
    public static Boolean pressClearKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onClear();
        return Boolean.FALSE;
    }

    /**
     * Normal command of the nav panel, whose shift press is equals. It returns the callback's
     * result.
     */
    public static Boolean queryShiftState(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onShiftState();
    }

    public static Boolean pressEqualsKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onEquals();
        return Boolean.FALSE;
    }

    /**
     * Action handlers return a fixed Boolean to the button. This one, pressSettingsKey,
     * pressSquareKey, pressPercentToggle, pressUnitToggle, pressModeToggle and pressSolveKey
     * return TRUE. The other action handlers return FALSE, and query handlers pass the callback's
     * own result through.
     */
    public static Boolean pressReplayKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onReplay();
        return Boolean.TRUE;
    }

    /**
     * Settings are opened through getCore() rather than through a callback of their own.
     */
    public static Boolean pressSettingsKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.getCore().openSettings();
        return Boolean.TRUE;
    }

    /**
     * Normal press executes, and shift returns the convert flag from the callbacks.
     */
    private void bindPowerKeys(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressExecuteKey),
                    new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::queryConvertFlag));
            bindButton(multiButtonView);
        }
    }

    public static Boolean pressAnsKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onAnswer();
        return Boolean.FALSE;
    }

    public static Boolean pressPercentKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onPercent();
        return Boolean.FALSE;
    }

    public static Boolean pressSquareKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onSquare();
        return Boolean.TRUE;
    }

    public static Boolean pressSinKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onSin();
        return Boolean.FALSE;
    }

    public static Boolean pressCosKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onCos();
        return Boolean.FALSE;
    }

    public static Boolean pressTanKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onTan();
        return Boolean.FALSE;
    }

    public static Boolean pressLogKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onLog();
        return Boolean.FALSE;
    }

    public static Boolean pressLnKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onLn();
        return Boolean.FALSE;
    }

    public static Boolean pressFactorialKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onFactorial();
        return Boolean.FALSE;
    }

    public static Boolean queryInverseMode(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onInverseMode();
    }

    /**
     * The command list is built before the lookup and dropped if the view is absent. Normal
     * inserts Ans and shift inserts percent.
     */
    private void bindAnsPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressAnsKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressPercentKey));
        MultiButtonView multiButtonView = view.findViewById(R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    public static Boolean pressPiKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onPi();
        return Boolean.FALSE;
    }

    /**
     * Normal press squares. There is no shift command, and the button also gets a label from
     * labels.
     */
    private void bindPiModePanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.jjvuhticquznwyusopunmolwsdksyf);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressSquareKey));
            multiButtonView.setCommands(arrayList);
            // The label is fetched under the same id as the view. It depends on labels having been
            // built in the constructor.
            multiButtonView.setLabel(labels.getLabel(R.id.jjvuhticquznwyusopunmolwsdksyf));
            bindButton(multiButtonView);
        }
    }

    public static Boolean pressEulerKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onEuler();
        return Boolean.FALSE;
    }

    /**
     * Normal press is cos and shift is tan.
     */
    private void bindTrigPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressCosKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressTanKey));
        MultiButtonView multiButtonView = view.findViewById(R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    public static Boolean queryAlphaLock(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onAlphaLock();
    }

    public static Boolean queryHypKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onHyp();
    }

    /**
     * Normal press is ln. Shift returns the inverse-mode result.
     */
    private void bindStoPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressLnKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::queryInverseMode));
        MultiButtonView multiButtonView = view.findViewById(R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    public static Boolean queryRclState(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onRcl();
    }

    public static Boolean pressStoreKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onStore();
        return Boolean.FALSE;
    }

    public static Boolean pressMemoryAdd(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onMemoryAdd();
        return Boolean.FALSE;
    }

    public static Boolean pressSquareRootKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onSquareRoot();
        return Boolean.FALSE;
    }

    public static Boolean pressCubeKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onCube();
        return Boolean.FALSE;
    }

    public static Boolean pressRecallKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onRecall();
        return Boolean.FALSE;
    }

    public static Boolean pressMemoryClear(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onClearMemory();
        return Boolean.FALSE;
    }

    public static Boolean pressOpenParen(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onOpenParen();
        return Boolean.FALSE;
    }

    /**
     * Normal opens a parenthesis and shift inserts a comma.
     */
    private void bindParenPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressOpenParen));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressComma));
        MultiButtonView multiButtonView = view.findViewById(R.id.lphjvjkdmznyygjeqelbauspiehgqk);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    public static Boolean pressCloseParen(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onCloseParen();
        return Boolean.FALSE;
    }

    public static Boolean pressComma(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onComma();
        return Boolean.FALSE;
    }

    public static Boolean pressBackspace(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onBackspace();
        return Boolean.FALSE;
    }

    public static Boolean pressCopyKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onCopy();
        return Boolean.FALSE;
    }

    public static Boolean queryDegreeFlag(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onFormatResult();
    }

    public static Boolean queryNumericFlag(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onNumeric();
    }

    public static Boolean queryFixFlag(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onFix();
    }

    public static Boolean pressDigitSeparator(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onDigitSeparator();
        return Boolean.FALSE;
    }

    public static Boolean pressAllClear(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onAllClear();
        return Boolean.FALSE;
    }

    public static Boolean pressPercentToggle(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onPercentToggle();
        return Boolean.TRUE;
    }

    public static Boolean queryOverflowFlag(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onOverflow();
    }

    public static Boolean pressNegativeKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onNegative();
        return Boolean.FALSE;
    }

    public static Boolean pressUnitToggle(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onUnitToggle();
        return Boolean.TRUE;
    }

    /**
     * Normal press is exp. Shift returns the unit result through queryUnitFlagAlt.
     */
    private void bindEnterPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressExpKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::queryUnitFlagAlt));
        MultiButtonView multiButtonView = view.findViewById(R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    public static Boolean pressSignKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onSign();
        return Boolean.FALSE;
    }

    /**
     * Identical in effect to queryUnitFlagAlt.
     */
    public static Boolean queryUnitFlag(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onUnit();
    }

    /**
     * Calls the same onClear as pressClearKey but passes its result back instead of returning
     * FALSE. It is the shift command of the help panel.
     */
    public static Boolean queryClearState(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onClear();
    }

    public static Boolean pressDotKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onDot();
        return Boolean.FALSE;
    }

    public static Boolean pressExpKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onExp();
        return Boolean.FALSE;
    }

    public static Boolean queryBaseFlag(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onBase();
    }

    /**
     * Same callback and result as queryUnitFlag. This one is the enter panel's shift command,
     * while queryUnitFlag is the help panel's normal command.
     */
    public static Boolean queryUnitFlagAlt(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onUnit();
    }

    /**
     * Normal press is sin. Shift goes through evalSettingsFlag and so requires a CalcScreen.
     */
    private void bindSinPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressSinKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, this::evalSettingsFlag));
        MultiButtonView multiButtonView = view.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    public static Boolean pressDigitKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onDigit();
        return Boolean.FALSE;
    }

    public static Boolean queryIdentity(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onIdentity();
    }

    public static Boolean pressRepeatKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onRepeat();
        return Boolean.FALSE;
    }

    public static Boolean pressMatrixKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onMatrix();
        return Boolean.FALSE;
    }

    /**
     * Both commands are queries. Normal returns alpha lock and shift returns the recall state.
     */
    private void bindAlphaLockPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::queryAlphaLock));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::queryRclState));
        MultiButtonView multiButtonView = view.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    public static Boolean queryMatrixFlag(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onMatrixFlag();
    }

    /**
     * Normal clears memory and shift closes a parenthesis.
     */
    private void bindMemoryClearPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressMemoryClear));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressCloseParen));
        MultiButtonView multiButtonView = view.findViewById(R.id.xhmpyfhlcm_qolirotfkhbakshffn_);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal is backspace. Shift returns the degree flag.
     */
    private void bindFuncPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressBackspace));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::queryDegreeFlag));
        MultiButtonView multiButtonView = view.findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * A single normal command that returns the fix flag. Like the mode-toggle and solve panels, it
     * is registered with the flag set instead of through registerButton.
     */
    private void bindRadixAlpha(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::queryFixFlag));
            multiButtonView.setCommands(arrayList);
            bindRepeatingButton(multiButtonView);
        }
    }

    public static Boolean pressModeToggle(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onModeToggle();
        return Boolean.TRUE;
    }

    /**
     * A single normal command for the digit separator, with its caption taken from the key format.
     */
    private void bindTextPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressDigitSeparator));
            multiButtonView.setCommands(arrayList);
            // Only a CalcKeyTextView receives the separator caption from host's key format. Other
            // button types keep their existing text. The caption is set before the button is
            // registered.
            if (multiButtonView instanceof CalcKeyTextView) {
                String text = host.getKeyFormat().getSeparatorText();
                ((CalcKeyTextView) multiButtonView).setText(text);
            }
            bindButton(multiButtonView);
        }
    }

    public static Boolean pressHistoryKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onHistory();
        return Boolean.FALSE;
    }

    public static Boolean pressVectorKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onVector();
        return Boolean.FALSE;
    }

    /**
     * Normal negates and shift applies the sign callback.
     */
    private void bindSignPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressNegativeKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressSignKey));
        MultiButtonView multiButtonView = view.findViewById(R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    public static Boolean pressReplaceKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onReplace();
        return Boolean.FALSE;
    }

    public static Boolean pressStatKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onStat();
        return Boolean.FALSE;
    }

    /**
     * Normal inserts the dot. Shift returns the base flag.
     */
    private void bindDotPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressDotKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::queryBaseFlag));
        MultiButtonView multiButtonView = view.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    public static Boolean queryMatrixMode(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onMatrixMode();
    }

    public static Boolean pressExecuteKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onExecute();
        return Boolean.FALSE;
    }

    public static Boolean queryConvertFlag(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onConvert();
    }

    /**
     * Normal repeats and shift runs the matrix callback.
     */
    private void bindCursorPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressRepeatKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressMatrixKey));
        MultiButtonView multiButtonView = view.findViewById(R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    public static Boolean pressFindKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onFind();
        return Boolean.FALSE;
    }

    /**
     * Normal press resets through asCalculator, so it requires a CalcScreen host.
     */
    public final void bindResetPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.wrehfnqgoddaqemfgsbovcvgonuakl);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressResetKey));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal press toggles the mode. It is registered with the flag set.
     */
    public final void bindModeTogglePanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressModeToggle));
            bindRepeatingButton(multiButtonView);
        }
    }

    /**
     * Takes the view already looked up, so a caller may pass null and nothing happens. Normal
     * opens history and shift runs the vector callback.
     */
    public void bindHistoryPanel(MultiButtonView multiButtonView) {
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressHistoryKey));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressVectorKey));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal press replaces, and the caption comes from the key format.
     */
    public final void bindReplacePanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressReplaceKey));
        MultiButtonView multiButtonView = view.findViewById(R.id.lcjphehsipoeikcxcyhliualuaolsn);
        // instanceof is false for null, so the caption is set only on a found CalcKeyTextView. The
        // null check below separately guards the command setup. Other MultiButtonView types keep
        // their own text.
        if (multiButtonView instanceof CalcKeyTextView) {
            ((CalcKeyTextView) multiButtonView).setText(host.getKeyFormat().getReplaceText());
        }
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal runs stat. Shift returns the matrix-mode result.
     */
    public final void bindStatPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressStatKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::queryMatrixMode));
        MultiButtonView multiButtonView = view.findViewById(R.id.ujfyozvpazyekswqbnlnpl_wfsvzsd);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal press finds through asCalculator and passes the pressed view along.
     */
    public final void bindFindPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.dgwx__iojj_vmnjcwnxoivwanbtrpc);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressFindAlias));
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal runs find. Shift returns the onFindShift result.
     */
    public void bindFindKeyPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressFindKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressFindShiftKey));
        MultiButtonView multiButtonView = view.findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Every instance handler that needs the calculator goes through this cast. It throws
     * ClassCastException when the callbacks object is not a CalcScreen. Handlers that use only
     * ActivityCallbacks, or only host, do not depend on it.
     */
    @Override
    public CalcScreen asCalculator(ActivityCallbacks activityCallbacks) {
        return (CalcScreen) activityCallbacks;
    }

    /**
     * Receives the view directly, so null is a no-op. Normal deletes and shift clears.
     */
    public void bindInputPanel(MultiButtonView multiButtonView) {
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressDeleteKey));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressClearKey));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Here the normal press is the shift-state query and shift is equals.
     */
    public void bindNavPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::queryShiftState));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressEqualsKey));
        MultiButtonView multiButtonView = view.findViewById(R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Shift command of the sin panel. It needs a CalcScreen and returns its settings flag.
     */
    public final Boolean evalSettingsFlag(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).settingsFlag();
    }

    /**
     * Normal press replays and returns TRUE. It is registered with the flag set.
     */
    public final void bindSolvePanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressReplayKey));
            bindRepeatingButton(multiButtonView);
        }
    }

    /**
     * Normal press opens settings via pressSettingsKey.
     */
    public final void bindRepeatPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.zhjpvgx_rxqcrgg_bbwhssjpheudam);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressSettingsKey));
            bindButton(multiButtonView);
        }
    }

    /**
     * Bound to the mem panel. It runs solve on the CalcScreen and always returns TRUE.
     */
    public final Boolean pressSolveKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        asCalculator(activityCallbacks).solve();
        return Boolean.TRUE;
    }

    /**
     * Bound to the switch panel. It passes the pressed view and returns the CalcScreen's result.
     */
    public final Boolean pressStepKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).step(view);
    }

    /**
     * Normal inserts pi and shift inserts Euler's constant.
     */
    public void bindFractionPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressPiKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressEulerKey));
        MultiButtonView multiButtonView = view.findViewById(R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal returns the hyp result, and shift stores.
     */
    public void bindVectorPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::queryHypKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressStoreKey));
        MultiButtonView multiButtonView = view.findViewById(R.id.booqtlirjaoasxreipqabhnvxqcxri);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal is square root and shift recalls.
     */
    public final void bindShiftPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressSquareRootKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressRecallKey));
        MultiButtonView multiButtonView = view.findViewById(R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal copies. Shift returns the numeric flag.
     */
    public void bindTableNav(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressCopyKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::queryNumericFlag));
        MultiButtonView multiButtonView = view.findViewById(R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * A single normal command that swaps through the CalcScreen.
     */
    public final void bindEditPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.soqggpfaefgbccttucovvfednvyhgl);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressSwapAlias));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal clears all. Shift returns the overflow flag.
     */
    public void bindTimePanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressAllClear));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::queryOverflowFlag));
        MultiButtonView multiButtonView = view.findViewById(R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Passes the pressed view to swap and returns its result. It requires a CalcScreen.
     */
    public final Boolean pressSwapAlias(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).swap(view);
    }

    /**
     * A single normal command toggling the unit. It returns TRUE.
     */
    public final void bindCheckPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressUnitToggle));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Both commands are queries, the unit flag on normal and the clear result on shift.
     */
    public final void bindHelpPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::queryUnitFlag));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::queryClearState));
        MultiButtonView multiButtonView = view.findViewById(R.id.njykybclejl_hsyfbbg_dvnbygeel_);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Binds every key through bindButton. Each entry has a matching case there. Each binder
     * touches only the view under its own id, so no entry in the shown code depends on another
     * having run first. An id missing from the layout is skipped by the binder's null check.
     */
    @Override
    public void bindView(View view) {
        bindKey(view, R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        bindKey(view, R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        bindKey(view, R.id.ujfyozvpazyekswqbnlnpl_wfsvzsd);
        bindKey(view, R.id.irhsnnreanvoaiemvwphwhnodjayvu);
        bindKey(view, R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        bindKey(view, R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        bindKey(view, R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        bindKey(view, R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        bindKey(view, R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        bindKey(view, R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        bindKey(view, R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        bindKey(view, R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        bindKey(view, R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        bindKey(view, R.id.lcjphehsipoeikcxcyhliualuaolsn);
        bindKey(view, R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        bindKey(view, R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        bindKey(view, R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        bindKey(view, R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        bindKey(view, R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        bindKey(view, R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        bindKey(view, R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt);
        bindKey(view, R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);
        bindKey(view, R.id.xhmpyfhlcm_qolirotfkhbakshffn_);
        bindKey(view, R.id.lphjvjkdmznyygjeqelbauspiehgqk);
        bindKey(view, R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);
        bindKey(view, R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        bindKey(view, R.id.njykybclejl_hsyfbbg_dvnbygeel_);
        bindKey(view, R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        bindKey(view, R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc);
        bindKey(view, R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        bindKey(view, R.id.booqtlirjaoasxreipqabhnvxqcxri);
        bindKey(view, R.id.dhiezpnpmbsvve_hgsgfsjgxdu_leh);
        bindKey(view, R.id.jjvuhticquznwyusopunmolwsdksyf);
        bindKey(view, R.id.nzcxo_arlvposkbjwlmzbbukilsyan);
        bindKey(view, R.id.lgxkzxzn_ylclinppciasrhgyqfxgg);
        bindKey(view, R.id.gbkveueczcbdqhkypkehuuzisietsv);
        bindKey(view, R.id.esassiuabiluwuubbbrmoqfhety_gh);
        bindKey(view, R.id.soqggpfaefgbccttucovvfednvyhgl);
        bindKey(view, R.id.zhjpvgx_rxqcrgg_bbwhssjpheudam);
        bindKey(view, R.id.bhwekgcwvwbnltvngwqzakrtjgsdwr);
        bindKey(view, R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        bindKey(view, R.id.dgwx__iojj_vmnjcwnxoivwanbtrpc);
        bindKey(view, R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        bindKey(view, R.id.wrehfnqgoddaqemfgsbovcvgonuakl);
        bindKey(view, R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        bindKey(view, R.id.ua_lbpdnlcrjvxaalmpegkjytvxyvd);
        bindKey(view, R.id.kdverogcbvmtyuhglfgftwvirxrpri);
    }

    /**
     * A single normal command for auto-solve through the CalcScreen.
     */
    public final void bindStepPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.nzcxo_arlvposkbjwlmzbbukilsyan);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressAutoSolve));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Maps one view id to its binder, and every case's binder looks up that same id again. Ids
     * with no case fall to the default and are ignored silently. A new key therefore needs both a
     * case here and an entry in bindAllButtons.
     */
    @Override
    public void bindKey(View view, int i) {
        switch (i) {
            case R.id.bhwekgcwvwbnltvngwqzakrtjgsdwr:
                bindMemPanel(view);
                break;
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
                bindVectorPanel(view);
                break;
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                bindTableNav(view);
                break;
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
                bindDotPanel(view);
                break;
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
                bindSignPanel(view);
                break;
            case R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt:
                bindClearPanel(view);
                break;
            case R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq:
                bindTrigPanel(view);
                break;
            case R.id.dgwx__iojj_vmnjcwnxoivwanbtrpc:
                bindFindPanel(view);
                break;
            case R.id.dhiezpnpmbsvve_hgsgfsjgxdu_leh:
                // The cast is done here instead of in the binder. A null from findViewById passes
                // through and the binder skips it. A view of another class fails with
                // ClassCastException at this line.
                bindHistoryPanel((MultiButtonView) view.findViewById(i));
                break;
            case R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc:
                bindFractionPanel(view);
                break;
            case R.id.esassiuabiluwuubbbrmoqfhety_gh:
                bindSwitchAlias(view);
                break;
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
                bindFuncPanel(view);
                break;
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                bindTimePanel(view);
                break;
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
                bindLogPanel(view);
                break;
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                bindInputPanel((MultiButtonView) view.findViewById(i));
                break;
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                bindMemoryAddPanel((MultiButtonView) view.findViewById(i));
                break;
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
                bindStoPanel(view);
                break;
            case R.id.irhsnnreanvoaiemvwphwhnodjayvu:
                bindHypToggle(view);
                break;
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                bindShiftPanel(view);
                break;
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
                bindPiModePanel(view);
                break;
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                bindCheckPanel(view);
                break;
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                bindAlphaLockPanel(view);
                break;
            case R.id.kdverogcbvmtyuhglfgftwvirxrpri:
                bindCalcPanel(view);
                break;
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
                bindReplacePanel(view);
                break;
            case R.id.lgxkzxzn_ylclinppciasrhgyqfxgg:
                bindRatioPanel(view);
                break;
            case R.id.lphjvjkdmznyygjeqelbauspiehgqk:
                bindParenPanel(view);
                break;
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
                bindFindKeyPanel(view);
                break;
            case R.id.njykybclejl_hsyfbbg_dvnbygeel_:
                bindHelpPanel(view);
                break;
            case R.id.nzcxo_arlvposkbjwlmzbbukilsyan:
                bindStepPanel(view);
                break;
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
                bindRadixAlpha(view);
                break;
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
                bindSolvePanel(view);
                break;
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                bindNavPanel(view);
                break;
            case R.id.soqggpfaefgbccttucovvfednvyhgl:
                bindEditPanel(view);
                break;
            case R.id.tzofyzdtihjer_ksitxkrfynsrrigs:
                bindCursorPanel(view);
                break;
            case R.id.ua_lbpdnlcrjvxaalmpegkjytvxyvd:
                bindClearButton(view);
                break;
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                bindFixPanel(view);
                break;
            case R.id.ujfyozvpazyekswqbnlnpl_wfsvzsd:
                bindStatPanel(view);
                break;
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:
                bindAnsPanel(view);
                break;
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                bindModeTogglePanel(view);
                break;
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                bindSinPanel(view);
                break;
            case R.id.wrehfnqgoddaqemfgsbovcvgonuakl:
                bindResetPanel(view);
                break;
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
                bindTextPanel(view);
                break;
            case R.id.xhmpyfhlcm_qolirotfkhbakshffn_:
                bindMemoryClearPanel(view);
                break;
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
                bindEnterPanel(view);
                break;
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
                bindPowerKeys(view);
                break;
            case R.id.zhjpvgx_rxqcrgg_bbwhssjpheudam:
                bindRepeatPanel(view);
                break;
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                bindDigitPanel(view);
                break;
            // Unknown ids leave the view untouched and raise no error.
            default:
                break;
        }
    }

    /**
     * Normal command of the fix panel. It returns the CalcScreen's radix toggle result.
     */
    public final Boolean toggleRadixMode(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).toggleRadix();
    }

    /**
     * Shift command of the fix panel. It flips the core state's visibility, then runs the same
     * radix toggle as the normal press and returns that result. For example, visible true becomes
     * false, and a second shift press makes it true again.
     */
    public final Boolean toggleFixMode(ActivityCallbacks activityCallbacks, View view) throws Exception {
        // Reached through getCore(), so this part needs only ActivityCallbacks. The toggle that
        // follows still needs a CalcScreen.
        CalcState calcState = activityCallbacks.getCore().getState();
        // The flip happens before toggleRadix. If the toggle throws, the exception propagates and
        // the visibility stays flipped.
        calcState.setVisible(!calcState.isVisible());
        return asCalculator(activityCallbacks).toggleRadix();
    }

    /**
     * Passes the pressed view and returns the CalcScreen's result.
     */
    public final Boolean pressAutoSolve(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).autoSolve(view);
    }

    /**
     * Bound to the hyp-toggle id. It repeats through the CalcScreen, not through the static
     * pressRepeatKey.
     */
    public final Boolean pressRepeatAlias(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).repeat();
    }

    /**
     * Normal is log and shift is factorial.
     */
    public void bindClearPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressLogKey));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressFactorialKey));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal press solves through asCalculator and returns TRUE.
     */
    public final void bindMemPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.bhwekgcwvwbnltvngwqzakrtjgsdwr);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressSolveKey));
            bindButton(multiButtonView);
        }
    }

    /**
     * A single normal command that steps through the CalcScreen.
     */
    public final void bindSwitchAlias(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.esassiuabiluwuubbbrmoqfhety_gh);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressStepKey));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Bound to the ratio id. It opens the menu with the pressed view.
     */
    public final Boolean pressMenuKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).openMenu(view);
    }

    /**
     * Receives the view directly, and null is ignored. Normal adds to memory and shift cubes.
     */
    public void bindMemoryAddPanel(MultiButtonView multiButtonView) {
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressMemoryAdd));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::pressCubeKey));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Acts through the keypad's host and ignores activityCallbacks, so no CalcScreen cast is
     * involved. It always returns FALSE.
     */
    public final Boolean pressRestoreKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        host.restore();
        return Boolean.FALSE;
    }

    /**
     * Passes the pressed view to reset and always returns FALSE.
     */
    public final Boolean pressResetKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        asCalculator(activityCallbacks).reset(view);
        return Boolean.FALSE;
    }

    /**
     * A single normal command, the percent toggle, which returns TRUE.
     */
    public final void bindLogPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.gbkveueczcbdqhkypkehuuzisietsv);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressPercentToggle));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Both commands toggle the radix through the CalcScreen. Only shift also flips the state's
     * visibility.
     */
    public final void bindFixPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::toggleRadixMode));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, this::toggleFixMode));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * A single normal command that repeats through the CalcScreen.
     */
    public final void bindHypToggle(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.irhsnnreanvoaiemvwphwhnodjayvu);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressRepeatAlias));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Normal inserts a digit. Shift returns the identity result.
     */
    public void bindDigitPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressDigitKey));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::queryIdentity));
        MultiButtonView multiButtonView = view.findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Passes the pressed view to find and returns its result.
     */
    public final Boolean pressFindAlias(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).find(view);
    }

    /**
     * A single normal command that opens the menu.
     */
    public final void bindRatioPanel(View view) {
        MultiButtonView multiButtonView = view.findViewById(R.id.lgxkzxzn_ylclinppciasrhgyqfxgg);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressMenuKey));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * A single normal command that returns the matrix flag.
     */
    public void bindCalcPanel(View view) {
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::queryMatrixFlag));
        MultiButtonView multiButtonView = view.findViewById(R.id.kdverogcbvmtyuhglfgftwvirxrpri);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }
}
