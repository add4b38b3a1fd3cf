/*
 * Maps each error key from ErrorKeys to its English message text. getMessage builds the shared
 * static map on first use and then reads from it, so callers need no separate setup call; an
 * unknown key yields null.
 */
package qualatra.mathio;

import java.io.Writer;
import java.util.TreeMap;

/**
 * Error messages
 */
public class ErrorMessages {
	/**
	 * Null until the first getMessage call. It is compared with String.CASE_INSENSITIVE_ORDER, so
	 * keys match regardless of case.
	 */
	private static TreeMap<String, String> messages;
	private NoClassDefFoundError classError;
	protected Writer writer;
	private InstantiationException instantiationError;
	private String encodedKey = "X19fZ21tS1k=";

	public static String getMessage(final String key) {
		initMessages();
		return (messages.get(key));
	}

	private static void initMessages() {
		// The non-null check makes filling a one-time step, and later calls reuse the same map.
		if (messages != null) {
			return;
		}
		messages = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		// Fifteen entries are added, one per ErrorKeys constant. For example,
		// getMessage("ErrorStepIsZero") and getMessage("errorstepiszero") both return the
		// ΔTbl-is-zero message.
		messages.put(ErrorKeys.ERROR_STEP_IS_ZERO, "\u0394Tbl is zero");
		messages.put(ErrorKeys.ERROR_STEP_NOT_NUMBER, "\u0394Tbl is not a number");
		messages.put(ErrorKeys.ERROR_START_NOT_NUMBER, "TblStart is not a number");
		messages.put(ErrorKeys.ERROR_PROBABILITY_INTERVAL, "Probability is not on the interval from 0 to 1");
		messages.put(ErrorKeys.ERROR_NON_INT_FREQ, "Noninteger freqlist elements are invalid");
		messages.put(ErrorKeys.ERROR_ARG_NOT_LIST, "Argument is expected to be a list");
		messages.put(ErrorKeys.ERROR_DATA_TYPE, "Wrong data type");
		messages.put(ErrorKeys.ERROR_DATA_EMPTY, "Data is empty");
		messages.put(ErrorKeys.ERROR_CASIO_STAT_DATA_EMPTY, "Statistic data is empty");
		messages.put(ErrorKeys.ERROR_DIM_MISMATCH, "Dimensions mismatch");
		messages.put(ErrorKeys.ERROR_ARG_NOT_NUMBER, "Argument is not a number");
		messages.put(ErrorKeys.ERROR_ARG_NOT_INTEGER, "Argument is not an integer");
		messages.put(ErrorKeys.ERROR_ARG_NOT_INT_LIST, "Argument is not an integer list");
		messages.put(ErrorKeys.ERROR_ARG_OUT_OF_RANGE, "Argument is out of range");
		messages.put(ErrorKeys.ERROR_NON_SQUARE_MATRIX, "Not a square matrix");
	}

	public UnknownError getUnknownError() {
		return null;
	}
}
