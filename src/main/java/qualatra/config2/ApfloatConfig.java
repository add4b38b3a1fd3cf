/*
 * Holds process-wide numeric settings as mutable static fields. applyApfloatSettings pushes part
 * of them into the static fields of ApfloatSettings, ApfloatCacheConfig, ApfloatDefaults,
 * ApfloatPrecisionConfig and ApfloatGlobals. Those classes only see the values as of the last
 * call, so callers change the fields first and then apply them. Other fields, such as memoryLimit
 * and the timeouts, are not pushed. EvaluationHooks and EvaluationConfig read some of these fields
 * directly on each call instead.
 */
package qualatra.config2;

import qualatra.precision.ApfloatPrecisionConfig;
import qualatra.defaults.ApfloatCacheConfig;
import qualatra.defaults.ApfloatDefaults;
import qualatra.logging.ApfloatGlobals;
import qualatra.logging.LogLevel;
import qualatra.radix.ApfloatBuilderFactory;
import qualatra.radix.ApfloatSettings;

import java.math.RoundingMode;
import java.nio.BufferUnderflowException;

public class ApfloatConfig {

  public static final int BUFFER_SIZE = 4096;
  public static boolean cacheEnabled;
  public static boolean apfloatEnabled;
  public static int apfloatCacheLimit = BUFFER_SIZE;
  public static int apfloatBlockSize = 327680;
  public static int apfloatPrecisionLimit = 1000000;
  public static int apfloatMinDigits = 100;
  public static int apfloatMaxTerms = 500;
  public static int apfloatThreshold = 100;
  /**
   * The product is 512 * 4096 = 2,097,152, and the long suffix makes it a long.
   * EvaluationHooks.getMemoryLimit returns this value live on every call.
   */
  public static long memoryLimit = 512l * 4096;
  public static int apfloatStepLimit = 1000;
  public static int apfloatPrecisionScale = 17;
  public static int defaultRadix = 16;
  public static RoundingMode apfloatRoundingMode = RoundingMode.HALF_UP;
  public static boolean apfloatCheckRounding = true;
  public static boolean apfloatLegacyMode = false;
  public static LogLevel apfloatLogLevel = LogLevel.ERROR;
  public static long parseTimeoutMs = 10000;
  public static long simplifyTimeoutMs = 10000;
  public static long evaluationTimeoutMs = 60000;
  public static boolean debugPrinting = false;
  public static boolean strictMode = false;
  public RuntimeException lastRuntimeError;
  private BufferUnderflowException lastBufferError;
  public IllegalMonitorStateException lastMonitorError;
  private String encodedLabelD = "X19fb1ZmY19TVExram9OVg==";
  public String encodedLabelE = "X19fVU9jbEdNYg==";
  private String encodedLabelF = "X19fVnBNY0VZZG9iQU1WQw==";

  /**
   * Copies the current static values into the target classes in one pass.
   * ApfloatDefaults.configured is set only after all the other ApfloatDefaults fields are written.
   * Calling this again overwrites every target with whatever the fields hold at that moment.
   */
  public static void applyApfloatSettings() {
    System.setProperty("apfloat.builderFactory", ApfloatBuilderFactory.class.getName());
    ApfloatSettings.enabled = apfloatEnabled;
    ApfloatCacheConfig.cacheLimit = apfloatCacheLimit;
    ApfloatDefaults.blockSize = apfloatBlockSize;
    ApfloatDefaults.precisionLimit = apfloatPrecisionLimit;
    ApfloatDefaults.minDigits = apfloatMinDigits;
    ApfloatDefaults.maxTerms = apfloatMaxTerms;
    ApfloatDefaults.stepLimit = apfloatStepLimit;
    ApfloatDefaults.threshold = apfloatThreshold;
    ApfloatDefaults.checkRounding = apfloatCheckRounding;
    ApfloatDefaults.legacyMode = apfloatLegacyMode;
    ApfloatDefaults.roundingMode = apfloatRoundingMode;
    ApfloatDefaults.configured = true;
    ApfloatPrecisionConfig.precisionScale = apfloatPrecisionScale;
    ApfloatGlobals.setLogLevel(apfloatLogLevel);
  }

  public CloneNotSupportedException getCloneError() {
    return null;
  }
}
