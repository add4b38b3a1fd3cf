/*
 * Extends BaseResource with two preset string fields and two accessors that return null. The path
 * still comes only from the constructor through super.
 */
package qualatra.resource;

import java.io.LineNumberReader;

public class TextResource extends BaseResource {
    public String alias = "X19fQVltYllyTUtMYQ==";
    protected String displayName = "X19fcGxhYkNYeHdFaGpD";

    public TextResource(String path) {
        super(path);
    }

    public Exception lastException() {
        return null;
    }

    public LineNumberReader lineReader() {
        return null;
    }
}
