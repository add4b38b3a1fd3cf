/*
 * Builds solver inputs as Matrix objects of integer NumberToken cells and checks the solutions
 * through their decimal text. In the equation tests each row is one equation with its right-hand
 * side in the last column. In the inequality test a single row holds the polynomial's
 * coefficients, highest power first.
 */
package qualatra.solver5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.matheclipse.core.expression.F;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.MathEvaluator;
import qualatra.result3.InequalityResult;
import qualatra.root.ThreeVariableRoot;
import qualatra.root.TwoVariableRoot;
import qualatra.token.NumberToken;

import java.util.Arrays;

/**
 * The simultaneous-equation solver as the solver screen calls it (legacy2.SolvePresenter), on the screen's
 * augmented coefficient matrix.
 */
public class RootSolverTest {

    /**
     * The column count comes from the first row, so every row is assumed to be as long as rows[0],
     * and an empty outer array throws at rows[0].
     */
    private static Matrix matrix(int[][] rows) {
        Matrix m = new Matrix(rows.length, rows[0].length);
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < rows[i].length; j++) {
                m.setCell(i, j, Cell.fromValue(new NumberToken(rows[i][j])));
            }
        }
        return m;
    }

    private static String text(Cell cell) {
        return ExpressionConverter.toDecimalString(cell);
    }

    @Test
    public void twoEquations() throws Exception {
        // x + y = 3, x - y = 1
        TwoVariableRoot root = RootSolver.solveTwoVariables(MathEvaluator.getInstance(),
                matrix(new int[][]{{1, 1, 3}, {1, -1, 1}}), EvaluationConfig.createDefault());
        // Adding the two equations gives 2x = 4, so x = 2 and y = 3 − 2 = 1; each root is read
        // back as a cell through toSymbolic.
        assertEquals("2", text(root.getXRoot().toSymbolic()));
        assertEquals("1", text(root.getYRoot().toSymbolic()));
    }

    @Test
    public void threeEquationsWithoutSolution() throws Exception {
        // x + y + z = 1 twice with different right-hand sides: inconsistent
        ThreeVariableRoot root = RootSolver.solveThreeVariables(MathEvaluator.getInstance(),
                matrix(new int[][]{{1, 1, 1, 1}, {1, 1, 1, 2}, {0, 1, 2, 3}}), EvaluationConfig.createDefault());
        // The first two rows have the same coefficients 1, 1, 1 but right-hand sides 1 and 2, so
        // no solution exists whatever the third row holds.
        assertTrue(root.getNoSolution());
    }

    @Test
    public void nonStrictInequalityKeepsItsDoubleRoot() throws Exception {
        // x^2 <= 0 and (x-1)^2 (x-3) >= 0, coefficients as the inequality screen passes them
        InequalityResult square = (InequalityResult) PolynomialInequalitySolver.solveFromCoefficients(MathEvaluator.getInstance(),
                matrix(new int[][]{{1, 0, 0}}).getRow(0), F.LessEqual, EvaluationConfig.createDefault());
        // x² ≤ 0 holds only at the double root, so the result is the single equation x==0 and not
        // an empty set.
        assertEquals(Arrays.asList("x==0"), square.getTexList());
        InequalityResult cubic = (InequalityResult) PolynomialInequalitySolver.solveFromCoefficients(MathEvaluator.getInstance(),
                matrix(new int[][]{{1, -5, 7, -3}}).getRow(0), F.GreaterEqual, EvaluationConfig.createDefault());
        // {1, -5, 7, -3} is x³−5x²+7x−3 = (x−1)²(x−3). It is ≥ 0 at x = 1, where the squared
        // factor is zero, and for x ≥ 3; in between it is negative, for example at x = 2 it is
        // 1·(−1).
        assertEquals(Arrays.asList("x==1", "3<=x"), cubic.getTexList());
    }
}
