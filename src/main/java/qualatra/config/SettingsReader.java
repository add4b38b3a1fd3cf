package qualatra.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads remote-config parameters by name. A parameter the server never sent reads as its default,
 * or as "" and false when it has none. Listeners hear about each fetch once it completes.
 */
public class SettingsReader {

    /**
     * Told after a fetch; updated is true when new values were activated.
     */
    public interface UpdateListener {
        void onUpdate(SettingsReader reader, Boolean updated);
    }

    private final FirebaseRemoteConfig remoteConfig;
    private final CopyOnWriteArrayList<SettingsListener> settingsListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ConfigListener> configListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<UpdateListener> updateListeners = new CopyOnWriteArrayList<>();

    public SettingsReader(FirebaseRemoteConfig remoteConfig, Map<String, Object> defaults) {
        this.remoteConfig = remoteConfig;
        remoteConfig.setDefaultsAsync(defaults);
    }

    public String readString(String key) {
        return remoteConfig.getString(key);
    }

    public boolean isEnabled(String key) {
        return remoteConfig.getBoolean(key);
    }

    /**
     * Fetches and activates the server values, then tells every listener.
     */
    public void fetch() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(task ->
                notifyListeners(task.isSuccessful() && Boolean.TRUE.equals(task.getResult())));
    }

    public void notifyListeners(boolean updated) {
        for (UpdateListener listener : updateListeners) {
            listener.onUpdate(this, updated);
        }
        for (SettingsListener listener : settingsListeners) {
            listener.onSettingsChanged(this);
        }
        for (ConfigListener listener : configListeners) {
            listener.onRefresh(this);
        }
    }

    public void addListener(SettingsListener listener) {
        settingsListeners.addIfAbsent(listener);
    }

    public void removeListener(SettingsListener listener) {
        settingsListeners.remove(listener);
    }

    public void addListener(UpdateListener listener) {
        updateListeners.add(listener);
    }

    public void register(ConfigListener listener) {
        configListeners.addIfAbsent(listener);
    }

    public void unregister(ConfigListener listener) {
        configListeners.remove(listener);
    }
}
