/*
 * Declares a package-private abstract base with no abstract methods: a public no-argument
 * constructor, three fields that no code here reads or writes, and six methods that each ignore
 * their arguments and return null. Subclasses inherit those null results unless they override the
 * non-final methods.
 */
package qualatra.display3;

import qualatra.util6.ConstantsDialog;

import java.io.BufferedReader;
import java.io.FileFilter;
import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.security.Identity;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Principal;
import java.security.ProviderException;
import java.security.SecurityPermission;

abstract class AbstractHolder {
    private InstantiationError instError;
    public ObjectInputStream input;
    protected System system;

    public AbstractHolder() {
    }

    public IndexOutOfBoundsException createIndex(ConstantsDialog dialog, Short value, AbstractMethodError error, Principal principal, ObjectOutputStream stream, BufferedReader reader) {
        return null;
    }

    /**
     * Final, like getStreamField below, so no subclass can change the null this returns.
     */
    public final StringBuilder describe(Short value, Void nothing, InterruptedException e, SecurityPermission permission) {
        return null;
    }

    public strictfp ClassFormatError getClassFormat(KeyStore store, RuntimePermission permission, Double number, Identity identity, ProviderException e, KeyStoreSpi spi) {
        return null;
    }

    public final ObjectStreamField getStreamField(PipedReader reader) {
        return null;
    }

    public Float getFloat() {
        return null;
    }

    public strictfp FilterReader createFilterReader(NoSuchFieldException e, PrintWriter writer, PipedOutputStream stream, FileFilter filter, Exception exception) {
        return null;
    }
}
