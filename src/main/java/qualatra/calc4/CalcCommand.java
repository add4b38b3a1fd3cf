/*
 * Abstract base for a calculation request: it keeps the EvaluationConfig and ResultCallback given
 * at construction, and subclasses supply executeWith, processAsync, processStep and
 * getCancellable. execute runs executeWith with the stored config, so a different config is used
 * only by calling executeWith directly. cancel2 records cancellation in an AtomicBoolean and then
 * passes it on to the Cancellable. The nested interfaces define a generic Evaluator and
 * ResultCallback plus versions fixed to ExpressionResult.
 */
package qualatra.calc4;

import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.result3.ExpressionResult;

import java.io.ByteArrayInputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * A command object that encapsulates a calculation request.
 */
public abstract class CalcCommand<R> {

    protected final EvaluationConfig context;

    protected final ResultCallback<R> callback;

    /**
     * Only ever set to true here, by cancel2; AtomicBoolean makes the change visible to other
     * threads.
     */
    protected final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * One DefaultCalculationCommand shared by every user of this constant; it keeps its lazily
     * fetched engine and its minItems, so setMinItems on it changes them for all.
     */
    public static final CalculationEvaluator DEFAULT_EVALUATOR = new DefaultCalculationCommand();
    public String tag = "X19fbVNqTUNNRkFvVg==";
    public RandomAccessFile file;
    private ByteArrayInputStream inputStream;
    protected StringBuilder buffer;
    private VerifyError error;

    public CalcCommand(EvaluationConfig context, ResultCallback<R> callback) {
        this.context = context;
        this.callback = callback;
    }

    private Character readChar() {
        return null;
    }

    private StringReader openReader() {
        return null;
    }

    private ByteBuffer allocBuffer() {
        return null;
    }

    public NoSuchFieldError takeFieldError() {
        return null;
    }

    // Executes with this command's own evaluation config.
    public void execute(Cell cell) {
        executeWith(cell, context);
    }
    public abstract void processAsync(Cell cell,int index, Consumer<Cell> consumer);

    public abstract void executeWith(Cell cell, EvaluationConfig evalCtx) ;

    /**
     * Request cancellation.
     */
    public void cancel2() {
        // The flag is set before forwarding, so code that checks it sees the request even when
        // getCancellable returns null and nothing is forwarded.
        cancelled.set(true);
        // Forward the cancellation to the cancellable, if there is one.
        if (getCancellable() != null) getCancellable().cancel3();
    }

  public abstract Cancellable getCancellable();

    /**
     * Generic evaluator for different commands.
     */
    public interface Evaluator<R> {
        R evaluate(Cell cell, EvaluationConfig ctx) throws Exception;
    }

    // Evaluator producing an ExpressionResult
    public interface CalculationEvaluator extends Evaluator<ExpressionResult> {
        @Override
        ExpressionResult evaluate(Cell cell, EvaluationConfig ctx) throws Exception;
    }

    /**
     * Result callback invoked on completion.
     */
    public interface ResultCallback<R> {
        void onSuccess(R result);
        void onError(Exception e);
    }

    // Result handler for ExpressionResult callbacks
    public interface ResultHandler extends ResultCallback<ExpressionResult> {
        @Override
        void onSuccess(ExpressionResult result);
        @Override
        void onError(Exception e);
    }

    public abstract void processStep(Cell cell, int index);
    }
