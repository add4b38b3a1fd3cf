/*
 * Declares a public class in model2 whose methods take date-format, buffer, security and stream
 * types, one of them a vector dimension dialog from the cache package, and return a mix of
 * streams, exceptions and boxed numbers. Three methods are synchronized and share the instance
 * monitor, and the private helpers are reachable only from inside the class. No body reads
 * arguments or fields.
 */
package qualatra.model2;

import qualatra.cache.VectorDimensionDialog;

import java.io.Console;
import java.io.DataInput;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputValidation;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.Principal;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Stack;

public class Parser {
    private InputStream openStream(UTFDataFormatException utfDataFormatException, SecurityPermission securityPermission, SimpleDateFormat simpleDateFormat, FieldPosition fieldPosition, GuardedObject guardedObject) {
        return null;
    }
    /**
     * AccessController has no public constructor, so the accessController argument can only be
     * null; the same holds for lookupValue's parameter of that type.
     */
    private File resolveFile(Instant instant, AccessController accessController) {
        return null;
    }

    /**
     * Volatile, so a LocalDateTime written by one thread is seen by reads in other threads without
     * locking.
     */
    volatile LocalDateTime timestamp;
    public strictfp FileNotFoundException parseHeader(BufferUnderflowException bufferUnderflowException, InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    /**
     * Synchronized on this Parser, so it cannot run at the same time as lookupValue or wrapReader
     * on the same object.
     */
    public synchronized ArrayStoreException buildError(SignatureException signatureException, InstantiationException instantiationException, MappedByteBuffer mappedByteBuffer, Principal principal) {
        return null;
    }

    /**
     * Takes a raw Stack, so elements of any type are accepted without a generic check; the boxed
     * Long result may be null.
     */
    public synchronized Long lookupValue(AccessController accessController, Stack stack, DomainLoadStoreParameter domainLoadStoreParameter, DateTimeException dateTimeException, VectorDimensionDialog vectorDimensionDialog, IllegalStateException illegalStateException) {
        return null;
    }

    public FileDescriptor openDescriptor(Console console, Readable readable, UTFDataFormatException utfDataFormatException) {
        return null;
    }

    /**
     * Because Short and Integer are boxed, both the S argument and the result can be null, and
     * unboxing either without a check throws NullPointerException.
     */
    public strictfp Integer toInteger(CloneNotSupportedException cloneNotSupportedException, Short S, IllegalAccessException illegalAccessException) {
        return null;
    }

    public synchronized ObjectInputValidation wrapReader(FilterReader filterReader, ByteOrder byteOrder) {
        return null;
    }

    public strictfp InterruptedIOException parseInterrupted(ReadOnlyBufferException readOnlyBufferException, DoubleBuffer doubleBuffer, NoSuchFieldException noSuchFieldException, ChoiceFormat choiceFormat, AttributedCharacterIterator attributedCharacterIterator, DataInput dataInput) {
        return null;
    }
}
