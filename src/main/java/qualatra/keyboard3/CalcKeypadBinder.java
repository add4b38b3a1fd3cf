/*
 * Wires each button of a calculator keypad to a handler that edits a BaseNView calculator: digits,
 * arithmetic, bitwise operators, base switches, bit-width changes and functions. bindKey finds a
 * button under the root view and runs its id through remapButtonId, so alternate buttons share one
 * binding. It then gives a MultiButtonView a list of ButtonDescriptors: a NORMAL command and, for
 * many keys, a SHIFT one. When a command runs, it casts the ActivityCallbacks it receives to
 * BaseNView through asCalculator and calls one handler. Labels come from the
 * KeyboardButtonProvider built in the constructor and are looked up by the same remapped id, so a
 * button's label and its commands follow the same key.
 */
package qualatra.keyboard3;

import qualatra.calc.expr.factory.FunctionFactory;
import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.view.View;

import qualatra.baseconv.BaseNView;
import qualatra.bitops.FixedPoint;
import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.CalcHost;
import qualatra.keyboard4.KeypadController;
import qualatra.label.ButtonLabel;

import java.util.ArrayList;
import java.util.function.BiFunction;

import zenvalor.brigde.ContextProvider;

/**
 * Binds calculator keypad buttons to their behaviors while preserving the current layout.
 */
public class CalcKeypadBinder extends KeypadController {

    public CalcKeypadBinder(CalcHost host) {
        super(host);
        // When the host has no context, the label provider is built with the one from
        // ContextProvider instead.
        android.content.Context ctx = host.getContext();
        if (ctx == null) {
            ctx = zenvalor.brigde.ContextProvider.getContext();
        }
        // labels is not declared in this class; applyLabel and applyShiftLabel read it on every
        // call, so the lookup tables they use are fixed here at construction.
        labels = new KeyboardButtonProvider(ctx, host.getSettings());
    }

    /**
     * With an empty body, whatever the base class's version does is not run for this binder;
     * buttons get their commands in bindKey instead.
     */
    @Override
    public void configureButton(MultiButtonView button, int id) {
    }

    @Override
    public void bindKey(View v, int id) {
        // Looks the id up under the given root; when the layout has no such view, the method
        // returns before the switch, so the base class binding is not tried either.
        View target = v.findViewById(id);
        if (target == null) return;
        // Switching on the remapped id lets alternate ids land on a shared case:
        // booqtlirjaoasxreipqabhnvxqcxri remaps to xipyswbbldxewmmlmvpgncxhvaesoo and so gets
        // switchToDecimal. An id reaches super.bindKey only when its remapped value has no case
        // here, as with uqrlcgclqghzgjezzfz_ducszxdsmo, which remaps to itself.
        switch (remapButtonId(id)) {
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                // NORMAL enters digit 3 and SHIFT sets the 32-bit word size; the 8, 16 and 64-bit
                // keys below pair digits 1, 2 and 4 with their widths the same way.
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isCompMode,
                        CalcKeypadBinder::isWordSize32);
                return;
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
                bindPrimary(target, CalcKeypadBinder::isAlphaMode);
                return;
            case R.id.bxfztdbdykxx_u_j_x_hzygn_lmmgn:
                // resetState clears the expression and reports FALSE. The id
                // wnyukq_govizjjlimyroidcwhwedhe also arrives here, because remapButtonId sends it
                // to this id.
                bindPrimary(target, CalcKeypadBinder::resetState);
                return;
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
                bindPrimary(target, CalcKeypadBinder::isUndoEnabled);
                return;
            case R.id.cyzzbu_toqpttrzopcvlgn_tuetqmb:
                bindPrimary(target, CalcKeypadBinder::isKeyPressed);
                return;
            case R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt:
                bindPrimary(target, CalcKeypadBinder::isBase2);
                return;
            case R.id.doppidtxsqkvxhtraucsabrujsxdkx:
                bindNormalAndShiftN(target);
                return;
            case R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc:
                // NORMAL runs the square-root function and SHIFT the cube root.
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isInvMode,
                        CalcKeypadBinder::isYPower);
                return;
            case R.id.epuwhwecsqlyajyttdnxgqhykqd_yv:
                // Both commands insert shifts: NORMAL a right shift, SHIFT an unsigned right
                // shift. The alternate id pgpdofcwckcsmxzwqcqhdpuxptbjoi shares this binding.
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isClearEnabled,
                        CalcKeypadBinder::isPasteEnabled);
                return;
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
                bindPrimary(target, CalcKeypadBinder::isDegreeFlag);
                return;
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isGradMode,
                        CalcKeypadBinder::isWordSize16);
                return;
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                // These four ids share one helper that receives the root view v rather than the
                // target found above, so target plays no part for them.
                bindKeyRow35(v);
                return;
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                bindPrimary(target, CalcKeypadBinder::isSquareMode);
                return;
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isCubeMode,
                        CalcKeypadBinder::isAnswerShown);
                return;
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isEngDisplay,
                        CalcKeypadBinder::isTapeMode);
                return;
            case R.id.icwmrnqgmdthapvzjdiqizzpiscsry:
                bindPrimary(target, CalcKeypadBinder::isPiMode);
                return;
            case R.id.iicrxrcjrysmexcopigulxznaetxuk:
                bindPrimary(target, CalcKeypadBinder::isNegativeInput);
                return;
            case R.id.iogouvi_coatfqloztszgxi_aaspez:
                bindPrimary(target, CalcKeypadBinder::isPrecisionSet);
                return;
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                // NORMAL is minus and SHIFT inserts the floor function;
                // wjqbenmwo_chpuzvhiupkfhwsrolyd below pairs plus with ceiling in the same way.
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isUnitMode,
                        CalcKeypadBinder::isHexMode);
                return;
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
                // Like the row above, this helper gets the root view v, not target.
                bindKeyRow41(v);
                return;
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                bindPrimary(target, CalcKeypadBinder::isHypMode);
                return;
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isEditable,
                        CalcKeypadBinder::isFixedFormat);
                return;
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isDecimalMode,
                        CalcKeypadBinder::isWordSize8);
                return;
            case R.id.mbmryqiwexfub_eqscybhtlp_jildb:
                bindYPair(target);
                return;
            case R.id.mksgtowcotdghxbqqpatobweezmupi:
            case R.id.wnyukq_govizjjlimyroidcwhwedhe:
                // Both ids leave the button inert, with no commands, a blank label and no
                // listeners. Only mksgtowcotdghxbqqpatobweezmupi reaches this case under its own
                // id, since the other remaps to the resetState key.
                resetButton(target);
                return;
            case R.id.msfazxegzaqmappynjhsqrbxrgua_x:
                bindPrimary(target, CalcKeypadBinder::isLogMode);
                return;
            case R.id.oatxqmmcozhgimkgjslqxjygnukiyc:
                bindPrimary(target, CalcKeypadBinder::isCopyEnabled);
                return;
            case R.id.ohinro_ahvfkqangbceqchcrakgwde:
                bindSingleM(target);
                return;
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
                bindPrimary(target, CalcKeypadBinder::isBracketOpen);
                return;
            case R.id.r_xbgvkkbtiiqbkkrgushhhcfzifl_:
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isShiftActive,
                        CalcKeypadBinder::isLastInputShown);
                return;
            case R.id.rmsahbybzcnpwgorjrohpdsdhddllo:
                bindNormalAndShiftC(target);
                return;
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                // This case is reached from tzofyzdtihjer_ksitxkrfynsrrigs, which remaps here, and
                // binds power on NORMAL and square on SHIFT. A button whose own id is
                // sf_srjipvzuvfvjfgeofsxcjxxsrmp remaps to iogouvi_coatfqloztszgxi_aaspez instead,
                // so it gets switchToHexadecimal with no SHIFT command and that key's label.
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isSecondaryFlag,
                        CalcKeypadBinder::isPasteAlternate);
                return;
            case R.id.tf_lijbtzsabnnldao_xtr_uawnrrm:
                bindPrimary(target, CalcKeypadBinder::isFactorialMode);
                return;
            case R.id.tjufjxfegzrftfzbkrlgxesli_ncqg:
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isStatMode,
                        CalcKeypadBinder::isStatShift);
                return;
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                bindPrimary(target, CalcKeypadBinder::isBase10);
                return;
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:
                bindPrimary(target, CalcKeypadBinder::isEqualsMode);
                return;
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isStatInput,
                        CalcKeypadBinder::isVariableSet);
                return;
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isSignedView,
                        CalcKeypadBinder::isUnsignedView);
                return;
            case R.id.xipyswbbldxewmmlmvpgncxhvaesoo:
                bindPrimary(target, CalcKeypadBinder::isMemoryActive);
                return;
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
                bindPrimary(target, CalcKeypadBinder::isBinaryMode);
                return;
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
                bindPrimary(target, CalcKeypadBinder::isAngleDeg);
                return;
            case R.id.yoeemtedvzoqhn_mtwdlqpiikpyxmb:
                bindPrimary(target, CalcKeypadBinder::isNegated);
                return;
            case R.id.yrdomfzk_abewezlmnaoolsrtngsdf:
                // NORMAL inserts hex digit B and SHIFT runs onRoot.
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isSignFlipped,
                        CalcKeypadBinder::isRoundingOn);
                return;
            case R.id.yzzyowual_un_kf_pyynfremusewfs:
                bindPrimary(target, CalcKeypadBinder::isMemoryStored);
                return;
            case R.id.zvkqkzdwawoqagqcmwkzvrqpo_gyzj:
                bindPrimary(target, CalcKeypadBinder::isSciNotation);
                return;
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                bindPrimaryAndSecondary(target,
                        CalcKeypadBinder::isEngMode,
                        CalcKeypadBinder::isWordSize64);
                return;
            // Only ids whose remapped value has no case above get here, and the original id, not
            // the remapped one, is passed on.
            default:
                super.bindKey(v, id);
        }
    }

    @Override
    public void applyLabel(MultiButtonView button) {
        // Null buttons are ignored. The label key is the remapped id, so an alternate button shows
        // the text of the key whose commands it shares.
        if (button == null) return;
        button.setLabel(labels.getLabel(remapButtonId(button.getId())));
    }

    @Override
    public void applyShiftLabel(MultiButtonView button, boolean shiftToggled) {
        // There is no null check here, unlike in applyLabel, so the caller must pass a real
        // button.
        button.setLabel(labels.getLabel(remapButtonId(button.getId())));
        // true selects SHIFT and false selects NORMAL. The label is refreshed but the command list
        // set at bind time is left as it is.
        button.selectMode(shiftToggled ? ButtonMode.SHIFT : ButtonMode.NORMAL);
    }

    @Override
    public BaseNView asCalculator(ActivityCallbacks c) {
        // Every command built in this class goes through this cast, so when a command runs the
        // callbacks object must also be a BaseNView, or a ClassCastException is thrown.
        return (BaseNView) c;
    }

    private void bindPrimary(View target, BiFunction<BaseNView, View, Boolean> primary) {
        // Passing null as secondary is what makes the button NORMAL-only.
        bindPrimaryAndSecondary(target, primary, null);
    }

    private void bindPrimaryAndSecondary(View target,
                                         BiFunction<BaseNView, View, Boolean> primary,
                                         BiFunction<BaseNView, View, Boolean> secondary) {
        // Plain Views are skipped silently and keep whatever listeners they already had.
        if (!(target instanceof MultiButtonView)) {
            return;
        }
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        // NORMAL is always the first descriptor. SHIFT is appended only when a secondary handler
        // exists, so the list has one or two entries.
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
                (c, v) -> applyNormal(primary, c, v)));
        if (secondary != null) {
            commands.add(new ButtonDescriptor(ButtonMode.SHIFT,
                    (c, v) -> applyShift(secondary, c, v)));
        }
        MultiButtonView mbv = (MultiButtonView) target;
        // The new list replaces whatever commands the button held before, including ones from an
        // earlier bind of the same view.
        mbv.setCommands(commands);
        // Relabels from the provider by remapped id, so rebinding a button also refreshes its
        // text.
        applyLabel(mbv);
    }

    /**
     * The cast happens each time the command runs, using whichever callbacks object the button
     * passes in, not at bind time.
     */
    private Boolean applyNormal(BiFunction<BaseNView, View, Boolean> op,
                                ActivityCallbacks c, View view) throws Exception {
        return op.apply(asCalculator(c), view);
    }

    /**
     * Same body as applyNormal; only the descriptor mode that wraps it differs.
     */
    private Boolean applyShift(BiFunction<BaseNView, View, Boolean> op,
                               ActivityCallbacks c, View view) throws Exception {
        return op.apply(asCalculator(c), view);
    }

    /**
     * Used for keys that must do nothing. Dropping the commands alone is not enough, because any
     * listener set directly on the view would still fire, so all three listener kinds are cleared
     * too.
     */
    private void resetButton(View target) {
        if (!(target instanceof MultiButtonView)) {
            return;
        }
        MultiButtonView mbv = (MultiButtonView) target;
        mbv.clearCommands();
        // A ButtonLabel built from three empty strings replaces the provider's label, so the key
        // shows no text.
        mbv.setLabel(new ButtonLabel("", "", ""));
        target.setOnClickListener(null);
        target.setOnLongClickListener(null);
        target.setOnTouchListener(null);
    }

    /**
     * NORMAL runs insertAnd and SHIFT runs insertNand.
     */
    public void bindYPair(View target) {
        if (!(target instanceof MultiButtonView)) {
            return;
        }
        // Same shape as bindPrimaryAndSecondary, but both descriptors are always added and call
        // fixed bitwise inserts instead of BiFunction handlers; the same holds for the two bind
        // methods below with a SHIFT command.
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
                (c, v) -> invokeNormalY(c, v)));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT,
                (c, v) -> invokeShiftY(c, v)));
        MultiButtonView mbv = (MultiButtonView) target;
        mbv.setCommands(commands);
        applyLabel(mbv);
    }

    /**
     * Only a NORMAL command, running insertNot, so shift has no action on this button.
     */
    public void bindSingleM(View target) {
        if (!(target instanceof MultiButtonView)) {
            return;
        }

        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
                (c, v) -> invokeNormalM(c, v)));
        // Because SHIFT has no descriptor, what a shifted press does is left to MultiButtonView.
        MultiButtonView mbv = (MultiButtonView) target;
        mbv.setCommands(commands);
        applyLabel(mbv);
    }

    /**
     * NORMAL runs insertOr and SHIFT runs insertNor.
     */
    public void bindNormalAndShiftN(View target) {
        if (!(target instanceof MultiButtonView)) {
            return;
        }

        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
                (c, v) -> invokeNormalN(c, v)));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT,
                (c, v) -> invokeShiftN(c, v)));
        MultiButtonView mbv = (MultiButtonView) target;
        mbv.setCommands(commands);
        applyLabel(mbv);
    }

    /**
     * NORMAL runs insertXor and SHIFT runs insertXnor.
     */
    public void bindNormalAndShiftC(View target) {
        if (!(target instanceof MultiButtonView)) {
            return;
        }

        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL,
                (c, v) -> invokeNormalC(c, v)));
        commands.add(new ButtonDescriptor(ButtonMode.SHIFT,
                (c, v) -> invokeShiftS(c, v)));
        MultiButtonView mbv = (MultiButtonView) target;
        mbv.setCommands(commands);
        applyLabel(mbv);
    }

    /**
     * Each invoke method ignores view, casts through asCalculator and returns the Boolean from the
     * calculator's insert call.
     */
    private Boolean invokeNormalY(ActivityCallbacks c, View view) throws Exception {
        return asCalculator(c).insertAnd();
    }

    private Boolean invokeShiftY(ActivityCallbacks c, View view) throws Exception {
        return asCalculator(c).insertNand();
    }

    private Boolean invokeNormalM(ActivityCallbacks c, View view) throws Exception {
        return asCalculator(c).insertNot();
    }

    private Boolean invokeNormalN(ActivityCallbacks c, View view) throws Exception {
        return asCalculator(c).insertOr();
    }

    private Boolean invokeShiftN(ActivityCallbacks c, View view) throws Exception {
        return asCalculator(c).insertNor();
    }

    private Boolean invokeNormalC(ActivityCallbacks c, View view) throws Exception {
        return asCalculator(c).insertXor();
    }

    private Boolean invokeShiftS(ActivityCallbacks c, View view) throws Exception {
        return asCalculator(c).insertXnor();
    }

    /**
     * Each handler below runs its key's command (the key's label in KeyboardButtonProvider) and ignores the view;
     * it only has this signature so it fits BiFunction.
     */
    private static Boolean isAngleDeg(BaseNView calc, View view) {
        // NORMAL-only on key xtyutrytixfb_xyvxnyqmttsuqoatm, where it enters digit 9.
        return calc.onDigit9();
    }

    private static Boolean isBracketOpen(BaseNView calc, View view) {
        // Deletes input. It is bound NORMAL-only to oorxdknjmjofmlxemepowmgxtgqhei.
        return calc.onDelete();
    }

    private static Boolean isInvMode(BaseNView calc, View view) {
        return calc.onSqrtFunction();
    }

    private static Boolean isHypMode(BaseNView calc, View view) {
        // All-clear goes through the calculator, unlike resetState, which clears the expression
        // itself.
        return calc.onAllClear();
    }

    private static Boolean isEngMode(BaseNView calc, View view) {
        return calc.onDigit4();
    }

    /**
     * Pressing the button changes the word size to 64 bits. The 8, 16 and 32 variants below work the same way with their widths.
     */
    private static Boolean isWordSize64(BaseNView calc, View view) {
        return calc.changeBitSize(FixedPoint.BitWidth.BIT_64);
    }

    private static Boolean isAlphaMode(BaseNView calc, View view) {
        return calc.onDigit5();
    }

    private static Boolean isEngDisplay(BaseNView calc, View view) {
        return calc.onDigit6();
    }

    private static Boolean isTapeMode(BaseNView calc, View view) {
        // SHIFT of hvqyhmzqrrztcjvvqjqeiwtqquf_pl, whose NORMAL enters digit 6.
        return calc.insertMod();
    }

    private static Boolean isEditable(BaseNView calc, View view) {
        return calc.onDivide();
    }

    private static Boolean isFixedFormat(BaseNView calc, View view) {
        // SHIFT of lcjphehsipoeikcxcyhliualuaolsn, which divides on NORMAL; isUnsignedView below
        // puts LCM under times in the same way.
        return calc.onGcd();
    }

    private static Boolean isSignedView(BaseNView calc, View view) {
        return calc.onTimes();
    }

    private static Boolean isUnsignedView(BaseNView calc, View view) {
        return calc.onLcm();
    }

    private static Boolean isYPower(BaseNView calc, View view) {
        return calc.onCubeRoot();
    }

    private static Boolean isDecimalMode(BaseNView calc, View view) {
        return calc.onDigit1();
    }

    private static Boolean isWordSize8(BaseNView calc, View view) {
        return calc.changeBitSize(FixedPoint.BitWidth.BIT_8);
    }

    private static Boolean isGradMode(BaseNView calc, View view) {
        return calc.onDigit2();
    }

    private static Boolean isWordSize16(BaseNView calc, View view) {
        return calc.changeBitSize(FixedPoint.BitWidth.BIT_16);
    }

    private static Boolean isCompMode(BaseNView calc, View view) {
        return calc.onDigit3();
    }

    private static Boolean isWordSize32(BaseNView calc, View view) {
        return calc.changeBitSize(FixedPoint.BitWidth.BIT_32);
    }

    private static Boolean isStatInput(BaseNView calc, View view) {
        return calc.onPlus();
    }

    private static Boolean isVariableSet(BaseNView calc, View view) {
        // FunctionFactory builds a new ceiling function object on each press, and it is inserted
        // into the expression.
        return calc.insertFunction(FunctionFactory.ceiling());
    }

    private static Boolean isUnitMode(BaseNView calc, View view) {
        return calc.onMinus();
    }

    private static Boolean isHexMode(BaseNView calc, View view) {
        return calc.insertFunction(FunctionFactory.floor());
    }

    private static Boolean isMemoryActive(BaseNView calc, View view) {
        // The four base switches (decimal, hexadecimal, binary, octal) are NORMAL-only keys, each
        // returning the calculator's own result.
        return calc.switchToDecimal();
    }

    private static Boolean isBinaryMode(BaseNView calc, View view) {
        return calc.onDigit0();
    }

    private static Boolean isDegreeFlag(BaseNView calc, View view) {
        return calc.onDecimalPoint();
    }

    private static Boolean isKeyPressed(BaseNView calc, View view) {
        // Inserts a random integer, bound NORMAL-only to cyzzbu_toqpttrzopcvlgn_tuetqmb and its
        // alternate ibipysepucqxoexqvgptgrppfxyykl.
        return calc.onRandomInteger();
    }

    private static Boolean isBase2(BaseNView calc, View view) {
        return calc.onAnswer();
    }

    private static Boolean isBase10(BaseNView calc, View view) {
        // Bound NORMAL-only to ufhzruprjixtyovmyxfpjqdjyovoth and returns whatever
        // onResultHandlers reports.
        return calc.onResultHandlers();
    }

    private static Boolean isPrecisionSet(BaseNView calc, View view) {
        return calc.switchToHexadecimal();
    }

    private static Boolean resetState(BaseNView calc, View view) {
        // Clears the expression directly and always reports FALSE, instead of passing on a
        // calculator result as the other handlers do.
        calc.getExpression().clear();
        return Boolean.FALSE;
    }

    private static Boolean isSecondaryFlag(BaseNView calc, View view) {
        return calc.onPower();
    }

    private static Boolean isStatShift(BaseNView calc, View view) {
        return calc.onCube();
    }

    private static Boolean isLogMode(BaseNView calc, View view) {
        return calc.switchToBinary();
    }

    private static Boolean isSignFlipped(BaseNView calc, View view) {
        return calc.insertDigitB();
    }

    private static Boolean isSciNotation(BaseNView calc, View view) {
        return calc.switchToOctal();
    }

    private static Boolean isRoundingOn(BaseNView calc, View view) {
        return calc.onRoot();
    }

    private static Boolean isStatMode(BaseNView calc, View view) {
        // The hex digits A to F are split over the keys: A and C are NORMAL commands with a SHIFT
        // partner, B is the NORMAL of a pair, and D, E and F are NORMAL-only.
        return calc.insertDigitA();
    }

    private static Boolean isShiftActive(BaseNView calc, View view) {
        return calc.insertDigitC();
    }

    private static Boolean isLastInputShown(BaseNView calc, View view) {
        return calc.onAbs();
    }

    private static Boolean isFactorialMode(BaseNView calc, View view) {
        return calc.insertDigitD();
    }

    private static Boolean isNegativeInput(BaseNView calc, View view) {
        return calc.insertDigitE();
    }

    private static Boolean isPiMode(BaseNView calc, View view) {
        return calc.insertDigitF();
    }

    private static Boolean isNegated(BaseNView calc, View view) {
        // Rotate left and rotate right (next handler) sit on separate NORMAL-only keys.
        return calc.insertRotateLeft();
    }

    private static Boolean isCopyEnabled(BaseNView calc, View view) {
        return calc.insertRotateRight();
    }

    private static Boolean isPasteAlternate(BaseNView calc, View view) {
        return calc.onSquare();
    }

    private static Boolean isSquareMode(BaseNView calc, View view) {
        // Open and close parentheses go on two keys, and close shares its key with the term
        // separator on SHIFT.
        return calc.onOpenParenthesis();
    }

    private static Boolean isCubeMode(BaseNView calc, View view) {
        return calc.onCloseParenthesis();
    }

    private static Boolean isAnswerShown(BaseNView calc, View view) {
        return calc.onTermSeparator();
    }

    private static Boolean isMemoryStored(BaseNView calc, View view) {
        // Shift left is NORMAL-only; the two right shifts share one key as NORMAL and SHIFT.
        return calc.insertShiftLeft();
    }

    private static Boolean isClearEnabled(BaseNView calc, View view) {
        return calc.insertShiftRight();
    }

    private static Boolean isPasteEnabled(BaseNView calc, View view) {
        return calc.insertUnsignedShiftRight();
    }

    private static Boolean isEqualsMode(BaseNView calc, View view) {
        return calc.onDigit7();
    }

    private static Boolean isUndoEnabled(BaseNView calc, View view) {
        return calc.onDigit8();
    }

    /**
     * Maps alternate button ids onto the id whose binding and label they share.
     */
    private int remapButtonId(int id) {
        // Alternate ids map to the key they stand in for. Entries that return their own id act
        // like the fallthrough below, because that also returns id unchanged.
        switch (id) {
            // A second button for the switchToDecimal key.
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
                return R.id.xipyswbbldxewmmlmvpgncxhvaesoo;
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                return R.id.brpejgovqdvtebgwnqdxmunpcmsc_h;
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
                return R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn;
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                return R.id.yzzyowual_un_kf_pyynfremusewfs;
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
                return R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs;
            case R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt:
                return R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt;
            case R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq:
                return R.id.tf_lijbtzsabnnldao_xtr_uawnrrm;
            case R.id.dhiezpnpmbsvve_hgsgfsjgxdu_leh:
                return R.id.ohinro_ahvfkqangbceqchcrakgwde;
            case R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc:
                return R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc;
            case R.id.dzivyjbzhkkcblbhnqqtaqazefvquv:
                return R.id.yrdomfzk_abewezlmnaoolsrtngsdf;
            case R.id.ffobbpknkzukkhlyen_jlwphnycsna:
                return R.id.r_xbgvkkbtiiqbkkrgushhhcfzifl_;
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
                return R.id.fkpy_coiulwnxhdurteyuamqf_kddw;
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                return R.id.fmrycvplxfzkkklxwwnhajerwdwzwr;
            case R.id.fqurzrmwhc_istmgjdgvakdfw_qeql:
                return R.id.mbmryqiwexfub_eqscybhtlp_jildb;
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
                return R.id.gbkveueczcbdqhkypkehuuzisietsv;
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                return R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw;
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                return R.id.gutjwvwaqjwxxyamlodaplnsjikkqv;
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
                return R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl;
            case R.id.i_rvsqqpwwvslhfdmojnwcymejehor:
                return R.id.yoeemtedvzoqhn_mtwdlqpiikpyxmb;
            case R.id.ibipysepucqxoexqvgptgrppfxyykl:
                return R.id.cyzzbu_toqpttrzopcvlgn_tuetqmb;
            case R.id.ilzihwnxbsatrecirrpvkywmfrooxr:
                return R.id.doppidtxsqkvxhtraucsabrujsxdkx;
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                return R.id.ixjhzsdyrceqhplenarsqtrcayiuih;
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
                return R.id.jjvuhticquznwyusopunmolwsdksyf;
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                return R.id.jnphejbhtxexpylvujjyhglmzbfslv;
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                return R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu;
            case R.id.kmdiuczmhwrijlo_hpyekjmmtvliac:
                return R.id.tjufjxfegzrftfzbkrlgxesli_ncqg;
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
                return R.id.lcjphehsipoeikcxcyhliualuaolsn;
            case R.id.lphjvjkdmznyygjeqelbauspiehgqk:
                return R.id.icwmrnqgmdthapvzjdiqizzpiscsry;
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
                return R.id.lvbhqoyioh_d__atgutzjhqhgnfesh;
            case R.id.m_bnbofvsqwlyjjcooocndtmlcsflt:
                return R.id.msfazxegzaqmappynjhsqrbxrgua_x;
            case R.id.mksgtowcotdghxbqqpatobweezmupi:
                return R.id.mksgtowcotdghxbqqpatobweezmupi;
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
                return R.id.oorxdknjmjofmlxemepowmgxtgqhei;
            case R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi:
                return R.id.epuwhwecsqlyajyttdnxgqhykqd_yv;
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
                return R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz;
            case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn:
                return R.id.zvkqkzdwawoqagqcmwkzvrqpo_gyzj;
            case R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_:
                return R.id.rmsahbybzcnpwgorjrohpdsdhddllo;
            // The mapping is applied once, not repeatedly: sf_srjipvzuvfvjfgeofsxcjxxsrmp goes to
            // iogouvi_coatfqloztszgxi_aaspez, while tzofyzdtihjer_ksitxkrfynsrrigs, below, stops
            // at sf_srjipvzuvfvjfgeofsxcjxxsrmp and uses that id's bindKey case.
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                return R.id.iogouvi_coatfqloztszgxi_aaspez;
            case R.id.tzofyzdtihjer_ksitxkrfynsrrigs:
                return R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp;
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                return R.id.ufhzruprjixtyovmyxfpjqdjyovoth;
            case R.id.ujgtuyukbrbfdakwbrdbetpwiqvqsd:
                return R.id.oatxqmmcozhgimkgjslqxjygnukiyc;
            // This id maps to itself and has no case in bindKey, so its buttons are bound by the
            // base class.
            case R.id.uqrlcgclqghzgjezzfz_ducszxdsmo:
                return R.id.uqrlcgclqghzgjezzfz_ducszxdsmo;
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:
                return R.id.vjqptkglbnpihfyeqpoyndgolhdyxo;
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                return R.id.vkughyg_zbutnomlp_xveijkfqngyf;
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                return R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd;
            // Sends this id to the resetState key, so its button clears the expression instead of
            // being emptied by resetButton.
            case R.id.wnyukq_govizjjlimyroidcwhwedhe:
                return R.id.bxfztdbdykxx_u_j_x_hzygn_lmmgn;
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
                return R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw;
            case R.id.xhmpyfhlcm_qolirotfkhbakshffn_:
                return R.id.iicrxrcjrysmexcopigulxznaetxuk;
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
                return R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf;
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
                return R.id.xtyutrytixfb_xyvxnyqmttsuqoatm;
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                return R.id.zzazvfehlwbxfbsfavgmdlfedxecov;
        }
        // Ids not listed pass through unchanged. They get a binding of their own if bindKey has a
        // case for them, and otherwise fall to the base class.
        return id;
    }
}
