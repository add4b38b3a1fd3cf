package qualatra.assetcache;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.DigestOutputStream;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SecurityPermission;
import java.security.UnrecoverableEntryException;
import java.text.AttributedString;

/**
 * Package-private abstract base; every method returns null.
 */
abstract class ChannelStubs {
    public FilterOutputStream filterStream;
    transient SecurityPermission securityPerm;
    protected SecurityManager manager;
    /**
     * Protected text field set at construction; no method here reads it.
     */
    protected String encodedText = "X19fR055b2pRSEFnUXlo";
    public Integer boxedCount;
    protected LongBuffer longBuffer;

    transient ExceptionInInitializerError exceptionError;
    protected AbstractMethodError methodError;
    protected ObjectStreamClass objectClass;

    /**
     * Does nothing, so the streams and buffers start as null.
     */
    public ChannelStubs() {}

    private FilterWriter filterWriterStub() {
        return null;
    }

    private Boolean booleanStub() {
        return null;
    }

    /**
     * Final; the string argument is not read and the result is always null.
     */
    public final VerifyError verifyErrorStub(String str) {
        return null;
    }

    /**
     * Returns null; none of the five parameters is read.
     */
    public NotSerializableException notSerializableStub(Provider provider, PrivilegedAction privilegedAction, UnrecoverableEntryException unrecoverableEntryException, ArithmeticException arithmeticException, RoundingMode roundingMode) {
        return null;
    }

    /**
     * Returns null, not an exception, so callers must not throw it.
     */
    public NullPointerException nullPointerStub() {
        return null;
    }

    public IllegalArgumentException illegalArgumentFaultStub() {
        return null;
    }

    /**
     * Always returns null.
     */
    public AttributedString attributedStringStub() {
        return null;
    }
    /**
     * Public text field set at construction; the stream and buffer fields below stay null.
     */
    public String otherEncodedText = "X19fTmFxcVJTQndXblg=";
    protected ShortBuffer shortBuffer;
    public DigestOutputStream digestStream;
    protected ByteArrayOutputStream buffer;

}
