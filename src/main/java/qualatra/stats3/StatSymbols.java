/*
 * Holds the display strings for calculator statistics symbols and factory methods that turn each
 * string into a math node. Most methods pair a display string with a CasioScripts function name
 * through Constants.namedConstant. P, Q and R instead become aliased named functions through
 * FunctionFactory.withAlias. The estimate and normalize symbols become PostfixOperator nodes
 * tagged with a TokenType. The display strings are compile-time constants, so methods may use ones
 * declared further down the class.
 */
package qualatra.stats3;

import qualatra.json.Element2;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.value.Constants;
import qualatra.calc.value.base.MathNode;
import qualatra.casio.CasioScripts;
import qualatra.token.TokenType;
import qualatra.operator2.PostfixOperator;

public class StatSymbols {

    /**
     * The regression coefficients are lowercase, which keeps them apart from the uppercase
     * probability names below; lowercase r (correlation) and uppercase R (probability) are
     * different symbols.
     */
    public static final String coefficientA = "a";
    public static final String coefficientB = "b";
    public static final String coefficientC = "c";
    public static final String correlation = "r";
    public static final String determination = "R²";
    /**
     * The letter x followed by the combining circumflex U+0302, shown as x with a hat. The
     * numbered variants put the digit after the mark, so xHat1 is x, U+0302, then 1.
     */
    public static final String xHat = "x\u0302";
    public static final String xHat1 = "x\u03021";
    public static final String xHat2 = "x\u03022";
    public static final String yHat = "y\u0302";
    public static final String probabilityP = "P";
    public static final String probabilityQ = "Q";
    public static final String probabilityR = "R";
    public static final String normalizeVariate = "→t";
    public static final String regressionEq = "RegEQ";
    /**
     * A plain constant name that merely contains parentheses; maxXSymbol turns it into a named
     * constant, not a function call.
     */
    public static final String maxX = "max(x)";

    /**
     * Each call builds its node with Constants.namedConstant, pairing the display string Q1 with
     * the first-quartile function name; quartile1 is declared at the end of the class.
     */
    public static MathNode quartile1Symbol() {
        return Constants.namedConstant(quartile1, CasioScripts.FunctionNames.firstQuartileName);
    }

    public static MathNode quartile3Symbol() {
        return Constants.namedConstant(quartile3, CasioScripts.FunctionNames.thirdQuartileName);
    }

    public static MathNode regressionEquation() {
        return Constants.namedConstant(regressionEq, CasioScripts.FunctionNames.regressionExpressionName);
    }

    public static MathNode sampleStdDevXSymbol() {
        return Constants.namedConstant(sampleStdDevX, CasioScripts.FunctionNames.sampleStdDevXName);
    }

    public static MathNode sampleStdDevYSymbol() {
        return Constants.namedConstant(sampleStdDevY, CasioScripts.FunctionNames.sampleStdDevYName);
    }

    public static MathNode sampleVarianceXSymbol() {
        return Constants.namedConstant(sampleVarianceX, CasioScripts.FunctionNames.sampleVarianceXName);
    }

    public static MathNode sampleVarianceYSymbol() {
        return Constants.namedConstant(sampleVarianceY, CasioScripts.FunctionNames.sampleVarianceYName);
    }

    public static MathNode sumXSymbol() {
        return Constants.namedConstant(sumX, CasioScripts.FunctionNames.sumXName);
    }

    public static MathNode sumXSquaredSymbol() {
        return Constants.namedConstant(sumXSquared, CasioScripts.FunctionNames.sumX2Name);
    }

    public static MathNode sumX2YSymbol() {
        return Constants.namedConstant(sumX2Y, CasioScripts.FunctionNames.sumX2YName);
    }

    public static MathNode sumXCubedSymbol() {
        return Constants.namedConstant(sumXCubed, CasioScripts.FunctionNames.sumX3Name);
    }

    public static MathNode sumX4Symbol() {
        return Constants.namedConstant(sumX4, CasioScripts.FunctionNames.sumX4Name);
    }

    public static MathNode sumXYSymbol() {
        return Constants.namedConstant(sumXY, CasioScripts.FunctionNames.sumXYName);
    }

    public static MathNode sumYSymbol() {
        return Constants.namedConstant(sumY, CasioScripts.FunctionNames.sumYName);
    }

    public static MathNode sumYSquaredSymbol() {
        return Constants.namedConstant(sumYSquared, CasioScripts.FunctionNames.sumY2Name);
    }

    public static MathNode createStatistic(TokenType tokenType, Element2 element) {
        return null;
    }

    /**
     * Unlike the constants, P, Q and R come back as NamedFunction aliases of the CasioScripts
     * functions named cdfNormalDistPName, cdfNormalDistQName and cdfNormalDistRName.
     */
    public static NamedFunction pSymbol() {
        return FunctionFactory.withAlias(probabilityP, CasioScripts.FunctionNames.cdfNormalDistPName);
    }

    public static NamedFunction qSymbol() {
        return FunctionFactory.withAlias(probabilityQ, CasioScripts.FunctionNames.cdfNormalDistQName);
    }

    /**
     * Uppercase R for the probability function; the lowercase correlation symbol r is built by
     * rSymbolLower.
     */
    public static NamedFunction rSymbol() {
        return FunctionFactory.withAlias(probabilityR, CasioScripts.FunctionNames.cdfNormalDistRName);
    }

    public static MathNode aSymbol() {
        return Constants.namedConstant(coefficientA, CasioScripts.FunctionNames.coefficientAName);
    }

    public static MathNode bSymbol() {
        return Constants.namedConstant(coefficientB, CasioScripts.FunctionNames.coefficientBName);
    }

    public static MathNode cSymbol() {
        return Constants.namedConstant(coefficientC, CasioScripts.FunctionNames.coefficientCName);
    }

    /**
     * Pairs the R² string with the coefficient-of-determination function name, next to
     * rSymbolLower for plain r.
     */
    public static MathNode rSquaredSymbol() {
        return Constants.namedConstant(determination, CasioScripts.FunctionNames.casioCoefficientOfDeterminationName);
    }

    public static MathNode rSymbolLower() {
        return Constants.namedConstant(correlation, CasioScripts.FunctionNames.casioCorrelationCoefficientName);
    }

    /**
     * The four estimate operators and normalizeVariateSymbol all pass the same third argument,
     * 180, and differ only in display string and TokenType. estimateX and estimateX1 both use
     * OPERATOR_ESTIMATE_X, so only their strings tell them apart.
     */
    public static MathNode estimateX() {
        return new PostfixOperator(xHat, TokenType.OPERATOR_ESTIMATE_X, 180);
    }

    public static MathNode estimateX1() {
        return new PostfixOperator(xHat1, TokenType.OPERATOR_ESTIMATE_X, 180);
    }

    /**
     * Unlike estimateX1, this operator gets its own token type, OPERATOR_ESTIMATE_X2.
     */
    public static MathNode estimateX2() {
        return new PostfixOperator(xHat2, TokenType.OPERATOR_ESTIMATE_X2, 180);
    }

    /**
     * Builds a new PostfixOperator on each call, so callers never share one node.
     */
    public static MathNode estimateY() {
        return new PostfixOperator(yHat, TokenType.OPERATOR_ESTIMATE_Y, 180);
    }

    public static MathNode maxXSymbol() {
        return Constants.namedConstant(maxX, CasioScripts.FunctionNames.maxXName);
    }

    public static MathNode maxYSymbol() {
        return Constants.namedConstant(maxY, CasioScripts.FunctionNames.maxYName);
    }

    public static MathNode meanXSymbol() {
        return Constants.namedConstant(meanX, CasioScripts.FunctionNames.meanXName);
    }

    public static MathNode meanYSymbol() {
        return Constants.namedConstant(meanY, CasioScripts.FunctionNames.meanYName);
    }

    public static MathNode medianSymbol() {
        return Constants.namedConstant(median, CasioScripts.FunctionNames.statMedianName);
    }

    public static MathNode minXSymbol() {
        return Constants.namedConstant(minX, CasioScripts.FunctionNames.minXName);
    }

    public static MathNode minYSymbol() {
        return Constants.namedConstant(minY, CasioScripts.FunctionNames.minYName);
    }

    /**
     * Uses the arrow-prefixed string →t with its own token type, OPERATOR_NORMALIZE_VARIATE.
     */
    public static MathNode normalizeVariateSymbol() {
        return new PostfixOperator(normalizeVariate, TokenType.OPERATOR_NORMALIZE_VARIATE, 180);
    }

    /**
     * Sample size is the single letter n, paired with the number-of-items function name.
     */
    public static MathNode sampleSizeSymbol() {
        return Constants.namedConstant(sampleSize, CasioScripts.FunctionNames.numberOfItemsName);
    }

    public static MathNode popStdDevXSymbol() {
        return Constants.namedConstant(popStdDevX, CasioScripts.FunctionNames.populationStdDevXName);
    }

    public static MathNode popStdDevYSymbol() {
        return Constants.namedConstant(popStdDevY, CasioScripts.FunctionNames.populationStdDevYName);
    }

    public static MathNode popVarianceXSymbol() {
        return Constants.namedConstant(popVarianceX, CasioScripts.FunctionNames.populationVarianceXName);
    }

    public static MathNode popVarianceYSymbol() {
        return Constants.namedConstant(popVarianceY, CasioScripts.FunctionNames.populationVarianceYName);
    }

    public static final String sumXSquared = "\u2211x\u00B2";

    public static final String sumX = "\u2211x";

    public static final String sumYSquared = "\u2211y\u00B2";

    public static final String sumY = "\u2211y";

    public static final String sumXY = "\u2211xy";

    public static final String sumXCubed = "\u2211x\u00B3";

    public static final String sumX2Y = "\u2211x\u00B2y";

    public static final String sumX4 = "\u2211x\u2074";

    public static final String sampleSize = "n";

    public static final String meanX = "\u035Ex";

    public static final String meanY = "\u035Ey";

    public static final String popStdDevX = "\u03C3x";

    public static final String popVarianceX = "\u03C3\u00B2x";

    /**
     * The sample forms mirror the population ones, with s in place of σ; sx, s²x, sy and s²y.
     */
    public static final String sampleStdDevX = "sx";

    public static final String sampleVarianceX = "s\u00B2x";

    public static final String popVarianceY = "\u03C3\u00B2y";

    public static final String popStdDevY = "\u03C3y";

    public static final String sampleVarianceY = "s\u00B2y";

    public static final String sampleStdDevY = "sy";

    public static final String minX = "min(x)";

    public static final String maxY = "max(y)";

    public static final String median = "Med";

    public static final String minY = "min(y)";

    public static final String quartile1 = "Q1";

    public static final String quartile3 = "Q3";
}
