/*
 * Maps each key's view id to the ButtonLabel shown on it for one calculator keypad layout.
 * getLabel switches on the id, builds a new label on every call and returns null for ids it does
 * not list. Labels come from string or drawable resources, from plain strings, or from math cells
 * built out of ExpressionBuilder templates and the placeholder and superscript helpers inherited
 * through KeyProvider. The constructor resolves a Context and the CalculatorSettings read from it.
 * The settings supply the multiplication and division symbols at lookup time, and the Context is
 * used to load one drawable.
 */
package qualatra.keypad5;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import qualatra.label.ButtonLabel;
import qualatra.keypad.KeyProvider;
import qualatra.prefs.PrefDefaults;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Constants;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.expression2.ExpressionBuilder;
import qualatra.keyboard.CalcHost;
import androidx.core.content.ContextCompat;
import qualatra.operator2.OperatorFactory;
import qualatra.settings3.CalculatorSettings;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;

import zenvalor.brigde.ContextProvider;

/**
 * Primary layout of TI36 like.
 */
public class PrimaryKeyLayout implements KeyProvider {

    /**
     * Context used for the drawable lookup in getLabel; it comes from the host when the host has
     * one, otherwise from ContextProvider.
     */
    public final Context context;
    /**
     * Settings built once from the resolved context and then queried on every getLabel call for
     * the operator symbols, instead of copying the symbols into this class.
     */
    public final CalculatorSettings store;

    public PrimaryKeyLayout(final CalcHost host) {
        // The host's Context is used when it is non-null, otherwise ContextProvider's. The choice
        // has to be made before the next line, which builds the settings from it.
        this.context = host.getContext() != null ? host.getContext() : ContextProvider.getContext();
        store = CalculatorSettings.from(context);
    }

    /**
     * Returns the label for a key view id, or null for any id not matched below, so callers must
     * handle null. Each call constructs a new ButtonLabel, and formula keys also build new Cell
     * trees.
     */
    @Override
    public ButtonLabel getLabel(int id) {

        switch (id) {
            case R.id.ibipysepucqxoexqvgptgrppfxyykl:
                // Main label is a times-operator cell extended with the number 10 and an
                // optionally wrapped placeholder, built with a null first argument. Second label
                // is the two-placeholder conditional template, then a literal ◄► token, then the
                // three-placeholder function template with its flag false.
                return new ButtonLabel(
                        OperatorFactory.timesOperator().toCell().plus(new NumberToken(10)).concat(ExpressionBuilder.buildOptionalWrapped(null, placeholder())),
                        ExpressionBuilder.buildConditional(placeholder(), secondPlaceholder()).plus(new StringToken("\u25C4\u25BA")).concat(ExpressionBuilder.buildTripleArgFunctionFlagged(placeholder(), secondPlaceholder(), thirdPlaceholder(), false))
                );
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                return new ButtonLabel(R.string.keyboard_operator_plus, R.string.keyboard_constant_imaginary);
            case R.id.kmdiuczmhwrijlo_hpyekjmmtvliac:
                // Resource ids and plain strings can be mixed in one label pair; the second label
                // here is literal text, not a resource.
                return new ButtonLabel(R.string.keyboard_operator_negative, "ans");
            case R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_:
            {
                // Main label is a placeholder followed by a superscript cell holding the subtract
                // operator and the digit 1, giving a superscripted minus one.
                return new ButtonLabel(
                        placeholder().concat(superscript(new Cell(new MathNode[]{OperatorFactory.subtractOperator(), TokenFactory.digit1()}))), "math");
            }
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                return new ButtonLabel(R.string.keyboard_operator_minus, "complex");
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:
                return new ButtonLabel(R.string.keyboard_digit_seven, "matrix");
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
                return new ButtonLabel(R.string.keyboard_digit_nine, "table");
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
            {
                // Wraps the digit 2 with buildOptionalWrapped (null first argument) and appends it
                // to a placeholder for the main label. The second label is buildFlaggedGroup
                // around a single placeholder.
                Cell bc = ExpressionBuilder.buildOptionalWrapped(null, new Cell(new MathNode[]{TokenFactory.digit2()}));
                return new ButtonLabel(placeholder().concat(bc), ExpressionBuilder.buildFlaggedGroup(placeholder()));
            }
            case R.id.yajhyxgzvenavlpcjjuzmqgxkthohi:
                return new ButtonLabel(R.string.keyboard_action_ti36_store, "recall");
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
                return new ButtonLabel(R.string.keyboard_digit_one, "n_∫dx");
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                return new ButtonLabel(R.string.keyboard_digit_two, "n_d/dx");
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                // Icon keys pass the drawable resource id straight to ButtonLabel and enlarge it
                // by 1.5. The arrow keys and the Drawable-object key below use the same scale.
                return new ButtonLabel(R.drawable.gzcya_vclmyrhimxnoeaufxicercs_svh_ndgwlaowqnxkuzmvond).withScale(1.5f);
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
                return new ButtonLabel(R.drawable.fqrifqdyriqsrusflggzgcgmylbal_pivncncusgsh_lfvorcnnxz).withScale(1.5f);
            case R.id.kbdsdbiuygkcnxbomzxorwvisfnedm:
                return new ButtonLabel("mode", "quit");
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                // Label text comes from PrefDefaults.reserveInput keyed by "key_up", with the
                // up-arrow string resource as its other argument. The down-arrow case mirrors this
                // with "key_down".
                return new ButtonLabel(PrefDefaults.reserveInput("key_up", R.string.keyboard_up_arrow)).withScale(1.5f);
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                // The empty second label keeps the two-label form while showing nothing in the
                // second slot.
                return new ButtonLabel("◄►", "");
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
                return new ButtonLabel(R.string.keyboard_digit_six, "sys-solv");
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
                return new ButtonLabel(R.string.keyboard_digit_five, "poly-solv");
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                return new ButtonLabel(R.string.keyboard_digit_three, "algebra");
            case R.id.x_nwiurbksozfarbdouawhln_jgdrc:
                return new ButtonLabel("table", "f◄►d");
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                return new ButtonLabel(R.string.keyboard_open_parentheses, "%");
            case R.id.tvhwqsxlfqtamzgfhfyrwtot_sxsri:
                return new ButtonLabel("prb", "angle");
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                return new ButtonLabel(R.string.keyboard_digit_four, "num-solv");
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                return new ButtonLabel(R.string.keyboard_close_parentheses, "►%");
            case R.id.lphjvjkdmznyygjeqelbauspiehgqk:
                return new ButtonLabel(R.string.keyboard_function_tan, R.string.keyboard_function_arctan);
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
                return new ButtonLabel(R.string.keyboard_digit_zero, "reset");
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
                // The Java escapes leave the text \huge \bold , as the second label; here it is
                // only a plain string.
                return new ButtonLabel(".", "\\huge \\bold ,");
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
                return new ButtonLabel(PrefDefaults.reserveInput("key_down", R.string.keyboard_down_arrow)).withScale(1.5f);
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                // Single-argument form: only a main label is given.
                return new ButtonLabel("clear");
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                return new ButtonLabel("enter", "op");
            case R.id.liaqj_quuhvybkdteiccyypibkkjju:
                return new ButtonLabel("data", "stat-reg");
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
                return new ButtonLabel(R.string.keyboard_digit_eight, "vector");
            case R.id.oelzktujjcnrraxfxyyvrlxlwogppx:
                return new ButtonLabel(R.string.keyboard_variable_xyztabcd, "clear-var");
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
            {
                // Unlike the other icon keys, this drawable is loaded here through ContextCompat
                // with the resolved context and passed to ButtonLabel as a Drawable object.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.jvcwcdpld_xznxprhzvbhzfseagyucxmnvigyosswxhqkpohoetbt);
                return new ButtonLabel(drawable).withScale(1.5f);
            }
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
                return new ButtonLabel("2nd");
            case R.id.xhmpyfhlcm_qolirotfkhbakshffn_:
                return new ButtonLabel(
                        R.string.keyboard_function_cos,
                        R.string.keyboard_function_arccos
                );
            case R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq:
                return new ButtonLabel(
                        R.string.keyboard_function_sin,
                        R.string.keyboard_function_arcsin
                );
            case R.id.rcymadvvcvg_w_hlrxsrczzwjusqyq:
                return new ButtonLabel(R.string.keyboard_constant_pi, "hyp");
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                // Main label is a placeholder with a superscripted second placeholder. The second
                // label is buildLimitExpression over two fresh placeholders.
                return new ButtonLabel(
                        placeholder().concat(superscript(secondPlaceholder())),
                        ExpressionBuilder.buildLimitExpression(placeholder(), secondPlaceholder()));

            case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn:
                // Second label is Euler's constant turned into a cell, with a superscripted
                // placeholder appended.
                return new ButtonLabel(
                        "ln",
                        Constants.euler().toCell().concat(superscript(placeholder())));
            case R.id.waqtvmgvvjwtgamayhukfkuocuaidd:
                return new ButtonLabel(
                        "log",
                        new NumberToken(10).toCell().concat(ExpressionBuilder.buildOptionalWrapped(null, placeholder())));
            case R.id.tzofyzdtihjer_ksitxkrfynsrrigs:
                // Uses the same two templates as the second label of the first case, here split
                // over the main and second labels and without the ◄► token.
                return new ButtonLabel(
                        ExpressionBuilder.buildConditional(placeholder(), secondPlaceholder()),
                        ExpressionBuilder.buildTripleArgFunctionFlagged(placeholder(), secondPlaceholder(), thirdPlaceholder(), false));
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
            {
                // The symbol is read from settings on every call, so the label follows the
                // multiplication-symbol setting current at lookup; the second label is empty.
                String str = store.getMultiplicationSymbol();
                return new ButtonLabel(str, "");
            }
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
            {
                // The division sign is also read per call; this key carries the literal "set op"
                // as its second label.
                String str = store.getDivisionSign();
                return new ButtonLabel(str, "set op");
            }
            default:
                // Unlisted ids fall through to null rather than to an empty label.
                return null;
        }
    }
}
