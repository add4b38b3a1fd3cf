/*
 * Public class with reader, enum and appendable fields plus two encoded labels, and three methods
 * that return null.
 */
package qualatra.history2;

import qualatra.cache.RootListDialog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FilterInputStream;

public class PlaceholderWrapper {
    private Appendable appendableField;
    protected String encodedLabelE = "X19fRFVzVmp0YnY=";
    transient Enum enumRef;
    private String encodedLabelF = "X19fcFRqbWRkbV9zaFJVZA==";
    public BufferedReader readerRef;
    public NumberFormatException numberFormatRef;

    /**
     * Private, so only this class can reach it; both streams are ignored.
     */
    private RootListDialog createStreamResult(ByteArrayOutputStream outputStream, FileInputStream inputStream) {
        return null;
    }

    public FilterInputStream createFilterInput() {
        return null;
    }

    /**
     * Declared to return java.lang.Math, which has no accessible constructor, so it can only
     * return null.
     */
    public Math createMathValue() {
        return null;
    }
}
