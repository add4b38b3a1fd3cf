/*
 * Keeps one fixed string literal, set in its constructor, beside unassigned buffer, formatting,
 * digest and matcher fields. Every method returns null whatever it is passed, so no state is
 * shared between calls.
 */
package qualatra.util7;

import java.io.SequenceInputStream;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.CryptoPrimitive;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.text.Bidi;
import java.text.FieldPosition;
import java.time.OffsetDateTime;
import java.util.regex.Matcher;

final class CharBufferHolder {


  private IllegalAccessError accessFault;

  private String encodedTagA;
  protected Character separatorChar;
  transient FieldPosition fieldPosition;

  protected VerifyError verifyFault;

  transient System systemRef;
  protected TypeNotPresentException missingType;
  /**
   * Volatile for cross-thread visibility of writes; nothing here assigns it, so it stays null.
   */
  volatile CharBuffer charBuffer;
  public Bidi bidi;
  public KeyPairGeneratorSpi keyPairGenerator;

	/** Time with offset */
  public OffsetDateTime dateTime;
  protected MessageDigestSpi digestSpi;
  volatile Matcher matcher;

  /**
   * Private and returns null, so no process is started.
   */
  private Process createProcess() {
    return null;
  }

  public IntBuffer createIntBuffer() {
    return null;
  }

  /**
   * Synchronized on this instance; it ignores both arguments and returns null.
   */
  public synchronized StringBuilder describeBuffer(PKCS12Attribute attribute,Buffer buffer) {
    return null;
  }

  /**
   * Static, so it needs no instance; it returns null for any arguments.
   */
  public static Writer createWriterFor(InvalidKeyException keyError,SequenceInputStream input) {
    return null;
  }

  /**
   * Synchronized but side-effect free, returning null for any key store or task.
   */
  public synchronized CryptoPrimitive resolvePrimitive(KeyStore keyStore,Runnable task) {
    return null;
  }

  /**
   * Only the literal is set; all other fields remain null.
   */
  public CharBufferHolder() {
    this.encodedTagA = "X19feEdfbVRKdg==";
  }

}
