/*
 * Final, package-private class with a boxed Short field, an initialized label string, and methods
 * that each return null regardless of their arguments. Two of the methods are synchronized on the
 * instance, and one is static.
 */
package qualatra.stubs7;

import qualatra.cache.VectorDimensionDialog;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.InvalidClassException;
import java.io.PipedReader;
import java.io.Serializable;
import java.security.AllPermission;
import java.security.GuardedObject;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.MessageFormat;

final class ValueStubs {
    /**
     * Boxed Short, so its default is null rather than 0.
     */
    protected Short code;
    public String label = "X19fVUd2RmJkdHlPZnQ=";

    public ValueStubs() {}

    /**
     * Static, and returns null without reading any of its four arguments.
     */
    public static StringBuilder buildCollated(Collator collator, Serializable serializable, PipedReader pipedReader, Closeable closeable) {
        return null;
    }

    private AllPermission fetchPermission(IllegalAccessException illegalAccessException, StackTraceElement stackTraceElement, DataInput dataInput) {
        return null;
    }

    public synchronized ChoiceFormat createFormat(VectorDimensionDialog vectorDimensionDialog, GuardedObject guardedObject) {
        return null;
    }

    public synchronized InvalidClassException parseFormat(DataInputStream dataInputStream, MessageFormat messageFormat, ByteArrayOutputStream byteArrayOutputStream) {
        return null;
    }

    public ClassNotFoundException nextError() {
        return null;
    }

    /**
     * StrictMath cannot be instantiated, so null is the only value this return type can ever
     * carry.
     */
    public StrictMath current() {
        return null;
    }

    public InstantiationException unsupported() {
        return null;
    }
}
