/*
 * Declares a final, package-private formatter holder with stream, reader, date and math-context
 * fields and one string tag set from a fixed literal. Every method returns null without using its
 * arguments or fields.
 */
package qualatra.units3;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.io.StringBufferInputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.MathContext;
import java.security.KeyFactory;
import java.security.PolicySpi;
import java.time.LocalDate;
import java.util.AbstractQueue;

final class UnitFormatter {
    /**
     * Static, so this math context is shared by all formatter instances; the getter below does not
     * return it.
     */
    static MathContext mathContext;
    protected CharSequence charSeq;
    public LocalDate localDate;

    public Writer writer;
    protected FilterReader filterReader;
    public  UnitFormatter() {}

    private Number getNumber() {
        return null;
    }

    /**
     * The strictfp modifier has no effect here, and the six arguments are never read.
     */
    public strictfp Compiler createCompiler(IllegalThreadStateException illegalThreadStateException, ArrayStoreException arrayStoreException, LocalDate localDate, DataInput dataInput, FilterOutputStream filterOutputStream, ObjectInputStream objectInputStream) {
        return null;
    }

    private NoSuchMethodError getMethodError() {
        return null;
    }

    private PolicySpi policy;
    transient KeyFactory keyFactory;
    transient ByteArrayInputStream byteInput;

    private UnsupportedEncodingException encodingError;

/**
 * A raw, static queue type, so element types are not checked by the compiler.
 */
static AbstractQueue queue;
    protected String nameTag = "X19fR0dMV0FSTGo=";
    /**
     * Returns null rather than the name tag field above.
     */
    public String getName() {
        return null;
    }

    public MathContext getMathContext() {
        return null;
    }

volatile StringBufferInputStream stringInput;
volatile UnsupportedOperationException unsupportedOp;
}
