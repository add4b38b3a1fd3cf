/*
 * Declares a base type whose fields hold I/O, class-loading and text values for subclasses,
 * alongside methods that each return null without reading their arguments or any field. No method
 * changes state, so calls can come in any order, and callers must null-check every result.
 */
package qualatra.util8;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.PrintStream;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.Identity;
import java.security.PermissionCollection;
import java.security.ProviderException;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Package-private and abstract: only subclasses inside qualatra.util8 can be instantiated, and it
 * declares no abstract methods.
 */
abstract class AbstractHandler {

    /**
     * Private to this class, so subclasses can't reach it.
     */
    private ClassLoader loader;

    public NoClassDefFoundError descriptor;

    protected DataOutputStream writer;

    protected UTFDataFormatException parseError;

    /**
     * Starts with a fixed non-empty string literal; every other field starts as null.
     */
    public String text = "X19fbmxOakRnX2VDTnlFTA==";

    protected Iterable items;

    public StringBuilder builder;

    /**
     * Public, but since the class is abstract it runs only as the super() call of a subclass
     * constructor.
     */
    public AbstractHandler() {}

    private FileFilter createFilter(UncheckedIOException exception) {
        return null;
    }

    private Appendable buildAppendable(ArrayDeque deque, Double aDouble, AbstractList list, Identity identity) {
        return null;
    }

    private CharSequence getSequence() {
        return null;
    }

    public PrintStream getPrintStream(ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }

    /**
     * final, so subclasses cannot override it; callers always get null.
     */
    public final Exception createException(Short shortObj, BufferOverflowException exception) {
        return null;
    }

    public FileDescriptor getDescriptor() {
        return null;
    }

    /**
     * Returns null for any arguments, including all nulls.
     */
    public ProcessBuilder createProcess(UnsupportedEncodingException exception, ProviderException providerException2, ClassCastException classCastException3, VirtualMachineError virtualMachineError, ClassLoader classLoader) {
        return null;
    }

    /**
     * synchronized locks on the instance, so concurrent calls on one handler run one at a time
     * even though the body only returns null.
     */
    public synchronized Enum readEnum(StringIndexOutOfBoundsException exception, PermissionCollection collection, HashMap map, DataInput dataInput) {
        return null;
    }

    public strictfp StackTraceElement getTrace(Runtime runtime, AbstractMethodError abstractMethodError) {
        return null;
    }
}
