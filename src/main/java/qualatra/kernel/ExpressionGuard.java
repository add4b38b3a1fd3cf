package qualatra.kernel;

import org.matheclipse.core.basic.OperationSystem;
import org.matheclipse.core.interfaces.IExpr;

import java.util.Objects;

/**
 * Checked on the calculation thread before the kernel gets an expression: there must be one,
 * and memory must not already be short (OperationSystem throws the kernel's memory-limit error).
 */
final class ExpressionGuard {
    private ExpressionGuard() {
    }

    static void check(IExpr input) {
        Objects.requireNonNull(input, "input");
        OperationSystem.checkMemory();
    }
}
