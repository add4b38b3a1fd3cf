/*
 * Declares a final class, so it cannot be subclassed, with string, stream, tokenizer, factory,
 * math-context and error fields that its own methods do not read. Every method, static or
 * instance, ignores its arguments and returns null.
 */
package qualatra.menu2;

import qualatra.util6.UnitConverterDialog;

import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.PrivilegedActionException;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayDeque;

final class StubFactory {

    private LinkageError linkError;
    /**
     * volatile makes writes to tokenizer and flag visible across threads without locking.
     */
    volatile StreamTokenizer tokenizer;
    volatile Boolean flag;
    protected String encodedM = "X19fVWZtZUJrQ1lWVw==";
    public KeyFactory keyFactory;
    protected CollationElementIterator iterator;
    public SequenceInputStream inputStream;
    public String encodedK = "X19fbFh3ZmVyQmpnRnlsYQ==";
    transient AutoCloseable closeable;
    public String encodedL = "X19fTEpHVXZEQk5GV3M=";
    protected MathContext mathContext;
    public NoClassDefFoundError errorHolder;

    public StubFactory() {
    }

    /**
     * Static, so it needs no instance; the reader, symbols, Long and thread group are ignored and
     * null is returned.
     */
    public static PrivilegedActionException createGroupException(InputStreamReader inputStreamReader, DateFormatSymbols dateFormatSymbols, Long aLong, ThreadGroup threadGroup) {
        return null;
    }

    private Duration createDuration(InstantiationError instantiationError, Boolean aBoolean, OffsetDateTime time, UnitConverterDialog converter, Short aShort, AccessController accessController) {
        return null;
    }

    private UnsatisfiedLinkError createUnsatisfiedError() {
        return null;
    }

    private Error createError() {
        return null;
    }

    public static Identity createIdentity(ChoiceFormat choiceFormat, AttributedCharacterIterator characterIterator) {
        return null;
    }

    /**
     * Returns null for any identity, alias, deque or duration, including null ones.
     */
    public FilterReader createReader(Identity identity, String alias, ArrayDeque tasks, Duration duration) {
        return null;
    }

    public LongBuffer createBuffer() {
        return null;
    }

    protected Class type;

    public Byte createByte() {
        return null;
    }


    /**
     * synchronized takes the instance lock for the call even though the body only returns null.
     */
    public synchronized NotSerializableException createNotSerializable() {
        return null;
    }
}
