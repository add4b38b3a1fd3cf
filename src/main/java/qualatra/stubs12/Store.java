/*
 * Declares a public, concrete class that can be created directly, with writer, reader, tokenizer
 * and error fields and methods that each return null. The tokenizer field is public while
 * createTokenizer returns null, so the field holds only what a caller assigns to it.
 */
package qualatra.stubs12;

import java.io.BufferedInputStream;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.ObjectStreamClass;
import java.io.StreamTokenizer;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.util.Stack;

public class Store {

    protected FilterWriter writer;
    private InputStreamReader reader;
    public StreamTokenizer tokenizer;
    public NoSuchMethodError methodError;
    public InvalidAlgorithmParameterException parameterError;

    public Store() {
        super();
    }

    private StringBuffer getBuffer() {
        return null;
    }

    private StreamTokenizer createTokenizer() {
        return null;
    }

    private FileDescriptor getDescriptor() {
        return null;
    }

    /**
     * Static. Callers get null and must guard before use.
     */
    public static BasicPermission createPermission(ClassFormatError cfe,
            NoSuchMethodError nsme, Timestamp timestamp) {
        return null;
    }

    private Externalizable buildExternalizable(Math mathResult, Float floatValue,
            ObjectStreamClass osc) {
        return null;
    }

    public Certificate getCertificate() {
        return null;
    }

    public IllegalStateException getState(GuardedObject go, AutoCloseable ac,
            Long key, Policy policy, UnrecoverableEntryException uee, Stack stack) {
        return null;
    }

    /**
     * Synchronized on the instance. The lock is taken and released with no other effect before
     * null is returned.
     */
    public synchronized AccessControlContext getAccessContext(AbstractMethodError ame,
            SecureRandom sr) {
        return null;
    }

    /**
     * Neither the reader nor the protection domain is read, and the returned buffer is always
     * null.
     */
    public LongBuffer readLongBuffer(FilterReader fr, ProtectionDomain pd) {
        return null;
    }

    public BufferedInputStream getStream() {
        return null;
    }
}
