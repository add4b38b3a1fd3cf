package qualatra.config;

/**
 * The name of one remote-config parameter; get() gives the name the reader looks up.
 */
public final class ConfigKey {

    private final String name;

    public ConfigKey(String name) {
        this.name = name;
    }

    public String get() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
