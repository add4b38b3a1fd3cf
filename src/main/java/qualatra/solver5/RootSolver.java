/*
 * Splits the augmented matrix into a coefficient grid and a right-hand-side row and prints both,
 * plus the whole matrix, as kernel text. Rank tests then decide between no solution, infinitely
 * many, or a unique LinearSolve answer. The two- and three-unknown entry points share solve and
 * map its Solution holder to their root types. Four unknowns are handed to MatrixSolver.
 */
package qualatra.solver5;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.calc.event.MatrixUtils;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.MathEvaluator;
import qualatra.result3.ExpressionResult;
import qualatra.result3.PreCalculatedResult;
import qualatra.root.FourVariableRoot;
import qualatra.root.ThreeVariableRoot;
import qualatra.root.TwoVariableRoot;

/**
 * Solves a system of 2, 3 or 4 linear equations given as an augmented matrix (last column = right-hand side),
 * as MatrixSolver does for four: comparing the ranks of the coefficients and of the whole matrix, then LinearSolve.
 */
public final class RootSolver {
    private RootSolver() {
    }

    public static TwoVariableRoot solveTwoVariables(MathEvaluator kernel, Matrix matrix, EvaluationConfig config) throws Exception {
        Solution s = solve(kernel, matrix, config, 2);
        // roots is null exactly when solve returned early, and then the flag constructor carries
        // noSolution or infinite.
        return s.roots == null ? new TwoVariableRoot(s.noSolution, s.infinite) : new TwoVariableRoot(s.roots[0], s.roots[1]);
    }

    public static ThreeVariableRoot solveThreeVariables(MathEvaluator kernel, Matrix matrix, EvaluationConfig config) throws Exception {
        Solution s = solve(kernel, matrix, config, 3);
        return s.roots == null ? new ThreeVariableRoot(s.noSolution, s.infinite) : new ThreeVariableRoot(s.roots[0], s.roots[1], s.roots[2]);
    }

    public static FourVariableRoot solveFourVariables(MathEvaluator kernel, Matrix matrix, EvaluationConfig config) throws Exception {
        return new MatrixSolver().solve(kernel, matrix, config);
    }

    /**
     * Result holder: roots is set only on success; otherwise exactly one of the two flags is true.
     */
    private static final class Solution {
        ExpressionResult[] roots;
        boolean noSolution;
        boolean infinite;
    }

    private static Solution solve(MathEvaluator kernel, Matrix matrix, EvaluationConfig config, int order) throws Exception {
        int rows = matrix.getRowsFromSize();
        // The column count comes from row 0, and every row is read with that width.
        int lastCol = matrix.getRow(0).length - 1;
        Cell[][] coefficients = new Cell[rows][lastCol];
        // A single row holding each equation's constant in row order.
        Cell[][] rhs = new Cell[1][rows];
        for (int i = 0; i < rows; i++) {
            System.arraycopy(matrix.getRow(i), 0, coefficients[i], 0, lastCol);
            rhs[0][i] = matrix.getCell(i, lastCol);
        }
        String coefficientText = MatrixUtils.fromRows(coefficients, false).toStringWithFormat(config);
        String wholeText = MatrixUtils.fromMatrix(matrix).toStringWithFormat(config);
        String rhsText = VectorTokenFactory.ofGrid(rhs).toStringWithFormat(config);
        IExpr rankA = kernel.evaluateRawText("MatrixRank(" + coefficientText + ")");
        IExpr rankB = kernel.evaluateRawText("MatrixRank(" + wholeText + ")");
        Solution solution = new Solution();
        // If the coefficient rank differs from the augmented rank, the system is inconsistent. For
        // example, x+y=1 and x+y=2 have coefficient rank 1 and augmented rank 2.
        if (!rankA.equals(rankB)) {
            solution.noSolution = true;
            return solution;
        }
        // Equal ranks below the order leave free unknowns. With order 3 and rank 2 there are
        // infinitely many solutions.
        if (kernel.evaluateRaw(rankA.lessThan(F.ZZ(order))).isTrue()) {
            solution.infinite = true;
            return solution;
        }
        IAST result = (IAST) kernel.evaluateRaw(F.LinearSolve(kernel.evaluateRawText(coefficientText), kernel.evaluateRawText(rhsText)));
        // A result still headed by LinearSolve means the kernel left the call unevaluated; this is
        // also reported as infinitely many solutions.
        if (result.head().equals(F.LinearSolve)) {
            solution.infinite = true;
            return solution;
        }
        boolean isSymbolic = config.getCalculateType() == CalculateType.SYMBOLIC;
        // Radians and NUMERIC are set on a clone, so the caller's config keeps its own angle unit
        // and type.
        EvaluationConfig numericConfig = config.clone().setAngleUnit(AngleUnit.RADIAN);
        numericConfig.setCalculateType(CalculateType.NUMERIC);
        solution.roots = new ExpressionResult[order];
        for (int i = 0; i < order; i++) {
            // Part 0 of an IAST is its head, so root i is part i+1.
            IExpr exact = result.get(i + 1);
            IExpr numeric = kernel.evaluateChecked(F.N(exact), numericConfig);
            // Each root keeps both its exact form and its N value; isSymbolic records which of the
            // two the caller's mode asked for.
            solution.roots[i] = new PreCalculatedResult(ExpressionConverter.convertFunctionNode(exact, kernel),
                    ExpressionConverter.convertFunctionNode(numeric, kernel), isSymbolic);
        }
        return solution;
    }
}
