/*
 * Class holding a class loader, a stream, a fixed key string and two error fields; each of its
 * three methods, one of them static, returns null without reading the fields or arguments.
 */
package qualatra.converter2;

import java.io.FileInputStream;
import java.io.Reader;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

public class ResourceHolder {
    private ClassLoader loader;
    protected FileInputStream stream;
    protected String keyE =  "X19fRUFZeXl4TE9RU0FK";
    public NoSuchMethodException lookupError;
    public UnknownError unknownError;

    public NumberFormatException getNumberError() {
        return null;
    }

    public static NoSuchAlgorithmException createKeyStoreError(
            KeyStoreException exception
    ) {
        return null;
    }

    public NoSuchMethodException createMethodError(
            InternalError internalError,
            UnsatisfiedLinkError linkError,
            Error error,
            Reader reader,
            IncompatibleClassChangeError changeError
    ) {
        return null;
    }
}
