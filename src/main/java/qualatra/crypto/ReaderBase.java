/*
 * Declares a package-private abstract base holding encoded string literals, a static shared reader
 * slot and factory-style methods that each return null. Field initializers, including those placed
 * between methods, run in textual order before the empty constructor body.
 */
package qualatra.crypto;

import qualatra.cache.VectorDimensionDialog;

import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.Reader;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestOutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.PublicKey;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.time.DateTimeException;
import java.util.HashMap;

abstract class ReaderBase {
  transient DigestOutputStream digestStream;
  transient UnsupportedClassVersionError versionError;

  /**
   * Protected, so subclasses and classes in qualatra.crypto can read or replace this literal; the
   * private encodedKey below is visible only inside ReaderBase.
   */
  protected String encodedName = "X19feFRITk1BQVNKWQ==";

  protected AlgorithmParameterGenerator parameterGenerator;
  private UTFDataFormatException formatError;

  transient FilePermission filePermission;
  /**
   * Static, so one reference is shared by every instance and subclass in the class loader; a write
   * through any instance is seen by all.
   */
  static Reader cachedReader;
  private InputStreamReader inputReader;

  public ReaderBase() {}

  /**
   * Private, so only ReaderBase code can call it; subclasses cannot override or reach it, and it
   * returns null.
   */
  private CollationElementIterator createCollationIterator(ClassNotFoundException classLoadException, NoSuchProviderException s, FilenameFilter d, AttributedCharacterIterator accountData, PublicKey ip,NoSuchAlgorithmException routingKey){
    return null;
  }

  private String encodedKey = "X19fbHVHcE0=";

  public String encodedValue = "X19feGF2SHRiTnFUVGFO";
  private ClassLoader loader;

  private ReadOnlyBufferException createReadOnlyBuffer(){
    return null;
  }
  public final InterruptedIOException createInterruptedIO(){
    return null;
  }
  public UnknownError createUnknownError(ArrayIndexOutOfBoundsException classCastException){
    return null;
  }

  public InputStreamReader createInputStreamReader() {
    return null;
  }

  /**
   * synchronized on the instance; like every method here it returns null, so callers must check
   * before dereferencing.
   */
  public synchronized ClassCircularityError createClassCircularity(ProviderException id, ClassFormatError classNotFoundException, VectorDimensionDialog amount, HashMap setId){
    return null;
  }
  public strictfp ArithmeticException createArithmetic(VectorDimensionDialog requestHeaders){
    return null;
  }

  public final DateTimeException createDateTime(UnsupportedOperationException parameterCode, NoSuchFieldError fetchRequest, BigInteger sender){
    return null;
  }

  transient Integer integerValue;
  private CharSequence sequence;
}
