/*
 * Holds two fixed string tags and protected writer and object-input references, plus three methods
 * that each return null. The synchronized method locks this instance during the call.
 */
package qualatra.support;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.Provider;
import java.time.DateTimeException;

public class StreamHolder {
    /**
     * Public, so any caller may read or replace this tag; tagC below is limited to subclasses and
     * the package.
     */
    public String tagD = "X19fYUh5Q1dRSm9qS2lCYWY=";

    protected String tagC = "X19fanVwZ0F1bQ==";
    protected CharArrayWriter writer;

    protected ObjectInputStream input;

    /**
     * Returns null whatever digest, object stream, thread-local or provider is passed.
     */
    public BufferedOutputStream wrapOutput(DigestInputStream digestInputStream, ObjectOutputStream objectOutputStream, ThreadLocal threadLocal, Provider provider) {
        return null;
    }

    /**
     * Returns null, so switching on the result throws NullPointerException.
     */
    public synchronized RoundingMode resolveRounding(StringReader stringReader, DigestInputStream digestInputStream, NullPointerException nullPointerException, BigInteger bigInteger, Exception exc) {
        return null;
    }

    /**
     * Returns null instead of an exception, so throwing the result throws NullPointerException
     * instead.
     */
    public DateTimeException buildTimeError(CodeSource codeSource, CharSequence charSequence) {
        return null;
    }
}
