/*
 * Bundles everything one calculation launch needs so it can be queued as a Supplier. get forwards
 * the stored evaluator, call id, input and four holders to MathEvaluator.launch and returns its
 * value.
 */
package qualatra.kernel;

import org.matheclipse.core.interfaces.IExpr;

import qualatra.holder7.GenericHolder;

import java.util.function.Supplier;

/**
 * One launch of a calculation thread, run through the evaluator's serial executor so that
 * launches never overlap.
 */
final class LaunchTask implements Supplier<Object> {
    private final MathEvaluator evaluator;
    private final long callId;
    /**
     * The holders are kept by reference, not copied, so whatever launch stores in them is seen by
     * whoever created this task.
     */
    private final GenericHolder<Exception> exceptionHolder;
    private final IExpr input;
    private final GenericHolder<IExpr> resultHolder;
    private final GenericHolder<Error> errorHolder;
    private final GenericHolder<Thread> threadHolder;

    LaunchTask(MathEvaluator evaluator, long callId, GenericHolder<Exception> exceptionHolder, IExpr input,
               GenericHolder<IExpr> resultHolder, GenericHolder<Error> errorHolder, GenericHolder<Thread> threadHolder) {
        this.evaluator = evaluator;
        this.callId = callId;
        this.exceptionHolder = exceptionHolder;
        this.input = input;
        this.resultHolder = resultHolder;
        this.errorHolder = errorHolder;
        this.threadHolder = threadHolder;
    }

    /**
     * Every call of get runs a launch, so a second call launches again with the same holders.
     */
    @Override
    public Object get() {
        return MathEvaluator.launch(evaluator, callId, exceptionHolder, input, resultHolder, errorHolder, threadHolder);
    }
}
