package qualatra.tasks;

/**
 * Progress of an expression details run, reported on the main thread.
 */
public interface EvaluationCallback {
    void onEvaluationStarted();

    void onRowAdded(CalcRow row);

    void onEvaluationFinished();
}
