package qualatra.arrays;

/**
 * Marker interface without members.
 */
public interface Marker {
}
