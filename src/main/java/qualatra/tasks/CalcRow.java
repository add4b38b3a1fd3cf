package qualatra.tasks;

import qualatra.result3.ExpressionResult;
import qualatra.result3.NonInterchangeResult;

/**
 * One row of the expression details screen.
 */
public class CalcRow {
    private final String label;
    private final ExpressionResult input;
    private final ExpressionResult result;
    private final boolean locked;

    public CalcRow(String label, ExpressionResult input, ExpressionResult result, boolean locked) {
        this.label = label;
        this.input = input;
        this.result = result;
        this.locked = locked;
    }

    public String getLabel() {
        return label;
    }

    /** What was computed, or null when the row shows a result only. */
    public ExpressionResult getInput() {
        return input;
    }

    public ExpressionResult getResult() {
        return result;
    }

    /** A locked row shows its value only to premium users. */
    public boolean isLocked() {
        return locked;
    }

    /** The row can be copied or taken back to the calculator unless it only describes the value. */
    public boolean hasActions() {
        return !(result instanceof NonInterchangeResult);
    }
}
