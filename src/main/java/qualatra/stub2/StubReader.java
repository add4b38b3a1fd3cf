/*
 * Declares a final class holding reader, runtime and error fields plus three String fields that
 * the constructor fills with fixed literals. Its methods return null.
 */
package qualatra.stub2;

import java.io.FileInputStream;
import java.io.PipedReader;
import java.io.Reader;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.time.LocalTime;

final class StubReader {
    public Reader reader;
    /**
     * Static, so a single value is shared by every instance; it starts as null.
     */
    static ArithmeticException cachedError;
    private ReadOnlyBufferException bufferError;
    private FileInputStream openStream() {
        return null;
    }

    public PipedReader pipedReader;
    public Void readVoid() {
        return null;
    }

    volatile AlgorithmParametersSpi paramsSpi;
    transient UnrecoverableEntryException entryError;
    protected Runtime runtime;
    private String keyI;
    protected SignatureException signatureError;
    public SecurityException securityError;
    protected String keyJ;
    private ArrayIndexOutOfBoundsException indexFailure() {
        return null;
    }

    /**
     * Also static and shared, and it starts as null.
     */
    static LocalTime cachedTime;
    private String keyK;

    /**
     * Sets only keyI, keyJ and keyK. Every other instance field stays null.
     */
    public StubReader() {
        super();
        this.keyI = "X19fT1lyYkY=";
        this.keyJ = "X19fb2twaUQ=";
        this.keyK = "X19fdlVWSWE=";
    }
}
