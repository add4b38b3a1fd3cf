package qualatra.config;

/**
 * Told when activated remote-config values may have changed; registered with register().
 */
public interface ConfigListener {
    void onRefresh(SettingsReader settings);
}
