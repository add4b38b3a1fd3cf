/*
 * Holds a public label string and a Short size, and every method returns null whatever its
 * arguments, so no caller gets an object back from this class.
 */
package qualatra.legacy2;

import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.text.Collator;
import java.time.YearMonth;

public class LegacyConfig {

  public String label = "X19fb0FCdkJM";
  /**
   * Has no initializer, so it stays null until something assigns it.
   */
  protected Short size;

  private InvalidClassException invalidClass() {
    return null;
  }

  public final Appendable appendable(
      IllegalAccessException error,
      ObjectInputValidation validation,
      Collator collator,
      Number number) {
    return null;
  }

  public final Long pairLong(Number number, Number number1) {
    return null;
  }

  public IllegalStateException illegalState() {
    return null;
  }

  public Byte byteValue() {
    return null;
  }

  public UnknownError unknownError() {
    return null;
  }

  public strictfp YearMonth yearMonth() {
    return null;
  }
}
