/*
 * Contract for objects that capture, restore and persist state via SharedPreferences;
 * EditTextPersister implements it by delegating to a TextStateStore.
 */
package qualatra.clip;

import android.content.SharedPreferences;

public interface PreferenceSaver {
    boolean canRestore();

    void enable();

    boolean isDirty();

    void loadFrom(SharedPreferences sharedPreferences);

    void reset();

    void restore();

    void save();

    void saveTo(SharedPreferences sharedPreferences);
}
