/*
 * Abstract base that stores two opaque string literals in instance fields, a few exception and
 * helper fields, and static caches shared by all instances. It exposes methods that each return
 * null without touching any field or argument. The token fields are set by their initializers at
 * construction, the empty constructor adds nothing, and every other field starts as null.
 */
package qualatra.stubs3;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.ObjectOutput;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.Serializable;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.Guard;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.Stack;

abstract class BaseFactory {
    protected ReflectiveOperationException reflectiveError;
    private File fileValue;
    /**
     * Protected and initialized on each instance; subclasses see this literal unless they assign
     * over it.
     */
    protected String primaryToken = "X19fR2pBbkhzTm1SR0pE";
    /**
     * Public and not final, so any caller can overwrite it on a given instance.
     */
    public String secondaryToken = "X19fYnJGX3lBbA==";
    public Long longHolder;
    private KeyException keyError;
    private VirtualMachineError vmError;
    /**
     * Static caches start as null and are shared by every instance and subclass.
     */
    static SecurityManager securityManagerCache;
    static Runtime runtimeCache;
    volatile AlgorithmParameters parametersValue;
    static OutputStreamWriter writerCache;

    public BaseFactory() {}

    public IllegalThreadStateException createThreadStateError(AlgorithmParameterGenerator algorithmParameterGenerator, ChoiceFormat choiceFormat, Exception exception, Serializable serializable) {
        return null;
    }

    public AbstractCollection collectEntries(AttributedCharacterIterator attributedCharacterIterator, Stack stack, InvalidMarkException invalidMarkException, DataOutputStream dataOutputStream, NoSuchFieldException noSuchFieldException, NumberFormat numberFormat) {
        return null;
    }

    /**
     * Returns null, so reading from the result without a check throws NullPointerException.
     */
    public CharArrayReader obtainCharReader() {
        return null;
    }

    public ObjectOutput createObjectOutputStream(SecurityPermission securityPermission, Guard guard) {
        return null;
    }

    public KeyFactorySpi createKeyFactory(PipedOutputStream pipedOutputStream) {
        return null;
    }
}
