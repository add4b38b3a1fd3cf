/*
 * Hosts the chemistry screens, choosing between an atomic view and an equations view from the
 * "type" extra, which defaults to "atomic". onCreate shows that chosen fragment when
 * SearchFragment reports cached results; otherwise it shows a SearchFragment first. As the
 * search's ResultCallback, it pushes an EquationsFragment holding the found list onto the back
 * stack, titled with the formula. Home-screen shortcuts reopen the same type.
 */
package advanced.scientific.calculator.calc991.plus.chemistry;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import qualatra.attrs.HostActivity;
import qualatra.chemistry.AtomicFragment;
import qualatra.chemistry2.ChemistryAtomic;
import qualatra.equations.EquationsFragment;
import qualatra.navigation.LaunchGuard;
import qualatra.search.ResultCallback;
import qualatra.search.SearchFragment;

import java.util.ArrayList;

public class ChemistryActivity extends HostActivity implements ResultCallback {
    public String valueOne = "X19fQ01rRmtxVFZYXw==";
    public String valueTwo = "X19fclJVTGNtbVE=";
    public String valueThree = "X19fcWtxZ1VLQU9FSA==";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBackground();
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.eswbbzjxeounghwwsucwvbduaxyrqsxvdelypynde__vlfyrkjpxs);
        }
        setupToolbar();
        // Cached search results let the screen skip the search step; without them the
        // SearchFragment is shown, and its results come back through the ResultCallback methods
        // below.
        if (SearchFragment.hasCachedResults(this)) {
            showChemistryFragment();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, new SearchFragment()).commit();
        }
    }
    @Override
    public String getScreenName() { return "chemistry"; }

    /**
     * Never returns null: a launch without a "type" extra is treated as "atomic", so the switch
     * and the shortcut intent always get a value.
     */
    public final String getChemistryType() {
        String type = getIntent().getStringExtra("type");
        return type != null ? type : "atomic";
    }

    public final void showChemistryFragment() {
        String type = getChemistryType();
        // A type other than "atomic" or "equations" matches no case, so no fragment is added and
        // the title stays as it was.
        switch (type) {
            case "atomic":
                setTitle(R.string.chemistry_atomic);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, new AtomicFragment()).commit();
                return;
            case "equations":
                setTitle(R.string.chemistry_equations);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, new EquationsFragment()).commit();
        }
    }

    public void refreshFragment() {
        showChemistryFragment();
    }

    @Override
    public int getShortcutIconResId() {
        // Reads the raw extra rather than getChemistryType, so a missing type falls back to the
        // superclass icon, while the shortcut intent still records "atomic".
        String type = getIntent().getStringExtra("type");
        if (type != null) {
            if (type.equals("atomic")) {
                return R.mipmap.ic_atomic;
            } else if (type.equals("equations")) {
                return R.mipmap.tuzptagptebdftuzipbklbpvwbmwalytfakwqfzdrcwonmbboifcv;
            }
        }
        return super.getShortcutIconResId();
    }

    @Override
    public boolean canCreateShortcut() {
        return true;
    }

    @Override
    public Intent getShortcutIntent() {
        Intent shortcutIntent = new Intent(this, ChemistryActivity.class);
        shortcutIntent.putExtra("device_name", true);
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        // The resolved type is stored so the shortcut reopens this same screen; a launch with no
        // type is stored as "atomic".
        shortcutIntent.putExtra("type", getChemistryType());
        shortcutIntent.putExtra("duplicate", false);
        return shortcutIntent;
    }

    @Override
    public void onItemsFound(ChemistryAtomic atomic, ArrayList<String> list) {
        setTitle(getString(R.string.products) + ": " + atomic.getFormula());
        EquationsFragment equationsFragment = EquationsFragment.newInstance(list);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, equationsFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onItemsUpdated(ChemistryAtomic atomic, ArrayList<String> list) {
        setTitle(getString(R.string.reactants) + ": " + atomic.getFormula());
        EquationsFragment equationsFragment = EquationsFragment.newInstance(list);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, equationsFragment)
                .addToBackStack(null)
                .commit();
    }
}
