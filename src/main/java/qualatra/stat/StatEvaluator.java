/*
 * Turns the statistics data into kernel input and reads statistics back as symbol values. Data
 * comes from the stat sheet, with incomplete rows dropped, or, when useListVariables is set, from
 * the x, y and frequency list variables. prepare converts the data into a list of {x, freq} or {x,
 * y, freq} rows and assigns it to CasioScripts variables, together with the one- or two-variable
 * stat function and the regression function and equation. evaluate and the summary, regression,
 * all-stats and scatter-plot builders call prepare first. They then evaluate stat symbols one by
 * one into result objects or, for the plot, read the published data and regression expression back
 * into graph elements. sortByIndexOrder is a separate helper that reorders list columns by a
 * permutation the kernel returns.
 */
package qualatra.stat;

import org.matheclipse.core.eval.ExprEvaluator;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluationConfig;
import qualatra.document.DefaultDocumentState;
import qualatra.document.DocumentState;
import qualatra.eval.EvalException;
import org.matheclipse.core.expression.F;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionValidator;
import qualatra.graph4.BaseGraphElement;
import qualatra.graph4.Bounds;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.plot2.PointSeries;
import qualatra.graph.GraphExpression;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.kernel.Evaluator;
import qualatra.kernel.ExpressionEvaluator;
import qualatra.kernel.MathEvaluator;
import qualatra.calc.value.base.MathNode;
import qualatra.token.NumberToken;
import qualatra.result3.ExpressionResult;
import qualatra.result3.ResultUtils;
import qualatra.casio.CasioScripts;
import qualatra.statdata.StatSheets;
import qualatra.stats3.StatSymbols;
import qualatra.statistics2.RegressionResult;
import qualatra.statistics2.StatMode;
import qualatra.statistics2.StatisticsOneVarResult;
import qualatra.statistics.StatisticsTwoVarResult;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IASTAppendable;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.expr.factory.DistributionVariables;
import qualatra.calc.render.VectorToken;
import qualatra.calc.render.VectorTokenFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatEvaluator implements Evaluator {
    private static final String TAG = "StatEvaluator";
    private static StatEvaluator instance;
    // When set, data is read from the list variables instead of the stat sheet.
    public static boolean useListVariables = false;

    private StatEvaluator() {
    }

    /**
     * Returns a copy of the matrix without any row that has at least one empty cell. After a
     * removal, i is stepped back so the row that slides into position i is checked next. For
     * example, with rows [1,2], [_,3], [4,5], at i=1 the second row is removed, i becomes 0 and
     * then 1 again, and [4,5] is checked at index 1. Rows are removed from the result of clone(),
     * not from the matrix passed in.
     */
    private Matrix removeEmptyRows(Matrix matrix) {
        Matrix matrix2 = matrix.clone();
        int i = 0;
        while (true) {
            if (i >= matrix2.getRowsFromSize()) {
                break;
            }
            Cell[] row = matrix2.getRow(i);
            int length = row.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                } else if (row[i2].isEmpty()) {
                    matrix2.removeRow(i);
                    i--;
                    break;
                } else {
                    i2++;
                }
            }
            i++;
        }
        return matrix2;
    }

    /**
     * Publishes the data and regression setup for the configured StatMode to the kernel's
     * CasioScripts variables. Single-variable modes publish {x, freq} rows and the one-variable
     * stat function; all other modes publish {x, y, freq} rows and the two-variable function.
     */
    private void publishResults(EvaluationConfig evaluationConfig) throws Exception {
        MathEvaluator mathEvaluator = MathEvaluator.getInstance();
        ExprEvaluator kernel = mathEvaluator.getKernel();
        StatMode statisticsType = evaluationConfig.getStatisticsType();
        IAST expression = statisticsType.isSingleVariable() ? buildXyList(buildXyMatrix(evaluationConfig), evaluationConfig) : buildXyFreqList(buildXyFreqMatrix(evaluationConfig), evaluationConfig);
        CasioScripts.getData().assignValue(expression);
        if (statisticsType.isSingleVariable()) {
            CasioScripts.getStatFunc().assignValue(mathEvaluator.getSymbol(CasioScripts.FunctionNames.casioOneVarStatsName));
        } else {
            CasioScripts.getStatFunc().assignValue(mathEvaluator.getSymbol(CasioScripts.FunctionNames.casioTwoVarStatsName));
        }
        // When a mode has a primary string, it is parsed as the regression function and the
        // secondary as the regression equation. Without a primary, both variables are set to
        // F.NIL, so a previous mode's regression does not stay assigned.
        if (statisticsType.getPrimary() != null) {
            CasioScripts.getRegressionFunc().assignValue(kernel.parse(statisticsType.getPrimary()));
            CasioScripts.getRegressionEq().assignValue(kernel.parse(statisticsType.getSecondary()));
            return;
        }
        CasioScripts.getRegressionFunc().assignValue(F.NIL);
        CasioScripts.getRegressionEq().assignValue(F.NIL);
    }

    private static ExpressionResult evaluateRow(MathEvaluator mathEvaluator, Cell cell, EvaluationConfig evaluationConfig) {
        return mathEvaluator.evaluate(cell, evaluationConfig);
    }

    /**
     * Wraps a single stat symbol in its own Cell, so each value is evaluated and reported
     * separately.
     */
    private static ExpressionResult evaluateSingle(MathEvaluator mathEvaluator, MathNode mathNode, EvaluationConfig evaluationConfig) {
        return evaluateRow(mathEvaluator, new Cell(mathNode), evaluationConfig);
    }

    /**
     * The instance is created on the first call and returned on every later one. The private
     * constructor makes this the only way to obtain it.
     */
    public static StatEvaluator getInstance() {
        if (instance == null) {
            instance = new StatEvaluator();
        }
        return instance;
    }

    /**
     * Builds an n×3 matrix of x, y and frequency for the two-variable path. In list mode each list
     * variable is a one-row vector with n columns, and column i becomes row i. Without the
     * frequency setting, a 1×n row of ones is used, so every point counts once. Sheet mode takes
     * the three-column sheet with incomplete rows dropped.
     */
    private Matrix buildXyFreqMatrix(EvaluationConfig evaluationConfig) {
        if (useListVariables) {
            MatrixTokenBase statXVar = DistributionVariables.statXVar();
            MatrixTokenBase statYVar = DistributionVariables.statYVar();
            int columnCount = statXVar.getColumnCount();
            MatrixTokenBase statFreqVar;
            if (evaluationConfig.isUseFrequencyColumnInStatMode()) {
                statFreqVar = DistributionVariables.statFreqVar();
            } else {
                Matrix ones = new Matrix(1, columnCount);
                for (int i = 0; i < columnCount; i++) {
                    ones.setCell(0, i, Cell.fromValue(new NumberToken(1)));
                }
                statFreqVar = VectorTokenFactory.ofMatrix(ones);
            }
            // The y list and the frequency list must have the x list's length. Otherwise
            // DIM_MISMATCH is thrown before any cell is copied.
            if (statXVar.getColumnCount() != statYVar.getColumnCount() || statFreqVar.getColumnCount() != statXVar.getColumnCount()) {
                throw new EvalException(EvalException.ErrorCode.DIM_MISMATCH, "Size of x and freq lists is not the same", 9);
            }
            Matrix matrix = new Matrix(columnCount, 3);
            for (int i = 0; i < columnCount; i++) {
                matrix.setCell(i, 0, statXVar.getValue().getCell(0, i));
                matrix.setCell(i, 1, statYVar.getValue().getCell(0, i));
                matrix.setCell(i, 2, statFreqVar.getValue().getCell(0, i));
            }
            return matrix;
        }
        return removeEmptyRows(StatSheets.threeColumnSheet().getValue());
    }

    /**
     * The single-variable counterpart builds an n×2 matrix of x and frequency. It takes them from
     * the x and frequency lists, or from the two-column sheet with incomplete rows dropped.
     */
    private Matrix buildXyMatrix(EvaluationConfig evaluationConfig) {
        if (useListVariables) {
            MatrixTokenBase statXVar = DistributionVariables.statXVar();
            int columnCount = statXVar.getColumnCount();
            MatrixTokenBase statFreqVar;
            if (evaluationConfig.isUseFrequencyColumnInStatMode()) {
                statFreqVar = DistributionVariables.statFreqVar();
            } else {
                Matrix ones = new Matrix(1, columnCount);
                for (int i = 0; i < columnCount; i++) {
                    ones.setCell(0, i, Cell.fromValue(new NumberToken(1)));
                }
                statFreqVar = VectorTokenFactory.ofMatrix(ones);
            }
            if (statXVar.getColumnCount() != statXVar.getColumnCount() || statFreqVar.getColumnCount() != statXVar.getColumnCount()) {
                throw new EvalException(EvalException.ErrorCode.DIM_MISMATCH, "Size of x, y and freq lists is not the same", 9);
            }
            Matrix matrix = new Matrix(columnCount, 2);
            for (int i = 0; i < columnCount; i++) {
                matrix.setCell(i, 0, statXVar.getValue().getCell(0, i));
                matrix.setCell(i, 1, statFreqVar.getValue().getCell(0, i));
            }
            return matrix;
        }
        return removeEmptyRows(StatSheets.twoColumnSheet().getValue());
    }

    // Asks the kernel for the sorting permutation of the key list, then reorders the columns of every list by it.
    public static void sortByIndexOrder(List<VectorToken> list, VectorToken vectorToken, SortOrder sortOrder, EvaluationConfig evaluationConfig) throws Exception {
        // The index list {0,1,...,n-1} is sent along with the key list so the kernel sorts the
        // indices by key. For n=3 the command text is CwSortAscendingBy[<key>,{0,1,2}] or its
        // descending form.
        int columnCount = vectorToken.getColumnCount();
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < columnCount; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(i);
        }
        sb.append("}");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(sortOrder == SortOrder.ASCENDING ? "CwSortAscendingBy" : "CwSortDescendingBy");
        sb2.append("[");
        sb2.append(vectorToken.toStringWithFormat(evaluationConfig));
        sb2.append(",");
        sb2.append(sb);
        sb2.append("]");
        IExpr lookup = MathEvaluator.getInstance().evaluateRawText(sb2.toString());
        // The reply must be a list of exactly n integers, each in 0..n-1. Anything else, including
        // a non-list, raises CANNOT_SORT before any list is modified.
        if (!lookup.isList() || lookup.argSize() != columnCount) {
            throw new EvalException(EvalException.ErrorCode.CANNOT_SORT, "Cannot sort list", 9);
        }
        int[] iArr = new int[columnCount];
        IAST compoundExpression = (IAST) lookup;
        for (int i2 = 0; i2 < compoundExpression.argSize(); i2++) {
            // Kernel lists are 1-based, so argument i2+1 holds the i2-th index.
            IExpr child = compoundExpression.get(i2 + 1);
            if (!child.isInteger()) {
                throw new EvalException(EvalException.ErrorCode.CANNOT_SORT, "Cannot sort list", 9);
            }
            int intValue = ((IInteger) child).intValue();
            if (intValue < 0 || intValue >= columnCount) {
                throw new EvalException(EvalException.ErrorCode.CANNOT_SORT, "Cannot sort list", 9);
            }
            iArr[i2] = intValue;
        }
        // Each list gets a new matrix whose column j is the old column iArr[j]. For example, iArr
        // {2,0,1} turns a row [a,b,c] into [c,a,b], and all rows are permuted the same way. Each
        // list is expected to have the key's n columns, since a wider list would index past the
        // end of iArr.
        for (VectorToken vectorToken2 : list) {
            Matrix value = vectorToken2.getValue();
            Matrix matrix = new Matrix(value.getRowsFromSize(), value.getColumnCount());
            for (int i3 = 0; i3 < value.getRowsFromSize(); i3++) {
                for (int i4 = 0; i4 < value.getColumnCount(); i4++) {
                    matrix.setCell(i3, i4, value.getCell(i3, iArr[i4]));
                }
            }
            vectorToken2.setValue(matrix);
        }
    }

    @Override
    public ExpressionResult evaluate(MathEvaluator mathEvaluator, Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        // Publishes the current data before evaluating, so any stat symbol in the cell is computed
        // from it.
        prepare(evaluationConfig);
        return mathEvaluator.evaluate(cell, evaluationConfig);
    }

    /**
     * Evaluates 13 one-variable symbols: mean, sum, sum of squares, population and sample variance
     * and deviation, and count, followed by min, first quartile, median, third quartile and max.
     * The result list keeps the cell's order, with one entry per symbol.
     */
    public StatisticsOneVarResult buildSummaryStats(MathEvaluator mathEvaluator, EvaluationConfig evaluationConfig) throws Exception {
        prepare(evaluationConfig);
        Cell cell = new Cell(StatSymbols.meanXSymbol(), StatSymbols.sumXSymbol(), StatSymbols.sumXSquaredSymbol(), StatSymbols.popVarianceXSymbol(), StatSymbols.popStdDevXSymbol(), StatSymbols.sampleVarianceXSymbol(), StatSymbols.sampleStdDevXSymbol(), StatSymbols.sampleSizeSymbol(), StatSymbols.minXSymbol(), StatSymbols.quartile1Symbol(), StatSymbols.medianSymbol(), StatSymbols.quartile3Symbol(), StatSymbols.maxXSymbol());
        List<ExpressionResult> arrayList = new ArrayList<>();
        Iterator<MathNode> it = cell.iterator();
        while (it.hasNext()) {
            arrayList.add(evaluateSingle(mathEvaluator, it.next(), evaluationConfig));
        }
        return new StatisticsOneVarResult(cell, arrayList);
    }

    /**
     * The cell holds a and b, plus c for QUADRATIC_REG. Its last value is r-squared for
     * QUADRATIC_REG and r for every other mode, so quadratic regression gives 4 results and every
     * other mode gives 3.
     */
    public RegressionResult buildRegressionStats(MathEvaluator mathEvaluator, EvaluationConfig evaluationConfig) throws Exception {
        prepare(evaluationConfig);
        StatMode statisticsType = evaluationConfig.getStatisticsType();
        Cell cell = new Cell();
        cell.add(StatSymbols.aSymbol());
        cell.add(StatSymbols.bSymbol());
        if (statisticsType == StatMode.QUADRATIC_REG) {
            cell.add(StatSymbols.cSymbol());
        }
        if (statisticsType == StatMode.QUADRATIC_REG) {
            cell.add(StatSymbols.rSquaredSymbol());
        } else {
            cell.add(StatSymbols.rSymbolLower());
        }
        List<ExpressionResult> arrayList = new ArrayList<>();
        Iterator<MathNode> it = cell.iterator();
        while (it.hasNext()) {
            arrayList.add(evaluateSingle(mathEvaluator, it.next(), evaluationConfig));
        }
        return new RegressionResult(cell, arrayList, statisticsType);
    }

    /**
     * Builds the same plot with colors taken from a new DefaultDocumentState.
     */
    public GraphExpression buildScatterPlotDefault(EvaluationConfig evaluationConfig) throws Exception {
        return buildScatterPlot(evaluationConfig, new DefaultDocumentState());
    }

    /**
     * Plots the published data points and the regression curve. prepare runs on a copy of the
     * config whose calculate type is set to NUMERIC, because every coordinate is read back with
     * evalDouble.
     */
    public GraphExpression buildScatterPlot(EvaluationConfig evaluationConfig, DocumentState documentState) throws Exception {
        List<GraphElement> arrayList = new ArrayList<>();
        EvaluationConfig clone = evaluationConfig.clone();
        clone.setCalculateType(CalculateType.NUMERIC);
        prepare(clone);
        IExpr computeFunctions = ExpressionEvaluator.computeFunctions(MathEvaluator.getInstance(), CasioScripts.getData());
        double[] dArr = new double[computeFunctions.argSize()];
        double[] dArr2 = new double[computeFunctions.argSize()];
        // Starting the limits at -3..3 on x and -5..5 on y means the view always covers at least
        // that window, even with no points or a single point.
        double d = -3.0d;
        double d2 = 3.0d;
        double d3 = -5.0d;
        double d4 = 5.0d;
        // Each data row is {x, y, freq}, or {x, freq} in one-variable modes. getAt is 1-based, so
        // positions 1 and 2 give the plotted x and y, and a third entry is not plotted.
        for (int i = 1; i < computeFunctions.size(); i++) {
            IExpr child = computeFunctions.getAt(i);
            double asDouble = child.getAt(1).evalDouble();
            double asDouble2 = child.getAt(2).evalDouble();
            dArr[i - 1] = asDouble;
            dArr2[i - 1] = asDouble2;
            d = Math.min(d, asDouble);
            d2 = Math.max(d2, asDouble);
            d3 = Math.min(d3, asDouble2);
            d4 = Math.max(d4, asDouble2);
        }
        // Both axes are padded by a tenth of the x span. For example, x data from 0 to 20 gives
        // limits of -3 and 20, a pad of 2.3 and an x range of -5.3..22.3. The Bounds element is
        // placed first in the list.
        double d5 = (d2 - d) / 10.0d;
        arrayList.add(0, new Bounds(d - d5, d2 + d5, d3 - d5, d4 + d5));
        // The regression expression is read back by name. Its full infix form defines the curve,
        // and the shortened form becomes the curve's label.
        IExpr lookup = MathEvaluator.getInstance().evaluateRawText(CasioScripts.FunctionNames.regressionExpressionName);
        ResultUtils.logExpression(lookup);
        String infixString = ExpressionConverter.toInfixString(lookup);
        String str = "y(x)=" + ExpressionConverter.toInfixLimited(lookup, 5, 10);
        // Color index 1 is used for the curve and index 0 for the points, so getColors() must
        // return at least two entries.
        BaseGraphElement cartesianFunction = new CartesianFunction(infixString, documentState.getColors()[1]);
        cartesianFunction.setName(str);
        arrayList.add(cartesianFunction);
        BaseGraphElement pointSeries = new PointSeries(dArr, dArr2, documentState.getColors()[0]);
        pointSeries.setName(computeFunctions.argSize() + " points");
        arrayList.add(pointSeries);
        return new GraphExpression(arrayList);
    }

    /**
     * Evaluates 23 symbols in this order: the eight x summaries, the seven y summaries, the mixed
     * and higher-power sums, and then the x and y minima and maxima.
     */
    public ExpressionResult buildAllStats(MathEvaluator mathEvaluator, EvaluationConfig evaluationConfig) throws Exception {
        prepare(evaluationConfig);
        Cell cell = new Cell(StatSymbols.meanXSymbol(), StatSymbols.sumXSymbol(), StatSymbols.sumXSquaredSymbol(), StatSymbols.popVarianceXSymbol(), StatSymbols.popStdDevXSymbol(), StatSymbols.sampleVarianceXSymbol(), StatSymbols.sampleStdDevXSymbol(), StatSymbols.sampleSizeSymbol(), StatSymbols.meanYSymbol(), StatSymbols.sumYSymbol(), StatSymbols.sumYSquaredSymbol(), StatSymbols.popVarianceYSymbol(), StatSymbols.popStdDevYSymbol(), StatSymbols.sampleVarianceYSymbol(), StatSymbols.sampleStdDevYSymbol(), StatSymbols.sumXYSymbol(), StatSymbols.sumXCubedSymbol(), StatSymbols.sumX2YSymbol(), StatSymbols.sumX4Symbol(), StatSymbols.minXSymbol(), StatSymbols.maxXSymbol(), StatSymbols.minYSymbol(), StatSymbols.maxYSymbol());
        List<ExpressionResult> arrayList = new ArrayList<>();
        Iterator<MathNode> it = cell.iterator();
        while (it.hasNext()) {
            arrayList.add(evaluateSingle(mathEvaluator, it.next(), evaluationConfig));
        }
        return new StatisticsTwoVarResult(cell, arrayList);
    }

    /**
     * Converts each row into a kernel list {x, y, freq} by writing each cell as text and parsing
     * it. The frequency comes from the third cell only when the setting is on and the row has that
     * cell; otherwise it is 1.
     */
    public IAST buildXyFreqList(Matrix matrix, EvaluationConfig evaluationConfig) throws Exception {
        MathEvaluator mathEvaluator = MathEvaluator.getInstance();
        IASTAppendable builder = F.ListAlloc(matrix.getRowsFromSize());
        for (int i = 0; i < matrix.getRowCount(); i++) {
            Cell[] row = matrix.getRow(i);
            String stringWith = ExpressionConverter.toStringWith(row[0], evaluationConfig);
            String stringWith2 = ExpressionConverter.toStringWith(row[1], evaluationConfig);
            String stringWith3 = evaluationConfig.isUseFrequencyColumnInStatMode() && row.length > 2 ? ExpressionConverter.toStringWith(row[2], evaluationConfig) : "1";
            builder.append(F.List(mathEvaluator.parseInput(stringWith), mathEvaluator.parseInput(stringWith2), mathEvaluator.parseInput(stringWith3)));
        }
        return builder;
    }

    /**
     * Converts each row into {x, freq}. The x cell is always validated before conversion, while
     * the second cell is validated and used only when the frequency setting is on; otherwise the
     * frequency is 1.
     */
    public IAST buildXyList(Matrix matrix, EvaluationConfig evaluationConfig) throws Exception {
        MathEvaluator mathEvaluator = MathEvaluator.getInstance();
        IASTAppendable builder = F.ListAlloc(matrix.getRowsFromSize());
        for (int i = 0; i < matrix.getRowCount(); i++) {
            Cell[] row = matrix.getRow(i);
            ExpressionValidator.validate(row[0]);
            String stringWith = ExpressionConverter.toStringWith(row[0], evaluationConfig);
            String stringWith2;
            if (evaluationConfig.isUseFrequencyColumnInStatMode()) {
                ExpressionValidator.validate(row[1]);
                stringWith2 = ExpressionConverter.toStringWith(row[1], evaluationConfig);
            } else {
                stringWith2 = "1";
            }
            builder.append(F.List(mathEvaluator.parseInput(stringWith), mathEvaluator.parseInput(stringWith2)));
        }
        return builder;
    }

    /**
     * Callers that read stat symbols through the kernel need this call first, because the symbols
     * are computed from the variables it assigns.
     */
    public void prepare(EvaluationConfig evaluationConfig) throws Exception {
        publishResults(evaluationConfig);
    }
}
