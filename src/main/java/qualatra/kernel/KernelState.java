package qualatra.kernel;

import org.matheclipse.core.interfaces.IExpr;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the kernel was last asked to evaluate: MathEvaluator records each input here, so a crash report can name
 * the expression that was running.
 */
public final class KernelState {
    public static final List<IExpr> lastInput = new CopyOnWriteArrayList<>();

    private KernelState() {
    }

    static void record(IExpr input) {
        lastInput.clear();
        lastInput.add(input);
    }
}
