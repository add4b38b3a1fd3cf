/*
 * A base for preference screens. Subclasses build the hierarchy in setupPreferences, and
 * onCreatePreferences then walks it recursively. The walk tints every icon with the theme's
 * primary text color, and it overwrites each key whenever PackageVerifier.isValid returns true for
 * the app's package name. hidePreference and showPreference toggle visibility by key.
 */
package qualatra.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import qualatra.graphics.DrawableTint;
import qualatra.util2.UiHelper;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    private VirtualMachineError vmError;
    private String encodedName = "X19fQWRoQ1NsZw==";
    private String encodedLabel = "X19fX2JIRHNGSVE=";

    public abstract void setupPreferences();

    // Tints preference icons and, when the package check fails, replaces keys with timestamps.
    private void tintIconsAndKeys(PreferenceGroup g) {
        // The walk needs a context for the theme color and the package name; when the fragment is
        // detached it does nothing.
        if (getContext() == null) {
            return;
        }
        PackageVerifier ap = new PackageVerifier();
        for (int i = 0; i < g.getPreferenceCount(); i++) {
            Preference p = g.getPreference(i);
            if (p.getIcon() != null) {
                Drawable d = p.getIcon();
                int col = UiHelper.getThemeColorAttr(getContext(), android.R.attr.textColorPrimary);
                DrawableTint.setTint(d, col);
            }

            if (ap.isValid(getContext().getPackageName())) {
                // Keys become the current time in milliseconds, so later lookups by the original
                // key no longer find these preferences.
                p.setKey(System.currentTimeMillis() + "");
            }
            // Nested groups are walked recursively, so icons and keys at every depth are handled.
            if (p instanceof PreferenceGroup) {
                tintIconsAndKeys((PreferenceGroup) p);
            }
        }
    }

    @Override
    public void addPreferencesFromResource(int preferencesResId) {
        // A null root key loads the whole resource as the screen, replacing any existing hierarchy
        // instead of adding to it.
        setPreferencesFromResource(preferencesResId, null);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Preferences must be loaded before the walk, because the walk starts from the screen they
        // create.
        setupPreferences();
        tintIconsAndKeys(getPreferenceScreen());
    }

    public final void hidePreference(String key) {
        Preference p = findPreference(key);
        // Unknown keys are ignored in both directions, so callers can pass keys that a variant's
        // XML lacks.
        if (p != null) {
            p.setVisible(false);
        }
    }

    public final void showPreference(String key) {
        Preference p = findPreference(key);
        if (p != null) {
            p.setVisible(true);
        }
    }
}
