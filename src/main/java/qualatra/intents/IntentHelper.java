package qualatra.intents;

import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Marks intents the app starts itself, and holds objects that screens hand back by key.
 */
public class IntentHelper {

    /**
     * Objects handed from one screen to another; only the key goes into the intent.
     */
    public static final Map<String, Object> store = new ConcurrentHashMap<>();

    /**
     * Adds the marker extra that LaunchGuard accepts as started from inside the app.
     */
    public static Intent prepare(Intent intent) {
        intent.putExtra("device_name", true);
        return intent;
    }
}
