/*
 * Carries many public fields for readers, key material and recorded errors, plus one fixed literal
 * set at construction. Every method returns null regardless of its arguments. None reads or writes
 * the fields, so synchronized and unsynchronized methods can be mixed freely. Public fields can be
 * replaced by any caller in the package.
 */
package qualatra.util7;

import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.FilterReader;
import java.io.NotActiveException;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.security.Signer;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.time.DayOfWeek;
import java.time.Period;
import java.util.regex.Pattern;

final class StreamHolder {

  public FilterReader filterReader;
  public KeyStoreException keyStoreFault;
  public NoSuchMethodError methodFault;
  /**
   * Protected, so subclasses in any package and classes in this package can read or replace it.
   */
  protected String encodedTagD;
  private KeyPair keyPair;
  public VirtualMachineError machineFault;
  public NotActiveException inactiveFault;
  public UnsupportedEncodingException encodingFault;
  public Integer integerCode;
  public DomainLoadStoreParameter loadParameter;
  transient ChoiceFormat choiceFormat;
  /**
   * Private and ignores both arguments, returning null.
   */
  private StreamCorruptedException createStreamError(Serializable serializable,Period period) {
    return null;
  }

  public DataInputStream readDataStream() {
    return null;
  }

  /**
   * Synchronized on the instance; the lock is held only while returning null.
   */
  public synchronized Closeable openCloseable(UnknownError unknownError,IdentityScope scope) {
    return null;
  }

  public synchronized CollationElementIterator createCollationIterator(KeyStoreSpi keyStoreSpi,SecurityPermission permission,DayOfWeek weekDay) {
    return null;
  }

  /**
   * The final modifier adds nothing beyond what the final class already guarantees; the result is
   * null.
   */
  public final StrictMath computeStrictMath(SignatureException signatureError,StringReader reader,CharArrayReader charReader) {
    return null;
  }

  public synchronized OutputStreamWriter createOutputWriter(OptionalDataException dataError,Externalizable externalizable,NoClassDefFoundError classError,Pattern pattern) {
    return null;
  }

  public UnknownError createUnknownError() {
    return null;
  }

  public strictfp Signer resolveSigner(CodeSigner codeSigner) {
    return null;
  }

  public ClassNotFoundException createClassNotFound(Exception error) {
    return null;
  }

  /**
   * Static, so it needs no instance; it returns null.
   */
  public static Compiler createCompiler() {
    return null;
  }

  /**
   * Returns a null Byte, so unboxing it to a byte throws NullPointerException.
   */
  public Byte readByte() {
    return null;
  }

  /**
   * Sets only encodedTagD; integerCode and the other fields remain null.
   */
  public StreamHolder() {
    this.encodedTagD = "X19fVGFSVXRneWdMUQ==";
  }

}
