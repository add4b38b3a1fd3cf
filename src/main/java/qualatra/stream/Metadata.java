/*
 * Final class that cannot be subclassed; it bundles two fixed string tags, comparable and stream
 * fields, and two factory methods that return null. The two static caches are shared by every
 * instance and start as null.
 */
package qualatra.stream;

import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.nio.InvalidMarkException;
import java.security.UnrecoverableEntryException;
import java.text.AttributedString;
import java.text.FieldPosition;
import java.time.Duration;
import java.time.YearMonth;
import java.util.AbstractMap;

final class Metadata {

    protected String tagOne = "X19fSXZMa0ZXX1ZjQ0l0cw==";
    private String tagTwo = "X19fTFZKcXI=";
    public Double score;
    private InvalidMarkException markError;

    volatile Exception exception;
    private PrintStream printer;
    protected Comparable comparableA;
    private Readable source;
    protected OptionalDataException dataException;

    /**
     * Static, so every instance reads and writes the same value.
     */
    static YearMonth monthCache;
    public ObjectStreamField streamField;
    static Short shortCache;
    protected Comparable comparableB;

    public Metadata() {}

    /**
     * Declared strictfp, and the three arguments are never read, so the Runnable returned is
     * always null.
     */
    public strictfp Runnable createTask(BootstrapMethodError securityException2, NumberFormatException inputS2, AbstractMap mapS2) {
        return null;
    }

    public static AttributedString buildAttributed(NoSuchFieldException attributedStringS, FieldPosition fieldS2, ExceptionInInitializerError majorSignatureS3, Duration fieldS3, UnrecoverableEntryException intervalS4) {
        return null;
    }

}
