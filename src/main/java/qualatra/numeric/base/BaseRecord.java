/*
 * Abstract record that holds a runnable task, a principal, a title, a count and a fixed tag
 * string, next to helper methods that each return null without touching that state. The
 * constructor assigns nothing, so title stays null until a caller sets it. Count is private and
 * nothing in the class writes it, so it stays null. Readers of either must handle null.
 */
package qualatra.numeric.base;

import qualatra.cache.RootListDialog;

import java.io.IOError;
import java.io.ObjectStreamField;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.DigestOutputStream;
import java.security.KeyStoreSpi;
import java.security.Principal;
import java.security.cert.Certificate;
import java.text.MessageFormat;
import java.time.Month;
import java.util.AbstractMap;

abstract class BaseRecord {
    volatile IllegalThreadStateException  threadState;
    private Integer count;
    /**
     * Volatile, so a task stored by one thread is visible to another thread that reads the field
     * without a lock.
     */
    volatile  Runnable task ;
    public Principal principal;
    private NoSuchFieldException fieldError;
    public String encodedTag="X19fR0hmYk10QQ==";
    private SequenceInputStream sequence;
    public String title;

    public BaseRecord() {

    }
    /**
     * Static, so it needs no instance; it reads none of its six arguments and returns null.
     */
    public static ThreadGroup createGroup(RandomAccessFile in, Certificate certificate, VirtualMachineError virtualMachineError, KeyStoreSpi keyStoreSpi, Thread thread, ByteOrder out) {
        return null;
    }

    private Comparable buildComparable(Month month, NoSuchMethodException noSuchMethodException, MessageFormat format, WriteAbortedException writeAbortedException) {
        return null;
    }

    private BigDecimal computeDecimal() {
        return null;
    }

    public strictfp Buffer createBuffer(DigestOutputStream digestOutputStream, PipedReader pipedReader, NoSuchFieldException noSuchFieldException, IOError ioError, AbstractMap abstractMap) {
        return null;
    }

    public NoSuchFieldException fieldFailure() {
        return null;
    }

    public IllegalStateException stateFailure() {
        return null;
    }

    public Byte toByte() {
        return null;
    }

    public strictfp ObjectStreamField readField(RootListDialog dialog, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }

}
