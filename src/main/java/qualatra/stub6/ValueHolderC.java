/*
 * Abstract, package-private class with fields of library types and methods that each return null
 * without reading parameters or fields. sharedBuffer is static and shared by all subclass
 * instances, iteratorRef is volatile, and the transient fields are only skipped by default
 * serialization if a subclass is made Serializable.
 */
package qualatra.stub6;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.security.DigestOutputStream;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;

abstract class ValueHolderC {

    private InvalidObjectException objectError;
    protected System  systemRef;
    transient IllegalAccessError accessError;
    transient BufferedOutputStream bufferStream;
    transient NoSuchFieldException  fieldRef;
    transient NoSuchMethodException methodRef;
    volatile CollationElementIterator iteratorRef;
    protected  ArrayList  items;
    static Buffer sharedBuffer;

    /**
     * Only the implicit super() call and default field values apply.
     */
    public ValueHolderC() {
    }

    /**
     * Final, so subclasses cannot override it; the buffer argument is ignored.
     */
    public final UnrecoverableEntryException lookupKey(IntBuffer intBuffer)  {
        return null;
    }

    /**
     * Returns a null Short, so unboxing the result into a short would throw NullPointerException.
     */
    public Short pickShort(PrivilegedExceptionAction privilegedExceptionAction, InterruptedException interruptedException, IllegalArgumentException illegalArgumentException, BreakIterator breakIterator, Readable readable)  {
        return null;
    }

    public NoClassDefFoundError buildError(Package packageRef, AbstractMap abstractMap, ReflectiveOperationException reflectiveOperationException, Void voidR, IOException iOException)  {
        return null;
    }

    /**
     * Returns null for any argument values; the Void parameter can only ever receive null.
     */
    public SimpleDateFormat formatFor(String string, Class class_, Void voidR, CharArrayReader charArrayReader, Number number)  {
        return null;
    }

    /**
     * Holds the instance lock while returning null rather than an empty list, so callers iterating
     * the result must check for null.
     */
    public synchronized ArrayList collectItems(Enum enumR, Collections collections)  {
        return null;
    }

    /**
     * Synchronized on the instance; none of the six arguments is read.
     */
    public synchronized Runtime runtimeFor(EnumConstantNotPresentException enumConstantNotPresentException, PublicKey publicKey, DigestOutputStream digestOutputStream, Runnable runnable, ObjectInputStream objectInputStream, ClassLoader classLoader)  {
        return null;
    }

    /**
     * Final; returns null rather than a list.
     */
    public final ArrayList itemList()  {
        return null;
    }
}
