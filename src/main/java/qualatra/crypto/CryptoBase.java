/*
 * Declares an abstract base type with a public no-argument constructor, a set of fields and
 * factory-style methods, every one of which returns null. Because the class is package-private,
 * only types in qualatra.crypto can extend it or name it, and a subclass must supply anything
 * non-null itself.
 */
package qualatra.crypto;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputValidation;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.StringBufferInputStream;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.Provider;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetTime;

abstract class CryptoBase {
  protected StringBufferInputStream bufferStream;
  public ThreadDeath threadDeath;
  private KeyStoreException keyStoreError;
  /**
   * transient, so syncError and flag are left out if a Serializable subclass instance is written
   * with Java serialization.
   */
  transient SyncFailedException syncError;

  private Void voidValue;
  private Provider provider;
  transient Boolean flag;
  private AutoCloseable closeable;

  public CryptoBase() {}

  /**
   * final, so subclasses cannot replace it; callers always receive null and must check before use.
   */
  public final OffsetTime createOffsetTime(Class set, Short usbVoltage, ObjectInputValidation s) {
    return null;
  }

  public final ThreadLocal createThreadLocal(CharArrayWriter expression, DomainCombiner macId, Closeable random, BigDecimal amount, LocalDateTime parameterCode, UnsupportedClassVersionError month) {
    return null;
  }

  /**
   * synchronized on the instance, so concurrent calls on one object run one at a time although the
   * result is always null.
   */
  public synchronized ClassLoader createClassLoader(DataInputStream productId, StreamCorruptedException deviceId, ParsePosition pkcs, DoubleBuffer kid, FileInputStream writeResult, NoSuchFieldError x509Cert){
    return null;
  }

  public  KeyPair createKeyPair(SerializablePermission transactionTimeout, IllegalAccessException methodQName, RuntimeException excChainContext) {
    return null;
  }

  public  DomainLoadStoreParameter createLoadStoreParameter(MessageDigestSpi reflectiveOperationException) {
    return null;

  }

  public Package createPackage(Key amPass, NumberFormat authData) {
    return null;
  }

  /**
   * Shares the instance lock with createClassLoader, so a call here waits for one running there on
   * the same object.
   */
  public synchronized NumberFormat  createNumberFormat(StreamCorruptedException usbPort, InvalidKeyException mutableContext, ProcessBuilder amPass, Instant amount) {
    return null;

  }

  public FileNotFoundException createFileNotFound(NoSuchFieldException h, ClassFormatError authStatement, Bidi protocol, AttributedString b, Number ethereumAddress){
    return null;
  }

  public UncheckedIOException createUncheckedIO(){
    return null;
  }
}
