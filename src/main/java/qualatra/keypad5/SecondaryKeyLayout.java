/*
 * Supplies the labels for a second keypad layout, keyed by the same R.id values PrimaryKeyLayout
 * switches on. getLabel switches on the id, builds a new ButtonLabel per call and returns null for
 * anything unlisted. Many ids carry the same labels as in PrimaryKeyLayout, but several change
 * their second label. Some ids are handled by only one of the two classes, so the other returns
 * null for them. The constructor takes the host Context, or the ContextProvider fallback, and
 * builds CalculatorSettings from it; getLabel reads the operator symbols from those settings and
 * uses the Context for a drawable and a string lookup.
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
import qualatra.settings3.CalculatorSettings;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;

import zenvalor.brigde.ContextProvider;

/**
 * Secondary layout of TI36 like.
 */
public class SecondaryKeyLayout implements KeyProvider {

    /**
     * Context from the host when it has one, otherwise from ContextProvider; getLabel needs it for
     * ContextCompat and getString.
     */
    public final Context context;
    /**
     * Settings created in the constructor and consulted on each getLabel call for the
     * multiplication and division symbols.
     */
    public final CalculatorSettings store;

    public SecondaryKeyLayout(final CalcHost host) {
        // The host's Context is used when non-null, otherwise ContextProvider's. It is resolved
        // before the settings, which are built from it on the next line.
        this.context = host.getContext() != null ? host.getContext() : ContextProvider.getContext();
        store = CalculatorSettings.from(context);
    }

    /**
     * Returns a new label for a known key id, or null when the id is not listed below.
     */
    @Override
    public ButtonLabel getLabel(int id) {

        switch (id) {
            case R.id.ibipysepucqxoexqvgptgrppfxyykl:
                return new ButtonLabel("EE", "vector");
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                // Three-argument form with two empty strings, the only such use in either layout.
                return new ButtonLabel(R.string.keyboard_operator_plus, "", "");
            case R.id.kmdiuczmhwrijlo_hpyekjmmtvliac:
                return new ButtonLabel(R.string.keyboard_operator_negative, "answer");
            case R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq:
                return new ButtonLabel("math", "matrix");
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                return new ButtonLabel(R.string.keyboard_operator_minus, "algebra");
            case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo: {
                // The triple-argument template with its flag false, built the same way as in
                // PrimaryKeyLayout's first case, is held in a local and paired with the
                // digit-seven resource.
                Cell bc = ExpressionBuilder.buildTripleArgFunctionFlagged(placeholder(), secondPlaceholder(), thirdPlaceholder(), false)
                        ;
                return new ButtonLabel(R.string.keyboard_digit_seven, bc);
            }
            case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
                return new ButtonLabel(R.string.keyboard_digit_nine, "");
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
            {
                // Same construction as in PrimaryKeyLayout: the digit 2 in an optional wrapper
                // after a placeholder, and a flagged group of one placeholder.
                Cell bc = ExpressionBuilder.buildOptionalWrapped(null, new Cell(new MathNode[]{TokenFactory.digit2()}));
                return new ButtonLabel(placeholder().concat(bc), ExpressionBuilder.buildFlaggedGroup(placeholder()));
            }
            case R.id.yajhyxgzvenavlpcjjuzmqgxkthohi:
                return new ButtonLabel(R.string.keyboard_action_ti36_store, "recall");
            case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
                return new ButtonLabel(R.string.keyboard_digit_one, "");
            case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
                return new ButtonLabel(R.string.keyboard_digit_two, "");
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                // Icon keys hand the drawable resource id to ButtonLabel and scale it by 1.5, like
                // the arrow keys.
                return new ButtonLabel(R.drawable.gzcya_vclmyrhimxnoeaufxicercs_svh_ndgwlaowqnxkuzmvond).withScale(1.5f);
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
                return new ButtonLabel(R.drawable.fqrifqdyriqsrusflggzgcgmylbal_pivncncusgsh_lfvorcnnxz).withScale(1.5f);
            case R.id.kbdsdbiuygkcnxbomzxorwvisfnedm:
                return new ButtonLabel("mode", "quit");
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                // Up-arrow text comes from PrefDefaults.reserveInput with the "key_up" key and the
                // arrow string resource; the down-arrow case uses "key_down".
                return new ButtonLabel(PrefDefaults.reserveInput("key_up", R.string.keyboard_up_arrow)).withScale(1.5f);
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                return new ButtonLabel("◄►≈", "f◄►d");
            case R.id.qoozn_dhegljexiajpeht_jprwzlwa:
                // Main label joins two powers: Euler's constant with a superscripted placeholder,
                // a single space token, then the number 10 with its own superscripted placeholder.
                return new ButtonLabel(
                        Constants.euler().toCell().concat(superscript(placeholder()))
                                .plus(new StringToken(" "))
                                .plus(new NumberToken(10)).concat(superscript(placeholder())),
                        "n_∫dx");
            case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
                return new ButtonLabel(R.string.keyboard_digit_six, "");
            case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
                return new ButtonLabel(R.string.keyboard_digit_five, "");
            case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h:
                return new ButtonLabel(R.string.keyboard_digit_three, "");
            case R.id.x_nwiurbksozfarbdouawhln_jgdrc:
                return new ButtonLabel("table", "");
            case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
                return new ButtonLabel(R.string.keyboard_open_parentheses, "constants");
            case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
                return new ButtonLabel(R.string.keyboard_digit_four, "");
            case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
                return new ButtonLabel(R.string.keyboard_close_parentheses, "op");
            case R.id.lphjvjkdmznyygjeqelbauspiehgqk:
                return new ButtonLabel(R.string.keyboard_function_tan_atan, "sys-solv");
            case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
                return new ButtonLabel(R.string.keyboard_digit_zero, "reset");
            case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
                // The escapes yield the plain text \huge \bold , for the second label.
                return new ButtonLabel(".", "\\huge \\bold ,");
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
                return new ButtonLabel(PrefDefaults.reserveInput("key_down", R.string.keyboard_down_arrow)).withScale(1.5f);
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                return new ButtonLabel("clear");
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                return new ButtonLabel("enter", "=");
            case R.id.liaqj_quuhvybkdteiccyypibkkjju:
                return new ButtonLabel("data", "stat-reg");
            case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
                return new ButtonLabel(R.string.keyboard_digit_eight, "convert");
            case R.id.oelzktujjcnrraxfxyyvrlxlwogppx:
                return new ButtonLabel(R.string.keyboard_variable_xyztabcd, "clear-var");
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
            {
                // This drawable is fetched through ContextCompat with the resolved context and
                // passed to ButtonLabel as an object rather than as a resource id.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.jvcwcdpld_xznxprhzvbhzfseagyucxmnvigyosswxhqkpohoetbt);
                return new ButtonLabel(drawable).withScale(1.5f);
            }
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
                return new ButtonLabel("2nd", "");
            case R.id.xhmpyfhlcm_qolirotfkhbakshffn_:
                return new ButtonLabel(R.string.keyboard_function_cos_acos, "poly-solv");
            case R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq:
                return new ButtonLabel(R.string.keyboard_function_sin_asin, "num-solv");
            case R.id.rqekswrpdskyeshxkglt_erplmegrw:
                return new ButtonLabel(R.string.keyboard_constant_pi_e_i, "complex");
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                return new ButtonLabel(
                        placeholder().concat(superscript(secondPlaceholder())),
                        ExpressionBuilder.buildLimitExpression(placeholder(), secondPlaceholder()));
            case R.id.iaetjvsmolptjswschkezst_jpbioj:
                return new ButtonLabel(R.string.keyboard_factorial_npr_ncr, "randint");

            case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn:
                // Main label is the literal text "ln log" rather than a built formula.
                return new ButtonLabel("ln log", "n_d/dx");
            case R.id.tzofyzdtihjer_ksitxkrfynsrrigs:
                return new ButtonLabel(
                        ExpressionBuilder.buildConditional(placeholder(), secondPlaceholder()),
                        context.getString(R.string.keyboard_operator_one_fraction));
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
            {
                String str = store.getMultiplicationSymbol();
                // The multiplication symbol is read from settings on each call; in this layout the
                // key's second label is "set op".
                return new ButtonLabel(str, "set op");
            }
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
            {
                String str = store.getDivisionSign();
                // The division sign is read per call; the percent string resource, passed as an
                // id, is the second label.
                return new ButtonLabel(str, R.string.keyboard_operator_percent);
            }
            default:
                // Null for unlisted ids, including those that only PrimaryKeyLayout handles.
                return null;
        }
    }
}
