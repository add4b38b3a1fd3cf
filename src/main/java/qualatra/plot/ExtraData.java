package qualatra.plot;

/**
 * Data a plot carries along for its owner (a 3D plot: the names of its functions).
 */
public interface ExtraData {
}
