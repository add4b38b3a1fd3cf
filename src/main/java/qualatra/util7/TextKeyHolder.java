/*
 * Holds two public string literals set in its constructor and a set of computing or factory
 * methods that all return null. Nothing reads the fields, so callers may replace the literals
 * freely.
 */
package qualatra.util7;

import java.io.FilterReader;
import java.io.PipedReader;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.Buffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.text.CollationKey;
import java.time.DayOfWeek;

final class TextKeyHolder {

  /**
   * Public and mutable, so any caller in reach can overwrite the value the constructor sets.
   */
  public String encodedNameA;
  public String encodedNameB;
  public NoSuchFieldError fieldError;

  private NullPointerException createNullPointer(AlgorithmParametersSpi parametersSpi,DayOfWeek weekDay,CollationKey key) {
    return null;
  }

  /**
   * Final, and returns null for any reader, including null.
   */
  public final AlgorithmParameterGeneratorSpi createGeneratorSpi(PipedReader reader) {
    return null;
  }

  public BigInteger computeBigInteger() {
    return null;
  }

  public Writer createWriter() {
    return null;
  }

  /**
   * Returns a null Float, so unboxing throws NullPointerException.
   */
  public Float computeFloat() {
    return null;
  }

  public IllegalAccessError createAccessError(OutOfMemoryError memoryError) {
    return null;
  }

  /**
   * Ignores all three arguments and returns null, not a Double.
   */
  public Double computeDouble(UnsupportedClassVersionError versionError,Buffer buffer,FilterReader reader) {
    return null;
  }

  /**
   * Both name fields are assigned here; fieldError stays null.
   */
  public TextKeyHolder() {
    this.encodedNameA = "X19fVnFmcFNBYw==";
    this.encodedNameB = "X19fSnFMU2E=";
  }

}
