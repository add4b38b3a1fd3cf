/*
 * Hosts the keymap settings list in an EntryListFragment and guards the back action. onCreate adds
 * the fragment and keeps a reference to it. handleBackPressed reads that fragment's unsavedChanges
 * value; when it is true, it asks for confirmation and leaves through onBackPressedDirect.
 */
package advanced.scientific.calculator.calc991.plus.settings;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;

import qualatra.attrs.HostActivity;
import qualatra.shortcut.EntryListFragment;
import qualatra.util2.BitmapHelper;

public class SettingsActivity extends HostActivity {
    @Override
    public String getScreenName() {
        return "keymap_settings";
    }

    /**
     * Set in onCreate and read in handleBackPressed. While it is null, back goes straight to the
     * superclass handling.
     */
    public EntryListFragment keymapFragment;
    public String encodedName = "X19fV0VhZmR5ZQ==";
    public String encodedKey = "X19fd1hlc2FXZHZJdXRR";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guulbxvfsnc_nwoynaygsbybrdfowiemnolpcjojrqbvxd_kx_zzq);
        setupToolbar();
        setTitle(R.string.title_keymap);
        enableBackNavigation();

        keymapFragment = new EntryListFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, keymapFragment, "KeymapSettingsFragment")
                .commit();
    }

    @Override
    public void handleBackPressed() {
        // Ask before leaving when there are unsaved changes
        if (keymapFragment != null && Boolean.TRUE.equals(keymapFragment.unsavedChanges.getValue())) {
            // Confirming the dialog calls onBackPressedDirect, which leaves without running this
            // unsaved-change check again.
            BitmapHelper.showConfirmDialog(this, getString(R.string.message_discard_changes), null, this::onBackPressedDirect, null);
        } else {
            super.handleBackPressed();
        }
    }

    /**
     * Calls the superclass onBackPressed directly instead of handleBackPressed, so the discard
     * confirmation cannot show a second time.
     */
    public final void onBackPressedDirect() {
        super.onBackPressed();
    }

}
