/*
 * Supplies a nine-page tab adapter. getItem picks a settings fragment for each position,
 * getPageTitle picks the matching tab caption from string resources, and getCount fixes the range
 * at 0 to 8. The activity passed to the public constructor does two jobs: its support fragment
 * manager goes to BasePagerAdapter, and the activity itself is kept as the Context for later
 * getString calls. The PageTypeProvider methods return fixed positions inside that range: 6, 3 and
 * 7.
 */
package qualatra.tabs;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import qualatra.settings.PrecisionFragment;
import qualatra.pager.BasePagerAdapter;
import qualatra.settings.AboutFragment;
import qualatra.settings.ClearWorkspacesFragment;
import qualatra.settings.CurrencySettingsFragment;
import qualatra.settings.GeneralSettingsFragment;
import qualatra.settings.KeyboardSettingsFragment;
import qualatra.settings.NumberFormatSettingsFragment;
import qualatra.settings.SettingsFragment;
import qualatra.settings.ThemeSettingsFragment;

import java.io.CharConversionException;
import java.io.ObjectStreamException;

public class CalcPagerAdapter extends BasePagerAdapter implements PageTypeProvider {
  private static final int defaultIndex = 0;
  
  private final Context context;

  public String encodedCaption = "X19fRUZQcEtxRktr";
  
  /**
   * Delegates to the private constructor so one activity supplies both the fragment manager and
   * the Context. The adapter keeps a reference to that activity for as long as the adapter lives.
   */
  public CalcPagerAdapter(AppCompatActivity activity) {
    this(activity.getSupportFragmentManager(), activity);
  }
  
  private CalcPagerAdapter(FragmentManager fragmentManager, Context context) {
    super(fragmentManager);
    this.context = context;
  }

  protected CharConversionException charError;

  public ObjectStreamException streamError;

  private IllegalAccessError buildAccessError() {
    return null;
  }

  public ClassCircularityError createCircularityError() {
    return null;
  }

  private InternalError buildInternalError() {
    return null;
  }
  
  @Override
  public int getPrimaryPage() {
    // Position 6 is built by ThemeSettingsFragment and titled with R.string.programming.
    return 6;
  }
  
  @Override
  public int getSecondaryPage() {
    // Position 3 is the NumberFormatSettingsFragment page titled R.string.page_title_format.
    return 3;
  }
  
  @Override
  public int getTertiaryPage() {
    // Position 7 is below the count of 9 and maps to ClearWorkspacesFragment, titled
    // R.string.graph.
    return 7;
  }
  
  @Override
  public Fragment getItem(int position) {
    // Case 0 only breaks so the final return builds PrecisionFragment; any position outside 0
    // to 8, negative included, gets the default.
    switch (position) {
      default:
        return NumberFormatSettingsFragment.newInstance();
      case 8:
        return AboutFragment.newInstance();
      case 7:
        return ClearWorkspacesFragment.newInstance();
      case 6:
        return ThemeSettingsFragment.newInstance();
      case 5:
        return CurrencySettingsFragment.newInstance();
      case 4:
        return SettingsFragment.newInstance();
      case 3:
        return NumberFormatSettingsFragment.newInstance();
      case 2:
        return KeyboardSettingsFragment.newInstance();
      case 1:
        return GeneralSettingsFragment.newInstance();
      case 0:
        break;
    } 
    return PrecisionFragment.newInstance();
  }
  
  @Override
  public int getCount() {
    return 9;
  }
  
  @Override
  public CharSequence getPageTitle(int position) {
    // Titles follow the same positions as getItem, and case 0 breaks to the R.string.ti84 return.
    // Any position outside 0 to 8 gets an empty string, while getItem gives a
    // NumberFormatSettingsFragment for the same position.
    switch (position) {
      default:
        return "";
      case 8:
        return this.context.getString(R.string.about);
      case 7:
        return this.context.getString(R.string.graph);
      case 6:
        return this.context.getString(R.string.programming);
      case 5:
        return this.context.getString(R.string.unit_converter);
      case 4:
        return this.context.getString(R.string.calculation);
      case 3:
        return this.context.getString(R.string.page_title_format);
      case 2:
        return this.context.getString(R.string.keyboard);
      case 1:
        return this.context.getString(R.string.display);
      case 0:
        break;
    } 
    return this.context.getString(R.string.ti84);
  }
}
