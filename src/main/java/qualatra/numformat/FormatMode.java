/*
 * Integer codes for the display modes dispatched by NumberFormatManager; fromValue maps a stored
 * code back to its constant.
 */
package qualatra.numformat;

public enum FormatMode {
    NORMAL(0),
    FIXED(1,true),
    ENG(2,true),
    ENG_SI(3,true),
    SCI(4,true);

    private final int value;
    /**
     * False only for NORMAL; FIXED, ENG, ENG_SI and SCI all pass true.
     */
    private final boolean siPrefixed;
    FormatMode(int value) {
        this.value = value;
        this.siPrefixed = false;
    }
    FormatMode(int value, boolean siPrefixed) {
        this.value = value;
        this.siPrefixed = siPrefixed;
    }

    public static FormatMode fromValue(Integer formatMode) {
        for (FormatMode val : values()) {
            // formatMode is unboxed here, so null throws NullPointerException, while a code with
            // no matching constant returns null.
            if (val.getValue() == formatMode)
                return val;
        }
        return null;
    }
    public boolean isSiPrefixed() {
        return siPrefixed;
    }

    public int getValue() {
        return value;
    }
}
