package advanced.scientific.calculator.calc991.plus.conversion;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;

import qualatra.attrs.HostActivity;
import qualatra.favorites.FavoritesFragment;
import qualatra.navigation.LaunchGuard;

public class UnitConverterFavoriteActivity extends HostActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.guulbxvfsnc_nwoynaygsbybrdfowiemnolpcjojrqbvxd_kx_zzq);
        }
        initToolbar();
        setTitle(R.string.ctg_favorites_title);
        getSupportFragmentManager().beginTransaction().replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, new FavoritesFragment()).commit();
    }

    @Override
    public String getScreenName() {
        return "unit_converter_favorite";
    }
}
