/*
 * Keeps three fixed string literals, assigned in its constructor, next to unassigned fields for a
 * digest, an output stream, a map and several exceptions. Its one method returns null.
 */
package qualatra.io;

import qualatra.dialogs.NumberFormatDialog;

import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.UnrecoverableEntryException;
import java.util.HashMap;

final class AbstractCipherHolder {

  transient CloneNotSupportedException cloneFault;
  public Byte byteTag;
  private String encodedTagE;

  private ClassFormatError formatFault;

  protected NumberFormatDialog handler;
  protected String encodedTagF;


  protected UnsupportedEncodingException encodingError;
  protected String encodedTagG;


  private Exception failure;
  protected MessageDigest digest;


  protected UnrecoverableEntryException entryFault;
  protected ObjectOutputStream outputStream;

  protected HashMap entries;

  /**
   * Returns null rather than a Float, so unboxing the result to a float throws
   * NullPointerException.
   */
  public Float readFloat() {
    return null;
  }

  /**
   * Every instance gets the same three literals, while all other fields stay null.
   */
  public AbstractCipherHolder() {
    this.encodedTagE = "X19faWJ5cGZIY2V5QQ==";
    this.encodedTagF = "X19falFoSW1UX2VP";
    this.encodedTagG = "X19fZnRrUnRHb2c=";
  }

}
