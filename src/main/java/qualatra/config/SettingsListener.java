package qualatra.config;

/**
 * Told when activated remote-config values may have changed.
 */
public interface SettingsListener {
    void onSettingsChanged(SettingsReader settings);
}
