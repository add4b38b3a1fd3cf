/*
 * Keeps one static list of hooks that callers add and remove. Evaluation code in this package
 * calls every hook, in the order they were added, before a cell is evaluated and after its result
 * is made.
 */
package qualatra.kernel;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.result3.ExpressionResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners told before a cell is evaluated and after its result is made.
 */
public final class EvalHooks {
    public interface Hook {
        void beforeEval(MathEvaluator evaluator, Cell input, EvaluationConfig config);

        void afterEval(MathEvaluator evaluator, ExpressionResult result);
    }

    /**
     * Copy-on-write: hooks may be added or removed during a dispatch loop, and the loop keeps
     * iterating the snapshot it started with.
     */
    private static final List<Hook> hooks = new CopyOnWriteArrayList<>();

    private EvalHooks() {
    }

    public static void add(Hook hook) {
        hooks.add(hook);
    }

    public static void remove(Hook hook) {
        hooks.remove(hook);
    }

    /**
     * An exception thrown by one hook leaves the hooks after it uncalled.
     */
    static void beforeEval(MathEvaluator evaluator, Cell input, EvaluationConfig config) {
        for (Hook hook : hooks) {
            hook.beforeEval(evaluator, input, config);
        }
    }

    static void afterEval(MathEvaluator evaluator, ExpressionResult result) {
        for (Hook hook : hooks) {
            hook.afterEval(evaluator, result);
        }
    }
}
