package qualatra.tasks2;

import qualatra.calc.settings.Cell;
import qualatra.calc4.CalcCommand;
import qualatra.result3.ExpressionResult;

import java.util.function.Supplier;

/**
 * Pairs a calculation's result callback with the input it was started for: the input is copied
 * when the task is submitted, so edits made while it runs do not change it.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static CalcCommand.ResultHandler wrap(Supplier<Cell> input, CalcCommand.ResultHandler callback) {
        return new InputHandler(input.get(), callback);
    }

    public static <R> CalcCommand.ResultCallback<R> wrap(Supplier<Cell> input, CalcCommand.ResultCallback<R> callback) {
        return new InputCallback<>(input.get(), callback);
    }

    /**
     * A result callback that knows the input its calculation started from.
     */
    public static class InputCallback<R> implements CalcCommand.ResultCallback<R> {
        private final Cell input;
        private final CalcCommand.ResultCallback<R> callback;

        InputCallback(Cell input, CalcCommand.ResultCallback<R> callback) {
            this.input = input;
            this.callback = callback;
        }

        public Cell getInput() {
            return input;
        }

        @Override
        public void onSuccess(R result) {
            callback.onSuccess(result);
        }

        @Override
        public void onError(Exception e) {
            callback.onError(e);
        }
    }

    static final class InputHandler extends InputCallback<ExpressionResult> implements CalcCommand.ResultHandler {
        InputHandler(Cell input, CalcCommand.ResultHandler callback) {
            super(input, callback);
        }
    }
}
