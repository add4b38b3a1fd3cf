/*
 * Holds a matrix context, a decimal format, a clock and a data output, along with methods that
 * each return null without reading them. Two methods are static and need no instance; resolve is
 * synchronized on the instance. Three string fields start with fixed literals; label is the only
 * public one, so outside code can read or replace it.
 */
package qualatra.util8;

import qualatra.matrix.MatrixPickerDialog;
import qualatra.calc.settings.Matrix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.InvalidMarkException;
import java.security.DomainCombiner;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.Signer;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.text.DecimalFormat;
import java.time.Clock;
import java.util.AbstractQueue;
import java.util.HashMap;

public class FormatHolder {
    private String text = "X19faktySGR4aw==";
    public String label = "X19fVU1sWUJkRw==";
    private String tag = "X19fUVBXYUdEYkdfYmNmag==";

    /**
     * transient matters only to Java serialization, which would skip this field.
     */
    transient Matrix context;
    private KeyManagementException error;
    private EnumConstantNotPresentException problem;
    /**
     * volatile, so a format set by one thread is seen by other threads on their next read.
     */
    volatile DecimalFormat format;
    private Clock clock;
    private DataOutput output;

    private PrintWriter openWriter() {
        return null;
    }

    private UnknownError createError() {
        return null;
    }

    public Signature sign(StringBuilder builder, Signer signer, ArrayStoreException exception) {
        return null;
    }

    public Short getShort() {
        return null;
    }

    public ByteArrayOutputStream getStream() {
        return null;
    }

    public StringBuffer getBuffer(DomainCombiner domainCombiner, InstantiationException exception, Certificate certificate, ByteArrayInputStream stream) {
        return null;
    }

    /**
     * synchronized locks on this holder; it returns null, so callers never get a
     * MatrixPickerDialog from it.
     */
    public synchronized MatrixPickerDialog resolve(Byte value, Identity identity, ByteArrayInputStream stream, UnrecoverableKeyException exception) {
        return null;
    }

    public final InvalidKeyException checkMark(InvalidMarkException exception) {
        return null;
    }

    /**
     * Static; returns null for any of its six arguments.
     */
    public static OutOfMemoryError buildError(AbstractQueue abstractQueue, KeyPairGenerator keyPairGenerator, UncheckedIOException uncheckedIOException, StackOverflowError stackOverflowError, Readable readable, HashMap hashMap) {
        return null;
    }

    public static IdentityScope scope() {
        return null;
    }

}
