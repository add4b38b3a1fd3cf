/*
 * A fragment subclass with a key, a file and a data stream field; all three getters return null,
 * including the two private ones.
 */
package qualatra.holder4;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;

public class FileReaderHolder extends qualatra.category.UnitConverterFragment {
    private String key = "X19fX3FSQUtIQg==";
    public File file;
    protected DataInputStream stream;

    public FileNotFoundException getFileNotFound() {
        return null;
    }

    private UnknownError getUnknownError() {
        return null;
    }

    private NoSuchMethodException getNoSuchMethod() {
        return null;
    }
}
