/*
 * Public holder of runtime, thread, permission, error and text fields, three string constants and
 * an external Cell reference, plus methods that return null for any arguments. The methods read no
 * field, so calls need no particular order.
 */
package qualatra.spans;

import qualatra.calc.settings.Cell;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.ObjectInputValidation;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.nio.MappedByteBuffer;
import java.security.BasicPermission;
import java.security.IdentityScope;
import java.security.MessageDigestSpi;
import java.text.DateFormatSymbols;
import java.time.ZoneId;

public class ValueHolder {
    protected String encodedFirst = "X19fVW1pd29JQXJPcGQ=";
    protected Runtime runtime;
    public FileNotFoundException fileError;
    private BasicPermission permission;
    protected EOFException eofError;
    protected String label;
    protected Thread thread;
    public String encodedSecond = "X19fVExEQlNBRFFr";
    protected String encodedThird = "X19fV1hDSGh3aEdf";
    /**
     * Volatile, so writes from one thread are visible to readers in other threads.
     */
    volatile BasicPermission permissionAlt;
    protected Character charValue;
    public Cell externalRef;

    /**
     * Static, and ignores its three arguments.
     */
    public static DateFormatSymbols findFormatSymbols(MessageDigestSpi messageDigestSpi, UTFDataFormatException uTFDataFormatException, IdentityScope identityScope) {
        return null;
    }

    private NoSuchFieldException getNoFieldError() {
        return null;
    }

    /**
     * Returns null, not an exception, so throwing the result raises NullPointerException.
     */
    public ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }

    /**
     * Private, so only this class could call it; none of its six arguments is read.
     */
    private RandomAccessFile openFile(MappedByteBuffer mappedByteBuffer, ObjectInputValidation objectInputValidation, SecurityManager securityManager, NullPointerException nullPointerException, ZoneId zoneId, Compiler compiler) {
        return null;
    }

    public StringWriter getStringWriter() {
        return null;
    }
}
