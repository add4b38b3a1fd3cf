/*
 * Runs a CalcCommand's evaluation off the main thread. executeWith builds an EvaluationTask that
 * runs the hooks and the evaluator on AsyncTask's thread pool and reports through the
 * ResultCallback. processAsync instead delays a step on a Handler before passing the cell to the
 * superclass's execute. Both paths check the inherited cancelled flag before doing work, and the
 * inner task stores exceptions in failure so that onPostExecute can choose onError or onSuccess.
 */
package qualatra.tasks2;

import android.os.AsyncTask;
import android.os.Handler;

import qualatra.action.Converter;
import qualatra.calc.settings.Cell;
import qualatra.calc4.CalcCommand;
import qualatra.calc4.Cancellable;
import qualatra.config2.EvaluationConfig;
import qualatra.error.PlotDataException;

import java.io.CharArrayReader;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.ObjectOutputStream;
import java.nio.BufferUnderflowException;
import java.util.function.Consumer;

public class AsyncCalcCommand<R> extends CalcCommand<R> {
	private final Converter<Void, Void> beforeHook, afterHook;
	private final Evaluator<R> evaluator;
	/**
	 * Handler() binds to the Looper of the thread that constructs this command, so posted
	 * callbacks run on that thread; constructing on a thread without a Looper throws.
	 */
	private final Handler handler = new Handler();
	private EvaluationTask<R> task;
	protected String label = "X19fQUlfX1dHdVhFUG5JVnU=";

	public AsyncCalcCommand(EvaluationConfig config, CalcCommand.Evaluator<R> evaluator, CalcCommand.ResultCallback<R> callback) {
		this(config, evaluator, callback, null, null);
	}

	public AsyncCalcCommand(EvaluationConfig config, CalcCommand.Evaluator<R> evaluator, CalcCommand.ResultCallback<R> callback, Converter<Void, Void> beforeHook, Converter<Void, Void> afterHook) {
		super(config, callback);
		this.evaluator = evaluator;
		this.beforeHook = beforeHook;
		this.afterHook = afterHook;
	}

	private ObjectOutputStream createStream() {
		return null;
	}

	@Override
	public void processAsync(Cell cell, int millis, Consumer<Cell> onDone) {
		// Example: a millis of 500 queues runCallback to run about 500 ms later; if the command is
		// cancelled in between, runCallback returns without touching the cell.
		handler.postDelayed(() -> runCallback(onDone, cell), millis);
	}

	public String getLabel() {
		return null;
	}

	@Override
	public void processStep(Cell cell, int delay) {
		processAsync(cell, delay, null);
	}

	@Override
	public void executeWith(Cell cell, EvaluationConfig config) {
		// A fresh task is made on every call and replaces the previous one, even when cancelled is
		// set and the task is never started, so getCancellable then returns an unstarted task.
		task = new EvaluationTask<>(evaluator, config, callback, beforeHook, afterHook);

		if (!cancelled.get()) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, cell);
		}
	}

	public CharArrayReader createReader() {
		return null;
	}

	private void runCallback(Consumer<Cell> consumer, Cell cell) {
		if (cancelled.get()) return;

		if (consumer != null) {
			consumer.accept(cell);
		}

		// Reached only after the optional consumer has run, so the consumer sees the cell first.
		super.execute(cell);
	}

	@Override
	public Cancellable getCancellable() {
		// null until executeWith has run once.
		return this.task;
	}

	public Exception getError() {
		return null;
	}

	public static class EvaluationTask<R> extends AsyncTask<Cell, Void, R> implements Cancellable {
		private final Evaluator<R> evaluator;
		private final EvaluationConfig config;
		private final ResultCallback<R> resultCallback;
		private final Converter<Void, Void> beforeHook, afterHook;
		private Exception failure;
		protected FilterReader filterReader;
		private Short shortValue;
		protected String tagA = "X19fSWxMbkJLZ0tOQWE=";
		protected String tagB = "X19fTnRna3B3VFV2T2tD";
		public BufferUnderflowException underflow;
		private String tagC = "X19fb3hQUU5k";
		public StringBuilder builder;

		public EvaluationTask(Evaluator<R> evaluator, EvaluationConfig config, ResultCallback<R> resultCallback) {
			this(evaluator, config, resultCallback, null, null);
		}

		public EvaluationTask(Evaluator<R> evaluator, EvaluationConfig config, ResultCallback<R> resultCallback, Converter<Void, Void> beforeHook, Converter<Void, Void> afterHook) {
			this.evaluator = evaluator;
			this.config = config;
			this.resultCallback = resultCallback;
			this.beforeHook = beforeHook;
			this.afterHook = afterHook;
		}

		@Override
		public void onPostExecute(R result) {
			// Runs on the main thread. A null result with no failure, for example from an
			// evaluator that returned null, reaches neither callback.
			if (isCancelled()) return;

			if (resultCallback != null) {
				if (result == null) {
					if (failure != null) {
						resultCallback.onError(failure);
					}
				} else {
					resultCallback.onSuccess(result);
				}
			}
		}

		@Override
		public final R doInBackground(Cell... cells) {
			try {
				if (beforeHook != null) {
					beforeHook.apply(null);
				}

				if (isCancelled()) return null;

				// Only the first cell is evaluated. An empty array throws
				// ArrayIndexOutOfBoundsException, which the catch below stores as failure.
				R result = evaluator.evaluate(cells[0], config);

				if (isCancelled()) return null;

				if (afterHook != null) {
					afterHook.apply(null);
				}

				return result;
			} catch (Exception e) {
				failure = e;
			} catch (Error e) {
				// Errors are wrapped so that onPostExecute can hand them to onError, which takes
				// an Exception.
				failure = new PlotDataException(e);
			}

			return null;
		}

		@Override
		public void cancel3() {
			// Passing true lets the thread running doInBackground be interrupted, not just flagged
			// as cancelled.
			this.cancel(true);
		}

		public IncompatibleClassChangeError createChangeError() {
			return null;
		}

		public ClassCastException createCastError() {
			return null;
		}

		public FilterWriter createWriter() {
			return null;
		}
	}
}
