package qualatra.markers;

/**
 * Marks an opening token whose comma-separated arguments form a sequence (RpnConverter puts a
 * sequence function under it instead of a list).
 */
public interface SequenceMarker {
}
