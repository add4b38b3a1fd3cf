/*
 * Carries the per-evaluation options of the expression evaluator: angle unit, calculation type,
 * output formats, statistics mode, percent handling, precision, bit flags, a feature list and the
 * names of variables to keep. Every instance starts from the private defaults constructor, reached
 * through createDefault or the copy constructor. The copy constructor rebuilds the lists and the
 * kept-name collection, while copyOf clones shallowly and shares them. Setters mutate in place,
 * and some return this for chaining. getMaxEvalIterations reads the global
 * ApfloatConfig.apfloatStepLimit rather than instance state.
 */
package qualatra.config2;

import qualatra.util2.Logger;
import qualatra.calc.value.Scope;
import qualatra.calc.value.SymbolTable;
import qualatra.container.KeymapCollection;
import qualatra.token.TokenType;
import qualatra.statistics2.StatMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Settings to give some control to customize evaluation of the expressions
 *
 */
public final class EvaluationConfig implements Cloneable, Serializable
{
  private static final String LOG_TAG = EvaluationConfig.class.getSimpleName();
  /**
   * The default precision setting
   */
  public static final int DEFAULT_PRECISION = 30;
  /** Results with a larger leaf count are not simplified again after evaluation. */
  public static final int DEFAULT_SIMPLIFY_LIMIT = 200;
  /**
   * This field is final and never reassigned. clearVariablesToBeKept, keepVariables and
   * keepNamedVariables all mutate the same collection in place.
   */
  private final KeymapCollection<String> variablesToBeKept = new KeymapCollection<>();
  private CalculateType calculateType;
  /**
   * Manual set radian oder degree mode
   */
  private AngleUnit angleUnit;
  private List<String> customVariables;
  private ComplexMode outputFormatType;
  private ComplexMode complexOutputType;
  private boolean complexMode;
  private boolean keepAllVariables;
  private boolean useGxFunction;
  private StatMode statisticsType;
  private boolean useFrequencyColumnInStatMode;
  private Engine engine;
  private boolean autoDetectDms;
  private boolean exactlyExponentiation;
  private boolean implicitMultiplication;
  private PercentType percentType;
  private boolean useExactPercent;
  private boolean highPrecisionMode;
  private int precision = DEFAULT_PRECISION;
  private boolean ti84Model;
  private boolean useLegacyPowers = false;
  private boolean allowRadicals;
  private boolean simplifyResults;
  private boolean forceDecimal;
  private boolean exactOutput;
  private boolean showSteps;
  private boolean roundResults;
  private boolean numericOnly;
  private int outputDigits;
  /**
   * Bit set that hasFlag tests, and that addFlag, clearFlag and setFlags change. A value of 0
   * means no flag is set.
   */
  private int flags;
  private List<TokenType> ignoredTrailingTypes;
  private boolean debugMode;
  /**
   * May hold duplicates, because addFeature and setTi84Model(true) append without checking what is
   * already there.
   */
  private List<EvaluationFeature> features;
  /**
   * Transient, so serialization skips it. A deserialized instance holds null here, because field
   * initializers do not run on deserialization. The copy constructor and clone both share the same
   * table.
   */
  private transient SymbolTable scope = Scope.GLOBAL;
  private int iterationLimit;
  private int simplifyLimit = DEFAULT_SIMPLIFY_LIMIT;
  private boolean lenientParsing;

  /**
   * Creates a default configuration of the evaluator
   */
  private EvaluationConfig() {
    // default values
    this.calculateType = CalculateType.SYMBOLIC;
    this.outputFormatType = ComplexMode.NORMAL;
    this.complexOutputType = ComplexMode.COMPLEX;
    this.complexMode = false;
    this.keepAllVariables = false;
    this.useGxFunction = true;
    this.statisticsType = StatMode.SINGLE_VAR;
    this.useFrequencyColumnInStatMode = true;
    // With RADIAN as the default, keepsDegreeOperator returns true for a fresh config.
    this.angleUnit = AngleUnit.RADIAN;
    this.autoDetectDms = true;
    this.implicitMultiplication = true;
    this.exactlyExponentiation = true;
    this.useExactPercent = true;
    this.percentType = PercentType.PERCENT_TYPE_MULTIPLY_TERM;
    this.highPrecisionMode = false;
    this.precision = DEFAULT_PRECISION;
    this.ti84Model = false;
    this.useLegacyPowers = false;
    this.allowRadicals = false;
    this.simplifyResults = true;
    this.forceDecimal = false;
    this.showSteps = false;
    this.roundResults = false;
    // toString treats a null engine the same as SYMJA and prints nothing for it.
    this.engine = null;
    this.numericOnly = false;
    this.outputDigits = 11;
    this.customVariables = new ArrayList<>();

    // Starts with no bits set, so hasFlag returns false for any nonzero flag.
    this.flags = 0;
    this.features = new ArrayList<>();
    this.debugMode = false;
    // Only the per-instance value is set here. getMaxEvalIterations does not read it and returns
    // the global ApfloatConfig.apfloatStepLimit instead.
    this.iterationLimit = 1000;
    this.lenientParsing = false;
    // This is a fixed-size list: add or remove throws UnsupportedOperationException. The copy
    // constructor or setIgnoredTrailingTypes replaces it with a resizable list.
    this.ignoredTrailingTypes = Arrays.asList( TokenType.OPERATOR_PLUS, TokenType.OPERATOR_SUBTRACT);
  }

  /**
   * Starts from the defaults, and a null other leaves them unchanged. The lists are copied, so the
   * new config's lists can change independently. scope and engine are shared references.
   */
  public EvaluationConfig(EvaluationConfig other) {
    // Runs the defaults constructor first. A null other therefore yields a default config, and any
    // field not copied below keeps its default.
    this();
    if (other == null) {
      return;
    }
    setAngleUnit(other.getAngleUnit());
    setCalculateType(other.getCalculateType());
    setOutputFormatType(other.outputFormatType);
    setComplexOutputType(other.complexOutputType);
    setComplexMode(other.complexMode);
    // Adds the names from other into this instance's own collection, which starts empty. Later
    // changes on either side do not reach the other.
    keepVariables(other.variablesToBeKept);
    setKeepAllVariables(other.keepAllVariables);
    setUseGxFunction(other.useGxFunction);
    setStatisticsType(other.statisticsType);
    setUseFrequencyColumnInStatMode(other.useFrequencyColumnInStatMode);
    setEngine(other.engine);

    setAutoDetectDms(other.autoDetectDms);
    setImplicitMultiplication(other.implicitMultiplication);
    setPercentType(other.percentType);
    exactlyExponentiation = other.exactlyExponentiation;
    useExactPercent = other.useExactPercent;
    setHighPrecisionMode(other.highPrecisionMode);
    setPrecision(other.precision);
    // setTi84Model(true) appends ENABLE_STORE_VAR_OPERATOR to the defaults' feature list here. The
    // features assignment further down then replaces that list with a copy of other's, so the new
    // config ends up with exactly other's features.
    setTi84Model(other.ti84Model);
    setUseLegacyPowers(other.useLegacyPowers);
    setAllowRadicals(other.allowRadicals);
    setSimplifyResults(other.simplifyResults);
    setExactOutput(other.exactOutput);
    forceDecimal = other.forceDecimal;
    showSteps = other.showSteps;
    roundResults = other.roundResults;
    numericOnly = other.numericOnly;
    outputDigits = other.outputDigits;

    flags = other.flags;
    // A new ArrayList holding other's features, duplicates included. It discards whatever
    // setTi84Model added above.
    features = new ArrayList<>(other.features);
    debugMode = other.debugMode;
    // Shared reference, so both configs point at the same SymbolTable.
    scope = other.scope;
    iterationLimit = other.iterationLimit;
    lenientParsing = other.lenientParsing;
    customVariables = new ArrayList<>(other.customVariables);
    ignoredTrailingTypes = new ArrayList<>(other.ignoredTrailingTypes);
  }

  /**
   * Shallow copy of the evaluation configuration
   *
   * @param config the configuration to copy
   * @return a copy of {@code config}, or a default configuration if {@code config} is {@code null}
   */
  public static EvaluationConfig copyOf(EvaluationConfig config) {
    // clone is shallow. The features, customVariables, ignoredTrailingTypes and variablesToBeKept objects
    // are shared with config, so changing one changes the other. Use the copy constructor to get
    // independent lists.
    if (config != null) {
      return config.clone();
    }
    return EvaluationConfig.createDefault();
  }

  public static EvaluationConfig createDefault() {
    return new EvaluationConfig();
  }

  /**
   * Returns true only when every bit of flag is set. With flags 0b101, hasFlag(0b100) is true and
   * hasFlag(0b110) is false; hasFlag(0) is always true.
   */
  public boolean hasFlag(int flag) {
    return (flags & flag) == flag;
  }

  /**
   * @param var the variable to check
   * @return {@code false} for {@code Ans} and {@code PreAns}, otherwise {@code true} if {@link #keepAllVariables} is set or the variable is among the variables to be kept
   */
  public boolean isVariableKept(String var) {
    // The comparison is case-sensitive, so "ans" is not excluded and falls through to the checks
    // below. A null var throws NullPointerException here.
    if (var.equals("Ans") || var.equals("PreAns")) {
      return false;
    }
    if (keepAllVariables) {
      return true;
    }
    return variablesToBeKept.contains(var);
  }


  /**
   * Accepts null, in which case toString prints calculateType=null.
   */
  public EvaluationConfig setCalculateType(CalculateType type) {
    this.calculateType = type;
    return this;
  }

  public void setEngine(Engine engine) {
    this.engine = engine;
  }

  public void setIterationLimit(int iterationLimit) {
    this.iterationLimit = iterationLimit;
  }

  public boolean hasFeature(EvaluationFeature feat) {
    return this.features.contains(feat);
  }

  public boolean isDebugMode() {
    return this.debugMode;
  }

  public EvaluationConfig setExactlyExponentiation(boolean newValue) {
    exactlyExponentiation = newValue;
    return this;
  }

  public void setUseExactPercent(boolean newValue) {
    useExactPercent = newValue;
  }

  /**
   * Each call with true appends another ENABLE_STORE_VAR_OPERATOR entry. A call with false leaves
   * the features list untouched.
   */
  public void setTi84Model(boolean ti84Model) {
    this.ti84Model = ti84Model;
    if (ti84Model) {
      features.add(EvaluationFeature.ENABLE_STORE_VAR_OPERATOR);
    }
  }

  public boolean isAutoDetectDms() {
    return autoDetectDms;
  }

  public boolean isSimplifyResults() {
    return simplifyResults;
  }

  public boolean isComplexMode() {
    return complexMode;
  }

  /**
   * Clears every bit that is set in flag: flags 0b111 with clearFlag(0b101) leaves 0b010.
   */
  public void clearFlag(int flag) {
    this.flags = this.flags & (~flag);
  }

  public boolean isShowSteps() {
    return showSteps;
  }

  public boolean isRoundResults() {
    return roundResults;
  }

  public void setSimplifyResults(boolean simplifyResults) {
    this.simplifyResults = simplifyResults;
  }

  public void setUseFrequencyColumnInStatMode(boolean useFrequencyColumnInStatMode) {
    this.useFrequencyColumnInStatMode = useFrequencyColumnInStatMode;
  }

  public boolean isTi84Model() {
    return ti84Model;
  }

  public boolean isExactlyExponentiation() {
    return exactlyExponentiation;
  }

  public boolean isExactOutput() {
    return exactOutput;
  }

  /**
   * ArrayList.remove drops only the first matching entry. A feature added twice still answers true
   * to hasFeature until each copy has been removed.
   */
  public EvaluationConfig removeFeature(EvaluationFeature evaluationFeature) {
    this.features.remove(evaluationFeature);
    return this;
  }

  public EvaluationConfig setComplexMode(boolean complexMode) {
    this.complexMode = complexMode;
    return this;
  }

  public void setDebugMode(boolean debugMode) {
    this.debugMode = debugMode;
  }

  public boolean isHighPrecisionMode() {
    return highPrecisionMode;
  }

  public boolean isImplicitMultiplication() {
    return implicitMultiplication;
  }

  public boolean isUseGxFunction() {
    return useGxFunction;
  }

  public boolean isUseLegacyPowers() {
    return useLegacyPowers;
  }

  public boolean isUseExactPercent() {
    return useExactPercent;
  }

  public EvaluationConfig setComplexOutputType(ComplexMode complexOutputType) {
    this.complexOutputType = complexOutputType;
    return this;
  }

  public void setUseGxFunction(boolean useGxFunction) {
    this.useGxFunction = useGxFunction;
  }

  public int getSimplifyLimit() {
    return simplifyLimit;
  }

  public boolean isLenientParsing() {
    return lenientParsing;
  }

  public void setFlags(int flags) {
    this.flags = flags;
  }

  public EvaluationConfig setScope(SymbolTable scope) {
    this.scope = scope;
    return this;
  }

  public boolean isNumericOnly() {
    return numericOnly;
  }

  /**
   * Bitwise OR, so bits already set stay set: flags 0b010 with addFlag(0b011) gives 0b011.
   */
  public void addFlag(int flag) {
    this.flags = this.flags | flag;
  }

  public boolean isForceDecimal() {
    return forceDecimal;
  }

  public boolean isAllowRadicals() {
    return allowRadicals;
  }

  public void addFeature(EvaluationFeature feature) {
    this.features.add(feature);
  }

  /**
   * Also decides keepsDegreeOperator. Any unit other than DEGREE, null included, keeps the degree
   * operator.
   */
  public EvaluationConfig setAngleUnit(AngleUnit angleUnit) {
    this.angleUnit = angleUnit;
    return this;
  }

  public EvaluationConfig setOutputFormatType(ComplexMode outputFormatType) {
    this.outputFormatType = outputFormatType;
    return this;
  }

  public void setLenientParsing(boolean lenientParsing) {
    this.lenientParsing = lenientParsing;
  }

  public EvaluationConfig clearVariablesToBeKept() {
    variablesToBeKept.clear();
    return this;
  }

  /**
   * Adds to the names already kept rather than replacing them. Call clearVariablesToBeKept first
   * to replace the whole set.
   */
  public EvaluationConfig keepVariables(Set<String> var) {
    variablesToBeKept.addAll(var);
    return this;
  }

  @Override
  public EvaluationConfig clone() {
    try {
      return (EvaluationConfig)super.clone();
    } catch (CloneNotSupportedException e) {
      Logger.errorThrowable(LOG_TAG, e);
      return EvaluationConfig.createDefault();
    }
  }

  public void setPercentType(PercentType percentType) {
    this.percentType = percentType;
  }

  /**
   * Varargs form of keepVariables. Calling it with no names changes nothing.
   */
  public EvaluationConfig keepNamedVariables(String... var) {
    variablesToBeKept.addAll(Arrays.asList(var));
    return this;
  }

  public void setExactOutput(boolean exactOutput) {
    this.exactOutput = exactOutput;
  }

  public void setAllowRadicals(boolean allowRadicals) {
    this.allowRadicals = allowRadicals;
  }

  /**
   * Whether a degree mark stays a degree operator (converted to the angle unit in use) rather than becoming a
   * plain number of degrees: outside degree mode the conversion is needed.
   */
  public boolean keepsDegreeOperator() {
    return getAngleUnit() != AngleUnit.DEGREE;
  }

  public AngleUnit getAngleUnit() {
    return angleUnit;
  }

  /**
   * Stores the caller's list itself, so the caller's later changes show through
   * getCustomVariables. The list must be non-null if this config is later passed to the copy
   * constructor, which copies it with new ArrayList.
   */
  public void setCustomVariables(List<String> customVariables) {
    this.customVariables = customVariables;
  }

  public EvaluationConfig setHighPrecisionMode(boolean highPrecisionMode) {
    this.highPrecisionMode = highPrecisionMode;
    return this;
  }

  /**
   * Stored without a range check. toString prints it only while highPrecisionMode is set.
   */
  public void setPrecision(int precision) {
    this.precision = precision;
  }

  public CalculateType getCalculateType() {
    return calculateType;
  }

  public EvaluationConfig setAutoDetectDms(boolean autoDetectDms) {
    this.autoDetectDms = autoDetectDms;
    return this;
  }

  /**
   * Stores the given list as is. It carries the same non-null requirement as setCustomVariables if
   * this config is later passed to the copy constructor.
   */
  public void setIgnoredTrailingTypes(List<TokenType> ignoredTrailingTypes) {
    this.ignoredTrailingTypes = ignoredTrailingTypes;
  }

  public ComplexMode getComplexOutputType() {
    return complexOutputType;
  }

  public List<String> getCustomVariables() {
    return customVariables;
  }

  public int getOutputDigits() {
    return outputDigits;
  }

  public Engine getEngine() {
    return engine;
  }

  /**
   * Returns the stored list itself, not a copy, so a caller that mutates it changes this config.
   */
  public List<TokenType> getIgnoredTrailingTypes() {
    return ignoredTrailingTypes;
  }

  /**
   * Reads the global ApfloatConfig.apfloatStepLimit (1000 by default) on every call. The result is
   * therefore the same for every instance and ignores iterationLimit.
   */
  public int getMaxEvalIterations() {
    return ApfloatConfig.apfloatStepLimit;
  }

  public void setNumericOnly(boolean numericOnly) {
    this.numericOnly = numericOnly;
  }

  public int getIterationLimit() {
    return iterationLimit;
  }

  public void setOutputDigits(int outputDigits) {
    this.outputDigits = outputDigits;
  }

  public ComplexMode getOutputFormatType() {
    return outputFormatType;
  }

  public PercentType getPercentType() {
    return percentType;
  }

  public void setImplicitMultiplication(boolean implicitMultiplication) {
    this.implicitMultiplication = implicitMultiplication;
  }

  public EvaluationConfig setStatisticsType(StatMode statMode) {
    this.statisticsType = statMode;
    return this;
  }

  public int getPrecision() {
    return precision;
  }

  /**
   * When true, isVariableKept returns true for any name except Ans and PreAns, regardless of what
   * the kept collection holds.
   */
  public EvaluationConfig setKeepAllVariables(boolean keepAllVariables) {
    this.keepAllVariables = keepAllVariables;
    return this;
  }

  public void setForceDecimal(boolean forceDecimal) {
    this.forceDecimal = forceDecimal;
  }

  public StatMode getStatisticsType() {
    return statisticsType;
  }

  public void setShowSteps(boolean showSteps) {
    this.showSteps = showSteps;
  }

  public void setUseLegacyPowers(boolean useLegacyPowers) {
    this.useLegacyPowers = useLegacyPowers;
  }

  public SymbolTable getScope() {
    return scope;
  }

  public void setRoundResults(boolean roundResults) {
    this.roundResults = roundResults;
  }

  public boolean isUseFrequencyColumnInStatMode() {
    return useFrequencyColumnInStatMode;
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("EvaluateConfig{");

    if (!variablesToBeKept.isEmpty()) {
      sb.append("variablesToBeKept=").append(variablesToBeKept);
    }
    sb.append(", angleUnit=").append(angleUnit);
    sb.append(", calculateType=").append(calculateType);
    if (outputFormatType != ComplexMode.NORMAL) {
      sb.append(", outputFormatType=").append(outputFormatType);
    }
    if (complexOutputType != ComplexMode.COMPLEX) {
      sb.append(", complexOutputType=").append(complexOutputType);
    }
    if (complexMode) {
      sb.append(", complexMode=").append(true);
    }
    if (keepAllVariables) {
      sb.append(", keepAllVariable=").append(true);
    }
    if (!useGxFunction) {
      sb.append(", useGxFunction=").append(false);
    }

    if (statisticsType != StatMode.SINGLE_VAR) {
      sb.append(", statisticsType=").append(statisticsType);
    }

    if (!useFrequencyColumnInStatMode) {
      sb.append(", useFrequencyColumnInStatMode=").append(false);
    }

    // Both null and SYMJA count as the default here.
    if (engine != Engine.SYMJA && engine != null) {
      sb.append(", engine=").append(engine);
    }

    if (!autoDetectDms) {
      sb.append(", autoDetectDms=").append(false);
    }

    if (!implicitMultiplication) {
      sb.append(", implicitMultiplication=").append(false);
    }

    if (!exactlyExponentiation) {
      sb.append(", exactlyExponentiation=").append(false);
    }
    if (percentType != PercentType.PERCENT_TYPE_MULTIPLY_TERM) {
      sb.append(", percentType=").append(percentType);
    }
    if (highPrecisionMode) {
      sb.append(", highPrecisionMode=").append(true);
      sb.append(", precision=").append(precision);
    }
    if (ti84Model) {
      sb.append(", ti84Model=").append(true);
    }


    sb.append('}');
    return sb.toString();
  }

  public enum Engine {
    SYMJA,
    JCM,
    JSX,
  }

}
