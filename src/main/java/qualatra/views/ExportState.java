/*
 * A public class with exception, buffer and permission fields and a private text string, which the
 * constructor sets to a fixed constant. All seven methods return null, the static formatTime
 * included. buildFormat is synchronized on the instance, and createConfig is final, so subclasses
 * can't override it.
 */
package qualatra.views;

import qualatra.cache.VectorDimensionDialog;

import java.io.Closeable;
import java.io.Console;
import java.io.FileInputStream;
import java.io.NotSerializableException;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.Permission;
import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.OffsetTime;
import java.util.AbstractMap;

public class ExportState {
    public IllegalArgumentException argError;
    /**
     * Volatile, so changes to which buffer is referenced are visible across threads.
     */
    volatile StringBuffer buffer;
    private String text;
    /**
     * Skipped by default Java serialization if an instance is ever serialized.
     */
    transient Permission permission;
    volatile UnsupportedClassVersionError versionError;

    public Class getType() {
        return null;
    }

    public AssertionError createError(Instant instant, BigInteger bigInteger, Closeable closeable, UTFDataFormatException uTFDataFormatException) {
        return null;
    }

    public Cloneable snapshot() {
        return null;
    }

    public AlgorithmParameters resolveParams(Short value, AccessController accessController) {
        return null;
    }

    public synchronized DecimalFormatSymbols buildFormat(Exception exc, StackOverflowError stackOverflowError, FileInputStream fileInputStream, NotSerializableException notSerializableException, ByteBuffer byteBuffer, Console console) {
        return null;
    }

    /**
     * Static and not synchronized, so it takes no lock, unlike buildFormat.
     */
    public static StringBuffer formatTime(OffsetTime offsetTime) {
        return null;
    }

    public final VectorDimensionDialog createConfig(AbstractMap abstractMap) {
        return null;
    }

    public ExportState() {
        // text is the only field the constructor assigns; the rest stay null.
        this.text = "X19fSktRTHY=";
    }
}
