/*
 * Maps each keypad button's resource id to a ButtonLabel that describes what the key shows: a main
 * face and, for most keys, a second value. Faces come in several forms: literal strings, string or
 * drawable resource ids, a loaded Drawable, or expression Cells. The Cells are assembled from
 * ExpressionBuilder, operator and token factories with blank placeholders. The constructor fixes
 * the Context and the CalculatorSettings that getLabel later uses for the drawable lookup and the
 * multiplication and division signs. getLabel builds a new label on every call and returns null
 * for any id it does not list.
 */
package qualatra.keypad5;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.calc.settings.Cell;
import androidx.core.content.ContextCompat;
import qualatra.expression2.ExpressionBuilder;
import qualatra.keyboard.CalcHost;
import qualatra.prefs.PrefDefaults;
import qualatra.label.ButtonLabel;
import qualatra.keypad.KeyProvider;
import qualatra.calc.value.base.StringToken;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.operator2.OperatorFactory;
import qualatra.settings3.CalculatorSettings;

import zenvalor.brigde.ContextProvider;

/**
 * Provider of the keypad button elements
 */
public class KeypadItemProvider implements KeyProvider {
    /**
     * The host's context when it has one, otherwise the global one from ContextProvider; needed to
     * load the drawable for one key.
     */
    public final Context context;
    /**
     * Supplies the multiplication and division signs; getLabel asks it each time it builds those
     * labels rather than storing the symbols here.
     */
    public final CalculatorSettings operatorSymbols;
    public String keyString = "X19fTFVQYXlrUnFvQw==";

    public KeypadItemProvider(CalcHost host) {
        // getContext() is called up to twice; a null answer from the host switches to
        // ContextProvider.getContext().
        this.context = host.getContext() != null ? host.getContext() : ContextProvider.getContext();
        this.operatorSymbols = CalculatorSettings.from(this.context);
    }

    /**
     * Keys with an empty second string get an explicit empty value, while keys built with one
     * argument, such as clear and 2nd, go through the single-argument ButtonLabel constructor.
     */
    @Override
    public ButtonLabel getLabel(int id) {
        switch (id) {
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                return _createItem("enter", "");
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                return _createItem("clear");
            case R.id.kmdiuczmhwrijlo_hpyekjmmtvliac:
                // An int resource id with a String picks the (int, CharSequence) overload, which
                // boxes the id with Integer.valueOf.
                return _createItem(R.string.keyboard_operator_negative, "ans");

            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                // The arrow label can be replaced through PrefDefaults. setScale returns the item,
                // so it can be chained here; 1.5f enlarges the glyph by half.
                return _createItem(PrefDefaults.reserveInput("key_up", R.string.keyboard_up_arrow)).withScale(1.5f);
            // Same replaceable arrow as the up key, looked up under the key_down preference name
            // and enlarged by the same factor.
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
                return _createItem(PrefDefaults.reserveInput("key_down", R.string.keyboard_down_arrow)).withScale(1.5f);
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                return _createItem("◄►", "");
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                return _createItem(R.string.keyboard_open_parentheses, "complex");
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                // Two int ids fit no int overload, so the (Object, Object) overload autoboxes
                // both.
                return _createItem(R.string.keyboard_close_parentheses, R.string.keyboard_constant_imaginary);
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
                return _createItem(R.string.keyboard_digit_one, "algebra");
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                return _createItem(R.string.keyboard_digit_two, "");
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                return _createItem(R.string.keyboard_digit_three, "");
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                return _createItem(R.string.keyboard_digit_four, "constants");
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
                return _createItem(R.string.keyboard_digit_five, "convert");
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
                return _createItem(R.string.keyboard_digit_six, "table");
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:
                return _createItem(R.string.keyboard_digit_seven, "num-solv");
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
                return _createItem(R.string.keyboard_digit_eight, "poly-solv");
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
                return _createItem(R.string.keyboard_digit_nine, "sys-solv");
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
                return _createItem(R.string.keyboard_digit_zero, "reset");
            case R.id.yajhyxgzvenavlpcjjuzmqgxkthohi:
                return _createItem(R.string.keyboard_action_ti36_store, "recall");
            case R.id.oelzktujjcnrraxfxyyvrlxlwogppx:
                return _createItem(R.string.keyboard_variable_xyztabcd, "clear-var");

            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
                // The Java escapes yield the text \huge \bold , so the decimal key's second value
                // is a markup string for a comma rather than a resource id.
                return _createItem(".", "\\huge \\bold ,");
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                return _createItem(R.string.keyboard_operator_plus, "");
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                return _createItem(R.string.keyboard_operator_minus, "");

            case R.id.rcymadvvcvg_w_hlrxsrczzwjusqyq:
                return _createItem(R.string.keyboard_constant_pi, "trig");

            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
                // The face follows whatever multiplication symbol the settings report when the
                // label is built; the division key below works the same way.
                return _createItem(operatorSymbols.getMultiplicationSymbol(), "");
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
                return _createItem(operatorSymbols.getDivisionSign(), "int÷");

            case R.id.ibipysepucqxoexqvgptgrppfxyykl:
                // The face is the multiply operator's cell, extended with the number 10 and then a
                // superscripted blank: the multiply sign, 10 and an empty exponent.
                return _createItem(OperatorFactory.multiplyOperator().toCell().plus(new NumberToken(10)).concat(superscript(placeholder())), "1/x");
            case R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc:
                // The derivative function wrapped around one blank argument.
                return _createItem(ExpressionBuilder.buildUnaryFunction(FunctionFactory.derivative(), placeholder()), "n_d/dx");
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
                // A blank followed by a superscript 2 built from TokenFactory.digit2().
                return _createItem(placeholder().concat(superscript(TokenFactory.digit2().toCell())), "n_∫dx");

            case R.id.tclrgukf_agdjebmjrjui_gffsqmos:
                return _createItem("%", "►%");

            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
                // Only this key loads its drawable through ContextCompat, so ButtonLabel receives
                // a Drawable object. The next two keys pass bare drawable resource ids through the
                // int overload, which boxes them as Integer.
                return _createItem(ContextCompat.getDrawable(context,
                        R.drawable.jvcwcdpld_xznxprhzvbhzfseagyucxmnvigyosswxhqkpohoetbt)).withScale(1.5f);
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
                return _createItem(R.drawable.fqrifqdyriqsrusflggzgcgmylbal_pivncncusgsh_lfvorcnnxz).withScale(1.5f);
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                return _createItem(R.drawable.gzcya_vclmyrhimxnoeaufxicercs_svh_ndgwlaowqnxkuzmvond).withScale(1.5f);
            case R.id.tzofyzdtihjer_ksitxkrfynsrrigs:
                // Two-blank fraction. A further call to placeholder() or secondPlaceholder() is used for
                // each blank the items need.
                return _createItem(ExpressionBuilder.buildConditional(placeholder(), secondPlaceholder()), "f◄►d");
            // The face and the second value are both Cells, so the (Object, Object) overload is
            // used.
            case R.id.tkqpgkxgqjbbhrrpuiagk_ovkjebas: {

                // Three blanks and the flag false go to
                // ExpressionBuilder.buildTripleArgFunctionFlagged through _inverseOf2Operands.
                Cell inverse = _inverseOf2Operands(placeholder(), secondPlaceholder(), thirdPlaceholder(), false);
                Cell coeffNum = ExpressionBuilder.buildConditional(placeholder(), secondPlaceholder());
                // The second value is the two-blank conditional, then a string token whose escapes
                // form the same ◄► pair as the ◄► key, then a second three-blank structure built
                // afresh instead of reusing inverse.
                Cell sub = coeffNum.plus(new StringToken("\u25C4\u25BA"))
                        .concat(_inverseOf2Operands(placeholder(), secondPlaceholder(), thirdPlaceholder(), false));
                return _createItem(inverse, sub);
            }
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                // The face is a blank raised to a second blank; the second value is a limit
                // expression over two new blanks.
                return _createItem(placeholder().concat(superscript(secondPlaceholder())), ExpressionBuilder.buildLimitExpression(placeholder(), secondPlaceholder()));

            case R.id.jjvuhticquznwyusopunmolwsdksyf:
                // A String alone resolves to the one-argument Object overload.
                return _createItem("2nd");
            case R.id.liaqj_quuhvybkdteiccyypibkkjju:
                return _createItem("data", "stat/reg");

            case R.id.tvhwqsxlfqtamzgfhfyrwtot_sxsri:
                return _createItem("prb", "log");

            case R.id.ncallbivxqvoebv_nvzgsmcpfqxeiv:
                return _createItem("op1", "set op1");
            case R.id.mokfqjfpjignmdbctqsbqnuvapcxrc:
                return _createItem("op2", "set op2");

            case R.id.kbdsdbiuygkcnxbomzxorwvisfnedm:
                return _createItem("mode", "quit");
            case R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq:
                return _createItem("math", "angle");

            case R.id.aswshiqr_o_ajqtaqnwclpakmspzdc:
                return _createItem("matrix", "vector");

        }

        // Reached for any id not listed above, so callers must be ready for null.
        return null;
    }

    /**
     * Chosen for an int id paired with a String or other CharSequence because it needs no boxing;
     * Integer.valueOf gives ButtonLabel the same boxed form that autoboxing gives the Object
     * overload.
     */
    private ButtonLabel _createItem(int id, CharSequence expr) {
        return new ButtonLabel(Integer.valueOf(id), expr);
    }

    /**
     * Takes every pair the int overload cannot: strings, Drawables, Cells, and two int ids after
     * autoboxing.
     */
    private ButtonLabel _createItem(Object id, Object expr) {
        return new ButtonLabel(id, expr);
    }

    /**
     * A single int resource id, boxed before it reaches ButtonLabel; the two drawable-id keys use
     * it before withScale.
     */
    private ButtonLabel _createItem(int id) {
        return new ButtonLabel(Integer.valueOf(id));
    }

    private ButtonLabel _createItem(Object id) {
        return new ButtonLabel(id);
    }

    /**
     * Forwards straight to ExpressionBuilder.buildTripleArgFunctionFlagged; both callers here pass
     * false for sep_var.
     */
    private Cell _inverseOf2Operands(Cell op1, Cell op2, Cell var, boolean sep_var) {
        return ExpressionBuilder.buildTripleArgFunctionFlagged(op1, op2, var, sep_var);
    }

}
