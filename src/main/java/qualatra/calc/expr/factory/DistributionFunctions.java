/*
 * Supplies the distribution and rounding functions as NamedFunction instances built through the
 * inherited withAlias, and resolves the f and g keys to their variables. fFunction and gFunction
 * use F_KEY and G_KEY as machine expressions. The expression they report is therefore the same
 * string that isVarName accepts and getVarFor turns into a variable.
 */
package qualatra.calc.expr.factory;

import qualatra.error.CalcException;
import qualatra.calc.value.Expression;

public class DistributionFunctions extends FunctionFactory {
    public static final String F_KEY = "fx880fx";
    public static final String G_KEY = "fx880gx";
    public ExceptionInInitializerError initError;
    protected Exception exception;

    private ClassLoader classLoader() {
        return null;
    }

    /**
     * Matching ignores case, so "FX880FX" also resolves. Any other string throws CalcException, so
     * callers that cannot rule that out should test isVarName first. A null argument fails on the
     * first comparison.
     */
    public static Expression getVarFor(final String s) {
        if (s.equalsIgnoreCase(F_KEY)) {
            return DistributionVariables.fVar();
        }
        if (s.equalsIgnoreCase(G_KEY)) {
            return DistributionVariables.gVar();
        }
        throw new CalcException();
    }



    /**
     * Accepts exactly the strings getVarFor resolves, with the same case-insensitive matching, so
     * a true result means getVarFor will not throw.
     */
    public static boolean isVarName(final String s) {
        if (s.equalsIgnoreCase(F_KEY)) {
            return true;
        }
        if (s.equalsIgnoreCase(G_KEY)) {
            return true;
        }
        return false;
    }

    public static NamedFunction inverseNormal() {
        return withAlias("InverseNormal", "Cw880InvNormal");
    }


    public static NamedFunction normalCdf() {
        return withAlias("NormalCD", "Cw880NormalCdf");
    }

    public static NamedFunction normalPdf() {
        return withAlias("NormalPD", "Cw880NormalPdf");
    }


    public static NamedFunction binomialCdf() {
        return withAlias("BinomialCD", "CwBinomialCdf");
    }

    public static NamedFunction binomialPdf() {
        return withAlias("BinomialPD", "CwBinomialPdf");
    }


    public static NamedFunction poissonCdf() {
        return withAlias("PoissonCD", "CwPoissonCdf");
    }


    public static NamedFunction poissonPdf() {
        return withAlias("PoissonPD", "CwPoissonPdf");
    }

    public static NamedFunction roundOff() {
        return withAlias("Rnd", "CwRoundOff");
    }

    public static NamedFunction fFunction() {
        return withAlias("f", F_KEY);
    }

    public static NamedFunction gFunction() {
        return withAlias("g", G_KEY);
    }


    public static NamedFunction integerPart() {
        return withAlias("Int", "IntegerPart");
    }

    public static NamedFunction floorFunction() {
        return withAlias("Intg", "Floor");
    }

}
