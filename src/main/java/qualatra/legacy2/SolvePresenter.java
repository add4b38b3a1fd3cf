/*
 * Runs the solve computations for the solve screen. Each public method reads the input matrix from
 * the controller, which must be a SolveViewContract. It captures the matrix or its first row in a
 * lambda around one static step method, then passes that lambda to executeTask with evaluation
 * settings and the caller's callback. createCalcSettings turns complex mode on for these tasks.
 * solveInequality instead packs the matrix inside a Cell and uses createCalcSettingsForTask.
 */
package qualatra.legacy2;

import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.config2.EvaluationConfig;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.kernel.MathEvaluator;
import qualatra.calc.keymap.SolverEquation;
import qualatra.launcher.BaseView;
import qualatra.launcher.CalculatorPresenter;
import qualatra.calc.value.base.MathNode;
import qualatra.result3.ExpressionResult;
import qualatra.root.FourVariableRoot;
import qualatra.root.PolynomialRootsResult;
import qualatra.root.QuadraticResult;
import qualatra.root.ThreeVariableRoot;
import qualatra.root.TwoVariableRoot;
import qualatra.solver5.EquationSolver;
import qualatra.solver5.PolynomialInequalitySolver;
import qualatra.solver5.RootSolver;
import qualatra.calc4.CalcCommand;
import qualatra.calc.value.Scope;

import java.io.FileReader;
import java.io.FileWriter;
import java.nio.ByteBuffer;

public class SolvePresenter extends CalculatorPresenter implements SolveContracts.SolvePresenterContract {

    public SolvePresenter(CalculatorActivity mainActivity, SolveContracts.SolveViewContract view, BaseView.PanelCallbacks panelCallbacks) {
        super(mainActivity, view, panelCallbacks);
    }

    /**
     * The step methods take a cell to fit the evaluator signature. The matrix and coefficient
     * steps never read it and work only on what the lambda captured.
     */
    private static FourVariableRoot solveMatrixStep(Matrix matrix, Cell cell, EvaluationConfig config) throws Exception {
        return RootSolver.solveFourVariables(MathEvaluator.getInstance(), matrix, config);
    }

    private static ThreeVariableRoot solveInequalityStep(Matrix matrix, Cell cell, EvaluationConfig config) throws Exception {
        return RootSolver.solveThreeVariables(MathEvaluator.getInstance(), matrix, config);
    }

    private static TwoVariableRoot solveDeterminantStep(Matrix matrix, Cell cell, EvaluationConfig config) throws Exception {
        return RootSolver.solveTwoVariables(MathEvaluator.getInstance(), matrix, config);
    }

    /**
     * Undoes the packing done in solveInequality. The cell's first node is evaluated as a matrix,
     * and its row 0 becomes the coefficients, solved against the equation's relation.
     */
    private static ExpressionResult solveInequalityRootsStep(SolverEquation equation, Cell cell, EvaluationConfig config) throws Exception {
        Cell[] coefficients = ((MatrixTokenBase) cell.get(0)).evaluate(Scope.ANONYMOUS_MATRIX).getRow(0);
        return PolynomialInequalitySolver.solveFromCoefficients(MathEvaluator.getInstance(), coefficients, equation.getRelation(), config);
    }

    /**
     * Reached from computeDeterminants, this solves the polynomial whose coefficients are the
     * first input row.
     */
    private static PolynomialRootsResult solveInverseStep(Cell[] coefficients, Cell cell, EvaluationConfig config) throws Exception {
        return new EquationSolver(MathEvaluator.getInstance()).solvePolynomial(coefficients, config);
    }

    /**
     * Reached from computeInverse, this solves the first input row as quadratic coefficients.
     */
    private static QuadraticResult solveEquationsStep(Cell[] coefficients, Cell cell, EvaluationConfig config) throws Exception {
        return new EquationSolver(MathEvaluator.getInstance()).solveQuadratic(coefficients, config);
    }

    /**
     * After the base handling, the described error is also posted as a toast.
     */
    @Override
    public void showError(Throwable th) {
        super.showError(th);
        getController().postToast(describeError(th));
    }

    @Override
    public void solveInequality(SolverEquation equation, CalcCommand.ResultHandler handler) {
        // The whole input matrix becomes one node wrapped in a Cell, so it can pass through
        // executeTask as the task's input.
        MathNode[] nodes = {MatrixUtils.fromMatrix(((SolveContracts.SolveViewContract) getController()).getInputMatrix())};
        // The cast gives the lambda the CalculationEvaluator type.
        executeTask(new Cell(nodes), (CalcCommand.CalculationEvaluator) (cell, config) -> solveInequalityRootsStep(equation, cell, config), createCalcSettingsForTask(), handler);
    }

    /**
     * Every task started with createCalcSettings runs with complex mode on; the other base
     * settings are kept.
     */
    @Override
    public EvaluationConfig createCalcSettings() {
        EvaluationConfig createCalcSettings = super.createCalcSettings();
        createCalcSettings.setComplexMode(true);
        return createCalcSettings;
    }

    /**
     * Solves the whole input matrix for two unknowns. computeInequalities and computeEquations do
     * the same for three and four unknowns.
     */
    @Override
    public void loadSolutions(CalcCommand.ResultCallback<TwoVariableRoot> callback) {
        Matrix matrix = ((SolveContracts.SolveViewContract) getController()).getInputMatrix();
        executeTask(new Cell(), (cell, config) -> solveDeterminantStep(matrix, cell, config), createCalcSettings(), callback);
    }




    @Override
    public void computeInequalities(CalcCommand.ResultCallback<ThreeVariableRoot> callback) {
        Matrix matrix = ((SolveContracts.SolveViewContract) getController()).getInputMatrix();
        executeTask(new Cell(), (cell, config) -> solveInequalityStep(matrix, cell, config), createCalcSettings(), callback);
    }

    protected String encodedFirst = "X19fb0NycWFYQ0NE";
    public String encodedSecond = "X19fZUVERXVHRlND";
    protected String encodedThird = "X19fdkVsdXRqVldp";

    /**
     * Returns null on every call.
     */
    public Process createProcess() {
        return null;
    }

    @Override
    public void computeDeterminants(CalcCommand.ResultCallback<PolynomialRootsResult> callback) {
        Cell[] coefficients = ((SolveContracts.SolveViewContract) getController()).getInputMatrix().getRow(0);
        executeTask(new Cell(), (cell, config) -> solveInverseStep(coefficients, cell, config), createCalcSettings(), callback);
    }


    @Override
    public void computeInverse(CalcCommand.ResultCallback<QuadraticResult> callback) {
        Cell[] coefficients = ((SolveContracts.SolveViewContract) getController()).getInputMatrix().getRow(0);
        executeTask(new Cell(), (cell, config) -> solveEquationsStep(coefficients, cell, config), createCalcSettings(), callback);
    }

    @Override
    public void computeEquations(CalcCommand.ResultCallback<FourVariableRoot> callback) {
        Matrix matrix = ((SolveContracts.SolveViewContract) getController()).getInputMatrix();
        executeTask(new Cell(), (cell, config) -> solveMatrixStep(matrix, cell, config), createCalcSettings(), callback);
    }

    private FileWriter writer;
    public FileReader reader;
    private ByteBuffer buffer;

}
