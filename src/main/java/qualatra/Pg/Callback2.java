/*
 * Callback contract that receives one Event on each accept call and returns nothing.
 */
package qualatra.Pg;

public interface Callback2 {
    public void accept(Event event);
}
