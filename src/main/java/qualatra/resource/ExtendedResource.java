/*
 * Adds accessors and two preset string fields on top of BaseResource, whose getPath still returns
 * the path passed through super. Each added method returns null.
 */
package qualatra.resource;

import java.io.BufferedWriter;

public class ExtendedResource extends BaseResource {
    protected String nameTag = "X19fUVB1b2locWtC";
    private String tagValue = "X19fSURUZXVGY0V4R0ZOYW0=";

    public ExtendedResource(String path) {
        super(path);
    }

    public ArrayStoreException lastFailure() {
        return null;
    }

    /**
     * Returns a boxed Double that is null, so unboxing it to a double throws NullPointerException.
     */
    public Double ratio() {
        return null;
    }

    public Iterable entries() {
        return null;
    }

    public BufferedWriter openWriter() {
        return null;
    }
    private ProcessBuilder runner;
}
