/*
 * Declares a package-private abstract base that carries fields but no behaviour: its constructor
 * is empty, and every method ignores its arguments and returns null. No method reads or writes the
 * fields, so their values come only from initializers or from code outside the class. Callers of
 * any method must handle a null result.
 */
package qualatra.util4;

import java.io.File;
import java.io.FileReader;
import java.io.StringWriter;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GeneralSecurityException;

abstract class AbstractHelper {
    public AbstractHelper() {
    }

    private StringWriter createWriter() {
        return null;
    }

    private Object createObject(java.time.LocalDate date, java.security.PKCS12Attribute attribute, IllegalAccessException exception, java.security.UnrecoverableEntryException entryException, java.nio.IntBuffer buffer) {
        return null;
    }


    /**
     * strictfp affects only floating-point arithmetic, and this body performs none.
     */
    public strictfp java.security.ProtectionDomain createDomain(java.security.SecurityPermission permission, java.io.FileNotFoundException e, java.io.LineNumberReader reader, java.lang.Math strictMath, java.security.KeyStore store) {
        return null;
    }
    protected java.io.DataOutputStream output;
    public strictfp File createFile(AlgorithmParameterGeneratorSpi spi, java.security.AlgorithmParameters parameters, java.io.Serializable contents, java.lang.ThreadGroup names, java.io.DataOutputStream stream) {
        return null;
    }

    public GeneralSecurityException createSecurityError(AutoCloseable resource, java.lang.Runtime runtime, java.io.DataOutputStream stream, IllegalAccessException exception, java.security.Permissions permissions, NoSuchFieldException exception2) {
        return null;
    }

    public String describe() {
        return null;
    }
    public  Double doubleValue;
    private Double cachedDouble;
    /**
     * transient matters only under Java serialization, which would need a Serializable subclass
     * because this class does not implement it.
     */
    transient String text;

    protected FileReader fileReader;
    public String lookupKey = "X19fWWRzZU12QXI=";
    protected ClassCircularityError circularityError;
    transient java.security.UnrecoverableKeyException keyError;
}
