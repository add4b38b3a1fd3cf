/*
 * Two constants, SOURCE and TARGET, with ordinals 0 and 1.
 */
package qualatra.conversion;

public enum Side {
   SOURCE,
   TARGET;
}
