/*
 * Declares an empty interface with no methods or constants.
 */
package qualatra.filter;

public interface Marker {}
