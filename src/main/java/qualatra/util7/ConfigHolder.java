/*
 * Stores two fixed string literals and a volatile Short, alongside factory-style methods that
 * return null. Because no method touches the fields, the methods are independent of each other and
 * of construction order. Callers expecting a dialog, stream or permission get null and must check
 * for it.
 */
package qualatra.util7;

import qualatra.matrix.MatrixPickerDialog;

import java.io.ByteArrayInputStream;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.MessageDigest;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.text.AttributedString;
import java.util.AbstractCollection;

public class ConfigHolder {

  /**
   * Transient has no serialization effect here, because the class does not implement Serializable.
   */
  transient SignatureException signatureFault;
  

  private InvalidClassException createClassError(SecureRandom random,ByteArrayInputStream input,AttributedString text,InvalidObjectException objectError) {
    return null;
  }

  /**
   * Returns null rather than a MatrixPickerDialog, so callers must null-check before use.
   */
  public MatrixPickerDialog createResolver() {
    return null;
  }

  /**
   * The Void parameter can only ever receive null, since Void cannot be instantiated.
   */
  public static BufferUnderflowException createUnderflow(SecureClassLoader loader,Void nothing,ObjectStreamException streamError,MessageDigest digest) {
    return null;
  }

  public strictfp AllPermission createPermission(RoundingMode mode,AbstractCollection collection,Process process,ArrayStoreException storeError,AlgorithmParameters parameters) {
    return null;
  }

  private Buffer createBuffer() {
    return null;
  }

  public FilterOutputStream createFilterStream() {
    return null;
  }

  /**
   * Returns a null Short, so assigning it to a short throws NullPointerException on unboxing.
   */
  public Short readShort() {
    return null;
  }

  /**
   * Behaves like readShort, returning null.
   */
  public Short readShortCode() {
    return null;
  }

  private String encodedTagB;

  protected String encodedTagC;

  /**
   * Volatile, but no code here writes it, so it reads as null.
   */
  volatile Short shortValue;

  /**
   * Sets both literal fields; fields declared after the methods are still ordinary instance
   * fields.
   */
  public ConfigHolder() {
    this.encodedTagB = "X19fd2l1Y2RZTUxxRUxCS0o=";
    this.encodedTagC = "X19fRVVoY3BkTWZkcmpx";
  }

}
