/*
 * Evaluates a Cell, first trying special handling when the config carries OPTION_FLAG: an equation
 * goes to EquationSolver, a list of equalities to SystemSolver, and enough rational data to
 * one-variable and then two-variable statistics. Any exception in those attempts is swallowed and
 * the cell is evaluated plainly by the MathEvaluator, as it is when the flag is absent or no
 * attempt applies. The statistics helpers wrap lists of the data in a stat function node and
 * evaluate it in a cloned config with its own scope and the store-var feature added.
 */
package qualatra.calc4;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Scope;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.config2.EvaluationFeature;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.expr2.ExpressionChecks;
import qualatra.expression2.ExpressionUtils;
import qualatra.expression3.ExprNode;
import qualatra.expression3.FunctionNode;
import qualatra.expression3.ListExporter;
import qualatra.kernel.MathEvaluator;
import qualatra.statistics.StatFunctions;
import qualatra.operator2.Operator;
import qualatra.result3.ExpressionResult;
import qualatra.solver5.EquationSolver;
import qualatra.solver5.SystemSolver;

public class DefaultCalculationCommand implements CalcCommand.CalculationEvaluator {

    private static final String COMMAND_NAME = "DefaultCalculationCommand";
    private MathEvaluator engine;
    public static final int OPTION_FLAG = 8;
    /**
     * Minimum data-point count for both statistics paths, compared with >=; 4 unless setMinItems
     * changes it.
     */
    private int minItems = 4;

    public DefaultCalculationCommand() {
        this(null);
    }

    public DefaultCalculationCommand(MathEvaluator engine) {
        this.engine = engine;
    }


    /**
     * Two routes: a list-function node with at least minItems children, all rational via isValid,
     * is wrapped as it is in the one-variable stat function; otherwise a ListExporter whose matrix
     * is a single row or a single column of at least minItems cells has each cell rebuilt into a
     * new list. Returns null when neither shape fits.
     */
    private ExpressionResult tryOneVarStats(MathEvaluator engine,
                                            ExprNode<? extends MathNode> node,
                                            EvaluationConfig config) {
        boolean isList = node.isListFunction()
                && node.countChildren() >= minItems && node.allChildrenMatch(DefaultCalculationCommand::isValid, config);
        EvaluationConfig config2 = config.clone();
        config2.addFeature(EvaluationFeature.ENABLE_STORE_VAR_OPERATOR);
        config2.setScope(Scope.named("1-VAR-STAT"));
        if (isList) {
            ExprNode<NamedFunction> statNode =  new FunctionNode(StatFunctions.oneVar());
            statNode.addChild(node);
            return engine.evaluate(ExpressionTreeBuilder.build(statNode), config2);
        } else if (node instanceof ListExporter) {
            ListExporter exporter = (ListExporter) node;
            MatrixTokenBase matrix = exporter.getValue();
            // Example with minItems 4: a 1x5 matrix takes this row branch and gives a five-item
            // list; a 1x3 matrix fits neither branch and the method returns null.
            if (matrix.getRowCount() == 1 && matrix.getColumnCount() >= minItems) {
                Cell[] row = matrix.getRow(0);
                ExprNode<NamedFunction> listNode = new FunctionNode(FunctionFactory.list());
                for (Cell cell : row) {
                    ExprNode<? extends MathNode> child = ExpressionTreeBuilder.buildTree(cell);
                    // One non-rational cell abandons the whole attempt, and evaluate then tries
                    // two-variable statistics.
                    if (!child.isRational()) return null;
                    listNode.addChild(child);
                }
                ExprNode<NamedFunction> statNode =  new FunctionNode(StatFunctions.oneVar());
                statNode.addChild(listNode);

                return engine.evaluate(ExpressionTreeBuilder.build(statNode), config2);
            } else  if (matrix.getColumnCount() == 1 && matrix.getRowCount() >= minItems) {
                Cell[] col = matrix.getColumn(0);
                ExprNode<NamedFunction> listNode = new FunctionNode(FunctionFactory.list());
                for (Cell cell : col) {
                    ExprNode<? extends MathNode> child = ExpressionTreeBuilder.buildTree(cell);
                    if (!child.isRational()) return null;
                    listNode.addChild(child);
                }
                ExprNode<NamedFunction> statNode =  new FunctionNode(StatFunctions.oneVar());
                statNode.addChild(listNode);

                return engine.evaluate(ExpressionTreeBuilder.build(statNode), config2);
            }
        }
        return null;
    }

    /**
     * Pairs two data series as x and y for the two-variable stat function: rows 0 and 1 of a 2 by
     * n matrix, or columns 0 and 1 of an n by 2 matrix, with n at least minItems. Only
     * ListExporter nodes qualify here, unlike the list-function route of the one-variable helper.
     */
    private ExpressionResult tryTwoVarStats(MathEvaluator engine,
                                            ExprNode<? extends MathNode> node,
                                            EvaluationConfig config) {
        EvaluationConfig config2 = config.clone();
        config2.addFeature(EvaluationFeature.ENABLE_STORE_VAR_OPERATOR);
        config2.setScope(Scope.named("2-VARS-STAT"));

        if (node instanceof ListExporter) {
            ListExporter exporter = (ListExporter) node;
            MatrixTokenBase matrix = exporter.getValue();
            // Example with minItems 4: a 2x6 matrix gives x from row 0 and y from row 1, six
            // values each; a 2x2 matrix fails both size tests and returns null, as does any
            // non-rational cell in either series.
            if (matrix.getRowCount() == 2 && matrix.getColumnCount() >= minItems) {
                Cell[] row0 = matrix.getRow(0);
                ExprNode<NamedFunction> listXNode = new FunctionNode(FunctionFactory.list());
                for (Cell cell : row0) {
                    ExprNode<? extends MathNode> child = ExpressionTreeBuilder.buildTree(cell);
                    if (!child.isRational()) return null;
                    listXNode.addChild(child);
                }
                Cell[] row1 = matrix.getRow(1);
                ExprNode<NamedFunction> listYNode = new FunctionNode(FunctionFactory.list());
                for (Cell cell : row1) {
                    ExprNode<? extends MathNode> child = ExpressionTreeBuilder.buildTree(cell);
                    if (!child.isRational()) return null;
                    listYNode.addChild(child);
                }
                ExprNode<NamedFunction> listNode =  new FunctionNode(StatFunctions.twoVars());
                listNode.addChild(listXNode);
                listNode.addChild(listYNode);

                return engine.evaluate(ExpressionTreeBuilder.build(listNode), config2);
            } else if (matrix.getColumnCount() == 2 && matrix.getRowCount() >= minItems) {
                Cell[] col0 = matrix.getColumn(0);
                ExprNode<NamedFunction> listXNode = new FunctionNode(FunctionFactory.list());
                for (Cell cell : col0) {
                    ExprNode<? extends MathNode> child = ExpressionTreeBuilder.buildTree(cell);
                    if (!child.isRational()) return null;
                    listXNode.addChild(child);
                }
                Cell[] col1 = matrix.getColumn(1);
                ExprNode<NamedFunction> listYNode = new FunctionNode(FunctionFactory.list());
                for (Cell cell : col1) {
                    ExprNode<? extends MathNode> child = ExpressionTreeBuilder.buildTree(cell);
                    if (!child.isRational()) return null;
                    listYNode.addChild(child);
                }
                ExprNode<NamedFunction> listNode =  new FunctionNode(StatFunctions.twoVars());
                listNode.addChild(listXNode);
                listNode.addChild(listYNode);

                return engine.evaluate(ExpressionTreeBuilder.build(listNode), config2);
            }
        }
        return null;
    }

    private static boolean isValid(ExprNode<? extends MathNode> arg) {
        return arg.isRational();
    }

    @Override
    public ExpressionResult evaluate(Cell cell, EvaluationConfig config) throws Exception {
        // Fetched on the first call when the command was built without an engine, then kept for
        // every later call.
        if (engine == null) engine = MathEvaluator.getInstance();
        // Without OPTION_FLAG none of the solver or statistics attempts run.
        if (config.hasFlag(OPTION_FLAG)) {
            try {
                ExprNode<? extends MathNode> node = ExpressionTreeBuilder.buildTree(cell, config);
                // Both tests must pass: the parsed root is a definite equation operator and the
                // cell itself is an equality; otherwise the code goes on to the system check.
                if (node.isDefinite() && node.getPayload() instanceof Operator && ((Operator)node.getPayload()).isEquation()) {
                    if (ExpressionUtils.isEquality(cell)) {
                        return new EquationSolver(engine).solveExpression(cell, config);
                    }
                }

                if (ExpressionChecks.isEqualityList(node)) {
                    return SystemSolver.solveSystem(engine, cell, config);
                }


                // A one-row or one-column matrix can only produce a result here, since the
                // two-variable helper needs exactly two rows or two columns.
                ExpressionResult statResult = tryOneVarStats(engine, node, config);
                if (statResult != null) return statResult;
                statResult = tryTwoVarStats(engine, node, config);
                if (statResult != null) return statResult;
            } catch (Exception e) {
                // falls back to the plain evaluation below
            }
        }
        // Also reached after any exception above; exceptions thrown by this call itself propagate
        // to the caller.
        return engine.evaluate(cell, config);
    }


    /**
     * Any int is accepted; with 0 or less, every list and matrix size passes the >= tests.
     */
    public void setMinItems(int min) {
        minItems = min;
    }
}
