/*
 * Abstract base with two public label strings and a set of methods, each returning null without
 * reading its arguments. The two synchronized methods take the instance lock, so concurrent calls
 * to them on one object run one at a time, though they do no work under it.
 */
package qualatra.wrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Flushable;
import java.io.InterruptedIOException;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.DomainCombiner;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.text.AttributedString;

/**
 * Abstract and package-private: only subclasses inside qualatra.wrapper can be instantiated.
 */
abstract class AbstractHolder {
    /**
     * Public constructor on an abstract class; only subclass constructors can reach it through
     * super().
     */
    public AbstractHolder(){
    }
    public String labelB = "X19fZ1huTEI=";

    public String labelC = "X19fZ2xHZmhpUnZF";

    /**
     * Static, so it needs no instance; it returns null for any inputs, null ones included.
     */
    public static CharSequence charsOf(ByteArrayInputStream election, BufferOverflowException client){return null;}

    private Iterable iterableFor(){return null;}

    private WriteAbortedException writeFault;

    public synchronized ByteArrayOutputStream bufferFor(UncheckedIOException sourceNanoTimeJustType, ThreadLocal is, Flushable moonScaleDurationHashCode){return null;}

    public synchronized Long longPair(DomainCombiner country, AccessControlException programKey, Exception address, AttributedString parcel){return null;}

    /**
     * System has no accessible constructor, so null is the only value this method can produce.
     */
    public System systemFor(Permission studentVerifyTimePickerDialogOnce, VerifyError scanTable){return null;}

    private RandomAccessFile randomFile(){return null;}

    public UnsatisfiedLinkError unsatisfiedFault(){return null;}

    public final Character characterFor(ReadOnlyBufferException phantomDividerMidnight, BigInteger imageViewPercentage){return null;}

    public Long longFor(){return null;}

    public InterruptedIOException printFault(PipedReader is, PrivilegedActionException appCompatDelegateId, PrintWriter hourMinuteWaves){return null;}

}
