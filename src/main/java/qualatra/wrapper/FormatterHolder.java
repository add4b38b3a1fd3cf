/*
 * Public class holding stream, queue, permission and runnable references and a series of
 * formatting, output and fault methods; every method returns null and none reads its parameters or
 * fields. Callers therefore get no formatter, stream or exception object back and must check each
 * result for null.
 */
package qualatra.wrapper;

import qualatra.matrix.MatrixPickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.NotActiveException;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.Permission;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.LocalTime;
import java.time.MonthDay;
import java.util.AbstractCollection;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public class FormatterHolder {

    public FormatterHolder(){
    }
    private String labelG = "X19fUlNHTGJlbGpIYg==";

    public String labelH = "X19fTUtYVEFOZHlDSVNH";

    private NotActiveException notActive(){return null;}

    protected NoClassDefFoundError classFault;

    public PipedInputStream pipeInput;

    transient AbstractQueue queueRef;

    transient Permission permissionRef;

    /**
     * Private and returning null for all six arguments, so it supplies no usable DataOutputStream
     * to any caller in this class.
     */
    private DataOutputStream dataStream(DomainLoadStoreParameter durPointer, NotActiveException maySolidWindowYear, IntBuffer hrZeroRct, Closeable GregorianCalendarPoolVector, LocalTime monNongLeapFrogSectorJob, ArrayList externalDomain){return null;}

    protected Runnable runnableRef;

    private ByteArrayOutputStream byteSink(){return null;}

    protected VirtualMachineError vmFault;

    public DataOutput formatOutput(DecimalFormat format, Integer integer, BigInteger bigInteger, Key key, AbstractCollection collection){return null;}

    /**
     * The body does no floating-point arithmetic, so strictfp changes nothing about the null it
     * returns.
     */
    public strictfp MonthDay monthDayOf(LocalTime time, SerializablePermission permission, AlgorithmParameters parameters){return null;}

    /**
     * Final, so subclasses cannot override it; any dialog, buffer or exception passed in, null
     * included, still yields null.
     */
    public final FilterOutputStream filterOutput(MatrixPickerDialog dialog, IntBuffer buffer, OptionalDataException exception){return null;}

    public strictfp StreamCorruptedException corruptionFault(UnsatisfiedLinkError error){return null;}

    public File fileRef(){return null;}

    /**
     * Takes six unrelated security and stream arguments but ignores all of them, returning null
     * rather than an AccessControlException.
     */
    public AccessControlException accessFault(PipedInputStream stream, ArrayDeque deque, InvalidKeyException keyException, SecureRandomSpi spi, StreamCorruptedException corruption, PublicKey key){return null;}

    /**
     * Final like filterOutput and numberFormat, so subclasses inherit this null-returning
     * behaviour unchanged.
     */
    public final ParsePosition parsePosition(Error error, RandomAccessFile file, MatrixPickerDialog dialog, HashMap map, IdentityScope scope){return null;}

    /**
     * Returns null instead of a NumberFormat, so code that formats through it must check before
     * calling format.
     */
    public final NumberFormat numberFormat(){return null;}

}
