/*
 * Empty final class with no members or state; it cannot be subclassed.
 */
package qualatra.markers2;

public final class MarkerO {
}
