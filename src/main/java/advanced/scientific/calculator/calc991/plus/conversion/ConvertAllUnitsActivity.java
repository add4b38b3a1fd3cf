package advanced.scientific.calculator.calc991.plus.conversion;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import qualatra.attrs.HostActivity;
import qualatra.calc.settings.Cell;
import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;
import qualatra.converter2.ConversionResultsFragment;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.json2.JsonSerializer;

public class ConvertAllUnitsActivity extends HostActivity {
    public String firstToken = "X19fSkl2VkVzb3JI";
    public String secondToken = "X19fSnRxS05hSE11eU0=";

    public static void launchConverter(Activity activity, Cell input, Category category, ConversionUnit unit) {
        Intent intent = new Intent(activity, ConvertAllUnitsActivity.class);
        try {
            Element2 writer = new Element2();
            JsonSerializer.writeTokens(input, writer);
            intent.putExtra("EXTRA_INITIAL_VALUE", new JsonObject(writer).toString());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        intent.putExtra("selectedCategoryCode", category.getCode());
        intent.putExtra("selectedSourceUnitCode", unit.getCode());
        intent.putExtra("device_name", true);

        activity.startActivityForResult(intent, 0);
    }

    @Override
    public String getScreenName() {
        return "convert_all_units";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guulbxvfsnc_nwoynaygsbybrdfowiemnolpcjojrqbvxd_kx_zzq);
        initToolbar();
        initBackground();
        Intent intent = getIntent();
        if (intent == null || intent.getExtras() == null) {
            finish();
            return;
        }
        Bundle extras = intent.getExtras();
        if (!extras.containsKey("selectedCategoryCode")) {
            finish();
            return;
        }
        ConversionResultsFragment resultsFragment = ConversionResultsFragment.newInstance(extras);
        getSupportFragmentManager().beginTransaction().replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, resultsFragment).commit();
    }
}
