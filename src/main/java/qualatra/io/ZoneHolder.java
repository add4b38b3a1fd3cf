/*
 * Holds a mix of security, stream and time references, plus one fixed string literal set in the
 * constructor. Every method returns null whatever it is passed. None reads or changes the fields,
 * so they can be called in any order and from any instance with the same result.
 */
package qualatra.io;

import java.io.Closeable;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.security.CryptoPrimitive;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.SignatureException;
import java.security.Signer;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.text.DecimalFormatSymbols;
import java.time.Year;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Stack;

public class ZoneHolder {

  /**
   * Volatile, so a write from one thread is visible to reads in others; it starts null.
   */
  volatile Policy policy;

  private Timestamp timestamp;

  public PushbackInputStream pushback;

  protected Stack stack;

  /**
   * Static and so shared by all instances; nothing here assigns it, so it stays null.
   */
  static ZoneOffset defaultOffset;

  public ObjectStreamException streamFault;

  protected FileWriter fileWriter;

  public SecurityException securityFault;

  public Signer signer;
  /**
   * Public and mutable, so any caller can replace the literal that the constructor stores.
   */
  public String encodedTagH;
  public DecimalFormatSymbols createFormatSymbols(IncompatibleClassChangeError changeError,Closeable closeable,DataOutput output,Runnable task,Float value) {
    return null;
  }

  /**
   * Returns null as a Boolean, so using the result directly in a condition throws
   * NullPointerException on unboxing.
   */
  public static Boolean resolveBoolean(InputStreamReader reader,RuntimePermission permission,Thread thread) {
    return null;
  }

  public Certificate loadCertificate(PermissionCollection permissions,Readable source,Readable otherSource,SequenceInputStream input) {
    return null;
  }

  public CryptoPrimitive resolveCrypto(AttributedString text,FileDescriptor descriptor,Serializable serializable,Year year) {
    return null;
  }

  /**
   * Static and builds no exception; since it returns null, throwing its result raises
   * NullPointerException instead of SignatureException.
   */
  public static SignatureException createSignatureError(ZonedDateTime dateTime,StringBufferInputStream input,FilenameFilter filter,EnumConstantNotPresentException enumError,NoSuchMethodException methodError,Thread thread) {
    return null;
  }

  /**
   * Only this field is set; every other field keeps its default of null.
   */
  public ZoneHolder() {
    this.encodedTagH = "X19fRlFqUFhVTw==";
  }

}
