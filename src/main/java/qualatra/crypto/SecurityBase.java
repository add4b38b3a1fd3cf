/*
 * Declares a package-private abstract base with public and protected fields, three encoded string
 * literals and factory-style methods that all return null. Two methods are static, so they can be
 * called on the class without an instance.
 */
package qualatra.crypto;

import qualatra.cache.RootListDialog;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.StringBufferInputStream;
import java.io.UnsupportedEncodingException;
import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.MessageDigestSpi;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SignatureSpi;
import java.text.ParsePosition;
import java.time.Instant;
import java.time.MonthDay;

abstract class SecurityBase {
  /**
   * volatile, so a write from one thread is visible to later reads on other threads without
   * locking.
   */
  volatile ReflectiveOperationException reflectiveError;
  public Thread thread;
  public FileNotFoundException notFoundError;
  public IllegalAccessException accessError;

  protected UnsupportedEncodingException encodingError;
  protected Instant instant;

  public String encodedValue = "X19fU3N5cVZlZlduVg==";
  protected String encodedKey = "X19fTEZRUFJRUlBya3FLYQ==";
  protected String encodedName = "X19fU3hyclJB";

  public SecurityBase() {}

  /**
   * Private, so it cannot be overridden and only code inside SecurityBase can call it.
   */
  private StringBuffer createStringBuffer(InterruptedException method, ClassFormatError classLoadException,
                                          PrivilegedActionException throwable, MessageDigestSpi signatureException){
    return null;
  }

  public SignatureSpi createSignatureSpi(RuntimePermission digestLength, AutoCloseable algorithm){
    return null;
  }

  /**
   * Static: callable as SecurityBase.createDigestStream(key) with no instance, returning null.
   */
  public static DigestInputStream createDigestStream(PrivateKey sslPeerUnverifiedException){
    return null;
  }

  public FileDescriptor createFileDescriptor(){
    return null;
  }

  /**
   * Static despite its many parameters; the result is null, so callers must check it before use.
   */
  public static RootListDialog createSessionToken(VerifyError sslPeerUnverifiedException, Comparable protocol, Thread s, AuthProvider amPass, StringBufferInputStream setting){
    return null;
  }

  public Class createClass(){
    return null;
  }

  public InvalidClassException createInvalidClass(DigestInputStream truncatedChainId, ParsePosition location, MonthDay type, ObjectInputStream macIndex){
        return null;
  }
}
