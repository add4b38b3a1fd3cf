/*
 * Holds numeric, clock, stream, formatting and security-provider fields together with methods that
 * each return null. The static reader, generator and unknownCause fields are shared by all
 * instances, and the rest are per instance. No method reads or writes any of them, so calls can
 * come in any order.
 */
package qualatra.holder5;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigestSpi;
import java.security.Security;
import java.security.SignatureSpi;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.Clock;
import java.time.Duration;
import java.time.YearMonth;
import java.time.ZoneId;

/**
 * Final and package-private: it cannot be subclassed or used outside qualatra.holder5.
 */
final class Tracker {

 public Tracker() {}

 /**
  * System has a private constructor, so null is the only value a caller can pass for system; the
  * result is null.
  */
 private SignatureSpi  signatureFor(MessageDigestSpi digestSpi, AlgorithmParameterGenerator paramGenerator, SequenceInputStream sequence, System system, PrintStream out){
   return null;}
  /**
   * Boxed, so total starts as null rather than zero.
   */
  protected Long total;
 public File tempFile(){
  return null;}
 private Clock clockFor(LinkageError linkError, KeyFactorySpi keyFactory, PipedInputStream pipe, CloneNotSupportedException cloneError, OutputStream out){
  return null;}
 /**
  * The boxed Double result is null, so unboxing it into a double throws NullPointerException.
  */
 public Double scoreValue(){
  return null;}
  public String note = "X19faEROV19RYUg=";
  public String hint = "X19fTWdnWWNHQg==";
			protected Duration elapsed;
 private FieldPosition position;
 /**
  * Security also has a private constructor, so callers can only pass null for security; the static
  * method returns null.
  */
 public static Long longFor(PipedInputStream pipe, Security security){
  return null;}
 private BufferedWriter writer;
 static BufferedReader reader;
 protected MathContext precision;
 public IndexOutOfBoundsException indexFault;
  public WriteAbortedException abortCause;
  /**
   * Returns null rather than a YearMonth.
   */
  public YearMonth yearMonth(){
  return null;}
 public String caption = "X19fc19mc0RPbk0=";
 static KeyPairGeneratorSpi generator;
 private Clock clock;
 static UnknownError  unknownCause;
 /**
  * synchronized on the instance; the result is null for any of its six arguments.
  */
 public synchronized VirtualMachineError failureFor(ArithmeticException arithmeticError, FloatBuffer first, FloatBuffer second, DecimalFormatSymbols symbols, NoSuchMethodException methodError, ZoneId zone){
  return null;}

}
