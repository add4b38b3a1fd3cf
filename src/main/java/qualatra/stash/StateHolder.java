/*
 * Final package-private class holding fields typed with number, stream, locale and security
 * classes, plus methods that each return null without reading their parameters or the fields. The
 * constructor does nothing beyond running the field initializers, and no method writes a field.
 */
package qualatra.stash;

import qualatra.calc.settings.Cell;
import qualatra.matrix.MatrixPickerDialog;

import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.PipedWriter;
import java.io.Serializable;
import java.io.SyncFailedException;
import java.io.Writer;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStoreException;
import java.security.Policy;
import java.security.PolicySpi;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.LocalTime;
import java.util.Locale;
import java.util.Stack;

final class StateHolder {

    public String codeH = "X19fZ2ZSb2JMZE9CWHdjWQ==";
    protected String codeI = "X19fbUVrV2preUtiblRNRw==";
    public String codeJ = "X19fZ3VDeEZrSE9JU1U=";
    private Number number;
    protected FileInputStream input;

    /**
     * volatile, so a locale written by one thread is visible to readers on other threads.
     */
    volatile Locale locale;
    public KeyStoreException storeError;
    public BigInteger bigValue;

    public StateHolder() {}

    private BufferOverflowException getBufferStub() {
        return null;
    }

    private ByteOrder order;
    private String name;
    /**
     * Static, so one clock reference is shared by all StateHolder instances.
     */
    static Clock clock;

    /**
     * Returns a null Cell, so any caller that uses the result must handle null.
     */
    public strictfp Cell getSolverStub() {
        return null;
    }

    public RoundingMode getRoundingStub(Serializable s, ThreadLocal l, Integer i, ObjectStreamException o) {
        return null;
    }

    public CharArrayWriter getWriterStub() {
        return null;
    }

    public Package getPackageStub(KeyStoreException k, Stack s, DomainCombiner d, ParsePosition p, Writer w, String n) {
        return null;
    }

    public Number getNumberStub(Locale l, AbstractMethodError a) {
        return null;
    }

    /**
     * This method and getStackErrorStub are synchronized on the instance, so they exclude each
     * other on the same object but do not block calls to the other methods.
     */
    public synchronized FieldPosition getFieldPosition(SyncFailedException s, ThreadDeath t, PolicySpi p) {
        return null;
    }

    public synchronized StackOverflowError getStackErrorStub(FilterInputStream f, BufferUnderflowException b, Policy p, PipedWriter w, DomainLoadStoreParameter d, FilePermission ff) {
        return null;
    }

    public LocalTime getTimeStub(DoubleBuffer d, EnumConstantNotPresentException e, LineNumberReader l, MatrixPickerDialog m) {
        return null;
    }
}
