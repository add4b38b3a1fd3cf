/*
 * A fragment subclass with a token string, a class reference, two exception fields and a writer;
 * both getters return null without touching those fields.
 */
package qualatra.holder4;

import java.io.FileNotFoundException;
import java.io.OutputStreamWriter;

public class ClassWriterHolder extends qualatra.category.UnitConverterFragment {
    private String token = "X19fYkdJVWg=";
    public Class type;
    protected InstantiationError error;
    protected IllegalAccessException failure;
    public OutputStreamWriter writer;

    public FileNotFoundException getFileError() {
        return null;
    }

    public NumberFormatException getNumberFormatError() {
        return null;
    }
}
