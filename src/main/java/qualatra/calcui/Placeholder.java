/*
 * Public class with a few fields and three methods that each return null. The only field with a
 * value is keyA; the rest start null, and no method touches any of them.
 */
package qualatra.calcui;

import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.io.StringWriter;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.time.Duration;

public class Placeholder {
    public AssertionError assertionFault;
    private InputStreamReader reader;
    public String keyA = "X19fT2t3U29zYUlPRklLaXc=";
    /**
     * Transient, so default Java serialization skips it; it stays null until assigned from
     * outside.
     */
    transient Runnable task;
    protected InvalidAlgorithmParameterException lastError;
    private IllegalThreadStateException stateError;
    public StringWriter writer;

    public DigestOutputStream openDigestStream(PushbackReader pushbackReader, StringWriter stringWriter, Duration duration, DataOutput output, FileOutputStream stream) {
        return null;
    }

    /**
     * Returns null, never a stored error; the stateError and lastError fields are not consulted.
     */
    public IllegalAccessException takeAccessError() {
        return null;
    }

    public Throwable peekThrowable() {
        return null;
    }
}
