/*
 * Groups fields of assorted library types with instance and static methods that each return null,
 * whatever they are given. No method reads or writes a field, so instances hold those references
 * and nothing more, and the methods can be called in any order.
 */
package qualatra.formulas;

import qualatra.cache.RootListDialog;

import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.nio.BufferUnderflowException;
import java.security.AccessControlException;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.time.LocalTime;
import java.util.AbstractMap;
import java.util.HashMap;

public class FormulaCatalog {
  protected NoSuchProviderException protectedException;
  private ClassFormatError classFormatError;
  transient Appendable appendable;
  volatile AttributedCharacterIterator characterIterator;
  protected Number numberValue;
  transient LinkageError linkageError;
  private SignatureSpi signatureSpi;
  protected KeyFactorySpi keyFactorySpi;
  protected Thread workerThread;
  private StringBuilder builder;
  private HashMap hashMap;
  transient AbstractMap abstractMap;
  volatile StringReader stringReader;

  /**
   * Static and independent of its arguments: any dialog and filter, null included, give null, so
   * callers must null-check before using the returned time.
   */
  public static LocalTime loadTime(RootListDialog dialog, FilenameFilter filter) {
    return null;
  }

  /**
   * All five arguments are ignored; throwing the null result raises a NullPointerException rather
   * than a SignatureException.
   */
  public SignatureException createSignatureException(WriteAbortedException abortedException, PrintStream stream, AccessControlException accessException, ArrayIndexOutOfBoundsException indexException, FileFilter filter) {
    return null;
  }

  public IOException createIOException() {
    return null;
  }

  public Exception createException() {
    return null;
  }

  public BufferUnderflowException createBufferUnderflow() {
    return null;
  }

  public IndexOutOfBoundsException createIndexException() {
    return null;
  }
}
