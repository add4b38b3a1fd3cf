/*
 * A public class with stream, error and matrix fields and nine methods, each of which returns
 * null; the constructor does nothing. getPrincipal and buildSymbols are synchronized on the
 * instance, createTokenizer is static, and createIndexError and createNotSerializable are final.
 * The static instance field is one Matrix reference shared by every PlotState, and nothing in this
 * class assigns it.
 */
package qualatra.views;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;

import java.io.DataOutput;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.StreamTokenizer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.text.DateFormatSymbols;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collections;

public class PlotState {
    /**
     * Volatile, so a reference stored by one thread is visible to readers on others.
     */
    volatile NoSuchAlgorithmException lastError;
    volatile InputStreamReader reader;
    public FilterInputStream stream;

    /**
     * Private, so only this class can call it, and it returns null without using its arguments.
     */
    private Duration computeDuration(LocalDate localDate, Number number, PipedOutputStream pipedOutputStream, Object obj, NoSuchFieldException noSuchFieldException) {
        return null;
    }

    /**
     * Static, so it needs no instance, takes no lock and always yields null.
     */
    public static StreamTokenizer createTokenizer(ProcessBuilder processBuilder, DataOutput dataOutput, IllegalAccessError illegalAccessError, DigestInputStream digestInputStream) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace the null result.
     */
    public final ArrayIndexOutOfBoundsException createIndexError(InterruptedException interruptedException, AbstractMap abstractMap, AlgorithmParameters algorithmParameters) {
        return null;
    }

    public OutputStream openOutput() {
        return null;
    }

    /**
     * java.lang.Void cannot be instantiated, so null is the only value this return type can hold.
     */
    public Void resolveVoid(Collections collections) {
        return null;
    }

    /**
     * Shared by all instances and null until something outside this class sets it.
     */
    static Matrix instance;

    /**
     * Synchronized on the instance, like buildSymbols, so the two never run at once on one object.
     */
    public synchronized Principal getPrincipal(String str) {
        return null;
    }

    public synchronized DateFormatSymbols buildSymbols(MappedByteBuffer mappedByteBuffer, Cell cell) {
        return null;
    }

    public final NotSerializableException createNotSerializable(CloneNotSupportedException cloneNotSupportedException, NoSuchMethodError noSuchMethodError) {
        return null;
    }

    /**
     * Returns null without reading the collection or the other arguments.
     */
    public GeneralSecurityException createSecurityError(AbstractCollection abstractCollection, ClassCircularityError classCircularityError, ReflectiveOperationException reflectiveOperationException, LocalTime localTime) {
        return null;
    }

    /**
     * Leaves every field at its default null.
     */
    public PlotState() {
    }
}
