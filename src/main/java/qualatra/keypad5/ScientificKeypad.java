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
     * The store field is set here to a SecondaryKeyLayout built from the same host that the base
     * class receives.
     */
    public ScientificKeypad(CalcHost host) {
        super(host);
        this.store = new SecondaryKeyLayout(host);
    }

    /**
     * Every bind method follows the same steps. It looks the key up in v and returns quietly when
     * this layout lacks it. Then it adds the NORMAL command, adds the SHIFT command where there is
     * one, and registers the button. This key gets only a NORMAL command.
     */
    private void bindToggleAlphaKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onToggleAlpha(h, vv)));
        bindButton(btn);
    }

    /**
     * The SHIFT command inserts brackets (insertBrackets). The bracket key's NORMAL command calls
     * insertBracket, which is a different state call.
     */
    private void bindMemoryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onToggleMemory(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onInsertBrackets(h, vv)));
        bindButton(btn);
    }

    /**
     * Bound as SHIFT on the negative key. It always returns false.
     */
    private Boolean onClearAll(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).clearAll();
        return false;
    }

    /**
     * Both commands open a table screen and pass the state's result back.
     */
    private void bindTableKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onOpenTableOptions(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onOpenTableConfig(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL cycles the modifier with the pressed view. SHIFT resets state through reset.
     */
    private void bindModifierKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onCycleModifier(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onReset(h, vv)));
        bindButton(btn);
    }

    private Boolean onClearEditor(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).clearEditor();
        return false;
    }

    /**
     * The SHIFT command runs clearAll, so a shifted press of this key clears state instead of
     * inserting.
     */
    private void bindNegativeKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.lcjphehsipoeikcxcyhliualuaolsn);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertNegative(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onClearAll(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL opens the editor and SHIFT closes it.
     */
    private void bindEditorKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.kmdiuczmhwrijlo_hpyekjmmtvliac);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onOpenEditor(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onCloseEditor(h, vv)));
        bindButton(btn);
    }

    private Boolean onToggleInput(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleInput();
        return false;
    }

    private void bindClearEditorKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onClearEditor(h, vv)));
        bindButton(btn);
    }

    private Boolean onDeleteChar(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).deleteChar();
        return false;
    }

    private void bindCharacterKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertCharacter(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL toggles input and SHIFT deletes a character through the state.
     */
    private void bindInputKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onToggleInput(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onDeleteChar(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL toggles degrees and SHIFT toggles radians, each through its own state call.
     */
    private void bindAngleUnitKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onToggleDegrees(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onToggleRadians(h, vv)));
        bindButton(btn);
    }

    private Boolean onInsertFunction(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertFunction();
        return false;
    }

    /**
     * The SHIFT command toggles the angle. Degrees and radians have their own toggles on the
     * angle-unit key.
     */
    private void bindUndoKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onUndo(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onToggleAngle(h, vv)));
        bindButton(btn);
    }

    /**
     * Passes the state's result back and hands it the pressed view. This is the SHIFT command of
     * the insert-function key.
     */
    private Boolean onEvaluateF8(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).evaluateF8(view);
    }

    private Boolean onUndo(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).undo();
        return false;
    }

    private void bindDecimalKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.jjvuhticquznwyusopunmolwsdksyf);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onToggleDecimal(h, vv)));
        bindButton(btn);
    }

    private Boolean onToggleAngle(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleAngle();
        return false;
    }

    /**
     * NORMAL cycles the quaternary key. SHIFT returns applyView's result for the pressed view.
     */
    private void bindQuaternaryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onCycleQuaternaryKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onApplyView(h, vv)));
        bindButton(btn);
    }

    private void bindNegateKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onToggleNegate(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL inserts a constant and SHIFT inserts a symbol.
     */
    private void bindConstantKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.booqtlirjaoasxreipqabhnvxqcxri);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertConstant(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onInsertSymbol(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL inserts a fraction. SHIFT returns openFractionEditor's result for the pressed view.
     */
    private void bindFractionKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.yajhyxgzvenavlpcjjuzmqgxkthohi);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertFraction(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onOpenFractionEditor(h, vv)));
        bindButton(btn);
    }

    /**
     * Static and cast-free. It forwards the pressed view to host.dispatchKey and returns that
     * result, so it works with any ActivityCallbacks host.
     */
    public static Boolean handleNormalKey(ActivityCallbacks host, View view) throws Exception {
        return host.dispatchKey(view);
    }

    /**
     * NORMAL inserts a separator. SHIFT opens the digits menu anchored to the pressed view.
     */
    private void bindSeparatorKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertSeparator(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onOpenDigitsMenu(h, vv)));
        bindButton(btn);
    }

    /**
     * Static. It inserts the token from TokenFactory.newFdFormat() through the host, with no
     * TableEditorActions cast. This is the SHIFT command of the dispatch key.
     */
    public static Boolean onInsertValue(ActivityCallbacks host, View view) throws Exception {
        host.insertItem(TokenFactory.newFdFormat());
        return false;
    }

    private Boolean onInsertConstant(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertConstant();
        return false;
    }

    private void bindKeyMenuKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.x_nwiurbksozfarbdouawhln_jgdrc);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onOpenKeyMenu(h, vv)));
        bindButton(btn);
    }

    private Boolean onInsertSymbol(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertSymbol();
        return false;
    }

    /**
     * NORMAL cycles the main key with the pressed view. SHIFT returns isSelectedRow for that view.
     */
    private void bindMainKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.lphjvjkdmznyygjeqelbauspiehgqk);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onCycleMainKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onCheckSelectedRow(h, vv)));
        bindButton(btn);
    }

    private void bindClearHistoryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onClearHistory(h, vv)));
        bindButton(btn);
    }

    private void bindVariableKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertVariable(h, vv)));
        bindButton(btn);
    }

    private Boolean onInsertTemplate(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertTemplate();
        return false;
    }

    /**
     * NORMAL passes the pressed view to insertFunctionByIndex. SHIFT returns refreshDisplay's
     * result.
     */
    private void bindFunctionKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.oelzktujjcnrraxfxyyvrlxlwogppx);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertFunctionByIndex(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onRefreshDisplay(h, vv)));
        bindButton(btn);
    }

    /**
     * Returns true where nearly every other state handler returns false. The button receives this
     * value, so keep it when changing the handler.
     */
    private Boolean onToggleShift(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleShift();
        return true;
    }

    /**
     * NORMAL toggles scientific mode. SHIFT opens the help menu for the pressed view.
     */
    private void bindScientificKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onToggleScientific(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onOpenHelpMenu(h, vv)));
        bindButton(btn);
    }

    /**
     * Returns true, unlike most handlers here. It is the NORMAL command of a key wired in
     * bindControlKeys.
     */
    private Boolean onClearInput(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).clearInput();
        return true;
    }

    /**
     * Passes the state's answer back unchanged instead of a fixed false. This is the SHIFT command
     * of a control key.
     */
    private Boolean onCanEvaluate(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).canEvaluate();
    }

    /**
     * Returns true, unlike most handlers here. The SHIFT command on the same key returns the
     * result of hasHistory instead.
     */
    private Boolean onToggleStore(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleStore();
        return true;
    }

    /**
     * Returns the state's hasHistory answer as the command result.
     */
    private Boolean onHasHistory(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).hasHistory();
    }

    private Boolean onInsertRoot(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertRoot();
        return false;
    }

    private Boolean onInsertSquare(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertSquare();
        return false;
    }

    private Boolean onInsertBracket(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertBracket();
        return false;
    }

    private Boolean onInsertPower(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertPower();
        return false;
    }

    /**
     * Static. It clears the keypad through the host and is bound as the SHIFT command of the
     * numeric key.
     */
    public static Boolean closeDialog(ActivityCallbacks host, View view) throws Exception {
        host.clearKeypad();
        return false;
    }

    private void bindHomeKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onMoveCursorHome(h, vv)));
        bindButton(btn);
    }

    private void bindClearMemoryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onClearMemory(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL inserts a function. SHIFT passes the pressed view to evaluateF8 and returns its
     * result.
     */
    private void bindInsertFunctionKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertFunction(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onEvaluateF8(h, vv)));
        bindButton(btn);
    }

    private Boolean onInsertUnit(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertUnit();
        return false;
    }

    /**
     * NORMAL cycles the tertiary key. SHIFT returns openVectorEditor's result for the pressed
     * view.
     */
    private void bindTertiaryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.xhmpyfhlcm_qolirotfkhbakshffn_);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onCycleTertiaryKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onOpenVectorEditor(h, vv)));
        bindButton(btn);
    }

    /**
     * The pressed view goes to the state so the menu can be shown for it. The handler always
     * returns false.
     */
    private Boolean onShowUnitMenu(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).showUnitMenu(view);
        return false;
    }

    /**
     * Both commands return the state's result and receive the pressed view.
     */
    private void bindAcceptKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.liaqj_quuhvybkdteiccyypibkkjju);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onAcceptEntry(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onOpenMatrixList(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL sends the raw view to host.dispatchKey. SHIFT inserts a token through onInsertValue.
     * Neither command uses the TableEditorActions cast.
     */
    private void bindDispatchKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.ctlivpqodsqiosdudclgsycdlarhtz);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> handleNormalKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onInsertValue(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL inserts a space and SHIFT inserts an operator.
     */
    private void bindSpaceKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertSpace(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onInsertOperator(h, vv)));
        bindButton(btn);
    }

    /**
     * Shows the main menu anchored under the pressed key, then records in preferences that it was
     * shown. The flag is written only after showAsDropDown returns, so an exception there leaves
     * it unset. Returns true where most handlers return false.
     */
    public static Boolean showFeatureDropDown(ActivityCallbacks host, View view) throws Exception {
        final BaseView.CalcViewCallbacks vc = host.getPresenter();
        AppCompatActivity ac = vc.getActivity();
        MainMenuPopup pop = new MainMenuPopup(ac);
        pop.showAsDropDown(view);
        // The stored entry is keyed by this exact string, so renaming it writes a different entry
        // and leaves any earlier one in place.
        vc.getDocumentHolder().putBoolean("KEY_FEATURE_DIALOG_SHOWED", true);
        return true;
    }

    /**
     * Registers through bindRepeatingButton(btn) instead of registerButton, like the keys in
     * bindControlKeys. Switching the call changes which BaseKeypad path sets the key up.
     */
    private void bindEditableKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onCheckEditable(h, vv)));
        bindRepeatingButton(btn);
    }

    /**
     * Binds four keys in one pass. Only the first id reaches this method from bindKey, so the
     * other three keys get their commands here and nowhere else. Each lookup is checked on its
     * own, so a layout without the first key still gets the other three bound.
     */
    private void bindControlKeys(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertTemplate(h, vv)));
            bindRepeatingButton(btn);
        }
        // This id also appears in bindAllKeys, but there it falls to the default case of bindKey.
        // Dropping this block leaves the key with no command at all.
        btn = (MultiButtonView) v.findViewById(R.id.gbkveueczcbdqhkypkehuuzisietsv);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onToggleShift(h, vv)));
            bindRepeatingButton(btn);
        }
        btn = (MultiButtonView) v.findViewById(R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onClearInput(h, vv)));
            btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onCanEvaluate(h, vv)));
            bindRepeatingButton(btn);
        }

        btn = (MultiButtonView) v.findViewById(R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        if (btn != null) {
            btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onToggleStore(h, vv)));
            btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onHasHistory(h, vv)));
            bindRepeatingButton(btn);
        }
    }

    private Boolean onToggleAlpha(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleAlpha();
        return false;
    }

    /**
     * NORMAL inserts a root and SHIFT inserts a square.
     */
    private void bindRootKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertRoot(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onInsertSquare(h, vv)));
        bindButton(btn);
    }

    private Boolean onToggleMemory(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleMemory();
        return false;
    }

    /**
     * NORMAL calls insertBracket and SHIFT calls insertPower. The plural insertBrackets sits on
     * the memory key's SHIFT instead.
     */
    private void bindBracketKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertBracket(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onInsertPower(h, vv)));
        bindButton(btn);
    }

    private Boolean onInsertBrackets(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertBrackets();
        return false;
    }

    /**
     * NORMAL only returns isNumeric from the state and inserts nothing. SHIFT clears the keypad
     * through the static closeDialog.
     */
    private void bindNumericKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onCheckNumeric(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> closeDialog(h, vv)));
        bindButton(btn);
    }

    /**
     * Static, so it needs no TableEditorActions host. The pressed key is disabled briefly before
     * the history activity is opened, so it is already off while the launch runs.
     */
    public static Boolean openHistory(ActivityCallbacks host, View view) throws Exception {
        UiHelper.disableBriefly(view);
        host.getPresenter().openActivity(CalculationHistoryActivity.class);
        return false;
    }

    /**
     * NORMAL inserts a unit. SHIFT shows the unit menu for the pressed view.
     */
    private void bindUnitKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.ibipysepucqxoexqvgptgrppfxyykl);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onInsertUnit(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onShowUnitMenu(h, vv)));
        bindButton(btn);
    }

    /**
     * Static. This is the SHIFT command of the settings key, whose NORMAL command cycles the
     * secondary key instead.
     */
    public static Boolean onOpenSettings(ActivityCallbacks host, View view) throws Exception {
        host.onOpenSettings();
        return false;
    }

    /**
     * Only a NORMAL command. It shows the feature drop-down anchored to this key.
     */
    private void bindFeatureKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.pdyhx_abxajoerxhleymratcrijwfl);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> showFeatureDropDown(h, vv)));
        bindButton(btn);
    }

    private void bindMenuKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onShowMenu(h, vv)));
        bindButton(btn);
    }

    /**
     * Passes the pressed view to the state and always returns false.
     */
    public final Boolean onCycleModifier(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleModifier(view);
        return false;
    }

    public final Boolean onReset(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).reset();
        return false;
    }

    public final Boolean onInsertNegative(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertNegative();
        return false;
    }

    /**
     * Only a NORMAL command. It opens history through the static openHistory, which needs no
     * editor-state cast.
     */
    public final void bindHistoryKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.zuka__fdlhdzjhb_jlqqrpiafozlft);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> openHistory(h, vv)));
        bindButton(btn);
    }

    /**
     * NORMAL cycles the secondary key and SHIFT opens settings, so a plain press never opens
     * settings.
     */
    public final void bindSettingsKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.qcwbxvljinfbqrmqorezmwizsdcpjn);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onCycleSecondaryKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onOpenSettings(h, vv)));
        bindButton(btn);
    }

    public final Boolean onOpenEditor(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).openEditor();
        return false;
    }

    public final Boolean onCloseEditor(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).closeEditor();
        return false;
    }

    public final Boolean onInsertCharacter(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertCharacter();
        return false;
    }

    // The host handed to the key handlers also implements the editor actions.
    @Override
    public TableEditorActions asCalculator(ActivityCallbacks host) {
        // A host that does not implement TableEditorActions makes this cast throw
        // ClassCastException. That breaks every instance handler here, while the static handlers
        // never cast.
        return (TableEditorActions) host;
    }

    public final Boolean onCycleSecondaryRow(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleSecondaryRow(view);
        return false;
    }

    public final Boolean onMoveCursorHome(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).moveCursorHome();
        return false;
    }

    /**
     * Returns the state's result for the pressed view.
     */
    public final Boolean onOpenEditorMenu(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openEditorMenu(view);
    }

    /**
     * NORMAL cycles the secondary row. SHIFT returns openEditorMenu's result for the pressed view.
     */
    public final void bindSecondaryRowKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.rqekswrpdskyeshxkglt_erplmegrw);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onCycleSecondaryRow(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onOpenEditorMenu(h, vv)));
        bindButton(btn);
    }

    /**
     * Returns true after clearing memory, unlike the other clearing handlers here, which return
     * false.
     */
    public final Boolean onClearMemory(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).clearMemory();
        return true;
    }

    public final Boolean onToggleDegrees(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleDegrees();
        return false;
    }

    public final Boolean onToggleRadians(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleRadians();
        return false;
    }

    public final Boolean onCycleTertiaryKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleTertiaryKey(view);
        return false;
    }

    /**
     * Returns the state's result for the pressed view.
     */
    public final Boolean onOpenVectorEditor(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openVectorEditor(view);
    }

    /**
     * Returns true after the toggle, where the other toggles here return false.
     */
    public final Boolean onToggleDecimal(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleDecimal();
        return true;
    }

    /**
     * Returns the state's result for the pressed view.
     */
    public final Boolean onOpenMatrixList(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openMatrixList(view);
    }

    public final Boolean onCycleQuaternaryKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleQuaternaryKey(view);
        return false;
    }

    /**
     * Returns the state's result for the pressed view.
     */
    public final Boolean onAcceptEntry(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).acceptEntry(view);
    }

    /**
     * Returns the state's result for the pressed view.
     */
    public final Boolean onApplyView(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).applyView(view);
    }

    public final Boolean onToggleNegate(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleNegate();
        return false;
    }

    public final Boolean onInsertSpace(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertSpace();
        return false;
    }

    public final Boolean onInsertOperator(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertOperator();
        return false;
    }

    public final Boolean onInsertFraction(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertFraction();
        return false;
    }

    /**
     * Returns the state's isEditable answer. This is the only command on the editable key.
     */
    public final Boolean onCheckEditable(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).isEditable();
    }

    /**
     * Returns the state's result for the pressed view.
     */
    public final Boolean onOpenFractionEditor(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openFractionEditor(view);
    }

    public final Boolean onInsertSeparator(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertSeparator();
        return false;
    }

    /**
     * Passes the pressed view to the state and always returns false.
     */
    public final Boolean onOpenDigitsMenu(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).openDigitsMenu(view);
        return false;
    }

    /**
     * Binds every key this layout may contain. A key absent from v is skipped by its binder's null
     * check, so one list serves layouts that show only some keys. A new key needs both an entry
     * here and a case in bindKey, or a place inside bindControlKeys.
     */
    @Override
    public void bindView(View v) {
        bindKey(v, R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
        bindKey(v, R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv);
        bindKey(v, R.id.jjvuhticquznwyusopunmolwsdksyf);
        bindKey(v, R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        bindKey(v, R.id.oorxdknjmjofmlxemepowmgxtgqhei);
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

    /**
     * Returns the state's result for the pressed view. This is the only command on the key-menu
     * key.
     */
    public final Boolean onOpenKeyMenu(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openKeyMenu(view);
    }

    /**
     * Maps one layout id to its binder. Each binder looks the same id up again in v, so a case
     * label and the id inside its binder must change together.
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
            // bindNavigation is inherited, not declared in this class.
            case R.id.pnghgfuygetw_dpdavkucfgtmw_jk_: {
                bindNavigation(v);
                return;
            }
            case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn: {
                bindSettingsKey(v);
                return;
            }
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
            // bindStatusBar is inherited, not declared in this class.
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
            // Ids without a case are ignored. This includes three of the ids listed in
            // bindAllKeys, whose keys are wired inside bindControlKeys instead, so they need no
            // case of their own.
            default:
                break;
        }
    }

    public final Boolean onCycleMainKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleMainKey(view);
        return false;
    }

    /**
     * Returns the state's answer for the pressed view instead of a fixed false.
     */
    public final Boolean onCheckSelectedRow(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).isSelectedRow(view);
    }

    public final Boolean onClearHistory(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).clearHistory();
        return false;
    }

    public final Boolean onInsertVariable(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertVariable();
        return false;
    }

    public final Boolean onInsertFunctionByIndex(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).insertFunctionByIndex(view);
        return false;
    }

    /**
     * Returns the state's result. This is the SHIFT command of the function key.
     */
    public final Boolean onRefreshDisplay(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).refreshDisplay();
    }

    public final Boolean onToggleScientific(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleScientific();
        return false;
    }

    /**
     * Returns the state's isNumeric answer. This is the NORMAL command of the numeric key.
     */
    public final Boolean onCheckNumeric(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).isNumeric();
    }

    public final Boolean onOpenHelpMenu(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).openHelpMenu(view);
        return false;
    }

    public final Boolean onCycleHyperKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleHyperKey(view);
        return false;
    }

    public final Boolean onToggleHyp(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).toggleHyp();
        return false;
    }

    public final Boolean onCycleSubKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleSubKey(view);
        return false;
    }

    public final Boolean onClearResult(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).clearResult();
        return false;
    }

    public final Boolean onShowMenu(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).showMenu();
        return false;
    }

    /**
     * Reached through bindKey like the private binders. NORMAL cycles the hyper key with the
     * pressed view and SHIFT toggles hyp.
     */
    public final void bindHyperKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.qoozn_dhegljexiajpeht_jprwzlwa);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onCycleHyperKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onToggleHyp(h, vv)));
        bindButton(btn);
    }

    /**
     * Passes the pressed view to the state. This is the NORMAL command of the settings key.
     */
    public final Boolean onCycleSecondaryKey(ActivityCallbacks host, View view) throws Exception {
        asCalculator(host).cycleSecondaryKey(view);
        return false;
    }

    /**
     * Reached through bindKey. NORMAL cycles the sub key with the pressed view and SHIFT clears
     * the result.
     */
    public final void bindSubKey(View v) {
        MultiButtonView btn = (MultiButtonView) v.findViewById(R.id.iaetjvsmolptjswschkezst_jpbioj);
        if (btn == null) return;
        btn.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (ActivityCallbacks h, View vv) -> onCycleSubKey(h, vv)));
        btn.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, (ActivityCallbacks h, View vv) -> onClearResult(h, vv)));
        bindButton(btn);
    }

    /**
     * Returns the state's result for the pressed view.
     */
    public final Boolean onOpenTableOptions(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openTableOptions(view);
    }

    /**
     * Returns the state's result for the pressed view.
     */
    public final Boolean onOpenTableConfig(ActivityCallbacks host, View view) throws Exception {
        return asCalculator(host).openTableConfig(view);
    }
}
