/*
 * Declares a public class with three string labels, a stored cause, a filename filter, an
 * interruption holder and a date format, plus four methods that each return null. Fields are
 * declared both before and after the methods, and no method touches any of them.
 */
package qualatra.codec3;

import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.InterruptedIOException;
import java.io.ObjectInputValidation;
import java.io.Reader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.PKCS12Attribute;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Timestamp;
import java.text.DateFormat;

public class Descriptor {

    protected String labelE = "X19fbW1SYU9QSU9Sb05j";
    public String labelF = "X19fd1hfdHRYb0tWbkVXXw==";
    public String labelG = "X19fWUl4b1VQdA==";
    public Throwable cause;

    /**
     * Static, so it can be called without an instance; it returns null for any argument, including
     * null.
     */
    public static Timestamp toTimestamp(ProviderException error) {
        return null;
    }

    public StringReader readerToString(Reader reader) {
        return null;
    }

    public strictfp Provider providerFor(DomainCombiner combiner, KeyException error) {
        return null;
    }

    public FileNotFoundException createFileNotFound(PKCS12Attribute attribute, ObjectInputValidation validation, KeyFactory factory, UncheckedIOException error, GuardedObject object) {
        return null;
    }

    volatile FilenameFilter filter;
    public InterruptedIOException interruption;
    public DateFormat dateFormat;
}
