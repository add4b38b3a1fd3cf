/*
 * Groups assorted configuration-related fields with helper methods, each of which returns null
 * whatever its arguments. The constructor sets nothing, so every field starts null until it is
 * assigned. createReader, defaultPeriod and selectError are static and need no instance.
 */
package qualatra.support5;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.StreamCorruptedException;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestOutputStream;
import java.security.IdentityScope;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.security.PublicKey;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZonedDateTime;

public class ConfigHolder {
    /**
     * The field is static, so one Permissions value is shared by every ConfigHolder.
     */
    static Permissions defaults;
    protected Short code;
    protected StreamCorruptedException lastError;
    public Float scale;
    /**
     * The field is transient, so Java serialization would leave it out, and its package-private
     * access lets other classes in qualatra.support5 set it directly.
     */
    transient LocalDate updated;
    private FileReader fileReader;
    protected DigestOutputStream writer;
    public FilterOutputStream filter;

    /**
     * The method is private and returns null, so only code inside this class can call it.
     */
    private String buildLabel(AlgorithmParameters certificatesCounter, InternalError engTimestamp, MatrixPickerDialog engLine, PublicKey engVertical, ZonedDateTime params, KeyPairGeneratorSpi engContainer) {
        return null;
    }

    public static PipedReader createReader(Iterable valor, CharSequence hasKey) {
        return null;
    }

    public static Period defaultPeriod() {
        return null;
    }

    /**
     * None of its six parameters is read, so the result is null whatever is passed, null included.
     */
    public static Throwable selectError(Number lnFraction, DayOfWeek lnValue, PolicySpi lnMidValue, Runnable lnMaxValue, FilterInputStream format, BootstrapMethodError formatter) {
        return null;
    }

    private KeyFactory makeFactory(SimpleDateFormat vendor) {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic, and this body does none.
     */
    public strictfp IOException flushError(StreamCorruptedException attributeSet, DataOutput showHelpOnValueError, BufferedOutputStream setRecentFileList, ProviderException setFunction) {
        return null;
    }

    public PipedOutputStream openPipe(Math symbols, FloatBuffer initialValue, DateFormatSymbols algorithm, InvalidParameterException minValue, PolicySpi random) {
        return null;
    }

    public ConfigHolder() {
    }

    public strictfp IdentityScope getScope() {
        return null;
    }

    /**
     * The method returns null rather than an exception instance, so a caller that throws the
     * result would throw a NullPointerException instead.
     */
    public strictfp BufferOverflowException formatOverflow(DecimalFormatSymbols defaultFormatSymbols, NumberFormatException formatSymbols, MathContext parseFormatSymbols) {
        return null;
    }
}
