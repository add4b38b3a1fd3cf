/*
 * An empty final class that declares no members and cannot be subclassed.
 */
package qualatra.markers;

public final class Marker {
}
