/*
 * Final, package-private class with two static fields shared by every instance, plus a handful of
 * instance fields. Its methods ignore their arguments and return null, so callers get null from
 * every call and must check for it.
 */
package qualatra.model4;

import qualatra.cache.RootListDialog;
import qualatra.util6.ConstantsDialog;

import java.io.CharArrayReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.ShortBuffer;
import java.security.Permission;
import java.security.Principal;
import java.security.ProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.text.CollationKey;
import java.time.Month;
import java.util.AbstractList;
import java.util.Stack;

final class Mock {
    static ObjectOutputStream sharedOutput;
    static RootListDialog sharedHolder;

    public Short shortValue;
    private CollationKey key;
    private UTFDataFormatException formatError;
    private String tag = "X19fQVdQd2dyc1lYbGk=";
    private ShortBuffer shorts;
    transient Permission perm;

    public Mock() {}

    public Signature makeSignature(Month month) {
        return null;
    }

    public final AssertionError makeAssertion(ProviderException providerException, UnrecoverableKeyException unrecoverableKeyException, AbstractList abstractList, ExceptionInInitializerError exceptionInInitializerError, Stack stack) {
        return null;
    }

    public ObjectStreamField fieldOf() {
        return null;
    }

    /**
     * Static, so it needs no Mock instance; the result is null for any arguments, including a
     * non-null StringIndexOutOfBoundsException passed in.
     */
    public static StringIndexOutOfBoundsException makeIndexError(ConstantsDialog constantsDialog, UnsupportedEncodingException unsupportedEncodingException, UncheckedIOException uncheckedIOException, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, Principal principal) {
        return null;
    }

    /**
     * Synchronized, so concurrent calls on one instance take its monitor in turn, even though the
     * body returns null at once.
     */
    public synchronized CharArrayReader openCharReader() {
        return null;
    }
}
