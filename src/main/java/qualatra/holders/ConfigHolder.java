/*
 * Package-private final class with one exception field, one string field and ten methods that each
 * return null without using their parameters.
 */
package qualatra.holders;

import qualatra.cache.VectorDimensionDialog;

import java.io.DataOutput;
import java.io.Externalizable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.ObjectOutput;
import java.io.PipedReader;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.text.CollationKey;
import java.util.ArrayDeque;
import java.util.Comparator;

final class ConfigHolder {

    protected CloneNotSupportedException cloneError;

    protected String encodedId = "X19fVUR5R05XTXlOdFRyQkc=";

    public ConfigHolder() {}

    public final CollationKey collectKeys(ByteOrder order, DoubleBuffer buffer, PipedReader reader, ArrayDeque deque, Comparator comparator, KeyFactorySpi keyFactorySpi) {
        return null;
    }

    public Buffer createBuffer(NoSuchAlgorithmException algorithmError, DataOutput output, UnrecoverableKeyException keyError) {
        return null;
    }

    public ClassFormatError describeProcess(Process process) {
        return null;
    }

    public FileDescriptor openDescriptor(Externalizable externalizable, IllegalAccessError accessError) {
        return null;
    }

    /**
     * java.lang.System has only a private constructor, so no System instance exists and null is
     * the only value this return type can carry.
     */
    public System systemProperties() {
        return null;
    }

    public final VectorDimensionDialog getDescriptor() {
        return null;
    }

    /**
     * strictfp changes nothing here, since the body does no floating-point work.
     */
    public strictfp KeyRep buildKeyRep() {
        return null;
    }

    /**
     * Locks the instance for the call, ignores the ObjectOutput argument and returns null.
     */
    public synchronized PrivateKey generatePrivateKey(ObjectOutput output) {
        return null;
    }

    private File resolveFile() {
        return null;
    }

    private Throwable findThrowable() {
        return null;
    }
}
