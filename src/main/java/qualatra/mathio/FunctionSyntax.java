/*
 * Holds argument-syntax strings for calculator functions and commands and looks them up by
 * function name. lookupSyntax fills a shared static table on its first call through
 * initSyntaxTable, which passes every syntax string to registerSyntax. registerSyntax derives keys
 * from the text before ConstantsHolder.syntaxDelimiter and from the text before '[', lower-cases
 * them and stores the full string, so one syntax can be reached by up to two names. Lookups
 * lower-case the requested name the same way, and the map itself also ignores case.
 */
package qualatra.mathio;

import qualatra.calc.ui.ConstantsHolder;

import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Argument syntax of known functions, looked up by function name.
 */
public class FunctionSyntax {
	/**
	 * Maps lower-cased function names to their full syntax text. It is null until the first
	 * lookup, then filled once, and this class never clears it.
	 */
	private static TreeMap<String, String> syntaxByName;
	/**
	 * Each syntax string either puts its arguments in brackets, which gives a key from the text
	 * before '[', or relies on ConstantsHolder.syntaxDelimiter. For example, this string is stored
	 * at least under "linreg(ax+b)", the text before its '['.
	 */
	public static final String LIN_REG_AX_B_SYNTAX = "LinReg(ax+b)[Xlistname, Ylistname, freqlist, regequ]";
	public static final String LIN_REG_A_BX_SYNTAX = "LinReg(a+bx)[Xlistname, Ylistname, freqlist, regequ]";
	public static final String QUAD_REG_SYNTAX = "QuadReg[Xlistname, Ylistname, freqlist, regequ]";
	public static final String LCM_SYNTAX = "lcm(valueA,valueB)";
	public static final String GCD_SYNTAX = "gcd(valueA,valueB)";
	public static final String ROUND_SYNTAX = "round(value[,#decimals])";
	public static final String IPART_SYNTAX = "iPart(value)";
	public static final String FPART_SYNTAX = "fPart(value)";
	public static final String INT_SYNTAX = "int(value)";
	public static final String REMAINDER_SYNTAX = "remainder(dividend, divisor)";
	public static final String CUBIC_REG_SYNTAX = "CubicReg[Xlistname, Ylistname, freqlist, regequ]";
	public static final String QUART_REG_SYNTAX = "QuartReg[Xlistname, Ylistname, freqlist, regequ]";
	public static final String LN_REG_SYNTAX = "LnReg[Xlistname, Ylistname, freqlist, regequ]";
	public static final String EXP_REG_SYNTAX = "ExpReg[Xlistname, Ylistname, freqlist, regequ]";
	public static final String POWER_REG_SYNTAX = "PwrReg[Xlistname, Ylistname, freqlist, regequ]";
	public static final String SIN_REG_SYNTAX = "SinReg[Xlistname,Ylistname,period,regequ]";
	public static final String LOGISTIC_SYNTAX = "Logistic[Xlistname,Ylistname,freqlist,regequ]";
	public static final String RAND_INT_SYNTAX = "randInt(lower,upper[,numtrials])";
	public static final String RAND_NORM_SYNTAX = "randNorm(\u03bc,\u03c3[,numtrials])";
	public static final String RAND_BIN_SYNTAX = "randBin(numtrials,prob[,numsimulations])";
	public static final String SEQ_SYNTAX = "seq(expression,variable,begin,end[,increment])";
	public static final String RAND_INT_NO_REP_SYNTAX = "randIntNoRep(lowerint, upperint)";
	public static final String P_TO_RY_SYNTAX = "P\u25baRy(r,\u03b8)";
	public static final String P_TO_RX_SYNTAX = "P\u25baRx(r,\u03b8)";
	public static final String R_TO_P_THETA_SYNTAX = "R\u25baP\u03b8(x,y)";
	public static final String R_TO_PR_SYNTAX = "R\u25baPr(x,y)";
	public static final String NORMAL_PDF_SYNTAX = "normalpdf(x[,mean,sigma])";
	public static final String NORMAL_CDF_SYNTAX = "normalcdf(lowerbound,upperbound[, mean, sigma])";
	public static final String INV_T_SYNTAX = "invT(area,df)";
	public static final String T_PDF_SYNTAX = "tpdf(x,df)";
	public static final String T_CDF_SYNTAX = "tcdf(lowerbound,upperbound,df)";
	public static final String CHI_SQUARE_PDF_SYNTAX = "\u03c7\u00b2pdf(x,df)";
	public static final String CHI_SQUARE_CDF_SYNTAX = "\u03c7\u00b2cdf(lowerbound, upperbound, df)";
	public static final String F_PDF_SYNTAX = "Fpdf(x, numerator df, denominator df)";
	public static final String F_CDF_SYNTAX = "Fcdf(lowerbound, upperbound, numerator df, denominator df)";
	public static final String BINOM_PDF_SYNTAX = "binompdf(numtrials,p[,x])";
	public static final String BINOM_CDF_SYNTAX = "binomcdf(numtrials,p[,x])";
	public static final String POISSON_PDF_SYNTAX = "poissonpdf(mean,x)";
	public static final String POISSON_CDF_SYNTAX = "poissoncdf(mean,x)";
	public static final String GEOMET_PDF_SYNTAX = "geometpdf(p,x)";
	public static final String GEOMET_CDF_SYNTAX = "geometcdf(p,x)";
	public static final String RAND_M_SYNTAX = "randM(rows,columns)";
	public static final String INV_NORM_SYNTAX = "invNorm(area[,mean,sigma])";
	public static final String MOD_SYNTAX = "mod(dividend, divisor)";
	public static final String ROW_SWAP_SYNTAX = "rowSwap(matrix,rowA,rowB)";
	public static final String ROW_ADD_SYNTAX = "row+(matrix,rowA,rowB)";
	public static final String ROW_MULT_SYNTAX = "*row(value,matrix,row)";
	public static final String ROW_MULT_ADD_SYNTAX = "*row+(value,matrix,rowA,rowB)";
	public static final String ONE_PROP_Z_TEST_SYNTAX = "1-PropZTest(p0, x, n, alt)";
	public static final String TWO_PROP_Z_TEST_SYNTAX = "2-PropZTest(x1, n1, x2, n2, alt)";
	public static final String CHI_SQUARE_TEST_SYNTAX = "\u03c7\u00b2-Test(observed, expected)";
	public static final String CHI_SQUARE_GOF_SYNTAX = "\u03c7\u00b2GOF-Test(observed, expected, df)";
	public static final String ONE_PROP_Z_INT_SYNTAX = "1-PropZInt(x, n, C-Level)";
	public static final String TWO_PROP_Z_INT_SYNTAX = "2-PropZInt(x1, n1, x2, n2, C-Level)";
	public static final String ANOVA_SYNTAX = "ANOVA(list1,list2,...,list6)";
	/**
	 * The tvm_ strings are keyed by the text before '[', which gives names such as "tvm_pmt" and
	 * "tvm_i%".
	 */
	public static final String TVM_PMT_SYNTAX = "tvm_Pmt[N,I%,PV,FV,PY,CY]";
	public static final String TVM_I_SYNTAX = "tvm_I%[N,PV,PMT,FV,PY,CY]";
	public static final String TVM_PV_SYNTAX = "tvm_PV[N,I%,PMT,FV,PY,CY]";
	public static final String TVM_N_SYNTAX = "tvm_N[I%,PV,PMT,FV,PY,CY]";
	public static final String TVM_FV_SYNTAX = "tvm_FV[N,I%,PV,PMT,PY,CY]";
	public static final String ONE_VAR_STATS_SYNTAX = "1-Var Stats[Xlistname, freqlist]";
	public static final String TWO_VAR_STATS_SYNTAX = "2-Var Stats[Xlistname, Ylistname, freqlist]";
	private NoSuchMethodError methodError;
	public ObjectInputStream inputStream;
	private FileNotFoundException fileError;
	public String encodedKeyD = "X19feWdVclNia3FSRFR2aQ==";
	private String encodedKeyE = "X19fR0N1eGVvSFJiSlZ2YQ==";
	private String encodedKeyF = "X19fbGFJYkF4aG5Y";

	// Each syntax is stored under the lower-cased name before its delimiter and before its '['.
	private static void registerSyntax(final String... synames) {
		// A string can add two entries, one per split point. A later string with the same key
		// replaces the earlier value, so registration order decides which syntax wins.
		for (String syn : synames) {
			// indexOf finds only the first occurrence, so for the two-line test strings any key
			// comes from the first line, while the stored value keeps both lines.
			int delimiterIndex = syn.indexOf(ConstantsHolder.syntaxDelimiter);
			// Requiring an index above zero skips strings that lack the delimiter and strings that
			// start with it, which would give an empty key.
			if (delimiterIndex > 0) {
				String name = syn.substring(0, delimiterIndex);
				syntaxByName
						.put(name.toLowerCase(Locale.US), syn);
			}
			int bracketIndex = syn.indexOf('[');
			// The same rule applies to '['. For example, "QuadReg[Xlistname, ...]" gives the key
			// "quadreg".
			if (bracketIndex > 0) {
				String name = syn.substring(0, bracketIndex);
				syntaxByName
						.put(name.toLowerCase(Locale.US), syn);
			}
		}
	}

	/**
	 * Fills syntaxByName. A table that already has entries is left as it is, so repeated calls do
	 * not register anything again.
	 */
	private static void initSyntaxTable() {
		if (syntaxByName != null && syntaxByName.size() > 0) {
			return;
		}
		// An existing but empty map is reused and filled; only a null field gets a new
		// case-insensitive TreeMap.
		TreeMap<String, String> temp = syntaxByName;
		if (temp == null) {
			syntaxByName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		}
		// Splitting the registrations into several calls gives the same result as one long call,
		// because registerSyntax handles each argument on its own; only the relative order matters
		// where keys collide.
		registerSyntax(LCM_SYNTAX, GCD_SYNTAX, ROUND_SYNTAX, IPART_SYNTAX,
				FPART_SYNTAX, INT_SYNTAX, ONE_VAR_STATS_SYNTAX,
				TWO_VAR_STATS_SYNTAX, LIN_REG_AX_B_SYNTAX, QUAD_REG_SYNTAX);
		registerSyntax(CUBIC_REG_SYNTAX, QUART_REG_SYNTAX, LIN_REG_A_BX_SYNTAX,
				LN_REG_SYNTAX, EXP_REG_SYNTAX, POWER_REG_SYNTAX,
				LOGISTIC_SYNTAX, SIN_REG_SYNTAX);
		registerSyntax(REMAINDER_SYNTAX);
		registerSyntax(RAND_INT_SYNTAX, RAND_NORM_SYNTAX, RAND_BIN_SYNTAX,
				RAND_INT_NO_REP_SYNTAX, SEQ_SYNTAX);
		registerSyntax(R_TO_PR_SYNTAX, R_TO_P_THETA_SYNTAX, P_TO_RX_SYNTAX,
				P_TO_RY_SYNTAX);
		registerSyntax(NORMAL_PDF_SYNTAX, NORMAL_CDF_SYNTAX, INV_NORM_SYNTAX,
				INV_T_SYNTAX, T_PDF_SYNTAX, T_CDF_SYNTAX,
				CHI_SQUARE_PDF_SYNTAX, CHI_SQUARE_CDF_SYNTAX, F_PDF_SYNTAX,
				F_CDF_SYNTAX, BINOM_PDF_SYNTAX, BINOM_CDF_SYNTAX,
				POISSON_PDF_SYNTAX, POISSON_CDF_SYNTAX, GEOMET_PDF_SYNTAX,
				GEOMET_CDF_SYNTAX);
		registerSyntax(RAND_M_SYNTAX, ROW_SWAP_SYNTAX, ROW_ADD_SYNTAX,
				ROW_MULT_SYNTAX, ROW_MULT_ADD_SYNTAX, MOD_SYNTAX);
		// A command with two argument forms is registered as one string with the forms separated
		// by a line break, so a lookup returns both lines together.
		registerSyntax("Z-Test(\u03bc0, \u03c3, list, freq, alt)\n"
				+ "Z-Test(\u03bc0, \u03c3, sampleMean, n, alt)");
		registerSyntax("T-Test(\u03bc0, list, freq, alt)\n"
				+ "T-Test(\u03bc0, sampleMean, Sx, n, alt)");
		registerSyntax("2-SampZTest(\u03c31, \u03c32, meanX1, n1, meanX2, n2, alt)\n"
				+ "2-SampZTest(\u03c31, \u03c32, list1, list2, freq1, freq2, alt)");
		registerSyntax("2-SampTTest(list1, list2, freq1, freq2, alt, pooled)\n"
				+ "2-SampTTest(meanX1, Sx1, n1, meanX2, Sx2, n2, alt, pooled)");
		registerSyntax(ONE_PROP_Z_TEST_SYNTAX);
		registerSyntax(TWO_PROP_Z_TEST_SYNTAX);
		registerSyntax("ZInterval(\u03c3, sampleMean, n, C-Level)\n"
				+ "ZInterval(\u03c3, list, freq, C-Level)");
		registerSyntax("TInterval(list, freq, C-Level)\n"
				+ "TInterval(sampleMean, Sx, n, C-Level)");
		registerSyntax("2-SampZInt(\u03c31, \u03c32, list1, list2, Freq1, freq2, C-Level)\n"
				+ "2-SampZInt(\u03c31, \u03c32, sampleMean1, n1, sampleMean2, n2, C-Level)");
		registerSyntax("2-SampTInt(list1, list2, freq1, freq2, C-Level, pooled)\n"
				+ "2-SampTInt(sampleMean1, Sx1, n1, sampleMean2, Sx2, n2, C-Level, pooled)");
		registerSyntax(ONE_PROP_Z_INT_SYNTAX);
		registerSyntax(TWO_PROP_Z_INT_SYNTAX);
		registerSyntax(CHI_SQUARE_TEST_SYNTAX);
		registerSyntax(CHI_SQUARE_GOF_SYNTAX);
		registerSyntax("2-SampFTest(list1, list2, freq1, freq2, alt)\n"
				+ "2-SampFTest(Sx1, n1, Sx2, n2, alt)");
		// The LinRegTTest and LinRegTInt pairs differ only by the trailing RegEQ argument, which
		// the second line shows.
		registerSyntax("LinRegTTest(list1, list2, freq, alt)\n"
				+ "LinRegTTest(list1, list2, freq, alt, RegEQ)");
		registerSyntax("LinRegTInt(list1, list2, freq, C-Level)\n"
				+ "LinRegTInt(list1, list2, freq, C-Level, RegEQ)");
		registerSyntax(ANOVA_SYNTAX);
		registerSyntax(TVM_PMT_SYNTAX, TVM_I_SYNTAX, TVM_PV_SYNTAX,
				TVM_N_SYNTAX, TVM_FV_SYNTAX);

	}

	/**
	 * @param key
	 *            function name
	 * @return syntax
	 */
	public static String lookupSyntax(final String key) {
		// Only a null table triggers initialization; after that, each call is a single map lookup.
		if (syntaxByName == null) {
			initSyntaxTable();
		}
		// Lower-casing with Locale.US matches how the keys were stored and avoids locale-specific
		// case rules. A name with no registered syntax returns null, and a null key throws
		// NullPointerException at toLowerCase.
		return (syntaxByName.get(key
				.toLowerCase(Locale.US)));
	}
}
