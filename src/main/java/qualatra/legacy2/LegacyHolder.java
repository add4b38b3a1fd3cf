/*
 * Holds several fields that are never assigned here, a tag string and a volatile map. Every
 * method, static or instance, returns null without reading its arguments or any field. Callers
 * must therefore handle a null result from every call.
 */
package qualatra.legacy2;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.math.RoundingMode;
import java.security.AccessControlContext;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.PrivilegedAction;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.HashMap;

public class LegacyHolder {

  public String tag = "X19fU2tkeEJtQlBV";
  protected Short size;
  public BasicPermission permission;
  private Appendable sink;
  private FilterInputStream input;
  private BufferedWriter writer;
  /**
   * Volatile only makes a reassigned map reference visible to other threads; operations on the
   * HashMap itself are not synchronized.
   */
  volatile HashMap lookupMap;

  private TypeNotPresentException typeNotPresent() {
    return null;
  }

  /**
   * Static, so it can be called without an instance and touches no field.
   */
  public static AccessControlContext accessContext(
      Closeable stream, ReflectiveOperationException error, Thread thread, Duration duration) {
    return null;
  }

  public static AlgorithmParameters algorithmParameters(UnsupportedClassVersionError error) {
    return null;
  }

  public final AttributedCharacterIterator iterator(FilenameFilter filter, EOFException error) {
    return null;
  }

  public RoundingMode roundingMode() {
    return null;
  }

  public CharConversionException checkedException() {
    return null;
  }

  public PrintStream printStream() {
    return null;
  }

  public FilterOutputStream filterStream() {
    return null;
  }

  public strictfp NoClassDefFoundError formatError(
      ObjectOutput output,
      CryptoPrimitive primitive,
      DecimalFormat format,
      PrivilegedAction action,
      Number number,
      String s) {
    return null;
  }

  /**
   * Synchronized, so it takes this object's monitor and waits for any other synchronized code
   * holding the same instance.
   */
  public synchronized Throwable syncThrowable(
      NoSuchFieldError fieldError,
      Exception exception,
      SignatureSpi spi,
      UnsupportedOperationException unsupported,
      IllegalAccessError accessError,
      NumberFormatException numberError) {
    return null;
  }
}
