/*
 * Maps a result type to the localized label for its output format, reading the label from the
 * app's string resources through the given Context. describeFormat is static and keeps no state,
 * so callers need no instance to use it.
 */
package qualatra.format4;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.result3.ResultType;

import java.math.BigInteger;

public class OutputFormatter {

    public static String describeFormat(Context context, ResultType resultType) {
        // A null type returns an empty string before the switch, because switching on a null enum
        // would throw NullPointerException.
        if(resultType == null) return "";
        String result;
        switch (resultType) {
            // Fraction and symbolic results fall through to the same label.
            case FRACTION:
            case SYMBOLIC:
                result = context.getString(R.string.output_format_fraction);
                break;
            case NUMERIC:
                result = context.getString(R.string.output_format_decimal);
                break;
            case COMPLEX_NUMERIC:
                result = context.getString(R.string.output_format_numeric_complex);
                break;
            // Undefined results get an empty label, the same as the null case.
            case UNDEFINED:
                result = "";
                break;
            case DEGREE_MINUTE_SECOND:
                result = context.getString(R.string.output_format_dms);
                break;
            case MIXED_FRACTION:
                result = context.getString(R.string.output_format_mixed_fraction);
                break;
            case REPEATED_DECIMAL:
                result = context.getString(R.string.output_format_repeated_decimal);
                break;
            case POLAR:
                result = context.getString(R.string.output_format_polar);
                break;
            case SYMBOLIC_ROOTS:
                result = context.getString(R.string.symbolic_roots);
                break;
            case NUMERIC_ROOTS:
                result = context.getString(R.string.numeric_roots);
                break;
            case PRIME_FACTOR:
                result = context.getString(R.string.prime_factor);
                break;
            // Any other constant falls back to its own getName() text instead of a resource
            // string, so a newly added constant still produces some label.
            default:
                result = resultType.getName();
                break;
        }
        return result;
    }

    private BigInteger obtainBigInteger(){
        return null;
    }

    public Runnable obtainRunnable(){
        return null;
    }

}
