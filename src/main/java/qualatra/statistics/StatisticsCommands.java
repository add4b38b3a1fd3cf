/*
 * Maps each statistics command to a NamedFunction by passing one fixed kernel function name to
 * FunctionFactory.named. The class keeps no state and caches nothing, so every call asks the
 * factory again. A Java method name and its kernel name need not match: many kernel names carry a
 * Ti prefix, and linRegABx and linRegAxB go to TiLinReg2 and TiLinReg.
 */
package qualatra.statistics;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;

/**
 * The TI statistics commands (STAT CALC, STAT TESTS, list sorting) as functions of the kernel script
 * (calc3.CalcScriptSource defines each under the name used here). The TESTS functions' names are also
 * the keys funcwizard.TestDefinitions looks their wizard templates up by.
 */
public final class StatisticsCommands {

    /**
     * Private, so the class is only reached through its static methods and is never instantiated.
     */
    private StatisticsCommands() {
    }

    /**
     * ANOVA is one of the TESTS commands, so this string is also a template key. Changing it would
     * change both the kernel function called and the wizard lookup.
     */
    public static NamedFunction anova() {
        return FunctionFactory.named("ANOVA");
    }

    public static NamedFunction chiSquareGof() {
        return FunctionFactory.named("ChiSquareGOFTest");
    }

    public static NamedFunction chiSquareTest() {
        return FunctionFactory.named("ChiSquareTest");
    }

    public static NamedFunction cubicReg() {
        return FunctionFactory.named("TiCubicReg");
    }

    public static NamedFunction expReg() {
        return FunctionFactory.named("TiExpReg");
    }

    /**
     * Goes to TiLinReg2, the same kernel function StatMode.LINEAR_REG names for its y=a+bx model.
     */
    public static NamedFunction linRegABx() {
        return FunctionFactory.named("TiLinReg2");
    }

    /**
     * Goes to TiLinReg, without the 2. Swapping the strings of these two linear methods would
     * silently call the other fit.
     */
    public static NamedFunction linRegAxB() {
        return FunctionFactory.named("TiLinReg");
    }

    public static NamedFunction linRegTInt() {
        return FunctionFactory.named("LinRegTInt");
    }

    public static NamedFunction linRegTTest() {
        return FunctionFactory.named("LinRegTTest");
    }

    public static NamedFunction lnReg() {
        return FunctionFactory.named("TiLnReg");
    }

    public static NamedFunction logistic() {
        return FunctionFactory.named("TiLogisticReg");
    }

    public static NamedFunction onePropZInt() {
        return FunctionFactory.named("OnePropZInt");
    }

    public static NamedFunction onePropZTest() {
        return FunctionFactory.named("OnePropZTest");
    }

    public static NamedFunction oneVarStats() {
        return FunctionFactory.named("TiOneVarStats");
    }

    public static NamedFunction pwrReg() {
        return FunctionFactory.named("TiPwrReg");
    }

    public static NamedFunction quadReg() {
        return FunctionFactory.named("TiQuadReg");
    }

    public static NamedFunction quartReg() {
        return FunctionFactory.named("TiQuartReg");
    }

    public static NamedFunction sinReg() {
        return FunctionFactory.named("TiSinReg");
    }

    public static NamedFunction sortA() {
        return FunctionFactory.named("SortA");
    }

    public static NamedFunction sortD() {
        return FunctionFactory.named("SortD");
    }

    public static NamedFunction tInterval() {
        return FunctionFactory.named("TInterval");
    }

    /**
     * This kernel name starts with a lowercase ti, unlike the Ti-prefixed regression names. The
     * string must match the script's definition character for character.
     */
    public static NamedFunction tTest() {
        return FunctionFactory.named("tiTTest");
    }

    public static NamedFunction twoPropZInt() {
        return FunctionFactory.named("TwoPropZInt");
    }

    public static NamedFunction twoPropZTest() {
        return FunctionFactory.named("TwoPropZTest");
    }

    public static NamedFunction twoSampFTest() {
        return FunctionFactory.named("TwoSampFTest");
    }

    public static NamedFunction twoSampTInt() {
        return FunctionFactory.named("TwoSampTInt");
    }

    public static NamedFunction twoSampTTest() {
        return FunctionFactory.named("TwoSampTTest");
    }

    public static NamedFunction twoSampZInt() {
        return FunctionFactory.named("TwoSampZInt");
    }

    public static NamedFunction twoSampZTest() {
        return FunctionFactory.named("TwoSampZTest");
    }

    public static NamedFunction twoVarStats() {
        return FunctionFactory.named("TiTwoVarStats");
    }

    public static NamedFunction zInterval() {
        return FunctionFactory.named("ZInterval");
    }

    public static NamedFunction zTest() {
        return FunctionFactory.named("ZTest");
    }
}
