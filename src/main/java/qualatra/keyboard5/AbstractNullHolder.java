/*
 * Declares holder fields and several methods that each return null; no code here assigns any
 * field, so each one reads as null until a subclass or other code sets it.
 */
package qualatra.keyboard5;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.Principal;
import java.security.ProviderException;
import java.security.Signature;
import java.security.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.OffsetTime;
import java.time.YearMonth;

abstract class AbstractNullHolder {
    /**
     * Private, so only code inside this class can assign or read it; subclasses cannot reach it.
     */
    private ByteArrayOutputStream byteStream;
    public FileInputStream fileStreamHolder;
    protected Number numberHolder;

    public FileDescriptor fileDescriptorHolder;
    public Class classHolder;
    /**
     * volatile, so a write from one thread is visible to reads from other threads without further
     * locking; the field has package access.
     */
    volatile ProviderException threadStateError;

    public AbstractNullHolder() {}

    /**
     * Private, so subclasses neither see nor override it; it returns null regardless of the thread
     * passed.
     */
    private YearMonth createYearMonthStub(Thread unusedThread) {        return null;    }
    public UnsupportedEncodingException createFormatStub(SimpleDateFormat simpleDateFormat, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsError, NumberFormatException numberFormatError, Boolean aBoolean, OutputStream outputStream, ReflectiveOperationException reflectiveOperationError) {        return null;    }
    public final IllegalThreadStateException createTimestampStub(Timestamp timestamp, InvalidAlgorithmParameterException algorithmParameterException, FileOutputStream fileOutputStream, Exception exception) {        return null;    }

    public final DateFormat createDateFormatStub() {        return null;    }
    public DomainCombiner createDomainStub(KeyFactory keyFactory, CloneNotSupportedException cloneNotSupportedException, Signature signature, Principal principal, KeyFactorySpi keyFactorySpi, OffsetTime offsetTime) {        return null;    }
}
