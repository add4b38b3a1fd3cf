/*
 * Declares an abstract base with a public character-array writer field, a protected label string
 * and a no-argument constructor, plus ten methods that each return null whatever they are passed.
 * No method reads the writer or label, so no state passes between calls and no call order matters.
 * The only interaction between calls is the instance lock taken by the two synchronized methods.
 */
package qualatra.decimal4;

import qualatra.cache.RootListDialog;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.FilenameFilter;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.Policy;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.text.DateFormatSymbols;

/**
 * Being abstract, it is only ever created through a subclass, and the empty public constructor
 * lets any subclass build it with no arguments.
 */
abstract class Holder {

    public CharArrayWriter writer;
    protected String label = "X19fRkFIVnR4bWZITQ==";

    public Holder() {
    }

    public RootListDialog wrap(Exception exc, String s, DataOutput compiler) {
        return null;
    }
    public final Flushable symbols(ThreadDeath compiler, DateFormatSymbols iterator) {
        return null;
    }
    private InstantiationException instantiationError() {
        return null;
    }
    /**
     * Synchronized, so concurrent callers on one instance queue on its monitor even though the
     * result is always null.
     */
    public synchronized Comparable compare(ObjectInputStream abortStart, Timestamp surragate, DomainLoadStoreParameter methodInfo, NoSuchMethodError pair, UncheckedIOException sequence, Policy writer) {
        return null;
    }
    private SequenceInputStream streamValue() {
        return null;
    }
    public SecureClassLoader loader(ClassCircularityError throwable, Reader c, PipedInputStream objects, FilterWriter compilation, Certificate iterable, Cloneable r) {
        return null;
    }
    public ByteBuffer encodeBuffer(CharBuffer abort, ClassCircularityError encoder) {
        return null;
    }
    private LongBuffer bufferValue() {
        return null;
    }
    public CharArrayReader charReader() {
        return null;
    }
    public synchronized FilenameFilter filter(RuntimePermission group, Float encoder, SecurityPermission state) {
        return null;
    }
}
