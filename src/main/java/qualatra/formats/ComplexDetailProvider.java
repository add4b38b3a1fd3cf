/*
 * Supplies the detail tasks for a complex-valued result. getTasks returns, in order, the shared
 * calculation, a polar-form view, the shared alternative form and a point on the complex plane.
 * The two nested tasks each add one titled result to the ResultSink. The polar task re-evaluates
 * the input cell in polar mode. The plane task builds a graph from the real and imaginary parts of
 * the evaluated expression.
 */
package qualatra.formats;

import qualatra.calc.settings.Cell;
import qualatra.graph.GraphExpression;
import qualatra.config2.ComplexMode;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.format5.FormatSettings;
import qualatra.graph4.Bounds;
import qualatra.kernel.MathEvaluator;
import qualatra.labels.Labels;
import qualatra.plot2.PlotPoint;
import qualatra.plot2.PointSeries;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.tasks.MathTasks;
import qualatra.tasks.ResultSink;
import qualatra.tasks.Task;
import qualatra.tasks.TaskContext;
import qualatra.tasks.TaskOptions;
import qualatra.tasks.TaskProvider;

import java.util.ArrayList;
import java.util.List;

public class ComplexDetailProvider implements TaskProvider {
    public String labelA = "X19fdmdCeFVvYQ==";
    public String labelB = "X19fSkJfX3ZlbnJObHFo";
    public String labelC = "X19fVEhJU2M=";

    @Override
    public List<Task> getTasks() {
        // A new list is built on every call, so callers never share one list between calls.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MathTasks.CalculateTask());
        arrayList.add(new PolarFormDetail());
        arrayList.add(new MathTasks.AlternativeFormTask());
        arrayList.add(new ComplexPlaneDetail());
        return arrayList;
    }

    public static class PolarFormDetail implements Task {
        public String labelA = "X19fbEFmc0xkSGdKVA==";
        public String labelB = "X19fdXRkVVg=";

        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) {
            // Evaluates the original input cell again instead of the parsed expression, with the
            // output format type set to polar coordinates.
            resultSink.addResult(Labels.label(Labels.polar_coordinates), mathEvaluator.evaluate(cell, evaluationConfig.setOutputFormatType(ComplexMode.POLAR_COORDINATES)));
        }
    }

    public static class ComplexPlaneDetail implements Task {
        public String labelA = "X19fdGFsREw=";
        public String labelB = "X19fWGN3RE1rdm9R";
        public String labelC = "X19fZURfR0hlWEc=";

        @Override
        public void run(MathEvaluator mathEvaluator, TaskContext taskContext, Cell cell, String str, EvaluationConfig evaluationConfig, IExpr expression, IExpr expression2, ResultSink resultSink, TaskOptions taskOptions, FormatSettings formatSettings) {
            // Both parts are reduced to doubles, so for 3+4i the point sits at real 3.0, imag 4.0.
            double real = expression.re().evalDouble();
            double imag = expression.im().evalDouble();
            Cell convertFunctionNode = ExpressionConverter.convertFunctionNode(expression, mathEvaluator);
            // The point takes the first colour of the session's document palette.
            PlotPoint plotPoint = new PlotPoint(real, imag, taskOptions.getSession().getDocumentState().getColors()[0]);
            ArrayList arrayList = new ArrayList();
            arrayList.add(plotPoint);
            // The series runs from the origin to the point, so the padded rectangle covers both.
            // For 3+4i it spans x 0..3 and y 0..4 before the 0.2 padding on each axis.
            double[] xs = new double[]{0, real};
            double[] ys = new double[] {0, imag};
            Bounds boundingBox = new PointSeries(xs,ys,0).getBoundingRect(0.2,0.2);
            // getBoundingRect can return null; the graph then gets only the point and no bounds
            // entry.
            if (boundingBox != null) {
                arrayList.add(boundingBox);
            }
            // The graph pairs the point, plus bounds if present, with the cell converted from the
            // expression.
            resultSink.addResult(getTitle(), new GraphExpression(arrayList, convertFunctionNode));
        }

        public String getTitle() {
            return Labels.label(Labels.expression_details_position_complex_plane);
        }
    }
}
