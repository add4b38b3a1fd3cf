/*
 * An immutable value for one hardware key combination: a key code plus the Ctrl, Alt and Shift
 * flags, built from raw values, a KeyEvent or the shorthand factories. toString writes the keymap
 * text and parse reads it back, while getDisplayName gives the name the editor shows. equals and
 * hashCode compare all four fields, so two combinations built separately match as values, for
 * example in lists, sets or maps.
 */
package qualatra.keycommand;

import android.view.KeyEvent;

import java.util.Objects;

/**
 * One hardware key combination: a key code plus the Ctrl, Alt and Shift modifiers. Keymap files
 * store it as text such as "Ctrl+Shift+47".
 */
public final class KeyCodes {
    private final int keyCode;
    private final boolean ctrl;
    private final boolean alt;
    private final boolean shift;

    public KeyCodes(int keyCode, boolean ctrl, boolean alt, boolean shift) {
        this.keyCode = keyCode;
        this.ctrl = ctrl;
        this.alt = alt;
        this.shift = shift;
    }

    /**
     * The combination a key event carries.
     */
    public KeyCodes(KeyEvent event) {
        this(event.getKeyCode(), event.isCtrlPressed(), event.isAltPressed(), event.isShiftPressed());
    }

    public static KeyCodes plain(int keyCode) {
        return new KeyCodes(keyCode, false, false, false);
    }

    public static KeyCodes shift(int keyCode) {
        return new KeyCodes(keyCode, false, false, true);
    }

    public static KeyCodes ctrl(int keyCode) {
        return new KeyCodes(keyCode, true, false, false);
    }

    public static KeyCodes alt(int keyCode) {
        return new KeyCodes(keyCode, false, true, false);
    }

    public static KeyCodes ctrlShift(int keyCode) {
        return new KeyCodes(keyCode, true, false, true);
    }

    public static KeyCodes altShift(int keyCode) {
        return new KeyCodes(keyCode, false, true, true);
    }

    public int getKeyCode() {
        return keyCode;
    }

    /**
     * Reads the text toString writes; null for text that is not a combination.
     */
    public static KeyCodes parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        boolean ctrl = false;
        boolean alt = false;
        boolean shift = false;
        String[] parts = text.split("\\+");
        // Every part except the last must be a modifier name and the last is the key code; for
        // example, "Ctrl+Shift+47" splits into Ctrl, Shift and 47, which gives ctrl and shift set
        // with key code 47.
        for (int i = 0; i < parts.length - 1; i++) {
            if (parts[i].equals("Ctrl")) {
                ctrl = true;
            } else if (parts[i].equals("Alt")) {
                alt = true;
            } else if (parts[i].equals("Shift")) {
                shift = true;
            } else {
                // An unknown prefix such as "Meta+47" makes the whole text unreadable, so it
                // returns null instead of a partial combination.
                return null;
            }
        }
        try {
            return new KeyCodes(Integer.parseInt(parts[parts.length - 1]), ctrl, alt, shift);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A readable form for the keymap editor, such as "Ctrl+Shift+A".
     */
    public String getDisplayName() {
        String name = KeyEvent.keyCodeToString(keyCode);
        // keyCodeToString gives names such as "KEYCODE_A", and removing the prefix leaves "A"; a
        // name without that prefix is shown as it is.
        if (name.startsWith("KEYCODE_")) {
            name = name.substring("KEYCODE_".length());
        }
        return (ctrl ? "Ctrl+" : "") + (alt ? "Alt+" : "") + (shift ? "Shift+" : "") + name;
    }

    @Override
    public String toString() {
        // The modifiers are always written in the order Ctrl, Alt, Shift, and the key is written
        // as its number, which is the form parse reads.
        return (ctrl ? "Ctrl+" : "") + (alt ? "Alt+" : "") + (shift ? "Shift+" : "") + keyCode;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument also fails this instanceof test, so equals(null) returns false.
        if (!(other instanceof KeyCodes)) {
            return false;
        }
        KeyCodes codes = (KeyCodes) other;
        return keyCode == codes.keyCode && ctrl == codes.ctrl && alt == codes.alt && shift == codes.shift;
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, so equal combinations always have equal
        // hashes.
        return Objects.hash(keyCode, ctrl, alt, shift);
    }
}
