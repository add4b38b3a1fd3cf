/*
 * Abstract base that holds fields of assorted library types with no initial values, and six
 * methods that each return null and ignore their arguments. Subclasses inherit the fields and may
 * override the five instance methods.
 */
package qualatra.stat;

import java.io.DataInput;
import java.io.ObjectOutput;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.security.KeyPairGenerator;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.AbstractMap;

abstract class StubBase {

    volatile LocalDateTime dateTimeCache;

    volatile BigDecimal amountCache;

    volatile OutputStreamWriter writerCache;

    volatile InstantiationException instantiationError;

    transient LocalDate dateCache;

    protected ObjectOutput objectSink;

    private VirtualMachineError vmError;

    public Runnable callback;

    public StubBase() {
    }

    public static Number defaultNumber() {
        return null;
    }

    public ZoneOffset defaultZoneOffset(Long l, KeyPairGenerator keyPairGenerator) {
        return null;
    }

    public IndexOutOfBoundsException defaultIndexError() {
        return null;
    }

    public UnknownError defaultUnknownError() {
        return null;
    }

    /**
     * Takes six arguments, none of which are read, so any of them may be null and the result is
     * still null.
     */
    public DataInput defaultDataInput(PrintStream printStream, IncompatibleClassChangeError changeError, AttributedCharacterIterator charIterator, CollationElementIterator collationIterator, DateTimeException dateTimeException, AbstractMap map) {
        return null;
    }

    public strictfp StringBuilder defaultBuilder() {
        return null;
    }
}
