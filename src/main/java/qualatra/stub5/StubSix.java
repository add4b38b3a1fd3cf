/*
 * Declares an abstract, package-private class with fields of assorted types and methods that
 * return null without reading their parameters or its fields.
 */
package qualatra.stub5;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.security.AccessControlException;
import java.security.CodeSigner;
import java.security.KeyManagementException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.util.ArrayDeque;

abstract class StubSix {
    public IllegalAccessException errorValue;
    transient OutputStreamWriter writerB;
    protected AttributedCharacterIterator iterator;
    private NumberFormatException numberError;
    private VectorDimensionDialog privateD;
    protected FileDescriptor descriptor;
    /**
     * A field of type System can only ever hold null, because System cannot be instantiated.
     */
    private System systemG;
    public BufferedReader readerH;

    public StubSix() {
    }

    private System systemStub() {
        return null;
    }

    public strictfp ByteArrayOutputStream byteStream(UnknownError elementJoinListH, ArrayDeque msbBytes) {
        return null;
    }

    public StringIndexOutOfBoundsException stringError(Compiler mFinishItem, Console cDelegateG, KeyManagementException pollItem) {
        return null;
    }

    public IllegalMonitorStateException illegalError(PrivateKey privateKey) {
        return null;
    }

    /**
     * synchronized makes each caller take this instance's monitor, even though the body only
     * returns null.
     */
    public synchronized Character characterStub() {
        return null;
    }

    public PushbackReader pushReaderStub(SerializablePermission permission, CodeSigner signer, Provider searchEditH, AccessControlException reactiveX, DataOutput output, UnrecoverableKeyException buttonPressesD) {
        return null;
    }

    /**
     * final stops subclasses of this abstract class from overriding the method.
     */
    public final ObjectOutput objectOutput() {
        return null;
    }

    /**
     * Void has no instances, so null is the only value this return type allows.
     */
    public Void voidValue() {
        return null;
    }

    public UnsatisfiedLinkError unsatisfiedError() {
        return null;
    }

    public LineNumberReader lineReader() {
        return null;
    }
}
