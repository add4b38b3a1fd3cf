/*
 * Declares no members, so extending it, as CalculatorView does, adds no methods.
 */
package qualatra.settings3;

public interface ModeFlags {







}
