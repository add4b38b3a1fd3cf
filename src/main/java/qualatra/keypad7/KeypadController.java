/*
 * Wires each calculator key view to the commands it runs when pressed, in normal mode and in shift
 * mode. bindView passes a fixed list of view ids to bindKey, whose switch picks one binder per id.
 * Each binder looks up its view, or receives it from bindKey, then gives it ButtonDescriptor
 * entries that pair ButtonMode.NORMAL or ButtonMode.SHIFT with a handler, and hands it to
 * bindButton or bindRepeatingButton. A handler receives the ActivityCallbacks and the pressed
 * View, forwards to one callback or screen method, and returns either that call's Boolean or a
 * fixed TRUE or FALSE. The static handlers use only the callbacks argument, while the instance
 * handlers reach the CalcScreen through asCalculator or use the inherited host.
 */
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
import qualatra.settings3.CalculatorSettings;

import java.util.ArrayList;

// Binds the keypad buttons to their normal and shift commands.
public class KeypadController extends BaseKeypad implements qualatra.keypadlayout.KeypadLayout {
    /**
     * labels is assigned here, after the superclass constructor. bindShiftKey reads it when
     * binding, so binding must not happen before construction finishes.
     */
    public KeypadController(CalcHost calcHost) {
        super(calcHost);
        // One KeypadLabels is built for each controller from the same host that was given to the
        // superclass, and it is kept only for bindShiftKey's label lookup.
        labels = new KeypadLabels(calcHost);
    }

    /**
     * SHIFT handler of the key bound in bindOneKey. It goes through asCalculator, so the callbacks
     * object must be a CalcScreen. It calls onShowHelp on that screen's panel and returns FALSE,
     * because nothing from that call is used.
     */
    public final Boolean shiftOneStatistics(ActivityCallbacks activityCallbacks, View view) throws Exception {
        asCalculator(activityCallbacks).getPanel().onShowHelp();
        return Boolean.FALSE;
    }

    /**
     * History: opens the calculation history.
     */
    private void bindHistoryKey(View view) {
        // When the layout lacks this id, findViewById returns null and the key is skipped without
        // an error. In this binder the list is built only after the view is found.
        MultiButtonView multiButtonView = view.findViewById(R.id.ua_lbpdnlcrjvxaalmpegkjytvxyvd);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            // The method reference is this::openHistoryKey rather than a static one, because that
            // handler reads the instance's host instead of the callbacks it is given. No SHIFT
            // entry is added for this key.
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::openHistoryKey));
            multiButtonView.setCommands(arrayList);
            // bindButton is used here, not bindRepeatingButton. The latter is kept for the delete,
            // ◀ and ▶ keys.
            bindButton(multiButtonView);
        }
    }

    /**
     * Like the other static handlers, this one ignores the view and touches only the callbacks.
     * The Boolean from onOpenParenthesis is returned unchanged to whatever runs the descriptor.
     */
    public static Boolean pressOpenParenthesis(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onOpenParenthesis();
    }

    /**
     * SHIFT partner of pressOpenParenthesis. The two are paired in bindOpenParenthesisKey, and
     * onPercent's result is passed straight back.
     */
    public static Boolean shiftPercent(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onPercent();
    }

    /**
     * NORMAL command of the key bound in bindPowerKey. shiftRoot is its SHIFT partner.
     */
    public static Boolean pressPower(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onPower();
    }

    /**
     * SHIFT command paired with pressPower. It forwards to onRoot and returns that call's Boolean.
     */
    public static Boolean shiftRoot(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onRoot();
    }

    /**
     * Nothing from onRight is used, and TRUE is returned every time. pressLeft, pressUp and
     * pressDown follow the same pattern.
     */
    public static Boolean pressRight(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onRight();
        return Boolean.TRUE;
    }

    /**
     * Reaches the settings through the presenter that the callbacks hand out, not through a method
     * on the callbacks itself. It returns TRUE whether or not openSettings does anything.
     */
    public static Boolean pressSetup(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.getPresenter().openSettings();
        return Boolean.TRUE;
    }

    /**
     * 9; SHIFT lim (limit templates).
     */
    private void bindNineKey(View view) {
        // This binder passes both descriptors straight to addCommands instead of building a list
        // for setCommands. The SHIFT entry passes the pressed view on to onLimitMenu.
        MultiButtonView multiButtonView = view.findViewById(R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressNine),
                    new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftNineLimit));
            bindButton(multiButtonView);
        }
    }

    /**
     * NORMAL command of the key bound in bindSevenKey. It returns onDigit7's Boolean, as the other
     * digit handlers return theirs.
     */
    public static Boolean pressSeven(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDigit7();
    }

    /**
     * Opens the constants dialog and returns a fixed FALSE, whatever onConstantsDialog does.
     */
    public static Boolean shiftSevenConstants(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onConstantsDialog();
        return Boolean.FALSE;
    }

    /**
     * The only command on the key bound in bindShiftKey. The mode itself is changed inside
     * onShift, and TRUE is returned every time.
     */
    public static Boolean pressShift(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onShift();
        return Boolean.TRUE;
    }

    /**
     * NORMAL command of the key bound in bindPlusKey. The SHIFT partner there is the instance
     * method shiftPlusReplay.
     */
    public static Boolean pressPlus(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onPlus();
    }

    /**
     * The trigonometric handlers, meaning sin, cos, tan and their SHIFT inverses, drop the
     * callback's outcome and always return FALSE. The arithmetic keys, by contrast, pass their
     * callback's Boolean through.
     */
    public static Boolean pressSin(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onSin();
        return Boolean.FALSE;
    }

    /**
     * SHIFT partner of pressSin, paired in bindSinKey. It returns FALSE after onAsin.
     */
    public static Boolean shiftSin(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onAsin();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of the key bound in bindAnswerKey. It returns onAnswer's Boolean.
     */
    public static Boolean pressAnswer(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onAnswer();
    }

    /**
     * NORMAL command of the key bound in bindSixKey.
     */
    public static Boolean pressSix(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDigit6();
    }

    /**
     * SHIFT partner of pressAnswer. It forwards to onDefaultVariable and returns that call's
     * result.
     */
    public static Boolean shiftPreAnswer(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDefaultVariable();
    }

    /**
     * Passes the pressed view on to onFunctionMenu, and then returns FALSE no matter what the menu
     * call did.
     */
    public static Boolean shiftSixFunction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onFunctionMenu(view);
        return Boolean.FALSE;
    }

    /**
     * 7; SHIFT CONST (scientific constants).
     */
    private void bindSevenKey(View view) {
        // Here the descriptor list is built before the lookup, unlike bindHistoryKey. It is
        // therefore allocated and then discarded when the id is missing from the layout.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressSeven));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftSevenConstants));
        MultiButtonView multiButtonView = view.findViewById(R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * NORMAL command of the key bound in bindSquareRootKey. shiftCubeRoot is its SHIFT partner.
     */
    public static Boolean pressSquareRoot(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onSqrtFunction();
    }

    /**
     * SHIFT: toggles the shift mode; its label is set here from labels.
     */
    private void bindShiftKey(View view) {
        // The view is looked up first, and the list, the label and the registration all happen
        // only when it exists.
        MultiButtonView multiButtonView = view.findViewById(R.id.jjvuhticquznwyusopunmolwsdksyf);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressShift));
            multiButtonView.setCommands(arrayList);
            // The label is fetched from labels with the same id that was used for the lookup.
            // labels is null until the constructor's second statement has run, so this line needs
            // a fully built controller.
            multiButtonView.setLabel(labels.getLabel(R.id.jjvuhticquznwyusopunmolwsdksyf));
            bindButton(multiButtonView);
        }
    }

    /**
     * SHIFT partner of pressSquareRoot. It returns onCubeRoot's Boolean.
     */
    public static Boolean shiftCubeRoot(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onCubeRoot();
    }

    /**
     * sin; SHIFT sin⁻¹.
     */
    private void bindSinKey(View view) {
        // Both sin handlers are static, so this binder needs no instance state beyond bindButton.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressSin));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftSin));
        MultiButtonView multiButtonView = view.findViewById(R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * NORMAL command of the key bound in bindClearKey. shiftAllClear is its SHIFT partner.
     */
    public static Boolean pressClear(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onClear();
    }

    /**
     * NORMAL command of the key bound in bindSquareKey. It returns onSquare's result.
     */
    public static Boolean pressSquare(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onSquare();
    }

    /**
     * 6; SHIFT FUNC (function menu).
     */
    private void bindSixKey(View view) {
        // The SHIFT entry, shiftSixFunction, is the only handler on this key that uses the pressed
        // view.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressSix));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftSixFunction));
        MultiButtonView multiButtonView = view.findViewById(R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * SHIFT partner of pressClear. It returns onAllClear's Boolean.
     */
    public static Boolean shiftAllClear(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onAllClear();
    }

    /**
     * SHIFT partner of pressSquare. It returns onCube's Boolean.
     */
    public static Boolean shiftCube(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onCube();
    }

    /**
     * NORMAL command of the key bound in bindCloseParenthesisKey.
     */
    public static Boolean pressCloseParenthesis(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onCloseParenthesis();
    }

    /**
     * NORMAL command of the key bound in bindMinusKey. It returns onMinus's Boolean, while its
     * SHIFT partner shiftNegate returns a fixed FALSE.
     */
    public static Boolean pressMinus(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onMinus();
    }

    /**
     * SHIFT partner of pressCloseParenthesis. It returns onTermSeparator's result.
     */
    public static Boolean shiftTermSeparator(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onTermSeparator();
    }

    /**
     * Unlike pressMinus on the same key, this handler ignores whatever onNegate yields and always
     * returns FALSE.
     */
    public static Boolean shiftNegate(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onNegate();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of the key bound in bindCosKey. It returns FALSE after onCos.
     */
    public static Boolean pressCos(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onCos();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of the key bound in bindTanKey. It returns FALSE after onTan.
     */
    public static Boolean pressTan(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onTan();
        return Boolean.FALSE;
    }

    /**
     * tan; SHIFT tan⁻¹.
     */
    private void bindTanKey(View view) {
        // Both tan handlers are static and return a fixed FALSE, so this key never passes a
        // callback result through.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressTan));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftTan));
        MultiButtonView multiButtonView = view.findViewById(R.id.lphjvjkdmznyygjeqelbauspiehgqk);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * SHIFT partner of pressCos. It returns FALSE after onAcos.
     */
    public static Boolean shiftCos(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onAcos();
        return Boolean.FALSE;
    }

    /**
     * SHIFT partner of pressTan. It returns FALSE after onAtan.
     */
    public static Boolean shiftTan(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onAtan();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of the key bound in bindDecimalPointKey. It returns onDecimalPoint's Boolean.
     */
    public static Boolean pressDecimalPoint(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDecimalPoint();
    }

    /**
     * NORMAL command of the key bound in bindThreeKey.
     */
    public static Boolean pressThree(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDigit3();
    }

    /**
     * SHIFT partner of pressDecimalPoint. It ignores onRandom's outcome and returns FALSE.
     */
    public static Boolean shiftRandom(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onRandom();
        return Boolean.FALSE;
    }

    /**
     * This handler passes the pressed view to onDistributionMenu and returns that call's Boolean.
     * shiftSixFunction, by contrast, returns a fixed FALSE after its menu call.
     */
    public static Boolean shiftThreeDistribution(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDistributionMenu(view);
    }

    /**
     * The only command on the key bound in bindDeleteKey. That key is handed to
     * bindRepeatingButton rather than bindButton.
     */
    public static Boolean pressDelete(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDelete();
    }

    /**
     * The only command on the key bound in bindDivideKey. The caption there is taken from the
     * settings, but the command stays the same.
     */
    public static Boolean pressDivide(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDivide();
    }

    /**
     * NORMAL command of the key bound in bindTwoKey. shiftTwoComplex is its SHIFT partner.
     */
    public static Boolean pressTwo(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDigit2();
    }

    /**
     * The result of onDown is not used, and TRUE is returned every time. Its key goes through
     * bindButton, not the repeating variant.
     */
    public static Boolean pressDown(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onDown();
        return Boolean.TRUE;
    }

    /**
     * Instance handler, because it needs asCalculator. It opens the complex calculator on the
     * screen's panel and returns FALSE.
     */
    public final Boolean shiftTwoComplex(ActivityCallbacks activityCallbacks, View view) throws Exception {
        asCalculator(activityCallbacks).getPanel().openComplexCalc();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of the key bound in bindEightKey.
     */
    public static Boolean pressEight(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDigit8();
    }

    /**
     * Mirrors pressDown: it calls onUp and returns TRUE. Its key is also registered with plain
     * bindButton.
     */
    public static Boolean pressUp(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onUp();
        return Boolean.TRUE;
    }

    /**
     * 0; SHIFT Copy.
     */
    private void bindZeroKey(View view) {
        // Both handlers on this key are static. The SHIFT one goes through the presenter instead
        // of a direct callback.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressZero));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftZeroCopy));
        MultiButtonView multiButtonView = view.findViewById(R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * SHIFT partner of pressEight. It calls onUnitConversion and returns FALSE.
     */
    public static Boolean shiftEightConversion(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onUnitConversion();
        return Boolean.FALSE;
    }

    /**
     * Ignores onTimesTenPower's outcome and returns FALSE. Its SHIFT partner shiftPi, however,
     * passes onPi's result through.
     */
    public static Boolean pressTimesTenPower(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onTimesTenPower();
        return Boolean.FALSE;
    }

    /**
     * SHIFT partner of pressTimesTenPower, paired in bindTimesTenPowerKey.
     */
    public static Boolean shiftPi(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onPi();
    }

    /**
     * NORMAL command of the key bound in bindFiveKey.
     */
    public static Boolean pressFive(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDigit5();
    }

    /**
     * NORMAL command of the key bound in bindZeroKey.
     */
    public static Boolean pressZero(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDigit0();
    }

    /**
     * Instance handler that relies on the CalcScreen cast. It opens the vector calculator on the
     * panel and returns FALSE.
     */
    public final Boolean shiftFiveVector(ActivityCallbacks activityCallbacks, View view) throws Exception {
        asCalculator(activityCallbacks).getPanel().openVectorCalc();
        return Boolean.FALSE;
    }

    /**
     * Reaches copyToClipboard through the presenter obtained from the callbacks, and then returns
     * FALSE.
     */
    public static Boolean shiftZeroCopy(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.getPresenter().copyToClipboard();
        return Boolean.FALSE;
    }

    /**
     * +; SHIFT REPLAY (the entry, or the last entry, back into the input).
     */
    private void bindPlusKey(View view) {
        // This binder mixes a static NORMAL handler with an instance SHIFT handler. That is why it
        // is not static and uses this::shiftPlusReplay.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressPlus));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftPlusReplay));
        MultiButtonView multiButtonView = view.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * NORMAL command of the key bound in bindFourKey.
     */
    public static Boolean pressFour(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDigit4();
    }

    /**
     * Instance handler that needs asCalculator. It opens the matrix calculator on the panel and
     * returns FALSE.
     */
    public final Boolean shiftFourMatrix(ActivityCallbacks activityCallbacks, View view) throws Exception {
        asCalculator(activityCallbacks).getPanel().openMatrixCalc();
        return Boolean.FALSE;
    }

    /**
     * NORMAL command of the key bound in bindFractionKey. It returns onFraction's Boolean.
     */
    public static Boolean pressFraction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onFraction();
    }

    /**
     * SHIFT partner of pressFraction. It returns onMixedFraction's Boolean.
     */
    public static Boolean shiftMixedFraction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onMixedFraction();
    }

    /**
     * DEL/AC: clears the entry; SHIFT clears all.
     */
    private void bindClearKey(View view) {
        // Both descriptors are static method references. As in most binders, the list is built
        // before the lookup and is discarded if the id is missing.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressClear));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftAllClear));
        MultiButtonView multiButtonView = view.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * The only command on the key bound in bindVariableXKey. It returns onVariableX's result.
     */
    public static Boolean pressVariableX(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onVariableX();
    }

    /**
     * cos; SHIFT cos⁻¹.
     */
    private void bindCosKey(View view) {
        // Same shape as bindSinKey and bindTanKey: two static handlers that both return a fixed
        // FALSE.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressCos));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftCos));
        MultiButtonView multiButtonView = view.findViewById(R.id.xhmpyfhlcm_qolirotfkhbakshffn_);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Decimal point; SHIFT Ran#.
     */
    private void bindDecimalPointKey(View view) {
        // Pairs pressDecimalPoint with shiftRandom. Only the NORMAL entry passes its callback
        // result through.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressDecimalPoint));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftRandom));
        MultiButtonView multiButtonView = view.findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Delete (repeats while held).
     */
    private void bindDeleteKey(View view) {
        // The lookup comes first, and the list is built only for a view that exists.
        MultiButtonView multiButtonView = view.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressDelete));
            multiButtonView.setCommands(arrayList);
            // Registered through bindRepeatingButton, as are the ◀ and ▶ keys. Every other key in
            // this class goes through bindButton.
            bindRepeatingButton(multiButtonView);
        }
    }

    /**
     * The result of onLeft is not used, and TRUE is returned every time. Its key is registered
     * with bindRepeatingButton.
     */
    public static Boolean pressLeft(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.onLeft();
        return Boolean.TRUE;
    }

    /**
     * ÷, shown with the division sign setting.
     */
    private void bindDivideKey(View view) {
        // The commands are set before the caption is changed, and both happen before bindButton.
        MultiButtonView multiButtonView = view.findViewById(R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressDivide));
            multiButtonView.setCommands(arrayList);
            // Only a CalcKeyTextView receives the division sign setting as its caption. Other
            // button types keep their existing text. The caption is set before the button is
            // registered.
            if (multiButtonView instanceof CalcKeyTextView) {
                // The sign is read from the host's settings once, at binding time. This method
                // itself does not follow later changes to that setting.
                String text = host.getSettings().getDivisionSign();
                ((CalcKeyTextView) multiButtonView).setText(text);
            }
            bindButton(multiButtonView);
        }
    }

    /**
     * NORMAL command of the key that bindLogBaseKey receives already looked up.
     */
    public static Boolean pressLogBase(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onLogBase();
    }

    /**
     * SHIFT partner of pressLogBase. It returns onSummation's Boolean.
     */
    public static Boolean shiftSummation(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onSummation();
    }

    /**
     * 8; SHIFT CONV (unit conversion).
     */
    private void bindEightKey(View view) {
        // Pairs the static digit handler with the static unit conversion handler. The list is
        // built before the lookup.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressEight));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftEightConversion));
        MultiButtonView multiButtonView = view.findViewById(R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * The only command on the key bound in bindTimesKey. The caption is set there, but the command
     * is fixed.
     */
    public static Boolean pressTimes(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onTimes();
    }

    /**
     * NORMAL command of the key bound in bindLnKey. shiftEulerPower is its SHIFT partner.
     */
    public static Boolean pressLn(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onLn();
    }

    /**
     * 5; SHIFT VECTOR (the vector app).
     */
    private void bindFiveKey(View view) {
        // The SHIFT entry is an instance method reference, because shiftFiveVector reaches the
        // screen through asCalculator.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressFive));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftFiveVector));
        MultiButtonView multiButtonView = view.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * SHIFT partner of pressLn. It returns onEulerPower's Boolean.
     */
    public static Boolean shiftEulerPower(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onEulerPower();
    }

    /**
     * NORMAL command of the key bound in bindNineKey.
     */
    public static Boolean pressNine(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDigit9();
    }

    /**
     * Passes the pressed view on to onLimitMenu and returns that call's Boolean.
     */
    public static Boolean shiftNineLimit(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onLimitMenu(view);
    }

    /**
     * Fraction; SHIFT mixed fraction.
     */
    private void bindFractionKey(View view) {
        // Both fraction handlers are static and pass their callback's Boolean through.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressFraction));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftMixedFraction));
        MultiButtonView multiButtonView = view.findViewById(R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * NORMAL command of the key bound in bindOneKey. shiftOneStatistics is its SHIFT partner.
     */
    public static Boolean pressOne(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return activityCallbacks.onDigit1();
    }

    /**
     * HOME: the app menu.
     */
    public final void bindHomeKey(View view) {
        // Uses this::pressHome, because that handler casts the callbacks with asCalculator. There
        // is only a NORMAL entry.
        MultiButtonView multiButtonView = view.findViewById(R.id.wrehfnqgoddaqemfgsbovcvgonuakl);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressHome));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * ◀ (repeats while held).
     */
    public final void bindLeftKey(View view) {
        // A single NORMAL descriptor goes to addCommands directly, and the key is then registered
        // as repeating.
        MultiButtonView multiButtonView = view.findViewById(R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressLeft));
            bindRepeatingButton(multiButtonView);
        }
    }

    /**
     * log with base; SHIFT Σ. Takes the view already looked up; null is ignored.
     */
    public void bindLogBaseKey(MultiButtonView multiButtonView) {
        // The null check is what covers a missing id here, since bindKey does the lookup and
        // passes its result through unchecked.
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressLogBase));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftSummation));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * ×, shown with the multiplication sign setting.
     */
    public final void bindTimesKey(View view) {
        // Builds the list first, then tries the caption and the binding on the looked-up view.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressTimes));
        MultiButtonView multiButtonView = view.findViewById(R.id.lcjphehsipoeikcxcyhliualuaolsn);
        // instanceof is false for null, so a missing view skips the caption step. Unlike
        // bindDivideKey, this check comes before the null check.
        if (multiButtonView instanceof CalcKeyTextView) {
            ((CalcKeyTextView) multiButtonView).setText(host.getSettings().getMultiplicationSymbol());
        }
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * ln; SHIFT e^x.
     */
    public final void bindLnKey(View view) {
        // Both ln handlers are static. The list is built whether or not the view exists.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressLn));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftEulerPower));
        MultiButtonView multiButtonView = view.findViewById(R.id.ujfyozvpazyekswqbnlnpl_wfsvzsd);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * OK: the current screen's confirm (the statistics menu on the statistics screens).
     */
    public final void bindOkKey(View view) {
        // Registers this::pressOk through addCommands with no list. The handler needs the
        // CalcScreen cast.
        MultiButtonView multiButtonView = view.findViewById(R.id.dgwx__iojj_vmnjcwnxoivwanbtrpc);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOk));
            bindButton(multiButtonView);
        }
    }

    /**
     * 1; SHIFT STAT (the statistics editor).
     */
    public void bindOneKey(View view) {
        // The SHIFT entry is an instance reference, so this binder relies on asCalculator
        // succeeding when that command runs.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressOne));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOneStatistics));
        MultiButtonView multiButtonView = view.findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * An unchecked downcast: each instance handler that reaches the screen depends on it. If the
     * callbacks object is not a CalcScreen, the cast throws ClassCastException when the command
     * runs, not when it is bound.
     */
    @Override
    public CalcScreen asCalculator(ActivityCallbacks activityCallbacks) {
        return (CalcScreen) activityCallbacks;
    }

    /**
     * (; SHIFT %. Takes the view already looked up; null is ignored.
     */
    public void bindOpenParenthesisKey(MultiButtonView multiButtonView) {
        // The null check covers a missing id, since bindKey passes findViewById's result in
        // without checking it.
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressOpenParenthesis));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftPercent));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Power; SHIFT root.
     */
    public void bindPowerKey(View view) {
        // Pairs the power and root handlers, both static and both passing their callback's result
        // through.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressPower));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftRoot));
        MultiButtonView multiButtonView = view.findViewById(R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Reached from the SHIFT entry in bindPlusKey. It returns canGoBack's Boolean from the
     * CalcScreen and does nothing else.
     */
    public final Boolean shiftPlusReplay(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).canGoBack();
    }

    /**
     * ▶ (repeats while held).
     */
    public final void bindRightKey(View view) {
        // Same pattern as bindLeftKey: one NORMAL descriptor through addCommands, then repeating
        // registration.
        MultiButtonView multiButtonView = view.findViewById(R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressRight));
            bindRepeatingButton(multiButtonView);
        }
    }

    /**
     * SETUP: the app settings screen.
     */
    public final void bindSetupKey(View view) {
        // Passes the static pressSetup straight to addCommands and then to plain bindButton.
        MultiButtonView multiButtonView = view.findViewById(R.id.zhjpvgx_rxqcrgg_bbwhssjpheudam);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressSetup));
            bindButton(multiButtonView);
        }
    }

    /**
     * Asks the screen to resetState and always returns TRUE, whatever the reset does.
     */
    public final Boolean pressOn(ActivityCallbacks activityCallbacks, View view) throws Exception {
        asCalculator(activityCallbacks).resetState();
        return Boolean.TRUE;
    }

    /**
     * Forwards the pressed view to onPasteClick on the CalcScreen and returns that call's Boolean.
     */
    public final Boolean pressTools(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).onPasteClick(view);
    }

    /**
     * Square root; SHIFT cube root.
     */
    public void bindSquareRootKey(View view) {
        // Both handlers are static. The cube root command is the SHIFT entry.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressSquareRoot));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftCubeRoot));
        MultiButtonView multiButtonView = view.findViewById(R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * x²; SHIFT x³.
     */
    public void bindSquareKey(View view) {
        // Pairs the square and cube handlers. Both pass their callback's Boolean through.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressSquare));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftCube));
        MultiButtonView multiButtonView = view.findViewById(R.id.booqtlirjaoasxreipqabhnvxqcxri);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * −; SHIFT (−) (sign change).
     */
    public final void bindMinusKey(View view) {
        // NORMAL types minus and SHIFT calls onNegate. Only the NORMAL one returns its callback's
        // result.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressMinus));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftNegate));
        MultiButtonView multiButtonView = view.findViewById(R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * 3; SHIFT DISTR (distribution functions).
     */
    public void bindThreeKey(View view) {
        // The SHIFT entry hands the pressed view on, so the distribution menu receives this key's
        // view.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressThree));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftThreeDistribution));
        MultiButtonView multiButtonView = view.findViewById(R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * SETTINGS: the settings menu of the current screen.
     */
    public final void bindSettingsKey(View view) {
        // The only entry is this::pressSettings, which needs the CalcScreen cast.
        MultiButtonView multiButtonView = view.findViewById(R.id.soqggpfaefgbccttucovvfednvyhgl);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressSettings));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * 2; SHIFT CMPLX (the complex app).
     */
    public void bindTwoKey(View view) {
        // The SHIFT entry is an instance reference to shiftTwoComplex, which uses the screen's
        // panel.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressTwo));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftTwoComplex));
        MultiButtonView multiButtonView = view.findViewById(R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Forwards the pressed view to the screen's onFocusChange and returns that call's Boolean.
     */
    public final Boolean pressSettings(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).onFocusChange(view);
    }

    /**
     * ▲.
     */
    public final void bindUpKey(View view) {
        // Registered with plain bindButton, unlike the ◀ and ▶ keys, which use the repeating
        // variant.
        MultiButtonView multiButtonView = view.findViewById(R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressUp));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * ×10^x; SHIFT π.
     */
    public final void bindTimesTenPowerKey(View view) {
        // Pairs pressTimesTenPower, which always returns FALSE, with shiftPi, which passes onPi's
        // result through.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressTimesTenPower));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftPi));
        MultiButtonView multiButtonView = view.findViewById(R.id.njykybclejl_hsyfbbg_dvnbygeel_);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    @Override
    public void bindView(View view) {
        // Each id goes through bindKey's switch, so a key bound by a case there but not listed
        // here is never bound. This method also gives no error for an id whose view is missing
        // from the layout.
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
        // The shift key is bound among the others. Its label lookup works here because bindView
        // runs on a constructed controller.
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
     * CATALOG: the function catalog.
     */
    public final void bindCatalogKey(View view) {
        // The only entry is this::pressCatalog, which casts the callbacks to reach the screen.
        MultiButtonView multiButtonView = view.findViewById(R.id.nzcxo_arlvposkbjwlmzbbukilsyan);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressCatalog));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Maps one view id to its binder, and every case's binder looks up that same id again. Ids
     * with no case fall to the default and are ignored silently. A new key therefore needs both a
     * case here and an entry in bindView.
     */
    @Override
    public void bindKey(View view, int i) {
        switch (i) {
            case R.id.bhwekgcwvwbnltvngwqzakrtjgsdwr:
                bindOnKey(view);
                break;
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
                bindSquareKey(view);
                break;
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                bindThreeKey(view);
                break;
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
                bindFiveKey(view);
                break;
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
                bindEightKey(view);
                break;
            case R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt:
                bindAnswerKey(view);
                break;
            case R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq:
                bindSinKey(view);
                break;
            case R.id.dgwx__iojj_vmnjcwnxoivwanbtrpc:
                bindOkKey(view);
                break;
            case R.id.dhiezpnpmbsvve_hgsgfsjgxdu_leh:
                // For the three binders that take a MultiButtonView, the lookup and the cast
                // happen here. A null result passes through the cast, while a view of another type
                // throws ClassCastException.
                bindLogBaseKey((MultiButtonView) view.findViewById(i));
                break;
            case R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc:
                bindSquareRootKey(view);
                break;
            case R.id.esassiuabiluwuubbbrmoqfhety_gh:
                bindToolsKey(view);
                break;
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
                bindDecimalPointKey(view);
                break;
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                bindTwoKey(view);
                break;
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
                bindDownKey(view);
                break;
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                bindOpenParenthesisKey((MultiButtonView) view.findViewById(i));
                break;
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                bindCloseParenthesisKey((MultiButtonView) view.findViewById(i));
                break;
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
                bindSixKey(view);
                break;
            case R.id.irhsnnreanvoaiemvwphwhnodjayvu:
                bindBackKey(view);
                break;
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                bindMinusKey(view);
                break;
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
                bindShiftKey(view);
                break;
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                bindUpKey(view);
                break;
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                bindClearKey(view);
                break;
            case R.id.kdverogcbvmtyuhglfgftwvirxrpri:
                bindVariableXKey(view);
                break;
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
                bindTimesKey(view);
                break;
            case R.id.lgxkzxzn_ylclinppciasrhgyqfxgg:
                bindVariableKey(view);
                break;
            case R.id.lphjvjkdmznyygjeqelbauspiehgqk:
                bindTanKey(view);
                break;
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
                bindOneKey(view);
                break;
            case R.id.njykybclejl_hsyfbbg_dvnbygeel_:
                bindTimesTenPowerKey(view);
                break;
            case R.id.nzcxo_arlvposkbjwlmzbbukilsyan:
                bindCatalogKey(view);
                break;
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
                bindDeleteKey(view);
                break;
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
                bindRightKey(view);
                break;
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                bindPowerKey(view);
                break;
            case R.id.soqggpfaefgbccttucovvfednvyhgl:
                bindSettingsKey(view);
                break;
            case R.id.tzofyzdtihjer_ksitxkrfynsrrigs:
                bindFractionKey(view);
                break;
            case R.id.ua_lbpdnlcrjvxaalmpegkjytvxyvd:
                bindHistoryKey(view);
                break;
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                bindEqualsKey(view);
                break;
            case R.id.ujfyozvpazyekswqbnlnpl_wfsvzsd:
                bindLnKey(view);
                break;
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:
                bindSevenKey(view);
                break;
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                bindLeftKey(view);
                break;
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                bindPlusKey(view);
                break;
            case R.id.wrehfnqgoddaqemfgsbovcvgonuakl:
                bindHomeKey(view);
                break;
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
                bindDivideKey(view);
                break;
            case R.id.xhmpyfhlcm_qolirotfkhbakshffn_:
                bindCosKey(view);
                break;
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
                bindZeroKey(view);
                break;
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
                bindNineKey(view);
                break;
            case R.id.zhjpvgx_rxqcrgg_bbwhssjpheudam:
                bindSetupKey(view);
                break;
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                bindFourKey(view);
                break;
            default:
                break;
        }
    }

    /**
     * Delegates evaluation to the CalcScreen and returns its Boolean.
     */
    public final Boolean pressEquals(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).evaluate();
    }

    public final Boolean shiftEqualsToggleForm(ActivityCallbacks activityCallbacks, View view) throws Exception {
        // S⇔D: the result form setting flips, then the entry is evaluated again in the other form.
        CalculatorSettings settings = activityCallbacks.getPresenter().getDocumentHolder();
        // Example: if isSymbolicOutput is true, false is stored first, so the evaluate below
        // already sees the new form. A second SHIFT press sets it back to true.
        settings.setSymbolic(!settings.isSymbolicOutput());
        // The Boolean comes from this evaluate, not from the settings change.
        return asCalculator(activityCallbacks).evaluate();
    }

    /**
     * Forwards the pressed view to the screen's onAddClick and returns that call's result.
     */
    public final Boolean pressCatalog(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).onAddClick(view);
    }

    /**
     * Calls onBackToHome on the CalcScreen and returns its Boolean.
     */
    public final Boolean pressBack(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).onBackToHome();
    }

    /**
     * Ans; SHIFT PreAns.
     */
    public void bindAnswerKey(View view) {
        // The lookup comes first, and the list with both Ans entries is built only for a view that
        // exists.
        MultiButtonView multiButtonView = view.findViewById(R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressAnswer));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftPreAnswer));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * ON: back to the initial state.
     */
    public final void bindOnKey(View view) {
        // Uses addCommands with the instance handler pressOn, which resets the screen and returns
        // TRUE.
        MultiButtonView multiButtonView = view.findViewById(R.id.bhwekgcwvwbnltvngwqzakrtjgsdwr);
        if (multiButtonView != null) {
            multiButtonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOn));
            bindButton(multiButtonView);
        }
    }

    /**
     * TOOLS: the tools menu of the current screen.
     */
    public final void bindToolsKey(View view) {
        // The only entry is this::pressTools, which passes the pressed view on to the screen.
        MultiButtonView multiButtonView = view.findViewById(R.id.esassiuabiluwuubbbrmoqfhety_gh);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressTools));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Forwards the pressed view to the screen's onOverflowClick and returns its Boolean.
     */
    public final Boolean pressVariable(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).onOverflowClick(view);
    }

    /**
     * ); SHIFT the term separator. Takes the view already looked up; null is ignored.
     */
    public void bindCloseParenthesisKey(MultiButtonView multiButtonView) {
        // The null check covers a missing id, because bindKey does the lookup and the cast.
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressCloseParenthesis));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, KeypadController::shiftTermSeparator));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Ignores both arguments and opens the history through the inherited host. It returns FALSE
     * every time.
     */
    public final Boolean openHistoryKey(ActivityCallbacks activityCallbacks, View view) throws Exception {
        host.openHistory();
        return Boolean.FALSE;
    }

    /**
     * Hands the pressed view to the screen's onTapOutside and returns FALSE, whatever that does.
     */
    public final Boolean pressHome(ActivityCallbacks activityCallbacks, View view) throws Exception {
        asCalculator(activityCallbacks).onTapOutside(view);
        return Boolean.FALSE;
    }

    /**
     * ▼.
     */
    public final void bindDownKey(View view) {
        // Registered with plain bindButton, the same as bindUpKey.
        MultiButtonView multiButtonView = view.findViewById(R.id.gbkveueczcbdqhkypkehuuzisietsv);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressDown));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * =: evaluates through the screen; SHIFT S⇔D flips the result form and evaluates.
     */
    public final void bindEqualsKey(View view) {
        // Both entries are instance handlers that evaluate through the CalcScreen. The SHIFT one
        // first flips the symbolic setting.
        MultiButtonView multiButtonView = view.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressEquals));
            arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftEqualsToggleForm));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * BACK: back to the previous screen.
     */
    public final void bindBackKey(View view) {
        // The only entry is this::pressBack, which needs asCalculator to succeed.
        MultiButtonView multiButtonView = view.findViewById(R.id.irhsnnreanvoaiemvwphwhnodjayvu);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressBack));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * 4; SHIFT MATRIX (the matrix app).
     */
    public void bindFourKey(View view) {
        // The SHIFT entry, shiftFourMatrix, is an instance method, so the binder is not static.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressFour));
        arrayList.add(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftFourMatrix));
        MultiButtonView multiButtonView = view.findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * Forwards the pressed view to the screen's onDragStart and returns that call's Boolean.
     */
    public final Boolean pressOk(ActivityCallbacks activityCallbacks, View view) throws Exception {
        return asCalculator(activityCallbacks).onDragStart(view);
    }

    /**
     * MORE: the screen's overflow menu (history, settings, manual).
     */
    public final void bindVariableKey(View view) {
        // The only entry is this::pressVariable, which goes through the CalcScreen cast.
        MultiButtonView multiButtonView = view.findViewById(R.id.lgxkzxzn_ylclinppciasrhgyqfxgg);
        if (multiButtonView != null) {
            ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
            arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, this::pressVariable));
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }

    /**
     * x (the variable).
     */
    public void bindVariableXKey(View view) {
        // The list is built before the lookup, so it is discarded when the id is absent.
        ArrayList<ButtonDescriptor> arrayList = new ArrayList<>();
        arrayList.add(new ButtonDescriptor(ButtonMode.NORMAL, KeypadController::pressVariableX));
        MultiButtonView multiButtonView = view.findViewById(R.id.kdverogcbvmtyuhglfgftwvirxrpri);
        if (multiButtonView != null) {
            multiButtonView.setCommands(arrayList);
            bindButton(multiButtonView);
        }
    }
}
