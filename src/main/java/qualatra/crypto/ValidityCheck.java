/*
 * Contract for objects reporting, via isValid, whether they are currently valid.
 */
package qualatra.crypto;

public interface ValidityCheck {
  public boolean isValid();
}
