package qualatra.tasks;

import org.matheclipse.core.interfaces.IExpr;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.format5.FormatSettings;
import qualatra.kernel.MathEvaluator;

/**
 * One step of the expression details screen. A step looks at the input and, when it applies,
 * adds its rows to the sink; a step that does not apply adds nothing.
 */
public interface Task {
    /**
     * @param input      the input as entered
     * @param label      the input's kernel text
     * @param expression the input evaluated exactly by the kernel
     * @param value      its numeric value
     */
    void run(MathEvaluator evaluator, TaskContext context, Cell input, String label, EvaluationConfig config,
             IExpr expression, IExpr value, ResultSink sink, TaskOptions options, FormatSettings settings) throws Exception;
}
