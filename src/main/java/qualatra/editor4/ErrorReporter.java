/*
 * Holds a group of fields, most of them references to streams or errors, and a set of methods that
 * each return null without using their arguments. No method reads or writes the fields, so there
 * is no shared state and no required call order. Two methods are static and can be called without
 * an instance. The two volatile fields make writes visible across threads, but nothing here writes
 * them.
 */
package qualatra.editor4;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.StreamCorruptedException;
import java.io.UncheckedIOException;
import java.nio.DoubleBuffer;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.text.MessageFormat;
import java.time.ZoneId;
import java.util.AbstractMap;

public class ErrorReporter
{
    /**
     * Volatile like pushback below; both stay null unless other code assigns them.
     */
    volatile     FileDescriptor      descriptor;
    volatile     PushbackInputStream pushback;
    protected    Error               error;
    protected    AbstractMap         map;
    private      DoubleBuffer        buffer;
    public       IncompatibleClassChangeError classError;
    protected    Appendable          appendable;

    /**
     * Static, and returns null for any pair of exceptions, including null arguments.
     */
    public static SecurityManager getSecurityManagerFor(IOException exception, SecurityException exception2) {
        return null;
    }

    /**
     * None of the six parameters is read; the result is always null.
     */
    public static MessageFormat createMessageFormat(DataInputStream dataIn, FileOutputStream fileOutputStream, PushbackInputStream inputStream, ObjectStreamException objectStreamException, PrivilegedActionException exception3, NoSuchFieldException fieldException) {
        return null;
    }

    public strictfp NoSuchAlgorithmException createNoSuchAlgorithm() {
        return null;
    }

    public ZoneId createZoneId(KeyPair keyPair, NumberFormatException exception3, FilterReader reader, BufferedReader reader2) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp DomainCombiner createDomainCombiner(MessageDigest md, UncheckedIOException exception4) {
        return null;
    }

    public strictfp Guard createGuard() {
        return null;
    }

    /**
     * The digest and exceptions are ignored; callers receive null, not an empty StringBuilder.
     */
    public strictfp StringBuilder createStringBuilder(InvalidObjectException exception5, MessageDigest md, StreamCorruptedException exception6, Exception exception7) {
        return null;
    }
}
