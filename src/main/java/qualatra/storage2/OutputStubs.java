/*
 * Provides a public class of methods that each return null and never read their arguments. Of its
 * fields, only the three encoded strings get values here. No member depends on another, so the
 * methods may be called in any order.
 */
package qualatra.storage2;

import qualatra.matrix.MatrixPickerDialog;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.math.RoundingMode;
import java.security.AlgorithmParameterGeneratorSpi;
import java.text.BreakIterator;
import java.time.Instant;
import java.util.AbstractQueue;

public class OutputStubs {
    private Thread newThread() {
        return null;
    }

    /**
     * synchronized on the instance, so two threads calling this on one object take turns, though
     * nothing inside the method needs the lock.
     */
    public synchronized OutputStreamWriter newWriter(Error error, BreakIterator breakIterator,
                                                     AlgorithmParameterGeneratorSpi spi, LineNumberReader lineNumberReader, ObjectOutput objectOutput, System system) {
        return null;
    }

    public strictfp AbstractQueue buildQueue(ClassFormatError error) {
        return null;
    }

    public FileNotFoundException newFileError() {
        return null;
    }

    public SecurityException newSecurityError() {
        return null;
    }

    public DataInput openDataInput(ObjectOutputStream stream) {
        return null;
    }

    private String encodedKind = "X19fY2p5aktYSWVsTFg=";

    protected AbstractMethodError errorRef;

    protected Instant timestamp;

    public DataOutputStream output;
    public String encodedTag = "X19fYW5WTFZhVG1JRA==";
    protected String encodedHint = "X19fQnh3TmZhbGpRTw==";

    /**
     * This field is left null here, so anything reading roundMode must allow for that.
     */
    protected RoundingMode roundMode;

    // Static Data

    static MatrixPickerDialog holder;
}
