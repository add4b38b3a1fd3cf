/*
 * Abstract base that groups reading state (a line-numbering reader, a rounding mode, several error
 * slots and a static policy reference shared by all subclasses) with factory-style methods for
 * tokenizers, readers, collators, errors and tasks. Every method body returns null, so each caller
 * must handle a null result, and any working behaviour has to come from subclasses overriding the
 * non-private methods.
 */
package qualatra.keypad6;

import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStore;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.security.SignatureException;
import java.text.Collator;
import java.util.AbstractList;
import java.util.Stack;

abstract class TextScanner {
   /**
    * Volatile, so a failure stored by one thread is visible to other threads reading the field
    * without locking.
    */
   volatile AssertionError failureMark;
   public InterruptedException interruptCause;

   transient RoundingMode rounding;
   protected LineNumberReader lineReader;
   private ObjectStreamException streamError;
   /**
    * Static, so one PolicySpi reference is shared by every subclass instance rather than held per
    * scanner.
    */
   protected LinkageError linkFailure;     static PolicySpi policyCache;
    public String keyC = "X19fUWhKa0ZPeEE=";

    public TextScanner() {}

    private StreamTokenizer createTokenizer() {
        return null;
    }

    private CharSequence peekText() {
        return null;
    }

    /**
     * Returns a boxed Character that is null, so unboxing it to a char throws
     * NullPointerException.
     */
    private Character peekChar() {
        return null;
    }

    private Readable openReadable(NotActiveException stateError, Long count, BufferUnderflowException bufferError, Character character) {
        return null;
    }

    public FilterInputStream wrapInput(StringBuilder builder) {
        return null;
    }

    public strictfp Collator buildCollator(BigInteger number, Stack stack, DomainLoadStoreParameter parameter, NoSuchFieldError fieldError, Throwable cause, Cloneable cloneable) {
        return null;
    }

    /**
     * Synchronized on the instance, like createTask, so the two never run at the same time on one
     * scanner.
     */
    public synchronized NoClassDefFoundError mapError(UnsupportedEncodingException encodingError, String text, DoubleBuffer buffer) {
        return null;
    }

    public strictfp SignatureException verifyAmount(BigDecimal amount, Exception failure, System system) {
        return null;
    }

    public InputStreamReader openReader() {
        return null;
    }

    public InvalidMarkException markInvalid(AbstractList items, UncheckedIOException ioError) {
        return null;
    }

    public strictfp Readable nextReadable() {
        return null;
    }

    public synchronized Runnable createTask(PrivilegedActionException taskError, OutputStreamWriter writer, KeyStore store, InputStreamReader reader) {
        return null;
    }

}
