/*
 * Turns a ConversionException into a localized string. It compares the exception's code with the
 * ErrorCodes constants and fetches the matching Android string resource through the supplied
 * Context.
 */
package qualatra.converter3;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import java.io.FileReader;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class ErrorMessageResolver {
    protected String encodedText = "X19fbkdfUEJXVHR1";
    /**
     * The checks run in order and the first match returns. For example, a code of -201 fails the
     * currency check and returns the roman-numeral length message. Any code not listed, including
     * noError (-1), yields the generic cannot-convert message. A null exception or context throws
     * NullPointerException when it is first used.
     */
    public static String errorMessage(ConversionException conversionException, Context context) {
        if (ConversionException.ErrorCodes.noCurrency == conversionException.getCode()) {
            return context.getString(R.string.msg_no_currency);
        }
        if (ConversionException.ErrorCodes.romanExceedsLength == conversionException.getCode()) {
            return context.getString(R.string.msg_roman_numerals_exceed_length);
        }
        if (ConversionException.ErrorCodes.temperatureLowValue == conversionException.getCode()) {
            return context.getString(R.string.msg_temperature_exceeded_low_value);
        }
        return context.getString(R.string.msg_cannot_convert);
    }

    private UnsupportedEncodingException getEncodingError() {
        return null;
    }

    private String encodedTag = "X19fcktKWXlxUXZLZA==";
    public FileReader fileReader;

    public StrictMath getMath() {
        return null;
    }

    private String encodedLabel = "X19feVNVY2dzTHNt";
    private InputStream inputStream;
}
