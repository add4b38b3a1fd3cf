/*
 * Opens the SharedPreferences file named odt_storage with mode 0, which is Context.MODE_PRIVATE,
 * and creates a new Settings object, exposing both as public fields.
 */
package qualatra.storage5;

import android.content.Context;
import android.content.SharedPreferences;

import qualatra.settings.Settings;

public class PreferenceStore
{
    public        SharedPreferences preferences;
    /**
     * Final, so the Settings reference cannot be replaced after construction, while preferences
     * can be.
     */
    public final Settings store;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("odt_storage", 0);
        this.store = new Settings();
    }
}
