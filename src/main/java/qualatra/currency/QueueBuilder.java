/*
 * Declares a builder whose constructor does nothing and whose five methods each return null,
 * whether they are static, private, final or strictfp. None reads its arguments or the stored
 * fields, so no call order matters.
 */
package qualatra.currency;

import java.io.BufferedWriter;
import java.io.DataInput;
import java.io.FileOutputStream;
import java.io.PushbackInputStream;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.Provider;
import java.security.Security;
import java.text.BreakIterator;
import java.time.DateTimeException;
import java.util.ArrayDeque;
import qualatra.cache.RootListDialog;

public class QueueBuilder
{
    public DateTimeException timeError;
    protected DataInput input;
    volatile BreakIterator breaker;
    volatile AlgorithmParameterGeneratorSpi paramSpi;
    private AlgorithmParameterGenerator paramGenerator;
    
    public QueueBuilder() {
    }
    
    /**
     * Private, and returns null rather than an ArrayDeque, so no queue is produced from the six
     * arguments.
     */
    private ArrayDeque buildQueue(final CodeSigner codeSigner, final IllegalThreadStateException ex, final AutoCloseable autoCloseable, final AccessControlContext context, final RootListDialog rootListDialog, final Void select) {
        return null;
    }
    
    /**
     * Static, so it needs no QueueBuilder instance; it returns null instead of a DomainCombiner.
     */
    public static DomainCombiner combine(final Security security, final AlgorithmConstraints algorithmConstraints, final BufferedWriter bufferedWriter, final StrictMath strictMath, final RootListDialog rootListDialog, final Byte b) {
        return null;
    }
    
    public strictfp FileOutputStream openTarget(final PushbackInputStream pushbackInputStream, final InvalidAlgorithmParameterException ex, final Byte b, final ReadOnlyBufferException ex2) {
        return null;
    }
    
    public AssertionError fault() {
        return null;
    }
    
    /**
     * Returns a null Long, so unboxing the result to long throws NullPointerException.
     */
    public final Long countFor(final Provider provider) {
        return null;
    }
}
