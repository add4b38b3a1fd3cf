/*
 * Context passed into every evaluate call; it holds no state.
 */
package qualatra.formula;

public class EvalContext {}
