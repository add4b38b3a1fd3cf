/*
 * Hosts the unit converter fragment and routes every way of opening a conversion through
 * readIntentArguments and then openConversion. Those entry points are onCreate, onNewIntent and an
 * OK result from the unit search. openConversion asks the FragmentLoader for a fragment, swaps it
 * in, then refreshes the menu and title. The options menu handles favorites, settings, search, the
 * disclaimer, upgrade, a currency refresh and shortcuts. Between onStart and onStop the activity
 * listens to CurrencyProvider, and onComplete refreshes the title and rate date on the UI thread.
 * Key events and Back are offered to the fragment before the default handling.
 */
package advanced.scientific.calculator.calc991.plus.conversion;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import qualatra.attrs.HostActivity;
import qualatra.billing.LicenseManager;
import qualatra.calc.settings.Cell;
import qualatra.category.FragmentLoader;
import qualatra.category.MenuHelper;
import qualatra.category.UnitConverterFragment;
import qualatra.currency2.CurrencyProvider;
import qualatra.favorites.FavoritesStore;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.launcher2.ShortcutHelper;
import qualatra.navigation.LaunchGuard;
import qualatra.session2.PreferenceHelper;
import qualatra.util2.UiHelper;

import java.text.DateFormat;
import java.util.Date;

public class UnitConverterActivity extends HostActivity implements CurrencyProvider.Callback {
    /**
     * This class does not display any data but is the container for the fragment that displays the converter.
     */
    public FragmentLoader conversionController;
    public MenuHelper menuHelper;
    /**
     * The optional input is serialized to a JSON string under EXTRA_INITIAL_VALUE; if
     * serialization throws, the value is dropped and the converter still opens without it. Because
     * the launch goes through the fragment, the result returns to that fragment's
     * onActivityResult.
     */
    public static void startFromFragment(Fragment fragment, String categoryCode, String sourceUnitCode, String targetUnitCode, Cell pendingInput) {
        Intent intent = new Intent(fragment.getContext(), UnitConverterActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("selectedCategoryCode", categoryCode);
        intent.putExtra("selectedSourceUnitCode", sourceUnitCode);
        intent.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnitCode);
        if (pendingInput != null) {
            try {
                Element2 element = new Element2();
                JsonSerializer.writeTokens(pendingInput, element);
                String pendingInputString = new JsonObject(element).toString();
                intent.putExtra("EXTRA_INITIAL_VALUE", pendingInputString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fragment.startActivityForResult(intent, 0);
    }
    @Override
    public String getScreenName() {
        return "unit_converter";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated only when LaunchGuard.checkStartedNormally returns true; the
        // remaining setup runs either way.
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.bkuxefrddarwk_ycgtiks_xezsvqjzdyyjkvurdzawjfs_jhfehze);
        }
        
        applyThemeBackground(true);
       
        setupToolbar();
        
        // Both helpers must exist before readIntentArguments runs, because openConversion uses
        // conversionController and menuHelper directly.
        conversionController = new FragmentLoader(this);
        menuHelper = new MenuHelper();
        readIntentArguments(getIntent());
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.rirvcucambggpjziewjhhnrcbzn_ymgyauqirooinpt_nnpxbdyvm, menu);
        MenuItem item = menu.findItem(R.id.svvotvnhacwrcfrypem_mopfzkkmpa);
        if (item != null) {
            // The item is hidden for licensed users; otherwise it keeps its visibility from the
            // menu resource.
            if (LicenseManager.isLicensed(this)) {
                item.setVisible(false);
            }
        }
        // The helper keeps this menu so later openConversion calls can update it; visibility is
        // also applied here because the menu may be built after onCreate has already opened a
        // conversion.
        menuHelper.setMenu(menu);
        menuHelper.updateMenuVisibility(conversionController);
        menuHelper.setFavoriteMenuTitle(false);
        boolean added = super.onCreateOptionsMenu(menu);
        tintMenuIcons(menu);
        return added;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
        case R.id.tvklpyzsdbvggvtwbqmzrlsyaicijh:
            // isFavorite stores the current conversion and returns addFavorite's answer. When that
            // is false, the conversion is removed instead, so this item works as a toggle.
            if (isFavorite()) {
                menuHelper.setFavoriteMenuTitle(true);
                PreferenceHelper.showToastResId(this, R.string.msg_added_to_favorites);
            } else {
                if (removeFavorite()) {
                    menuHelper.setFavoriteMenuTitle(false);
                    PreferenceHelper.showToastResId(this, R.string.msg_removed_from_favorites);
                }
            }
            break;
           
        case R.id.gmozlefmitgxjiphg_nhnoiuxcvhtw:
            Intent startSettings = new Intent(UnitConverterActivity.this, PreferencesActivity.class);
            startSettings.putExtra("device_name", true);
            // Request code 1001 has no branch in onActivityResult here, so its result goes to the
            // superclass.
            startActivityForResult(startSettings, 1001);
            break;
           
        case R.id.twdpoqtsgchprbbseotnxaywsncudk:
            openUnitSearch();
            break;
            
        case R.id.uasvlefbgos_iyibibvddutlcbnqor:
            showDisclaimer();
            break;
            
        case R.id.svvotvnhacwrcfrypem_mopfzkkmpa:
            openUpgrade();
            break;
            
        case R.id.np_uyxlauxoqygmohcsibqtwcaks_b:
            // The refresh finishes later; completion arrives through onComplete, which updates the
            // rate date in the subtitle.
            CurrencyProvider.updateRates(this);
            UiHelper.showToastRes(this, R.string.msg_updating, Toast.LENGTH_SHORT);
            break;
            
        case R.id.ee_wrpfxofhtuqgxeprhostge_lgtk:
            createShortcut();
            break;
        }
        // The superclass is called even for handled items, and its return value is used.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onStart(){
        super.onStart();
        // Add a listener to get notified when the currency data is updated
        CurrencyProvider.addListener(this);
    }
    @Override
    public void onStop(){
        super.onStop();
        CurrencyProvider.removeListener(this);
    }
    @Override
    public void onComplete(){
        Log.d("ytivitcAretrevnoCtinU_AwFhsBeU_CalQRlqCFCDNMEstAdDrb", "onCurrencyDataUpdated() called");
        // The update is posted with runOnUiThread because the refresh changes the title, subtitle
        // and shows a toast.
        runOnUiThread(() -> refreshAfterUpdate());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for 287, the code openUnitSearch uses, are consumed here: an OK result's extras
        // reopen the converter, and any other result is dropped without reaching the superclass.
        if(requestCode == 287){
            if(resultCode == RESULT_OK){
                readIntentArguments(data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent sent to the running activity reopens the conversion from its extras.
        readIntentArguments(intent);
    }
    public final void refreshAfterUpdate(){
        updateTitleAndDate();
        UiHelper.showToastRes(this, R.string.message_currency_data_updated, Toast.LENGTH_SHORT);
    }
    public final void openUnitSearch(){
        Intent intent = new Intent(UnitConverterActivity.this, UnitSearchActivity.class);
        intent.putExtra("device_name", true);
        startActivityForResult(intent, 287);
    }
    /**
     * Returns true whenever a fragment exists, whether or not the store held that conversion; it
     * returns false only when there is no fragment.
     */
    public final boolean removeFavorite(){
        UnitConverterFragment fragment = conversionController.getFragment();
       	if(fragment != null) {
            FavoritesStore favoritesStore = FavoritesStore.create(this);
            String categoryCode = fragment.getCategoryCode();
            String sourceCode = fragment.getSourceUnit().getCode();
            String targetCode = fragment.getTargetUnit().getCode();
            favoritesStore.removeFavorite(categoryCode, sourceCode, targetCode);
            return true;
        }
        return false;
    }
    public final boolean isFavorite(){
        UnitConverterFragment fragment = conversionController.getFragment();
       	if(fragment != null){
            FavoritesStore favoritesStore = FavoritesStore.create(this);
            String categoryCode = fragment.getCategoryCode();
            String sourceCode = fragment.getSourceUnit().getCode();
            String targetCode = fragment.getTargetUnit().getCode();
            return favoritesStore.addFavorite(categoryCode, sourceCode, targetCode);
        }
        return false;
    }
    public final void tintMenuIcons(Menu menu){
        try {
            // Tint all menu item icons to use the color of "@style/ActionBarTextStyle"
            
            // Get the resource ID of the style "@style/ActionBarTextStyle" from the current theme
            TypedArray typedArray = obtainStyledAttributes(new int[] { R.attr.actionBarTextStyle });
            // If the theme lacks the attribute, -1 is used; any exception from the lookups is
            // caught, and the icons are left untinted.
            int styleId = typedArray.getResourceId(0, -1);
            typedArray.recycle();

            // Extract the color attribute from the style
            typedArray = obtainStyledAttributes(styleId, new int[] { android.R.attr.textColor });
            ColorStateList colorStateList = typedArray.getColorStateList(0);
            typedArray.recycle();

            // A style with no text color leaves the icons untinted.
            if (colorStateList != null)
                MenuHelper.applyIconTint(menu, colorStateList.getDefaultColor());
                
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void updateTitleAndDate(){
        FragmentLoader conversionController = this.getConversionController();
        UnitConverterFragment fragment = conversionController.getFragment();
        // Without a fragment or category, the title and subtitle stay unchanged.
        if(fragment == null)
            return;
       	if(fragment.getCategory() == null)
           	return;
        setTitle(fragment.getCategory().getNote());
        
        // Only in flag mode is the last refresh time, in milliseconds for Date, shown as the
        // subtitle, using the default locale's date-time format.
        if(conversionController.isFlagMode()){
            // Display the date of the currency rate information
            long lastGoodUpdateTime = CurrencyProvider.getRateSource().getLastRefreshTime(this);
            Date date = new Date(lastGoodUpdateTime);
            String formattedDate = DateFormat.getDateTimeInstance().format(date);
            ActionBar actionBar = this.getSupportActionBar();
            if(actionBar != null)
                actionBar.setSubtitle(formattedDate);
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event){
        // The fragment sees keys first; a key it consumes never reaches the default handling.
        UnitConverterFragment fragment = conversionController.getFragment();
        if(fragment != null) {
            if(fragment.dispatchKeyEvent(event))
                return true;
        } 
        return super.dispatchKeyEvent(event);
    }
    @Override
    public void handleBackPressed(){
        // The fragment may consume Back itself; only when it declines does the activity's default
        // Back handling run.
        UnitConverterFragment fragment = conversionController.getFragment();
        if(fragment != null){
            if(fragment.handleBack())
                return;
        }
        super.handleBackPressed();
    }
    public void openConversion(String categoryCode, String sourceUnitCode, String targetUnitCode, Cell initialValueTokens){
        // A null fragment means no converter matches the category, and the activity finishes.
        Fragment conFragment = conversionController.createFragment(categoryCode, sourceUnitCode, targetUnitCode, initialValueTokens);
        if(conFragment != null){
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, conFragment);
            fragmentTransaction.commit();
            menuHelper.updateMenuVisibility(conversionController);
            updateTitleAndDate();
        }else{
            // No fragment for the requested category
            Bundle extras = new Bundle();
            extras.putString("selectedCategoryCode", categoryCode);
            finish();
        }
    }
    /**
     * Nothing is opened unless the intent carries selectedCategoryCode; the source and target
     * codes are passed through as given, possibly null.
     */
    public final void readIntentArguments(Intent intent){
        String categoryCode = intent.getStringExtra("selectedCategoryCode");
        String sourceUnitCode = intent.getStringExtra("selectedSourceUnitCode");
        String targetUnitCode = intent.getStringExtra("EXTRA_TARGET_UNIT_CODE");
        // Starts from the static SelectUnitConverterCategoryActivity.pendingInput. A parsable
        // EXTRA_INITIAL_VALUE replaces it; a parse failure keeps the static value.
        Cell initialValueTokens = SelectUnitConverterCategoryActivity.pendingInput;
        try {
            String str = intent.getStringExtra("EXTRA_INITIAL_VALUE");
            if (str != null){
                initialValueTokens = JsonParser.parseTokens(new JsonObject(str).getElement());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(categoryCode != null){
            openConversion(categoryCode, sourceUnitCode, targetUnitCode, initialValueTokens);
        }
    }
    public void createShortcut(){
        UnitConverterFragment fragment = conversionController.getFragment();
       	if(fragment != null){
            // The shortcut uses the fragment's current category and units; nothing is created when
            // no converter is shown.
            ShortcutHelper.createShortcut(this, fragment.getCategoryCode(), fragment.getSourceUnit(), fragment.getTargetUnit());
        }
    }
    public final void showDisclaimer(){
 		 // The dialog is informational only; OK just dismisses it.
 		 new AlertDialog.Builder(this)
				.setTitle(R.string.disclaimer)
				.setMessage(R.string.currency_disclaimer_message)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.create()
				.show();
    }
    public FragmentLoader getConversionController(){
        return conversionController;
    }
    public MenuHelper getMenuHelper(){
        return menuHelper;
    }
}
