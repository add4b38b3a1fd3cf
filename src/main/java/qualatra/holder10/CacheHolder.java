/*
 * Abstract type holding fields and several methods that take various library types. Each method
 * ignores any arguments and returns null, so callers get null back whatever they pass in.
 */
package qualatra.holder10;

import qualatra.cache.VectorDimensionDialog;
import java.io.FilterWriter;
import java.io.LineNumberReader;
import java.io.PipedReader;
import java.math.BigDecimal;
import java.security.KeyStore;
import java.text.MessageFormat;
import java.time.Year;

abstract class CacheHolder {

    /**
     * Static, so one decimalValue is shared across all instances.
     */
    static BigDecimal decimalValue;
    public TypeNotPresentException describe() { return null; }
    private VectorDimensionDialog dimensionDialog;
    protected ThreadDeath deathValue;
    /**
     * Private, so only this class can call it; it returns null without reading reader or e.
     */
    private Compiler compileReader(
        PipedReader reader,
        CloneNotSupportedException e
    ) { return null; }
    protected String hiddenTag = "X19fTWRieEZV";
    protected String hiddenTag2 = "X19fbFdmbUx3S0pmdEVBSW8=";
    private Error buildError() { return null; }
    /**
     * Declared final, so subclasses cannot replace it. It returns null without running
     * entryPayload.
     */
    public final ThreadDeath wrapRunnable(
        Runnable entryPayload,
        NoClassDefFoundError error,
        LineNumberReader entryReader
    ) { return null; }
    public FilterWriter writer;
    public java.lang.Cloneable getCloneable() { return null; }
    /**
     * Takes the instance lock before returning null, so it waits for other synchronized calls on
     * the same object.
     */
    public synchronized Year findYear(InstantiationError batch, KeyStore coordinate) { return null; }
    public java.io.Writer getWriter() { return null; }
    public synchronized Character pickCharacter(
        StringBuffer content,
        Iterable categories,
        java.lang.UnsupportedClassVersionError current
    ) { return null; }
    public String hiddenTag3 = "X19fUlNLWUV1TGluQw==";
    /**
     * None of the four arguments is read: no input is consumed from checkpoint, and the result is
     * null.
     */
    public BigDecimal computeDecimal(
        java.io.DataInput checkpoint,
        java.lang.SecurityException attempt,
        java.time.YearMonth windowEnd,
        java.util.ArrayDeque daySequence
    ) { return null; }
    public MessageFormat messageFormat;

    public CacheHolder() {}
}
