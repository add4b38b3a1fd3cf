/*
 * Connects the calculator keypad's multi-mode keys to actions, each key getting a command for its
 * plain press and usually a second for its shifted press. bindView walks a fixed list of view ids
 * and hands each one to bindKey, whose switch picks the group method for that key. A group method
 * looks its key up under the given root, gives up quietly when the key is absent, attaches its
 * commands, and registers the key through the inherited bindButton or bindRepeatingButton. Every
 * command is a method reference taking the controller and the pressed view and returning a
 * Boolean. Most commands forward straight to an ActivityCallbacks method, while editor and table
 * actions first cast the controller to TableEditorActions, so that cast is the one runtime
 * requirement every such press shares.
 */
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
import qualatra.launcher.BaseView;
import qualatra.functionmenus.HyperbolicTrigMenu;

/**
 * Handlers come in two forms that both fit a ButtonDescriptor command, static ones referenced as
 * KeypadBinder::name and instance ones referenced as this::name. The static ones read no instance
 * state, so moving a handler between the two forms keeps its behavior as long as the
 * (ActivityCallbacks, View) to Boolean signature stays.
 */
public class KeypadBinder extends BaseKeypad {

    /**
     * The host goes to the superclass first and then to PrimaryKeyLayout. labels is an inherited
     * field assigned only after super(keyboard) has returned, so code running inside the
     * superclass constructor does not yet see this layout.
     */
    public KeypadBinder(CalcHost keyboard) {
        super(keyboard);
        this.labels = new PrimaryKeyLayout(keyboard);
    }

    /**
     * Shifted command of the Phi key, whose plain command is pressLn. It returns the controller's
     * result unchanged and never reads the view, which is why it can be static.
     */
    public static Boolean shiftExp(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onExp();
    }

    public static Boolean shiftTenPower(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onTenPower();
    }

    /**
     * Shifted command of the Gimel key, paired with the static pressOpenParenthesis on the plain
     * press.
     */
    public static Boolean shiftPercent(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onPercent();
    }

    public static Boolean pressOpenParenthesis(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onOpenParenthesis();
    }

    /**
     * Shifted command of the Upsilon key, whose plain press enters a fraction through
     * pressFraction.
     */
    public final Boolean shiftMixedFraction(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onMixedFraction();
    }

    public final Boolean pressLn(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onLn();
    }

    /**
     * Both commands of this key go through asCalculator. A controller that does not implement
     * TableEditorActions therefore fails with a ClassCastException when the key is pressed, not
     * when it is bound.
     */
    public final void bindKeyGroupIota(View root) {
        MultiButtonView mbv = root.findViewById(R.id.liaqj_quuhvybkdteiccyypibkkjju);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOpenListEditorOrFocus));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenMatrixList));
        bindButton(mbv);
    }

    /**
     * Unlike the plain forwarders, this handler passes the pressed view on to the editor action
     * and returns whatever that action returns.
     */
    public final Boolean pressOpenListEditorOrFocus(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).openListEditorOrFocus(view);
    }

    public final Boolean shiftOpenMatrixList(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).openMatrixList(view);
    }

    /**
     * The plain press inserts a decimal point and the shifted press a term separator, and both
     * forward without a cast.
     */
    public final void bindKeyGroupKappa(View root) {
        MultiButtonView mbv = root.findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDecimalPoint));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftTermSeparator));
        bindButton(mbv);
    }

    /**
     * Bound only on the Mu key, which is one of the keys registered through bindRepeatingButton
     * rather than bindButton.
     */
    public final Boolean pressDelete(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDelete();
    }

    public final Boolean shiftTermSeparator(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onTermSeparator();
    }

    /**
     * Despite its suffix, this forwards to onLog. It is the Chi key's plain command, with
     * shiftTenPower on the shifted press.
     */
    public final Boolean pressLog2(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onLog();
    }

    /**
     * Only a NORMAL descriptor is added, so a shifted press of this key has no command supplied by
     * this class.
     */
    public final void bindKeyGroupMu(View root) {
        MultiButtonView mbv = root.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDelete));
        bindRepeatingButton(mbv);
    }

    public final Boolean pressDecimalPoint(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDecimalPoint();
    }

    // Binds four separate keys; each one is optional in the layout
    public final void bindKeyGroupNu(View root) {
        // This lookup uses the id of the key that runs pressUp, which is also the only one of the
        // four arrow ids that bindKey routes here. bindView's other three arrow ids fall through
        // to the switch's default, so dropping this one id from bindView leaves all four keys
        // unbound.
        MultiButtonView mbv = root.findViewById(R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        if (mbv != null) {
            mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressUp));
            // Mu and all four Nu keys register with bindRepeatingButton(...), while every
            // other key uses bindButton. Moving a key between groups changes which registration
            // it gets.
            bindRepeatingButton(mbv);
        }
        // mbv is reused for each lookup, so a missing key above has no effect on this one; each of
        // the four is tested for null on its own.
        mbv = root.findViewById(R.id.gbkveueczcbdqhkypkehuuzisietsv);
        if (mbv != null) {
            mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDown));
            bindRepeatingButton(mbv);
        }
        // The left key moves the cursor on a plain press and jumps to the cursor home position on
        // a shifted press.
        mbv = root.findViewById(R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        if (mbv != null) {
            mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressLeft));
            mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftCursorHome));
            bindRepeatingButton(mbv);
        }
        // The right key mirrors the left one, with shiftCursorEnd as its shifted command.
        mbv = root.findViewById(R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        if (mbv != null) {
            mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressRight));
            mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftCursorEnd));
            bindRepeatingButton(mbv);
        }
    }

    public final Boolean pressDown(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDown();
    }

    public final Boolean pressRight(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onRight();
    }

    public final Boolean shiftCursorEnd(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onCursorEnd();
    }

    /**
     * Shifted command of the Vav key, whose plain press is digit 7. It casts through asCalculator
     * and passes the view on.
     */
    public final Boolean shiftOpenTableConfig(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).openTableConfig(view);
    }

    /**
     * The store-operator insertion is called only for its effect; the handler discards whatever
     * that call does and returns Boolean.FALSE every time. It is the Tet key's plain command.
     */
    public final Boolean pressInsertStoreOperator(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).insertStoreOperator();
        return Boolean.FALSE;
    }

    /**
     * The plain command is a static reference and the shifted one an instance reference. Both end
     * up casting the controller to TableEditorActions.
     */
    public final void bindKeyGroupXi(View root) {
        MultiButtonView mbv = root.findViewById(R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::pressInsertSwapKey));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftInsertF8Key));
        bindButton(mbv);
    }

    /**
     * Casts the controller itself rather than going through asCalculator. The cast is the same
     * one, so a controller that does not implement TableEditorActions fails here with a
     * ClassCastException at press time.
     */
    public static Boolean pressInsertSwapKey(ActivityCallbacks keypadController, View view) throws Exception {
        return ((TableEditorActions) keypadController).insertSwapKey();
    }

    /**
     * Returns Boolean.FALSE whatever insertF8Key does, whereas the Pi key's shifted command
     * returns the result of evaluateF8.
     */
    public final Boolean shiftInsertF8Key(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).insertF8Key();
        return Boolean.FALSE;
    }

    /**
     * Digit 8 on the plain press and the formula editor on the shifted one.
     */
    public final void bindKeyGroupOmicron(View root) {
        MultiButtonView mbv = root.findViewById(R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit8));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenFormulaEditor));
        bindButton(mbv);
    }

    public final Boolean shiftOpenFormulaEditor(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).openFormulaEditor(view);
    }

    /**
     * The plain press forwards to onResultHandlers, and the shifted press returns the result of
     * evaluateF8 for the pressed view.
     */
    public final void bindKeyGroupPi(View root) {
        MultiButtonView mbv = root.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressResultHandlers));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftEvaluateF8));
        bindButton(mbv);
    }

    public final Boolean shiftEvaluateF8(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).evaluateF8(view);
    }

    /**
     * Plain command of the Mem key. The view goes to insertFunctionByIndex, and the handler then
     * reports Boolean.FALSE in every case.
     */
    public final Boolean pressInsertFunctionByIndex(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).insertFunctionByIndex(view);
        return Boolean.FALSE;
    }

    /**
     * Shifted command of the Mem key. Unlike its plain partner, it returns the result of the
     * editor call.
     */
    public final Boolean shiftRefreshDisplay(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).refreshDisplay();
    }

    public final void bindKeyGroupRho(View root) {
        MultiButtonView mbv = root.findViewById(R.id.ibipysepucqxoexqvgptgrppfxyykl);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressTimesTenPower));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftInsertUnitSplit));
        bindButton(mbv);
    }

    /**
     * Shifted command of the Rho key, and like the other void-style editor calls it reports
     * Boolean.FALSE.
     */
    public final Boolean shiftInsertUnitSplit(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).insertUnitSplit();
        return Boolean.FALSE;
    }

    /**
     * Shifted command of the Yod key, whose plain press forwards to onMinus.
     */
    public final Boolean shiftOpenVariablesEditor(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).openVariablesEditor(view);
    }

    public final Boolean pressLeft(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onLeft();
    }

    /**
     * Only a plain command is added, and it is a static reference to showFeaturePopup.
     */
    public final void bindKeyGroupSigma(View root) {
        MultiButtonView mbv = root.findViewById(R.id.pdyhx_abxajoerxhleymratcrijwfl);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::showFeaturePopup));
        bindButton(mbv);
    }

    // Shows the feature popup under the key and remembers that it was shown
    public static Boolean showFeaturePopup(ActivityCallbacks keypadController, View view) throws Exception {
        BaseView.CalcViewCallbacks screen = keypadController.getPresenter();
        AppCompatActivity activity = screen.getActivity();
        // A new popup object is built on every press and dropped down from the pressed key's view
        // as its anchor.
        new MainMenuPopup(activity).showAsDropDown(view);
        // The flag is written only after the popup has been built and shown, so if either step
        // throws, the flag is left unwritten. The key string has to match exactly wherever the
        // flag is read back.
        screen.getDocumentHolder().putBoolean2("KEY_FEATURE_DIALOG_SHOWED", true);
        // This is the only handler in the class that returns the constant Boolean.TRUE; the others
        // return either Boolean.FALSE or a forwarded result.
        return Boolean.TRUE;
    }

    /**
     * Digit 5 on the plain press and the polynomial solver menu on the shifted one.
     */
    public final void bindKeyGroupTau(View root) {
        MultiButtonView mbv = root.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit5));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftShowPolySolverMenu));
        bindButton(mbv);
    }

    public static Boolean shiftAsin(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onAsin();
    }

    /**
     * Static, with a direct cast like pressInsertSwapKey. It returns Boolean.FALSE whatever
     * insertFdFormat does and serves as the Kaf key's shifted command.
     */
    public static Boolean shiftInsertFdFormat(ActivityCallbacks keypadController, View view) throws Exception {
        ((TableEditorActions) keypadController).insertFdFormat();
        return Boolean.FALSE;
    }

    /**
     * Fraction entry on the plain press and mixed fraction on the shifted one, and both forward
     * without a cast.
     */
    public final void bindKeyGroupUpsilon(View root) {
        MultiButtonView mbv = root.findViewById(R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressFraction));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftMixedFraction));
        bindButton(mbv);
    }

    /**
     * Shifted command of the Theta key, whose plain press is digit 2.
     */
    public final Boolean shiftDerivativeAt(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDerivativeAt();
    }

    /**
     * Plain command of the Rho key. It ignores the outcome of insertTimesTenPower and returns
     * Boolean.FALSE.
     */
    public final Boolean pressTimesTenPower(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).insertTimesTenPower();
        return Boolean.FALSE;
    }

    /**
     * Mixes an instance plain command with a static shifted one; both only forward to
     * ActivityCallbacks.
     */
    public final void bindKeyGroupPhi(View root) {
        MultiButtonView mbv = root.findViewById(R.id.qcwbxvljinfbqrmqorezmwizsdcpjn);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressLn));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::shiftExp));
        bindButton(mbv);
    }

    public final Boolean pressDigit3(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDigit3();
    }

    public final void bindKeyGroupChi(View root) {
        MultiButtonView mbv = root.findViewById(R.id.waqtvmgvvjwtgamayhukfkuocuaidd);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressLog2));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::shiftTenPower));
        bindButton(mbv);
    }

    /**
     * The plain press opens settings through the controller, and the shifted press calls goHome
     * through asCalculator and always reports Boolean.FALSE.
     */
    public final void bindKeyGroupPsi(View root) {
        MultiButtonView mbv = root.findViewById(R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOpenSettings));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftGoHome));
        bindButton(mbv);
    }

    /**
     * An unchecked cast with no instanceof test. A controller of another type raises
     * ClassCastException, and a null controller comes back as null, so the handler's next call
     * then throws NullPointerException. Instance handlers use this method, while the static ones
     * repeat the cast inline.
     */
    @Override
    public TableEditorActions asCalculator(ActivityCallbacks keypadController) {
        return (TableEditorActions) keypadController;
    }

    public final Boolean pressUp(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onUp();
    }

    public final Boolean shiftOpenFractionEditor(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).openFractionEditor(view);
    }

    /**
     * Only a plain command is added, and it returns the result of insertConstantR.
     */
    public final void bindKeyGroupOmega(View root) {
        MultiButtonView mbv = root.findViewById(R.id.lcjphehsipoeikcxcyhliualuaolsn);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressInsertConstantR));
        bindButton(mbv);
    }

    public final Boolean pressDigit8(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDigit8();
    }

    public final void bindKeyGroupMem(View root) {
        MultiButtonView mbv = root.findViewById(R.id.oelzktujjcnrraxfxyyvrlxlwogppx);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressInsertFunctionByIndex));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftRefreshDisplay));
        bindButton(mbv);
    }

    public final Boolean pressDigit4(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDigit4();
    }

    public final Boolean pressFraction(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onFraction();
    }

    /**
     * Shifted command of the Beta key, whose plain press is digit 4. The pressed view is handed to
     * onSolveVariable.
     */
    public final Boolean shiftSolveVariable(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onSolveVariable(view);
    }

    /**
     * The plain press forwards to onInverse and the shifted press opens table options through
     * asCalculator.
     */
    public final void bindKeyGroupSamekh(View root) {
        MultiButtonView mbv = root.findViewById(R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressInverse));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenTableOptions));
        bindButton(mbv);
    }

    public final Boolean pressInverse(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onInverse();
    }

    public final Boolean shiftOpenTableOptions(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).openTableOptions(view);
    }

    /**
     * Both commands are static references and neither needs the TableEditorActions cast.
     */
    public final void bindKeyGroupGimel(View root) {
        MultiButtonView mbv = root.findViewById(R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::pressOpenParenthesis));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::shiftPercent));
        bindButton(mbv);
    }

    /**
     * The plain command is static and the shifted one is an instance reference to
     * shiftUnsupportedFunction.
     */
    public final void bindKeyGroupTsade(View root) {
        MultiButtonView mbv = root.findViewById(R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::pressCloseParenthesis));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftUnsupportedFunction));
        bindButton(mbv);
    }

    public static Boolean pressCloseParenthesis(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onCloseParenthesis();
    }

    /**
     * Forwards to the same onUnsupportedFunction callback as shiftUnsupportedFunction2, which the
     * Eta key uses, so both keys reach one controller method on a shifted press.
     */
    public final Boolean shiftUnsupportedFunction(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onUnsupportedFunction();
    }

    /**
     * The cosine key, bound with static references for both modes.
     */
    public final void bindKeyGroupQof(View root) {
        MultiButtonView mbv = root.findViewById(R.id.xhmpyfhlcm_qolirotfkhbakshffn_);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::pressCos));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::shiftAcos));
        bindButton(mbv);
    }

    public static Boolean pressCos(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onCos();
    }

    public static Boolean shiftAcos(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onAcos();
    }

    /**
     * Clear key with a plain command only, registered through bindButton rather than the repeating
     * registration used for delete.
     */
    public final void bindKeyGroupPe(View root) {
        MultiButtonView mbv = root.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressClear2));
        bindButton(mbv);
    }

    /**
     * Minus on the plain press and the variables editor on the shifted one.
     */
    public final void bindKeyGroupYod(View root) {
        MultiButtonView mbv = root.findViewById(R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressMinus2));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenVariablesEditor));
        bindButton(mbv);
    }

    public final Boolean pressMinus2(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onMinus();
    }

    /**
     * The tangent key, with static references for both modes like the sine and cosine keys.
     */
    public final void bindKeyGroupLamed(View root) {
        MultiButtonView mbv = root.findViewById(R.id.lphjvjkdmznyygjeqelbauspiehgqk);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::pressTan));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::shiftAtan));
        bindButton(mbv);
    }

    public static Boolean pressTan(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onTan();
    }

    public static Boolean shiftAtan(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onAtan();
    }

    /**
     * Plus on the plain press and the imaginary unit on the shifted one.
     */
    public final void bindKeyGroupAyin(View root) {
        MultiButtonView mbv = root.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressPlus2));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftImaginaryUnit));
        bindButton(mbv);
    }

    public final Boolean shiftImaginaryUnit(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onImaginaryUnit();
    }

    /**
     * Returns Boolean.FALSE after goHome whatever that call does.
     */
    public final Boolean shiftGoHome(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).goHome();
        return Boolean.FALSE;
    }

    /**
     * The plain press inserts the store operator, and the shifted press opens the fraction editor
     * with the pressed view.
     */
    public final void bindKeyGroupTet(View root) {
        MultiButtonView mbv = root.findViewById(R.id.yajhyxgzvenavlpcjjuzmqgxkthohi);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressInsertStoreOperator));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenFractionEditor));
        bindButton(mbv);
    }

    /**
     * This and the other private group methods up to Theta can be reached only through bindKey's
     * switch, while the remaining group methods are public final.
     */
    private void bindKeyGroupAlpha(View root) {
        MultiButtonView mbv = root.findViewById(R.id.ctlivpqodsqiosdudclgsycdlarhtz);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::pressToggleTableSetup));
        bindButton(mbv);
    }

    /**
     * Casts inline and returns the result of toggleTableSetup for the pressed view.
     */
    public static Boolean pressToggleTableSetup(ActivityCallbacks keypadController, View view) throws Exception {
        return ((TableEditorActions) keypadController).toggleTableSetup(view);
    }

    /**
     * Digit 4 on the plain press and solving for a variable on the shifted one.
     */
    private void bindKeyGroupBeta(View root) {
        MultiButtonView mbv = root.findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit4));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftSolveVariable));
        bindButton(mbv);
    }

    /**
     * Digit 1 on the plain press and the numeric integral on the shifted one.
     */
    private void bindKeyGroupGamma(View root) {
        MultiButtonView mbv = root.findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit1));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftNumericIntegral));
        bindButton(mbv);
    }

    public final Boolean pressDigit1(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDigit1();
    }

    /**
     * Power on the plain press and root on the shifted one, and both forward without a cast.
     */
    private void bindKeyGroupDelta(View root) {
        MultiButtonView mbv = root.findViewById(R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressPower2));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftRoot));
        bindButton(mbv);
    }

    public final Boolean pressPower2(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onPower();
    }

    public final Boolean shiftRoot(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onRoot();
    }

    /**
     * The key whose plain command forwards to onShift gets no SHIFT descriptor of its own.
     */
    private void bindKeyGroupEpsilon(View root) {
        MultiButtonView mbv = root.findViewById(R.id.jjvuhticquznwyusopunmolwsdksyf);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressShift));
        bindButton(mbv);
    }

    public final Boolean pressOpenSettings(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onOpenSettings();
    }

    /**
     * Square on the plain press and the square-root function on the shifted one.
     */
    private void bindKeyGroupZeta(View root) {
        MultiButtonView mbv = root.findViewById(R.id.booqtlirjaoasxreipqabhnvxqcxri);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressSquare2));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftSqrtFunction));
        bindButton(mbv);
    }

    public final Boolean pressSquare2(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onSquare();
    }

    public final Boolean shiftSqrtFunction(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onSqrtFunction();
    }

    public final Boolean pressDigit6(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDigit6();
    }

    /**
     * Shifted command of the Het key, whose plain press is digit 6. It returns the result of
     * showSystemSolverMenu.
     */
    public final Boolean shiftShowSystemSolverMenu(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).showSystemSolverMenu(view);
    }

    /**
     * Digit 3 on the plain press, while the shifted press uses shiftUnsupportedFunction2.
     */
    private void bindKeyGroupEta(View root) {
        MultiButtonView mbv = root.findViewById(R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit3));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftUnsupportedFunction2));
        bindButton(mbv);
    }

    private void bindKeyGroupTheta(View root) {
        MultiButtonView mbv = root.findViewById(R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit2));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftDerivativeAt));
        bindButton(mbv);
    }

    /**
     * Returns the editor call's own result, unlike pressInsertPi, which always reports
     * Boolean.FALSE.
     */
    public final Boolean pressInsertConstantR(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).insertConstantR();
    }

    /**
     * Plain command of the Alef key, with shiftAnswer as its shifted partner.
     */
    public final Boolean pressNegate2(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onNegate();
    }

    public final Boolean pressDigit7(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDigit7();
    }

    public final void bindKeyGroupHet(View root) {
        MultiButtonView mbv = root.findViewById(R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit6));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftShowSystemSolverMenu));
        bindButton(mbv);
    }

    public final Boolean pressShift(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onShift();
    }

    public final Boolean pressResultHandlers(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onResultHandlers();
    }

    /**
     * The plain press returns the result of onDismiss for the view, and the shifted press is the
     * static shiftInsertFdFormat.
     */
    public final void bindKeyGroupKaf(View root) {
        MultiButtonView mbv = root.findViewById(R.id.x_nwiurbksozfarbdouawhln_jgdrc);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDismiss));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::shiftInsertFdFormat));
        bindButton(mbv);
    }

    public final Boolean pressDismiss(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).onDismiss(view);
    }

    public final Boolean pressDigit2(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDigit2();
    }

    public final Boolean pressClear2(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onClear();
    }

    /**
     * Digit 9 on the plain press and the table setup on the shifted one; the shifted handler
     * always returns Boolean.FALSE.
     */
    public final void bindKeyGroupBet(View root) {
        MultiButtonView mbv = root.findViewById(R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit9));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftShowTableSetup));
        bindButton(mbv);
    }

    public final Boolean pressDigit9(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDigit9();
    }

    public final Boolean shiftShowTableSetup(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).showTableSetup();
        return Boolean.FALSE;
    }

    public final Boolean pressPlus2(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onPlus();
    }

    /**
     * Pi on the plain press, and the shifted press opens the hyperbolic function menu.
     */
    public final void bindKeyGroupDalet(View root) {
        MultiButtonView mbv = root.findViewById(R.id.rcymadvvcvg_w_hlrxsrczzwjusqyq);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressInsertPi));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftHyperbolicMenu));
        bindButton(mbv);
    }

    public final Boolean pressInsertPi(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).insertPi();
        return Boolean.FALSE;
    }

    public final Boolean shiftCursorHome(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onCursorHome();
    }

    /**
     * Both commands call editor actions with the pressed view and then report Boolean.FALSE,
     * whatever those calls do.
     */
    public final void bindKeyGroupHe(View root) {
        MultiButtonView mbv = root.findViewById(R.id.tvhwqsxlfqtamzgfhfyrwtot_sxsri);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressOpenGraphEditor));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftAngleCatalog));
        bindButton(mbv);
    }

    public final Boolean pressOpenGraphEditor(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).openGraphEditor(view);
        return Boolean.FALSE;
    }

    public final Boolean shiftAngleCatalog(ActivityCallbacks keypadController, View view) throws Exception {
        asCalculator(keypadController).onAngleCatalog(view);
        return Boolean.FALSE;
    }

    /**
     * Digit 7 on the plain press and the table configuration on the shifted one.
     */
    public final void bindKeyGroupVav(View root) {
        MultiButtonView mbv = root.findViewById(R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit7));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenTableConfig));
        bindButton(mbv);
    }

    public final Boolean shiftShowPolySolverMenu(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).showPolySolverMenu(view);
    }

    public final Boolean pressDigit5(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDigit5();
    }

    /**
     * Runs 47 ids through bindKey. Forty-two of them reach a group method, one reaches
     * bindNavigation, one reaches bindStatusBar, and the three arrow ids other than the up-key id
     * hit the default branch, because bindKeyGroupNu binds those keys itself. Calling this twice
     * on one root repeats every addCommands call on the same views.
     */
    @Override
    public void bindView(View root) {
        // This id is routed to the inherited bindNavigation instead of a group method in this
        // class.
        bindKey(root, R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
        // This id is routed to the inherited bindStatusBar.
        bindKey(root, R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv);
        bindKey(root, R.id.jjvuhticquznwyusopunmolwsdksyf);
        bindKey(root, R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        bindKey(root, R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        // The id of the key that runs pressUp, which binds all four arrow keys at once.
        bindKey(root, R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        // This id and the next two have no case in bindKey, so these three calls do nothing there.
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
        // Each case calls exactly one binder and breaks. An id with no case, such as the three
        // extra arrow ids, is ignored without any error.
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
            // The only case that binds more than one key; see bindKeyGroupNu.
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
            // One of the two cases that call an inherited binder rather than a group method of
            // this class.
            case R.id.pnghgfuygetw_dpdavkucfgtmw_jk_:
                bindNavigation(root);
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
                bindStatusBar(root);
                break;
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                bindKeyGroupBeta(root);
                break;
            // Unknown ids are ignored, so a layout id missing from the cases is simply never
            // bound.
            default:
                break;
        }
    }

    /**
     * Shifted command of the Gamma key, whose plain press is digit 1.
     */
    public final Boolean shiftNumericIntegral(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onNumericIntegral();
    }

    /**
     * Shifted command of the Eta key. It calls the same callback as shiftUnsupportedFunction.
     */
    public final Boolean shiftUnsupportedFunction2(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onUnsupportedFunction();
    }

    /**
     * A new menu is built from the controller's presenter on every press and shown with the
     * controller and the pressed view as its anchor. The handler then returns Boolean.FALSE.
     */
    public final Boolean shiftHyperbolicMenu(ActivityCallbacks keypadController, View view) throws Exception {
        new HyperbolicTrigMenu(keypadController.getPresenter()).show(keypadController, view);
        return Boolean.FALSE;
    }

    /**
     * Digit 0 on the plain press and the help menu on the shifted one, which receives the pressed
     * view.
     */
    public final void bindKeyGroupNun(View root) {
        MultiButtonView mbv = root.findViewById(R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressDigit0));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftOpenHelpMenu));
        bindButton(mbv);
    }

    public final Boolean pressDigit0(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onDigit0();
    }

    public final Boolean shiftOpenHelpMenu(ActivityCallbacks keypadController, View view) throws Exception {
        return asCalculator(keypadController).openHelpMenu(view);
    }

    /**
     * The sine key, bound with static references for both modes like the cosine and tangent keys.
     */
    public final void bindKeyGroupZayin(View root) {
        MultiButtonView mbv = root.findViewById(R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadBinder::pressSin));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadBinder::shiftAsin));
        bindButton(mbv);
    }

    public static Boolean pressSin(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onSin();
    }

    /**
     * Negation on the plain press and the answer recall on the shifted one, and both forward
     * without a cast.
     */
    public final void bindKeyGroupAlef(View root) {
        MultiButtonView mbv = root.findViewById(R.id.kmdiuczmhwrijlo_hpyekjmmtvliac);
        if (mbv == null) return;
        mbv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::pressNegate2));
        mbv.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::shiftAnswer));
        bindButton(mbv);
    }

    public final Boolean shiftAnswer(ActivityCallbacks keypadController, View view) throws Exception {
        return keypadController.onAnswer();
    }
}
