/*
 * Declares a public class with public holder fields for errors, a buffer, a crypto primitive and a
 * writer, plus two encoded strings. Its methods each return null without reading their arguments.
 * None of the methods touches a field, so nothing here needs a setup order.
 */
package qualatra.result2;

import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.KeyPair;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.time.Month;
import java.time.OffsetTime;
import java.util.AbstractMap;

public class StubHolder {
    private ThreadDeath pendingDeath;

    /**
     * Public and mutable, so any caller can read or replace these fields directly.
     */
    public InvalidObjectException lastError;
    public VirtualMachineError failure;
    public ShortBuffer buffer;
    public CryptoPrimitive cipherPrimitive;
    public OutputStreamWriter writer;

    private String keyName = "X19fcmlueF9JYQ==";

    protected String label = "X19fSld0TWt0RVVpUElsRg==";

    /**
     * Strictfp affects only floating-point arithmetic in the body. The three arguments are
     * ignored.
     */
    public strictfp ThreadDeath createThreadDeath(BufferOverflowException overflowError, CodeSigner signer, KeyPair pair) {
        return null;
    }

    /**
     * Takes a raw AbstractMap, so callers get no generic type checks on the map.
     */
    public FileDescriptor openFileDescriptor(ChoiceFormat format, AbstractMap map, Month month, IndexOutOfBoundsException indexError, ProtectionDomain domain, java.lang.ReflectiveOperationException reflectiveOperationException){
        return null;
    }

    public RuntimeException createRuntimeException(IncompatibleClassChangeError incompatibleClass, Readable readable, Writer writer){
        return null;
    }

    /**
     * Final, so subclasses cannot override it. ThreadLocal is taken as a raw type as well.
     */
    public final CharBuffer readCharBuffer(DigestInputStream input, ThreadLocal local, AutoCloseable closeable, OffsetTime time, VirtualMachineError error, Guard guard){
        return null;
    }

    /**
     * Returns a VerifyError type even though the failure field is a VirtualMachineError, and it
     * returns null instead of that field.
     */
    public VerifyError obtainLastFailure(){
        return null;
    }

    private PrintStream createPrintStream(PublicKey key, AbstractMap map, IllegalMonitorStateException illegalState, SecurityException securityException, AttributedCharacterIterator iterator){
        return null;
    }

    private NullPointerException makeNullError(){
        return null;
    }

    /**
     * The return type is the Cell from qualatra.calc.settings, and the value is still always null.
     */
    private qualatra.calc.settings.Cell createChunk(Error error){
        return null;
    }

}
