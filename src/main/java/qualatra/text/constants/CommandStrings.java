package qualatra.text.constants;

/**
 * Pieces of the kernel commands that the sequence writer sends.
 */
public final class CommandStrings {
    /** Closes a command's bracket, as in "Clear[" + name + commandEnd. */
    public static final String commandEnd = "]";

    private CommandStrings() {
    }
}
