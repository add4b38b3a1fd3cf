/*
 * Declares an empty final class with no declared members.
 */
package qualatra.placeholder4;

public final class ReservedMarkerA {
}
