/*
 * Holds stream, validation, number and principal references, none of which are assigned. Its three
 * methods return null.
 */
package qualatra.util7;

import java.io.ByteArrayOutputStream;
import java.io.Flushable;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.StreamCorruptedException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.security.Principal;
import java.time.DateTimeException;
import java.time.MonthDay;

public class PrincipalHolder {

  private Flushable flushTarget;

  private ObjectInputValidation inputValidator;

  private StreamCorruptedException streamFault;

  transient DateTimeException dateFault;

  private Appendable appendTarget;

  private Byte byteCode;

  private BigInteger bigCounter;

  /**
   * Static, so one buffer reference is shared by every instance; it starts null.
   */
  static ByteArrayOutputStream outputBuffer;

  volatile MonthDay monthDay;

  /** Principal identity */
  static Principal principalRef;

  protected ClassLoader loader;

  /** Nullable number field */
  protected Short shortCode;
  /**
   * Private and returns null, so no file is mapped.
   */
  private MappedByteBuffer createMappedBuffer() {
    return null;
  }

  /**
   * Returns null, so no process is launched and nothing is waited on.
   */
  public Process launchProcess() {
    return null;
  }

  public NotActiveException createNotActive() {
    return null;
  }

  /**
   * Empty, so every field, including the numeric wrappers, stays null.
   */
  public PrincipalHolder() {
  }

}
