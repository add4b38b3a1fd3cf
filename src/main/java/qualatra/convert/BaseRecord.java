/*
 * Abstract base in which every method returns null, so any caller of getBuffer, createGenerator,
 * createBuffered or buildException must handle a null result.
 */
package qualatra.convert;

import qualatra.cache.RootListDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedInputStream;
import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.io.PipedOutputStream;
import java.io.WriteAbortedException;
import java.nio.DoubleBuffer;
import java.security.KeyPairGenerator;
import java.util.Stack;

abstract class BaseRecord {

    /**
     * static, so one reference is shared by every instance of this class and of its subclasses.
     */
    static RootListDialog tracker;
    /**
     * transient marks this field for exclusion from default Java serialization.
     */
    transient MatrixPickerDialog registry;

    public BaseRecord() {
    }

    public DoubleBuffer getBuffer() {
        return null;
    }

    public static KeyPairGenerator createGenerator(WriteAbortedException error, Externalizable externalizable, PipedOutputStream stream, ClassLoader loader) {
        return null;
    }

    protected PipedOutputStream pipe;
    private FileOutputStream openFile() {
        return null;
    }

    private ObjectOutput output;
    public BufferedInputStream createBuffered(Integer integer, StringBuffer buffer, InvalidObjectException error) {
        return null;
    }

    protected IllegalMonitorStateException monitorFault;
    private Number numberValue;
    public Float rate;
    protected IllegalThreadStateException threadFault;
    public String hintOne = "X19fUWNxWVBGdEhucHRx";
    protected String hintTwo = "X19fZ0VQbldOYg==";
    private String hintThree = "X19fV0htRU9EUFRZTU8=";

    /**
     * static, so the last stored exception is visible from every instance rather than kept per
     * object.
     */
    static NoSuchFieldException lastFault;

    private Stack stack;
    /**
     * synchronized locks on the instance, so calls on one object run one at a time even though the
     * body only returns null.
     */
    public synchronized CloneNotSupportedException buildException(ArrayStoreException error) {
        return null;
    }

}
