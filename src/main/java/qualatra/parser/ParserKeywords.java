/*
 * Keyword names under which parser commands register. MixFractionFunction, VariableFunction and
 * RepeatingPartFunction, for example, pass these names to their superclass constructor.
 */
package qualatra.parser;

public class ParserKeywords
{
	public static String implicitMulKey = "implicitmul";
	public static String quotientKey = "quotient";
	public static String mixFractionKey = "mixfraction";
	public static String moduloKey = "modulo";
	public static String variableKey = "variable";
	public static String degreeKey = "degree";
	public static String minuteKey = "minute";
	public static String secondKey = "second";
	public static String termSeparatorKey = "termseparator";
	public static String dotOperatorKey = "dotoperator";
	public static String imaginaryUnitKey = "imaginaryI";
	public static String eulerKey = "eulerE";
	public static String exponentialKey = "exponentialE";
	
	public static String decimalSepKey = "decimalsep";
	public static String thousandSepKey = "thousandSep";
	/**
	 * Built once at class load as a backslash followed by the key, giving \thousandSep.
	 * Reassigning thousandSepKey later does not update it, and the same holds for
	 * thousandthSepEscapedKey.
	 */
	public static String thousandSepEscapedKey = "\\" + thousandSepKey;
	public static String thousandthSepKey = "thousandthSep";
	public static String thousandthSepEscapedKey = "\\" + thousandthSepKey;
	public static String outPolarKey = "outpolar";
	public static String outComplexKey = "outcomplex";
	public static String repeatingPartKey = "repeatingpart";
}
