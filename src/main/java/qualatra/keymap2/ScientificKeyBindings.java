/*
 * Maps physical key presses to calculator actions. The constructor registers each command through
 * the inherited addCommand. Each registration gives an id, a display label, one or more
 * key-plus-modifier shortcuts and a static handler. TaskKeyboardListener handlers receive a
 * TaskItem and act on the current item, while CommandKeyboardListener handlers receive
 * ActivityCallbacks for list braces, the colon and graphing. Every handler performs its action and
 * returns the boolean from the delegated call unchanged. Many letters carry several commands told
 * apart only by modifier, so check any new shortcut against the whole table.
 */
package qualatra.keymap2;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.KeyEvent;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.keycommand.KeyCodes;
import qualatra.listener.CommandKeyboardListener;
import qualatra.commands.BaseKeyboard;
import qualatra.calc.screen.TaskItem;
import qualatra.constants4.StringConstants;
import qualatra.calc.value.Symbols;
import qualatra.listener.TaskKeyboardListener;
import qualatra.operator2.Constants;

import java.io.IOException;
import java.io.NotActiveException;

public class ScientificKeyBindings extends BaseKeyboard {
    public NotActiveException activityError;
    public IOException ioError;
    protected UnsatisfiedLinkError linkError;

    /**
     * Bindings are registered during construction, so they exist as soon as the object is built,
     * including for every subclass, whose constructor bodies run only after this one returns.
     */
    public ScientificKeyBindings() {
        initBindings();
    }

    // Registers each keyboard shortcut together with the predicate that runs its action.
    private void initBindings() {
        // Enter is the only command tied to a view id, and both the main and the numeric-keypad
        // Enter keys trigger the same handler.
        addCommand(TaskKeyboardListener.create("enter", "Enter", ScientificKeyBindings::isEnterKey)
                .withViewId(R.id.ufhzruprjixtyovmyxfpjqdjyovoth)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_ENTER),
                        KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_ENTER)));

        // Plain G is a CommandKeyboardListener, so its handler receives the callbacks object
        // rather than a TaskItem.
        addCommand(CommandKeyboardListener.create("graph_current_expr", "Graph current input", ScientificKeyBindings::isGraphInputKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_G)));

        // Shift+Period and, below, Shift+Comma are where > and < sit on a US keyboard, matching
        // these labels.
        addCommand(TaskKeyboardListener.create("greater_op", "> (Greater than)", ScientificKeyBindings::isGreaterKey)
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_PERIOD)));

        addCommand(TaskKeyboardListener.create("less_op", "< (Less than)", ScientificKeyBindings::isLessKey)
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_COMMA)));

        // Both [ and Shift+[ open a list, so the key works with or without Shift; close-list and
        // colon use the same with-and-without-Shift pairing.
        addCommand(CommandKeyboardListener.create("open_list", "{ (Open list)", ScientificKeyBindings::isOpenListKey)
                .withShortcuts(KeyCodes.shift(KeyEvent.KEYCODE_LEFT_BRACKET),
                        KeyCodes.plain(KeyEvent.KEYCODE_LEFT_BRACKET)));


        addCommand(CommandKeyboardListener.create("close_list", "} (Close list)", ScientificKeyBindings::isCloseListKey)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_RIGHT_BRACKET),
                        KeyCodes.shift(KeyEvent.KEYCODE_RIGHT_BRACKET)));

        addCommand(TaskKeyboardListener.create("i_const", "i (Imaginary)", ScientificKeyBindings::isImaginaryKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_I)));

        addCommand(TaskKeyboardListener.create("pi_const", "π (Pi)", ScientificKeyBindings::isPiKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_P)));

        // Shift+1 produces ! on a US layout, matching the factorial label; Shift+2 and Shift+3
        // below likewise reuse number keys for squaring and cubing.
        addCommand(TaskKeyboardListener.create("factorial", "! (Factorial)", ScientificKeyBindings::isFactorialKey)
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_1)));

        // The S key carries three commands separated by modifier alone: plain S is square root,
        // Ctrl+S sine and Ctrl+Shift+S arc sine.
        addCommand(TaskKeyboardListener.create("sin_func", "Sin", ScientificKeyBindings::isSinKey)
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_S)));

        // C follows the same scheme: plain C inserts variable c, Ctrl+C cosine, Ctrl+Shift+C arc
        // cosine; T does the same for variable t, tangent and arc tangent.
        addCommand(TaskKeyboardListener.create("cos_func", "Cos", ScientificKeyBindings::isCosKey)
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_C)));

        addCommand(TaskKeyboardListener.create("tan_func", "Tan", ScientificKeyBindings::isTanKey)
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_T)));

        addCommand(TaskKeyboardListener.create("arcsin_func", "ArcSin", ScientificKeyBindings::isArcSinKey)
                .withShortcut(KeyCodes.ctrlShift(KeyEvent.KEYCODE_S)));

        addCommand(TaskKeyboardListener.create("arccos_func", "ArcCos", ScientificKeyBindings::isArcCosKey)
                .withShortcut(KeyCodes.ctrlShift(KeyEvent.KEYCODE_C)));

        addCommand(TaskKeyboardListener.create("arctan_func", "ArcTan", ScientificKeyBindings::isArcTanKey)
                .withShortcut(KeyCodes.ctrlShift(KeyEvent.KEYCODE_T)));

        addCommand(TaskKeyboardListener.create("square", "^2", ScientificKeyBindings::isSquareKey)
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_2)));

        addCommand(TaskKeyboardListener.create("sqrt", "√ Sqrt", ScientificKeyBindings::isSqrtKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_S)));

        addCommand(TaskKeyboardListener.create("cubic", "^3", ScientificKeyBindings::isCubicKey)
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_3)));

        // The 3 key is shared: Shift+3 cubes, Ctrl+3 gives a cube root.
        addCommand(TaskKeyboardListener.create("cbrt", "³√", ScientificKeyBindings::isCbrtKey)
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_3)));

        addCommand(TaskKeyboardListener.create("nthroot", "ᵃ√", ScientificKeyBindings::isNthRootKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_R)));

        // L is split three ways: plain L natural log, Shift+L base-10 log, Alt+L log with an
        // explicit base.
        addCommand(TaskKeyboardListener.create("ln_func", "Ln", ScientificKeyBindings::isLnKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_L)));

        addCommand(TaskKeyboardListener.create("log10_func", "Log", ScientificKeyBindings::isLogKey)
                .withShortcut(KeyCodes.shift(KeyEvent.KEYCODE_L)));

        addCommand(TaskKeyboardListener.create("logbase_func", "Log(a,b)", ScientificKeyBindings::isLogBaseKey)
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_L)));

        // Variables use unmodified letters, which is why the trigonometric commands on C and T
        // need Ctrl or Ctrl+Shift.
        addCommand(TaskKeyboardListener.create("a_var", "a variable", ScientificKeyBindings::isAVarKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_A)));

        addCommand(TaskKeyboardListener.create("b_var", "b variable", ScientificKeyBindings::isBVarKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_B)));

        addCommand(TaskKeyboardListener.create("c_var", "c variable", ScientificKeyBindings::isCVarKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_C)));

        addCommand(TaskKeyboardListener.create("d_var", "d variable", ScientificKeyBindings::isDVarKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_D)));

        addCommand(TaskKeyboardListener.create("e_var", "e variable", ScientificKeyBindings::isEVarKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_E)));

        addCommand(TaskKeyboardListener.create("f_var", "f variable", ScientificKeyBindings::isFVarKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_F)));

        addCommand(TaskKeyboardListener.create("m_var", "m variable", ScientificKeyBindings::isMVarKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_M)));

        addCommand(TaskKeyboardListener.create("x_var", "x variable", ScientificKeyBindings::isXVarKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_X)));

        // The y label comes from StringConstants instead of a literal, so changing it there
        // changes this command's label.
        addCommand(TaskKeyboardListener.create("y_var", StringConstants.Y_VARIABLE_LABEL, ScientificKeyBindings::isYVarKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_Y)));

        addCommand(TaskKeyboardListener.create("t_var", "t variable", ScientificKeyBindings::isTVarKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_T)));

        addCommand(TaskKeyboardListener.create("n_var", "n variable", ScientificKeyBindings::isNVarKey)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_N)));

        // Semicolon with or without Shift gives the colon; the handler calls onSemicolon on the
        // callbacks object and returns its result.
        addCommand(CommandKeyboardListener.create("colon", ": (Colon)", ScientificKeyBindings::isColonKey)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_SEMICOLON),
                        KeyCodes.shift(KeyEvent.KEYCODE_SEMICOLON)));
    }

    /**
     * Unlike the other variable handlers, n is added by inserting a blank variable symbol through
     * insertItem rather than a dedicated onVariable method.
     */
    private static boolean isNVarKey(TaskItem task) {
        return task.insertItem(Symbols.blankVariableN());
    }

    private static boolean isColonKey(ActivityCallbacks callbacks) {
        return callbacks.onSemicolon();
    }

    private static boolean isImaginaryKey(TaskItem task) {
        return task.onImaginaryUnit();
    }

    private static boolean isPiKey(TaskItem task) {
        return task.onPi();
    }

    private static boolean isFactorialKey(TaskItem task) {
        return task.onFactorial();
    }

    private static boolean isSinKey(TaskItem task) {
        return task.onSin();
    }

    private static boolean isGraphInputKey(ActivityCallbacks callbacks) {
        return callbacks.saveGraph();
    }

    private Character currentCharacter() {
        return null;
    }

    /**
     * Enter delegates to onResultHandlers and passes its boolean straight back to the listener.
     */
    private static boolean isEnterKey(TaskItem task) {
        return task.onResultHandlers();
    }

    private static boolean isCosKey(TaskItem task) {
        return task.onCos();
    }

    private static boolean isTanKey(TaskItem task) {
        return task.onTan();
    }

    private static boolean isArcSinKey(TaskItem task) {
        return task.onAsin();
    }

    private static boolean isArcCosKey(TaskItem task) {
        return task.onAcos();
    }

    private static boolean isArcTanKey(TaskItem task) {
        return task.onAtan();
    }

    private static boolean isSquareKey(TaskItem task) {
        return task.onSquare();
    }

    private static boolean isSqrtKey(TaskItem task) {
        return task.onSqrtFunction();
    }

    private static boolean isCubicKey(TaskItem task) {
        return task.onCube();
    }

    private static boolean isCbrtKey(TaskItem task) {
        return task.onCubeRoot();
    }

    /**
     * Opening and closing lists go to ActivityCallbacks, not the TaskItem, like the colon and
     * graph handlers.
     */
    private static boolean isOpenListKey(ActivityCallbacks callbacks) {
        return callbacks.onOpenList();
    }

    private static boolean isNthRootKey(TaskItem task) {
        return task.onRoot();
    }

    private static boolean isCloseListKey(ActivityCallbacks callbacks) {
        return callbacks.onCloseList();
    }

    /**
     * Comparison operators are built by Constants and inserted as items, unlike most commands,
     * which call a named TaskItem method; isLessKey does the same with lessOperator.
     */
    private static boolean isGreaterKey(TaskItem task) {
        return task.insertItem(Constants.greaterOperator());
    }

    private static boolean isLnKey(TaskItem task) {
        return task.onLn();
    }

    private static boolean isLogKey(TaskItem task) {
        return task.onLog();
    }

    private static boolean isLogBaseKey(TaskItem task) {
        return task.onLogBase();
    }

    private static boolean isAVarKey(TaskItem task) {
        return task.onVariableA();
    }

    private static boolean isBVarKey(TaskItem task) {
        return task.onVariableB();
    }

    private static boolean isCVarKey(TaskItem task) {
        return task.onVariableC();
    }

    private static boolean isDVarKey(TaskItem task) {
        return task.onVariableD();
    }

    private static boolean isEVarKey(TaskItem task) {
        return task.onVariableE();
    }

    private static boolean isFVarKey(TaskItem task) {
        return task.onVariableF();
    }

    private static boolean isMVarKey(TaskItem task) {
        return task.onVariableM();
    }

    private static boolean isLessKey(TaskItem task) {
        return task.insertItem(Constants.lessOperator());
    }

    private static boolean isXVarKey(TaskItem task) {
        return task.onVariableX();
    }

    private static boolean isYVarKey(TaskItem task) {
        return task.onVariableY();
    }

    /**
     * Returns whatever onVariableT reports; Ctrl+T and Ctrl+Shift+T reach the tangent handlers
     * instead.
     */
    private static boolean isTVarKey(TaskItem task) {
        return task.onVariableT();
    }
}
