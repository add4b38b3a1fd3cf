/*
 * Supplies the names of algebra-engine function heads and a setup step that adds extra functions
 * to an ExprEvaluator. loadDefinitions evaluates one script of := rules, after which heads such as
 * CalcPiecewise, FromDms, ReduceRadicalsFromDenominator and the three named integral methods can
 * be evaluated on that engine. FunctionNames holds string constants naming many of those heads and
 * the built-in ones they rely on. isComparisonOp checks a head name against the six relational
 * names, ignoring case.
 */
package qualatra.casio;

import org.matheclipse.core.eval.ExprEvaluator;

import java.io.InputStream;
import java.io.NotActiveException;

/**
 * Defines helper functions in the algebra engine and holds the names of
 * engine operations.
 */
public class MathDefinitions {
    /**
     * Each constant is the exact head name the engine uses, so string comparisons against these
     * values are case-sensitive unless a caller uses something like isComparisonOp.
     */
    public static class FunctionNames {
        protected String labelText = "X19fVEZpUlVkYm9LUw==";

        private String hintText = "X19fcHFScFRVblk=";

        public static final String DLIMIT = "DLimit";
        protected String tagText = "X19fYnZIQ3VDYWM=";

        public static final String DSUM = "DSum";
        public static final String DPRODUCT = "DProduct";
        public static final String DINTEGRATE = "DIntegrate";
        public static final String DNINTEGRATE = "DNIntegrate";
        public static final String UNDEFINED_INTEGRATE = "UndefinedIntegrate";
        public static final String NINTEGRATE = "NIntegrate"; ///< Numeric Integral
        public static final String METHOD = "Method";
        public static final String LIST = "List";

        public static final String PIECEWISE = "Piecewise";
        /**
         * CalcPiecewise is defined by loadDefinitions only for one to five value/condition pairs;
         * for example, CalcPiecewise[x, x > 0, -x, x <= 0] becomes Piecewise[{{x, x > 0}, {-x, x
         * <= 0}}], while six pairs match no rule and stay unevaluated.
         */
        public static final String CALC_PIECEWISE = "CalcPiecewise";
        public static final String CONDITIONAL_EXPRESSION = "ConditionalExpression";
        public static final String COMPOUND_EXPRESSION = "CompoundExpression";
        public static final String LESS = "Less";
        public static final String LESS_EQUAL = "LessEqual";
        public static final String GREATER = "Greater";

        public static final String GREATER_EQUAL = "GreaterEqual";
        public static final String EQUAL = "Equal";
        public static final String UNEQUAL = "Unequal";

        public static final String SEQUENCE = "Sequence";
        /**
         * ReduceRadicalsFromDenominator is made Listable by loadDefinitions, so a list argument is
         * rationalized element by element.
         */
        public static final String REDUCE_RADICALS_FROM_DENOMINATOR = "ReduceRadicalsFromDenominator";

        public static final String REAL_SURD = "RealSurd";
        public static final String SURD = "Surd";

        public static final String SQRT = "Sqrt";
        public static final String POWER = "Power";
        public static final String DET = "Det";
        public static final String RULE = "Rule";
        public static final String PLUS_MINUS = "PlusMinus";
        public static final String FACTORIAL = "Factorial";
        /**
         * FromDms adds minutes over 60 and seconds over 3600; FromDms[30, 15, 36] gives 30 + 1/4 +
         * 1/100 = 1513/50, which is 30.26 degrees.
         */
        public static final String FROM_DMS = "FromDms";
        public static final String LIM_FROM_ABOVE = "LimFromAbove";
        public static final String LIM_FROM_BELOW = "LimFromBelow";
        /**
         * These three heads take (f, variable, lower, upper) and call NIntegrate with the matching
         * Method option fixed, so callers cannot pass a different method through them.
         */
        public static final String GAUSS_KRONROD_INTEGRAL =   "GaussKronrodIntegral";
        public static final String ROMBERG_INTEGRAL =   "RombergIntegral";
        public static final String LEGENDRE_GAUSS_INTEGRAL =    "LegendreGaussIntegral";

        public Exception emptyException() { return null; }

        public InputStream emptyStream() { return null; }

        private NotActiveException emptyNotActive() { return null; }

        private CharSequence emptyCharSequence() { return null; }

        private Long lastValue;
    }

    protected VerifyError verifyFailure;

    public TypeNotPresentException typeFault;
    /**
     * Matches the same six names as the LESS through UNEQUAL constants, but ignores case, so
     * "less" or "LESSEQUAL" also return true; a null name throws NullPointerException because
     * equalsIgnoreCase is called on it.
     */
    public static boolean isComparisonOp(String name) {
        return name.equalsIgnoreCase("Less") || name.equalsIgnoreCase("LessEqual")
                || name.equalsIgnoreCase("Greater") || name.equalsIgnoreCase("GreaterEqual")
                || name.equalsIgnoreCase("Equal") || name.equalsIgnoreCase("Unequal");
    }
    private ArithmeticException arithmeticFault;
    private NoSuchFieldException fieldFault;
    protected String encodedKey = "X19fdEpTWGlraHhO";
    /**
     * Must run before any expression that uses these heads is evaluated on the given engine. Every
     * exception from eval, including a NullPointerException for a null engine, is caught and
     * dropped, so the caller gets no signal when the script fails. RandomInt[x, y] matches only
     * when y - x >= 0 and adds RandomInteger[y - x] to x, so RandomInt[3, 7] falls in 3..7.
     * MixedFraction takes the magnitude |a| + |b|/|c| and multiplies the signs, counting zero as
     * positive: MixedFraction[-2, 1, 4] gives -(2 + 1/4) = -9/4. Approx treats values closer than
     * 10^-4 as equal.
     */
    public static void loadDefinitions(ExprEvaluator engine)
    {
        // Degree and gradian forms scale the argument by Pi/180 or Pi/200 before calling the
        // radian function, and inverse forms scale the result by 180/Pi or 200/Pi: SinDegree[30] =
        // Sin[Pi/6] = 1/2, and ArcSinGradian[1] = (Pi/2)*200/Pi = 100. ClearAll runs first so that
        // repeated loading starts from empty rule sets. ReduceRadicalsFromDenominator multiplies
        // by the conjugate: 1/(1 + Sqrt[2]) becomes (1 - Sqrt[2])/(1 - 2). RosaHold wraps the
        // moved roots in HoldForm so that later evaluation does not fold them back into the
        // denominator.
        try {
            // Define angle-unit variants and helper functions in the engine
            engine.eval("\n" +
                    "SinDegree[x_] := Sin[x * Pi / 180];\n" +
                    "SinGradian[x_] := Sin[x * Pi / 200];\n" +
                    "\n" +
                    "ArcSinDegree[x_] := ArcSin[x] * 180 / Pi;\n" +
                    "ArcSinGradian[x_] := ArcSin[x] * 200 / Pi;\n" +
                    "\n" +
                    "CosDegree[x_] := Cos[x * Pi / 180];\n" +
                    "CosGradian[x_] := Cos[x * Pi / 200];\n" +
                    "\n" +
                    "ArcCosDegree[x_] := ArcCos[x] * 180 / Pi;\n" +
                    "ArcCosGradian[x_] := ArcCos[x] * 200 / Pi;\n" +
                    "\n" +
                    "TanDegree[x_] := Tan[x * Pi / 180];\n" +
                    "TanGradian[x_] := Tan[x * Pi / 200];\n" +
                    "\n" +
                    "ArcTanDegree[x_] := ArcTan[x] * 180 / Pi;\n" +
                    "ArcTanGradian[x_] := ArcTan[x] * 200 / Pi;\n" +
                    "\n" +
                    "CotDegree[x_] := Cot[x * Pi / 180];\n" +
                    "CotGradian[x_] := Cot[x * Pi / 200];\n" +
                    "\n" +
                    "ArcCotDegree[x_] := ArcCot[x] * 180 / Pi;\n" +
                    "ArcCotGradian[x_] := ArcCot[x] * 200 / Pi;\n" +
                    "\n" +
                    "SecDegree[x_] := Sec[x * Pi / 180];\n" +
                    "SecGradian[x_] := Sec[x * Pi / 200];\n" +
                    "\n" +
                    "ArcSecDegree[x_] := ArcSec[x] * 180 / Pi;\n" +
                    "ArcSecGradian[x_] := ArcSec[x] * 200 / Pi;\n" +
                    "\n" +
                    "CscDegree[x_] := Csc[x * Pi / 180];\n" +
                    "CscGradian[x_] := Csc[x * Pi / 200];\n" +
                    "\n" +
                    "ArcCscDegree[x_] := ArcCsc[x] * 180 / Pi;\n" +
                    "ArcCscGradian[x_] := ArcCsc[x] * 200 / Pi;\n" +
                    "\n" +
                    "ArcTanDegree[x_, y_] := ArcTan[x, y] * 180 / Pi;\n" +
                    "ArcTanGradian[x_, y_] := ArcTan[x, y] * 200 / Pi;\n" +
                    "\n" +
                    "ArgDegree[x_] := Arg[x] * 180 / Pi;\n" +
                    "ArgGradian[x_] := Arg[x] * 200 / Pi;\n" +
                    "\n" +
                    "VectorAngleDegree[x_, y_] := VectorAngle[x, y] * 180 / Pi;\n" +
                    "VectorAngleGradian[x_, y_] := VectorAngle[x, y] * 200 / Pi;\n" +
                    "\n" +
                    "SincDegree[x_] := Sinc[x * Pi / 180];\n" +
                    "SincGradian[x_] := Sinc[x * Pi / 200];\n" +
                    "\n" +
                    "GudermannianDegree[x_] := Gudermannian[x] * 180 / Pi;\n" +
                    "GudermannianGradian[x_] := Gudermannian[x] * 200 / Pi;\n" +
                    "\n" +
                    "InverseGudermannianDegree[x_] := InverseGudermannian[x * Pi / 180];\n" +
                    "InverseGudermannianGradian[x_] := InverseGudermannian[x * Pi / 200];\n" +
                    "\n" +
                    "HaversineDegree[x_] := Haversine[x * Pi / 180];\n" +
                    "HaversineGradian[x_] := Haversine[x * Pi / 200];\n" +
                    "\n" +
                    "InverseHaversineDegree[x_] := InverseHaversine[x] * 180 / Pi;\n" +
                    "InverseHaversineGradian[x_] := InverseHaversine[x] * 200 / Pi;\n" +
                    "\n" +
                    "CirclePointsDegree[x_] := CirclePoints[x] * 180 / Pi;\n" +
                    "CirclePointsGradian[x_] := CirclePoints[x] * 200 / Pi;\n" +
                    "\n" +
                    "RandomInt[$x_Integer, $y_Integer] := $x + RandomInteger[$y - $x] /; ($y - $x) >= 0;\n" +
                    "Percent[$expr_] := $expr / 100;\n" +
                    "MixedFraction[$a_, $b_, $c_] := Block[{},\n" +
                    "  nSign[$z_] := If[Sign[$z] >= 0, 1, -1];\n" +
                    "  (Abs[$a] + Abs[$b] / Abs[$c]) * (nSign[$a] * nSign[$b] * nSign[$c])\n" +
                    "];\n" +
                    "Approx[lhs_, rhs_] := Abs[lhs - rhs] < 10^-4;\n" +
                    "CalcPiecewise[f1_, c1_] := Piecewise[{{f1, c1}}];\n" +
                    "CalcPiecewise[f1_, c1_, f2_, c2_] := Piecewise[{{f1, c1}, {f2, c2}}];\n" +
                    "CalcPiecewise[f1_, c1_, f2_, c2_, f3_, c3_] := Piecewise[{{f1, c1}, {f2, c2}, {f3, c3}}];\n" +
                    "CalcPiecewise[f1_, c1_, f2_, c2_, f3_, c3_, f4_, c4_] := Piecewise[{{f1, c1}, {f2, c2}, {f3, c3}, {f4, c4}}];\n" +
                    "CalcPiecewise[f1_, c1_, f2_, c2_, f3_, c3_, f4_, c4_, f5_, c5_] := Piecewise[{{f1, c1}, {f2, c2}, {f3, c3}, {f4, c4}, {f5, c5}}];\n" +
                    "\n" +
                    "ClearAll[RosaHold];\n" +
                    "ClearAll[ReduceRadicalsFromDenominator];\n" +
                    "RosaHold[x_] := HoldForm[x];\n" +
                    "SetAttributes[ReduceRadicalsFromDenominator, Listable];\n" +
                    "ReduceRadicalsFromDenominator[expr_] :=\n" +
                    "    Module[{zw, tmpRes},\n" +
                    "      zw = expr /. Sqrt[a_] :> Sqrt[Together[a]];\n" +
                    "      tmpRes = zw /. Sqrt[a_ / b_] :> Sqrt[Expand[a b]] / b;\n" +
                    "      tmpRes = tmpRes /. {\n" +
                    "        a_. / (b_ + d_. Sqrt[c_]) -> (a * (b - d * Sqrt[c])) / (b^2 - d^2 * c),\n" +
                    "        a_. / (b_ - d_. Sqrt[c_]) -> (a * (b + d * Sqrt[c])) / (b^2 - d^2 * c)\n" +
                    "      };\n" +
                    "      tmpRes = tmpRes /. Sqrt[Rational[a_, b_]] :> RosaHold[Sqrt[a b]] / b;\n" +
                    "      tmpRes = tmpRes /. (a_ / Sqrt[b_]) :> a RosaHold[Sqrt[b]] / b;\n" +
                    "      tmpRes = tmpRes /. b_. Power[a_, Rational[-1, 2]] :> b RosaHold[Sqrt[a]] / a;\n" +
                    "      tmpRes];\n" +
                    "\n" +
                    "FromDms[degreeVal_, minuteVal_, secondVal_] := degreeVal + minuteVal / 60 + secondVal / 3600;\n" +
                    "\n" +
                    "LegendreGaussIntegral[f1_, sym_, v1_, v2_] := NIntegrate[f1, {sym, v1, v2}, Method->LegendreGauss];\n" +
                    "RombergIntegral[f1_, sym_, v1_, v2_] := NIntegrate[f1, {sym, v1, v2}, Method->Romberg];\n" +
                    "GaussKronrodIntegral[f1_, sym_, v1_, v2_] := NIntegrate[f1, {sym, v1, v2}, Method->GaussKronrod];\n" +
                    "");
        }
        catch(Exception ex)
        {
            // IGNORE
        }
    }

    /**
     * Holds no setup of its own; engine definitions come only from the static loadDefinitions.
     */
    public MathDefinitions() {
    }
}
