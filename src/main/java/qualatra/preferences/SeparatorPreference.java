package qualatra.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.latex3.ParserDialect;
import qualatra.mode.ExpressionMode;

/**
 * The decimal separator that scanned expressions are read with (dot or comma), kept in the default
 * preferences, and the parsing mode it gives.
 */
public class SeparatorPreference {
    public static final String KEY = "velnolix_decimal_separator";

    private final SharedPreferences preferences;

    public SeparatorPreference(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * DOT unless COMMA was stored.
     */
    public Separator getSeparator() {
        return preferences.getInt(KEY, Separator.DOT.getValue()) == Separator.COMMA.getValue() ? Separator.COMMA : Separator.DOT;
    }

    public void setSeparator(Separator separator) {
        preferences.edit().putInt(KEY, separator.getValue()).apply();
    }

    /**
     * Standard LaTeX read with the chosen decimal separator and no digit grouping.
     */
    public ExpressionMode getParserConfig() {
        return new ExpressionMode(ParserDialect.STANDARD, new ExpressionMode.NumberFormat(getSeparator().getSymbol(), null));
    }

    /**
     * The value is the separator's position in the separator lists.
     */
    public enum Separator {
        DOT(0, "."),
        COMMA(1, ",");

        private final int value;
        private final String symbol;

        Separator(int value, String symbol) {
            this.value = value;
            this.symbol = symbol;
        }

        public int getValue() {
            return value;
        }

        public String getSymbol() {
            return symbol;
        }
    }
}
