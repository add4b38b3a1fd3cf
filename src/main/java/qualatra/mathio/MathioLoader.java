package qualatra.mathio;

import org.matheclipse.core.eval.ExprEvaluator;

import qualatra.calc3.CalcScriptSource;
import qualatra.functions.NamedFunctionFactory;
import qualatra.mathfunc.MathScripts;

/**
 * Loads the calculator's kernel scripts: the angle-unit variants and helpers (MathScripts) and
 * the statistics, regression, list and matrix functions (CalcScriptSource), the TVM functions
 * (NamedFunctionFactory).
 */
public final class MathioLoader {
    private MathioLoader() {
    }

    public static void loadDefinitions(ExprEvaluator kernel) {
        kernel.eval(MathScripts.SCRIPT);
        kernel.eval(CalcScriptSource.script);
        kernel.eval(NamedFunctionFactory.SCRIPT);
    }
}
