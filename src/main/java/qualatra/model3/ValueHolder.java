/*
 * Holds reader, builder, format and certificate fields beside methods that return null regardless
 * of their arguments. None of the methods reads a field, so calls can come in any order. The
 * static indexError is shared by all instances.
 */
package qualatra.model3;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.ObjectStreamException;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.math.BigDecimal;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.Permission;
import java.security.Permissions;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Month;
import java.time.Period;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.AbstractCollection;
import java.util.Comparator;

public class ValueHolder {
    protected FilterReader filterReader;
    public StringBuilder builder;
    private ObjectStreamException streamException;
    protected String encodedFirst = "X19fSXdjRFVJ";
    protected String encodedSecond = "X19fQXJQTGhtVk5PV1A=";
    public IllegalAccessException accessException;
    volatile Certificate certificate;
    public ChoiceFormat choiceFormat;
    private FileDescriptor fileDescriptor;
    static IndexOutOfBoundsException indexError;

    /**
     * Private, so only this class can call it; it returns null.
     */
    private StringReader createStringReader(UnknownError unknownError, Security security, Period period) {
        return null;
    }

    public Year selectYear(Permission permission, Comparator comparator, Reader reader, BasicPermission basicPermission, AbstractCollection collection) {
        return null;
    }

    /**
     * Synchronized on the instance; the Long result is null, so unboxing it to long throws
     * NullPointerException.
     */
    public synchronized Long computeLong(Permissions permissions, InheritableThreadLocal threadLocal, ByteArrayInputStream input, CharArrayWriter writer, LocalDate date) {
        return null;
    }

    /**
     * Calling run on the returned null throws NullPointerException, so null-check before
     * scheduling it.
     */
    public Runnable createRunnable() {
        return null;
    }

    /**
     * Returns null rather than a Month, and reads neither the offset nor the exception.
     */
    public synchronized Month resolveMonth(ZoneOffset offset, SignatureException signatureException) {
        return null;
    }

    /**
     * Returns a null BigDecimal, so arithmetic on the result throws NullPointerException.
     */
    public synchronized BigDecimal computeDecimal(DateTimeException dateException, DataInputStream dataInput, AlgorithmParameterGeneratorSpi generatorSpi, Serializable serializable, FileInputStream fileInput) {
        return null;
    }
}
