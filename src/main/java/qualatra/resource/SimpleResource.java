/*
 * Adds nothing to BaseResource: the constructor forwards the path, and getPath is inherited
 * unchanged.
 */
package qualatra.resource;

public class SimpleResource extends BaseResource {
    public SimpleResource(String path) {
        super(path);
    }
}
