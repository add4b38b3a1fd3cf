/*
 * Holds an ordered list of keyboard commands, each pairing an id and a label with an
 * ActivityCallbacks action and its key combinations. The constructor registers the typing keys,
 * and addCommand appends further commands after them. handle matches a key combination against
 * that list in order. The keymap methods copy every command's combinations to and from a JSON
 * object keyed by command id: readFrom fills the given object from the commands, and writeTo
 * updates the commands from it.
 */
package qualatra.commands;

import android.view.KeyEvent;

import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keycommand.BaseListener;
import qualatra.keycommand.KeyAction;
import qualatra.keycommand.KeyCodes;
import qualatra.keymap.KeymapCommandSource;
import qualatra.listener.CommandKeyboardListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The commands of one keyboard model. A key press runs the first command bound to its key
 * combination; keymap files hold, per command id, the list of its combinations. Every model
 * starts with the typing keys (digits, the decimal point, the four operators, parentheses,
 * delete); its own class adds the rest.
 */
public class BaseKeyboard implements KeymapCommandSource {
    /**
     * Order matters: handle stops at the first command bound to a combination, so a command added
     * later cannot take over a combination an earlier one already has.
     */
    private final List<BaseListener> commands = new ArrayList<>();

    public BaseKeyboard() {
        // Each digit answers to both its main-row key and its numpad key, without modifiers.
        addCommand(CommandKeyboardListener.create("digit_0", "0", ActivityCallbacks::onDigit0)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_0), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_0)));
        addCommand(CommandKeyboardListener.create("digit_1", "1", ActivityCallbacks::onDigit1)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_1), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_1)));
        addCommand(CommandKeyboardListener.create("digit_2", "2", ActivityCallbacks::onDigit2)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_2), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_2)));
        addCommand(CommandKeyboardListener.create("digit_3", "3", ActivityCallbacks::onDigit3)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_3), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_3)));
        addCommand(CommandKeyboardListener.create("digit_4", "4", ActivityCallbacks::onDigit4)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_4), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_4)));
        addCommand(CommandKeyboardListener.create("digit_5", "5", ActivityCallbacks::onDigit5)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_5), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_5)));
        addCommand(CommandKeyboardListener.create("digit_6", "6", ActivityCallbacks::onDigit6)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_6), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_6)));
        addCommand(CommandKeyboardListener.create("digit_7", "7", ActivityCallbacks::onDigit7)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_7), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_7)));
        addCommand(CommandKeyboardListener.create("digit_8", "8", ActivityCallbacks::onDigit8)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_8), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_8)));
        addCommand(CommandKeyboardListener.create("digit_9", "9", ActivityCallbacks::onDigit9)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_9), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_9)));
        addCommand(CommandKeyboardListener.create("decimal_point", ".", ActivityCallbacks::onDecimalPoint)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_PERIOD), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_DOT)));
        // Besides the plus and numpad add keys, Shift with the equals key also types plus.
        addCommand(CommandKeyboardListener.create("plus_op", "+", ActivityCallbacks::onPlus)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_PLUS), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_ADD),
                        KeyCodes.shift(KeyEvent.KEYCODE_EQUALS)));
        addCommand(CommandKeyboardListener.create("minus_op", "\u2212", ActivityCallbacks::onMinus)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_MINUS), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_SUBTRACT)));
        // Shift with 8 is a third binding for times, next to the star and numpad keys.
        addCommand(CommandKeyboardListener.create("times_op", "\u00d7", ActivityCallbacks::onTimes)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_STAR), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_MULTIPLY),
                        KeyCodes.shift(KeyEvent.KEYCODE_8)));
        addCommand(CommandKeyboardListener.create("divide_op", "\u00f7", ActivityCallbacks::onDivide)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_SLASH), KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_DIVIDE)));
        // The parentheses have no plain main-row key; Shift with 9 and Shift with 0 stand for
        // them, beside the numpad parenthesis keys.
        addCommand(CommandKeyboardListener.create("open_paren", "(", ActivityCallbacks::onOpenParenthesis)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN), KeyCodes.shift(KeyEvent.KEYCODE_9)));
        addCommand(CommandKeyboardListener.create("close_paren", ")", ActivityCallbacks::onCloseParenthesis)
                .withShortcuts(KeyCodes.plain(KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN), KeyCodes.shift(KeyEvent.KEYCODE_0)));
        // Delete has a single binding, the plain delete key.
        addCommand(CommandKeyboardListener.create("delete", "DEL", ActivityCallbacks::onDelete)
                .withShortcut(KeyCodes.plain(KeyEvent.KEYCODE_DEL)));
    }

    public void addCommand(BaseListener command) {
        commands.add(command);
    }

    @Override
    public List<BaseListener> getCommands() {
        // The live list is returned, not a copy, so a caller that adds or removes commands changes
        // what handle and the keymap methods see.
        return commands;
    }

    @Override
    public boolean handle(KeyCodes keyCodes, KeyAction action) {
        // The combination must equal a stored one as contains compares it; the first match
        // installs the action and ends the search, and false means no command holds the
        // combination.
        for (BaseListener command : commands) {
            if (command.getShortcuts().contains(keyCodes)) {
                command.install(action);
                return true;
            }
        }
        return false;
    }

    /**
     * Writes every command's combinations into the given keyMap object.
     */
    @Override
    public void readFrom(JsonObject json) throws JsonException {
        for (BaseListener command : commands) {
            JsonArray keys = new JsonArray();
            for (KeyCodes keyCodes : command.getShortcuts()) {
                keys.add(keyCodes.toString());
            }
            // An existing entry under the same id is replaced; the strings come from
            // KeyCodes.toString, and writeTo reads them back with KeyCodes.parse.
            json.put(command.getId(), keys);
        }
    }

    /**
     * Replaces the combinations of every command the keyMap object names.
     */
    @Override
    public void writeTo(JsonObject json) throws JsonException {
        for (BaseListener command : commands) {
            // Commands the object does not name keep their current combinations, and ids in the
            // object that match no command are never looked at.
            if (!json.has(command.getId())) {
                continue;
            }
            JsonArray keys = json.getArray(command.getId());
            List<KeyCodes> shortcuts = new ArrayList<>();
            for (int i = 0; i < keys.length(); i++) {
                KeyCodes keyCodes = KeyCodes.parse(keys.getString(i));
                // Entries that parse rejects with null are dropped, so an array of only unreadable
                // entries, like an empty one, leaves the command with no combinations.
                if (keyCodes != null) {
                    shortcuts.add(keyCodes);
                }
            }
            command.setShortcuts(shortcuts);
        }
    }
}
