/*
 * Declares Callback2, an empty public interface with no methods.
 */
package qualatra.api;

public interface Callback2 {
}
