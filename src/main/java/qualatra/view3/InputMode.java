package qualatra.view3;

/**
 * How a function table gets its x values: generated from start and step (AUTO) or typed in row by
 * row (ASK). The code is what settings store and the order matches the setup tabs.
 */
public enum InputMode {
    AUTO(0),
    ASK(1);

    private final int code;

    InputMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Index 0 is AUTO; any other index is ASK.
     */
    public static InputMode fromIndex(int index) {
        return index == AUTO.code ? AUTO : ASK;
    }
}
