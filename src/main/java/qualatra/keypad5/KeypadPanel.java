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
 * Keypad whose buttons are wired to the table editor. Each bindGroupN method finds one
 * MultiButtonView by id and attaches a NORMAL command and, for most buttons, a SHIFT command
 * before registering it. Each handler takes the callbacks and the pressed view and returns a
 * Boolean to the button. Most return a fixed FALSE, a few return a fixed TRUE, and some pass back
 * the engine's result.
 */
public class KeypadPanel extends BaseKeypad {

    public KeypadPanel(CalcHost host) {
        super(host);
        // This assignment runs after super(host) has returned. Any code in the BaseKeypad
        // constructor therefore still sees the field unset.
        labels = new KeypadItemProvider(host);
    }

    /**
     * A layout without this id makes findViewById return null. The early return then leaves the
     * button with no commands and unregistered, and no exception is thrown. Every binder below
     * follows the same pattern.
     */
    private void bindGroup1(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.tzofyzdtihjer_ksitxkrfynsrrigs);
        if (buttonView == null) return;
        // Static handlers such as clearInput call ActivityCallbacks directly. They do not go
        // through asEngine, so they never depend on the table editor cast.
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::clearInput));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group1Shift));
        bindButton(buttonView);
    }

    /**
     * The engine call's own result, if any, is discarded here. The button always gets FALSE,
     * whatever the engine did.
     */
    private Boolean group5Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup5Normal();
        return Boolean.FALSE;
    }

    /**
     * Unlike group5Normal, this handler passes the engine's Boolean straight back to the button.
     * Changing either one to match the other changes what the button receives.
     */
    private Boolean group5Shift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup5Shift(view);
    }

    private Boolean group6Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup6Shift(view);
        return Boolean.FALSE;
    }

    private void bindGroup2(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group2Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group2Shift));
        bindButton(buttonView);
    }

    private Boolean group7Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup7Normal();
        return Boolean.FALSE;
    }

    /**
     * Only a NORMAL command is attached here. No SHIFT command is added for this button, and the
     * same holds for groups 12, 17, 18, 21, 22, 25, 27, 31, 33 and 41.
     */
    private void bindGroup3(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.lcjphehsipoeikcxcyhliualuaolsn);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group3Normal));
        bindButton(buttonView);
    }

    private Boolean group7Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup7Shift(view);
        return Boolean.FALSE;
    }

    private void bindGroup4(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.kmdiuczmhwrijlo_hpyekjmmtvliac);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group4Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group4Shift));
        bindButton(buttonView);
    }

    private void bindGroup5(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.xtyutrytixfb_xyvxnyqmttsuqoatm);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group5Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group5Shift));
        bindButton(buttonView);
    }

    private void bindGroup6(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.lvbhqoyioh_d__atgutzjhqhgnfesh);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group6Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group6Shift));
        bindButton(buttonView);
    }

    private void bindGroup7(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group7Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group7Shift));
        bindButton(buttonView);
    }

    /**
     * Static and cast-free, so this works with any ActivityCallbacks and can be bound by method
     * reference without an instance. The same applies to toggleMode, clearInput, cycleDisplay,
     * openHistory, group25Normal and showFeatureDialog.
     */
    public static Boolean undo(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.undo();
        return Boolean.FALSE;
    }

    public static Boolean toggleMode(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.onSetupKey();
        return Boolean.FALSE;
    }

    /**
     * The two modes go down different paths. NORMAL uses the static toggleMode on
     * ActivityCallbacks, while SHIFT goes through the table editor cast in toggleModeAlt.
     */
    private void bindGroup8(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.rcymadvvcvg_w_hlrxsrczzwjusqyq);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::toggleMode));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::toggleModeAlt));
        bindButton(buttonView);
    }

    private Boolean group23Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup23Normal();
        return Boolean.FALSE;
    }

    private void bindGroup9(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group9Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group9Shift));
        bindButton(buttonView);
    }

    private Boolean group23Shift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup23Shift();
    }

    private Boolean group9Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup9Normal();
        return Boolean.FALSE;
    }

    private void bindGroup10(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.tvhwqsxlfqtamzgfhfyrwtot_sxsri);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group10Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group10Shift));
        bindButton(buttonView);
    }

    private Boolean group9Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup9Shift();
        return Boolean.FALSE;
    }

    private void bindGroup11(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.vjqptkglbnpihfyeqpoyndgolhdyxo);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group11Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group11Shift));
        bindButton(buttonView);
    }

    private void bindGroup12(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.jjvuhticquznwyusopunmolwsdksyf);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group12Normal));
        bindButton(buttonView);
    }

    /**
     * This handler forwards the pressed view directly to ActivityCallbacks without the cast, so
     * this button keeps working even when the callbacks are not the table editor's.
     */
    public static Boolean group25Normal(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.onGroup25Normal(view);
        return Boolean.FALSE;
    }

    private void bindGroup13(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group13Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group13Shift));
        bindButton(buttonView);
    }

    private Boolean group11Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup11Normal();
        return Boolean.FALSE;
    }

    private void bindGroup14(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group14Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group14Shift));
        bindButton(buttonView);
    }

    private Boolean group11Shift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup11Shift(view);
    }

    private void bindGroup15(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.booqtlirjaoasxreipqabhnvxqcxri);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group15Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group15Shift));
        bindButton(buttonView);
    }

    private void bindGroup16(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.yajhyxgzvenavlpcjjuzmqgxkthohi);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group16Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group16Shift));
        bindButton(buttonView);
    }

    private Boolean group13Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup13Normal();
        return Boolean.FALSE;
    }

    private Boolean group13Shift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup13Shift(view);
    }

    private void bindGroup17(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.brpejgovqdvtebgwnqdxmunpcmsc_h);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group17Normal));
        bindButton(buttonView);
    }

    private void bindGroup18(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.fmrycvplxfzkkklxwwnhajerwdwzwr);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group18Normal));
        bindButton(buttonView);
    }

    private void bindGroup19(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.oelzktujjcnrraxfxyyvrlxlwogppx);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group19Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group19Shift));
        bindButton(buttonView);
    }

    private void bindGroup20(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group20Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group20Shift));
        bindButton(buttonView);
    }

    private Boolean group29Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup29Normal();
        return Boolean.FALSE;
    }

    /**
     * Bound as the SHIFT command of group 29, while that button's NORMAL command goes through the
     * engine.
     */
    private static Boolean openHistory(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.openHistory();
        return Boolean.FALSE;
    }

    private Boolean group16Shift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup16Shift(view);
    }

    private Boolean group30Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup30Normal();
        return Boolean.FALSE;
    }

    private Boolean group30Shift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup30Shift(view);
    }

    private Boolean group19Shift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup19Shift();
    }

    /**
     * The pressed view is the anchor, so the popup drops down from the button that was tapped.
     * Unlike most handlers here, this one always returns TRUE.
     */
    public static Boolean showFeatureDialog(ActivityCallbacks callbacks, View view) throws Exception {
        BaseView.CalcViewCallbacks viewCallbacks = callbacks.getPresenter();
        AppCompatActivity context = viewCallbacks.getActivity();
        MainMenuPopup popup = new MainMenuPopup(context);
        popup.showAsDropDown(view);
        // The flag is written only after showAsDropDown returns. If building or showing the popup
        // throws, the flag stays unset. The key string has to match exactly wherever the flag is
        // read.
        viewCallbacks.getDocumentHolder().putBoolean("KEY_FEATURE_DIALOG_SHOWED", true);
        return Boolean.TRUE;
    }

    private Boolean group34Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup34Normal();
        return Boolean.FALSE;
    }

    private Boolean group34Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup34Shift();
        return Boolean.FALSE;
    }

    private void bindGroup21(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group21Normal));
        bindButton(buttonView);
    }

    private Boolean group35Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup35Normal();
        return Boolean.FALSE;
    }

    private void bindGroup22(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group22Normal));
        bindButton(buttonView);
    }

    private Boolean group35Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup35Shift();
        return Boolean.FALSE;
    }

    private void bindGroup23(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.gutjwvwaqjwxxyamlodaplnsjikkqv);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group23Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group23Shift));

        bindButton(buttonView);
    }

    public static Boolean clearInput(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.onClear();
        return Boolean.FALSE;
    }

    private void bindGroup24(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.liaqj_quuhvybkdteiccyypibkkjju);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group24Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group24Shift));
        bindButton(buttonView);
    }

    private void bindGroup25(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.ctlivpqodsqiosdudclgsycdlarhtz);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::group25Normal));
        bindButton(buttonView);
    }

    private void bindGroup26(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group26Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group26Shift));
        bindButton(buttonView);
    }

    private void bindGroup27(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group27Normal));
        // This button is registered with the flagged variant, like the four in bindGroup28, rather
        // than with bindButton.
        bindRepeatingButton(buttonView);
    }

    /**
     * One call binds four separate buttons, each with its own id and handlers. Only the layout
     * lookups tie them together; no shared state does.
     */
    private void bindGroup28(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.jnphejbhtxexpylvujjyhglmzbfslv);
        // Each of the four lookups is null-checked on its own instead of returning early. A layout
        // that lacks one of these buttons still gets the others bound.
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group28Normal));
            // All four buttons here, and the one in bindGroup27, use the flagged registration with
            // true. Every other button uses bindButton.
            bindRepeatingButton(buttonView);
        }

        MultiButtonView buttonView1 = view.findViewById(R.id.gbkveueczcbdqhkypkehuuzisietsv);
        if (buttonView1 != null) {
            buttonView1.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group28SecondNormal));
            bindRepeatingButton(buttonView1);
        }
        MultiButtonView buttonView2 = view.findViewById(R.id.vkughyg_zbutnomlp_xveijkfqngyf);
        if (buttonView2 != null) {
            buttonView2.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group28ThirdNormal));
            buttonView2.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group28ThirdShift));
            bindRepeatingButton(buttonView2);
        }

        MultiButtonView buttonView3 = view.findViewById(R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz);
        if (buttonView3 != null) {
            buttonView3.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group28FourthNormal));
            buttonView3.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group28FourthShift));
            bindRepeatingButton(buttonView3);
        }
    }

    private void bindGroup29(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group29Normal));
        // The two modes differ here too. SHIFT skips the engine cast and NORMAL does not.
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, KeypadPanel::openHistory));
        bindButton(buttonView);
    }

    public static Boolean cycleDisplay(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.cycleDisplay();
        return Boolean.FALSE;
    }

    private void bindGroup30(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group30Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group30Shift));
        bindButton(buttonView);
    }

    private void bindGroup31(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group31Normal));
        bindButton(buttonView);
    }

    private void bindGroup32(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.ibipysepucqxoexqvgptgrppfxyykl);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group32Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group32Shift));
        bindButton(buttonView);
    }

    private void bindGroup33(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.pdyhx_abxajoerxhleymratcrijwfl);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::showFeatureDialog));
        bindButton(buttonView);
    }

    private Boolean group3Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup3Normal();
        return Boolean.FALSE;
    }

    private void bindGroup34(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group34Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group34Shift));
        bindButton(buttonView);
    }

    private void bindGroup35(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.zzazvfehlwbxfbsfavgmdlfedxecov);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group35Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group35Shift));
        bindButton(buttonView);
    }

    public final Boolean group4Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup4Shift();
        return Boolean.FALSE;
    }

    /**
     * Same lookup-and-register pattern as the group binders. The button stays unbound if the id is
     * missing from the layout.
     */
    public final void bindMemoryKeys(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::memoryKeyNormal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::memoryKeyShift));
        bindButton(buttonView);
    }

    public final void bindGroup36(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.aswshiqr_o_ajqtaqnwclpakmspzdc);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group36Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group36Shift));
        bindButton(buttonView);
    }

    public final Boolean group6Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup6Normal();
        return Boolean.FALSE;
    }

    public final void bindGroup37(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.tkqpgkxgqjbbhrrpuiagk_ovkjebas);
        if (buttonView == null) return;
        // NORMAL uses the static cycleDisplay on ActivityCallbacks. SHIFT goes through the table
        // editor.
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::cycleDisplay));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group37Shift));
        bindButton(buttonView);
    }

    public final Boolean group38Normal(ActivityCallbacks callbacks, View view) throws Exception {
        // The pressed view goes to the engine, and the engine's answer goes back to the button.
        // The SHIFT handler for this group ignores the view and returns FALSE.
        return asCalculator(callbacks).onGroup38Normal(view);
    }

    public final Boolean group38Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup38Shift();
        return Boolean.FALSE;
    }

    public final Boolean group39Normal(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup39Normal(view);
    }

    public final Boolean group39Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup39Shift();
        return Boolean.FALSE;
    }

    public final void bindGroup38(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.ncallbivxqvoebv_nvzgsmcpfqxeiv);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group38Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group38Shift));
        bindButton(buttonView);
    }

    // The callbacks handed to key handlers are always the table editor's.
    @Override
    public TableEditorActions asCalculator(ActivityCallbacks base) {
        // A callbacks object of any other type makes this cast throw ClassCastException. The
        // handlers that call ActivityCallbacks directly, without asEngine, are the only ones that
        // work without the table editor.
        return (TableEditorActions) base;
    }

    public final void bindGroup39(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.mokfqjfpjignmdbctqsbqnuvapcxrc);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group39Normal));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group39Shift));
        bindButton(buttonView);
    }

    public final Boolean group21Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup21Normal();
        return Boolean.FALSE;
    }

    public final Boolean group40Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup40Shift();
        return Boolean.FALSE;
    }

    public final void bindGroup40(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.tclrgukf_agdjebmjrjui_gffsqmos);
        if (buttonView == null) return;
        // NORMAL is the static undo on ActivityCallbacks. Only SHIFT depends on the table editor
        // cast.
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, KeypadPanel::undo));
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, this::group40Shift));
        bindButton(buttonView);
    }

    /**
     * The fixed TRUE here, as in group12Normal and the group 28 NORMAL handlers, does not depend
     * on what the engine call did. Keep it TRUE unless every caller of the button's result is
     * rechecked.
     */
    public final Boolean group22Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup22Normal();
        return Boolean.TRUE;
    }

    public final Boolean toggleModeAlt(ActivityCallbacks callbacks, View view) throws Exception {
        // Reached only from the SHIFT mode of the group 8 button, and returns the engine's result
        // unchanged.
        return asCalculator(callbacks).toggleModeAlt(view);
    }

    public final Boolean group24Normal(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup24Normal(view);
    }

    public final Boolean group24Shift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup24Shift(view);
    }

    public final Boolean group10Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup10Normal(view);
        return Boolean.FALSE;
    }

    public final Boolean group10Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup10Shift(view);
        return Boolean.FALSE;
    }

    public final Boolean group26Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup26Normal();
        return Boolean.FALSE;
    }

    public final Boolean group26Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup26Shift();
        return Boolean.FALSE;
    }

    public final Boolean group27Normal(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup27Normal();
    }

    /**
     * Always returns TRUE, unlike the neighbouring handlers that return FALSE.
     */
    public final Boolean group12Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup12Normal();
        return Boolean.TRUE;
    }

    public final Boolean group28Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup28Normal();
        return Boolean.FALSE;
    }

    public final void bindGroup41(View view) {
        MultiButtonView buttonView = view.findViewById(R.id.ixjhzsdyrceqhplenarsqtrcayiuih);
        if (buttonView == null) return;
        buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, this::group41Normal));
        bindButton(buttonView);
    }

    /**
     * A fixed TRUE, the same as the first, third and fourth group 28 NORMAL handlers.
     */
    public final Boolean group28SecondNormal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup28SecondNormal();
        return Boolean.TRUE;
    }

    public final Boolean group28ThirdNormal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup28ThirdNormal();
        return Boolean.TRUE;
    }

    public final Boolean group14Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup14Normal();
        return Boolean.FALSE;
    }

    /**
     * The SHIFT handlers for the third and fourth group 28 buttons return the engine's result,
     * while their NORMAL handlers return a fixed TRUE.
     */
    public final Boolean group28ThirdShift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup28ThirdShift();
    }

    public final Boolean group14Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup14Shift();
        return Boolean.FALSE;
    }

    /**
     * Runs every id through bindButton in list order. The order only matters if two entries bind
     * the same view, since each call adds commands again.
     */
    @Override
    public void bindView(View view) {
        // The three ids listed after the group 28 id have no case in bindButton, so their calls
        // here fall through to the default branch and do nothing. Those buttons are bound only as
        // a side effect of binding the group 28 id, in bindGroup28. Removing that id from this
        // list, or its case from the switch, leaves all four buttons without commands.
        bindKey(view, R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
        bindKey(view, R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv);
        bindKey(view, R.id.jjvuhticquznwyusopunmolwsdksyf);
        bindKey(view, R.id.kbdsdbiuygkcnxbomzxorwvisfnedm);
        bindKey(view, R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        bindKey(view, R.id.jnphejbhtxexpylvujjyhglmzbfslv);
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

    public final Boolean group28FourthNormal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup28FourthNormal();
        return Boolean.TRUE;
    }

    public final Boolean group15Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup15Normal();
        return Boolean.FALSE;
    }

    @Override
    public void bindKey(View view, int r) {
        // Ids with no case are silently ignored, with no error or log. A new button needs both an
        // entry in bindAll and a case here, or it is never bound.
        switch (r) {
            case R.id.pnghgfuygetw_dpdavkucfgtmw_jk_:
                bindPrimaryKeys(view);
                break;
            case R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv:
                bindSecondaryKeys(view);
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
            // This case binds four buttons, not one. See bindGroup28.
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
            default:
                break;
        }
    }

    public final Boolean group28FourthShift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup28FourthShift();
    }

    public final Boolean group15Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup15Shift();
        return Boolean.FALSE;
    }

    public final Boolean group16Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup16Normal();
        return Boolean.FALSE;
    }

    public final Boolean group41Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup41Normal();
        return Boolean.FALSE;
    }

    public final Boolean group17Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup17Normal();
        return Boolean.FALSE;
    }

    public final Boolean group31Normal(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup31Normal();
    }

    public final Boolean group18Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup18Normal();
        return Boolean.FALSE;
    }

    public final Boolean group32Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup32Normal();
        return Boolean.FALSE;
    }

    public final Boolean group19Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup19Normal(view);
        return Boolean.FALSE;
    }

    public final Boolean group32Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup32Shift();
        return Boolean.FALSE;
    }

    public final Boolean group20Normal(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup20Normal();
    }

    public final Boolean group20Shift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup20Shift(view);
    }

    public final Boolean group1Shift(ActivityCallbacks callbacks, View view) throws Exception {
        // Bound only as SHIFT. The NORMAL command for this button is the static clearInput.
        asCalculator(callbacks).onGroup1Shift();
        return Boolean.FALSE;
    }

    /**
     * Handlers for the memory-key button, bound by bindMemoryKeys. NORMAL forwards the engine's
     * result, while SHIFT always returns FALSE.
     */
    public final Boolean memoryKeyNormal(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onMemoryKeyNormal(view);
    }

    public final Boolean memoryKeyShift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onMemoryKeyShift(view);
        return Boolean.FALSE;
    }

    public final Boolean group36Normal(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup36Normal(view);
    }

    public final Boolean group36Shift(ActivityCallbacks callbacks, View view) throws Exception {
        return asCalculator(callbacks).onGroup36Shift(view);
    }

    public final Boolean group37Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup37Shift();
        return Boolean.FALSE;
    }

    public final Boolean group2Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup2Normal(view);
        return Boolean.FALSE;
    }

    public final Boolean group2Shift(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup2Shift();
        return Boolean.FALSE;
    }

    public final Boolean group4Normal(ActivityCallbacks callbacks, View view) throws Exception {
        asCalculator(callbacks).onGroup4Normal();
        return Boolean.FALSE;
    }
}
