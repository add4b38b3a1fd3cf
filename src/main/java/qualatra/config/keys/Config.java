package qualatra.config.keys;

/**
 * Keys of saved settings.
 */
public final class Config {
    /**
     * The key of a 3D plot's second function in its saved JSON; SurfaceSettingsMapper.serialize
     * writes it as "f2".
     */
    public static final String SECOND_FUNCTION_KEY = "f2";

    private Config() {
    }
}
