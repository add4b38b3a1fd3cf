package qualatra.tasks;

import qualatra.result3.ExpressionResult;

/**
 * Receives the rows the steps produce.
 */
public interface ResultSink {
    /** A row showing one result. */
    void addResult(String title, ExpressionResult result);

    /** A row showing what was computed (input, may be null) and its result. */
    void addResultWithInput(String title, ExpressionResult input, ExpressionResult result);

    /**
     * A row for another form of the value. It is left out when the screen already shows the same
     * text. A locked row shows its value only to premium users.
     */
    void addFormatted(String title, String note, ExpressionResult result, boolean locked);
}
