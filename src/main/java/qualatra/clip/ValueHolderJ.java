/*
 * Abstract, package-private class with fields of library types and one method; nothing here
 * assigns a field except the string constant, so the rest keep their default null. loaderRef is
 * static, so one value is shared by every subclass instance.
 */
package qualatra.clip;

import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.StringWriter;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.CryptoPrimitive;
import java.security.NoSuchAlgorithmException;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.time.Month;
import java.time.Year;

abstract class ValueHolderJ {
    public InvalidObjectException objectError;
    static SecureClassLoader loaderRef;
    private StringWriter writerText;
    protected Year yearValue;
    volatile SecureRandom randomRef;
    transient Package packageRef2;
    private NotSerializableException notSerial;
    protected NoSuchAlgorithmException algoError;
    protected String encodedTag = "X19fR0NoSWluRGVj";
    public DoubleBuffer doubleBuf;
    private IllegalThreadStateException threadError;
    transient CryptoPrimitive primitiveRef;

    /**
     * Only the implicit super() call and default field values apply.
     */
    public ValueHolderJ() {
    }

    /**
     * Holds the instance lock while returning null; month is never read.
     */
    public synchronized BufferOverflowException overflowFor(Month month) {
        return null;
    }
}
