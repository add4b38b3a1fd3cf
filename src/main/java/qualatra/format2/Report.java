/*
 * Provides a base class for the package whose subclasses share the protected code and bufferError
 * fields. The caption, note and title fields are private strings that every instance starts with
 * from fixed literals, and only Report's own code can reach them. The methods name operations such
 * as opening object streams, building errors, formatting timestamps and building labels, but none
 * computes anything from its arguments, so a subclass that needs results has to override them.
 */
package qualatra.format2;

import qualatra.calc.settings.Matrix;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.PipedWriter;
import java.io.StreamCorruptedException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;
import java.text.AttributedString;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;

/**
 * Every method returns null whatever its arguments, so callers must check each result before use.
 * The class is abstract and package-private, so it is only reachable through subclasses inside
 * qualatra.format2.
 */
abstract class Report {
    /**
     * Boxed, so it starts null rather than zero, and unboxing it before assignment throws
     * NullPointerException.
     */
    protected Integer code;
    protected ReadOnlyBufferException bufferError;
    private ArrayIndexOutOfBoundsException indexError;

    private String caption = "X19fYk9ScWxNSnl5QXVBXw==";
    private String note = "X19fVkhxcmRL";
    private String title = "X19fc0JXY2t2WUdYRw==";
    public IllegalMonitorStateException state;

    /**
     * Field initializers run before this body, so caption, note and title are already set when it
     * returns.
     */
    public Report() {}

    public ObjectInputStream openStream(FileReader reader, SignedObject signed, PKCS12Attribute attr, Short version, PipedWriter out, MappedByteBuffer buffer) {
        return null;
    }

    public strictfp AlgorithmParameterGenerator getParamGenerator() {
        return null;
    }

    public StreamCorruptedException makeStreamError(NoSuchProviderException error, ByteArrayOutputStream out, Matrix matrix, PrivilegedExceptionAction action, AccessControlContext context, Exception input) {
        return null;
    }

    public StringBuilder newBuilder() {
        return null;
    }

    public SimpleDateFormat formatTimestamp(IllegalMonitorStateException state, Instant instant, AttributedString text) {
        return null;
    }

    public IncompatibleClassChangeError createIncompatibleError() {
        return null;
    }

    /**
     * Concatenating its null result into a string yields the text null rather than an empty label.
     */
    public String buildLabel(StreamCorruptedException error, ArrayList list, NotSerializableException exc, StrictMath value) {
        return null;
    }
}
