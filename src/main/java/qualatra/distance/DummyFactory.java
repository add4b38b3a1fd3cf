/*
 * Offers a public set of instance and static methods, each of which returns null whatever
 * arguments it receives. No data passes between them. All fields, including the static ones shared
 * by every instance, start as null. Callers must treat every reader, stream, buffer, stack or
 * error that comes back as possibly null.
 */
package qualatra.distance;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.FileWriter;
import java.io.IOError;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.text.AttributedCharacterIterator;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.Month;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Stack;

/**
 * No constructor is declared, so the default public no-argument constructor is used.
 */
public class DummyFactory {
    transient DataInput input;
    /**
     * Volatile, so a write from one thread is visible to reads from other threads without locking.
     */
    volatile SecurityManager guard;
    transient PipedWriter writer;
    /**
     * Static, so one reference is shared by all instances and outlives any one of them.
     */
    static StringBuilder builder;
    transient Number number;
    private OutOfMemoryError memoryError;
    static Collections collectionCache;

    private Month pickMonth(SecureRandom random){ return null; }
    /**
     * Static and needs no instance; it returns null without looking at any of its six arguments.
     */
    public static PipedReader createReader(ByteBuffer buffer, UnsupportedEncodingException encodingError, GeneralSecurityException securityError, IOError ioError, Serializable serializable, StringBuffer text){
        return null;
    }
    private CharArrayReader createCharReader(BufferedOutputStream stream, AttributedCharacterIterator iterator, PrivilegedAction action, MappedByteBuffer mapped){
        return null;
    }
    public Stack createStack(AbstractMap map, DayOfWeek day){
        return null;
    }
    /**
     * Locks the instance monitor, so on the same object it waits for createPushback callers and
     * they wait for it, even though both return null.
     */
    public synchronized ObjectOutputStream createOutput(ClassCastException castError, StreamTokenizer tokenizer, CharBuffer chars, DateFormatSymbols symbols, FileWriter fileWriter, MappedByteBuffer mapped){
        return null;
    }
    public strictfp VirtualMachineError createError(PrivilegedExceptionAction action, UnsupportedClassVersionError versionError, HashMap map, SignedObject signed, PermissionCollection permissions){
        return null;
    }
    public synchronized PushbackReader createPushback(){
        return null;
    }
    public ShortBuffer createShortBuffer(IOError ioError, Short value, Runtime runtime, InheritableThreadLocal local){
        return null;
    }
    public static ObjectInputValidation validation(KeyFactory factory){
        return null;
    }
}
