/*
 * Final factory whose methods take assorted security, I/O and exception objects and return null.
 * Three instance methods are synchronized, so concurrent callers on one instance run them one at a
 * time. The constructor sets nothing, so the state and permissions fields start null.
 */
package qualatra.numeric.base;

import qualatra.cache.VectorDimensionDialog;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.PipedOutputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.MathContext;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.util.Collections;

final class ProviderFactory {
    private IllegalStateException state;
    /**
     * Volatile, so a permissions set assigned by one thread is visible to others reading without a
     * lock.
     */
    volatile Permissions permissions;
    public ProviderFactory() { }

    private Console createConsole(Writer writer, MathContext mathContext) {
        return null;
    }

    public static CharSequence buildMessage(Exception exception, VectorDimensionDialog vectorDimensionDialog, PipedOutputStream pipedOutputStream, Collections collections, NumberFormatException numberFormatException, RuntimePermission runtimePermission) {
        return null;
    }

    public synchronized SecureRandomSpi createRandom(IOException ioException, PrivilegedExceptionAction privilegedExceptionAction, InstantiationException instantiationException, SecurityPermission securityPermission) {
        return null;
    }

    public synchronized KeyStoreException buildKeyError(CharArrayReader reader) {
        return null;
    }

    /**
     * The permissions parameter shadows the field of the same name, so inside this method the bare
     * name refers to the argument, not the field.
     */
    public synchronized FileWriter openWriter(Permissions permissions, UncheckedIOException in) {
        return null;
    }

    public strictfp ObjectInput createInput(KeyPairGenerator generator) {
        return null;
    }
}
