/*
 * Central factory for the NamedFunction, MatrixFunction, VectorFunction and PiecewiseFunction
 * nodes the expression tree uses. Most builders funnel into create, which pairs a display name
 * with a machine expression and a token type. named leaves the machine expression null so the name
 * serves as the expression, and withAlias fixes the type to FUNCTION. lookup maps typed names onto
 * these builders without regard to case, and fromToken rebuilds nodes from the Element2 form their
 * writeTo methods produce. Each NamedFunction returned is newly constructed, so callers may change
 * what they get.
 */
package qualatra.calc.expr.factory;

import qualatra.json.Element2;
import qualatra.expression2.ExpressionBuilder;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.symbols.surd.SurdSymbols;
import qualatra.token.TokenType;
import qualatra.calc.value.Constant;
import qualatra.calc.value.Constants;

import com.inmobi.commons.utils.json.constants.GMzB;

import java.util.Locale;

public class FunctionFactory {

    /**
     * The machine expression here is the short "D", so getExpression reports "D" while the name
     * stays "Derivative".
     */
    public static NamedFunction derivative() {
        return create("Derivative", "D", TokenType.FUN_DERIVATIVE);
    }

    public static NamedFunction tanh() {
        return named("Tanh");
    }

    public static NamedFunction expandAll() {
        return create("ExpandAll", "ExpandAll", TokenType.FUN_EXPAND_ALL);
    }

    public static NamedFunction undefinedIntegrate() {
        return create("UndefinedIntegrate", "UndefinedIntegrate", TokenType.FUN_UNDEFINED_INTEGRATE);
    }

    public static NamedFunction factor() {
        return create("Factor", "Factor", TokenType.FUN_FACTOR);
    }

    /**
     * Fills a one-row grid, so vectorBuilder(3) gives a 1 × 3 grid around a VectorFunction with
     * rows 1 and cols 3. The dimension is passed through unchecked.
     */
    public static Cell vectorBuilder(int dimension) {
        final VectorFunction vectorFunction = newVector(dimension);
        return ExpressionBuilder.buildFilledGrid(1, dimension, vectorFunction);
    }

    public static NamedFunction floor() {
        return named("Floor");
    }

    public static VectorFunction newVector(final int dimension) {
        return new VectorFunction(dimension);
    }

    public static NamedFunction fromDms() {
        return named("FromDms");
    }

    public static NamedFunction fullSimplify() {
        return named("FullSimplify");
    }

    /**
     * No machine expression is stored, so NamedFunction.getExpression falls back to the name;
     * named("GCD") reports "GCD".
     */
    public static NamedFunction named(final String name) {
        return new NamedFunction(name, TokenType.FUNCTION);
    }

    /**
     * The alias becomes the machine expression that getExpression reports, while name is kept as
     * the display name. withAlias("Ceil", "Ceiling") therefore reports "Ceiling".
     */
    public static NamedFunction withAlias(final String name, final String alias) {
        return create(name, alias, TokenType.FUNCTION);
    }

    /**
     * Builds through the three-argument NamedFunction constructor, which also sets zero
     * precedence, prefix associativity and no surrounding spaces.
     */
    public static NamedFunction create(final String name, final String aliasId, final TokenType tokenType) {
        return new NamedFunction(name, aliasId, tokenType);
    }

    public static NamedFunction gcd() {
        return named("GCD");
    }

    /**
     * gaussKronrod, legendreGauss, rombergIntegral and dIntegrate all share FUN_DEFINED_INTEGRATE,
     * so only their machine expressions tell them apart.
     */
    public static NamedFunction gaussKronrod() {
        return create("GaussKronrodIntegral", "GaussKronrodIntegral", TokenType.FUN_DEFINED_INTEGRATE);
    }

    public static NamedFunction isurd() {
        return create("", SurdSymbols.ISURD_EXPRESSION, TokenType.FUN_I_SURD);
    }

    public static NamedFunction im() {
        return named("Im");
    }

    public static NamedFunction lcm() {
        return named("LCM");
    }

    public static NamedFunction legendreGauss() {
        return create("LegendreGaussIntegral", "LegendreGaussIntegral", TokenType.FUN_DEFINED_INTEGRATE);
    }

    /**
     * dLimit, limitFromAbove and limitFromBelow all display "Lim". Their distinct machine
     * expressions and token types keep them apart.
     */
    public static NamedFunction dLimit() {
        return create("Lim", "DLimit", TokenType.FUN_LIMIT);
    }

    public static NamedFunction limitFromAbove() {
        return create("Lim", "LimFromAbove", TokenType.FUN_LIM_FROM_ABOVE);
    }

    public static NamedFunction limitFromBelow() {
        return create("Lim", "LimFromBelow", TokenType.FUN_LIM_FROM_BELOW);
    }

    /**
     * The empty display name is never reported by getExpression, which returns the non-empty
     * machine expression "List" instead.
     */
    public static NamedFunction list() {
        return create("", "List", TokenType.FUN_LIST);
    }

    public static NamedFunction ln() {
        return create("Ln", "Ln", TokenType.FUN_LN);
    }

    /**
     * log10 and logN share the name "Log". log10 carries the machine expression "Log10" and
     * FUN_LOG10, while logN has no machine expression and FUN_LOG_N.
     */
    public static NamedFunction log10() {
        return create("Log", "Log10", TokenType.FUN_LOG10);
    }

    public static NamedFunction logN() {
        return new NamedFunction("Log", TokenType.FUN_LOG_N);
    }

    public static NamedFunction mixedFraction() {
        return new NamedFunction("MixedFraction", TokenType.FUN_MIXED_FRACTION);
    }

    public static NamedFunction nIntegrate() {
        return named("NIntegrate");
    }

    /**
     * dimensionA is the row count and dimensionB the column count, in both the grid and the
     * MatrixFunction, so matrixBuilder(2, 3) builds a 2 × 3 grid.
     */
    public static Cell matrixBuilder(int dimensionA, int dimensionB) {
        final MatrixFunction matrixFunction = newMatrix(dimensionA, dimensionB);
        return ExpressionBuilder.buildFilledGrid(dimensionA, dimensionB, matrixFunction);
    }

    public static MatrixFunction newMatrix(final int dimensionA, final int dimensionB) {
        return new MatrixFunction(dimensionA, dimensionB);
    }


    /**
     * The three composite token types are restored by their own Element2 constructors. Any other
     * token is restored as a plain NamedFunction only when the element carries tokenClass
     * "function", which NamedFunction.writeTo always writes. Otherwise the method returns null, so
     * callers must handle null for non-function nodes.
     */
    public static MathNode fromToken(final TokenType token, final Element2 element) {
        switch (token) {
            // Only FUNC_CALC_PIECEWISE maps to PiecewiseFunction. A node from piecewise(), whose
            // token is FUNC_PIECEWISE, comes back through the default branch as a plain
            // NamedFunction.
            case FUNC_CALC_PIECEWISE:return new PiecewiseFunction(element);
            case FUN_MATRIX:
                return new MatrixFunction(element);
            case FUN_VECTOR:
                return new VectorFunction(element);

            default:
                String tokenClass = element.getString("tokenClass");
                if (tokenClass == null) {
                    return null;
                }
                if ("function".equals(tokenClass)) {
                    return new NamedFunction(element);
                }
                return null;
        }
    }

    public static NamedFunction numericDerivative() {
        return new NamedFunction("NumericDerivative", TokenType.FUN_NUMERIC_DERIVATIVE);
    }


    /**
     * Lower-cases with Locale.US so the comparisons do not depend on the default locale's case
     * rules, then takes the matching branch. Several spellings share a builder, so "asin" and
     * "arcsin" both give arcSin(). Names that match nothing go to named with their original
     * casing, so lookup("Gamma") yields a FUNCTION node reporting "Gamma".
     */
    public static NamedFunction lookup(final String name) {
        final String lower = name.toLowerCase(Locale.US);
        if (lower.equals("sum")) {
            return sum();
        } else if (lower.equals("dsum")) {
            return dSum();
        } else if (lower.equals("product")) {
            return product();
        } else if (lower.equals("dproduct") || lower.equals("prod")) {
            return dProduct();
        } else if (lower.equals("limit") || lower.equals("lim")) {
            return limit();
        } else if (lower.equals("dlimit")) {
            return dLimit();
        } else if (lower.equals("integrate") || lower.equals("int") || lower.equals("undefinedintegrate")) {
            return undefinedIntegrate();
        } else if (lower.equals("dintegrate")) {
            return dIntegrate();
        } else if (lower.equalsIgnoreCase("NIntegrate")) {
            return nIntegrate();
        } else if (lower.equals("isurd")) {
            return isurd();
        } else if (lower.equals("csc")) {
            return csc();
        } else if (lower.equals("sec")) {
            return sec();
        } else if (lower.equals("cot")) {
            return cot();
        } else if (lower.equals("arccot") || lower.equals("acot")) {
            return arcCot();
        } else if (lower.equals("sin")) {
            return sin();
        } else if (lower.equals("arcsin") || lower.equals("asin")) {
            return arcSin();
        } else if (lower.equals("cos")) {
            return cos();
        } else if (lower.equals("arccos") || lower.equals("acos")) {
            return arcCos();
        } else if (lower.equals("tan")) {
            return tan();
        } else if (lower.equals("arctan") || lower.equals("atan")) {
            return arcTan();
        } else if (lower.equals("log10")) {
            return log10();
        } else if (lower.equals("log") || lower.equals("ln")) {
            return ln();
        } else if (lower.equals("sqrt")) {
            return sqrt();
        } else if (lower.equals("abs")) {
            return abs();
        } else if (lower.equals("pol")) {
            return pol();
        } else if (lower.equals("rec")) {
            return rec();
        } else if (lower.equals("arg")) {
            return arg();
        } else if (lower.equals("coth")) {
            return coth();
        } else if (lower.equals("arccoth") || lower.equals("acoth")) {
            return arcCoth();
        } else if (lower.equals("list")) {
            return list();
        } else if (lower.equals("solve")) {
            return solve();
        } else if (lower.equals("simplify")) {
            return simplify();
        } else if (lower.equals("expandall")) {
            return expandAll();
        } else if (lower.equals("factor")) {
            return factor();
        } else if (lower.equals("derivative")) {
            return derivative();
        } else if (lower.equals("numericderivative")) {
            return numericDerivative();
        } else if (lower.equals("mixedfraction")) {
            return mixedFraction();
        } else if (lower.equalsIgnoreCase("ConditionalExpression")) {
            return conditionalExpression();
        } else if (lower.equalsIgnoreCase("Piecewise")) {
            return piecewise();
        } else if (lower.equalsIgnoreCase("Sequence")) {
            return sequence();
        } else {
            return named(name);
        }
    }

    public static NamedFunction piecewise() {
        return create("Piecewise", "Piecewise", TokenType.FUNC_PIECEWISE);
    }

    public static NamedFunction arcCsch() {
        return named("ArcCsch");
    }

    public static NamedFunction pol() {
        return new NamedFunction("Pol", TokenType.FUN_POL);
    }

    public static NamedFunction abs() {
        return new NamedFunction("Abs", TokenType.FUN_ABS);
    }

    public static NamedFunction dProduct() {
        return create("DProduct", "DProduct", TokenType.FUN_PRODUCT);
    }

    /**
     * arcCos reports "ArcCos" as its expression while its name is "Cos⁻¹". arcSin, arcTan and
     * arcCot follow the same pattern with their own token types, whereas the hyperbolic inverses
     * use withAlias and the generic FUNCTION type.
     */
    public static NamedFunction arcCos() {
        return create("Cos⁻¹", "ArcCos", TokenType.FUN_ARCCOS);
    }

    public static NamedFunction randomInt() {
        return withAlias("RanInt#", "RandomInt");
    }

    public static NamedFunction arcCosh() {
        return withAlias("Cosh⁻¹", GMzB.xIGDXTGx);
    }

    /**
     * Unlike randomReal, this returns a Constant from Constants.namedConstant rather than a
     * function node. It is named "Ran#" and paired with the string "RandomReal()".
     */
    public static Constant ranReal() {
        return Constants.namedConstant("Ran#", "RandomReal()");
    }

    public static NamedFunction arcCot() {
        return create("Cot⁻¹", "ArcCot", TokenType.FUN_ARCCOT);
    }

    public static NamedFunction randomReal() {
        return named("RandomReal");
    }

    public static NamedFunction arcCoth() {
        return withAlias("Coth⁻¹", "ArcCoth");
    }

    public static NamedFunction rationalize() {
        return named("Rationalize");
    }

    public static NamedFunction arcSin() {
        return create("Sin⁻¹", "ArcSin", TokenType.FUN_ARCSIN);
    }

    public static NamedFunction re() {
        return named("Re");
    }

    public static NamedFunction arcSinh() {
        return withAlias("Sinh⁻¹", "ArcSinh");
    }

    public static NamedFunction rec() {
        return new NamedFunction("Rec", TokenType.FUN_REC);
    }

    public static NamedFunction arcTan() {
        return create("Tan⁻¹", "ArcTan", TokenType.FUN_ARCTAN);
    }

    public static NamedFunction rombergIntegral() {
        return create("RombergIntegral", "RombergIntegral", TokenType.FUN_DEFINED_INTEGRATE);
    }

    public static NamedFunction arcTanh() {
        return withAlias("Tanh⁻¹", "ArcTanh");
    }

    public static NamedFunction round() {
        return named("Round");
    }

    public static NamedFunction arg() {
        return new NamedFunction("Arg", TokenType.FUN_ARG);
    }

    public static NamedFunction sec() {
        return create("Sec", "Sec", TokenType.FUN_SEC);
    }

    /**
     * Returns a PiecewiseFunction typed FUNC_CALC_PIECEWISE with the given condition count. By
     * contrast, piecewise() is a plain NamedFunction with FUNC_PIECEWISE.
     */
    public static NamedFunction piecewiseOfSize(final int size) {
        return new PiecewiseFunction(size);
    }

    public static NamedFunction sequence() {
        return create("Sequence", "Sequence", TokenType.FUN_SEQUENCE);
    }

    public static NamedFunction ceiling() {
        return withAlias("Ceil", "Ceiling");
    }

    public static NamedFunction simplify() {
        return create("Simplify", "Simplify", TokenType.FUN_SIMPLIFY);
    }

    public static NamedFunction compoundExpression() {
        return new NamedFunction("CompoundExpression", TokenType.FUNC_COMPOUND_EXPRESSION);
    }

    public static NamedFunction sin() {
        return create("Sin", "Sin", TokenType.FUN_SIN);
    }

    public static NamedFunction conditionalExpression() {
        return new NamedFunction("ConditionalExpression", TokenType.FUNC_CONDITIONAL_EXPRESSION);
    }


    public static NamedFunction sinh() {
        return named("Sinh");
    }

    public static NamedFunction conjugate() {
        return named("Conjugate");
    }

    public static NamedFunction solve() {
        return new NamedFunction("Solve", TokenType.FUN_SOLVE);
    }

    /**
     * Declared as MathNode though it builds a NamedFunction with name "c", machine expression "C"
     * and token FUNC_C.
     */
    public static MathNode cFunction() {
        return create("c", "C", TokenType.FUNC_C);
    }

    public static NamedFunction sqrt() {
        return create("Sqrt", "Sqrt", TokenType.FUN_SQRT);
    }

    public static NamedFunction cos() {
        return new NamedFunction("Cos", TokenType.FUN_COS);
    }

    /**
     * dSum and dProduct carry FUN_SUM and FUN_PRODUCT, while sum() and product() are generic
     * FUNCTION nodes with no machine expression.
     */
    public static NamedFunction dSum() {
        return create("DSum", "DSum", TokenType.FUN_SUM);
    }

    /**
     * Name and alias are identical, so getExpression reports "Cosh" either way. Unlike named()
     * builders such as tanh, a machine expression is still stored, and that affects compareTo and
     * hashCode.
     */
    public static NamedFunction cosh() {
        return withAlias("Cosh", "Cosh");
    }

    public static NamedFunction surd() {
        return create("Surd", "Surd", TokenType.FUNC_SURD);
    }

    public static NamedFunction cot() {
        return create("Cot", "Cot", TokenType.FUN_COT);
    }

    public static NamedFunction integrate() {
        return named("Integrate");
    }

    public static NamedFunction coth() {
        return named("Coth");
    }

    public static NamedFunction limit() {
        return named("Limit");
    }

    public static NamedFunction cross() {
        return named("Cross");
    }

    public static NamedFunction product() {
        return named("Product");
    }

    public static NamedFunction csc() {
        return create("Csc", "Csc", TokenType.FUN_CSC);
    }

    public static NamedFunction sum() {
        return named("Sum");
    }

    public static NamedFunction dIntegrate() {
        return create("DIntegrate", "DIntegrate", TokenType.FUN_DEFINED_INTEGRATE);
    }

    public static NamedFunction tan() {
        return new NamedFunction("Tan", TokenType.FUN_TAN);
    }

}
