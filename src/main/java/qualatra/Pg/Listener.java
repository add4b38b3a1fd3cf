/*
 * Single-method contract whose handle call receives one Event and returns nothing.
 */
package qualatra.Pg;

public interface Listener {
    public void handle(Event event);
}
