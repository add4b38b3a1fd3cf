/*
 * Supplies the label drawn on each calculator key, looked up by the key's view id. getLabel first
 * searches the shared static PackageChecker.entries list for an entry whose index equals the id
 * and uses that entry's handler label when it is non-null. Otherwise a switch builds a new
 * ButtonLabel from string resources, literal strings (some with TeX-style markup), HTML, a
 * drawable, or Cell expressions. A few cases read the host's current settings, presenter or
 * context, so a label reflects state at the moment of the call. Ids with no entry label and no
 * case give null.
 */
package qualatra.keyboard4;

import advanced.scientific.calculator.calc991.plus.R;

import android.graphics.drawable.Drawable;

import qualatra.keyboard.CalcHost;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.expression2.ExpressionBuilder;
import qualatra.expression2.ExpressionUtils;
import qualatra.calc.settings.Cell;
import qualatra.label.ButtonLabel;
import qualatra.keypad.KeyProvider;
import qualatra.text.HtmlUtils;
import qualatra.launcher.PackageChecker;
import androidx.core.content.ContextCompat;
import qualatra.token.TokenFactory;
import qualatra.operator2.OperatorFactory;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.calc.value.Constants;

import zenvalor.brigde.ContextProvider;

/**
 * Holds no label cache, so every getLabel call builds a new label object and settings changes show
 * up on the next lookup.
 */
public class KeyboardLabelProvider implements KeyProvider {
    private static final String TAG = "KeyboardLabelProvider";

    /**
     * The cases that read settings, presenter or context call this host directly, so it must be
     * non-null whenever those keys are looked up.
     */
    private CalcHost calculator;

    /**
     * Only stores the host; no label is built until getLabel is called.
     */
    public KeyboardLabelProvider(CalcHost calculator) {
        this.calculator = calculator;
    }

    /**
     * getIndex() returns an object that may be null, so the null test comes first; the == then
     * unboxes it and compares numerically, and a null index never matches.
     */
    private static boolean matchesId(int id, PackageChecker.ItemEntry e) {
        return e.getIndex() != null && e.getIndex() == id;
    }

    /**
     * First match wins: findFirst keeps list order, so a later entry with the same index is never
     * consulted.
     */
    @Override
    public ButtonLabel getLabel(int id) {
        // A registered entry with its own label for this key takes precedence
        PackageChecker.ItemEntry e = PackageChecker.entries.stream()
                .filter(c -> matchesId(id, c))
                .findFirst()
                .orElse(null);
        // A matching entry whose handler is null does not hide the key; control falls through to
        // the built-in switch.
        if (e != null) {
            ButtonLabel buttonLabel = e.getHandler();
            if (buttonLabel != null) return buttonLabel;
        }

        // Labels hold up to three slots, which the code's own comments call primary, secondary and
        // tertiary. Each slot takes either a string resource id, a literal string or a Cell, as
        // the mixed overloads below show.
        switch (id) {
            // Digits
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
                // Every digit key uses its digit resource as the primary label; the other slots
                // come from mode, menu or action resources.
                return new ButtonLabel(R.string.keyboard_digit_one, R.string.keyboard_mode_stat, null);
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                return new ButtonLabel(R.string.keyboard_digit_two, R.string.keyboard_mode_complex, null);
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                return new ButtonLabel(R.string.keyboard_digit_three, R.string.keyboard_menu_distr);
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                return new ButtonLabel(R.string.keyboard_digit_four, R.string.keyboard_mode_matrix, "");
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
                return new ButtonLabel(R.string.keyboard_digit_five, R.string.keyboard_mode_vector);
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
                // The secondary slot here is the literal "FUNC" rather than a resource id, placed
                // between two resource ids.
                return new ButtonLabel(R.string.keyboard_digit_six, "FUNC", R.string.keyboard_action_help);
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:
                return new ButtonLabel(R.string.keyboard_digit_seven, R.string.keyboard_action_constant);
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
                return new ButtonLabel(R.string.keyboard_digit_eight, R.string.keyboard_action_conv, "SI");
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
                return new ButtonLabel(R.string.keyboard_digit_nine, R.string.keyboard_function_limit, R.string.keyboard_constant_infinity);
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
                return new ButtonLabel(R.string.keyboard_digit_zero, R.string.keyboard_action_copy, R.string.keyboard_action_paste);
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
                return new ButtonLabel(R.string.keyboard_decimal_separator, R.string.keyboard_function_random_real, R.string.keyboard_function_random_int);

            case R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt:
                // Null is passed for the secondary slot, while the tertiary slot still receives a
                // resource.
                return new ButtonLabel(R.string.keyboard_var_ans, null, R.string.keyboard_variable_pre_ans);

            // Two different ids fall through to one shared label, and the same pattern is used for
            // the pair below.
            case R.id.dxaayvvffaf_ycmimecyqehgttexpo:
            case R.id.wnyukq_govizjjlimyroidcwhwedhe:
                return new ButtonLabel(R.string.keyboard_action_alpha);
            case R.id.fopivlxs_kezobxnfzibcipgynwopt:
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
                return new ButtonLabel(R.string.keyboard_action_shift);
            case R.id.uqrlcgclqghzgjezzfz_ducszxdsmo:
                return new ButtonLabel(R.string.keyboard_action_mode);
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
                // Loads the icon with the host's context when it has one and with
                // ContextProvider's context otherwise; withScale(1.2f) returns the label, so it
                // can be returned directly.
                Drawable draw = ContextCompat.getDrawable(calculator.getContext() != null ? calculator.getContext() : ContextProvider.getContext(), R.drawable.jvcwcdpld_xznxprhzvbhzfseagyucxmnvigyosswxhqkpohoetbt);
                return new ButtonLabel(draw).withScale(1.2f);
            case R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_:
                // The primary label is a placeholder followed by a superscript built from the
                // subtract operator and then digit 1. The secondary is a placeholder followed by
                // the factorial operator, and the tertiary is null.
                return new ButtonLabel(placeholder().concat(superscript(OperatorFactory.subtractOperator().toCell().append(TokenFactory.digit1()))), placeholder().append(OperatorFactory.factorialOperator()), null);
            case R.id.xhmpyfhlcm_qolirotfkhbakshffn_:
                return new ButtonLabel(R.string.keyboard_function_cos, R.string.keyboard_function_arccos, R.string.keyboard_variable_e);
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                // In Java source "\\huge \\bold ," holds single backslashes, so the label text is
                // the TeX-style command sequence itself.
                return new ButtonLabel(R.string.keyboard_close_parentheses, "\\huge \\bold ,", R.string.keyboard_variable_x);
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                return new ButtonLabel(R.string.keyboard_operator_minus, R.string.keyboard_function_rec, R.string.keyboard_function_floor);
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                return new ButtonLabel(R.string.keyboard_open_parentheses, new Cell(new MathNode[]{OperatorFactory.percentOperator()}), R.string.keyboard_function_arccot);
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                return new ButtonLabel(R.string.keyboard_operator_plus, R.string.keyboard_function_pol, R.string.keyboard_function_ceiling);
            case R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc:
                // The secondary is a limit expression whose first cell is digit 3 and whose second
                // is a placeholder; the primary wraps a placeholder in a flagged group.
                return new ButtonLabel(ExpressionBuilder.buildFlaggedGroup(placeholder()), ExpressionBuilder.buildLimitExpression(TokenFactory.digit3().toCell(), placeholder()), R.string.keyboard_operator_mod);
            case R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq:
                return new ButtonLabel(R.string.keyboard_function_sin, R.string.keyboard_function_arcsin, R.string.keyboard_variable_d);
            case R.id.fqurzrmwhc_istmgjdgvakdfw_qeql:
                // Two plain words and one TeX-style string; the escaped backslashes become single
                // backslashes in the label text.
                return new ButtonLabel("CALC", "SOLVE", "\\Large \\bold{=}");
            case R.id.dhiezpnpmbsvve_hgsgfsjgxdu_leh:
                // Passes a two-argument function from FunctionFactory.logN() with two separate
                // placeholders and false for the flag; the other two slots are TeX-style sum and
                // product symbols.
                return new ButtonLabel(ExpressionBuilder.buildBinaryFunctionFlagged(FunctionFactory.logN(), placeholder(), secondPlaceholder(), false), "\\mathbf{\\sum}", "\\mathbf{\\prod}");
            case R.id.dzivyjbzhkkcblbhnqqtaqazefvquv:
                return new ButtonLabel(R.string.keyboard_dms, R.string.keyboard_function_prime_factor, R.string.keyboard_variable_b);
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
                // The primary label follows the division sign setting: it is the splash string
                // when that sign is "/", otherwise the divide string. The secondary and
                // tertiary labels are the same either way.
                if (calculator.getSettings().getDivisionSign().equals("/"))
                    return new ButtonLabel(R.string.keyboard_operator_splash, R.string.keyboard_operator_combination, R.string.keyboard_function_lcm);
                else
                    return new ButtonLabel(R.string.keyboard_operator_divide, R.string.keyboard_operator_combination, R.string.keyboard_function_lcm);
            case R.id.ujgtuyukbrbfdakwbrdbetpwiqvqsd:
                return new ButtonLabel(R.string.keyboard_function_eng, R.string.keyboard_constant_imaginary, R.string.keyboard_function_cot);
            case R.id.lphjvjkdmznyygjeqelbauspiehgqk:
                return new ButtonLabel(R.string.keyboard_function_tan, R.string.keyboard_function_arctan, R.string.keyboard_variable_f);
            case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn:
                // The secondary concatenates the euler constant with a superscripted placeholder;
                // the tertiary is the literal "t".
                return new ButtonLabel(R.string.keyboard_function_ln, ExpressionUtils.concat(Constants.euler(), superscript(placeholder())), "t");
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
                // The primary label is the multiplication symbol setting, so it changes whenever
                // that setting changes.
                return new ButtonLabel(calculator.getSettings().getMultiplicationSymbol(), R.string.keyboard_operator_permutation, R.string.keyboard_function_gcd);
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
                return new ButtonLabel("da");
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                // With || the presenter is checked for null before getExpression is called.
                // Example: an empty expression gives clear plus clear_all, while any typed
                // expression gives the clear label alone.
                if (calculator.getPresenter() == null || calculator.getPresenter().getExpression().isEmpty())
                    return new ButtonLabel(R.string.keyboard_action_clear, R.string.keyboard_action_clear_all, null);
                else
                    return new ButtonLabel(R.string.keyboard_action_clear);
            case R.id.ibipysepucqxoexqvgptgrppfxyykl:
                return new ButtonLabel(R.string.keyboard_exp, R.string.keyboard_constant_pi, R.string.keyboard_constant_e);
            case R.id.i_rvsqqpwwvslhfdmojnwcymejehor:
                return new ButtonLabel(R.string.keyboard_action_recall, R.string.keyboard_action_store, R.string.keyboard_action_clear_variable);
            case R.id.ilzihwnxbsatrecirrpvkywmfrooxr:
                return new ButtonLabel("∫dx", "d/dx", "\\Large \\textbf{:}");
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                return new ButtonLabel("ua");
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                return new ButtonLabel("la");
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
                return new ButtonLabel("ra");
            case R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi:
                return new ButtonLabel(R.string.keyboard_m_plus, R.string.keyboard_m_minus, R.string.keyboard_variable_m);
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                return new ButtonLabel(R.string.keyboard_operator_equals, R.string.keyboard_action_history);
            case R.id.m_bnbofvsqwlyjjcooocndtmlcsflt:
                // Both cells are built from explicit tokens: a "Log" string token, and digits 1
                // then 0 followed by a superscripted placeholder.
                return new ButtonLabel(new Cell(new MathNode[]{new StringToken("Log")}), ExpressionUtils.concat(new Cell(new MathNode[]{TokenFactory.digit1(), TokenFactory.digit0()}), superscript(placeholder())));
            case R.id.ffobbpknkzukkhlyen_jlwphnycsna:
                return new ButtonLabel(new Cell(new MathNode[]{new StringToken("hyp")}), ExpressionBuilder.buildUnaryFunction(null, placeholder()), R.string.keyboard_variable_c);
            case R.id.kmdiuczmhwrijlo_hpyekjmmtvliac:
                return new ButtonLabel(R.string.keyboard_operator_negative, R.string.keyboard_operator_polar, R.string.keyboard_variable_a);
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                // The secondary is three fresh pieces joined in order: a conditional on two
                // placeholders, the rule operator, then a three-argument flagged function with
                // flag false.
                return new ButtonLabel(R.string.keyboard_convert_decimal_fraction, ExpressionBuilder.buildConditional(placeholder(), secondPlaceholder()).append(OperatorFactory.ruleOperator()).concat(ExpressionBuilder.buildTripleArgFunctionFlagged(placeholder(), secondPlaceholder(), thirdPlaceholder(), false)), R.string.keyboard_variable_y);
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                // Only two slots are given: a placeholder raised to a second placeholder, and a
                // limit expression built from the same pair.
                return new ButtonLabel(placeholder().concat(superscript(secondPlaceholder())), ExpressionBuilder.buildLimitExpression(placeholder(), secondPlaceholder()));
            case R.id.tzofyzdtihjer_ksitxkrfynsrrigs:
                // Uses the same conditional and three-argument builders as above, but in separate
                // slots instead of joined, with the quotient resource as tertiary.
                return new ButtonLabel(ExpressionBuilder.buildConditional(placeholder(), secondPlaceholder()), ExpressionBuilder.buildTripleArgFunctionFlagged(placeholder(), secondPlaceholder(), thirdPlaceholder(), false), R.string.keyboard_operator_quotient);
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
                // Square and cube labels differ only in how the exponent cell is made, via
                // toCell() for digit 2 or an explicit Cell array for digit 3. The tertiary wraps
                // alternatePlaceholder() in a unary function with a null function argument.
                return new ButtonLabel(placeholder().concat(superscript(TokenFactory.digit2().toCell())), placeholder().concat(superscript(new Cell(new MathNode[]{TokenFactory.digit3()}))), ExpressionBuilder.buildUnaryFunction(null, alternatePlaceholder()));
            case R.id.awyzdimtdqqrgcbcvpevhjpbyvcnuf:
                // The italic markup is passed through HtmlUtils.fromHtml, so the label carries
                // styled text rather than a plain string; the next case does the same.
                return new ButtonLabel(HtmlUtils.fromHtml("<i>1st</i>"));
            case R.id.mksgtowcotdghxbqqpatobweezmupi:
                return new ButtonLabel(HtmlUtils.fromHtml("<i>2nd</i>"));
        }

        // Reached for any id that matched no case and had no entry label, so callers must handle a
        // null label.
        return null;
    }
}
