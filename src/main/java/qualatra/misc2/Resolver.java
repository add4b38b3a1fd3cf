/*
 * Declares a public class with eight fields and seven methods, each returning null regardless of
 * input. launch is static, collectPermissions is synchronized and iterateAttributes and formatList
 * are final, yet none of them reads the fields or its arguments.
 */
package qualatra.misc2;

import java.io.FilterReader;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.AbstractList;
import qualatra.util6.UnitConverterDialog;

public class Resolver {
    public BasicPermission permission;
    /**
     * Volatile for cross-thread visibility, though nothing here writes it.
     */
    volatile StringIndexOutOfBoundsException indexError;
    protected PKCS12Attribute attribute;
    private Long limit;
    private Collator collator;
    private MappedByteBuffer mapping;
    public FilterReader filter;
    /**
     * A raw ThreadLocal; the field itself starts null and no per-thread value is set here.
     */
    public ThreadLocal local;

    public Resolver() {
    }

    /**
     * Static; neither the permission nor the ProcessBuilder is used, and the result is null.
     */
    public static BufferUnderflowException launch(BasicPermission basicPermission, ProcessBuilder processBuilder) {
        return null;
    }

    public AllPermission grantAll(Certificate certificate, FilterReader filterReader, Buffer buffer, ByteOrder byteOrder) {
        return null;
    }

    public synchronized PermissionCollection collectPermissions(Error error) {
        return null;
    }

    public Cloneable cloneHandle() {
        return null;
    }

    public final AttributedCharacterIterator iterateAttributes(NoSuchProviderException noSuchProviderException) {
        return null;
    }

    /**
     * Declared to return StrictMath, which has no public constructor, so null is the only value
     * returned here.
     */
    public StrictMath convertMath(Double d) {
        return null;
    }

    public final UnitConverterDialog formatList(PrivilegedActionException privilegedActionException, MessageFormat messageFormat, AbstractList abstractList) {
        return null;
    }
}
