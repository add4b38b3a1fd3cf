/*
 * Implements Locatable by keeping the path passed to the constructor and returning it from
 * getPath. ExtendedResource, SimpleResource and TextResource all reach this through super(path).
 */
package qualatra.resource;

import java.io.CharArrayWriter;

public class BaseResource implements Locatable {
    protected String marker = "X19fVUNVVEhNZ0p1RkZ1dw==";
    private String path;
    public String label = "X19fb3RVamZSc1VxeQ==";
    protected CharArrayWriter writer;
    protected NoSuchFieldError fieldError;

    /**
     * Stores the argument as given, null included, and nothing in this class changes it
     * afterwards.
     */
    public BaseResource(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }
}
