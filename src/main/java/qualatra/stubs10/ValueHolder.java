/*
 * Holds reader, error and BigInteger fields, with methods that each return null for any input. No
 * constructor is declared, so the fields other than the string literals start as null.
 */
package qualatra.stubs10;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.MessageDigestSpi;

public class ValueHolder {
    protected IncompatibleClassChangeError error;

    private String lookupKeyOne = "X19fZFljSF9oQkxk";
    protected String lookupKeyTwo = "X19fY1lsc1JXeUN2";
    protected String lookupKeyThree = "X19fVmdpVXVtU3h4";

    private StringReader reader;

    /**
     * Ignores its arguments; the Math parameter can only ever be passed null, since java.lang.Math
     * cannot be instantiated.
     */
    public OutputStream openStream(Math math, Short obj, ObjectInputStream str) {
        return null;
    }

    private ExceptionInInitializerError initError;

    public FloatBuffer getBuffer() {
        return null;
    }

    /**
     * Private, so only this class can call it, and it returns null.
     */
    private Exception createFailure() {
        return null;
    }

    public AccessController getController(ByteArrayInputStream obj, MappedByteBuffer buf, AbstractMethodError method, DataInputStream str) {
        return null;
    }

    public ThreadLocal getLocal(StringWriter obj, Thread th, UnknownError error, MessageDigestSpi sp) {
        return null;
    }

    private BigInteger number;
}
