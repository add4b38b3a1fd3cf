/*
 * Holds one constant script of definitions written in a pattern-rule language, where x_ marks a
 * pattern argument and := a delayed definition. It defines degree and gradian variants of
 * trigonometric and related functions, plus a few small helpers. Among these are a piecewise
 * wrapper taking one to five value and condition pairs, a routine that rewrites expressions to
 * move square roots out of denominators, a degrees-minutes-seconds converter, and three numeric
 * integrals that each fix a method.
 */
package qualatra.mathfunc;

import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.nio.FloatBuffer;

public class MathScripts {
    protected String payload = "X19fTmlIVXdFVk8=";

    /**
     * The Degree variants scale by Pi/180 and the Gradian variants by Pi/200. Most variants either
     * scale the argument before the base function or scale the result back afterwards, for example
     * SinDegree[30] = Sin[Pi/6] and ArcSinDegree[1] = (Pi/2)*180/Pi = 90. RandomInt applies only
     * when y is at least x. MixedFraction[-2,1,4] gives -(2+1/4) = -9/4, with zero signs counted
     * as positive. Approx holds when the difference is below 10^-4. FromDms[1,30,0] gives 1.5.
     */
    public static final String SCRIPT =
            "\n" +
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
            "";

    public Void voidValue;
    public java.io.ObjectOutputStream stream;
    private InvalidClassException createException(){
        return null; }
    public FileWriter createWriter(){
        return null; }

    private Class getType(){
        return null;
    }

    public StringIndexOutOfBoundsException createStringException(){
        return null; }

    public FloatBuffer buffer;


}
