/*
 * Holds a Cell expression and other references, plus methods that each return null without using
 * their arguments. Two string fields are set at construction and a static Signer is shared across
 * all instances; nothing in the class reads them. The methods neither read nor change any field,
 * so they can be called in any order.
 */
package qualatra.editor4;

import qualatra.calc.settings.Cell;

import java.io.DataOutput;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GeneralSecurityException;
import java.security.PolicySpi;
import java.security.Signer;
import java.text.CollationElementIterator;
import java.time.Duration;
import java.util.AbstractList;

public class ResultHolder {
    protected Cell expression;
    protected AlgorithmParameterGeneratorSpi generatorSpi;
    protected StringBuffer buffer;
    private String tagA = "X19fQm55Q2ZibQ==";
    protected String tagB = "X19fZE93SEhHZXlrRk5WT2s=";

    transient StringBuffer stringBuffer;
    transient Duration duration;
    /**
     * Static, so one Signer reference is shared by all ResultHolder instances.
     */
    static Signer signer;

    public static Short createShortValue(CollationElementIterator iterator, DataOutput dataOut) {
        return null;
    }

    private DoubleBuffer createDoubleBuffer() {
        return null;
    }

    /**
     * Locks on the instance while doing nothing but returning null.
     */
    public synchronized ObjectOutputStream createObjectOutputStream(AbstractList list, ShortBuffer buffer, PolicySpi policySpi, ObjectStreamConstants constants) {
        return null;
    }

    public Process createProcess() {
        return null;
    }

    public CharBuffer createCharBuffer() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; all six arguments are ignored.
     */
    public final GeneralSecurityException createGeneralSecurityException(ClassLoader loader, ClassCastException exception, ObjectStreamField field, Enum enum1, PushbackInputStream inputStream, ObjectInputValidation validation) {
        return null;
    }
}
