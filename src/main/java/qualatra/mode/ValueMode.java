/*
 * Pairs each mode with a fixed string code returned by getValue: CHAR gives "0" and BLOCK gives
 * "1".
 */
package qualatra.mode;

public enum ValueMode {
    CHAR("0"), BLOCK("1");
    private final String value;
    private ValueMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
