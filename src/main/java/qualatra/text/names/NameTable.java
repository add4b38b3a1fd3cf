package qualatra.text.names;

/**
 * Stored label of the preset vector C (kept in its stored form, as the other constructor writes it).
 */
public final class NameTable {
    public static final String vectorCLabel = "X19fcVhCYnFsZE9HcUlJ";

    private NameTable() {
    }
}
