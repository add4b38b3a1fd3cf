/*
 * Turns the function name a user assigned to each of five configurable buttons into a
 * ButtonDescriptor that acts on the calculator. The constructor fixes which preference key belongs
 * to which button id; getCommandForButton reads the stored name for an id on each call and hands
 * it to createCommand, which compares it with localized resource strings and builds a descriptor
 * whose callback drives ActivityCallbacks. Names with no match, and ids outside the map, give
 * null.
 */
package qualatra.keyboard5;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.button.ButtonDescriptor;
import qualatra.button.ButtonMode;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.CalcHost;
import qualatra.settings3.CalculatorSettings;

import java.io.ObjectStreamField;
import java.util.HashMap;

public class KeyboardCommandProvider {
    private CalculatorSettings calculatorPrefs;
    private Context context;
    protected InternalError internalError;
    /**
     * Keys are view ids and values are string resource ids of preference keys, not the stored
     * values; the same five ids appear in KeyboardClickHandler.bindKey and
     * ButtonCommandSource.getLabel.
     */
    private HashMap<Integer,Integer> buttonIdToStringId;

    public Character lastCharacter;
    private ArrayStoreException storeError;
    private String encodedTextA = "X19fd25xbk5P";

    protected String encodedTextB = "X19fVkR3c1c=";
    protected String encodedTextC = "X19fX0hMVVA=";

    public KeyboardCommandProvider(CalcHost host) {
        calculatorPrefs = new CalculatorSettings(host.getContext());
        context = host.getContext();
        buttonIdToStringId = new HashMap<>();
        buttonIdToStringId.put(R.id.xgwlhnodwfrdsfgtgkyhevuddfrxvf, R.string.pref_key_simple_keyboard_fact_button);
        buttonIdToStringId.put(R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi, R.string.pref_key_simple_keyboard_mplus_button);
        buttonIdToStringId.put(R.id.xnlxrmxjgvqeacurjb__caolbfaseh, R.string.pref_key_simple_keyboard_mminus_button);
        buttonIdToStringId.put(R.id.drexwykowlxpzjocdvhhgdkystzdmz, R.string.pref_key_simple_keyboard_mc_button);
        buttonIdToStringId.put(R.id.mhspmesrmadmryqlzzpeavjpcdtodb, R.string.pref_key_simple_keyboard_mr_button);
    }

    /**
     * Comparison is exact and case-sensitive, unlike createCommandFromKey in ButtonCommandSource,
     * so a name differing only in case yields null; the checks run in order and the first match
     * returns. Each descriptor uses ButtonMode.NORMAL and ignores the view passed to its callback.
     */
    private ButtonDescriptor createCommand(String command) {
        if (command.equals(context.getString(R.string.keyboard_function_prime_factor))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> problem(calculator).onPrime());
        }
        if (command.equals(context.getString(R.string.keyboard_m_plus))){
            // The keyboard_m_plus name maps to onEvaluateAndStore and, next, the keyboard_m_minus
            // name maps to onEvaluate; the callback's return value becomes the handler's result.
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> problem(calculator).onEvaluateAndStore());
        }
        if (command.equals(context.getString(R.string.keyboard_m_minus))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> problem(calculator).onEvaluate());
        }
        if (command.equals(context.getString(R.string.keyboard_m_clear))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> problem(calculator).onClearMemory());
        }
        if (command.equals(context.getString(R.string.keyboard_m_recall))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> problem(calculator).onRecallMemory());
        }
        if (command.equals(context.getString(R.string.keyboard_function_sin))){
            // The trigonometric handlers call the callback and then report false themselves,
            // whatever the callback did.
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> {
                problem(calculator).onSin();
                return false;
            });
        }
        if (command.equals(context.getString(R.string.keyboard_function_arcsin))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> {
                problem(calculator).onAsin();
                return false;
            });
        }
        if (command.equals(context.getString(R.string.keyboard_function_cos))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> {
                problem(calculator).onCos();
                return false;
            });
        }
        if (command.equals(context.getString(R.string.keyboard_function_arccos))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> {
                problem(calculator).onAcos();
                return false;
            });
        }
        if (command.equals(context.getString(R.string.keyboard_function_tan))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> {
                problem(calculator).onTan();
                return false;
            });
        }
        if (command.equals(context.getString(R.string.keyboard_function_arctan))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> {
                problem(calculator).onAtan();
                return false;
            });
        }
        if (command.equals(context.getString(R.string.keyboard_function_cot))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> {
                // Cotangent and its inverse have no dedicated callback here; they insert a
                // function object built by FunctionFactory.
                problem(calculator).insertFunction(FunctionFactory.cot());
                return false;
            });
        }
        if (command.equals(context.getString(R.string.keyboard_function_arccot))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> {
                problem(calculator).insertFunction(FunctionFactory.arcCot());
                return false;
            });
        }
        if (command.equals(context.getString(R.string.keyboard_function_ln))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> problem(calculator).onLn());
        }
        if (command.equals(context.getString(R.string.keyboard_function_log10))){
            return new ButtonDescriptor(ButtonMode.NORMAL, (calculator, view) -> problem(calculator).onLog());
        }
        return null;
    }

    /**
     * Returns its argument unchanged, so every handler above calls the ActivityCallbacks it
     * receives directly; a null argument comes back as null and the following method call throws.
     */
    public ActivityCallbacks problem(ActivityCallbacks calculator){
        return calculator;
    }

    private ObjectStreamField unusedStreamField() {
        return null;
    }

    /**
     * Example: for R.id.drexwykowlxpzjocdvhhgdkystzdmz the map gives
     * pref_key_simple_keyboard_mc_button; if the stored text equals the keyboard_m_clear string,
     * the result calls onClearMemory. An unknown id skips the settings read and returns null.
     */
    public ButtonDescriptor getCommandForButton(int buttonId) {
        Integer stringId = buttonIdToStringId.get(buttonId);
        if (stringId != null){
            String command = calculatorPrefs.getStoredString(stringId, "");
            return createCommand(command);
        }

        return null;
    }
}
