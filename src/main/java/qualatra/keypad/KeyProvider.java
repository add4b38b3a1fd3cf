package qualatra.keypad;

import qualatra.label.ButtonLabel;

/**
 * Gives the label a keypad shows on the key with the given view id, or null for a key it does not
 * know.
 */
public interface KeyProvider {
    ButtonLabel getLabel(int id);
}
