/*
 * Installs a library of calculator-style definitions into a matheclipse ExprEvaluator and gives
 * Java code handles on the symbols those definitions read. loadFunctions sends one script that
 * defines vector and matrix products, one- and two-variable statistics, regression coefficients
 * and estimates, calculus wrappers and probability functions. The statistics accessors and
 * regression definitions read the $data table and branch on the values of CasioStatFunc and
 * RegressionFunc. The static getters look up those symbols through MathEvaluator and cache them.
 * FunctionNames holds the script's function names as string constants, so Java code can refer to
 * them once loadFunctions has run on the evaluator.
 */
package qualatra.casio;

import org.matheclipse.core.eval.ExprEvaluator;
import qualatra.kernel.MathEvaluator;
import org.matheclipse.core.interfaces.ISymbol;

import java.math.BigInteger;

public class CasioScripts {

    /**
     * Returns the CasioStatFunc symbol; the script's CasioStatFuncImpl compares its value with
     * CasioOneVarStats to decide how it reads $data, so assigning it switches every MeanX-style
     * accessor between one-variable and two-variable statistics.
     */
    public static ISymbol getStatFunc() {
        // Parsed once on first use, and the same ISymbol is returned afterwards.
        if (statFuncCache == null) {
            statFuncCache = MathEvaluator.getInstance().getSymbol("CasioStatFunc");
        }
        return statFuncCache;
    }

    protected String encodedLabelB = "X19fWXBpbXZlTlVWWHRnYQ==";

    /**
     * Returns the $data symbol, the table that statistics and regression read: Transpose turns its
     * rows into columns, with column 1 as x, column 2 as y (or as frequencies in one-variable
     * mode) and column 3 as frequencies, and an empty table makes the regression accessors throw
     * ErrorCasioStatDataEmpty.
     */
    public static ISymbol getData() {
        if (dataVariable == null) {
            dataVariable = MathEvaluator.getInstance().getSymbol("$data");
        }
        return dataVariable;
    }

    /**
     * Returns RegressionEq, the model template the script sets to a + b * x; RegressionExpression
     * substitutes the fitted coefficients into it, so reassigning it changes the equation that
     * EstimateX, EstimateX2 and EstimateY solve or evaluate.
     */
    public static ISymbol getRegressionEq() {
        if (regressionEqCache == null) {
            regressionEqCache = MathEvaluator.getInstance().getSymbol("RegressionEq");
        }
        return regressionEqCache;

    }

    /**
     * Returns RegressionFunc, which the script binds to TiLinReg; the coefficient, correlation and
     * estimate definitions call whatever it holds with the x, y and frequency columns and branch
     * on whether it is TiQuadReg, TiPwrReg, TiEulerExpReg or TiExpReg.
     */
    public static ISymbol getRegressionFunc() {
        if (regressionFuncCache == null) {
            regressionFuncCache = MathEvaluator.getInstance().getSymbol("RegressionFunc");
        }
        return regressionFuncCache;
    }

    public String encodedLabelC = "X19fUEVBaXhKanFW";

    /**
     * Symbol caches filled by the getters above; null means the lookup has not happened yet, and
     * once set a cache is never cleared.
     */
    private static ISymbol statFuncCache;
    private static ISymbol dataVariable;
    private static ISymbol regressionEqCache;
    private static ISymbol regressionFuncCache;

    // Defines the calculator's helper functions in the evaluator; failures are ignored.
    public static void loadFunctions(ExprEvaluator link) {
        // Multiply picks the product from the operand shapes: two vectors give Cross, a matrix
        // times a matrix gives Dot, and every other pairing, including a matrix times a vector,
        // goes to Times. Permutation[n, k] is n!/(n-k)!, so Permutation[5, 2] = 120/6 = 20.
        // Nullity is the column count, the last entry of Dimensions, minus MatrixRank, so a 3x3
        // matrix of rank 2 gives 1. ISurd[x, y] passes its arguments to RealSurd in swapped order.
        try {
            // The calculus wrappers (UndefinedIntegrate, DIntegrate, DNIntegrate, DSum, DProduct,
            // DLimit, LimFromBelow, LimFromAbove, NumericDerivative) get HoldAll so the expression
            // and the variable reach Integrate, Sum, Limit or D unevaluated; without it a variable
            // that already has a value would be substituted before the call. NumericDerivative
            // differentiates first and only then replaces the variable with val. Diagonalization
            // pads the eigenvalue list with zeros up to the matrix size and returns {S, J,
            // Inverse[S]}, with S the transposed eigenvector list and J the diagonal matrix of
            // eigenvalues.
            link.evaluate(
                "Multiply[x_, y_] :=\n" +
                        "    If[And[VectorQ[x], VectorQ[y]],\n" +
                        "      Cross[x, y],\n" +
                        "      If[MatrixQ[x],\n" +
                        "        If[MatrixQ[y],\n" +
                        "          Dot[x, y],\n" +
                        "          Times[x, y]],\n" +
                        "        Times[x, y]]];\n" +
                        "\n" +
                        "Permutation[n_, k_] := Factorial[n] / Factorial[n - k];\n" +
                        "\n" +
                        " \n" +
                        "MatrixTimes[x_, y_] := If[And[MatrixQ[x], MatrixQ[y]], Dot[x, y], Times[x, y]];\n" +
                        "\n" +
                        " \n" +
                        "VectorTimes[x_, y_] := If[And[VectorQ[x], VectorQ[y]], Cross[x, y], Times[x, y]];\n" +
                        "\n" +
                        " \n" +
                        "VectorDot[x_, y_] := If[And[VectorQ[x], VectorQ[y]], Dot[x, y], Times[x, y]];\n" +
                        "VectorCross := VectorTimes;\n" +
                        "\n" +
                        "ListTimes[x_, y_] := If[Unequal[Length[x], Length[y]], Throw[ErrorDimMismatch], Times[x, y]];\n" +
                        "Vector[x_, y_] := List[x, y];\n" +
                        "Vector[x_, y_, z_] := List[x, y, z];\n" +
                        "Vector[x_, y_, z_, t_] := List[x, y, z, t];\n" +
                        "Vector[x_, y_, z_, t_, u_] := List[x, y, z, t, u];\n" +
                        "Vector[x_, y_, z_, t_, u_, v_] := List[x, y, z, t, u, v];\n" +
                        "CasioMatrixPower[x_, y_] := If[MatrixQ[x], MatrixPower[x, y], Power[x, y]];\n" +
                        "AbsVector[x_] := If[VectorQ[x], Norm[x], Abs[x]];\n" +
                        "Nullity[m_] := Last[Dimensions[m]] - MatrixRank[m];\n" +
                        "ISurd[x_, y_] := RealSurd[y, x];\n" +
                        "\n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        "\n" +
                        " \n" +
                        " \n" +
                        "CasioOneVarStats[x_, fr_] := Block[{freq, $mean, $nn, $sumx, $intList, $noWeighted, $sortedX},\n" +
                        "  freq = If[TrueQ[fr == 1], Table[1, Length[x]], fr];\n" +
                        "\n" +
                        "  AssertNotEmptyList[x, ErrorCasioStatDataEmpty];\n" +
                        "  AssertNotEmptyList[freq, ErrorCasioStatDataEmpty];\n" +
                        "  AssertSameDimensions[x, freq];\n" +
                        "  AssertNumericList[x];\n" +
                        "  AssertRealNumberList[x];\n" +
                        "  AssertNumericList[freq];\n" +
                        "  AssertRealNumberList[freq];\n" +
                        "  AssertNonNegativeList[freq];\n" +
                        "\n" +
                        "  $nn = Total[freq];\n" +
                        "  If[PossibleZeroQ[$nn], Throw[ErrorDataEmpty]];\n" +
                        "  $sumx = Total[x * freq];\n" +
                        "  $mean = $sumx / Total[freq];\n" +
                        "  $intList = AllTrue[Map[Rationalize, freq], IntegerQ];\n" +
                        "  $noWeighted = AllTrue[freq, # == 1 &];\n" +
                        "  $sortedX = Sort[x];\n" +
                        "  Print[\"CasioOneVarStats Data = \", $data];\n" +
                        "  Return[\n" +
                        "    { $mean,\n" +
                        "       $sumx,\n" +
                        "       Total[Power[x, 2] * freq],\n" +
                        "       Total[Power[x, 3] * freq],\n" +
                        "       Total[Power[x, 4] * freq],\n" +
                        "       If[$intList, Sqrt[Total[Power[x - $mean, 2] * freq] / ($nn - 1)], Indeterminate],\n" +
                        "       Sqrt[Total[Power[x - $mean, 2] * freq] / $nn],\n" +
                        "       $nn,\n" +
                        "       Min[x],\n" +
                        "       Max[x],\n" +
                        "       \n" +
                        "      If[$noWeighted,\n" +
                        "        Median[Take[$sortedX, Max[Floor[Length[$sortedX] / 2], 1]]],\n" +
                        "        TiWeightedQuantile[x, freq, 1 / 4]],\n" +
                        "       \n" +
                        "      If[$noWeighted,\n" +
                        "        Median[$sortedX],\n" +
                        "        TiWeightedQuantile[x, freq, 1 / 2]],\n" +
                        "       \n" +
                        "      If[$noWeighted,\n" +
                        "        Median[Take[$sortedX, -Max[Floor[Length[$sortedX] / 2], 1]]],\n" +
                        "        TiWeightedQuantile[x, freq, 3 / 4]]\n" +
                        "    }\n" +
                        "  ]\n" +
                        "];\n" +
                        "CasioOneVarStats[x_] := CasioOneVarStats[x, 1];\n" +
                        "\n" +
                        " \n" +
                        "CasioTwoVarStats[x_, y_, fr_] := Block[{freq, $nn, $intList, $meanX, $meanY, $sumX, $sumY},\n" +
                        "  Print[\"abs z \", x, y, fr];\n" +
                        "  freq = If[TrueQ[fr == 1], Table[1, Length[x]], fr];\n" +
                        "  AssertNotEmptyList[x, ErrorCasioStatDataEmpty];\n" +
                        "  AssertNotEmptyList[y, ErrorCasioStatDataEmpty];\n" +
                        "  AssertNotEmptyList[freq, ErrorCasioStatDataEmpty];\n" +
                        "  AssertSameDimensions[x, y];\n" +
                        "  AssertSameDimensions[x, freq];\n" +
                        "  AssertNumericList[x];\n" +
                        "  AssertNumericList[y];\n" +
                        "  AssertNumericList[freq];\n" +
                        "  AssertNonNegativeList[freq];\n" +
                        "\n" +
                        "  $nn = Total[freq];\n" +
                        "  If[PossibleZeroQ[$nn], Throw[ErrorDataEmpty]];\n" +
                        "  $intList = AllTrue[Map[Rationalize, freq], IntegerQ];\n" +
                        "  $sumX = Total[x * freq];\n" +
                        "  $sumY = Total[y * freq];\n" +
                        "  $meanX = $sumX / $nn;\n" +
                        "  $meanY = $sumY / $nn;\n" +
                        "  Return[{\n" +
                        "      $meanX,\n" +
                        "      $sumX,\n" +
                        "     Total[Power[x, 2] * freq],\n" +
                        "     Total[Power[x, 3] * freq],\n" +
                        "     Total[Power[x, 4] * freq],\n" +
                        "     If[$intList, Sqrt[Total[Power[x - $meanX, 2] * freq] / ($nn - 1)], Indeterminate],\n" +
                        "     Sqrt[Total[Power[x - $meanX, 2] * freq] / $nn],\n" +
                        "     $nn,\n" +
                        "    Min[x],\n" +
                        "    Max[x],\n" +
                        "      $meanY,\n" +
                        "      $sumY,\n" +
                        "     Total[Power[y, 2] * freq],\n" +
                        "     Total[x * y * freq],\n" +
                        "     Total[(Power[x, 2] * y) * freq],\n" +
                        "     If[$intList, Sqrt[Total[Power[y - $meanY, 2] * freq] / ($nn - 1)], Indeterminate],\n" +
                        "     Sqrt[Total[Power[y - $meanY, 2] * freq] / $nn],\n" +
                        "    Min[y],\n" +
                        "    Max[y]\n" +
                        "  }]\n" +
                        "];\n" +
                        "CasioTwoVarStats[x_, y_] := CasioTwoVarStats[x, y, 1];\n" +
                        "\n" +
                        "CasioStatFuncImpl[] := If[TrueQ[CasioStatFunc == CasioOneVarStats],\n" +
                        "  CasioOneVarStats[Part[Transpose[$data], 1], Part[Transpose[$data], 2]],\n" +
                        "  CasioTwoVarStats[Part[Transpose[$data], 1], Part[Transpose[$data], 2], Part[Transpose[$data], 3]]\n" +
                        "];\n" +
                        "\n" +
                        "MeanX := Part[CasioStatFuncImpl[], 1];\n" +
                        "SumX := Part[CasioStatFuncImpl[], 2];\n" +
                        "SumX2 := Part[CasioStatFuncImpl[], 3];\n" +
                        "SumX3 := Part[CasioStatFuncImpl[], 4];\n" +
                        "SumX4 := Part[CasioStatFuncImpl[], 5];\n" +
                        "SampleStdDevX := Part[CasioStatFuncImpl[], 6];\n" +
                        "SampleVarianceX := Power[SampleStdDevX, 2];\n" +
                        " \n" +
                        "PopulationStdDevX := Part[CasioStatFuncImpl[], 7];\n" +
                        "PopulationVarianceX := Power[PopulationStdDevX, 2];\n" +
                        "NumberOfItems := Part[CasioStatFuncImpl[], 8];\n" +
                        "MinX := Part[CasioStatFuncImpl[], 9];\n" +
                        "MaxX := Part[CasioStatFuncImpl[], 10];\n" +
                        "FirstQuartile := Part[CasioStatFuncImpl[], 11];\n" +
                        "StatMedian := Part[CasioStatFuncImpl[], 12];\n" +
                        " \n" +
                        "ThirdQuartile := Part[CasioStatFuncImpl[], 13];\n" +
                        "NormalizeVariate[x_] := (x - MeanX) / PopulationStdDevX;\n" +
                        "\n" +
                        "MeanY := Part[CasioStatFuncImpl[], 11];\n" +
                        "SumY := Part[CasioStatFuncImpl[], 12];\n" +
                        "SumY2 := Part[CasioStatFuncImpl[], 13];\n" +
                        "SumXY := Part[CasioStatFuncImpl[], 14];\n" +
                        "SumX2Y := Part[CasioStatFuncImpl[], 15];\n" +
                        "SampleStdDevY := Part[CasioStatFuncImpl[], 16];\n" +
                        "SampleVarianceY := Power[SampleStdDevY, 2];\n" +
                        "PopulationStdDevY := Part[CasioStatFuncImpl[], 17];\n" +
                        "PopulationVarianceY := Power[PopulationStdDevY, 2];\n" +
                        "MinY := Part[CasioStatFuncImpl[], 18];\n" +
                        "MaxY := Part[CasioStatFuncImpl[], 19];\n" +
                        "\n" +
                        " \n" +
                        "\n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        "RegressionFunc := TiLinReg;\n" +
                        "RegressionEq := a + b * x;\n" +
                        "CoefficientA :=\n" +
                        "    If[Length[$data] == 0,\n" +
                        "      Throw[ErrorCasioStatDataEmpty],\n" +
                        "      Block[{xList, yList, freq, res},\n" +
                        "        xList = Part[Transpose[$data], 1];\n" +
                        "        yList = Part[Transpose[$data], 2];\n" +
                        "        freq = Part[Transpose[$data], 3];\n" +
                        "        res = RegressionFunc[xList, yList, freq];\n" +
                        "         \n" +
                        "        If[SameQ[RegressionFunc, TiQuadReg], Part[res, 3], Part[res, 1]]\n" +
                        "      ]];\n" +
                        "CoefficientB :=\n" +
                        "    If[Length[$data] == 0,\n" +
                        "      Throw[ErrorCasioStatDataEmpty],\n" +
                        "      Block[{xList, yList, freq},\n" +
                        "        xList = Part[Transpose[$data], 1];\n" +
                        "        yList = Part[Transpose[$data], 2];\n" +
                        "        freq = Part[Transpose[$data], 3];\n" +
                        "        Part[RegressionFunc[xList, yList, freq], 2]\n" +
                        "      ]];\n" +
                        "CoefficientC :=\n" +
                        "    If[Length[$data] == 0,\n" +
                        "      Throw[ErrorCasioStatDataEmpty],\n" +
                        "      Block[{xList, yList, freq},\n" +
                        "        xList = Part[Transpose[$data], 1];\n" +
                        "        yList = Part[Transpose[$data], 2];\n" +
                        "        freq = Part[Transpose[$data], 3];\n" +
                        "        Part[RegressionFunc[xList, yList, freq], 1]  \n" +
                        "      ]];\n" +
                        " \n" +
                        "RegressionExpression :=\n" +
                        "    If[Length[$data] == 0,\n" +
                        "      Throw[ErrorCasioStatDataEmpty],\n" +
                        "      Block[{},\n" +
                        "        Clear[a, b, c, x];\n" +
                        "        If[SameQ[RegressionFunc, TiQuadReg],\n" +
                        "          ReplaceAll[RegressionEq, {a -> CoefficientA, b -> CoefficientB, c -> CoefficientC}],\n" +
                        "          ReplaceAll[RegressionEq, {a -> CoefficientA, b -> CoefficientB}]\n" +
                        "        ]\n" +
                        "      ]];\n" +
                        "CasioCorrelationCoefficient :=\n" +
                        "    If[Length[$data] == 0,\n" +
                        "      Throw[ErrorCasioStatDataEmpty],\n" +
                        "      Block[{xList, yList, res, freq},\n" +
                        "        xList = Part[Transpose[$data], 1];\n" +
                        "        yList = Part[Transpose[$data], 2];\n" +
                        "        freq = Part[Transpose[$data], 3];\n" +
                        "        res = RegressionFunc[xList, yList, freq];\n" +
                        "        If[SameQ[RegressionFunc, TiQuadReg], Indeterminate, Part[res, 3]]\n" +
                        "      ]];\n" +
                        " \n" +
                        "CasioCoefficientOfDetermination :=\n" +
                        "    If[Length[$data] == 0,\n" +
                        "      Throw[ErrorCasioStatDataEmpty],\n" +
                        "      Block[{xList, yList, freq, res},\n" +
                        "        xList = Part[Transpose[$data], 1];\n" +
                        "        yList = Part[Transpose[$data], 2];\n" +
                        "        freq = Part[Transpose[$data], 3];\n" +
                        "        res = RegressionFunc[xList, yList, freq];\n" +
                        "        If[SameQ[RegressionFunc, TiQuadReg], Part[res, 4], Part[res, 4]]\n" +
                        "      ]\n" +
                        "    ];\n" +
                        " \n" +
                        "EstimateX[y_] :=\n" +
                        "    If[Length[$data] == 0,\n" +
                        "      Throw[ErrorCasioStatDataEmpty],\n" +
                        "      If[Or[SameQ[RegressionFunc, TiPwrReg], SameQ[RegressionFunc, TiEulerExpReg],\n" +
                        "        SameQ[RegressionFunc, TiExpReg]],\n" +
                        "        Block[{xList, yList, freq, res},\n" +
                        "          xList = Part[Transpose[$data], 1];\n" +
                        "          yList = Part[Transpose[$data], 2];\n" +
                        "          freq = Part[Transpose[$data], 3];\n" +
                        "          res = RegressionFunc[xList, yList, freq];\n" +
                        "          If[SameQ[RegressionFunc, TiPwrReg],\n" +
                        "             \n" +
                        "            Power[y / Part[res, 1], 1 / Part[res, 2] ],\n" +
                        "             \n" +
                        "            If[SameQ[RegressionFunc, TiEulerExpReg],\n" +
                        "              (Log[y / Part[res, 1]]) / Part[res, 2],\n" +
                        "               \n" +
                        "              Log[y / Part[res, 1]] / Log[Part[res, 2]]\n" +
                        "            ]\n" +
                        "          ]\n" +
                        "        ],\n" +
                        "        Block[{res},\n" +
                        "          Clear[x];\n" +
                        "          res = Solve[RegressionExpression == y, x];\n" +
                        "          Print[res];\n" +
                        "          If[SameQ[Head[res], ConditionalExpression],\n" +
                        "            Part[Part[Normal[res], 1], 2],  \n" +
                        "            Part[Part[Part[res, 1], 1], 2]  \n" +
                        "          ]\n" +
                        "        ]\n" +
                        "      ]\n" +
                        "    ];\n" +
                        "EstimateX2[y_] :=\n" +
                        "    If[Length[$data] == 0,\n" +
                        "      Throw[ErrorCasioStatDataEmpty],\n" +
                        "      Block[{res},\n" +
                        "        Clear[x];\n" +
                        "        res = Solve[RegressionExpression == y, x];\n" +
                        "        Part[Part[Part[res, 2], 1], 2]\n" +
                        "      ]\n" +
                        "    ];\n" +
                        " \n" +
                        "EstimateY[xVal_] :=\n" +
                        "    If[Length[$data] == 0,\n" +
                        "      Throw[ErrorCasioStatDataEmpty],\n" +
                        "      ReplaceAll[RegressionExpression, {x -> xVal}]\n" +
                        "    ];\n" +
                        "\n" +
                        " \n" +
                        "CDFNormalDistP[x_] := CDF[NormalDistribution[], x];\n" +
                        "CDFNormalDistQ[x_] := Abs[CDFNormalDistP[x] - CDFNormalDistP[0]];\n" +
                        "CDFNormalDistR[x_] := 1 - CDFNormalDistP[x];\n" +
                        "\n" +
                        "UndefinedIntegrate[expr_, sym_] := Integrate[expr, sym];\n" +
                        "SetAttributes[UndefinedIntegrate, HoldAll];\n" +
                        "DIntegrate[expr_, sym_, lower_, upper_] := Integrate[expr, {sym, lower, upper}];\n" +
                        "DIntegrate[expr_, range_, options_] := Integrate[expr, range, options];\n" +
                        "SetAttributes[DIntegrate, HoldAll];\n" +
                        "\n" +
                        "DNIntegrate[expr_, sym_, lower_, upper_] := NIntegrate[expr, {sym, lower, upper}];\n" +
                        "SetAttributes[DNIntegrate, HoldAll];\n" +
                        "\n" +
                        "DSum[expr_, sym_, lower_, upper_] := Sum[expr, {sym, lower, upper}];\n" +
                        "SetAttributes[DSum, HoldAll];\n" +
                        "DProduct[expr_, sym_, lower_, upper_] := Product[expr, {sym, lower, upper}];\n" +
                        "SetAttributes[DProduct, HoldAll];\n" +
                        "DLimit[expr_, sym_, approach_] := Limit[expr, Rule[sym, approach]];\n" +
                        "SetAttributes[DLimit, HoldAll];\n" +
                        "LimFromBelow[expr_, sym_, approach_] := Limit[expr, sym -> approach, Direction -> 1];\n" +
                        "SetAttributes[LimFromBelow, HoldAll];\n" +
                        "LimFromAbove[expr_, sym_, approach_] := Limit[expr, sym -> approach, Direction -> -1];\n" +
                        "SetAttributes[LimFromAbove, HoldAll];\n" +
                        "NumericDerivative[expr_, sym_, val_] := ReplaceAll[D[expr, sym], sym -> val];\n" +
                        "SetAttributes[NumericDerivative, HoldAll];\n" +
                        "\n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        "CwBinomialPdf[x_, n_, p_] := Block[{},\n" +
                        "   \n" +
                        "  AssertIntegerArg[n];\n" +
                        "  AssertNumberArg[p];\n" +
                        "  If[Not[TrueQ[0 <= p && p <= 1]], Throw[ErrorProbabilityInterval]];\n" +
                        "  Return[PDF[BinomialDistribution[n, p], x]]\n" +
                        "];\n" +
                        "CwBinomialCdf[x_, n_, p_] := Block[{},\n" +
                        "   \n" +
                        "  AssertIntegerArg[n];\n" +
                        "  AssertNumberArg[p];\n" +
                        "  If[Not[TrueQ[0 <= p && p <= 1]], Throw[ErrorProbabilityInterval]];\n" +
                        "  Return[CDF[BinomialDistribution[n, p], x]]\n" +
                        "];\n" +
                        "\n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        "CwNormalPdf[x_, s_, m_] := Block[{},\n" +
                        "   \n" +
                        "  AssertNumberArg[m];\n" +
                        "  AssertNumberGreaterThan[s, 0];\n" +
                        "  Return[PDF[NormalDistribution[m, s], x]]\n" +
                        "];\n" +
                        "Cw880NormalPdf[x_, m_, s_] := CwNormalPdf[x, s, m];\n" +
                        "\n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        "CwNormalCdf[lower_, upper_, s_, m_] := Block[{},\n" +
                        "  AssertNumberArg[lower];\n" +
                        "  AssertNumberArg[upper];\n" +
                        "  AssertNumberArg[m];\n" +
                        "  AssertNumberGreaterThan[s, 0];\n" +
                        "  Return[CDF[NormalDistribution[m, s], upper] - CDF[NormalDistribution[m, s], lower]]\n" +
                        "];\n" +
                        "Cw880NormalCdf[lower_, upper_, m_, s_] := CwNormalCdf[lower, upper, s, m];\n" +
                        "\n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        "CwInvNormal[area_, s_, m_] := Block[{},\n" +
                        "  AssertNumberArg[area];\n" +
                        "  If[Not[TrueQ[0 <= area && area <= 1]], Throw[ErrorProbabilityInterval]];\n" +
                        "  AssertNumberArg[m];\n" +
                        "  AssertNumberGreaterThan[s, 0];\n" +
                        "\n" +
                        "  Return[InverseCDF[NormalDistribution[m, s], area]]\n" +
                        "];\n" +
                        "Cw880InvNormal[area_, m_, s_] := CwInvNormal[area, s, m];\n" +
                        "\n" +
                        "CwPoissonPdf[x_, m_] := PDF[PoissonDistribution[m], x];\n" +
                        "CwPoissonCdf[x_, m_] := CDF[PoissonDistribution[m], x];\n" +
                        "CwRoundOff[x_, n_] := N[Round[x, Power[10, -n]]];\n" +
                        "\n" +
                        " \n" +
                        "CwValueComparator[x_] :=\n" +
                        "    Block[{tmp},\n" +
                        "      tmp = If[ListQ[x], First[x], x];\n" +
                        "      N[If[NumericQ[Im[tmp]] && Unequal[Im[tmp], 0], Abs[tmp], tmp]]\n" +
                        "    ];\n" +
                        " \n" +
                        " \n" +
                        " \n" +
                        "CwSortAscendingBy[x_, y_] :=\n" +
                        "    Block[{},\n" +
                        "      AssertListArg[x];\n" +
                        "      AssertListArg[y];\n" +
                        "      AssertSameDimensions[x, y];\n" +
                        "      SortBy[TiListPoints[x, y], CwValueComparator][[;;, 2]]\n" +
                        "    ];\n" +
                        "CwSortDescendingBy[x_, y_] := Reverse[CwSortAscendingBy[x, y]];\n" +
                        "\n" +
                        " \n" +
                        " \n" +
                        "Diagonalization[m_] := Block[{s, j, vec, val},\n" +
                        "    AssertSquareMatrix[m];\n" +
                        "    val = Eigenvalues[m];\n" +
                        "    While[Length[val] < Length[m], val = Append[val, 0]];\n" +
                        "    vec = Eigenvectors[m];\n" +
                        "    s = Transpose[vec];\n" +
                        "    j = DiagonalMatrix[val];\n" +
                        "    Return[{s, j, Inverse[s]}]\n" +
                        "];\n"
            );
        } catch (Exception e) {
            return;
        }
    }

    /**
     * String constants holding the names of definitions, most of them ones the loadFunctions
     * script defines, so Java code can build calls to them by name.
     */
    public static class FunctionNames {

        private Short shortValue;
        public String label;
        private BigInteger bigValue;

        /**
         * VectorTimes takes the cross product only when both operands are vectors and plain Times
         * otherwise; the script also binds VectorCross to the same definition.
         */
        public static String vectorTimesName = "VectorTimes";
        /**
         * VectorDot gives Dot for two vectors and Times otherwise, so a scalar times a vector just
         * scales the vector.
         */
        public static String vectorDotName = "VectorDot";
        /**
         * MatrixTimes gives Dot only for two matrices; a matrix paired with a vector or a scalar
         * goes through Times.
         */
        public static String matrixTimesName = "MatrixTimes";
        /**
         * ListTimes throws ErrorDimMismatch when the two lengths differ and otherwise multiplies
         * element by element, e.g. {1, 2, 3} and {4, 5, 6} give {4, 10, 18}.
         */
        public static String listTimesName = "ListTimes";
        /**
         * CasioMatrixPower uses MatrixPower when the base is a matrix and Power for anything else.
         */
        public static String casioMatrixPowerName = "CasioMatrixPower";
        /**
         * AbsVector returns the Norm of a vector and Abs of anything else, so {3, 4} gives 5 and
         * -2 gives 2.
         */
        public static String absVectorName = "AbsVector";
        public static String argDegreeName = "ArgDegree";

        /**
         * CasioOneVarStats returns 13 entries: mean, Σx, Σx², Σx³, Σx⁴, sample deviation,
         * population deviation, n, min, max, first quartile, median, third quartile. A frequency
         * argument of 1 becomes a list of ones. The asserts require non-empty, same-length, real
         * numeric lists and non-negative frequencies, and a zero frequency total throws
         * ErrorDataEmpty. The sample deviation divides by n - 1 and is Indeterminate unless every
         * frequency rationalizes to an integer. For x = {1, 2, 3}: mean 2, Σx 6, Σx² 14, sample
         * deviation 1, population deviation Sqrt[2/3].
         */
        public static String casioOneVarStatsName = "CasioOneVarStats";
        /**
         * CasioTwoVarStats returns 19 entries: the first ten are the x statistics in the
         * one-variable order, without the quartiles, then mean y, Σy, Σy², Σxy, Σx²y, the sample
         * and population y deviations, min y and max y. Both y and the frequencies must match x's
         * length. For x = {1, 2} and y = {3, 5}: Σxy = 3 + 10 = 13 and Σx²y = 3 + 20 = 23.
         */
        public static String casioTwoVarStatsName = "CasioTwoVarStats";

        /**
         * When every frequency is 1, FirstQuartile is the median of the lowest Max[Floor[n/2], 1]
         * sorted values and ThirdQuartile the median of the highest as many. For {1, 2, 3, 4, 5}
         * these are the medians of {1, 2} = 3/2 and of {4, 5} = 9/2. Weighted data use
         * TiWeightedQuantile at 1/4 and 3/4 instead.
         */
        public static String firstQuartileName = "FirstQuartile";
        public static String randomRealName = "RandomReal";
        /**
         * Entry 12: Median of the sorted values when unweighted, TiWeightedQuantile at 1/2
         * otherwise.
         */
        public static String statMedianName = "StatMedian";
        public static String thirdQuartileName = "ThirdQuartile";
        /**
         * MeanX and the other accessors are delayed definitions, so each read calls
         * CasioStatFuncImpl again and recomputes the whole statistics list from the current $data
         * before taking one entry. Two accessors in one expression therefore run the statistics
         * twice. MeanX is entry 1.
         */
        public static String meanXName = "MeanX";
        /**
         * MeanY and the other Y accessors take entries 11 to 19 of the two-variable list, e.g.
         * SumXY is entry 14 and MaxY entry 19.
         */
        public static String meanYName = "MeanY";
        /**
         * MinX and MaxX are entries 9 and 10, taken from the raw values and ignoring frequencies.
         */
        public static String minXName = "MinX";
        public static String maxXName = "MaxX";
        public static String minYName = "MinY";
        public static String maxYName = "MaxY";
        /**
         * Entries 2 to 5 are the frequency-weighted sums of x, x², x³ and x⁴; with x = {2} and
         * frequency {3}, SumX2 is 12.
         */
        public static String sumXName = "SumX";
        public static String sumX2Name = "SumX2";
        public static String sumX3Name = "SumX3";
        public static String sumX4Name = "SumX4";
        public static String sumYName = "SumY";
        public static String sumY2Name = "SumY2";

        public StringIndexOutOfBoundsException placeholder() {
            return null;
        }

        public static String sumX2YName = "SumX2Y";
        public static String sumXYName = "SumXY";
        /**
         * Entry 7, the square root of Σ(x - mean)²·freq / n; the variance names square the
         * deviation and do not read an entry of their own.
         */
        public static String populationStdDevXName = "PopulationStdDevX";
        public static String populationVarianceXName = "PopulationVarianceX";
        /**
         * Entry 6, dividing by n - 1; for non-integer frequencies it is Indeterminate, and so is
         * its square, SampleVarianceX.
         */
        public static String sampleStdDevXName = "SampleStdDevX";
        public static String sampleVarianceXName = "SampleVarianceX";
        public static String populationStdDevYName = "PopulationStdDevY";
        public static String populationVarianceYName = "PopulationVarianceY";
        public static String sampleStdDevYName = "SampleStdDevY";
        public static String sampleVarianceYName = "SampleVarianceY";
        /**
         * NormalizeVariate computes (x - MeanX) / PopulationStdDevX; with data {1, 2, 3} and x = 3
         * this is 1 / Sqrt[2/3] = Sqrt[3/2].
         */
        public static String normalizeVariateName = "NormalizeVariate";
        /**
         * For TiPwrReg, TiEulerExpReg and TiExpReg, EstimateX inverts in closed form with a =
         * entry 1 and b = entry 2 of the regression result: (y/a)^(1/b), Log[y/a]/b and
         * Log[y/a]/Log[b]. For every other regression it solves RegressionExpression == y for x
         * and takes the first solution's value, unwrapping a ConditionalExpression through Normal.
         */
        public static String estimateXName = "EstimateX";
        /**
         * EstimateX2 solves the same equation but reads the value from the second rule Solve
         * returns, e.g. the other root where a quadratic fit reaches y twice.
         */
        public static String estimateX2Name = "EstimateX2";
        /**
         * EstimateY substitutes xVal for x in RegressionExpression, so it refits the regression on
         * the current $data each time it is called.
         */
        public static String estimateYName = "EstimateY";
        /**
         * Entry 3 of the regression result, or Indeterminate when RegressionFunc is TiQuadReg.
         */
        public static String casioCorrelationCoefficientName = "CasioCorrelationCoefficient";
        /**
         * Both branches read entry 4 of the regression result, whichever regression is active.
         */
        public static String casioCoefficientOfDeterminationName = "CasioCoefficientOfDetermination";
        /**
         * Entry 8 is the frequency total, so rows with frequencies {2, 3} count as 5 items.
         */
        public static String numberOfItemsName = "NumberOfItems";
        /**
         * RegressionExpression clears a, b, c and x, then replaces a and b in RegressionEq with
         * CoefficientA and CoefficientB, and c with CoefficientC only under TiQuadReg. Each
         * coefficient reruns RegressionFunc on $data, and an empty $data throws
         * ErrorCasioStatDataEmpty.
         */
        public static String regressionExpressionName = "RegressionExpression";
        /**
         * CoefficientA is entry 3 of the regression result under TiQuadReg and entry 1 otherwise;
         * CoefficientB is entry 2 and CoefficientC entry 1.
         */
        public static String coefficientAName = "CoefficientA";
        public static String coefficientBName = "CoefficientB";
        public static String coefficientCName = "CoefficientC";
        /**
         * Standard normal CDF, mean 0 and deviation 1.
         */
        public static String cdfNormalDistPName = "CDFNormalDistP";
        /**
         * CDFNormalDistQ is the area between 0 and x: |P(x) - P(0)| with P(0) = 1/2, so Q(1) and
         * Q(-1) are both about 0.3413.
         */
        public static String cdfNormalDistQName = "CDFNormalDistQ";
        /**
         * Upper tail 1 - P(x), e.g. about 0.1587 at x = 1.
         */
        public static String cdfNormalDistRName = "CDFNormalDistR";
        /**
         * Requires an integer n and a numeric p in [0, 1], and throws ErrorProbabilityInterval for
         * p outside that range.
         */
        public static final String cwBinomialPdfName = "CwBinomialPdf";

        /**
         * Same checks as the PDF variant, then the cumulative probability up to x.
         */
        public static final String cwBinomialCdfName = "CwBinomialCdf";
        /**
         * CwNormalPdf takes (x, s, m) and requires s > 0; Cw880NormalPdf takes (x, m, s) and
         * reorders the arguments before delegating.
         */
        public static final String cwNormalPdfName = "CwNormalPdf";
        public static final String cw880NormalPdfName = "Cw880NormalPdf";
        /**
         * CwNormalCdf returns CDF(upper) - CDF(lower), e.g. lower -1, upper 1, s 1, m 0 gives
         * about 0.6827; the 880 variant takes m before s.
         */
        public static final String cwNormalCdfName = "CwNormalCdf";
        public static final String cw880NormalCdfName = "Cw880NormalCdf";
        /**
         * CwInvNormal requires area in [0, 1] and s > 0 and returns the x whose left-tail area is
         * area; the 880 variant takes m before s.
         */
        public static final String cwInvNormalName = "CwInvNormal";
        public static final String cw880InvNormalName = "Cw880InvNormal";
        /**
         * The Poisson PDF and CDF wrappers pass m and x straight through without argument checks.
         */
        public static final String cwPoissonPdfName = "CwPoissonPdf";
        public static final String cwPoissonCdfName = "CwPoissonCdf";
        /**
         * CwRoundOff rounds to a multiple of 10^-n and then converts with N, so x = 3.14159 and n
         * = 2 give 3.14.
         */
        public static final String cwRoundOffName = "CwRoundOff";
        /**
         * Sorts the entries of TiListPoints[x, y] with CwValueComparator as the key and returns
         * each entry's second element. The key is the first element of a list entry, replaced by
         * its absolute value when that element has a non-zero imaginary part, so complex keys sort
         * by magnitude.
         */
        public static final String cwSortAscendingByName = "CwSortAscendingBy";
        /**
         * The descending order reverses the whole ascending result, so entries with equal keys
         * also come out in reverse order.
         */
        public static final String cwSortDescendingByName = "CwSortDescendingBy";


    }

    private NoSuchFieldException fieldError;

}
