/*
 * Declares an abstract base that holds a signature, a signer, a pushback stream and two recorded
 * exceptions, alongside several factory-style methods. Each method returns null whatever it is
 * passed. No method reads or writes the fields, so calls can come in any order. A subclass or
 * caller must treat every result as possibly null.
 */
package qualatra.core3;

import qualatra.util6.ConstantsDialog;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.StringBufferInputStream;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.Provider;
import java.security.Signature;
import java.security.Signer;
import java.time.Month;
import java.time.OffsetTime;
import java.time.ZoneId;

abstract class AbstractSecureHolder {

  /**
   * Private and never assigned in this class, so it stays null unless reflection or a later change
   * sets it.
   */
  private ArithmeticException lastError;

  private Signature signature;

  protected Signer signer;

  protected UnsupportedOperationException pendingFailure;

  /**
   * Volatile, so a write from one thread is seen by reads in other threads; no constructor assigns
   * it, so it starts null.
   */
  volatile PushbackInputStream pushback;

  /**
   * Assigns nothing, so every field starts null.
   */
  public AbstractSecureHolder() {
  }

  private Provider findProvider(ThreadLocal local, PushbackReader reader,
                                CharSequence sequence) {
    // Ignores all three arguments, null or not, and returns null.
    return null;
  }

  private OffsetTime resolveOffsetTime(Integer value,
                                       AlgorithmParameterGeneratorSpi generatorSpi,
                                       InputStream input, Month month) {
    return null;
  }

  public NoSuchProviderException buildNoSuchProvider(Byte code,
                                                     ZoneId zone,
                                                     Thread thread) {
    return null;
  }

  public StringBuilder describePermissions(Exception error,
                                           PermissionCollection permissions,
                                           ArrayIndexOutOfBoundsException indexError) {
    return null;
  }

  /**
   * Static, so it needs no instance; it returns null for any stream, including a null one.
   */
  public static AlgorithmParametersSpi createParameters(FilterInputStream input) {
    return null;
  }

    /**
     * The strictfp modifier only affects floating-point arithmetic, and this body does none; the
     * result is always null.
     */
    public strictfp Process startProcess( ClassCastException castError, StackOverflowError overflowError, NotSerializableException serializationError, Console console, NumberFormatException formatError, ConstantsDialog constants) {
        return null;
    }

  /**
   * Synchronized on this instance, so concurrent callers run one at a time, even though the body
   * only returns null.
   */
  public synchronized KeyException newKeyException() {
    return null;
  }

  public CharArrayReader openCharReader(KeyRep keyRep,Integer value,StringBufferInputStream input) {
    return null;
  }

  /**
   * Returns null, never a Math object, so any member access on the result throws
   * NullPointerException.
   */
  public Math createMath() {
    return null;
  }

}
