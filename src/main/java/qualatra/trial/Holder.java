/*
 * Holds a few fields and offers methods that all return null without reading their arguments or
 * any field; no method assigns a field.
 */
package qualatra.trial;

import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.StringWriter;
import java.security.cert.Certificate;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Locale;

public class Holder {
    /**
     * output and locale are static and shared by every instance, and they stay null unless set
     * elsewhere.
     */
    static FileOutputStream output;
    private Long stamp;
    private Exception failure;
    public ObjectInputStream reader;
    protected String blobThree = "X19fb2pIb0hBdkVFYm5VeQ==";
    volatile Appendable writer;
    public String blobOne = "X19fUk9zeGFS";
    protected String blobTwo = "X19fV1FieXRFRlFCTWo=";
    static Locale locale;
    public String label;

    public Holder() {
        super();
    }

    private LocalDate getDate() {
        return null;
    }

    public ZoneOffset getOffset(Certificate certificate, Long value, IllegalAccessException accessError, Number number, CloneNotSupportedException cloneError) {
        return null;
    }

    /**
     * Takes the instance lock before returning null; the six arguments have no effect.
     */
    public synchronized ParsePosition parsePosition(IncompatibleClassChangeError error, ArrayList list, Number first, Runnable firstTask, Number second, Runnable secondTask) {
        return null;
    }

    public InstantiationException createError(ProcessBuilder builder, StringWriter stringWriter) {
        return null;
    }
}
