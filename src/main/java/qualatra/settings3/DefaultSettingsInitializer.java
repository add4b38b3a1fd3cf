/*
 * Seeds the app's default SharedPreferences on first run or when forced. It decides whether a
 * reset is needed, wipes every stored preference, reapplies defaults from eight XML resources, and
 * then overwrites selected keys according to which package variant is installed. Later edits
 * replace earlier ones, so the order of the blocks decides the final values. In every case it ends
 * by calling storeFirstLaunchTime on a new CalculatorSettings.
 */
package qualatra.settings3;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.keyboard6.KeyboardManager;
import qualatra.keyboard6.KeyboardType;
import qualatra.launcher.PackageChecker;
import qualatra.util2.UiHelper;

import java.io.InputStreamReader;

public class DefaultSettingsInitializer 
{
	private final static String HAS_SET_DEFAULT_KEY = "KEY_HAS_SET_DEFAULT_VALUE";

	private final static String APP_VERSION_KEY = "KEY_APP_VERSION";

    private ArithmeticException error;
    private InputStreamReader reader;
    public String lookupKeyOne = "X19fd1NQdUdTVlFZYw==";
	
	/**
	 * Passing true makes PreferenceManager read the XML again even if defaults were applied
	 * before; it still writes only keys that hold no stored value.
	 */
	private static void setXmlDefaults(Context context, int resId){
		try{
			PreferenceManager.setDefaultValues(context, resId, true);
		}catch(ClassCastException e){
			// a stored value of another type is left as it is
		}
	}

	public static void initDefaults(Context context, boolean force){
		SharedPreferences prefA = PreferenceManager.getDefaultSharedPreferences(context);
		boolean setDefault;
		// From version 1048 on, the HAS_SET_DEFAULT flag decides. Below that, including a fresh
		// install where the version reads as 0, an empty keyboard type marks the prefs as never
		// initialized: version 0 with keyboard type "" gives setDefault true.
		if (prefA.getInt(APP_VERSION_KEY, 0) >= 1048){
			setDefault = !prefA.getBoolean(HAS_SET_DEFAULT_KEY, false);
		}else{
			String type = prefA.getString(context.getString(R.string.pref_key_keyboard_type), "");
			setDefault = type.isEmpty();
		}

		if (force | setDefault){
			// Clearing first means the XML defaults below fill every key, since setDefaultValues
			// skips keys that already hold a value.
			prefA.edit().clear().apply();

			prefA.edit().putBoolean(HAS_SET_DEFAULT_KEY, true).apply();

			// After this write the version is at least 1048 and the flag is true, so the next call
			// skips the reset unless force is set.
			prefA.edit().putInt(APP_VERSION_KEY, 20240711).apply();
			
			setXmlDefaults(context, R.xml.ada_chfhcivnryflb_mibwbtxreepdtyqvmzrtkgnmiiphfpdtswn);
			setXmlDefaults(context, R.xml._izewveymyrhcfyh__ohptctrfpblg_aagxsdzmynmmxe_izqxyyo);

			setXmlDefaults(context, R.xml.tpibtipcwacoi_qzqvjxrmkfksjkzhkbdgzqrwxirlruswxyikpji);
			setXmlDefaults(context, R.xml.xnyrhlmctjqowhqvudktjzqkpbaklfvublbispru_xcoxedbcvwnp);
			
			setXmlDefaults(context, R.xml.ahtulhj_pzupgpgaxex_okpeadzltcsezuzznkkafktibohdyaglz);
			setXmlDefaults(context, R.xml.ksedhlsm_vfkstbdx_nhknmpqyhhrfelrufjqvluegcumswddflee);

			setXmlDefaults(context, R.xml.rwdpcspk_rlltrmdglzimglevvawwgdoteaulga__mbvvni_foexi);
			setXmlDefaults(context, R.xml.tijakqbepvbkxcjauhigfryuwsxsjskdwe_opvmuplsjtzbipefle);



			KeyboardType defaultKeyboard = new KeyboardManager(context).getDefaultKeyboardType();
			// Stores the label text of the default keyboard type, which is the same value the
			// version check reads to tell whether the prefs were ever set.
			prefA.edit().putString(context.getString(R.string.pref_key_keyboard_type), context.getString(defaultKeyboard.
					getLabelRes())).apply();

			if (PackageChecker.isTertiaryPackage(context)) {
				prefA.edit().putString(context.getString(R.string.pref_key_calculator_button_label_style),
						context.getString(R.string.pref_value_calculator_button_label_style_block)).apply();
			}
			if(PackageChecker.isGraphingPackage(context)){
				prefA.edit()
						.putString(context.getString(R.string.pref_key_angle_unit), context.getString(R.string.value_angle_mode_radian))
						.putString(context.getString(R.string.key_pref_thousand_separator), context.getString(R.string.
								value_thousand_sep_space))
						.putString(context.getString(R.string.key_pref_thousandth_separator), context.getString(R.string.
								value_thousand_sep_space))
						.putInt(context.getString(R.string.pref_key_display_font_size), UiHelper.dpToPx(context, 16f))
						.putString(context.getString(R.string.pref_key_calculator_button_label_style),
								context.getString(R.string.pref_value_calculator_button_label_style_char)).apply();
			}


			String keyImplicitMultiplication = context.getString(R.string.pref_key_implicit_multiplication);
			// Implicit multiplication is turned off for graphing or free packages and turned on
			// for every other variant.
			if (PackageChecker.isGraphingPackage(context) ){
				prefA.edit().putBoolean(keyImplicitMultiplication, false).apply();
			}
			else if (PackageChecker.isFreePackage(context)){
				prefA.edit().putBoolean(keyImplicitMultiplication, false).apply();
			}
			else{
				prefA.edit().putBoolean(keyImplicitMultiplication, true).apply();
			}

			if (PackageChecker.isGraphingPackage(context) || PackageChecker.isLegacyPackage(context) || PackageChecker.isFreePackage(context)
					|| PackageChecker.isTertiaryPackage(context) || PackageChecker.isGraphingPackage(context)) {

				prefA.edit().putBoolean(context.getString(R.string.pref_key_show_navigation_bar), true).apply();
			}else {
				prefA.edit().putBoolean(context.getString(R.string.pref_key_show_navigation_bar), true).apply();
			}

			if (PackageChecker.isScientificPackage(context)){
				prefA.edit()
						.putBoolean(context.getString(R.string.pref_key_show_status_bar), true)
						.putBoolean(context.getString(R.string.pref_key_show_navigation_bar), true)
						.putString(context.getString(R.string.pref_key_calculation_type), context.getString(R.string.pref_value_output_symbolic_value))
						.apply();
			}


			// Runs after the graphing block, so a package that is both secondary and graphing ends
			// up with the 18f size rather than 16f.
			if (PackageChecker.isSecondaryPackage(context)) {
				prefA.edit().putInt(context.getString(R.string.pref_key_display_font_size), UiHelper.dpToPx(context, 18f)).apply();
			}
		}
		// Runs on every call, whether or not a reset happened.
		new CalculatorSettings(context).storeFirstLaunchTime();
	}
}
