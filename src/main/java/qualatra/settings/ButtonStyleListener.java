/*
 * Runs on each bind of the button label style row and passes the holder to
 * KeyboardSettingsFragment.setupLayout to refill its container.
 */
package qualatra.settings;

import androidx.preference.PreferenceViewHolder;

import com.soltavik.common.preferences.SegmentPreference;

public final class ButtonStyleListener implements SegmentPreference.OnViewHolderBoundListener {

    @Override
    public final void onViewHolderBound(PreferenceViewHolder holder) {
        KeyboardSettingsFragment.setupLayout(holder);
    }
}
