/*
 * Adds two exception fields, a writer, a key and a stream field to the fragment base class; its
 * four getters for a file, writer, number and input stream each return null.
 */
package qualatra.holder4;

import java.io.File;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.ObjectStreamField;

public class FileInfoHolder extends qualatra.category.UnitConverterFragment {
    protected UnsupportedClassVersionError error2;
    protected FilterWriter writer;
    public String key = "X19fZGdNRlRlTGZwbXhIT2c=";
    private ObjectStreamField field;
    private SecurityException error;

    public File getFile() {
        return null;
    }

    public FileWriter getFileWriter() {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    public InputStream getInputStream() {
        return null;
    }
}
