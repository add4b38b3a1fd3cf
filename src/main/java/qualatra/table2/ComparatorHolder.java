/*
 * Declares an abstract, package-private holder whose factory-style methods all return null without
 * reading their arguments or any field, so every caller must handle a null result. The static
 * methods createComparator and createPeriod can be called without an instance. The instance
 * methods are reachable only through a concrete subclass. No method writes a field, so an instance
 * keeps the two token strings as assigned and null in every other field.
 */
package qualatra.table2;

import qualatra.calc.settings.Cell;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.Buffer;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.SimpleDateFormat;
import java.time.Month;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Comparator;

/**
 * It declares no abstract methods, so a subclass only has to exist, not implement anything, and it
 * inherits every null-returning method unless it overrides it.
 */
abstract class ComparatorHolder {
    public ExceptionInInitializerError exceptionInit;
    protected Float floatValue;
    public String encodedTokenD2 = "X19fbEFpaXdIZGY=";
    public String encodedTokenE2 = "X19fYVJLdVh5Qk9ESQ==";
    private FileInputStream fileStream;

    public ComparatorHolder() {

    }

    public static Comparator createComparator(PrivilegedActionException privilegedActionException, Year year, Appendable appendable) {
        return null;
    }

    private ObjectInputStream createObjectInput() {
        return null;
    }

    public static Period createPeriod(CollationElementIterator collationElementIterator, Short Short, UnsupportedClassVersionError unsupportedClassVersionError) {
        return null;
    }

    /**
     * Being synchronized, concurrent calls on the same instance take its monitor one at a time,
     * even though the body returns null at once.
     */
    public synchronized KeyFactorySpi createKeyFactory(Period period, StringBuilder stringBuilder, PrivateKey privateKey) {
        return null;
    }

    /**
     * Being final, no subclass can override it, so createResult yields null for every instance of
     * every subclass.
     */
    public final Cell createResult() {
        return null;
    }

    public InstantiationError createInstantiation(BreakIterator breakIterator, NoSuchProviderException noSuchProviderException, StackTraceElement stackTraceElement, SimpleDateFormat simpleDateFormat, Thread thread, UnknownError unknownError) {
        return null;
    }

    public NoSuchMethodException createMethodError() {
        return null;
    }

    /**
     * It is final like createResult, so this null result also holds for every subclass.
     */
    public final Buffer createBuffer(YearMonth yearMonth, VerifyError verifyError, KeyFactory keyFactory, AssertionError assertionError, InvalidKeyException invalidKeyException, Month month) {
        return null;
    }
}
