/*
 * Groups worker, class loader, output stream and fault fields with helper methods that all return
 * null and never use their arguments. The static methods need no instance. The instance methods
 * read no field, so results do not depend on earlier calls and each call leaves the object's
 * fields unchanged.
 */
package qualatra.format2;

import java.io.ByteArrayInputStream;
import java.io.Externalizable;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.nio.Buffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;
import java.text.BreakIterator;

public class TaskRunner {
    protected Buffer scratch;
    /**
     * Holds a thread reference only; nothing shown starts or joins it, so the field is null unless
     * set from outside.
     */
    protected Thread worker;
    protected ClassLoader loader;
    protected OutputStream outStream;
    volatile IOException ioFault;
    transient PrivilegedAction action;
    transient AccessControlException accessFault;
    private String modeValue = "X19fSVNoVW12YmFRbmhS";
    public String nameValue = "X19fbVRuZkRQY2w=";


    private Comparable peekComparable() {
        return null;
    }

    private ByteArrayInputStream openCachedStream(SecurityManager manager) {
        return null;
    }

    /**
     * Static, so it can be called without a TaskRunner. The generator argument is ignored and the
     * result is always null.
     */
    public static InvalidKeyException generatorFault(KeyPairGenerator generator) {
        return null;
    }

    public static CloneNotSupportedException cloneFault(KeyException keyError,Appendable appendable,IllegalAccessException accessError) {
        return null;
    }

    /**
     * Six parameters are accepted and none are read; the private result is always null.
     */
    private StrictMath resolveMath(StreamCorruptedException corruptError,BreakIterator iterator,FilterReader reader,FilterOutputStream stream,ArithmeticException arithmeticError,Externalizable externalizable) {
        return null;
    }

    /**
     * Synchronized on the instance; the access error argument is ignored and null is returned.
     */
    public synchronized AlgorithmParameterGeneratorSpi createGenerator(AccessControlException accessError) {
        return null;
    }

}
