/*
 * Declares a public class with four methods that return null. The three string tag fields get
 * fixed values, and no method reads any field.
 */
package qualatra.stub5;

import java.io.Console;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.text.ParsePosition;

public class StubSeven {
    public IllegalAccessException errorC;
    transient ParsePosition parsePosition;
    protected String tagE = "X19fRnN4d0tVTGZH";
    private String tagD = "X19fQ1h3RmRX";
    protected String tagF = "X19fT3h3cVN4d1Z0d2RfY28=";
    transient Externalizable externalizable;

    public PublicKey publicKey(OutputStream timeFormat, ByteBuffer durationFieldType, VirtualMachineError dateTimeZone, EOFException mapProtocol, NoSuchAlgorithmException longObjectOutput) {
        return null;
    }

    public StackTraceElement stackElement(ExceptionInInitializerError flacCueSheet, Console iteratorChain, ObjectStreamConstants metadata) {
        return null;
    }

    private IntBuffer intBufferStub() {
        return null;
    }

    /**
     * The raw Class return type carries no type argument, and the value returned is null.
     */
    public Class classValue() {
        return null;
    }
}
