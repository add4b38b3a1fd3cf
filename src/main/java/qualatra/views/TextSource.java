/*
 * Package-private final class with an error field, two fixed string labels and four methods that
 * return null; readText does so under the instance lock.
 */
package qualatra.views;

import java.io.StringReader;

final class TextSource {
    protected Error problem;
    private String labelA = "X19fZm5iRU5OVQ==";
    private String labelB = "X19fSllPdEo=";

    public TextSource() {}

    private Short smallValue() {
        return null;
    }

    public synchronized StringReader readText(Float value) {
        return null;
    }

    private Void emptyValue() {
        return null;
    }

    public java.lang.Iterable getItems() {
        return null;
    }

}
