/*
 * Connects each key of a calculator keypad layout to its actions. Each key is a MultiButtonView
 * looked up by resource id. It gets one ButtonDescriptor per mode (NORMAL, plus SHIFT for most
 * keys), each holding a handler, and is then registered with the base class through bindButton, or
 * through bindRepeatingButton for the delete and arrow keys. bindView calls bindKey once per id,
 * and bindKey's switch sends each id to the binder that owns that key. Most handlers take the
 * ActivityCallbacks and the pressed View, return a Boolean, and forward to one ActivityCallbacks
 * method. The rest reach TableEditorActions through asCalculator or a direct cast, and
 * showFeatureDialog opens a popup.
 */
package qualatra.keypad5;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.CalcHost;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.keypad.BaseKeypad;
import qualatra.popup2.MainMenuPopup;
import qualatra.editor.TableEditorActions;
import qualatra.launcher.BaseView;

/**
 * bindButton, bindRepeatingButton, bindNavigation, bindStatusBar and the labels field are
 * inherited from BaseKeypad. This class adds the per-key handlers and the mapping from resource id
 * to binder.
 */
public class KeypadPanel extends BaseKeypad {

    /**
     * The host goes to BaseKeypad first. labels is assigned only after super returns, so anything
     * the super constructor does runs before this KeypadItemProvider is stored. The provider is
     * built from the same host.
     */
    public KeypadPanel(CalcHost host) {
        super(host);
        labels = new KeypadItemProvider(host);
    }

    /**
     * Fraction key: NORMAL uses the static pressFraction and SHIFT uses shiftMixedFraction, and
     * both call ActivityCallbacks without any cast.
     */
    private void bindGroup1(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        // findViewById returns null when the inflated layout has no view with this id. Returning
        // here leaves the key unbound instead of failing on addCommands, and each single-key
        // binder below repeats this guard.
        if (buttonView == null) return;
        // Static handlers such as pressFraction call ActivityCallbacks directly. They do not go
        // through asEngine, so they never depend on the table editor cast.
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::pressFraction));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftMixedFraction));
        // In every binder, all descriptors are added before the button is passed to bindButton or
        // bindRepeatingButton.
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup5; returns onDigit9's Boolean unchanged.
     */
    private Boolean pressDigit9(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDigit9();
    }

    /**
     * SHIFT action of bindGroup5. The pressed view is passed on, as in the other asCalculator
     * handlers that open a menu or editor. asCalculator's cast means callbacks must be a
     * TableEditorActions, or the press ends in ClassCastException.
     */
    private Boolean shiftShowSystemSolverMenu(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).showSystemSolverMenu(view);
    }

    /**
     * SHIFT action of bindGroup6. shiftUnsupportedFunction2 makes the same call for bindGroup40's
     * key, so a change to one of them does not affect the other key.
     */
    private Boolean shiftUnsupportedFunction(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onUnsupportedFunction();
    }

    /**
     * NORMAL reaches settings through ActivityCallbacks.onOpenSettings. bindGroup10's SHIFT
     * reaches settings through TableEditorActions.openSettings instead, so the two keys take
     * different paths. SHIFT here calls goHome.
     */
    private void bindGroup2(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOpenSettings));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftGoHome));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup7; the matching close parenthesis is bound in bindGroup23.
     */
    private Boolean pressOpenParenthesis(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onOpenParenthesis();
    }

    /**
     * Only a NORMAL descriptor is added, so this key has no SHIFT handler of its own.
     */
    private void bindGroup3(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.lcjphehsipoeikcxcyhliualuaolsn);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressInsertConstantR));
        bindButton(buttonView);
    }

    /**
     * SHIFT action of bindGroup7; forwards the pressed view to openVariablesEditor and returns its
     * result.
     */
    private Boolean shiftOpenVariablesEditor(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).openVariablesEditor(view);
    }

    /**
     * Both handlers on this key go straight to ActivityCallbacks: pressNegate for NORMAL and
     * shiftAnswer for SHIFT.
     */
    private void bindGroup4(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.kmdiuczmhwrijlo_hpyekjmmtvliac);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressNegate));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftAnswer));
        bindButton(buttonView);
    }

    /**
     * Digit 9 key, whose SHIFT handler needs the TableEditorActions cast.
     */
    private void bindGroup5(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit9));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftShowSystemSolverMenu));
        bindButton(buttonView);
    }

    /**
     * Digit 1 key; the SHIFT handler forwards to onUnsupportedFunction.
     */
    private void bindGroup6(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit1));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftUnsupportedFunction));
        bindButton(buttonView);
    }

    /**
     * Both handlers here are private instance methods, referenced through this.
     */
    private void bindGroup7(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOpenParenthesis));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenVariablesEditor));
        bindButton(buttonView);
    }

    /**
     * Static, so bindGroup40 references it as KeypadPanel::pressPercent. It reads no instance
     * state and returns onPercent's result.
     */
    public static Boolean pressPercent(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onPercent();
    }

    /**
     * This static handler casts callbacks to TableEditorActions itself, with the same requirement
     * as asCalculator: any other callbacks type throws ClassCastException. Nothing from insertPi
     * is read.
     */
    public static Boolean pressInsertPi(ActivityCallbacks callbacks, View view) throws Exception {
        ((TableEditorActions) callbacks).insertPi();
        // FALSE is returned whatever insertPi did, as in every handler here that calls a
        // TableEditorActions insert or open method and then returns a constant.
        return Boolean.FALSE;
    }

    /**
     * NORMAL is the static pressInsertPi; SHIFT is shiftOpenSaveSlot, which passes the view on.
     */
    private void bindGroup8(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.rcymadvvcvg_w_hlrxsrczzwjusqyq);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::pressInsertPi));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenSaveSlot));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup23; returns onCloseParenthesis's result.
     */
    private Boolean pressCloseParenthesis(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onCloseParenthesis();
    }

    /**
     * Power key: NORMAL calls onPower and SHIFT calls onRoot, both without a cast.
     */
    private void bindGroup9(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressPower));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftRoot));
        bindButton(buttonView);
    }

    /**
     * SHIFT action of bindGroup23, on the same key as the close parenthesis.
     */
    private Boolean shiftImaginaryUnit(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onImaginaryUnit();
    }

    /**
     * NORMAL action of bindGroup9.
     */
    private Boolean pressPower(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onPower();
    }

    /**
     * NORMAL opens the graph editor and SHIFT opens settings. Both handlers ignore what they call
     * and return FALSE.
     */
    private void bindGroup10(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.tvhwqsxlfqtamzgfhfyrwtot_sxsri);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOpenGraphEditor));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenSettings));
        bindButton(buttonView);
    }

    /**
     * SHIFT action of bindGroup9.
     */
    private Boolean shiftRoot(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onRoot();
    }

    /**
     * Digit 7 key; SHIFT passes the view to onSolveVariable on TableEditorActions.
     */
    private void bindGroup11(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit7));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftSolveVariable));
        bindButton(buttonView);
    }

    /**
     * The key bound here carries pressShift. It has only a NORMAL descriptor, so it adds no SHIFT
     * action of its own.
     */
    private void bindGroup12(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.jjvuhticquznwyusopunmolwsdksyf);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressShift));
        bindButton(buttonView);
    }

    /**
     * Static, with a direct TableEditorActions cast like pressInsertPi. Unlike that handler, it
     * returns toggleTableSetup's own result and passes the view.
     */
    public static Boolean pressToggleTableSetup(ActivityCallbacks callbacks, View view) throws Exception {
        return ((TableEditorActions) callbacks).toggleTableSetup(view);
    }

    /**
     * Digit 6 key; SHIFT calls onDismiss through asCalculator.
     */
    private void bindGroup13(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit6));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftDismiss));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup11.
     */
    private Boolean pressDigit7(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDigit7();
    }

    /**
     * Both handlers go straight to ActivityCallbacks: onDerivative for NORMAL and onDerivativeAt
     * for SHIFT.
     */
    private void bindGroup14(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDerivative));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftDerivativeAt));
        bindButton(buttonView);
    }

    /**
     * SHIFT action of bindGroup11; forwards the view and returns the result.
     */
    private Boolean shiftSolveVariable(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onSolveVariable(view);
    }

    /**
     * NORMAL calls onSquare; SHIFT calls onNumericIntegral.
     */
    private void bindGroup15(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.booqtlirjaoasxreipqabhnvxqcxri);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressSquare));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftNumericIntegral));
        bindButton(buttonView);
    }

    /**
     * NORMAL inserts the store operator and returns FALSE; SHIFT opens the fraction editor and
     * returns that call's result.
     */
    private void bindGroup16(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.yajhyxgzvenavlpcjjuzmqgxkthohi);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressInsertStoreOperator));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenFractionEditor));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup13.
     */
    private Boolean pressDigit6(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDigit6();
    }

    /**
     * SHIFT action of bindGroup13, through the TableEditorActions cast.
     */
    private Boolean shiftDismiss(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onDismiss(view);
    }

    /**
     * Digit 3 key, NORMAL only.
     */
    private void bindGroup17(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit3));
        bindButton(buttonView);
    }

    /**
     * Digit 2 key, NORMAL only.
     */
    private void bindGroup18(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit2));
        bindButton(buttonView);
    }

    /**
     * NORMAL passes the pressed view to insertFunctionByIndex and returns FALSE; SHIFT returns
     * refreshDisplay's result.
     */
    private void bindGroup19(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.oelzktujjcnrraxfxyyvrlxlwogppx);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressInsertFunctionByIndex));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftRefreshDisplay));
        bindButton(buttonView);
    }

    /**
     * Digit 0 key; SHIFT opens the help menu anchored on the view.
     */
    private void bindGroup20(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit0));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenHelpMenu));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup29. It returns insertSwapKey's result and, unlike most
     * asCalculator handlers, does not pass the view.
     */
    private Boolean pressInsertSwapKey(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).insertSwapKey();
    }

    /**
     * Private yet static, so bindGroup29 references it through the class name. It casts directly
     * and returns insertIntegerDivision's result.
     */
    private static Boolean shiftInsertIntegerDivision(ActivityCallbacks callbacks, View view) throws Exception {
        return ((TableEditorActions) callbacks).insertIntegerDivision();
    }

    /**
     * SHIFT action of bindGroup16.
     */
    private Boolean shiftOpenFractionEditor(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).openFractionEditor(view);
    }

    /**
     * NORMAL action of bindGroup30.
     */
    private Boolean pressDigit8(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDigit8();
    }

    /**
     * SHIFT action of bindGroup30; passes the view as the menu anchor argument.
     */
    private Boolean shiftShowPolySolverMenu(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).showPolySolverMenu(view);
    }

    /**
     * SHIFT action of bindGroup19; returns refreshDisplay's result without using the view.
     */
    private Boolean shiftRefreshDisplay(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).refreshDisplay();
    }

    /**
     * Static handler for bindGroup33. It needs only the presenter reachable from callbacks, not
     * the TableEditorActions cast. It is the only handler here that always returns TRUE.
     */
    public static Boolean showFeatureDialog(ActivityCallbacks callbacks, View view) throws Exception {
        BaseView.CalcViewCallbacks viewCallbacks = callbacks.getPresenter();
        // The activity comes from the presenter and serves as the context the popup is built with.
        AppCompatActivity context = viewCallbacks.getActivity();
        MainMenuPopup popup = new MainMenuPopup(context);
        // The popup is anchored to the pressed key. If this call throws, the flag below is never
        // written and the exception propagates to the caller.
        popup.showAsDropDown(view);
        // The flag is stored only after the popup has been shown, so the stored value records a
        // completed show.
        viewCallbacks.getDocumentHolder().putBoolean2("KEY_FEATURE_DIALOG_SHOWED", true);
        return Boolean.TRUE;
    }

    /**
     * NORMAL action of bindGroup34.
     */
    private Boolean pressDigit5(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDigit5();
    }

    /**
     * SHIFT action of bindGroup34; a plain ActivityCallbacks call.
     */
    private Boolean shiftUnitConversion(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onUnitConversion();
    }

    /**
     * Plus key, NORMAL only.
     */
    private void bindGroup21(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressPlus));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup35.
     */
    private Boolean pressDigit4(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDigit4();
    }

    /**
     * Clear key, NORMAL only.
     */
    private void bindGroup22(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressClear));
        bindButton(buttonView);
    }

    /**
     * SHIFT action of bindGroup35.
     */
    private Boolean shiftConstantsDialog(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onConstantsDialog();
    }

    /**
     * Close parenthesis on NORMAL; SHIFT calls onImaginaryUnit.
     */
    private void bindGroup23(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressCloseParenthesis));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftImaginaryUnit));

        bindButton(buttonView);
    }

    /**
     * Static NORMAL action of bindGroup1; returns onFraction's result.
     */
    public static Boolean pressFraction(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onFraction();
    }

    /**
     * Both handlers pass the view to TableEditorActions and return what those calls report.
     */
    private void bindGroup24(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.liaqj_quuhvybkdteiccyypibkkjju);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOpenListEditorOrFocus));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenMatrixList));
        bindButton(buttonView);
    }

    /**
     * Only the static pressToggleTableSetup is bound, for NORMAL.
     */
    private void bindGroup25(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.ctlivpqodsqiosdudclgsycdlarhtz);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::pressToggleTableSetup));
        bindButton(buttonView);
    }

    /**
     * NORMAL calls onDecimalPoint; SHIFT calls onTermSeparator.
     */
    private void bindGroup26(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDecimalPoint));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftTermSeparator));
        bindButton(buttonView);
    }

    private void bindGroup27(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        if (buttonView == null) return;
        // Delete has only a NORMAL descriptor.
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDelete));
        // This button is registered with the flagged variant, like the four in bindGroup28, rather
        // than with bindButton.
        bindRepeatingButton(buttonView);
    }

    /**
     * All four arrow keys are looked up under one root. Each lookup has its own null check, so a
     * missing arrow skips only itself, whereas the early return in the other binders would end the
     * method. bindKey reaches this method only through the up-arrow id.
     */
    private void bindGroup28(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressUp));
            // All four buttons here, and the one in bindGroup27, use the flagged registration with
            // true. Every other button uses bindButton.
            bindRepeatingButton(buttonView);
        }

        // Down arrow: NORMAL only, like the up arrow.
        MultiButtonView buttonView1 = view.findViewById(R.id.gbkveueczcbdqhkypkehuuzisietsv);
        if (buttonView1 != null) {
            buttonView1.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDown));
            bindRepeatingButton(buttonView1);
        }
        // Left arrow: SHIFT calls onCursorHome.
        MultiButtonView buttonView2 = view.findViewById(R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        if (buttonView2 != null) {
            buttonView2.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressLeft));
            buttonView2.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftCursorHome));
            bindRepeatingButton(buttonView2);
        }

        // Right arrow: SHIFT calls onCursorEnd, mirroring the left arrow.
        MultiButtonView buttonView3 = view.findViewById(R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        if (buttonView3 != null) {
            buttonView3.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressRight));
            buttonView3.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftCursorEnd));
            bindRepeatingButton(buttonView3);
        }
    }

    /**
     * NORMAL is an instance handler and SHIFT the private static one.
     */
    private void bindGroup29(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressInsertSwapKey));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadPanel::shiftInsertIntegerDivision));
        bindButton(buttonView);
    }

    /**
     * Static NORMAL action of bindGroup37. It makes the same onMixedFraction call as the instance
     * method shiftMixedFraction used by bindGroup1.
     */
    public static Boolean pressMixedFraction(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onMixedFraction();
    }

    /**
     * Digit 8 key; SHIFT opens the poly solver menu through the cast.
     */
    private void bindGroup30(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit8));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftShowPolySolverMenu));
        bindButton(buttonView);
    }

    /**
     * The key bound here carries pressResultHandlers and has only a NORMAL descriptor.
     */
    private void bindGroup31(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressResultHandlers));
        bindButton(buttonView);
    }

    /**
     * NORMAL inserts via insertTimesTenPower and returns FALSE; SHIFT returns onInverse's result.
     */
    private void bindGroup32(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.ibipysepucqxoexqvgptgrppfxyykl);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressTimesTenPower));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftInverse));
        bindButton(buttonView);
    }

    /**
     * Only the static showFeatureDialog is bound here, for NORMAL.
     */
    private void bindGroup33(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.pdyhx_abxajoerxhleymratcrijwfl);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::showFeatureDialog));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup3; returns insertConstantR's result without passing the view.
     */
    private Boolean pressInsertConstantR(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).insertConstantR();
    }

    /**
     * Digit 5 key; SHIFT calls onUnitConversion.
     */
    private void bindGroup34(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit5));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftUnitConversion));
        bindButton(buttonView);
    }

    /**
     * Digit 4 key; SHIFT calls onConstantsDialog.
     */
    private void bindGroup35(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit4));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftConstantsDialog));
        bindButton(buttonView);
    }

    /**
     * SHIFT action of bindGroup4; returns onAnswer's result.
     */
    public final Boolean shiftAnswer(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onAnswer();
    }

    /**
     * Reached through bindKey for its id. NORMAL is pressOpenTableOptions, which returns the
     * call's result; SHIFT is shiftAngleCatalog, which always returns FALSE.
     */
    public final void bindMemoryKeys(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOpenTableOptions));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftAngleCatalog));
        bindButton(buttonView);
    }

    /**
     * NORMAL opens the table config and SHIFT the formula editor; both pass the view and return
     * its result.
     */
    public final void bindGroup36(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.aswshiqr_o_ajqtaqnwclpakmspzdc);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOpenTableConfig));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenFormulaEditor));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup6.
     */
    public final Boolean pressDigit1(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDigit1();
    }

    /**
     * NORMAL is the static pressMixedFraction; SHIFT is shiftInsertUnitSplit, which returns FALSE.
     */
    public final void bindGroup37(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.tkqpgkxgqjbbhrrpuiagk_ovkjebas);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::pressMixedFraction));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftInsertUnitSplit));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup38; passes the view and returns evaluateJ8's result.
     */
    public final Boolean pressEvaluateJ8(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).evaluateJ8(view);
    }

    /**
     * SHIFT action of bindGroup38; nothing from insertJ8Key is read, and the handler returns
     * FALSE.
     */
    public final Boolean shiftInsertJ8Key(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).insertJ8Key();
        return Boolean.FALSE;
    }

    /**
     * NORMAL action of bindGroup39; passes the view and returns evaluateLast's result.
     */
    public final Boolean pressEvaluateLast(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).evaluateLast(view);
    }

    /**
     * SHIFT action of bindGroup39; returns FALSE after insertO8Key.
     */
    public final Boolean shiftInsertO8Key(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).insertO8Key();
        return Boolean.FALSE;
    }

    /**
     * Pairs an evaluate call on NORMAL with an insert call on SHIFT, like bindGroup39.
     */
    public final void bindGroup38(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.ncallbivxqvoebv_nvzgsmcpfqxeiv);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressEvaluateJ8));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftInsertJ8Key));
        bindButton(buttonView);
    }

    // The callbacks handed to key handlers are always the table editor's.
    @Override
    public TableEditorActions asCalculator(ActivityCallbacks base) {
        // The override narrows the return type to TableEditorActions, so handlers can call its
        // methods without their own cast. Any other ActivityCallbacks throws ClassCastException
        // here.
        return (TableEditorActions) base;
    }

    /**
     * Same NORMAL-evaluate, SHIFT-insert pattern as bindGroup38.
     */
    public final void bindGroup39(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.mokfqjfpjignmdbctqsbqnuvapcxrc);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressEvaluateLast));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftInsertO8Key));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup21.
     */
    public final Boolean pressPlus(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onPlus();
    }

    /**
     * SHIFT action of bindGroup40; same call as shiftUnsupportedFunction.
     */
    public final Boolean shiftUnsupportedFunction2(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onUnsupportedFunction();
    }

    /**
     * NORMAL is the static pressPercent; SHIFT is the instance shiftUnsupportedFunction2.
     */
    public final void bindGroup40(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.tclrgukf_agdjebmjrjui_gffsqmos);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::pressPercent));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftUnsupportedFunction2));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of bindGroup22.
     */
    public final Boolean pressClear(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onClear();
    }

    /**
     * SHIFT action of bindGroup8; passes the view to openSaveSlot.
     */
    public final Boolean shiftOpenSaveSlot(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).openSaveSlot(view);
    }

    /**
     * NORMAL action of bindGroup24.
     */
    public final Boolean pressOpenListEditorOrFocus(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).openListEditorOrFocus(view);
    }

    /**
     * SHIFT action of bindGroup24.
     */
    public final Boolean shiftOpenMatrixList(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).openMatrixList(view);
    }

    /**
     * NORMAL action of bindGroup10; openGraphEditor's outcome is not read and FALSE is returned.
     */
    public final Boolean pressOpenGraphEditor(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).openGraphEditor(view);
        return Boolean.FALSE;
    }

    /**
     * SHIFT action of bindGroup10; it reaches settings via TableEditorActions.openSettings, unlike
     * pressOpenSettings, which uses onOpenSettings.
     */
    public final Boolean shiftOpenSettings(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).openSettings(view);
        return Boolean.FALSE;
    }

    /**
     * NORMAL action of bindGroup26.
     */
    public final Boolean pressDecimalPoint(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDecimalPoint();
    }

    /**
     * SHIFT action of bindGroup26.
     */
    public final Boolean shiftTermSeparator(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onTermSeparator();
    }

    /**
     * Only handler on the delete key, which is registered through bindRepeatingButton.
     */
    public final Boolean pressDelete(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDelete();
    }

    /**
     * Only handler on bindGroup12's key.
     */
    public final Boolean pressShift(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onShift();
    }

    /**
     * NORMAL action of the up arrow in bindGroup28.
     */
    public final Boolean pressUp(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onUp();
    }

    /**
     * Minus key, NORMAL only.
     */
    public final void bindGroup41(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressMinus));
        bindButton(buttonView);
    }

    /**
     * NORMAL action of the down arrow in bindGroup28.
     */
    public final Boolean pressDown(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDown();
    }

    /**
     * NORMAL action of the left arrow in bindGroup28.
     */
    public final Boolean pressLeft(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onLeft();
    }

    /**
     * NORMAL action of bindGroup14.
     */
    public final Boolean pressDerivative(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDerivative();
    }

    /**
     * SHIFT action of the left arrow.
     */
    public final Boolean shiftCursorHome(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onCursorHome();
    }

    /**
     * SHIFT action of bindGroup14.
     */
    public final Boolean shiftDerivativeAt(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDerivativeAt();
    }

    /**
     * Calls bindKey for 47 ids in a fixed list. 44 of them have a case in bindKey: two go to
     * navigation and status bar setup, and the other 42 go to the key binders.
     */
    @Override
    public void bindView(View view) {
        // These first two ids go to bindNavigation and bindStatusBar rather than to a key binder.
        bindKey(view, R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
        bindKey(view, R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv);
        bindKey(view, R.id.jjvuhticquznwyusopunmolwsdksyf);
        bindKey(view, R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        bindKey(view, R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        bindKey(view, R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        // bindKey has no case for this id or the next two. Their down, left and right buttons are
        // bound by bindGroup28 when the up-arrow id above is processed.
        bindKey(view, R.id.gbkveueczcbdqhkypkehuuzisietsv);
        bindKey(view, R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        bindKey(view, R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        bindKey(view, R.id.tkqpgkxgqjbbhrrpuiagk_ovkjebas);
        bindKey(view, R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        bindKey(view, R.id.tclrgukf_agdjebmjrjui_gffsqmos);
        bindKey(view, R.id.aswshiqr_o_ajqtaqnwclpakmspzdc);
        bindKey(view, R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq);
        bindKey(view, R.id.tvhwqsxlfqtamzgfhfyrwtot_sxsri);
        bindKey(view, R.id.liaqj_quuhvybkdteiccyypibkkjju);
        bindKey(view, R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        bindKey(view, R.id.rcymadvvcvg_w_hlrxsrczzwjusqyq);
        bindKey(view, R.id.ibipysepucqxoexqvgptgrppfxyykl);
        bindKey(view, R.id.ncallbivxqvoebv_nvzgsmcpfqxeiv);
        bindKey(view, R.id.mokfqjfpjignmdbctqsbqnuvapcxrc);
        bindKey(view, R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        bindKey(view, R.id.booqtlirjaoasxreipqabhnvxqcxri);
        bindKey(view, R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc);
        bindKey(view, R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);
        bindKey(view, R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        bindKey(view, R.id.lcjphehsipoeikcxcyhliualuaolsn);
        bindKey(view, R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        bindKey(view, R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        bindKey(view, R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        bindKey(view, R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        bindKey(view, R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        bindKey(view, R.id.oelzktujjcnrraxfxyyvrlxlwogppx);
        bindKey(view, R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        bindKey(view, R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        bindKey(view, R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        bindKey(view, R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        bindKey(view, R.id.yajhyxgzvenavlpcjjuzmqgxkthohi);
        bindKey(view, R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        bindKey(view, R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        bindKey(view, R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        bindKey(view, R.id.ctlivpqodsqiosdudclgsycdlarhtz);
        bindKey(view, R.id.pdyhx_abxajoerxhleymratcrijwfl);
        bindKey(view, R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        bindKey(view, R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        bindKey(view, R.id.kmdiuczmhwrijlo_hpyekjmmtvliac);
        bindKey(view, R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
    }

    /**
     * NORMAL action of the right arrow in bindGroup28.
     */
    public final Boolean pressRight(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onRight();
    }

    /**
     * NORMAL action of bindGroup15.
     */
    public final Boolean pressSquare(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onSquare();
    }

    /**
     * r is a resource id. Each case calls one binder against the given root view, and that binder
     * does nothing if the root lacks the key. An id with no case hits default and is ignored.
     */
    @Override
    public void bindKey(View view, int r) {
        switch (r) {
            // The navigation and status bar ids are delegated to the base class's binders, not to
            // a key group.
            case R.id.pnghgfuygetw_dpdavkucfgtmw_jk_:
                bindNavigation(view);
                break;
            case R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv:
                bindStatusBar(view);
                break;
            case R.id.aswshiqr_o_ajqtaqnwclpakmspzdc:
                bindGroup36(view);
                break;
            case R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq:
                bindMemoryKeys(view);
                break;
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
                bindGroup12(view);
                break;
            case R.id.kbdsdbiuygkcnxbomzxorwvisfnedm:
                bindGroup2(view);
                break;
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
                bindGroup27(view);
                break;
            // This single case binds all four arrow keys.
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                bindGroup28(view);
                break;
            case R.id.tkqpgkxgqjbbhrrpuiagk_ovkjebas:
                bindGroup37(view);
                break;
            case R.id.tzofyzdtihjer_ksitxkrfynsrrigs:
                bindGroup1(view);
                break;
            case R.id.tclrgukf_agdjebmjrjui_gffsqmos:
                bindGroup40(view);
                break;
            case R.id.mokfqjfpjignmdbctqsbqnuvapcxrc:
                bindGroup39(view);
                break;
            case R.id.rcymadvvcvg_w_hlrxsrczzwjusqyq:
                bindGroup8(view);
                break;
            case R.id.ncallbivxqvoebv_nvzgsmcpfqxeiv:
                bindGroup38(view);
                break;
            case R.id.tvhwqsxlfqtamzgfhfyrwtot_sxsri:
                bindGroup10(view);
                break;
            case R.id.liaqj_quuhvybkdteiccyypibkkjju:
                bindGroup24(view);
                break;
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                bindGroup22(view);
                break;
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                bindGroup23(view);
                break;
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
                bindGroup29(view);
                break;
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
                bindGroup15(view);
                break;
            case R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc:
                bindGroup14(view);
                break;
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                bindGroup7(view);
                break;
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
                bindGroup3(view);
                break;
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                bindGroup9(view);
                break;
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:
                bindGroup11(view);
                break;
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
                bindGroup30(view);
                break;
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
                bindGroup5(view);
                break;
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                bindGroup41(view);
                break;
            case R.id.oelzktujjcnrraxfxyyvrlxlwogppx:
                bindGroup19(view);
                break;
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                bindGroup35(view);
                break;
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
                bindGroup34(view);
                break;
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
                bindGroup13(view);
                break;
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                bindGroup21(view);
                break;
            case R.id.yajhyxgzvenavlpcjjuzmqgxkthohi:
                bindGroup16(view);
                break;
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
                bindGroup6(view);
                break;
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                bindGroup18(view);
                break;
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                bindGroup17(view);
                break;
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                bindGroup25(view);
                break;
            case R.id.pdyhx_abxajoerxhleymratcrijwfl:
                bindGroup33(view);
                break;
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
                bindGroup20(view);
                break;
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
                bindGroup26(view);
                break;
            case R.id.kmdiuczmhwrijlo_hpyekjmmtvliac:
                bindGroup4(view);
                break;
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                bindGroup31(view);
                break;
            case R.id.ibipysepucqxoexqvgptgrppfxyykl:
                bindGroup32(view);
                break;
            // The down, left and right arrow ids, and any id outside bindView's list, end up here
            // with no effect.
            default:
                break;
        }
    }

    /**
     * SHIFT action of the right arrow.
     */
    public final Boolean shiftCursorEnd(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onCursorEnd();
    }

    /**
     * SHIFT action of bindGroup15.
     */
    public final Boolean shiftNumericIntegral(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onNumericIntegral();
    }

    /**
     * NORMAL action of bindGroup16; returns FALSE after insertStoreOperator.
     */
    public final Boolean pressInsertStoreOperator(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).insertStoreOperator();
        return Boolean.FALSE;
    }

    /**
     * Only handler on bindGroup41's key.
     */
    public final Boolean pressMinus(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onMinus();
    }

    /**
     * NORMAL action of bindGroup17.
     */
    public final Boolean pressDigit3(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDigit3();
    }

    /**
     * Only handler on bindGroup31's key; returns onResultHandlers's result.
     */
    public final Boolean pressResultHandlers(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onResultHandlers();
    }

    /**
     * NORMAL action of bindGroup18.
     */
    public final Boolean pressDigit2(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDigit2();
    }

    /**
     * NORMAL action of bindGroup32; returns FALSE regardless of insertTimesTenPower.
     */
    public final Boolean pressTimesTenPower(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).insertTimesTenPower();
        return Boolean.FALSE;
    }

    /**
     * NORMAL action of bindGroup19; passes the view and returns FALSE.
     */
    public final Boolean pressInsertFunctionByIndex(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).insertFunctionByIndex(view);
        return Boolean.FALSE;
    }

    /**
     * SHIFT action of bindGroup32.
     */
    public final Boolean shiftInverse(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onInverse();
    }

    /**
     * NORMAL action of bindGroup20.
     */
    public final Boolean pressDigit0(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onDigit0();
    }

    /**
     * SHIFT action of bindGroup20; passes the view and returns openHelpMenu's result.
     */
    public final Boolean shiftOpenHelpMenu(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).openHelpMenu(view);
    }

    /**
     * SHIFT action of bindGroup1; the same call as the static pressMixedFraction on bindGroup37.
     */
    public final Boolean shiftMixedFraction(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onMixedFraction();
    }

    /**
     * NORMAL action of bindMemoryKeys.
     */
    public final Boolean pressOpenTableOptions(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).openTableOptions(view);
    }

    /**
     * SHIFT action of bindMemoryKeys; onAngleCatalog's outcome is not read, and FALSE is returned.
     */
    public final Boolean shiftAngleCatalog(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onAngleCatalog(view);
        return Boolean.FALSE;
    }

    /**
     * NORMAL action of bindGroup36.
     */
    public final Boolean pressOpenTableConfig(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).openTableConfig(view);
    }

    /**
     * SHIFT action of bindGroup36.
     */
    public final Boolean shiftOpenFormulaEditor(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).openFormulaEditor(view);
    }

    /**
     * SHIFT action of bindGroup37; returns FALSE after insertUnitSplit.
     */
    public final Boolean shiftInsertUnitSplit(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).insertUnitSplit();
        return Boolean.FALSE;
    }

    /**
     * NORMAL action of bindGroup2, through ActivityCallbacks rather than the cast.
     */
    public final Boolean pressOpenSettings(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onOpenSettings();
    }

    /**
     * SHIFT action of bindGroup2; returns FALSE after goHome.
     */
    public final Boolean shiftGoHome(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).goHome();
        return Boolean.FALSE;
    }

    /**
     * NORMAL action of bindGroup4; returns onNegate's result.
     */
    public final Boolean pressNegate(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onNegate();
    }
}
