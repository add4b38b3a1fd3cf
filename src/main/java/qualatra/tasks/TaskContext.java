package qualatra.tasks;

import org.matheclipse.core.interfaces.IExpr;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;

/**
 * What ExpressionBuilder made of one input: the input, its kernel text, its exact and numeric
 * values, the config it was read with and the steps that fit it.
 */
public class TaskContext {
    private final Cell input;
    private final String label;
    private final EvaluationConfig config;
    private final IExpr first;
    private final IExpr second;
    private final TaskProvider steps;

    public TaskContext(Cell input, String label, EvaluationConfig config, IExpr first, IExpr second, TaskProvider steps) {
        this.input = input;
        this.label = label;
        this.config = config;
        this.first = first;
        this.second = second;
        this.steps = steps;
    }

    public Cell getInput() {
        return input;
    }

    public String getLabel() {
        return label;
    }

    public EvaluationConfig getConfig() {
        return config;
    }

    /** The input evaluated exactly. */
    public IExpr getFirst() {
        return first;
    }

    /** The numeric value of the input (the exact value when it has none). */
    public IExpr getSecond() {
        return second;
    }

    public TaskProvider getSteps() {
        return steps;
    }
}
