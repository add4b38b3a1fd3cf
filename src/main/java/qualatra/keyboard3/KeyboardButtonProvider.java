/*
 * Supplies the label for each key of the base-n keyboard from the key's resource id. getLabel
 * first looks in PackageChecker.entries for an entry whose source is CalcMode.BASE_N and whose
 * index equals the id, and returns that entry's handler when one is set. Otherwise a switch builds
 * a new ButtonLabel from literal text, string resources resolved through the stored Context,
 * scaled drawables, or expression trees assembled from the private cell helpers. The settings
 * object supplies the multiplication and division symbols, so those keys follow the user's choice.
 */
package qualatra.keyboard3;

import qualatra.calc.value.base.BlockTokens;
import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.label.ButtonLabel;
import qualatra.keypad.KeyProvider;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.calc5.CalcMode;
import androidx.core.content.ContextCompat;
import qualatra.expression2.ExpressionBuilder;
import qualatra.expression2.ExpressionUtils;
import qualatra.launcher.PackageChecker;
import qualatra.settings3.CalculatorSettings;
import qualatra.token.TokenFactory;

/**
 * Package-private, so it is created only by code in this package and reached by others through the
 * KeyProvider interface.
 */
class KeyboardButtonProvider implements KeyProvider {
    /**
     * Resolves every string and drawable the labels show; it must stay valid for as long as labels
     * are requested.
     */
    private Context context;
    /**
     * Queried on every call for the current multiplication and division symbols rather than
     * caching them, so a settings change shows up on the next getLabel.
     */
    private final CalculatorSettings source;

    /**
     * The settings argument is stored as the source of operator symbols; the Context is kept as
     * given.
     */
    public KeyboardButtonProvider(Context context, CalculatorSettings mainButtonFactory) {

        this.context = context;
        source = mainButtonFactory;
    }

    @Override
    public ButtonLabel getLabel(int buttonAction) {
        // findFirst means that when several entries match the same id, only the earliest in the
        // list is considered.
        PackageChecker.ItemEntry first = PackageChecker.entries.stream()
                .filter(it -> matchesBaseAndId(buttonAction, it)).findFirst().orElse(null);
        // A matching entry without a handler does not stop the lookup: control falls through to
        // the built-in switch, exactly as if no entry matched.
        if (first != null && first.getHandler() != null) {
            return first.getHandler();
        }
        // Each case builds a new ButtonLabel, so callers get a distinct object per call. The
        // constructor overloads take a main label and, optionally, a secondary one and a third
        // value, which several cases pass as null.
        switch (buttonAction) {

            case R.id.yoeemtedvzoqhn_mtwdlqpiikpyxmb:// "RoL";
                return new ButtonLabel("RoL");
            case R.id.yzzyowual_un_kf_pyynfremusewfs:// "<<";
                return new ButtonLabel("<<", null, null);

            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:// "+";
                return new ButtonLabel("+", R.string.keyboard_function_ceiling);
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:// 9;
                return new ButtonLabel(R.string.keyboard_digit_nine);
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:// 0;
                return new ButtonLabel("0");
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:// lcm;
                // The main label is the multiplication symbol read from settings at call time,
                // paired with the literal "LCM".
                return new ButtonLabel(source.getMultiplicationSymbol(), "LCM");
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                return new ButtonLabel("la");
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:// 7;
                return new ButtonLabel(R.string.keyboard_digit_seven);
            case R.id.urhruur_tkrevfawgywzcrjjjctwlz:
                // Drawable keys use a 1.2 scale; the same factor is applied in every drawable case
                // of this switch.
                return new ButtonLabel(ContextCompat.getDrawable(context, R.drawable.n_zbagssp_wgjhrjpfqpxea_axtpkknox_m_pdiezquknuqusksdq)).withScale(1.2F);
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:// equals;
                return new ButtonLabel(R.string.keyboard_operator_equals);
            case R.id.uqrlcgclqghzgjezzfz_ducszxdsmo:// mode;
                return new ButtonLabel(R.string.keyboard_action_mode);
            case R.id.tjufjxfegzrftfzbkrlgxesli_ncqg:// a;
                // The secondary label is an expression: a new operand cell joined with wrap
                // applied to a cell holding the digit3 token.
                return new ButtonLabel(R.string.keyboard_digit_a, ExpressionUtils.concat(getCell(), wrap(new Cell(new MathNode[]{TokenFactory.digit3()}))));
            case R.id.xipyswbbldxewmmlmvpgncxhvaesoo:// dec;
                return new ButtonLabel(resolveString(R.string.keyboard_base_decimal));
            case R.id.tf_lijbtzsabnnldao_xtr_uawnrrm:// d;
                return new ButtonLabel(R.string.keyboard_digit_d);
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                // Both labels share the same outer shape; the main one wraps a second operand
                // cell, while the secondary one wraps a cell holding the digit2 token.
                return new ButtonLabel(ExpressionUtils.concat(getCell(), wrap(getOtherCell())), ExpressionUtils.concat(getCell(), wrap(new Cell(new MathNode[]{TokenFactory.digit2()}))));
            case R.id.rmsahbybzcnpwgorjrohpdsdhddllo:// xor;
                return new ButtonLabel(resolveString(R.string.keyboard_bit_operator_xor), resolveString(R.string.keyboard_bit_operator_xnor), null);
            case R.id.r_xbgvkkbtiiqbkkrgushhhcfzifl_:// c;
                // The secondary label is a unary-function expression built with a null first
                // argument around a new operand cell.
                return new ButtonLabel(R.string.keyboard_digit_c, ExpressionBuilder.buildUnaryFunction(null, getCell()), null);
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:// "ra";
                return new ButtonLabel("ra");
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
                return new ButtonLabel(ContextCompat.getDrawable(context, R.drawable.jvcwcdpld_xznxprhzvbhzfseagyucxmnvigyosswxhqkpohoetbt)).withScale(1.2F);
            case R.id.oatxqmmcozhgimkgjslqxjygnukiyc:// "RoR";
                return new ButtonLabel("RoR");
            case R.id.ohinro_ahvfkqangbceqchcrakgwde:// not;
                return new ButtonLabel(resolveString(R.string.keyboard_operator_bit_not));
            case R.id.mbmryqiwexfub_eqscybhtlp_jildb:// nand;
                return new ButtonLabel(resolveString(R.string.keyboard_bit_operator_and), resolveString(R.string.keyboard_bit_operator_nand), null);
            case R.id.msfazxegzaqmappynjhsqrbxrgua_x:// bin;
                return new ButtonLabel(resolveString(R.string.keyboard_base_binary));
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:// 1;
                // The 1 to 4 keys carry the word sizes 8bit, 16bit, 32bit and 64bit as secondary
                // labels.
                return new ButtonLabel("1", "8bit", null);
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:// gcd;
                return new ButtonLabel(source.getDivisionSign(), "GCD");
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:// clear;
                return new ButtonLabel(R.string.keyboard_action_clear);
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:// "ua";
                return new ButtonLabel("ua");
            case R.id.jjvuhticquznwyusopunmolwsdksyf:// shift;
                return new ButtonLabel(R.string.keyboard_action_shift);
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:// floor;
                return new ButtonLabel(resolveString(R.string.keyboard_operator_minus), R.string.keyboard_function_floor);
            case R.id.iogouvi_coatfqloztszgxi_aaspez:// hex;
                return new ButtonLabel(resolveString(R.string.keyboard_base_hex));
            case R.id.iicrxrcjrysmexcopigulxznaetxuk:// e;
                return new ButtonLabel(R.string.keyboard_digit_e);
            case R.id.icwmrnqgmdthapvzjdiqizzpiscsry:// f;
                return new ButtonLabel(R.string.keyboard_digit_f);
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:// mod;
                return new ButtonLabel(R.string.keyboard_digit_six, "mod");
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                // The second string is passed through unchanged as literal text, with backslashes
                // kept.
                return new ButtonLabel(context.getString(R.string.keyboard_close_parentheses), "\\huge \\bold ,", null);
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                return new ButtonLabel(context.getString(R.string.keyboard_open_parentheses), null, null);
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:// "da";
                return new ButtonLabel("da");
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                return new ButtonLabel("2", "16bit", null);
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:// decimal separator;
                return new ButtonLabel(resolveString(R.string.keyboard_decimal_separator));
            case R.id.epuwhwecsqlyajyttdnxgqhykqd_yv:// ">>";
                return new ButtonLabel(">>", ">>>", null);
            case R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc:
                // Both labels are expression trees: a flagged group around an operand cell, and a
                // limit expression whose first cell holds the digit3 token.
                return new ButtonLabel(ExpressionBuilder.buildFlaggedGroup(getCell()), ExpressionBuilder.buildLimitExpression(new Cell(new MathNode[]{TokenFactory.digit3()}), getCell()));
            case R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt:// ans;
                return new ButtonLabel(R.string.keyboard_var_ans);
            case R.id.doppidtxsqkvxhtraucsabrujsxdkx:// "nor";
                return new ButtonLabel(resolveString(R.string.keyboard_bit_operator_or), resolveString(R.string.keyboard_bit_operator_nor), null);
            case R.id.cyzzbu_toqpttrzopcvlgn_tuetqmb:// randInt;
                return new ButtonLabel("RandInt");
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:// 8;
                return new ButtonLabel(R.string.keyboard_digit_eight);
            case R.id.bxfztdbdykxx_u_j_x_hzygn_lmmgn:
                return new ButtonLabel(ContextCompat.getDrawable(context, R.drawable.xufydigplp_rclt_heehsymuuef_aaakmtfc_ntpclcwyfvdrfrb_)).withScale(1.2F);
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:// 5;
                return new ButtonLabel(R.string.keyboard_digit_five);
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                return new ButtonLabel("3", "32bit", null);
            case R.id.yrdomfzk_abewezlmnaoolsrtngsdf:// b;
                // The limit expression here takes two operand cells, unlike the earlier case that
                // fixes its first cell to digit3.
                return new ButtonLabel(R.string.keyboard_digit_b, ExpressionBuilder.buildLimitExpression(getCell(), getOtherCell()));

            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:

                return new ButtonLabel(R.string.keyboard_digit_four, "64bit", null);

            case R.id.zvkqkzdwawoqagqcmwkzvrqpo_gyzj:// oct;
                // context.getString gives the same result as resolveString used by the other base
                // keys.
                return new ButtonLabel(context.getString(R.string.keyboard_base_oct));
            default:
                // Unknown ids get a label of three empty strings rather than null, so callers can
                // always render the result.
                return new ButtonLabel("", "", "");
        }
    }

    /**
     * Resolves whatever string resource id is passed, whatever the parameter name says, through
     * the stored Context.
     */
    private String resolveString(int keyboard_base_binary) {
        return context.getString(keyboard_base_binary);
    }

    private static boolean matchesBaseAndId(int buttonAction, PackageChecker.ItemEntry it) {
        // Both the mode and the index must match; getIndex() is unboxed with intValue(), so an
        // entry with a null index would throw NullPointerException during the lookup in getLabel.
        return it.getSource() == CalcMode.BASE_N && it.getIndex().intValue() == buttonAction;
    }

    /** A placeholder for the operand a template label shows. */
    private static Cell getCell() {
        // Each call runs Cell.fromValue on a hollow block token, giving the operand slot used
        // inside the composed labels.
        return Cell.fromValue(BlockTokens.hollowBlock());
    }

    /** The placeholder of a template's second operand. */
    private static Cell getOtherCell() {
        // Built by the same call as getCell, so the two helpers produce equivalent cells and
        // differ only in which operand they mark at call sites.
        return Cell.fromValue(BlockTokens.hollowBlock());
    }

    /** The exponent part (power operator and superscript) of a power template. */
    private static Cell wrap(Cell exponent) {
        // Passes null as the first argument and the given cell as the second to
        // buildOptionalWrapped.
        return ExpressionBuilder.buildOptionalWrapped(null, exponent);
    }
}
