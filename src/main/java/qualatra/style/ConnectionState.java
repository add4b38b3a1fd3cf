package qualatra.style;

/**
 * How a curve's sampled points are drawn: joined by lines, or as separate dots. The value is what
 * a saved graph stores under points_style.
 */
public enum ConnectionState {
    CONNECTED(0),
    DISCRETE(1);

    private final int value;

    ConnectionState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The state stored as value; an unknown value gives CONNECTED. */
    public static ConnectionState fromValue(int value) {
        for (ConnectionState state : values()) {
            if (state.value == value) return state;
        }
        return CONNECTED;
    }
}
