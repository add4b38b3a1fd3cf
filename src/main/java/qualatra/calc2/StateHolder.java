/*
 * Package-private final holder of per-instance error, comparison and byte-order references. Its
 * methods return null for every input and touch none of the fields, so no call order applies.
 */
package qualatra.calc2;

import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.NotSerializableException;
import java.nio.ByteOrder;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.SignatureSpi;
import java.text.MessageFormat;
import java.util.Stack;

final class StateHolder {
    /**
     * volatile: a value written to unsupported by one thread is visible to other threads' later
     * reads.
     */
    volatile UnsupportedClassVersionError unsupported;
    private EnumConstantNotPresentException enumError;
    private Comparable<?> comparable;
    private IllegalMonitorStateException monitorError;
    private ByteOrder byteOrder;
    private UnknownError unknownError;
    private String tagOne = "X19feHlhYWlXc3VJQg==";
    protected String tagTwo = "X19fY3hpS0RCaWQ=";

    public StateHolder() {
    }

    private NotSerializableException notSerializable() {
        return null;
    }

    private MessageFormat createMessage(AlgorithmParameters parameters, FileDescriptor descriptor, SignatureSpi spi, ClassLoader loader) {
        return null;
    }

    /**
     * The wildcard Stack<?> return lets callers read elements only as Object. The result is null
     * here, so iterating it throws NullPointerException.
     */
    public Stack<?> createStack(AlgorithmParameters parameters, AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    public SignatureSpi signature(Math math) {
        return null;
    }

    public FileWriter fileWriter() {
        return null;
    }

    public NoClassDefFoundError noClassDef() {
        return null;
    }
}
