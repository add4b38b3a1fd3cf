/*
 * Replaces an evaluated result by its inner result when that is not null; every other input, null
 * included, is returned as is.
 */
package qualatra.transform;

import qualatra.calc.settings.Cell;
import qualatra.result3.EvaluatedResult;
import qualatra.result3.ExpressionResult;

import java.io.FileDescriptor;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;

public class UnwrapTransformer implements ResultTransformer {
    public ObjectStreamException streamError;
    public FileDescriptor descriptor;
    public InterruptedException interruption;

    @Override
    public ExpressionResult transform(Cell cell, ExpressionResult expressionResult) {
        if (!(expressionResult instanceof EvaluatedResult)) {
            return expressionResult;
        }
        ExpressionResult inner = ((EvaluatedResult) expressionResult).getInner();
        // A null inner falls back to the wrapper, so a non-null input never becomes null.
        return inner != null ? inner : expressionResult;
    }

    /**
     * These three getters return null and use none of the public fields.
     */
    public VirtualMachineError getVmError() {
        return null;
    }

    public ObjectInputStream openInput() {
        return null;
    }

    public IncompatibleClassChangeError getIncompatibility() {
        return null;
    }
}
