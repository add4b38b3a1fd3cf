/*
 * Wires a calculator keypad to its key actions. bindView walks a fixed list of layout ids, and
 * bindKey maps each id to a bind method. Each bind method looks its key up in the inflated view,
 * attaches a NORMAL command and often a SHIFT command as ButtonDescriptor lambdas, and registers
 * the button with BaseKeypad. When a key fires, its lambda passes the host and the pressed view to
 * a handler here, which forwards either to an ActivityCallbacks method on the host or to a
 * TableEditorActions method reached by casting that same host. A layout may hold any subset of the
 * ids, because missing keys are skipped.
 */
package qualatra.keypad5;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.calculationhistory.CalculationHistoryActivity;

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
import qualatra.launcher.BaseView;
import qualatra.popup2.MainMenuPopup;
import qualatra.util2.UiHelper;

/**
 * Keypad that attaches NORMAL and SHIFT commands to each key id found in the inflated layout.
 * Instance handlers reach editor state through asCalculator(host). The static ones talk to the
 * host directly.
 */
public class ScientificKeypad extends BaseKeypad {
    /**
     * After the BaseKeypad constructor runs with the same host, the inherited labels field is set
     * to a SecondaryKeyLayout built from that host, so labels never holds the value the superclass
     * left.
     */
    public ScientificKeypad(CalcHost host) {
        super(host);
        this.labels = new SecondaryKeyLayout(host);
    }

    /**
     * Private bind methods like this one are reached only from bindKey. This one attaches a single
     * NORMAL command that enters digit 4 through pressDigit4, and adds no SHIFT descriptor.
     */
    private void bindToggleAlphaKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        // findViewById returns null when the inflated layout lacks this id. Returning here leaves
        // that key unbound instead of calling addCommands on null, and every single-key bind
        // method below uses the same guard.
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDigit4(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL forwards to host.onFraction. SHIFT calls insertUnitSplit on the editor view of the
     * host and then reports FALSE.
     */
    private void bindMemoryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressFraction(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftInsertUnitSplit(h, vv)));
        bindButton(btn);
    }

    /**
     * insertF8Key is called through the TableEditorActions cast of the host, and the handler
     * returns Boolean.FALSE itself instead of any result from that call. Exceptions from the
     * editor pass straight out, because the handler declares throws Exception.
     */
    private Boolean shiftInsertF8Key(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertF8Key();
        return Boolean.FALSE;
    }

    /**
     * NORMAL opens table options and SHIFT opens table config. Both go to the editor with the
     * pressed view, and each returns the editor's Boolean unchanged.
     */
    private void bindTableKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressOpenTableOptions(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftOpenTableConfig(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL forwards to host.onOpenSettings, and SHIFT calls goHome on the editor, which yields
     * FALSE.
     */
    private void bindModifierKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressOpenSettings(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftGoHome(h, vv)));
        bindButton(btn);
    }

    /**
     * Returns host.onDigit9's Boolean as the key result. It is bound as the only command of
     * bindClearEditorKey.
     */
    private Boolean pressDigit9(ActivityCallbacks host, View view) throws Exception {
        return host.onDigit9();
    }

    /**
     * NORMAL inserts a constant through the editor's insertConstantR. SHIFT is shiftInsertF8Key,
     * which always yields FALSE.
     */
    private void bindNegativeKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.lcjphehsipoeikcxcyhliualuaolsn);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressInsertConstantR(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftInsertF8Key(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL goes to host.onNegate and SHIFT to host.onAnswer, and both return the host's Boolean
     * as is.
     */
    private void bindEditorKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.kmdiuczmhwrijlo_hpyekjmmtvliac);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressNegate(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftAnswer(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL slot of bindInputKey.
     */
    private Boolean pressOpenParenthesis(ActivityCallbacks host, View view) throws Exception {
        return host.onOpenParenthesis();
    }

    /**
     * Binds only digit 9, as a NORMAL command.
     */
    private void bindClearEditorKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDigit9(h, vv)));
        bindButton(btn);
    }

    /**
     * SHIFT slot of bindInputKey. Showing the dialog is left to host.onConstantsDialog, and its
     * Boolean is returned untouched.
     */
    private Boolean shiftConstantsDialog(ActivityCallbacks host, View view) throws Exception {
        return host.onConstantsDialog();
    }

    /**
     * Binds only digit 1, as a NORMAL command.
     */
    private void bindCharacterKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDigit1(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL opens a parenthesis and SHIFT asks the host for the constants dialog.
     */
    private void bindInputKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressOpenParenthesis(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftConstantsDialog(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL goes to host.onPower and SHIFT to host.onRoot.
     */
    private void bindAngleUnitKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressPower(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftRoot(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL slot of bindInsertFunctionKey.
     */
    private Boolean pressCloseParenthesis(ActivityCallbacks host, View view) throws Exception {
        return host.onCloseParenthesis();
    }

    /**
     * NORMAL enters digit 7, and SHIFT calls host.onMixedFraction.
     */
    private void bindUndoKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDigit7(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftMixedFraction(h, vv)));
        bindButton(btn);
    }

    /**
     * Passes the pressed view on to the editor's evaluateF8 and returns its Boolean. It is bound
     * as SHIFT on bindInsertFunctionKey.
     */
    private Boolean shiftEvaluateF8(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).evaluateF8(view);
    }

    private Boolean pressDigit7(ActivityCallbacks host, View view) throws Exception {
        return host.onDigit7();
    }

    /**
     * The only command here is pressShift, which hands the press to host.onShift.
     */
    private void bindDecimalKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.jjvuhticquznwyusopunmolwsdksyf);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressShift(h, vv)));
        bindButton(btn);
    }

    private Boolean shiftMixedFraction(ActivityCallbacks host, View view) throws Exception {
        return host.onMixedFraction();
    }

    /**
     * NORMAL calls cycleQuaternaryKey with the view and reports FALSE. SHIFT hands the view to the
     * editor's onSolveVariable and returns its result.
     */
    private void bindQuaternaryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressCycleQuaternaryKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftSolveVariable(h, vv)));
        bindButton(btn);
    }

    /**
     * Binds only digit 6, as a NORMAL command.
     */
    private void bindNegateKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDigit6(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL goes to host.onSquare and SHIFT to host.onSqrtFunction.
     */
    private void bindConstantKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.booqtlirjaoasxreipqabhnvxqcxri);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressSquare(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftSqrtFunction(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL inserts the store operator and reports FALSE. SHIFT opens the fraction editor with
     * the pressed view.
     */
    private void bindFractionKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.yajhyxgzvenavlpcjjuzmqgxkthohi);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressInsertStoreOperator(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftOpenFractionEditor(h, vv)));
        bindButton(btn);
    }

    /**
     * Being static, it has no access to asCalculator and repeats the same cast on the host itself.
     * The cast throws ClassCastException when the host does not implement TableEditorActions.
     */
    public static Boolean pressToggleTableSetup(ActivityCallbacks host, View view) throws Exception {
        return ((TableEditorActions) host).toggleTableSetup(view);
    }

    /**
     * NORMAL goes to host.onMinus and SHIFT to host.onUnsupportedFunction.
     */
    private void bindSeparatorKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressMinus(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftUnsupportedFunction(h, vv)));
        bindButton(btn);
    }

    /**
     * Static like pressToggleTableSetup and cast the same way. After insertFdFormat completes,
     * FALSE is returned instead of anything from the call.
     */
    public static Boolean shiftInsertFdFormat(ActivityCallbacks host, View view) throws Exception {
        ((TableEditorActions) host).insertFdFormat();
        return Boolean.FALSE;
    }

    private Boolean pressSquare(ActivityCallbacks host, View view) throws Exception {
        return host.onSquare();
    }

    /**
     * Binds a single NORMAL command that calls the editor's onDismiss with the pressed view.
     */
    private void bindKeyMenuKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.x_nwiurbksozfarbdouawhln_jgdrc);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDismiss(h, vv)));
        bindButton(btn);
    }

    private Boolean shiftSqrtFunction(ActivityCallbacks host, View view) throws Exception {
        return host.onSqrtFunction();
    }

    /**
     * NORMAL cycles the main key through the editor and reports FALSE. SHIFT shows the system
     * solver menu and returns the editor's Boolean.
     */
    private void bindMainKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.lphjvjkdmznyygjeqelbauspiehgqk);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressCycleMainKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftShowSystemSolverMenu(h, vv)));
        bindButton(btn);
    }

    /**
     * Binds only digit 3, as a NORMAL command.
     */
    private void bindClearHistoryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDigit3(h, vv)));
        bindButton(btn);
    }

    /**
     * Binds only digit 2, as a NORMAL command.
     */
    private void bindVariableKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDigit2(h, vv)));
        bindButton(btn);
    }

    /**
     * Bound in bindControlKeys, which registers it through bindRepeatingButton rather than
     * bindButton.
     */
    private Boolean pressUp(ActivityCallbacks host, View view) throws Exception {
        return host.onUp();
    }

    /**
     * NORMAL inserts a function chosen from the pressed view and reports FALSE. SHIFT calls the
     * editor's refreshDisplay and returns its Boolean.
     */
    private void bindFunctionKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.oelzktujjcnrraxfxyyvrlxlwogppx);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressInsertFunctionByIndex(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftRefreshDisplay(h, vv)));
        bindButton(btn);
    }

    private Boolean pressDown(ActivityCallbacks host, View view) throws Exception {
        return host.onDown();
    }

    /**
     * NORMAL enters digit 0, and SHIFT opens the help menu anchored on the pressed view.
     */
    private void bindScientificKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDigit0(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftOpenHelpMenu(h, vv)));
        bindButton(btn);
    }

    private Boolean pressLeft(ActivityCallbacks host, View view) throws Exception {
        return host.onLeft();
    }

    /**
     * SHIFT command of the left key bound in bindControlKeys. It forwards to host.onCursorHome.
     */
    private Boolean shiftCursorHome(ActivityCallbacks host, View view) throws Exception {
        return host.onCursorHome();
    }

    private Boolean pressRight(ActivityCallbacks host, View view) throws Exception {
        return host.onRight();
    }

    /**
     * SHIFT command of the right key bound in bindControlKeys. It forwards to host.onCursorEnd.
     */
    private Boolean shiftCursorEnd(ActivityCallbacks host, View view) throws Exception {
        return host.onCursorEnd();
    }

    /**
     * NORMAL slot of bindRootKey. It returns the editor's Boolean directly, unlike the handlers
     * that wrap void-style calls.
     */
    private Boolean pressInsertSwapKey(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).insertSwapKey();
    }

    /**
     * SHIFT slot of bindRootKey. Like pressInsertSwapKey, it passes the editor's result through.
     */
    private Boolean shiftInsertIntegerDivision(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).insertIntegerDivision();
    }

    private Boolean pressDigit8(ActivityCallbacks host, View view) throws Exception {
        return host.onDigit8();
    }

    private Boolean shiftUnitConversion(ActivityCallbacks host, View view) throws Exception {
        return host.onUnitConversion();
    }

    /**
     * Public static and bound as SHIFT by bindNumericKey. Like the other static handlers, it needs
     * nothing beyond its host argument.
     */
    public static Boolean shiftEqualTo(ActivityCallbacks host, View view) throws Exception {
        return host.onEqualTo();
    }

    /**
     * Binds only a NORMAL command that forwards to host.onPlus.
     */
    private void bindHomeKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressPlus(h, vv)));
        bindButton(btn);
    }

    /**
     * Binds only a NORMAL command that forwards to host.onClear.
     */
    private void bindClearMemoryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressClear(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL closes a parenthesis through the host, and SHIFT runs the editor's evaluateF8 with
     * the pressed view.
     */
    private void bindInsertFunctionKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressCloseParenthesis(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftEvaluateF8(h, vv)));
        bindButton(btn);
    }

    private Boolean pressTimesTenPower(ActivityCallbacks host, View view) throws Exception {
        return host.onTimesTenPower();
    }

    /**
     * NORMAL cycles the tertiary key and reports FALSE. SHIFT shows the polynomial solver menu
     * through the editor.
     */
    private void bindTertiaryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.xhmpyfhlcm_qolirotfkhbakshffn_);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressCycleTertiaryKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftShowPolySolverMenu(h, vv)));
        bindButton(btn);
    }

    private Boolean shiftOpenFormulaEditor(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openFormulaEditor(view);
    }

    /**
     * NORMAL calls openListEditorOrFocus and SHIFT calls openMatrixList, both with the pressed
     * view, and their Booleans pass through.
     */
    private void bindAcceptKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.liaqj_quuhvybkdteiccyypibkkjju);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressOpenListEditorOrFocus(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftOpenMatrixList(h, vv)));
        bindButton(btn);
    }

    /**
     * Both commands are public static handlers. The lambdas call them the same way as instance
     * handlers, so the descriptors cannot tell them apart.
     */
    private void bindDispatchKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.ctlivpqodsqiosdudclgsycdlarhtz);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressToggleTableSetup(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftInsertFdFormat(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL goes to host.onDecimalPoint and SHIFT to host.onTermSeparator.
     */
    private void bindSpaceKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDecimalPoint(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftTermSeparator(h, vv)));
        bindButton(btn);
    }

    /**
     * Shows a MainMenuPopup for the pressed key and records in the presenter's document holder
     * that the feature dialog was shown. The presenter is fetched once and used both for the
     * activity the popup needs and for the holder.
     */
    public static Boolean showFeatureDropDown(ActivityCallbacks host, View view) throws Exception {
        final BaseView.CalcViewCallbacks vc = host.getPresenter();
        AppCompatActivity ac = vc.getActivity();
        // A new popup is built on every press and anchored to the pressed key through
        // showAsDropDown.
        MainMenuPopup pop = new MainMenuPopup(ac);
        pop.showAsDropDown(view);
        // The flag is written only after showAsDropDown returns, so an exception while showing
        // leaves it unset. The key string must match wherever the flag is read.
        vc.getDocumentHolder().putBoolean2("KEY_FEATURE_DIALOG_SHOWED", true);
        // Returns true, while the handlers here that wrap void-style editor calls return FALSE.
        return true;
    }

    /**
     * Registers through bindRepeatingButton(btn) instead of registerButton, like the keys in
     * bindControlKeys. Switching the call changes which BaseKeypad path sets the key up.
     */
    private void bindEditableKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        if (btn == null) return;
        // NORMAL forwards to host.onDelete, and no SHIFT descriptor is added.
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDelete(h, vv)));
        bindRepeatingButton(btn);
    }

    /**
     * Binds four keys in one call. bindKey reaches this method only for the first id; the other
     * three ids have no case in bindKey and fall to its default, so this method is the only place
     * they are bound.
     */
    private void bindControlKeys(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        // Each lookup is wrapped in its own null check instead of an early return, so a layout
        // missing one of these keys still gets the others bound.
        if (btn != null) {
            // The up and down keys carry only NORMAL commands, while the left and right keys also
            // get SHIFT commands for cursor home and end.
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressUp(h, vv)));
            bindRepeatingButton(btn);
        }
        // btn is reassigned before each test, so a result left from an earlier lookup never
        // reaches a later block.
        btn = (MultiButtonView) v.findViewById(R.id.gbkveueczcbdqhkypkehuuzisietsv);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDown(h, vv)));
            bindRepeatingButton(btn);
        }
        btn = (MultiButtonView) v.findViewById(R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressLeft(h, vv)));
            btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftCursorHome(h, vv)));
            bindRepeatingButton(btn);
        }

        btn = (MultiButtonView) v.findViewById(R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressRight(h, vv)));
            btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftCursorEnd(h, vv)));
            bindRepeatingButton(btn);
        }
    }

    private Boolean pressDigit4(ActivityCallbacks host, View view) throws Exception {
        return host.onDigit4();
    }

    /**
     * NORMAL inserts the swap key and SHIFT inserts integer division, both through the editor, and
     * their Booleans pass through.
     */
    private void bindRootKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressInsertSwapKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftInsertIntegerDivision(h, vv)));
        bindButton(btn);
    }

    private Boolean pressFraction(ActivityCallbacks host, View view) throws Exception {
        return host.onFraction();
    }

    /**
     * NORMAL enters digit 8, and SHIFT calls host.onUnitConversion.
     */
    private void bindBracketKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDigit8(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftUnitConversion(h, vv)));
        bindButton(btn);
    }

    /**
     * SHIFT slot of bindMemoryKey. It reports FALSE after the editor call returns.
     */
    private Boolean shiftInsertUnitSplit(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertUnitSplit();
        return Boolean.FALSE;
    }

    /**
     * NORMAL forwards to host.onResultHandlers, and SHIFT uses the static shiftEqualTo.
     */
    private void bindNumericKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressResultHandlers(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftEqualTo(h, vv)));
        bindButton(btn);
    }

    /**
     * Static handler that opens CalculationHistoryActivity through the host's presenter. It is
     * bound as the only command of bindHistoryKey.
     */
    public static Boolean openHistory(ActivityCallbacks host, View view) throws Exception {
        // UiHelper.disableBriefly is called on the pressed key before the activity is requested.
        UiHelper.disableBriefly(view);
        host.getPresenter().openActivity(CalculationHistoryActivity.class);
        // Returns false whatever the launch does, unlike showFeatureDropDown, which returns true.
        return false;
    }

    /**
     * NORMAL goes to host.onTimesTenPower, and SHIFT opens the formula editor with the pressed
     * view.
     */
    private void bindUnitKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.ibipysepucqxoexqvgptgrppfxyykl);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressTimesTenPower(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftOpenFormulaEditor(h, vv)));
        bindButton(btn);
    }

    /**
     * Static SHIFT handler of bindSettingsKey that forwards to host.onDerivativeAt.
     */
    public static Boolean shiftDerivativeAt(ActivityCallbacks host, View view) throws Exception {
        return host.onDerivativeAt();
    }

    /**
     * Binds only the static showFeatureDropDown, as a NORMAL command.
     */
    private void bindFeatureKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.pdyhx_abxajoerxhleymratcrijwfl);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> showFeatureDropDown(h, vv)));
        bindButton(btn);
    }

    /**
     * Binds only digit 5, as a NORMAL command.
     */
    private void bindMenuKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressDigit5(h, vv)));
        bindButton(btn);
    }

    /**
     * Declared final, like the public handlers and public bind methods that follow, so subclasses
     * cannot replace it.
     */
    public final Boolean pressOpenSettings(ActivityCallbacks host, View view) throws Exception {
        return host.onOpenSettings();
    }

    public final Boolean shiftGoHome(ActivityCallbacks host, View view) throws Exception {
        // goHome is called on the editor, and FALSE is reported afterwards regardless of its
        // outcome.
        asCalculator(host).goHome();
        return Boolean.FALSE;
    }

    public final Boolean pressInsertConstantR(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).insertConstantR();
    }

    /**
     * Public, unlike most bind methods, but it uses the same lookup, null guard and bindButton
     * registration.
     */
    public final void bindHistoryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.zuka__fdlhdzjhb_jlqqrpiafozlft);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> openHistory(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL cycles the sub key through pressCycleSubKey, and SHIFT is the static
     * shiftDerivativeAt.
     */
    public final void bindSettingsKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.qcwbxvljinfbqrmqorezmwizsdcpjn);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressCycleSubKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftDerivativeAt(h, vv)));
        bindButton(btn);
    }

    public final Boolean pressNegate(ActivityCallbacks host, View view) throws Exception {
        return host.onNegate();
    }

    public final Boolean shiftAnswer(ActivityCallbacks host, View view) throws Exception {
        return host.onAnswer();
    }

    public final Boolean pressDigit1(ActivityCallbacks host, View view) throws Exception {
        return host.onDigit1();
    }

    // The host handed to the key handlers also implements the editor actions.
    @Override
    public TableEditorActions asCalculator(ActivityCallbacks host) {
        // The cast is unchecked until a key is pressed. A host that lacks TableEditorActions binds
        // without error and fails with ClassCastException only when an editor-backed handler runs.
        return (TableEditorActions) host;
    }

    /**
     * Like the other cycle handlers, it passes the pressed view to the editor and returns FALSE.
     * It is bound as NORMAL by bindSecondaryRowKey.
     */
    public final Boolean pressCycleSecondaryRow(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleSecondaryRow(view);
        return Boolean.FALSE;
    }

    public final Boolean pressPlus(ActivityCallbacks host, View view) throws Exception {
        return host.onPlus();
    }

    /**
     * SHIFT slot of bindSecondaryRowKey. It returns the Boolean from openVariablesEditor
     * unchanged.
     */
    public final Boolean shiftOpenVariablesEditor(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openVariablesEditor(view);
    }

    public final void bindSecondaryRowKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.rqekswrpdskyeshxkglt_erplmegrw);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressCycleSecondaryRow(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftOpenVariablesEditor(h, vv)));
        bindButton(btn);
    }

    public final Boolean pressClear(ActivityCallbacks host, View view) throws Exception {
        return host.onClear();
    }

    public final Boolean pressPower(ActivityCallbacks host, View view) throws Exception {
        return host.onPower();
    }

    public final Boolean shiftRoot(ActivityCallbacks host, View view) throws Exception {
        return host.onRoot();
    }

    /**
     * Bound as NORMAL by bindTertiaryKey. It reports FALSE once the editor has cycled.
     */
    public final Boolean pressCycleTertiaryKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleTertiaryKey(view);
        return Boolean.FALSE;
    }

    public final Boolean shiftShowPolySolverMenu(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).showPolySolverMenu(view);
    }

    /**
     * Bound as the only command of bindDecimalKey.
     */
    public final Boolean pressShift(ActivityCallbacks host, View view) throws Exception {
        return host.onShift();
    }

    public final Boolean shiftOpenMatrixList(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openMatrixList(view);
    }

    /**
     * Bound as NORMAL by bindQuaternaryKey. It reports FALSE once the editor has cycled.
     */
    public final Boolean pressCycleQuaternaryKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleQuaternaryKey(view);
        return Boolean.FALSE;
    }

    public final Boolean pressOpenListEditorOrFocus(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openListEditorOrFocus(view);
    }

    public final Boolean shiftSolveVariable(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).onSolveVariable(view);
    }

    public final Boolean pressDigit6(ActivityCallbacks host, View view) throws Exception {
        return host.onDigit6();
    }

    public final Boolean pressDecimalPoint(ActivityCallbacks host, View view) throws Exception {
        return host.onDecimalPoint();
    }

    public final Boolean shiftTermSeparator(ActivityCallbacks host, View view) throws Exception {
        return host.onTermSeparator();
    }

    /**
     * Bound as NORMAL by bindFractionKey. insertStoreOperator takes no view, and the handler
     * reports FALSE.
     */
    public final Boolean pressInsertStoreOperator(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertStoreOperator();
        return Boolean.FALSE;
    }

    /**
     * Bound through bindEditableKey, which registers with bindRepeatingButton.
     */
    public final Boolean pressDelete(ActivityCallbacks host, View view) throws Exception {
        return host.onDelete();
    }

    public final Boolean shiftOpenFractionEditor(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openFractionEditor(view);
    }

    public final Boolean pressMinus(ActivityCallbacks host, View view) throws Exception {
        return host.onMinus();
    }

    public final Boolean shiftUnsupportedFunction(ActivityCallbacks host, View view) throws Exception {
        return host.onUnsupportedFunction();
    }

    /**
     * Binds every known key by feeding a fixed id list to bindKey in order. Each of the 48 ids
     * appears once. Forty-five of them have a case in this class's bindKey, and the remaining
     * three are arrow ids covered when bindControlKeys runs.
     */
    @Override
    public void bindView(View v) {
        // The first two ids lead to bindNavigation and bindStatusBar rather than to a key bind
        // method in this class.
        bindKey(v, R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
        bindKey(v, R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv);
        bindKey(v, R.id.jjvuhticquznwyusopunmolwsdksyf);
        bindKey(v, R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        bindKey(v, R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        // This id triggers bindControlKeys. The next three ids reach bindKey's default and do
        // nothing there, because their buttons are bound by that same call.
        bindKey(v, R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        bindKey(v, R.id.gbkveueczcbdqhkypkehuuzisietsv);
        bindKey(v, R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        bindKey(v, R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        bindKey(v, R.id.zuka__fdlhdzjhb_jlqqrpiafozlft);
        bindKey(v, R.id.qcwbxvljinfbqrmqorezmwizsdcpjn);
        bindKey(v, R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq);
        bindKey(v, R.id.liaqj_quuhvybkdteiccyypibkkjju);
        bindKey(v, R.id.qoozn_dhegljexiajpeht_jprwzlwa);
        bindKey(v, R.id.ibipysepucqxoexqvgptgrppfxyykl);
        bindKey(v, R.id.iaetjvsmolptjswschkezst_jpbioj);
        bindKey(v, R.id.x_nwiurbksozfarbdouawhln_jgdrc);
        bindKey(v, R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        bindKey(v, R.id.rqekswrpdskyeshxkglt_erplmegrw);
        bindKey(v, R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);
        bindKey(v, R.id.xhmpyfhlcm_qolirotfkhbakshffn_);
        bindKey(v, R.id.lphjvjkdmznyygjeqelbauspiehgqk);
        bindKey(v, R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        bindKey(v, R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        bindKey(v, R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        bindKey(v, R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);
        bindKey(v, R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        bindKey(v, R.id.lcjphehsipoeikcxcyhliualuaolsn);
        bindKey(v, R.id.booqtlirjaoasxreipqabhnvxqcxri);
        bindKey(v, R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        bindKey(v, R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        bindKey(v, R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        bindKey(v, R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        bindKey(v, R.id.oelzktujjcnrraxfxyyvrlxlwogppx);
        bindKey(v, R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        bindKey(v, R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        bindKey(v, R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        bindKey(v, R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        bindKey(v, R.id.yajhyxgzvenavlpcjjuzmqgxkthohi);
        bindKey(v, R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        bindKey(v, R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        bindKey(v, R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        bindKey(v, R.id.ctlivpqodsqiosdudclgsycdlarhtz);
        bindKey(v, R.id.pdyhx_abxajoerxhleymratcrijwfl);
        bindKey(v, R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        bindKey(v, R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        bindKey(v, R.id.kmdiuczmhwrijlo_hpyekjmmtvliac);
        bindKey(v, R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
    }

    public final Boolean pressDismiss(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).onDismiss(view);
    }

    /**
     * Maps one layout id to its bind method, and every case returns right after binding. Ids are
     * compared as int constants, so each case holds exactly one key, and the cases are ordered by
     * id name, not by position in bindView.
     */
    @Override
    public void bindKey(View v, int id) {
        switch (id) {
            case R.id.booqtlirjaoasxreipqabhnvxqcxri: {
                bindConstantKey(v);
                return;
            }
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h: {
                bindClearHistoryKey(v);
                return;
            }
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn: {
                bindMenuKey(v);
                return;
            }
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz: {
                bindDispatchKey(v);
                return;
            }
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs: {
                bindBracketKey(v);
                return;
            }
            case R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq: {
                bindQuaternaryKey(v);
                return;
            }
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw: {
                bindSpaceKey(v);
                return;
            }
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr: {
                bindVariableKey(v);
                return;
            }
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw: {
                bindInputKey(v);
                return;
            }
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv: {
                bindInsertFunctionKey(v);
                return;
            }
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl: {
                bindNegateKey(v);
                return;
            }
            // Routes to bindSubKey, whose NORMAL command is pressCycleSecondaryKey.
            case R.id.iaetjvsmolptjswschkezst_jpbioj: {
                bindSubKey(v);
                return;
            }
            case R.id.ibipysepucqxoexqvgptgrppfxyykl: {
                bindUnitKey(v);
                return;
            }
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih: {
                bindSeparatorKey(v);
                return;
            }
            case R.id.jjvuhticquznwyusopunmolwsdksyf: {
                bindDecimalKey(v);
                return;
            }
            // Only the first arrow id has a case, and bindControlKeys binds all four arrow keys
            // from the view.
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv: {
                bindControlKeys(v);
                return;
            }
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu: {
                bindClearMemoryKey(v);
                return;
            }
            case R.id.kbdsdbiuygkcnxbomzxorwvisfnedm: {
                bindModifierKey(v);
                return;
            }
            case R.id.kmdiuczmhwrijlo_hpyekjmmtvliac: {
                bindEditorKey(v);
                return;
            }
            case R.id.lcjphehsipoeikcxcyhliualuaolsn: {
                bindNegativeKey(v);
                return;
            }
            case R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq: {
                bindTableKey(v);
                return;
            }
            case R.id.liaqj_quuhvybkdteiccyypibkkjju: {
                bindAcceptKey(v);
                return;
            }
            case R.id.lphjvjkdmznyygjeqelbauspiehgqk: {
                bindMainKey(v);
                return;
            }
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh: {
                bindCharacterKey(v);
                return;
            }
            case R.id.oelzktujjcnrraxfxyyvrlxlwogppx: {
                bindFunctionKey(v);
                return;
            }
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei: {
                bindEditableKey(v);
                return;
            }
            case R.id.pdyhx_abxajoerxhleymratcrijwfl: {
                bindFeatureKey(v);
                return;
            }
            // Hands the whole view to bindNavigation instead of looking up a single button here.
            case R.id.pnghgfuygetw_dpdavkucfgtmw_jk_: {
                bindNavigation(v);
                return;
            }
            case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn: {
                bindSettingsKey(v);
                return;
            }
            // Routes to bindHyperKey, which pairs a hyper cycle with the numeric integral.
            case R.id.qoozn_dhegljexiajpeht_jprwzlwa: {
                bindHyperKey(v);
                return;
            }
            case R.id.rqekswrpdskyeshxkglt_erplmegrw: {
                bindSecondaryRowKey(v);
                return;
            }
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp: {
                bindAngleUnitKey(v);
                return;
            }
            case R.id.tzofyzdtihjer_ksitxkrfynsrrigs: {
                bindMemoryKey(v);
                return;
            }
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth: {
                bindNumericKey(v);
                return;
            }
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo: {
                bindUndoKey(v);
                return;
            }
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd: {
                bindHomeKey(v);
                return;
            }
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw: {
                bindRootKey(v);
                return;
            }
            case R.id.x_nwiurbksozfarbdouawhln_jgdrc: {
                bindKeyMenuKey(v);
                return;
            }
            case R.id.xhmpyfhlcm_qolirotfkhbakshffn_: {
                bindTertiaryKey(v);
                return;
            }
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf: {
                bindScientificKey(v);
                return;
            }
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm: {
                bindClearEditorKey(v);
                return;
            }
            case R.id.yajhyxgzvenavlpcjjuzmqgxkthohi: {
                bindFractionKey(v);
                return;
            }
            // Hands the whole view to bindStatusBar.
            case R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv: {
                bindStatusBar(v);
                return;
            }
            case R.id.zuka__fdlhdzjhb_jlqqrpiafozlft: {
                bindHistoryKey(v);
                return;
            }
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov: {
                bindToggleAlphaKey(v);
                return;
            }
            // Ids without a case are ignored without error. That is how the three arrow ids after
            // the first one in bindView pass through.
            default:
                break;
        }
    }

    /**
     * Bound as NORMAL by bindMainKey. It reports FALSE once the editor has cycled.
     */
    public final Boolean pressCycleMainKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleMainKey(view);
        return Boolean.FALSE;
    }

    public final Boolean shiftShowSystemSolverMenu(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).showSystemSolverMenu(view);
    }

    public final Boolean pressDigit3(ActivityCallbacks host, View view) throws Exception {
        return host.onDigit3();
    }

    public final Boolean pressDigit2(ActivityCallbacks host, View view) throws Exception {
        return host.onDigit2();
    }

    /**
     * Bound as NORMAL by bindFunctionKey. The editor picks the function from the pressed view, and
     * the handler reports FALSE.
     */
    public final Boolean pressInsertFunctionByIndex(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertFunctionByIndex(view);
        return Boolean.FALSE;
    }

    public final Boolean shiftRefreshDisplay(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).refreshDisplay();
    }

    public final Boolean pressDigit0(ActivityCallbacks host, View view) throws Exception {
        return host.onDigit0();
    }

    /**
     * Bound as NORMAL by bindNumericKey. It returns host.onResultHandlers' Boolean as is.
     */
    public final Boolean pressResultHandlers(ActivityCallbacks host, View view) throws Exception {
        return host.onResultHandlers();
    }

    public final Boolean shiftOpenHelpMenu(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openHelpMenu(view);
    }

    /**
     * Bound as NORMAL by bindHyperKey. It reports FALSE after the editor cycles.
     */
    public final Boolean pressCycleHyperKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleHyperKey(view);
        return Boolean.FALSE;
    }

    /**
     * SHIFT slot of bindHyperKey. It forwards to host.onNumericIntegral.
     */
    public final Boolean shiftNumericIntegral(ActivityCallbacks host, View view) throws Exception {
        return host.onNumericIntegral();
    }

    /**
     * Bound as NORMAL by bindSubKey, whereas pressCycleSubKey is bound by bindSettingsKey.
     */
    public final Boolean pressCycleSecondaryKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleSecondaryKey(view);
        return Boolean.FALSE;
    }

    /**
     * SHIFT slot of bindSubKey. It returns the editor's Boolean from insertRandInt.
     */
    public final Boolean shiftInsertRandInt(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).insertRandInt();
    }

    public final Boolean pressDigit5(ActivityCallbacks host, View view) throws Exception {
        return host.onDigit5();
    }

    /**
     * NORMAL cycles the hyper key and reports FALSE, and SHIFT calls host.onNumericIntegral.
     */
    public final void bindHyperKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.qoozn_dhegljexiajpeht_jprwzlwa);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressCycleHyperKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftNumericIntegral(h, vv)));
        bindButton(btn);
    }

    /**
     * Bound as NORMAL by bindSettingsKey. It passes the view to cycleSubKey and reports FALSE.
     */
    public final Boolean pressCycleSubKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleSubKey(view);
        return Boolean.FALSE;
    }

    /**
     * NORMAL cycles the secondary key and reports FALSE, and SHIFT inserts a random integer
     * through the editor.
     */
    public final void bindSubKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.iaetjvsmolptjswschkezst_jpbioj);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> pressCycleSecondaryKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> shiftInsertRandInt(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL slot of bindTableKey. It returns openTableOptions' Boolean.
     */
    public final Boolean pressOpenTableOptions(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openTableOptions(view);
    }

    /**
     * SHIFT slot of bindTableKey. It returns openTableConfig's Boolean.
     */
    public final Boolean shiftOpenTableConfig(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openTableConfig(view);
    }
}
