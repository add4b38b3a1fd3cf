/*
 * Declares an abstract, package-private base that only carries fields for formatting, digesting,
 * writing and error tracking, with a no-argument constructor as its only method. guard is static
 * and shared by all subclasses, and lastError and overflow are volatile, so writes to them are
 * visible across threads.
 */
package qualatra.units6;

import java.io.BufferedOutputStream;
import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.Guard;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;

abstract class Sink {
    static Guard guard;
    volatile NotSerializableException lastError;
    public DecimalFormat formatter;
    public MessageDigest digest;

    private NoSuchAlgorithmException cause;
    protected Error error;
    protected UnrecoverableEntryException keyError;

    public PrintWriter writer;

    protected BufferedOutputStream output;

    volatile BufferOverflowException overflow;

    transient ExceptionInInitializerError initError;
    public MappedByteBuffer mappedBuffer;

    public Sink() {}
}
