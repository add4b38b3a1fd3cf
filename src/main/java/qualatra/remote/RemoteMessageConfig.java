package qualatra.remote;

import qualatra.config.SettingsReader;

/**
 * Reads the remote announcement from remote config: "new_app_available" switches it on and
 * "new_app_url" is its text.
 */
public final class RemoteMessageConfig {
    /**
     * Checks the announcement even for licensed users and trace builds; off unless a caller sets it.
     */
    public static boolean forceCheck = false;

    private RemoteMessageConfig() {
    }

    public static RemoteMessage fetch(SettingsReader config) {
        return new RemoteMessage(config.isEnabled("new_app_available"), config.readString("new_app_url"));
    }
}
