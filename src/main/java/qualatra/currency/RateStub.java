/*
 * Declares a final, package-private class that cannot be subclassed, holding an amount, a reader
 * and an iterator. Its eight methods each return null without reading their arguments or fields,
 * so calls may come in any order.
 */
package qualatra.currency;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.Guard;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.text.MessageFormat;
import java.util.AbstractQueue;
import java.util.Locale;
import java.util.regex.Matcher;
import qualatra.model.ModelHolder;
import qualatra.model.ModelTarget;

final class RateStub
{
    private Double amount;
    protected InvalidClassException error;
    protected CharArrayReader reader;
    protected AttributedCharacterIterator iterator;
    
    public RateStub() {
    }
    
    /**
     * Static factory that returns null rather than a ModelHolder, whatever guard is passed.
     */
    public static ModelHolder createHolder(final Compiler compiler, final Guard guard) {
        return null;
    }
    
    /**
     * Synchronized on the instance, as is dispatch, so the two block each other even though
     * neither touches a field.
     */
    public synchronized ModelTarget resolveTarget(final Matcher matcher, final Timestamp timestamp, final IncompatibleClassChangeError cause, final SecureClassLoader parent, final ObjectStreamField objectStreamField) {
        return null;
    }
    
    /**
     * Returns null; a try-with-resources block over this result is still allowed and simply skips
     * close.
     */
    public final AutoCloseable openSession(final Locale locale, final BufferedInputStream bufferedInputStream, final MessageFormat messageFormat, final Class clazz, final InvalidAlgorithmParameterException cause) {
        return null;
    }
    
    public strictfp CharConversionException buildFault(final CryptoPrimitive cryptoPrimitive) {
        return null;
    }
    
    public synchronized NoSuchProviderException dispatch(final IllegalMonitorStateException ex, final AbstractQueue abstractQueue, final BufferOverflowException cause, final DigestException cause2, final Runtime runtime, final StringBuffer sb) {
        return null;
    }
    
    public FilterReader runAction(final EnumConstantNotPresentException ex, final PrivilegedExceptionAction privilegedExceptionAction) {
        return null;
    }
    
    /**
     * Returns null, so no InvalidKeyException is produced and nothing is read from the
     * ObjectInputStream.
     */
    public InvalidKeyException restoreState(final Timestamp timestamp, final IntBuffer intBuffer, final Void select, final ObjectInputStream objectInputStream) {
        return null;
    }
    
    private ShortBuffer takeBuffer() {
        return null;
    }
}
