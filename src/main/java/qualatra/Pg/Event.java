/*
 * Empty marker type, passed to the Callback2 and Listener contracts in this package.
 */
package qualatra.Pg;

public interface Event {
}
