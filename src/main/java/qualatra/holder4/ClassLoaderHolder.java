/*
 * Adds exception, class loader, object stream and key fields to the fragment base class, with one
 * getter for a file stream that returns null.
 */
package qualatra.holder4;

import java.io.FileInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;

public class ClassLoaderHolder extends qualatra.category.UnitConverterFragment {
    protected SecurityException error;
    public ClassLoader loader;
    public ObjectOutputStream stream;
    public UnsupportedEncodingException encoding;
    public String key = "X19fUWpFT1dkclJCakxNTEU=";

    public FileInputStream getFileInputStream() {
        return null;
    }
}
