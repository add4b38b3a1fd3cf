/*
 * Serves as an abstract base that copies a label from ConstantsHolder.DEFAULT_LABEL when
 * constructed and carries a fixed string literal. Its time, buffer, policy and error fields stay
 * unassigned. All its methods return null regardless of arguments.
 */
package qualatra.util7;

import qualatra.calcui.ui.ConstantsHolder;

import java.io.DataInputStream;
import java.io.LineNumberReader;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.Month;
import java.time.OffsetTime;
import java.time.ZoneId;

abstract class AbstractBufferHolder {


  private InstantiationError instantiationFault;

  private ThreadDeath deathSignal;

  protected Instant timestamp;

  volatile FloatBuffer floatBuffer;
  
  protected String defaultLabel;
  transient Character marker;
  transient DayOfWeek weekDay;

  /**
   * Static, so one value is shared by every instance and subclass instance; it is never assigned
   * here.
   */
  static PKCS12Attribute cachedAttribute;

  static StreamCorruptedException lastStreamError;


  private ArrayStoreException createArrayStoreError() {
    return null;
  }

  private Month resolveMonth(ZoneId zone,ClassCastException castError,OutOfMemoryError memoryError,Package pkg) {
    return null;
  }

  public IllegalArgumentException createIllegalArgument() {
    return null;
  }

  /**
   * Synchronized on the instance, but it opens no stream and returns null.
   */
  public synchronized DataInputStream openDataInput() {
    return null;
  }

  public strictfp Compiler compileWith(InheritableThreadLocal local,LineNumberReader reader,Writer writer,LinkageError linkageError,NullPointerException nullError,OffsetTime time) {
    return null;
  }

  /**
   * Field initializers such as encodedLabel run before this body. defaultLabel then receives
   * whatever value ConstantsHolder.DEFAULT_LABEL holds at that moment.
   */
  public AbstractBufferHolder() {
    this.defaultLabel = ConstantsHolder.DEFAULT_LABEL;
  }

  public BigDecimal amount;

  public String encodedLabel = "X19fSGZodnQ=";
  public InstantiationError secondaryError;

  public Policy policy;
}
