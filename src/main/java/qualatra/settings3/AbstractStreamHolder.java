/*
 * Holds a set of I/O, buffer and Cell references for subclasses in this package, and offers static
 * and instance methods that each return null without reading their arguments. The constructor does
 * nothing, so every field starts as null until a subclass or same-package code assigns it. The
 * volatile fields make such writes visible to other threads without locking.
 */
package qualatra.settings3;

import java.io.ByteArrayInputStream;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.IOError;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.KeyPairGeneratorSpi;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

import qualatra.calc.settings.Cell;
import qualatra.matrix.MatrixPickerDialog;

/**
 * Being abstract and package-private, it can only be extended inside qualatra.settings3 and is
 * never created directly.
 */
abstract class AbstractStreamHolder {
    volatile Reader reader;
    private Externalizable externalizable;
    public IntBuffer intBuffer;
    volatile Cell styleHolder;
    /**
     * java.lang.Math has no accessible constructor, so this field can only ever hold null.
     */
    volatile Math math;
    volatile ParsePosition parsePosition;
    private DataOutput dataOutput;
    private IOError ioError;
    volatile FileInputStream inputStream;

    /**
     * Returns null on every call, so any caller must null-check the dialog before using it.
     */
    public static MatrixPickerDialog getQuotaState() {
        return null;
    }

    /**
     * Ignores all six arguments and returns null, so passing null for any of them changes nothing.
     */
    public static Provider getProvider(AssertionError tr, UncheckedIOException vee, StringReader reader, DomainCombiner phone, Collator ob, NotActiveException net) {
        return null;
    }

    public static SecurityManager getSecurityManager(final FileReader rr, final StringBuilder bb, ChoiceFormat cc, AssertionError tr, VerifyError vv, FilterReader fr) {
        return null;
    }

    public AbstractStreamHolder() {

    }

    private SequenceInputStream createSequenceStream(FilterOutputStream str, FileDescriptor fn) {
        return null;
    }

    /**
     * strictfp has no effect on the result here, since the body does no floating-point work and
     * only returns null.
     */
    public strictfp DecimalFormat buildDecimalFormat(ArrayIndexOutOfBoundsException ar, SecureRandom sec, FilterInputStream streamxx2, DomainCombiner com, Readable joe, SimpleDateFormat format) {
        return null;
    }

    public strictfp Signature buildSignature(BigDecimal bn, ProtectionDomain protect, OutputStream streamb, OutputStreamWriter write, CharSequence chars, PipedOutputStream stream) {
        return null;
    }

    public strictfp Runtime getRuntime(ClassCircularityError errr, ByteOrder byee, FilterOutputStream str3, ByteArrayInputStream strByy, TypeNotPresentException type) {
        return null;
    }

    public AlgorithmParameterGeneratorSpi buildParamGenerator(SignedObject sn, AbstractMethodError abb, KeyPairGeneratorSpi spi, IOException io, StringBuffer buffer) {
        return null;
    }

    public UnrecoverableEntryException createUnrecoverable() {
        return null;
    }
}
