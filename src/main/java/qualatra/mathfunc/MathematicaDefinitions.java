/*
 * Holds one Mathematica-language source text that defines calculator helper functions. These cover
 * shape-aware products, Casio-style one- and two-variable statistics over a global $data table,
 * and regression coefficients and estimates dispatched through RegressionFunc. They also cover
 * probability-distribution wrappers that check their arguments, calculus wrappers whose arguments
 * are held unevaluated, and matrix diagonalization. Many definitions are zero-argument delayed
 * values such as MeanX or CoefficientA, so they recompute from $data each time they are read. Each
 * SetAttributes call follows the definition it annotates.
 */
package qualatra.mathfunc;

/**
 * Only a holder for the static definitions text; nothing here needs an instance.
 */
public class MathematicaDefinitions {


    /**
     * Multiply returns Cross[{1,0,0},{0,1,0}] = {0,0,1} for two vectors, Dot for two matrices, and
     * Times otherwise. The statistics accessors index the list built by CasioStatFuncImpl: the
     * one-variable result has 13 entries and the two-variable result has 19. MeanY through MaxY
     * read indices 11 to 19, which fit only the two-variable layout. Unweighted quartiles take the
     * median of each half: for {1,2,3,4,5}, Floor[5/2]=2 gives {1,2} → 1.5 and {4,5} → 4.5. Sample
     * deviation is Indeterminate unless every frequency is an integer. EstimateX inverts power and
     * exponential fits in closed form; otherwise it solves and takes the first root, while
     * EstimateX2 takes the second.
     */
    public static final String definitions = "Multiply[x_, y_] :=\n" +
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
            "];\n";

}
