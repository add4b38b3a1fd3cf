package qualatra.keypadgrid;

/**
 * Like KeypadLayout: a keypad whose grid also carries the extra letter and logic keys.
 */
public interface GridKeypad {
}
