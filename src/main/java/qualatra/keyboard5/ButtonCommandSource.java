/*
 * Supplies the label for each keypad button id: five configurable buttons read their assigned
 * function name from calculator settings and turn it into a label, and one fixed button gets the
 * clear-action string resource. getLabel picks the preference key by id and passes the stored text
 * to createCommandFromKey, which recognises four inverse-trigonometric names and otherwise keeps
 * the text as is. Ids not handled return null.
 */
package qualatra.keyboard5;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.label.ButtonLabel;
import qualatra.keypad.KeyProvider;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.settings.Cell;
import qualatra.settings3.CalculatorSettings;

import java.io.FilterWriter;
import java.io.StreamTokenizer;
import java.nio.BufferUnderflowException;

public class ButtonCommandSource implements KeyProvider {
    private CalculatorSettings calculatorPrefs;
    private final Context context;
    public StreamTokenizer tokenizer;
    protected InterruptedException interruptedError;
    public IllegalThreadStateException illegalStateError;
    protected ThreadDeath threadDeathError;
    protected String encodedTextA = "X19fR3hjeXFI";
    protected String encodedTextB = "X19faVRvaFh5UlljZ095";

    public ButtonCommandSource(Context context) {
        // Settings are built from the same Context kept below; getLabel reads them on every call,
        // so a changed preference shows on the next lookup.
        calculatorPrefs = new CalculatorSettings(context);
        this.context = context;
    }

    public FilterWriter unusedWriter() {
        return null;
    }

    private BufferUnderflowException unusedBufferError() {
        return null;
    }

    /**
     * Matching ignores case and uses localized resource strings, so a stored value equal to the
     * arccos string in any casing yields a label wrapping
     * Cell.fromValue(FunctionFactory.arcCos()); a value matching none of the four becomes a text
     * label holding that value unchanged.
     */
    private ButtonLabel createCommandFromKey(String key) {
        if (key.equalsIgnoreCase(context.getString(R.string.keyboard_function_arcsin))){
            return new ButtonLabel(Cell.fromValue(FunctionFactory.arcSin())).withFlag(false);
        }
        if (key.equalsIgnoreCase(context.getString(R.string.keyboard_function_arccos))){
            return new ButtonLabel(Cell.fromValue(FunctionFactory.arcCos())).withFlag(false);
        }
        if (key.equalsIgnoreCase(context.getString(R.string.keyboard_function_arctan))){
            return new ButtonLabel(Cell.fromValue(FunctionFactory.arcTan())).withFlag(false);
        }
        if (key.equalsIgnoreCase(context.getString(R.string.keyboard_function_arccot))){
            return new ButtonLabel(Cell.fromValue(FunctionFactory.arcCot())).withFlag(false);
        }
        return new ButtonLabel(key).withFlag(false);
    }

    @Override
    public ButtonLabel getLabel(int id) {
        switch (id){
            case R.id.xgwlhnodwfrdsfgtgkyhevuddfrxvf:
                return createCommandFromKey(calculatorPrefs.getStoredString(R.string.pref_key_simple_keyboard_fact_button, ""));
            case R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi:
                return createCommandFromKey(calculatorPrefs.getStoredString(R.string.pref_key_simple_keyboard_mplus_button, ""));
            case R.id.xnlxrmxjgvqeacurjb__caolbfaseh:
                return createCommandFromKey(calculatorPrefs.getStoredString(R.string.pref_key_simple_keyboard_mminus_button, ""));
            case R.id.drexwykowlxpzjocdvhhgdkystzdmz:
                return createCommandFromKey(calculatorPrefs.getStoredString(R.string.pref_key_simple_keyboard_mc_button, ""));
            case R.id.mhspmesrmadmryqlzzpeavjpcdtodb:
                return createCommandFromKey(calculatorPrefs.getStoredString(R.string.pref_key_simple_keyboard_mr_button, ""));
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
                // Boxing the resource id passes it as an Integer rather than as resolved text;
                // every label in this switch is built with withFlag(false).
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_clear)).withFlag(false);
        }
        return null;
    }

    public Number unusedNumber() {
        return null;
    }

}
