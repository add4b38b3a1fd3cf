/*
 * Defines the string keys that name calculator error messages and gathers them in one array.
 * ErrorMessages uses these keys for lookup, and its map compares them case-insensitively, so a
 * key's capitalization does not affect lookup.
 */
package qualatra.mathio;

import advanced.scientific.calculator.calc991.plus.view.display.strings.DisplayStrings;

import qualatra.text.constants.SymbolConstants;

import java.io.BufferedReader;
import java.nio.CharBuffer;

/**
 * Keys of the error messages.
 */
public class ErrorKeys {
    public static final String ERROR_DATA_TYPE = "ErrorDataType";
    public static final String ERROR_ARG_NOT_LIST = "ErrorArgNotList";
    public static final String ERROR_DIM_MISMATCH = "ErrorDimMismatch";
    public static final String ERROR_DATA_EMPTY = "ErrorDataEmpty";
    /**
     * This key is lower-case, unlike its neighbours. ErrorMessages still finds its message because
     * its map uses String.CASE_INSENSITIVE_ORDER.
     */
    public static final String ERROR_NON_INT_FREQ = "errornonintfreq";
    public static final String ERROR_START_NOT_NUMBER = "ErrorStartIsNotANumber";
    public static final String ERROR_STEP_NOT_NUMBER = "ErrorStepIsNotANumber";
    public static final String ERROR_STEP_IS_ZERO = "ErrorStepIsZero";
    public static final String ERROR_PROBABILITY_INTERVAL = "ErrorProbabilityInterval";
    public static final String ERROR_ARG_NOT_INT_LIST = "ErrorArgNotIntegerList";
    public static final String ERROR_ARG_NOT_INTEGER = "ErrorArgNotInteger";
    public static final String ERROR_ARG_NOT_NUMBER = "ErrorArgNotNumber";
    public static final String ERROR_CASIO_STAT_DATA_EMPTY = "ErrorCasioStatDataEmpty";
    public static final String ERROR_ARG_OUT_OF_RANGE = "ErrorArgOutOfRange";
    public static final String ERROR_NON_SQUARE_MATRIX = "ErrorNonSquareMatrix";

    /**
     * Holds fifteen keys in declaration order. The eleventh and fourteenth entries come from
     * SymbolConstants.errorArgNotInteger and DisplayStrings.errorArgOutOfRange rather than from
     * this class's constants, so their values are whatever those classes define.
     */
    public static final String ALL_KEYS[] = {
            ERROR_DATA_TYPE,
            ERROR_ARG_NOT_LIST,
            ERROR_DIM_MISMATCH,
            ERROR_DATA_EMPTY,
            ERROR_NON_INT_FREQ,
            ERROR_START_NOT_NUMBER,
            ERROR_STEP_NOT_NUMBER,
            ERROR_STEP_IS_ZERO,
            ERROR_PROBABILITY_INTERVAL,
            ERROR_ARG_NOT_INT_LIST,
            SymbolConstants.errorArgNotInteger,
            ERROR_ARG_NOT_NUMBER,
            ERROR_CASIO_STAT_DATA_EMPTY,
            DisplayStrings.errorArgOutOfRange,
            ERROR_NON_SQUARE_MATRIX,
    };

    private CharBuffer buffer;
    private BufferedReader reader;
    private CharSequence source;
}
