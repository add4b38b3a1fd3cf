/*
 * Builds the configuration the calculator engine evaluates with, copying the user's stored
 * settings and the current keyboard type onto a fresh default EvaluationConfig. createConfig loads
 * CalculatorSettings from the Context and passes both to buildConfig. The setters run in sequence,
 * and later values read earlier ones: showSteps and roundResults depend on isTi84Model being
 * assigned first. Enabled user functions are registered last as custom variables.
 */
package qualatra.engine;

import android.content.Context;

import qualatra.config2.CalculateType;
import qualatra.config2.EvaluationConfig;
import qualatra.config2.EvaluationFeature;
import qualatra.function.UserFunctionStore;
import qualatra.keyboard6.KeyboardManager;
import qualatra.keyboard6.KeyboardType;
import qualatra.plugin.PluginEntry;
import qualatra.settings3.CalculatorSettings;

import java.io.ObjectStreamField;
import java.nio.MappedByteBuffer;

public class SettingsFactory {
    public MappedByteBuffer buffer;
    protected NoClassDefFoundError pending;
    public String tag = "X19fUERVclJWd2t1bVltU1Y=";
    protected ObjectStreamField fieldSpec;
    private ArrayIndexOutOfBoundsException cachedIndex;

    private static EvaluationConfig buildConfig(CalculatorSettings calculatorView, Context context) {
        EvaluationConfig config = EvaluationConfig.createDefault();
        config.setAngleUnit(calculatorView.getAngleUnit());
        // Symbolic output selects CalculateType.SYMBOLIC, otherwise NUMERIC. The same flag later
        // sets setSimplifyResults.
        config.setCalculateType(calculatorView.isSymbolicOutput() ? CalculateType.SYMBOLIC : CalculateType.NUMERIC);
        config.setComplexOutputType(calculatorView.getComplexMode());
        config.setUseGxFunction(calculatorView.isTableUseGx());
        config.setEngine(EvaluationConfig.Engine.SYMJA);
        config.setUseFrequencyColumnInStatMode(calculatorView.isStatFrequency());
        config.setAutoDetectDms(calculatorView.isAutoDetectDms());
        config.setImplicitMultiplication(calculatorView.isImplicitMultiplication());
        config.setPercentType(calculatorView.getPercentType());
        config.setExactlyExponentiation(true);
        config.setHighPrecisionMode(calculatorView.isCalculateExpExactly());
        config.setPrecision(calculatorView.getPrecision(calculatorView.getFormatMode()));
        config.addFeature(EvaluationFeature.ENABLE_STORE_VAR_OPERATOR);
        KeyboardType keyboardType = new KeyboardManager(context).getKeyboardType();
        // Example: a keyboard type for which isScientificType is true makes ti84Model, showSteps
        // and roundResults all true. A Calc880 type with isScientificType false gives showSteps
        // true and roundResults false.
        config.setTi84Model(KeyboardManager.isScientificType(keyboardType));
        config.setShowSteps(config.isTi84Model() || KeyboardManager.isCalc880Type(keyboardType));
        config.setRoundResults(config.isTi84Model());
        config.setUseLegacyPowers(false);
        config.setAllowRadicals(false);
        config.setSimplifyResults(calculatorView.isSymbolicOutput());
        config.setExactOutput(false);
        // The statistics type is copied only for the Calc880 keyboard; other keyboards keep the
        // default value.
        if (KeyboardManager.isCalc880Type(keyboardType)) {
            config.setStatisticsType(calculatorView.getStatType());
        }
        if (calculatorView.isIgnoreInfixAtEnd()) {
            config.addFeature(EvaluationFeature.PARSER_IGNORE_INFIX_OPERATOR_AT_THE_END);
        }
        // Only enabled entries are added, by name, to the collection returned by
        // getCustomVariables. That collection is changed in place, so it must accept additions.
        for (final PluginEntry pluginEntry : UserFunctionStore.getInstance().getAll()) {
            if (pluginEntry.isEnabled()) {
                config.getCustomVariables().add(pluginEntry.getName());
            }
        }
        return config;
    }

    public static EvaluationConfig createConfig(Context context) {
        return buildConfig(CalculatorSettings.from(context), context);
    }
}
