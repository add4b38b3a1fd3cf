/*
 * Declares an empty final class with no fields or methods.
 */
package qualatra.util2;

public final class MarkerHolder {
}
