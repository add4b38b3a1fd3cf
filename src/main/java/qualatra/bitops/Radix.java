package qualatra.bitops;

/**
 * Enum representing the numeric radix (base) to use during input or display.
 * Provides utility methods for validation and retrieval.
 */
public enum Radix {
    BINARY(2),
    OCTAL(8),
    DECIMAL(10),
    HEXADECIMAL(16);

    final int radix;

    Radix(int radix) {
        this.radix = radix;
    }

    /**
     * Gets the integer radix value.
     *
     * @return the numeric radix value
     */
    public int getRadix() {
        return radix;
    }

    /**
     * Checks if the given character is a valid digit in this radix.
     *
     * @param digit the character to check
     * @return true if valid for the current radix; false otherwise
     */
    public boolean isValidDigit(char digit) {
        try {
            // Letter digits are accepted in either case, so 'f' and 'F' are both valid in
            // HEXADECIMAL, while '8' fails in OCTAL. A lone sign character fails to parse.
            Integer.parseInt(String.valueOf(digit), radix);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Resolves a Radix enum from a given integer radix value.
     *
     * @param radix the integer representation of a radix
     * @return a corresponding {@link Radix} enum; defaults to DECIMAL
     */
    public static Radix fromRadix(int radix) {
        for (Radix r : Radix.values()) {
            if (r.getRadix() == radix) return r;
        }
        // Any value that matches no constant, such as 3, falls back to DECIMAL instead of failing.
        return DECIMAL;
    }
}
