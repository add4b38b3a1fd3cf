/*
 * Builds a table of keyboard commands for a calculator input screen. The constructor calls
 * registerKeys, which hands one CommandKeyboardListener per command to the inherited addCommand.
 * Each command carries a string id, a display label, a handler lambda and, for all but PreAns, one
 * or two KeyCodes shortcuts. When a command fires, its lambda calls a private static helper. That
 * helper passes the ActivityCallbacks it receives to one callback method and returns that method's
 * boolean unchanged, except Solve, which always yields false. The class declares no fields, so the
 * commands given to addCommand are its only state.
 */
package qualatra.keypad3;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.KeyEvent;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.listener.CommandKeyboardListener;
import qualatra.commands.BaseKeyboard;
import qualatra.keycommand.KeyCodes;
import qualatra.operator2.Constants;

/**
 * Left non-final, so a subclass inherits the full command set just by being constructed. Adding a
 * command means writing a helper and one addCommand call in registerKeys.
 */
public class BasicKeyBindings extends BaseKeyboard {

    /**
     * registerKeys is private and runs here, so a subclass cannot override or skip it. The
     * implicit super() call registers every command before the subclass constructor body runs.
     */
    public BasicKeyBindings() {
        registerKeys();
    }

    /**
     * Each helper is a stateless adapter from the ActivityCallbacks passed to the command to one
     * callback, so the ActivityCallbacks implementation decides what true or false means. None
     * checks for null, so a null listener throws NullPointerException.
     */
    private static boolean isEulerKey(ActivityCallbacks listener) {
        return listener.onEuler();
    }
    private static boolean isImaginaryKey(ActivityCallbacks listener) {
        return listener.onImaginaryUnit();
    }
    private static boolean isPolarKey(ActivityCallbacks listener) {
        return listener.onPolar();
    }
    private static boolean isSinKey(ActivityCallbacks listener) {
        return listener.onSin();
    }
    private static boolean isCosKey(ActivityCallbacks listener) {
        return listener.onCos();
    }
    private static boolean isTanKey(ActivityCallbacks listener) {
        return listener.onTan();
    }
    private static boolean isArcSinKey(ActivityCallbacks listener) {
        return listener.onAsin();
    }
    /**
     * Reached with Shift on either Enter key. Enter without Shift calls onResultHandlers; with
     * Shift it calls onAnswer.
     */
    private static boolean isAnsKey(ActivityCallbacks listener) {
        return listener.onAnswer();
    }
    private static boolean isArcCosKey(ActivityCallbacks listener) {
        return listener.onAcos();
    }
    private static boolean isArcTanKey(ActivityCallbacks listener) {
        return listener.onAtan();
    }
    private static boolean isGcdKey(ActivityCallbacks listener) {
        return listener.onGcd();
    }
    private static boolean isLcmKey(ActivityCallbacks listener) {
        return listener.onLcm();
    }
    private static boolean isPolKey(ActivityCallbacks listener) {
        return listener.onPol();
    }
    private static boolean isRectKey(ActivityCallbacks listener) {
        return listener.onRec();
    }
    private static boolean isAbsKey(ActivityCallbacks listener) {
        return listener.onAbs();
    }
    private static boolean isIntegralKey(ActivityCallbacks listener) {
        return listener.onIntegral();
    }
    private static boolean isDerivativeKey(ActivityCallbacks listener) {
        return listener.onDerivative();
    }
    private static boolean isSumKey(ActivityCallbacks listener) {
        return listener.onSummation();
    }
    /**
     * Forwards to onDefaultVariable; the preans command that uses it is the one command in
     * registerKeys given no shortcut.
     */
    private static boolean isPreAnsKey(ActivityCallbacks listener) {
        return listener.onDefaultVariable();
    }
    private static boolean isProductKey(ActivityCallbacks listener) {
        return listener.onProduct();
    }
    private static boolean isSquareKey(ActivityCallbacks listener) {
        return listener.onSquare();
    }
    private static boolean isSqrtKey(ActivityCallbacks listener) {
        return listener.onSqrtFunction();
    }
    private static boolean isCubicKey(ActivityCallbacks listener) {
        return listener.onCube();
    }
    private static boolean isCbrtKey(ActivityCallbacks listener) {
        return listener.onCubeRoot();
    }
    private static boolean isNthRootKey(ActivityCallbacks listener) {
        return listener.onRoot();
    }
    private static boolean isLnKey(ActivityCallbacks listener) {
        return listener.onLn();
    }
    private static boolean isLog10Key(ActivityCallbacks listener) {
        return listener.onLog();
    }
    private static boolean isLogBaseKey(ActivityCallbacks listener) {
        return listener.onLogBase();
    }
    /**
     * The variable helpers each map one letter to one callback, with U going to onNamedVariableU.
     * Their commands sit on the bare letter key, while Shift, Ctrl or Alt on several of those
     * letters picks an operator or function instead.
     */
    private static boolean isAVarKey(ActivityCallbacks listener) {
        return listener.onVariableA();
    }
    private static boolean isNprKey(ActivityCallbacks listener) {
        return listener.onPermutation();
    }
    private static boolean isBVarKey(ActivityCallbacks listener) {
        return listener.onVariableB();
    }
    private static boolean isCVarKey(ActivityCallbacks listener) {
        return listener.onVariableC();
    }
    private static boolean isDVarKey(ActivityCallbacks listener) {
        return listener.onVariableD();
    }
    private static boolean isEVarKey(ActivityCallbacks listener) {
        return listener.onVariableE();
    }
    private static boolean isFVarKey(ActivityCallbacks listener) {
        return listener.onVariableF();
    }
    private static boolean isMVarKey(ActivityCallbacks listener) {
        return listener.onVariableM();
    }
    private static boolean isTVarKey(ActivityCallbacks listener) {
        return listener.onVariableT();
    }
    private static boolean isXVarKey(ActivityCallbacks listener) {
        return listener.onVariableX();
    }
    private static boolean isYVarKey(ActivityCallbacks listener) {
        return listener.onVariableY();
    }
    private static boolean isUVarKey(ActivityCallbacks listener) {
        return listener.onNamedVariableU();
    }
    /**
     * nCr comes from onCombination on Shift+C, while nPr uses onPermutation on Shift+P.
     */
    private static boolean isNcrKey(ActivityCallbacks listener) {
        return listener.onCombination();
    }
    private static boolean isVVarKey(ActivityCallbacks listener) {
        return listener.onVariableV();
    }
    private static boolean isOpenListKey(ActivityCallbacks listener) {
        return listener.onOpenList();
    }
    private static boolean isCloseListKey(ActivityCallbacks listener) {
        return listener.onCloseList();
    }
    /**
     * The colon command reaches onSemicolon through this helper; both the bare and the shifted
     * semicolon key fire it.
     */
    private static boolean isColonKey(ActivityCallbacks listener) {
        return listener.onSemicolon();
    }
    /**
     * The comparison helpers do not call a dedicated callback. They pass an operator object from
     * Constants to the generic insertItem: greaterOperator here, lessOperator in isLessKey.
     */
    private static boolean isGreaterKey(ActivityCallbacks listener) {
        return listener.insertItem(Constants.greaterOperator());
    }
    private static boolean isLessKey(ActivityCallbacks listener) {
        return listener.insertItem(Constants.lessOperator());
    }

    /**
     * Each create call takes an id, a label and a handler; withShortcut or withShortcuts then
     * attaches key combinations. No modifier-and-key combination is used twice in this method: for
     * example, bare P is Pi, Shift+P nPr, Alt+P Product and Alt+Shift+P Polar. A new shortcut
     * should be checked against all existing ones.
     */
    private void registerKeys() {
        // Enter is the only command also tied to a view resource id; the main and the numpad Enter
        // keys both call onResultHandlers.
        addCommand(CommandKeyboardListener.create("enter", "Enter", listener -> isEnterKey(listener))
                .withViewId(R.id.ufhzruprjixtyovmyxfpjqdjyovoth)
                .withShortcuts(
                        KeyCodes.plain(KeyEvent.KEYCODE_ENTER),
                        KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_ENTER)
                ));
        // Bare G calls saveGraph, while Ctrl+G is GCD.
        addCommand(CommandKeyboardListener.create("graph_current_expr", "Graph current input", listener -> isGraphCurrentKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_G)));
        addCommand(CommandKeyboardListener.create("ans", "Ans", listener -> isAnsKey(listener))
                .withShortcuts(
                        KeyCodes.shift(KeyEvent.KEYCODE_ENTER),
                        KeyCodes.shift(KeyEvent.KEYCODE_NUMPAD_ENTER)
                ));
        // No shortcut is attached, so no key combination in this table fires PreAns.
        addCommand(CommandKeyboardListener.create("preans", "PreAns", listener -> isPreAnsKey(listener)));
        addCommand(CommandKeyboardListener.create("npr_op", "nPr", listener -> isNprKey(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_P)));
        addCommand(CommandKeyboardListener.create("ncr_op", "nCr", listener -> isNcrKey(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_C)));
        // Shift+M and Shift+R go to Mod and ÷R, while bare M is the m variable and bare R the nth
        // root.
        addCommand(CommandKeyboardListener.create("mod_op", "Mod operator", listener -> isModKey(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_M)));
        addCommand(CommandKeyboardListener.create("quotient_op", "÷R operator", listener -> isQuotientKey(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_R)));
        // Shift+D reaches onFormatResult through isDegreeKey; bare D is the d variable and Ctrl+D
        // the derivative.
        addCommand(CommandKeyboardListener.create("degree", "Degree", listener -> isDegreeKey(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_D)));
        // Shift+5 and Shift+1 are the keys that type % and ! on a US keyboard layout, matching
        // these two labels.
        addCommand(CommandKeyboardListener.create("percent", "% (Percent)", listener -> isPercentKey(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_5)));
        addCommand(CommandKeyboardListener.create("factorial", "! (Factorial)", listener -> isFactorialKey(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_1)));
        // Shift+S fires Solve, whose handler always returns false whatever onSolve does.
        addCommand(CommandKeyboardListener.create("solve", "Solve", listener -> isSolveKey(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_S)));
        addCommand(CommandKeyboardListener.create("pi_const", "π (Pi)", listener -> isPiKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_P)));
        // Shift+E gives Euler's constant, while bare E is the e variable further down.
        addCommand(CommandKeyboardListener.create("e_const", "e (Euler const)", listener -> isEulerKey(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_E)));
        addCommand(CommandKeyboardListener.create("i_const", "i (Imaginary)", listener -> isImaginaryKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_I)));
        addCommand(CommandKeyboardListener.create("polar_op", "∠ (Polar)", listener -> isPolarKey(listener))
                .withShortcut(KeyCodes.altShift(KeyEvent.KEYCODE_P)));
        // The trig commands pair up by modifier. Ctrl with S, C or T gives sin, cos or tan, and
        // Ctrl+Shift on the same letter gives the inverse.
        addCommand(CommandKeyboardListener.create("sin_func", "Sin", listener -> isSinKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_S)));
        addCommand(CommandKeyboardListener.create("cos_func", "Cos", listener -> isCosKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_C)));
        addCommand(CommandKeyboardListener.create("tan_func", "Tan", listener -> isTanKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_T)));
        addCommand(CommandKeyboardListener.create("arcsin_func", "ArcSin", listener -> isArcSinKey(listener))
                .withShortcut(KeyCodes.ctrlShift(KeyEvent.KEYCODE_S)));
        addCommand(CommandKeyboardListener.create("arccos_func", "ArcCos", listener -> isArcCosKey(listener))
                .withShortcut(KeyCodes.ctrlShift(KeyEvent.KEYCODE_C)));
        addCommand(CommandKeyboardListener.create("arctan_func", "ArcTan", listener -> isArcTanKey(listener))
                .withShortcut(KeyCodes.ctrlShift(KeyEvent.KEYCODE_T)));
        // Ctrl+G and Ctrl+L go to GCD and LCM; bare L is Ln and bare G graphs.
        addCommand(CommandKeyboardListener.create("gcd_func", "GCD", listener -> isGcdKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_G)));
        addCommand(CommandKeyboardListener.create("lcm_func", "LCM", listener -> isLcmKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_L)));

        addCommand(CommandKeyboardListener.create("pol_func", "Pol(x,y)", listener -> isPolKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_O)));
        addCommand(CommandKeyboardListener.create("rect_func", "Rect(r,t)", listener -> isRectKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_R)));

        addCommand(CommandKeyboardListener.create("abs_func", "Abs |x|", listener -> isAbsKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_A)));

        addCommand(CommandKeyboardListener.create("integral_func", "∫ dx (Integral)", listener -> isIntegralKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_I)));

        addCommand(CommandKeyboardListener.create("derivative_func", "d/dx (Derivative)", listener -> isDerivativeKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_D)));


        // Alt+S and Alt+P give the sum and the product; Ctrl+S is sin and bare P is Pi.
        addCommand(CommandKeyboardListener.create("sum_func", "Σ Sum", listener -> isSumKey(listener))
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_S)));
        addCommand(CommandKeyboardListener.create("product_func", "∏ Product", listener -> isProductKey(listener))
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_P)));

        // Powers and roots share digits: Alt+2 squares and Ctrl+2 takes the square root, while
        // Alt+3 cubes and Ctrl+3 takes the cube root.
        addCommand(CommandKeyboardListener.create("square", "^2", listener -> isSquareKey(listener))
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_2)));
        addCommand(CommandKeyboardListener.create("sqrt", "√ Sqrt", listener -> isSqrtKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_2)));
        addCommand(CommandKeyboardListener.create("cubic", "^3", listener -> isCubicKey(listener))
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_3)));
        addCommand(CommandKeyboardListener.create("cbrt", "³√", listener -> isCbrtKey(listener))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_3)));
        // The general root is on bare R; Shift+R is ÷R and Ctrl+R is Rect.
        addCommand(CommandKeyboardListener.create("nthroot", "ᵃ√", listener -> isNthRootKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_R)));

        // The L key selects the logarithm by modifier: none for Ln, Shift for Log, Alt for the
        // two-argument Log(a,b).
        addCommand(CommandKeyboardListener.create("ln_func", "Ln", listener -> isLnKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_L)));
        addCommand(CommandKeyboardListener.create("log10_func", "Log", listener -> isLog10Key(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_L)));
        addCommand(CommandKeyboardListener.create("logbase_func", "Log(a,b)", listener -> isLogBaseKey(listener))
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_L)));

        // Letters a through f, m, t, x, y, u and v each get a variable command on the bare key.
        addCommand(CommandKeyboardListener.create("a_var", "a variable", listener -> isAVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_A)));

        addCommand(CommandKeyboardListener.create("b_var", "b variable", listener -> isBVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_B)));

        addCommand(CommandKeyboardListener.create("c_var", "c variable", listener -> isCVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_C)));

        addCommand(CommandKeyboardListener.create("d_var", "d variable", listener -> isDVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_D)));
        addCommand(CommandKeyboardListener.create("e_var", "e variable", listener -> isEVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_E)));

        addCommand(CommandKeyboardListener.create("f_var", "f variable", listener -> isFVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_F)));

        addCommand(CommandKeyboardListener.create("m_var", "m variable", listener -> isMVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_M)));
        addCommand(CommandKeyboardListener.create("t_var", "t variable", listener -> isTVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_T)));
        addCommand(CommandKeyboardListener.create("x_var", "x variable", listener -> isXVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_X)));
        addCommand(CommandKeyboardListener.create("y_var", "y variable", listener -> isYVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_Y)));

        addCommand(CommandKeyboardListener.create("u_var", "u variable", listener -> isUVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_U)));
        addCommand(CommandKeyboardListener.create("v_var", "v variable", listener -> isVVarKey(listener))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_V)));

        // Bare and shifted [ fire the same command, so the brace opens whether or not Shift is
        // held. close_list and colon below follow the same pattern with ] and ;.
        addCommand(CommandKeyboardListener.create("open_list", "{ (Open list)", listener -> isOpenListKey(listener))
                .withShortcuts(
                        KeyCodes.shift(KeyEvent.KEYCODE_LEFT_BRACKET),
                        KeyCodes.plain(KeyEvent.KEYCODE_LEFT_BRACKET)
                ));
        addCommand(CommandKeyboardListener.create("close_list", "} (Close list)", listener -> isCloseListKey(listener))
                .withShortcuts(
                        KeyCodes.plain(KeyEvent.KEYCODE_RIGHT_BRACKET),
                        KeyCodes.shift(KeyEvent.KEYCODE_RIGHT_BRACKET)
                ));
        addCommand(CommandKeyboardListener.create("colon", ": (Colon)", listener -> isColonKey(listener))
                .withShortcuts(
                        KeyCodes.plain(KeyEvent.KEYCODE_SEMICOLON),
                        KeyCodes.shift(KeyEvent.KEYCODE_SEMICOLON)
                ));

        // Shift with period and Shift with comma are the keys that type > and < on a US layout.
        addCommand(CommandKeyboardListener.create("greater_op", "> (Greater than)", listener -> isGreaterKey(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_PERIOD)));
        addCommand(CommandKeyboardListener.create("less_op", "< (Less than)", listener -> isLessKey(listener))
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_COMMA)));
    }

    /**
     * These helpers follow registerKeys in the source, which Java allows because method order in a
     * class does not matter. Enter forwards to onResultHandlers.
     */
    private static boolean isEnterKey(ActivityCallbacks listener) {
        return listener.onResultHandlers();
    }
    private static boolean isModKey(ActivityCallbacks listener) {
        return listener.onMod();
    }
    /**
     * The Graph command calls saveGraph and passes its result back.
     */
    private static boolean isGraphCurrentKey(ActivityCallbacks listener) {
        return listener.saveGraph();
    }
    private static boolean isQuotientKey(ActivityCallbacks listener) {
        return listener.onQuotient();
    }
    private static boolean isFactorialKey(ActivityCallbacks listener) {
        return listener.onFactorial();
    }
    /**
     * The Degree command lands here and calls onFormatResult.
     */
    private static boolean isDegreeKey(ActivityCallbacks listener) {
        return listener.onFormatResult();
    }
    /**
     * onSolve is called for its effect only; the command reports false every time, regardless of
     * what onSolve does.
     */
    private static boolean isSolveKey(ActivityCallbacks listener) {
        listener.onSolve();
        return false;
    }
    private static boolean isPercentKey(ActivityCallbacks listener) {
        return listener.onPercent();
    }
    private static boolean isPiKey(ActivityCallbacks listener) {
        return listener.onPi();
    }
}
