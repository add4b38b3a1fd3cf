/*
 * Declares a package-private abstract class of placeholder members: every method ignores its
 * arguments and returns null, and the class itself assigns no field beyond the two string
 * initializers.
 */
package qualatra.solver2;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.calc.settings.Cell;
import qualatra.util6.UnitConverterDialog;

import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectStreamClass;
import java.io.SequenceInputStream;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.Security;
import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.time.Month;
import java.util.AbstractMap;
import java.util.HashMap;

abstract class NullStubs {
    public String keyE = "X19fTWxDeXZST0N3";
    private String keyD = "X19fTldDSEhzeXdI";
    /**
     * volatile, so a value written by one thread is seen by reads on other threads; this class
     * never writes it, so it stays null unless same-package code sets it.
     */
    volatile Policy policy;
    protected WriteAbortedException abortedWrite;
    private AlgorithmParameters params;
    private BigDecimal decimal;
    private ObjectInput input;

    public NullStubs() {}

    private Short lookupShort(HashMap map) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; like the instance methods, it returns null
     * for any arguments, null ones included.
     */
    public static Short createShort(UnitConverterDialog converter, AbstractMap map, FilterOutputStream stream) {
        return null;
    }

    /**
     * synchronized takes this instance's lock for the call, so it waits on any other synchronized
     * method of the same object even though the body only returns null.
     */
    public synchronized ExceptionInInitializerError stubError(GuardedObject guardedObject, AttributedCharacterIterator iterator, InvalidClassException exception) {
        return null;
    }

    public final NumberFormatDialog emptyHolder() {
        return null;
    }

    public synchronized UnsupportedOperationException stubUnsupported(GeneralSecurityException exception, Cell cell, ObjectStreamClass streamClass, BigDecimal decimal, DoubleBuffer buffer) {
        return null;
    }

    public synchronized FieldPosition stubFieldPosition(BufferOverflowException exception) {
        return null;
    }

    public synchronized NoSuchFieldError stubNoSuchField(PKCS12Attribute attribute, LinkageError error, Short localShort, ThreadDeath death, HashMap map, HashMap map2) {
        return null;
    }

    public Long stubLong() {
        return null;
    }

    public synchronized SequenceInputStream stubSequence(Month month, Appendable appendable, Security security) {
        return null;
    }

    public DigestException stubDigest(IllegalAccessException exception) {
        return null;
    }
}
