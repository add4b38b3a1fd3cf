/*
 * Holds algorithm parameters, a privileged action, a long and a tag string set by the constructor.
 * Each of its four methods, the static providerFailure included, returns null whatever its
 * arguments, so none creates the exception or reader its return type names.
 */
package qualatra.securityutil;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.File;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.text.CollationElementIterator;

final class ProviderHelper {

    private AlgorithmParameters parameters;
    volatile PrivilegedAction action;
    public StreamCorruptedException streamFailure;
    volatile Long longValue;
    protected String tagValue;

    public ProviderHelper() {
        this.tagValue = "X19fUldKQ05HRGdr";
    }

    /**
     * Static, so it can be called without an instance; it reads neither its arguments nor any
     * field.
     */
    public static NoSuchProviderException providerFailure(
        MessageDigestSpi messageDigestSpi,
        CollationElementIterator collationElementIterator, File file) {
        return null;
    }

    private Exception buildException(
        RuntimeException ex, CharSequence charSequence,
        AccessControlException ace, UnknownError ue) {
        return null;
    }


    public InvalidObjectException invalidObject() {
        return null;
    }

    public CharArrayReader charReader(Console console,
        ClassFormatError cfe, StreamCorruptedException sce) {
        return null;
    }


}
