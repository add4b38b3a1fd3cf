package qualatra.keypad5;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.calc.value.base.TokenFactory;
import qualatra.editor.TableEditorActions;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.CalcHost;
import qualatra.keypad.BaseKeypad;
import qualatra.popup2.MainMenuPopup;
import qualatra.ui.host.HostScreen;

/**
 * Attaches a NORMAL command, and for most keys a SHIFT command, to each key view of one keypad
 * layout. Static handlers use only the ActivityCallbacks they receive. Instance handlers go
 * through toEngine, so the controller must also implement TableEditorActions before any of those
 * keys is pressed.
 */
public class KeypadBinder extends BaseKeypad {

    /**
     * The helper is assigned after super(keyboard) returns. Any code the base constructor runs
     * therefore cannot yet see this PrimaryKeyLayout.
     */
    public KeypadBinder(CalcHost keyboard) {
        super(keyboard);
        this.helper = new PrimaryKeyLayout(keyboard);
    }

    /**
     * Uses ActivityCallbacks only, so it works even when the controller is not a
     * TableEditorActions. The view is ignored and the result is always FALSE.
     */
    public static Boolean dismissPopup(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onDismissPopup();
        return Boolean.FALSE;
    }

    public static Boolean clearDisplay(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onClear();
        return Boolean.FALSE;
    }

    public static Boolean toggleDisplayFormat(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onToggleDisplayFormat();
        return Boolean.FALSE;
    }

    public static Boolean toggleNumberFormat(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onEngKey();
        return Boolean.FALSE;
    }

    /**
     * Goes through toEngine, so it needs a TableEditorActions controller. Bound as the SHIFT
     * command of the Upsilon key.
     */
    public final Boolean toggleAngleUnit(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onToggleAngleUnit();
        return Boolean.FALSE;
    }

    /**
     * Goes through toEngine. Bound as the NORMAL command of the Phi key, whose SHIFT command is
     * the static dismissPopup.
     */
    public final Boolean toggleHyperbolic(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onToggleHyperbolic();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupIota(View root) {
        MultiButtonView mbv = root.findViewById(R.id.liaqj_quuhvybkdteiccyypibkkjju);
        // findViewById gives null when the current layout has no such key. Returning here means
        // registerKey is reached only for keys that exist, and every binder below repeats this
        // guard.
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressHistoryPrev));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressHistoryNext));
        bindButton(mbv);
    }

    /**
     * Passes on the engine's own result instead of a fixed value, so what it returns is decided in
     * onHistoryPrev.
     */
    public final Boolean pressHistoryPrev(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onHistoryPrev(view);
    }

    /**
     * Engine result passed through, as with pressHistoryPrev.
     */
    public final Boolean pressHistoryNext(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onHistoryNext(view);
    }

    public final void bindKeyGroupKappa(View root) {
        MultiButtonView mbv = root.findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressStore));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressExpression));
        bindButton(mbv);
    }

    /**
     * Engine result passed through. Bound to the Mu key, which has no SHIFT command.
     */
    public final Boolean pressConvert(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onConvert();
    }

    public final Boolean pressExpression(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onExpression();
        return Boolean.FALSE;
    }

    public final Boolean pressMemoryStore(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onMemoryStore();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupMu(View root) {
        MultiButtonView mbv = root.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        if (mbv == null) return;
        // Only a NORMAL command is bound to this key.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressConvert));
        bindRepeatingButton(mbv);
    }

    public final Boolean pressStore(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onStore();
        return Boolean.FALSE;
    }

    // Binds four separate keys; each one is optional in the layout
    public final void bindKeyGroupNu(View root) {
        // Each lookup in this group is checked separately instead of returning early. This way a
        // key missing from the layout does not stop the keys after it from being bound.
        MultiButtonView mbv = root.findViewById(R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        if (mbv != null) {
            mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressRepeat));
            // Mu and all four Nu keys register with bindRepeatingButton(...), while every
            // other key uses bindButton. Moving a key between groups changes which registration
            // it gets.
            bindRepeatingButton(mbv);
        }
        mbv = root.findViewById(R.id.gbkveueczcbdqhkypkehuuzisietsv);
        if (mbv != null) {
            mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressNuSecondKey));
            bindRepeatingButton(mbv);
        }
        mbv = root.findViewById(R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        if (mbv != null) {
            // The NORMAL command here always returns TRUE. The SHIFT command, pressDivide, returns
            // whatever onDivide gives.
            mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressSaveState));
            mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressDivide));
            bindRepeatingButton(mbv);
        }
        mbv = root.findViewById(R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        if (mbv != null) {
            mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressNuFourthKey));
            mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressNuFourthShift));
            bindRepeatingButton(mbv);
        }
    }

    /**
     * Returns TRUE whatever the engine does, unlike the FALSE-returning handlers around it.
     */
    public final Boolean pressNuSecondKey(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onNuSecondKey();
        return Boolean.TRUE;
    }

    /**
     * Always TRUE. The SHIFT command on the same key returns the engine's result instead.
     */
    public final Boolean pressNuFourthKey(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onNuFourthKey();
        return Boolean.TRUE;
    }

    public final Boolean pressNuFourthShift(ActivityCallbacks keypadController, View view) throws Exception {
        // Engine result passed through unchanged.
        return asCalculator(keypadController).onNuFourthShift();
    }

    public final Boolean recallMemoryKey(ActivityCallbacks keypadController, View view) throws Exception {
        // Passes the pressed view to the engine and returns its result. Bound as SHIFT on the Vav
        // key.
        return asCalculator(keypadController).onRecallMemoryKey(view);
    }

    public final Boolean pressSwap(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onSwap();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupXi(View root) {
        MultiButtonView mbv = root.findViewById(R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        if (mbv == null) return;
        // NORMAL is a static handler and SHIFT an instance one. Only the SHIFT command needs the
        // controller to be a TableEditorActions.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::enterLogarithm));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressXiShift));
        bindButton(mbv);
    }

    public static Boolean enterLogarithm(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onLogBase();
        return Boolean.FALSE;
    }

    public final Boolean pressXiShift(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onXiShift();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupOmicron(View root) {
        MultiButtonView mbv = root.findViewById(R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOmicronKey));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressTimes));
        bindButton(mbv);
    }

    public final Boolean pressTimes(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onTimes(view);
    }

    public final void bindKeyGroupPi(View root) {
        MultiButtonView mbv = root.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressPlus));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressPiShift));
        bindButton(mbv);
    }

    public final Boolean pressPiShift(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onPiShift(view);
    }

    public final Boolean pressReturn(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onReturn(view);
        return Boolean.FALSE;
    }

    public final Boolean pressFlip(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onFlip();
    }

    public final void bindKeyGroupRho(View root) {
        MultiButtonView mbv = root.findViewById(R.id.ibipysepucqxoexqvgptgrppfxyykl);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressSquareKey));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressRhoShift));
        bindButton(mbv);
    }

    public final Boolean pressRhoShift(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onRhoShift();
        return Boolean.FALSE;
    }

    public final Boolean pressShowUnits(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onShowUnits(view);
        return Boolean.FALSE;
    }

    /**
     * Always TRUE. Bound as NORMAL on the third Nu key.
     */
    public final Boolean pressSaveState(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onSaveState();
        return Boolean.TRUE;
    }

    public final void bindKeyGroupSigma(View root) {
        MultiButtonView mbv = root.findViewById(R.id.pdyhx_abxajoerxhleymratcrijwfl);
        if (mbv == null) return;
        // The only command on this key is static, so pressing it never goes through toEngine.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::showFeaturePopup));
        bindButton(mbv);
    }

    // Shows the feature popup under the key and remembers that it was shown
    public static Boolean showFeaturePopup(ActivityCallbacks keypadController, View view) throws Exception {
        HostScreen screen = keypadController.getPresenter();
        AppCompatActivity activity = screen.getActivity();
        // A new popup is built on every press and anchored to the pressed key's view.
        new MainMenuPopup(activity).showAsDropDown(view);
        // The flag is written only after showAsDropDown returns, so if showing the popup throws,
        // the flag stays unset. It is rewritten to true on every press, not just the first.
        screen.getSettings().putBoolean("KEY_FEATURE_DIALOG_SHOWED", true);
        // Returns TRUE every time, while most handlers here return FALSE.
        return Boolean.TRUE;
    }

    public final void bindKeyGroupTau(View root) {
        MultiButtonView mbv = root.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressIncrement));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressDecrement));
        bindButton(mbv);
    }

    public static Boolean recallMemory(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onRecallMemory();
        return Boolean.FALSE;
    }

    public static Boolean enterCurrentTime(ActivityCallbacks keypadController, View view) throws Exception {
        // The format object is taken from TokenFactory each time the key is pressed, not when it
        // is bound.
        keypadController.onEnterCurrentTime(TokenFactory.newFdFormat());
        return Boolean.FALSE;
    }

    public final void bindKeyGroupUpsilon(View root) {
        MultiButtonView mbv = root.findViewById(R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressClearMemory));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::toggleAngleUnit));
        bindButton(mbv);
    }

    public final Boolean pressPower(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onPower();
        return Boolean.FALSE;
    }

    public final Boolean pressSquareKey(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onSquareKey();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupPhi(View root) {
        MultiButtonView mbv = root.findViewById(R.id.qcwbxvljinfbqrmqorezmwizsdcpjn);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::toggleHyperbolic));
        // SHIFT on this key is the static dismissPopup, so it works without a TableEditorActions
        // controller.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::dismissPopup));
        bindButton(mbv);
    }

    public final Boolean pressOpenBracket(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onOpenBracket();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupChi(View root) {
        MultiButtonView mbv = root.findViewById(R.id.waqtvmgvvjwtgamayhukfkuocuaidd);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressMemoryStore));
        // SHIFT is static and NORMAL goes through toEngine. A controller that is only
        // ActivityCallbacks can run clearDisplay but fails on pressMemoryStore.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::clearDisplay));
        bindButton(mbv);
    }

    public final void bindKeyGroupPsi(View root) {
        MultiButtonView mbv = root.findViewById(R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressFactorial));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressPercentShift));
        bindButton(mbv);
    }

    @Override
    public TableEditorActions asCalculator(ActivityCallbacks keypadController) {
        // This cast is unchecked. A controller that is not a TableEditorActions fails with
        // ClassCastException on the first press of any instance-handler key, not when the keys are
        // bound. Only the static handlers in this class avoid it.
        return (TableEditorActions) keypadController;
    }

    public final Boolean pressRepeat(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onRepeat();
        return Boolean.FALSE;
    }

    public final Boolean pressAnswer(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onAnswer(view);
    }

    public final void bindKeyGroupOmega(View root) {
        MultiButtonView mbv = root.findViewById(R.id.lcjphehsipoeikcxcyhliualuaolsn);
        if (mbv == null) return;
        // Only a NORMAL command is bound, so the SHIFT mode of this key has no command from this
        // binder.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressSquare));
        bindButton(mbv);
    }

    public final Boolean pressOmicronKey(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onOmicronKey();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupMem(View root) {
        MultiButtonView mbv = root.findViewById(R.id.oelzktujjcnrraxfxyyvrlxlwogppx);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressReturn));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressFlip));
        bindButton(mbv);
    }

    public final Boolean pressReset(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onReset();
        return Boolean.FALSE;
    }

    public final Boolean pressClearMemory(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onClearMemory();
        return Boolean.FALSE;
    }

    public final Boolean pressLookup(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onLookup(view);
    }

    public final void bindKeyGroupSamekh(View root) {
        MultiButtonView mbv = root.findViewById(R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressBackspace));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressClear));
        bindButton(mbv);
    }

    public final Boolean pressBackspace(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onBackspace();
        return Boolean.FALSE;
    }

    public final Boolean pressClear(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onClear(view);
    }

    public final void bindKeyGroupGimel(View root) {
        MultiButtonView mbv = root.findViewById(R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);
        if (mbv == null) return;
        // Both commands on this key are static, so it never goes through toEngine.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::toggleNumberFormat));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::toggleDisplayFormat));
        bindButton(mbv);
    }

    public final void bindKeyGroupTsade(View root) {
        MultiButtonView mbv = root.findViewById(R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::enterFraction));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressTsadeShift));
        bindButton(mbv);
    }

    public static Boolean enterFraction(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onFraction();
        return Boolean.FALSE;
    }

    public final Boolean pressTsadeShift(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onTsadeShift();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupQof(View root) {
        MultiButtonView mbv = root.findViewById(R.id.xhmpyfhlcm_qolirotfkhbakshffn_);
        if (mbv == null) return;
        // Both commands are static, so this key works with any ActivityCallbacks controller.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::enterPercent));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::enterSquareRoot));
        bindButton(mbv);
    }

    public static Boolean enterPercent(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onPercent();
        return Boolean.FALSE;
    }

    public static Boolean enterSquareRoot(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onSqrtFunction();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupPe(View root) {
        MultiButtonView mbv = root.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressPeKey));
        // Only a NORMAL command is bound to this key.
        bindButton(mbv);
    }

    public final void bindKeyGroupYod(View root) {
        MultiButtonView mbv = root.findViewById(R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressToggleFraction));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressShowUnits));
        bindButton(mbv);
    }

    public final Boolean pressToggleFraction(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onToggleFraction();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupLamed(View root) {
        MultiButtonView mbv = root.findViewById(R.id.lphjvjkdmznyygjeqelbauspiehgqk);
        if (mbv == null) return;
        // Both commands are static.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::pressLamedKey));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::pressLamedShift));
        bindButton(mbv);
    }

    public static Boolean pressLamedKey(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onLamedKey();
        return Boolean.FALSE;
    }

    public static Boolean pressLamedShift(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onLamedShift();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupAyin(View root) {
        MultiButtonView mbv = root.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressLog));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressAyinShift));
        bindButton(mbv);
    }

    public final Boolean pressAyinShift(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onAyinShift();
        return Boolean.FALSE;
    }

    public final Boolean pressPercentShift(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onPercentShift();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupTet(View root) {
        MultiButtonView mbv = root.findViewById(R.id.yajhyxgzvenavlpcjjuzmqgxkthohi);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressSwap));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressAnswer));
        bindButton(mbv);
    }

    private void bindKeyGroupAlpha(View root) {
        MultiButtonView mbv = root.findViewById(R.id.ctlivpqodsqiosdudclgsycdlarhtz);
        if (mbv == null) return;
        // The only command is static. It passes the pressed view on so the controller can use it.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::showOptionsMenu));
        bindButton(mbv);
    }

    public static Boolean showOptionsMenu(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onMiscMenu(view);
        return Boolean.FALSE;
    }

    private void bindKeyGroupBeta(View root) {
        MultiButtonView mbv = root.findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressReset));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressLookup));
        bindButton(mbv);
    }

    private void bindKeyGroupGamma(View root) {
        MultiButtonView mbv = root.findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDegreeSymbol));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressNegate));
        bindButton(mbv);
    }

    public final Boolean pressDegreeSymbol(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onDegreeSymbol();
        return Boolean.FALSE;
    }

    private void bindKeyGroupDelta(View root) {
        MultiButtonView mbv = root.findViewById(R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDeltaKey));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressCopy));
        bindButton(mbv);
    }

    public final Boolean pressDeltaKey(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onDeltaKey();
        return Boolean.FALSE;
    }

    public final Boolean pressCopy(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onCopy();
        return Boolean.FALSE;
    }

    private void bindKeyGroupEpsilon(View root) {
        MultiButtonView mbv = root.findViewById(R.id.jjvuhticquznwyusopunmolwsdksyf);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressEnter));
        // Only a NORMAL command is bound to this key.
        bindButton(mbv);
    }

    public final Boolean pressFactorial(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onFactorial(view);
        return Boolean.FALSE;
    }

    private void bindKeyGroupZeta(View root) {
        MultiButtonView mbv = root.findViewById(R.id.booqtlirjaoasxreipqabhnvxqcxri);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressZetaKey));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressZetaShift));
        bindButton(mbv);
    }

    public final Boolean pressZetaKey(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onZetaKey();
        return Boolean.FALSE;
    }

    public final Boolean pressZetaShift(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onZetaShift();
        return Boolean.FALSE;
    }

    public final Boolean pressBinaryMode(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onBinaryMode();
        return Boolean.FALSE;
    }

    public final Boolean pressOctalMode(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onOctalMode(view);
    }

    private void bindKeyGroupEta(View root) {
        MultiButtonView mbv = root.findViewById(R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOpenBracket));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressEqualsKey));
        bindButton(mbv);
    }

    private void bindKeyGroupTheta(View root) {
        MultiButtonView mbv = root.findViewById(R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressMinus));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressPower));
        bindButton(mbv);
    }

    public final Boolean pressSquare(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onSquare();
        return Boolean.FALSE;
    }

    public final Boolean pressCube(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onCube();
        return Boolean.FALSE;
    }

    public final Boolean pressSwapValues(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onSwapValues();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupHet(View root) {
        MultiButtonView mbv = root.findViewById(R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressBinaryMode));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressOctalMode));
        bindButton(mbv);
    }

    /**
     * Always TRUE. Bound to the Epsilon key, which has no SHIFT command.
     */
    public final Boolean pressEnter(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onEnter();
        return Boolean.TRUE;
    }

    public final Boolean pressPlus(ActivityCallbacks keypadController, View view) throws Exception {
        // Engine result passed through. Bound as NORMAL on the Pi key.
        return asCalculator(keypadController).onPlus();
    }

    public final void bindKeyGroupKaf(View root) {
        MultiButtonView mbv = root.findViewById(R.id.x_nwiurbksozfarbdouawhln_jgdrc);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressKafKey));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::enterCurrentTime));
        bindButton(mbv);
    }

    public final Boolean pressKafKey(ActivityCallbacks keypadController, View view) throws Exception {
        // pressBetShift makes the same onDualKey call. The pressed view is the only thing that
        // lets the engine tell the two keys apart.
        return asCalculator(keypadController).onDualKey(view);
    }

    public final Boolean pressMinus(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onMinus();
        return Boolean.FALSE;
    }

    /**
     * Always TRUE. Bound to the Pe key, which has no SHIFT command.
     */
    public final Boolean pressPeKey(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onPeKey();
        return Boolean.TRUE;
    }

    public final void bindKeyGroupBet(View root) {
        MultiButtonView mbv = root.findViewById(R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressBetKey));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressBetShift));
        bindButton(mbv);
    }

    public final Boolean pressBetKey(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onBetKey();
        return Boolean.FALSE;
    }

    public final Boolean pressBetShift(ActivityCallbacks keypadController, View view) throws Exception {
        // Same engine call as pressKafKey. Only the view argument differs between the two keys.
        return asCalculator(keypadController).onDualKey(view);
    }

    public final Boolean pressLog(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onLog();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupDalet(View root) {
        MultiButtonView mbv = root.findViewById(R.id.rcymadvvcvg_w_hlrxsrczzwjusqyq);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressMultiply));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressPaste));
        bindButton(mbv);
    }

    public final Boolean pressMultiply(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onMultiply();
        return Boolean.FALSE;
    }

    public final Boolean pressDivide(ActivityCallbacks keypadController, View view) throws Exception {
        // Engine result passed through. Bound as SHIFT on the third Nu key, not on the Dalet key
        // that holds pressMultiply.
        return asCalculator(keypadController).onDivide();
    }

    public final void bindKeyGroupHe(View root) {
        MultiButtonView mbv = root.findViewById(R.id.tvhwqsxlfqtamzgfhfyrwtot_sxsri);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressPercentage));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressHeShift));
        bindButton(mbv);
    }

    public final Boolean pressPercentage(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onPercentage(view);
        return Boolean.FALSE;
    }

    public final Boolean pressHeShift(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onHeShift(view);
        return Boolean.FALSE;
    }

    public final void bindKeyGroupVav(View root) {
        MultiButtonView mbv = root.findViewById(R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressSwapValues));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::recallMemoryKey));
        bindButton(mbv);
    }

    public final Boolean pressDecrement(ActivityCallbacks keypadController, View view) throws Exception {
        // Engine result passed through. Its NORMAL partner on the Tau key, pressIncrement, always
        // returns FALSE.
        return asCalculator(keypadController).onDecrement(view);
    }

    public final Boolean pressIncrement(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onIncrement();
        return Boolean.FALSE;
    }

    @Override
    public void bindView(View root) {
        // Every id in this list goes through bindKeyById, and each group binder skips keys its
        // layout lacks. The list order is the order in which keys are registered.
        bindKey(root, R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
        bindKey(root, R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv);
        bindKey(root, R.id.jjvuhticquznwyusopunmolwsdksyf);
        bindKey(root, R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        bindKey(root, R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        // This id reaches bindKeyGroupNu, which binds all four Nu keys. Removing it from the list
        // leaves all four unbound, even though the other three ids stay in the list.
        bindKey(root, R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        // This id and the next two are already wired by bindKeyGroupNu, so they fall to the
        // default case. Giving any of them its own case would call addCommands on that view a
        // second time.
        bindKey(root, R.id.gbkveueczcbdqhkypkehuuzisietsv);
        bindKey(root, R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        bindKey(root, R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        bindKey(root, R.id.waqtvmgvvjwtgamayhukfkuocuaidd);
        bindKey(root, R.id.tvhwqsxlfqtamzgfhfyrwtot_sxsri);
        bindKey(root, R.id.liaqj_quuhvybkdteiccyypibkkjju);
        bindKey(root, R.id.qcwbxvljinfbqrmqorezmwizsdcpjn);
        bindKey(root, R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        bindKey(root, R.id.ibipysepucqxoexqvgptgrppfxyykl);
        bindKey(root, R.id.x_nwiurbksozfarbdouawhln_jgdrc);
        bindKey(root, R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        bindKey(root, R.id.rcymadvvcvg_w_hlrxsrczzwjusqyq);
        bindKey(root, R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);
        bindKey(root, R.id.xhmpyfhlcm_qolirotfkhbakshffn_);
        bindKey(root, R.id.lphjvjkdmznyygjeqelbauspiehgqk);
        bindKey(root, R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        bindKey(root, R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        bindKey(root, R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_);
        bindKey(root, R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);
        bindKey(root, R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        bindKey(root, R.id.lcjphehsipoeikcxcyhliualuaolsn);
        bindKey(root, R.id.booqtlirjaoasxreipqabhnvxqcxri);
        bindKey(root, R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        bindKey(root, R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        bindKey(root, R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        bindKey(root, R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        bindKey(root, R.id.oelzktujjcnrraxfxyyvrlxlwogppx);
        bindKey(root, R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        bindKey(root, R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        bindKey(root, R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        bindKey(root, R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        bindKey(root, R.id.yajhyxgzvenavlpcjjuzmqgxkthohi);
        bindKey(root, R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        bindKey(root, R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        bindKey(root, R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        bindKey(root, R.id.ctlivpqodsqiosdudclgsycdlarhtz);
        bindKey(root, R.id.pdyhx_abxajoerxhleymratcrijwfl);
        bindKey(root, R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        bindKey(root, R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        bindKey(root, R.id.kmdiuczmhwrijlo_hpyekjmmtvliac);
        bindKey(root, R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
    }

    // Dispatches a key id to the binder that attaches its commands
    @Override
    public void bindKey(View root, int resId) {
        // Case labels must be compile-time constants, so this switch relies on the R.id fields
        // being final. Several listed ids have no case of their own, including three of the four
        // Nu keys.
        switch (resId) {
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
                bindKeyGroupZeta(root);
                break;
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                bindKeyGroupEta(root);
                break;
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
                bindKeyGroupTau(root);
                break;
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                bindKeyGroupAlpha(root);
                break;
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
                bindKeyGroupOmicron(root);
                break;
            case R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq:
                bindKeyGroupZayin(root);
                break;
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
                bindKeyGroupKappa(root);
                break;
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                bindKeyGroupTheta(root);
                break;
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                bindKeyGroupGimel(root);
                break;
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                bindKeyGroupTsade(root);
                break;
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
                bindKeyGroupHet(root);
                break;
            case R.id.ibipysepucqxoexqvgptgrppfxyykl:
                bindKeyGroupRho(root);
                break;
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                bindKeyGroupYod(root);
                break;
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
                bindKeyGroupEpsilon(root);
                break;
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                bindKeyGroupNu(root);
                break;
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                bindKeyGroupPe(root);
                break;
            case R.id.kbdsdbiuygkcnxbomzxorwvisfnedm:
                bindKeyGroupPsi(root);
                break;
            case R.id.kmdiuczmhwrijlo_hpyekjmmtvliac:
                bindKeyGroupAlef(root);
                break;
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
                bindKeyGroupOmega(root);
                break;
            case R.id.liaqj_quuhvybkdteiccyypibkkjju:
                bindKeyGroupIota(root);
                break;
            case R.id.lphjvjkdmznyygjeqelbauspiehgqk:
                bindKeyGroupLamed(root);
                break;
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
                bindKeyGroupGamma(root);
                break;
            case R.id.oelzktujjcnrraxfxyyvrlxlwogppx:
                bindKeyGroupMem(root);
                break;
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
                bindKeyGroupMu(root);
                break;
            case R.id.pdyhx_abxajoerxhleymratcrijwfl:
                bindKeyGroupSigma(root);
                break;
            case R.id.pnghgfuygetw_dpdavkucfgtmw_jk_:
                bindFirstCommonKey(root);
                break;
            case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn:
                bindKeyGroupPhi(root);
                break;
            case R.id.rcymadvvcvg_w_hlrxsrczzwjusqyq:
                bindKeyGroupDalet(root);
                break;
            case R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_:
                bindKeyGroupSamekh(root);
                break;
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                bindKeyGroupDelta(root);
                break;
            case R.id.tvhwqsxlfqtamzgfhfyrwtot_sxsri:
                bindKeyGroupHe(root);
                break;
            case R.id.tzofyzdtihjer_ksitxkrfynsrrigs:
                bindKeyGroupUpsilon(root);
                break;
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                bindKeyGroupPi(root);
                break;
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:
                bindKeyGroupVav(root);
                break;
            case R.id.waqtvmgvvjwtgamayhukfkuocuaidd:
                bindKeyGroupChi(root);
                break;
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                bindKeyGroupAyin(root);
                break;
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
                bindKeyGroupXi(root);
                break;
            case R.id.x_nwiurbksozfarbdouawhln_jgdrc:
                bindKeyGroupKaf(root);
                break;
            case R.id.xhmpyfhlcm_qolirotfkhbakshffn_:
                bindKeyGroupQof(root);
                break;
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
                bindKeyGroupNun(root);
                break;
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
                bindKeyGroupBet(root);
                break;
            case R.id.yajhyxgzvenavlpcjjuzmqgxkthohi:
                bindKeyGroupTet(root);
                break;
            case R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv:
                bindSecondCommonKey(root);
                break;
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                bindKeyGroupBeta(root);
                break;
            // Unknown ids are ignored without error. A key added to the layout and to bindAllKeys
            // stays inert until it also gets a case here.
            default:
                break;
        }
    }

    public final Boolean pressNegate(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onNegate();
        return Boolean.FALSE;
    }

    public final Boolean pressEqualsKey(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onEqualsKey(view);
        return Boolean.FALSE;
    }

    public final Boolean pressPaste(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onPaste(view);
    }

    public final void bindKeyGroupNun(View root) {
        MultiButtonView mbv = root.findViewById(R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressNunKey));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressNunShift));
        bindButton(mbv);
    }

    public final Boolean pressNunKey(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onNunKey();
        return Boolean.FALSE;
    }

    public final Boolean pressNunShift(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onNunShift(view);
    }

    public final void bindKeyGroupZayin(View root) {
        MultiButtonView mbv = root.findViewById(R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);
        if (mbv == null) return;
        // Both commands are static, so this key works with any ActivityCallbacks controller.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::pressZayinKey));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::recallMemory));
        bindButton(mbv);
    }

    public static Boolean pressZayinKey(ActivityCallbacks keypadController, View view) throws Exception {
        keypadController.onZayinKey();
        return Boolean.FALSE;
    }

    public final void bindKeyGroupAlef(View root) {
        MultiButtonView mbv = root.findViewById(R.id.kmdiuczmhwrijlo_hpyekjmmtvliac);
        if (mbv == null) return;
        // pressCube is NORMAL here. pressSquare sits alone on the Omega key and pressSquareKey on
        // the Rho key.
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressCube));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::pressAlefShift));
        bindButton(mbv);
    }

    public final Boolean pressAlefShift(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onAlefShift();
        return Boolean.FALSE;
    }
}
