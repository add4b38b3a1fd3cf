/*
 * A package-private final class with unset fields, three fixed strings and methods that each
 * return null without reading their arguments. It has no behavior beyond holding these values.
 */
package qualatra.history;

import androidx.annotation.Nullable;

import qualatra.calc.settings.Cell;
import qualatra.matrix.MatrixPickerDialog;

import java.io.InputStreamReader;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.PKCS12Attribute;
import java.security.PrivilegedAction;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.text.ParsePosition;
import java.time.Instant;
import java.time.OffsetTime;
import java.time.YearMonth;

final class PeriodHolder {
    /**
     * Static, so one value is shared by all instances.
     */
    static YearMonth yearMonth;
    /**
     * volatile makes a write from one thread visible to readers on others, though the class itself
     * never writes this field.
     */
    volatile PrivilegedAction pendingAction;
    private Boolean flag;
    volatile SignatureSpi signatureSpi;
    volatile ParsePosition parsePosition;

    public String encodedA = "X19fTndZYWpYR3U=";
    protected String encodedB = "X19fWE13Q3hkcA==";
    public String encodedC = "X19fWEV4Q1NIcmhvUg==";

    @Nullable
    private ClassFormatError createFormatError(ClassFormatError exc, AlgorithmConstraints conts, BufferUnderflowException buffError) {
        return null;
    }

    public PeriodHolder() {
    }

    public static SecureRandom createRandom(@Nullable Package pack, BufferUnderflowException buffError, AlgorithmParameterGeneratorSpi algo, PKCS12Attribute attr, InputStreamReader reader) {
        return null;
    }

    public NoClassDefFoundError classError;

    public Long createLong() {
        return null;
    }

    public strictfp SecureClassLoader createClassLoader(PrintStream print, KeyException exc){
        return null;
    }

    /**
     * transient has no effect here, since the class does not implement Serializable.
     */
    transient NumberFormatException failure;

    /**
     * Takes a calculator Cell but reads neither argument, and returns null rather than an
     * exception object.
     */
    public IllegalMonitorStateException createEntryError(Cell tv, UnrecoverableEntryException errror) {
        return null;
    }

    public static DomainCombiner createCombiner(UnsupportedClassVersionError error) {
        return null;
    }

    /**
     * Static; the Instant, KeyStore and action are ignored, and the result is null.
     */
    public static KeyFactorySpi createKeyFactory(Instant instance, KeyStore store, PrivilegedAction action) {
        return null;
    }

    /**
     * strictfp makes no difference with no arithmetic in the body.
     */
    public strictfp ObjectOutput createObjectOutput(Character chara, OffsetTime off, System system, MatrixPickerDialog matrix){
        return null;
    }

}
