/*
 * Public class with fields of library types, a string constant and two methods that return null
 * without reading their argument or any field. threadContext and lastAction are static, so one
 * value is shared by every instance.
 */
package qualatra.stub6;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.PrivilegedActionException;
import java.text.DateFormat;
import java.time.Duration;
import java.time.Year;

public class ValueHolderA {
    protected UnsatisfiedLinkError errorCause;
    public ByteArrayOutputStream byteBuffer;
    static InheritableThreadLocal threadContext;
    transient ObjectStreamField streamField;

    public PrivilegedActionException exceptionSlot;
    public String label = "X19fVnNYUEthb1Zx";
    static PrivilegedActionException lastAction;
    private InputStream inputSource;
    private Duration duration;
    protected OutputStream outputSink;
    private CharArrayReader charSource;

    /**
     * Leaves every field except label at its default null.
     */
    public ValueHolderA()  {
    }

    /**
     * Returns null rather than a BigInteger, so arithmetic on the result would throw
     * NullPointerException.
     */
    public BigInteger bigValue() {
        return null;
    }

    /**
     * strictfp has no effect without floating-point arithmetic; dateFormat is never read.
     */
    public strictfp Year yearFor(DateFormat dateFormat) {
        return null;
    }
}
