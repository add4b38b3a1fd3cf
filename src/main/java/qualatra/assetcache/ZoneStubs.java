package qualatra.assetcache;

import java.io.InputStream;
import java.io.StreamTokenizer;
import java.security.DomainCombiner;
import java.security.Guard;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.time.Duration;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.regex.Pattern;

/**
 * Final, so it cannot be extended; every method returns null.
 */
final class ZoneStubs {
    static Short shortCache;
    public String encodedText = "X19fb19EVXlJUQ==";
    private ArithmeticException mathError;

    public RuntimeException runtimeError;

    public ZoneOffset offset;

    /**
     * Sets nothing, so offset and runtimeError start as null.
     */
    public ZoneStubs() {}

    private NumberFormatException numberFormatStub() {
        return null;
    }

    private StreamTokenizer tokenizerStub() {
        return null;
    }

    private InputStream inputStreamStub() {
        return null;
    }

    /**
     * The time and guard arguments are not read; the result is always null.
     */
    public NoSuchMethodException noSuchMethodFaultStub(OffsetTime offsetTime, Guard guard) {
        return null;
    }

    public InternalError internalErrorStub() {
        return null;
    }

    /**
     * Returns null; none of the four parameters is read.
     */
    public DecimalFormatSymbols decimalSymbolsStub(BreakIterator breakIterator, Duration duration, DomainCombiner domainCombiner, Pattern pattern) {
        return null;
    }

}
