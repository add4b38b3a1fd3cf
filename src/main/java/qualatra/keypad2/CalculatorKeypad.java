/*
 * Registers the keyboard commands for a base-N calculator view. The constructor calls addButtons
 * once, which adds commands for number bases, bit widths, hex digits A to F, Enter, bitwise
 * operators, mod and rotations. Each command pairs an id, a display label, a handler and one or
 * more key combinations built with KeyCodes. Each handler is a static method that calls one
 * BaseNView method on the view it is given and returns that method's boolean unchanged.
 */
package qualatra.keypad2;

import android.view.KeyEvent;

import qualatra.baseconv.BaseNView;
import qualatra.bitops.FixedPoint.BitWidth;
import qualatra.commands.BaseKeyboard;
import qualatra.listener.CommaKeyboardListener;
import qualatra.keycommand.KeyCodes;

import java.io.OutputStreamWriter;

public class CalculatorKeypad extends BaseKeyboard {
    private String tokenA = "X19fZkZZTnJU";
    protected StringBuilder expression;
    public String tokenB = "X19fY2VxeWJvc0E=";
    public OutputStreamWriter output;
    public String tokenC = "X19fUVVQamI=";

    /**
     * Every command is registered as soon as the object is built.
     */
    public CalculatorKeypad() {
        addButtons();
    }

    /**
     * Shortcuts keep plain and modified keys apart. Plain A to F insert hex digits, while Ctrl+A
     * is And, Ctrl+B the binary base and Ctrl+D the decimal base. Likewise Ctrl+L shifts left
     * while Alt+L rotates left.
     */
    private void addButtons() {
        // Bases use Ctrl plus the initial letter of the base: B, O, D and H.
        addCommand(CommaKeyboardListener.create("binary_base", "Binary Base (2)",
                calculatorView -> isBinaryEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_B)));
        addCommand(CommaKeyboardListener.create("octal_base", "Octal Base (8)",
                calculatorView -> isOctalEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_O)));
        addCommand(CommaKeyboardListener.create("decimal_base", "Decimal Base (10)",
                calculatorView -> isDecimalEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_D)));
        addCommand(CommaKeyboardListener.create("hex_base", "Hex Base (16)",
                calculatorView -> isHexEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_H)));
        // Bit widths use Alt plus the byte count, so 8 bits is Alt+1, 16 is Alt+2, 32 is Alt+4 and
        // 64 is Alt+8.
        addCommand(CommaKeyboardListener.create("bit_8", "8 bits (1 bytes)",
                calculatorView -> isBit8Enabled(calculatorView))
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_1)));
        addCommand(CommaKeyboardListener.create("bit_16", "16 bits (2 bytes)",
                calculatorView -> isBit16Enabled(calculatorView))
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_2)));
        addCommand(CommaKeyboardListener.create("bit_32", "32 bits (4 bytes)",
                calculatorView -> isBit32Enabled(calculatorView))
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_4)));
        addCommand(CommaKeyboardListener.create("bit_64", "64 bits (8 bytes)",
                calculatorView -> isBit64Enabled(calculatorView))
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_8)));
        // Hex digits take the unmodified letter key. They share letters with Ctrl and Alt
        // shortcuts elsewhere in this list, and only the modifier tells them apart.
        addCommand(CommaKeyboardListener.create("a_digit", "A digit",
                calculatorView -> isADigitEnabled(calculatorView))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_A)));
        addCommand(CommaKeyboardListener.create("b_digit", "B digit",
                calculatorView -> isBDigitEnabled(calculatorView))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_B)));
        addCommand(CommaKeyboardListener.create("c_digit", "C digit",
                calculatorView -> isCDigitEnabled(calculatorView))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_C)));
        addCommand(CommaKeyboardListener.create("d_digit", "D digit",
                calculatorView -> isDDigitEnabled(calculatorView))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_D)));
        addCommand(CommaKeyboardListener.create("e_digit", "E digit",
                calculatorView -> isEDigitEnabled(calculatorView))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_E)));
        addCommand(CommaKeyboardListener.create("f_digit", "F digit",
                calculatorView -> isFDigitEnabled(calculatorView))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_F)));
        // Enter is the only command with three shortcuts, main Enter, numpad Enter and Ctrl+Enter,
        // so it uses withShortcuts instead of withShortcut.
        addCommand(CommaKeyboardListener.create("enter", "Enter",
                calculatorView -> isEnterEnabled(calculatorView))
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_ENTER), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_ENTER), KeyCodes.ctrl(KeyEvent.KEYCODE_ENTER))
                );

        // Each negated operator repeats its base operator's Ctrl key with Shift added: Ctrl+A is
        // And and Ctrl+Shift+A is Nand, and the same holds for U with Or and Nor and X with Xor
        // and Nxor.
        addCommand(CommaKeyboardListener.create("and_operator", "^ (And operator)",
                calculatorView -> isAndEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_A)));
        addCommand(CommaKeyboardListener.create("nand_operator", "~^ (Nand operator)",
                calculatorView -> isNandEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrlShift(KeyEvent.KEYCODE_A)));
        addCommand(CommaKeyboardListener.create("or_operator", "v (Or operator)",
                calculatorView -> isOrEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_U)));
        addCommand(CommaKeyboardListener.create("nor_operator", "~v (Nor operator)",
                calculatorView -> isNorEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrlShift(KeyEvent.KEYCODE_U)));
        addCommand(CommaKeyboardListener.create("xor_operator", "⊕ (Xor operator)",
                calculatorView -> isXorEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_X)));
        addCommand(CommaKeyboardListener.create("nxor_operator", "~⊕ (Nxor operator)",
                calculatorView -> isNxorEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrlShift(KeyEvent.KEYCODE_X)));
        // Not and the two shifts use Ctrl with N, L and R.
        addCommand(CommaKeyboardListener.create("not_operator", "~ (Not operator)",
                calculatorView -> isNotEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_N)));
        addCommand(CommaKeyboardListener.create("shift_left_operator", "<< (Shift left operator)",
                calculatorView -> isShiftLeftEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_L)));
        addCommand(CommaKeyboardListener.create("shift_right_operator", ">> (Shift right operator)",
                calculatorView -> isShiftRightEnabled(calculatorView))
                .withShortcut(KeyCodes.ctrl(KeyEvent.KEYCODE_R)));
        // Mod is the only operator on a plain key, M, which is outside A to F, so it does not
        // collide with digit entry.
        addCommand(CommaKeyboardListener.create("mod_operator", "mod (Mod operator)",
                calculatorView -> isModEnabled(calculatorView))
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_M)));
        // Rotations use Alt with L and R, matching the Ctrl+L and Ctrl+R used by the shifts.
        addCommand(CommaKeyboardListener.create("rotate_left_func", "RoL (Rotate Left Function)",
                calculatorView -> isRotateLeftEnabled(calculatorView))
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_L)));
        addCommand(CommaKeyboardListener.create("rotate_right_func", "RoR (Rotate Right Function)",
                calculatorView -> isRotateRightEnabled(calculatorView))
                .withShortcut(KeyCodes.alt(KeyEvent.KEYCODE_R)));
    }

    /**
     * Returns the view's own result for switching to base 2, passed back unchanged to the command.
     */
    private static boolean isBinaryEnabled(BaseNView calculatorView) {
        return calculatorView.switchToBinary();
    }

    private static boolean isOctalEnabled(BaseNView calculatorView) {
        return calculatorView.switchToOctal();
    }

    private static boolean isCDigitEnabled(BaseNView calculatorView) {
        return calculatorView.insertDigitC();
    }

    private static boolean isDDigitEnabled(BaseNView calculatorView) {
        return calculatorView.insertDigitD();
    }

    private static boolean isEDigitEnabled(BaseNView calculatorView) {
        return calculatorView.insertDigitE();
    }

    private static boolean isFDigitEnabled(BaseNView calculatorView) {
        return calculatorView.insertDigitF();
    }

    /**
     * The Enter command is routed to the view's onResultHandlers.
     */
    private static boolean isEnterEnabled(BaseNView calculatorView) {
        return calculatorView.onResultHandlers();
    }

    private static boolean isAndEnabled(BaseNView calculatorView) {
        return calculatorView.insertAnd();
    }

    private static boolean isNandEnabled(BaseNView calculatorView) {
        return calculatorView.insertNand();
    }

    private static boolean isOrEnabled(BaseNView calculatorView) {
        return calculatorView.insertOr();
    }

    private static boolean isNorEnabled(BaseNView calculatorView) {
        return calculatorView.insertNor();
    }

    private static boolean isXorEnabled(BaseNView calculatorView) {
        return calculatorView.insertXor();
    }

    private static boolean isDecimalEnabled(BaseNView calculatorView) {
        return calculatorView.switchToDecimal();
    }

    /**
     * The Nxor command calls the view's insertXnor.
     */
    private static boolean isNxorEnabled(BaseNView calculatorView) {
        return calculatorView.insertXnor();
    }

    private static boolean isNotEnabled(BaseNView calculatorView) {
        return calculatorView.insertNot();
    }

    private static boolean isShiftLeftEnabled(BaseNView calculatorView) {
        return calculatorView.insertShiftLeft();
    }

    private static boolean isShiftRightEnabled(BaseNView calculatorView) {
        return calculatorView.insertShiftRight();
    }

    private static boolean isModEnabled(BaseNView calculatorView) {
        return calculatorView.insertMod();
    }

    private static boolean isRotateLeftEnabled(BaseNView calculatorView) {
        return calculatorView.insertRotateLeft();
    }

    private static boolean isRotateRightEnabled(BaseNView calculatorView) {
        return calculatorView.insertRotateRight();
    }

    private static boolean isHexEnabled(BaseNView calculatorView) {
        return calculatorView.switchToHexadecimal();
    }

    /**
     * The four bit-size handlers differ only in the BitWidth constant passed to changeBitSize.
     */
    private static boolean isBit8Enabled(BaseNView calculatorView) {
        return calculatorView.changeBitSize(BitWidth.BIT_8);
    }

    private static boolean isBit16Enabled(BaseNView calculatorView) {
        return calculatorView.changeBitSize(BitWidth.BIT_16);
    }

    private static boolean isBit32Enabled(BaseNView calculatorView) {
        return calculatorView.changeBitSize(BitWidth.BIT_32);
    }

    private static boolean isBit64Enabled(BaseNView calculatorView) {
        return calculatorView.changeBitSize(BitWidth.BIT_64);
    }

    /**
     * The position of these handler methods has no effect on anything; addButtons alone sets the
     * order in which commands are registered.
     */
    private static boolean isADigitEnabled(BaseNView calculatorView) {
        return calculatorView.insertDigitA();
    }

    private static boolean isBDigitEnabled(BaseNView calculatorView) {
        return calculatorView.insertDigitB();
    }
}
