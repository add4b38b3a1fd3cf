/*
 * Click listener for the shortcut keymap row; it keeps its fragment and forwards each click to
 * KeyboardSettingsFragment.onShortcutClicked, returning its result.
 */
package qualatra.settings;

import androidx.preference.Preference;

public final class ShortcutKeymapListener implements Preference.OnPreferenceClickListener {
    public final KeyboardSettingsFragment owner;

    public ShortcutKeymapListener(KeyboardSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return KeyboardSettingsFragment.onShortcutClicked(owner, preference);
    }
}
