package qualatra.functions;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.MathEvaluator;
import qualatra.ti.TiVariableFactory;

/**
 * The TI time-value-of-money functions (FINANCE: tvm_N, tvm_I%, tvm_PV, tvm_Pmt, tvm_FV) and their kernel
 * definitions. Each takes the other five TVM values and P/Y, C/Y (FunctionSyntax's TVM_*_SYNTAX order); called with
 * no arguments it takes the stored TVM variables, as storeTvmVariables left them in the kernel. Payments fall at
 * the end of each period unless PmtMode is 1 (beginning). Cash paid out is negative.
 */
public final class NamedFunctionFactory {
    private static final String[] TVM_VARIABLES = {
            TiVariableFactory.TvmNames.tvmNName, TiVariableFactory.TvmNames.tvmIRName,
            TiVariableFactory.TvmNames.tvmPVName, TiVariableFactory.TvmNames.tvmPMTName,
            TiVariableFactory.TvmNames.tvmFVName, TiVariableFactory.TvmNames.tvmPYName,
            TiVariableFactory.TvmNames.tvmCYName, TiVariableFactory.TvmNames.tvmModeName};

    /**
     * Rate per payment period r from the annual rate I% compounded C/Y times over P/Y payments a year; the
     * balance PV + PMT*G*(1-(1+r)^-N)/r + FV*(1+r)^-N is 0, with G = 1 + r for payments at the beginning.
     */
    public static final String SCRIPT =
            "TiTvmRate[i_, py_, cy_] := N[(1 + i/(100*cy))^(cy/py) - 1];\n" +
            "TiTvmG[r_] := 1 + r*If[TrueQ[TiVarTvmMode == 1], 1, 0];\n" +
            "TiTvmBalance[r_, n_, pv_, pmt_, fv_] := If[TrueQ[r == 0], pv + pmt*n + fv, " +
            "pv + pmt*TiTvmG[r]*(1 - (1 + r)^(-n))/r + fv*(1 + r)^(-n)];\n" +
            "TiTvmN[i_, pv_, pmt_, fv_, py_, cy_] := Block[{r = TiTvmRate[i, py, cy]}, If[TrueQ[r == 0], " +
            "-(pv + fv)/pmt, Log[(pmt*TiTvmG[r] - fv*r)/(pmt*TiTvmG[r] + pv*r)]/Log[1 + r]]];\n" +
            "TiTvmPV[n_, i_, pmt_, fv_, py_, cy_] := Block[{r = TiTvmRate[i, py, cy]}, If[TrueQ[r == 0], " +
            "-(pmt*n + fv), -(pmt*TiTvmG[r]*(1 - (1 + r)^(-n))/r + fv*(1 + r)^(-n))]];\n" +
            "TiTvmPmt[n_, i_, pv_, fv_, py_, cy_] := Block[{r = TiTvmRate[i, py, cy]}, If[TrueQ[r == 0], " +
            "-(pv + fv)/n, -(pv + fv*(1 + r)^(-n))*r/(TiTvmG[r]*(1 - (1 + r)^(-n)))]];\n" +
            "TiTvmFV[n_, i_, pv_, pmt_, py_, cy_] := Block[{r = TiTvmRate[i, py, cy]}, If[TrueQ[r == 0], " +
            "-(pv + pmt*n), -(pv*(1 + r)^n + pmt*TiTvmG[r]*((1 + r)^n - 1)/r)]];\n" +
            "TiTvmI[n_, pv_, pmt_, fv_, py_, cy_] := Block[{r}, " +
            "r = r /. FindRoot[TiTvmBalance[r, n, pv, pmt, fv], {r, 1/100}]; 100*cy*((1 + r)^(py/cy) - 1)];\n" +
            "TiTvmN[] := TiTvmN[TiVarTvmIR, TiVarTvmPV, TiVarTvmPMT, TiVarTvmFV, TiVarTvmPY, TiVarTvmCY];\n" +
            "TiTvmI[] := TiTvmI[TiVarTvmN, TiVarTvmPV, TiVarTvmPMT, TiVarTvmFV, TiVarTvmPY, TiVarTvmCY];\n" +
            "TiTvmPV[] := TiTvmPV[TiVarTvmN, TiVarTvmIR, TiVarTvmPMT, TiVarTvmFV, TiVarTvmPY, TiVarTvmCY];\n" +
            "TiTvmPmt[] := TiTvmPmt[TiVarTvmN, TiVarTvmIR, TiVarTvmPV, TiVarTvmFV, TiVarTvmPY, TiVarTvmCY];\n" +
            "TiTvmFV[] := TiTvmFV[TiVarTvmN, TiVarTvmIR, TiVarTvmPV, TiVarTvmPMT, TiVarTvmPY, TiVarTvmCY];\n";

    private NamedFunctionFactory() {
    }

    public static NamedFunction tvmNFunction() {
        return FunctionFactory.withAlias("tvm_N", "TiTvmN");
    }

    public static NamedFunction tvmInterestFunction() {
        return FunctionFactory.withAlias("tvm_I%", "TiTvmI");
    }

    public static NamedFunction tvmPresentValueFunction() {
        return FunctionFactory.withAlias("tvm_PV", "TiTvmPV");
    }

    public static NamedFunction tvmPaymentFunction() {
        return FunctionFactory.withAlias("tvm_Pmt", "TiTvmPmt");
    }

    public static NamedFunction tvmFutureValueFunction() {
        return FunctionFactory.withAlias("tvm_FV", "TiTvmFV");
    }

    /**
     * Copies the TVM variables (N, I%, PV, PMT, FV, P/Y, C/Y, PmtMode) into the kernel symbols of the same names,
     * which the functions read when called without arguments; an empty variable is cleared there.
     */
    public static void storeTvmVariables(MathEvaluator kernel, EvaluationConfig config) throws Exception {
        // The factories fill in the defaults of P/Y, C/Y and PmtMode.
        TiVariableFactory.createPYProperty();
        TiVariableFactory.createTvmCY();
        TiVariableFactory.createTvmMode();
        for (String name : TVM_VARIABLES) {
            Expression variable = TiVariableFactory.createBlankVariable(name);
            Cell value = variable.evaluate(config.getScope());
            if (value.isEmpty()) {
                kernel.evaluateRawText("Clear[" + name + "]");
            } else {
                kernel.evaluateRawText(name + "=(" + ExpressionConverter.toStringWith(value, config) + ")");
            }
        }
    }
}
