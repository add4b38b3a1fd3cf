/*
 * Declares instance and static fields of stream, reader, list and time types, and methods that
 * each return null without touching their parameters or any field. The static fields belong to the
 * class, so every instance and every caller sees the same values.
 */
package qualatra.formula2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.PipedReader;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.Guard;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.Policy;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Stack;
import java.util.regex.Matcher;

public class FormulaCatalog {
    protected String label = "";

    /**
     * Static, so one value is shared by all instances; nothing in this class assigns it.
     */
    static OffsetTime cachedTime;

    protected FilterInputStream stream;


    static ArrayList cachedList;

    protected StackOverflowError streamError;
    public ByteArrayInputStream byteStream;
    static BufferedReader cachedReader;


    /**
     * Private, so only code inside this class can call it; the result is null for any argument.
     */
    private InputStream nullInputStream( NoSuchFieldException error) {
        return null;
    }


    public static ShortBuffer nullShortBuffer() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null for any queue, stack or
     * argument.
     */
    public static KeyManagementException nullManagementException(AbstractQueue queue, Stack stack, Void nothing) {
        return null;
    }

    private Matcher nullMatcher(Enum value, File file, KeyRep rep) {
        return null;
    }


    public strictfp AlgorithmParametersSpi nullAlgorithmParameters(NotActiveException error, YearMonth month) {
        return null;
    }


    public Guard nullGuard(PipedReader reader, Policy policy, LocalDate date, Runnable runnable, IllegalStateException error) {
        return null;
    }


    public FilterWriter nullFilterWriter() {
        return null;
    }

}
