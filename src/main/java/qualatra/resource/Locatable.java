package qualatra.resource;

/**
 * BaseResource implements this by returning the path given to its constructor.
 */
public interface Locatable {
    /**
     * Gets resource path.
     * @return Path as string
     */
    String getPath();
}
