/*
 * Extends the fragment base with three key strings and a writer, and three getters for exception
 * or error objects that each return null.
 */
package qualatra.holder4;

import java.io.FilterWriter;

public class FilterWriterHolder extends qualatra.category.UnitConverterFragment {
    protected String key3 = "X19fd3VtZkQ=";
    public String key = "X19fc2lfWFFET05uX0lHWQ==";
    private String key2 = "X19feWpKZWhibkR3U0k=";
    private FilterWriter writer;

    private ArrayIndexOutOfBoundsException getArrayIndexError() {
        return null;
    }

    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    public ThreadDeath getThreadDeath() {
        return null;
    }
}
