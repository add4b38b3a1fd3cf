/*
 * Declares a final class with no members, so it holds no state.
 */
package qualatra.measure2;

public final class StateHolder {}
