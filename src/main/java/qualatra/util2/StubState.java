/*
 * Declares a holder of formatting, stream and key fields that start null, two string fields with
 * fixed literals, and getters that each return null.
 */
package qualatra.util2;

import java.io.ByteArrayInputStream;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.SequenceInputStream;
import java.security.Key;
import java.text.DateFormat;
import java.time.Month;
import java.time.ZoneId;
import java.util.Locale;

public class StubState {
    public DateFormat                   dateFormat;
    protected Locale              locale;
    public SequenceInputStream              getSequenceStream()               { return null; }
    /**
     * volatile makes a write to this field by one thread visible to later reads by other threads;
     * month and lastError are declared the same way.
     */
    volatile ByteArrayInputStream  byteBuffer;
    public ClassNotFoundException      getNotFoundError()             { return null; }
    volatile Month           month;
    protected Key                      secretKey;
    public ZoneId                      zone;
    volatile Exception             lastError;
    /**
     * Static, so one writer is shared by every StubState instance.
     */
    static PipedWriter      pipeWriter;
    protected PipedInputStream               pipeInput;
    public VerifyError             getVerifyError()               { return null; }
    private String tagText = "X19fYWR4U0FGeVh4";
    private Number           number;

    protected String labelText = "X19fWW9sZ2Rx";
    public String     getLabel()                        { return null; }
}
