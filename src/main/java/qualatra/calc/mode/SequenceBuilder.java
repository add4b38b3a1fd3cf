/*
 * Turns the visible sequence definitions of a calculator editor into plot series. generateSequence
 * filters the definitions and reads the nMin, nMax, PlotStart and PlotStep bounds through
 * evaluateBound. It then expands every kept sequence over n = nMin..nMax into one expression,
 * evaluates that with the shared MathEvaluator, and splits the resulting list into one PointSeries
 * per sequence. Failed checks surface as EvalException or PlotDataException before any series is
 * returned. The other instance methods return null.
 */
package qualatra.calc.mode;

import qualatra.config2.CalculateType;
import qualatra.config2.EvaluationConfig;
import qualatra.error.PlotDataException;
import qualatra.eval.EvalException;
import qualatra.expression2.ExpressionConverter;
import qualatra.graph4.GraphElement;
import qualatra.graph4.MathUtils;
import qualatra.kernel.MathEvaluator;
import qualatra.mathio.SequenceWriter;
import qualatra.calc.value.base.MathNode;
import qualatra.plot2.PointSeries;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.sequence.SequenceExpander;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.settings3.CalculatorView;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.ti.TiVariableFactory;
import qualatra.token.NumberToken;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Variable;

import java.io.File;
import java.io.InvalidClassException;
import java.io.PrintWriter;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.List;

public class SequenceBuilder {

    public File file;

    private InvalidClassException createInvalidClassError() {
        return null;
    }

    /**
     * The editor selects whose slot visibility and colors apply, and only the even-indexed entries
     * of expressionItems are read as definitions; the returned list holds one series per kept
     * definition, in slot order.
     */
    public static ArrayList<GraphElement> generateSequence(
            ButtonType editor, Expression xExpression, List<Expression> expressionItems,
            EvaluationConfig config, CalculatorView settings) throws Exception{
        ArrayList<GraphElement> items = new ArrayList<>();
        // Keep the non-empty, enabled variable definitions (every second item)
        int valueCount = expressionItems.size() / 2;
        ArrayList<Expression> expressions = new ArrayList<>();
        // Parallel to expressions: it records the editor slot each kept definition came from, so
        // colors follow the slot rather than the position after filtering (keeping slots 0 and 2
        // gives [0, 2]).
        ArrayList<Integer> expressionSlots = new ArrayList<>();
        for (int item = 0; item < valueCount; item++) {
            Expression equation0 = expressionItems.get(item * 2);
            if (equation0.getValue().isEmpty()) continue;
            if (!settings.isSlotVisible(editor, item)) continue;
            // Only Variable definitions are kept, so every curve later passes the instanceof
            // Variable check and gets its name, prefixes, start and step.
            if (equation0 instanceof Variable){
                expressions.add(equation0);
                expressionSlots.add(item);
            }
        }
        MathEvaluator me = MathEvaluator.getInstance();
        Expression nMinExpression = TiVariableFactory.createSeqNMin();
        // isInt is true, so evaluateBound rejects a value like 1.5 before the sign check here
        // runs.
        double nMinVal = evaluateBound(me, nMinExpression, config, true);
        if (nMinVal < 0) {
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE,
                    nMinExpression.getDisplayText() + " must be >= 0", 8);
        }
        double nMaxVal = evaluateBound(me, TiVariableFactory.createSeqNMax(), config, true);
        // Compared only after nMin has passed its own checks; nMin=5 with nMax=3 fails here.
        if (nMaxVal < nMinVal) {
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE,
                    "nMin must be <= nMax", 8);
        }
        double plotStartVal = evaluateBound(me, TiVariableFactory.createPlotStart(), config, true);
        // PlotStart and PlotStep do not change the n range; they are only copied onto each series
        // further down.
        if (plotStartVal < 1) {
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE,
                    "PlotStart must be integers >= 1", 8);
        }
        double plotStepVal = evaluateBound(me, TiVariableFactory.createPlotStep(), config, true);
        if (plotStepVal < 1) {
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE,
                    "PlotStep must be integers >= 1", 8);
        }
        // A limit of zero or less disables the check. The count is computed in double before any
        // int cast, so nMin=0 with nMax=1000 gives 1001 points, which is rejected when the limit
        // is 1000.
        int maxPoints = me.getKernelContext().getIterationLimit();
        if (maxPoints > 0 && (nMaxVal - nMinVal + 1) > maxPoints) {
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE,
                    "Number of points must be <= " + maxPoints, 8);
        }
        // Both bounds were already checked to be integers, so the casts drop no fraction.
        int nMinValInt = (int) nMinVal;
        int nMaxValInt = (int) nMaxVal;
        int count = nMaxValInt - nMinValInt + 1;
        // Holds n = nMin..nMax inclusive (nMin=1, nMax=4 gives [1,2,3,4]); it supplies the n
        // vector for the expansion and the x coordinates of every series.
        int[] nValues = new int[count];
        Matrix matrix1 = new Matrix(1, count);
        for (int idx = 0; idx < count; idx++) {
            nValues[idx] = nMinValInt + idx;

            matrix1.setCell(0, idx, new Cell(NumberToken.fromDouble(nValues[idx])));
        }

        // Works on a clone, so the caller's config is unchanged while numeric calculation, exact
        // output and xExpression's symbol as a kept named variable apply only to the expanded
        // expression.
        EvaluationConfig config1 = config.clone();
        config1.setCalculateType(CalculateType.NUMERIC);
        config1.setExactOutput(true);
        config1.keepNamedVariables(xExpression.symbolName());
        // For example if nMinVal=1 and nMaxVal = 10
        // then n = [1,2,3,4,5,6,7,8,9,10]
        String expression1 = ExpressionConverter.toStringWith(
                SequenceExpander.expand(xExpression, expressions,
                        VectorTokenFactory.ofMatrix(new Matrix(new int[][]{nValues}))),
                config1);
        // Uses the original config rather than config1, and runs after expression1 is built but
        // before it is evaluated.
        SequenceWriter.writeSequences(me, expressions, config);
        IExpr result = me.evaluateRawText(expression1);

        System.out.println("result = " + result);

        // The result must be a list with one entry per n; with nMin=1 and nMax=10 it needs 10
        // entries, otherwise PlotDataException reports both counts.
        if (!result.isList() || result.argSize() != count) {
            throw new PlotDataException("Unable to generate sequence. Expected " + count + " points but found " + result.argSize() + " points");
        }
        for (int expressionIndex = 0; expressionIndex < expressions.size(); expressionIndex++) {
            double[] xVector = new double[count];
            double[] yVector = new double[count];
            MathNode equation = expressions.get(expressionIndex);
            for (int j = 0; j < count; j++) {
                xVector[j] = nValues[j]; // n (aka x)
                int i1 = j + 1;
                // Offsets are +1 because Symja lists keep their head at position 0, so row j+1
                // belongs to n = nValues[j] and column expressionIndex+1 to this sequence; with u
                // and v over n=1..3, v(2) is result.getAt(2).getAt(2).
                IExpr value = result.getAt(i1).getAt(expressionIndex+1);
                // Any non-real entry stops the whole build with a DOMAIN error naming the sequence
                // and its n.
                if (value.isReal()) {
                    yVector[j] = value.evalDouble();
                } else {
                    throw new EvalException(EvalException.ErrorCode.DOMAIN,
                            "Unable to calculate " + equation + "(" + nValues[j] + ")", 2);
                }
            }
            // Looks up the color by the definition's original editor slot, not by its index among
            // the kept expressions.
            int color = settings.getSlotColor(editor, expressionSlots.get(expressionIndex));
            PointSeries plotCurve = new PointSeries(
                    xVector,
                    yVector,
                    color);
            if (equation instanceof Variable) {
                Variable variable = (Variable) equation;
                String asVariable = variable.getParamName();
                // The curve name is the display text followed by the parameter name in
                // parentheses; the same two strings become the y and x prefixes.
                plotCurve.setName(equation.getDisplayText() + "(" + asVariable + ")");
                plotCurve.setXPrefix(asVariable);
                plotCurve.setYPrefix(equation.getDisplayText());
                // Stored zero-based: PlotStart=1 becomes 0 and PlotStart=3 becomes 2, while
                // PlotStep is kept unchanged.
                plotCurve.setPlotStart((int)(plotStartVal - 1));
                plotCurve.setPlotStep((int)(plotStepVal));
            }
            items.add(plotCurve);
        }

        return items;
    }

    /**
     * Evaluates one bound as text on a cloned config with simplification off, leaving the caller's
     * config untouched. It throws DOMAIN if the result is not real, and, when isInt is set, if
     * MathUtils.isInteger rejects it: 2.0 passes, 2.5 fails. Every caller here passes isInt as
     * true.
     */
    private static double evaluateBound(MathEvaluator me, Expression expression, EvaluationConfig conf, boolean isInt) throws Exception {
        EvaluationConfig conf2 = conf.clone();
        conf2.setSimplifyResults(false);
        String tmp0 = ExpressionConverter.toStringWith(Cell.fromValue(expression), conf2);
        IExpr expr = me.evaluateRawText(tmp0);
        if (!expr.isReal()) {
            throw new EvalException(EvalException.ErrorCode.DOMAIN,
                    expression.getDisplayText() + " must be a real number", 8);
        }
        double eval = expr.evalDouble();
        if (isInt) {
            if (!MathUtils.isInteger(eval)) {
                throw new EvalException(EvalException.ErrorCode.DOMAIN,
                        expression.getDisplayText() + " must be an integer", 8);
            }
        }
        return eval;
    }

    /**
     * Returns null without creating a buffer; openWriter and createNullError likewise take no
     * input and return null.
     */
    public DoubleBuffer createBuffer() {
        return null;
    }

    public PrintWriter openWriter() {
        return null;
    }

    public NullPointerException createNullError() {
        return null;
    }

    private String encodedNameA = "X19fZGZNaF9M";
    protected String encodedNameB = "X19fRmdJTmRkX3dEbU8=";
    private String encodedNameC = "X19fYXZMa2FsUkJvTA==";

}
