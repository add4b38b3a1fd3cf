/*
 * Solves a linear system with four unknowns, given as an augmented matrix, through the math
 * kernel. solve splits the matrix into its coefficient columns and its last column and renders
 * each as text. It then compares MatrixRank of the coefficients with MatrixRank of the whole
 * matrix. Equal ranks at full order lead to LinearSolve, whose four entries are kept both exact
 * and as numbers. A lower rank or an unevaluated LinearSolve yields the flag pair (false, true),
 * and unequal ranks yield (true, false). getOrder supplies the 4 used both as the full rank and as
 * the number of entries read.
 */
package qualatra.solver5;

import qualatra.calc.event.MatrixUtils;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluationConfig;
import org.matheclipse.core.expression.F;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.MathEvaluator;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.result3.PreCalculatedResult;
import qualatra.root.FourVariableRoot;

import java.io.BufferedReader;

public class MatrixSolver implements Solver<FourVariableRoot> {
    private SecurityException securityException;

    private Cloneable placeholderClone() {
        return null;
    }

    public UnsupportedOperationException placeholderError() {
        return null;
    }

    private String formatMatrix(Matrix matrix, EvaluationConfig config) {
        return MatrixUtils.fromMatrix(matrix).toStringWithFormat(config);
    }

    private String formatMatrixRows(Cell[][] rows, EvaluationConfig config) {
        return MatrixUtils.fromRows(rows, false).toStringWithFormat(config);
    }

    private String formatMatrixPair(Cell[][] rows, EvaluationConfig config) {
        return VectorTokenFactory.ofGrid(rows).toStringWithFormat(config);
    }

    public BufferedReader placeholderReader() {
        return null;
    }

    public Cloneable placeholderCloneable() {
        return null;
    }

    @Override
    public int getOrder() {
        return 4;
    }

    @Override
    public FourVariableRoot solve(MathEvaluator kernel, Matrix matrix, EvaluationConfig config) throws Exception {
        // Coefficient part of the augmented matrix (all columns but the last)
        Cell[][] rowCoeffs = new Cell[matrix.getRowsFromSize()][matrix.getRow(0).length - 1];
        // Every row is assumed to be as wide as row 0, so a 4×5 augmented matrix gives a 4×4
        // coefficient grid.
        for (int i = 0; i < matrix.getRowsFromSize(); i++) {
            System.arraycopy(matrix.getRow(i), 0, rowCoeffs[i], 0, matrix.getRow(i).length - 1);
        }
        int lastCol = matrix.getRow(0).length - 1;
        // The right-hand column is laid out as a single row, so a 4×5 input gives a 1×4 grid that
        // is later passed to LinearSolve.
        Cell[][] augmentedRow = new Cell[1][matrix.getRowsFromSize()];
        for (int i2 = 0; i2 < matrix.getRowsFromSize(); i2++) {
            augmentedRow[0][i2] = matrix.getCell(i2, lastCol);
        }
        String strRowCoeffs = formatMatrixRows(rowCoeffs, config);
        String strRow = formatMatrix(matrix, config);
        String strRhs = formatMatrixPair(augmentedRow, config);
        String rankA_str = "MatrixRank(" + strRowCoeffs + ")";
        String rankB_str = "MatrixRank(" + strRow + ")";
        IExpr A = kernel.evaluateRawText(rankA_str);
        IExpr B = kernel.evaluateRawText(rankB_str);
        // The system is consistent only when both ranks agree
        if (A.equalTo(B).equals(F.True)) {
            // A rank below 4, such as 3 when one equation depends on the others, means the
            // solution is not unique.
            boolean isInfSol = kernel.evaluateRaw(A.lessThan(F.ZZ(getOrder()))).isTrue();
            if (isInfSol) {
                return new FourVariableRoot(false, true);
            }
            IAST result = (IAST) kernel.evaluateRaw(F.LinearSolve(kernel.evaluateRawText(strRowCoeffs), kernel.evaluateRawText(strRhs)));
            // If the kernel leaves LinearSolve unevaluated, its head is still LinearSolve, and the
            // same flag pair as in the low-rank case is returned.
            if (result.head().equals(F.LinearSolve)) {
                return new FourVariableRoot(false, true);
            }
            // Read from config before the clone is switched to NUMERIC, so it reflects the mode
            // the caller asked for.
            boolean isSymbolic = config.getCalculateType() == CalculateType.SYMBOLIC;
            // The radian and NUMERIC setters act on the object returned by clone, not on config.
            EvaluationConfig configClone = config.clone().setAngleUnit(AngleUnit.RADIAN);
            configClone.setCalculateType(CalculateType.NUMERIC);
            // Entries 1 to 4 of the LinearSolve list are the unknowns in order; each is kept as an
            // exact node and as its N value.
            IExpr a1node = result.get(1);
            IExpr a1numeric = kernel.evaluateChecked(F.N(a1node), configClone);
            IExpr a2node = result.get(2);
            IExpr a2numeric = kernel.evaluateChecked(F.N(a2node), configClone);
            IExpr a3node = result.get(3);
            IExpr a3numeric = kernel.evaluateChecked(F.N(a3node), configClone);
            IExpr a4node = result.get(4);
            IExpr a4numeric = kernel.evaluateChecked(F.N(a4node), configClone);
            PreCalculatedResult a1 = new PreCalculatedResult(ExpressionConverter.convertFunctionNode(a1node, kernel), ExpressionConverter.convertFunctionNode(a1numeric, kernel), isSymbolic);
            PreCalculatedResult a2 = new PreCalculatedResult(ExpressionConverter.convertFunctionNode(a2node, kernel), ExpressionConverter.convertFunctionNode(a2numeric, kernel), isSymbolic);
            PreCalculatedResult a3 = new PreCalculatedResult(ExpressionConverter.convertFunctionNode(a3node, kernel), ExpressionConverter.convertFunctionNode(a3numeric, kernel), isSymbolic);
            PreCalculatedResult a4 = new PreCalculatedResult(ExpressionConverter.convertFunctionNode(a4node, kernel), ExpressionConverter.convertFunctionNode(a4numeric, kernel), isSymbolic);
            return new FourVariableRoot(a1, a2, a3, a4);
        }
        return new FourVariableRoot(true, false);
    }
}
