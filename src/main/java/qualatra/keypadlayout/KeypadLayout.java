package qualatra.keypadlayout;

/**
 * A keypad bound key by key whose layout also carries the extra letter and logic keys; the
 * keyboard fragment binds those with a keypad4.KeypadBinder.
 */
public interface KeypadLayout {
}
