package qualatra.linalg;

/**
 * Whatever a LinkNode belongs to.
 */
public interface NodeOwner {
}
