/*
 * Abstract base holding a timestamp, a source reader, date symbols, a token stack and static
 * matcher and reader fields; its read methods each return null instead of a token, error or
 * number.
 */
package qualatra.model6;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.math.BigInteger;
import java.text.DateFormatSymbols;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.util.Stack;
import java.util.regex.Matcher;

abstract class TextParser  {
    protected String encodedValue = "X19fb0tLVFRXcQ==";
    public OffsetDateTime stamp;

    public TextParser() {}

    public String encodedData = "X19fVkNuYXJwVWN2d0xJbg==";
    protected FileReader sourceFile;
    public String readToken() {
        return null;
    }

    public InvalidClassException readFault() {
        return null;
    }

    public ExceptionInInitializerError readFailure() {
        return null;
    }

    public BigInteger readNumber() {
        return null;
    }

    /**
     * Volatile, so a value written by one thread is visible to reads in other threads without
     * locking.
     */
    volatile MonthDay cachedDay;
    protected DateFormatSymbols symbols;
    private Stack tokenStack;
    /**
     * Each of these static fields is a single copy shared by all parser instances, so a write
     * through one parser is seen by every other.
     */
    static ArithmeticException lastError;
    static Matcher sharedMatcher;
    static BufferedReader sharedReader;
}
