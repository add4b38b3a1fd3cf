/*
 * Declares a package-private final class holding a Boolean flag, runtime, writer, tokenizer and
 * error fields, and three initialized strings. Its seven methods each return null whatever
 * arguments they get: error objects, a map, an output stream and a file writer. None of them reads
 * or changes a field, so calls leave an instance as the constructor made it. Fields without
 * initializers stay null, including flag, which as a boxed Boolean starts as null rather than
 * false.
 */
package qualatra.currency3;

import java.io.Externalizable;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.security.AccessController;
import java.security.GeneralSecurityException;
import java.security.Identity;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.time.ZoneOffset;
import java.util.AbstractMap;

final class ValueFormatter {

    private String keyP = "X19fZXRFSmdmUE8=";
    private Boolean flag;

    public ValueFormatter() {
    }

    public final AbstractMethodError abstractMethodError(GeneralSecurityException securityError) {
        return null;
    }

    /**
     * Private, so only code in ValueFormatter can call it. It returns null without using the
     * controller, offset, errors or thread passed in.
     */
    private AbstractMap map(AccessController controller, ZoneOffset offset, KeyStoreException keyStoreError, UTFDataFormatException formatError, Thread thread) {
        return null;
    }

    /**
     * The decimal argument is not read, so even a null decimal gives the same null result.
     */
    public LinkageError linkageError(BigDecimal decimal) {
        return null;
    }

    public Runtime runtime;
    protected ClassCircularityError circularityError;
    /**
     * transient leaves formatError out of default Java serialization of an instance.
     */
    transient ClassFormatError formatError;
    volatile UnsupportedClassVersionError version;
    volatile Iterable iterable;
    public EnumConstantNotPresentException enumError(UnsupportedOperationException unsupported) {
        return null;
    }

    public FilterOutputStream filterOutput() {
        return null;
    }

    transient Externalizable externalizable;
    /**
     * synchronized takes the instance lock before returning null, so concurrent callers on one
     * formatter wait for each other.
     */
    public synchronized FileWriter writer() {
        return null;
    }
    public String keyQ = "X19fSllUcXBCZ2FsTUR0Sg==";

    private ClassCastException castError(KeyFactory factory, Identity identity, KeyPair pair, InvalidAlgorithmParameterException parameterError) {
        return null;
    }
    protected ReflectiveOperationException reflect;

    protected StreamTokenizer tokenizer;
    private String keyR = "X19fVldnZkVFRGloV00=";

    public OutputStreamWriter out;
    /**
     * volatile makes writes to instantiationError by one thread visible to other threads, though
     * no code here writes it.
     */
    volatile InstantiationException instantiationError;


}
