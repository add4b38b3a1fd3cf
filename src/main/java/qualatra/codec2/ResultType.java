/*
 * Kinds of result that DisplayInfo records in its mode field.
 */
package qualatra.codec2;

public enum ResultType {
    NORMAL, EVAL_RESULT, SOLVE_RESULT
}
