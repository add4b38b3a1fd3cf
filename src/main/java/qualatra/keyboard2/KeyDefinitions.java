/*
 * Maps keyboard key view IDs to ButtonLabel objects. Each label has a main entry and up to two
 * further entries, given as literal text, string resource IDs, drawables or formula cells. Some
 * labels depend on values read through CalculatorSettings on each getLabel call: the
 * multiplication and division symbols, and the FractionKeyPosition setting. Formula labels are
 * assembled from cells with ExpressionUtils, ExpressionBuilder, TokenFactory and OperatorFactory.
 */
package qualatra.keyboard2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.graphics.drawable.Drawable;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.Constants;
import androidx.core.content.ContextCompat;
import qualatra.expression2.ExpressionBuilder;
import qualatra.expression2.ExpressionUtils;
import qualatra.keypad.FractionKeyPosition;
import qualatra.label.ButtonLabel;
import qualatra.keypad.KeyProvider;
import qualatra.calc.value.base.MathNode;
import qualatra.operator2.OperatorFactory;
import qualatra.prefs.PrefDefaults;
import qualatra.settings3.CalculatorSettings;
import qualatra.settings3.CalculatorView;
import qualatra.token.TokenFactory;

/**
 * Supplies the labels of the keyboard keys.
 */
class KeyDefinitions implements KeyProvider {

	/**
	 * Text placed in a label position when the FractionKeyPosition setting matches that key, as in
	 * the cases for the 3 and xtθn keys.
	 */
	private static final String SYMBOL_NOT_AVAILABLE = "n/d";

	private final Context context;
	/**
	 * Created from the same context as this object. getLabel queries it each time a label depends
	 * on settings, rather than caching the result here.
	 */
	private final CalculatorSettings stateSource;


	public KeyDefinitions(Context context) {
		this.context = context;
		this.stateSource = new CalculatorSettings(context);
	}

	/**
	 * Resolves a drawable resource through ContextCompat with the stored context. It is used for
	 * the icon keys, each of which is then passed through withScale(1.5f).
	 */
	private Drawable loadDrawable(final int drawableId) {
		return ContextCompat.getDrawable(context, drawableId);
	}


	@Override
	public ButtonLabel getLabel(final int id) {
		// Each case builds a new ButtonLabel on every call, so drawables and settings-based text
		// are looked up again each time.
		switch (id) {

			case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
				return new ButtonLabel("CLEAR");
			case R.id.wnyukq_govizjjlimyroidcwhwedhe:
				return new ButtonLabel(R.string.keyboard_action_alpha, "A-LOCK");
			case R.id.jjvuhticquznwyusopunmolwsdksyf:
				return new ButtonLabel("2ND");
			case R.id.ieuulxugbhkndyqunvyaqavebkxlxi:
				return new ButtonLabel("ZOOM", "FORMAT", "MTRX");

			case R.id.xhmpyfhlcm_qolirotfkhbakshffn_:
				return new ButtonLabel(R.string.keyboard_function_cos, R.string.keyboard_function_arccos, "f");
			case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
				return new ButtonLabel("^", R.string.keyboard_constant_pi, "h");
			case R.id.oorxdknjmjofmlxemepowmgxtgqhei:
				// Icon keys carry only a drawable and no further label entries.
				return new ButtonLabel(loadDrawable(R.drawable.jvcwcdpld_xznxprhzvbhzfseagyucxmnvigyosswxhqkpohoetbt)).withScale(1.5f);
			case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
				return new ButtonLabel(loadDrawable(R.drawable.fqrifqdyriqsrusflggzgcgmylbal_pivncncusgsh_lfvorcnnxz)).withScale(1.5f);

			case R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq:
				return new ButtonLabel(R.string.keyboard_function_sin, R.string.keyboard_function_arcsin, "e");
			case R.id.lphjvjkdmznyygjeqelbauspiehgqk:
				return new ButtonLabel(R.string.keyboard_function_tan, R.string.keyboard_function_arctan, "g");
			case R.id.mnoidlphkhftnladydzdbrvfwglul_:
				return new ButtonLabel("APPS", "Angle", "b");
			case R.id.lhpttbly_ny_mnkkldhhzihiuxnoeq:
				return new ButtonLabel("MATH", "Test", "a");
			case R.id.qglwypxpyd_qmxtsshrpmfceiujcxi:
				return new ButtonLabel("Y=", "STATPLOT", "F1");
			case R.id.wffeffghfbhoowzjkmdoroxkfffela:
				return new ButtonLabel("WINDOW", "TBLSET", "FUNC");
			case R.id.yncxrjdqnocawlurwjylovzynhwqnw:
				return new ButtonLabel("GRAPH", "TABLE", "CONST");

			case R.id.ztoeycytljnapfpaarawmexowmrwkm:
				return new ButtonLabel("FUNC", "CALC", "YVAR");
			case R.id.kbdsdbiuygkcnxbomzxorwvisfnedm:
				return new ButtonLabel("MODE", "Quit");
			case R.id.okceipeplubjdkgknilsxyqzzyuprp:
				return new ButtonLabel("VARS", "Distr");
			case R.id.lcjphehsipoeikcxcyhliualuaolsn:
				// The main label (the multiplication sign) comes from the settings rather than a fixed resource.
				return new ButtonLabel(stateSource.getMultiplicationSymbol(), R.string.keyboard_open_bracket, "r");
			case R.id.gutjwvwaqjwxxyamlodaplnsjikkqv:
				return new ButtonLabel(R.string.keyboard_close_parentheses, R.string.keyboard_close_list, "l");
			case R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw:
				return new ButtonLabel(R.string.keyboard_open_parentheses, "{", "k");
			case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
				// The main label (the division sign) comes from the settings rather than a fixed resource.
				return new ButtonLabel(stateSource.getDivisionSign(), R.string.keyboard_constant_e, "m");

			case R.id.m_bnbofvsqwlyjjcooocndtmlcsflt: {
				// 10^
				final Cell prefix = ExpressionUtils.concat(new Cell(new MathNode[]{TokenFactory.digit1(), TokenFactory.digit0()}) ,superscript(placeholder()));
				// The log10 string resource is the main label and the built formula cell is the
				// second entry. The ln key below uses the same layout.
				return new ButtonLabel(R.string.keyboard_function_log10, prefix, "n");
			}
			case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn: {
				// e^
				final Cell prefix = ExpressionUtils.concat(Constants.euler(), superscript(placeholder()));
				return new ButtonLabel(R.string.keyboard_function_ln, prefix, "s");
			}
			case R.id.dkdethtdrqlvsrmegrythtgxsntubm:
				// Passes null as the third entry; several other keys below do the same.
				return new ButtonLabel("STAT", "List", null);

			case R.id.rnmaxiyhzkwsljwdnzdahhknllxzn_: {
				Cell base = placeholder();
				// The exponent cell holds a minus operator followed by the digit 1. It goes
				// through buildOptionalWrapped with a null first argument and is appended after a
				// placeholder base to form the main label.
				Cell exponent = ExpressionBuilder.buildOptionalWrapped(null,
						new Cell(new MathNode[]{OperatorFactory.subtractOperator(), TokenFactory.digit1()}));
				return new ButtonLabel(ExpressionUtils.concat(base, exponent), "Matrix", "d");
			}
			case R.id.znbxxzdwtrcrqwbzlpdkkhqnsspsus:
				return new ButtonLabel("PRGM", "CONV", "c");
			case R.id.fkpy_coiulwnxhdurteyuamqf_kddw:
				// All three entries of this key come from string resources.
				return new ButtonLabel(R.string.keyboard_decimal_separator, R.string.keyboard_constant_imaginary,
						R.string.keyboard_expression_separator);

			case R.id.gbkveueczcbdqhkypkehuuzisietsv:
				// reserveInput receives a key name and a default arrow resource ID, and its result
				// is the only label. The up-arrow key below works the same way.
				return new ButtonLabel(PrefDefaults.reserveInput("key_down", R.string.keyboard_down_arrow)).withScale(1.5f);

			case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
				return new ButtonLabel(PrefDefaults.reserveInput("key_up", R.string.keyboard_up_arrow)).withScale(1.5f);
			case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
				return new ButtonLabel(R.string.keyboard_operator_minus, R.string.keyboard_close_bracket, "w");


			case R.id.yajhyxgzvenavlpcjjuzmqgxkthohi:
				return new ButtonLabel(R.string.keyboard_action_ti84_store, R.string.keyboard_action_recall, "x");
			case R.id.kmdiuczmhwrijlo_hpyekjmmtvliac:
				return new ButtonLabel(R.string.keyboard_operator_negative, R.string.keyboard_var_ans, "%");
			case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
				return new ButtonLabel(R.string.keyboard_operator_plus, "MEMORY", null);
			case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
				return new ButtonLabel(R.string.keyboard_action_enter, "Entry", R.string.keyboard_function_solve);
			case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
				return new ButtonLabel(loadDrawable(R.drawable.gzcya_vclmyrhimxnoeaufxicercs_svh_ndgwlaowqnxkuzmvond)).withScale(1.5f);


			case R.id.xtyutrytixfb_xyvxnyqmttsuqoatm:
				return new ButtonLabel(R.string.keyboard_digit_nine, "W", "q");
			case R.id.lvbhqoyioh_d__atgutzjhqhgnfesh:
				return new ButtonLabel(R.string.keyboard_digit_one, "L1", "y");
			case R.id.fmrycvplxfzkkklxwwnhajerwdwzwr:
				return new ButtonLabel(R.string.keyboard_digit_two, "L2", "z");

			case R.id.brpejgovqdvtebgwnqdxmunpcmsc_h: {
				// Example: with FractionKeyPosition.ALPHA_3 the third entry becomes "n/d". Any
				// other setting passes null there.
				String shiftMod = stateSource.getFractionKeyPosition() == FractionKeyPosition.ALPHA_3 ? SYMBOL_NOT_AVAILABLE : null;
				return new ButtonLabel("3", "L3", shiftMod);
			}
			case R.id.zzazvfehlwbxfbsfavgmdlfedxecov:
				return new ButtonLabel(R.string.keyboard_digit_four, "L4", "t");
			case R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn:
				return new ButtonLabel(R.string.keyboard_digit_five, "L5", "u");

			case R.id.dh_vfhtnyxxrtfzkbupsvjuicbzsjt: {
				// Both lines read the same setting. SHIFT_X puts "n/d" in the second entry,
				// ALPHA_X puts it in the third, and any other value passes null for both.
				String shiftMod = stateSource.getFractionKeyPosition() == FractionKeyPosition.SHIFT_X ? SYMBOL_NOT_AVAILABLE : null;
				String alphaMod = stateSource.getFractionKeyPosition() == FractionKeyPosition.ALPHA_X ? SYMBOL_NOT_AVAILABLE : null;
				return new ButtonLabel("xt\u03b8n", shiftMod, alphaMod);
			}
			case R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl:
				return new ButtonLabel(R.string.keyboard_digit_six, "L6", "v");
			case R.id.vjqptkglbnpihfyeqpoyndgolhdyxo:
				return new ButtonLabel(R.string.keyboard_digit_seven, "U", "o");


			case R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs:
				return new ButtonLabel(R.string.keyboard_digit_eight, "V", "p");

			case R.id.jpwioufkqcnkozoqtaxeyrsowfffpj:
				return new ButtonLabel(R.string.keyboard_term_separator, R.string.keyboard_ti84_exp, "j");
			case R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf:
				return new ButtonLabel(R.string.keyboard_digit_zero, "CATALOG", null);


			case R.id.booqtlirjaoasxreipqabhnvxqcxri: {
				// The main label is a placeholder with a superscript digit 2 appended via
				// Cell.concat. The second entry is another placeholder wrapped by
				// ExpressionBuilder.buildFlaggedGroup.
				Cell iFn = placeholder().concat(superscript(TokenFactory.digit2().toCell()));
				Cell mixedArg = ExpressionBuilder.buildFlaggedGroup(placeholder());
				return new ButtonLabel(iFn, mixedArg, "i");
			}
		}
		// An ID matching no case falls through the switch and yields null, so callers must handle
		// a missing label.
		return null;
	}
}
