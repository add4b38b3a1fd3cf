/*
 * Supplies the nine-page tab adapter for positions 0 to 8. getItem returns a settings fragment,
 * getPageTitle returns the caption string, and getCount bounds both. Outside the class, instances
 * come only from the static create factory, which passes the activity's support fragment manager
 * to BasePagerAdapter and keeps the activity as the Context for getString. The PageTypeProvider
 * positions 6, 3 and 7 all fall inside the counted range.
 */
package qualatra.tabs;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import qualatra.pager.BasePagerAdapter;
import qualatra.settings.AboutFragment;
import qualatra.settings.ClearWorkspacesFragment;
import qualatra.settings.CurrencySettingsFragment;
import qualatra.settings.GeneralSettingsFragment;
import qualatra.settings.KeyboardSettingsFragment;
import qualatra.settings.NumberFormatSettingsFragment;
import qualatra.settings.PrecisionFragment;
import qualatra.settings.SettingsFragment;
import qualatra.settings.ThemeSettingsFragment;

import java.io.InputStream;

public class MainPagerAdapter extends BasePagerAdapter implements PageTypeProvider {
  /**
   * Compile-time constants, so code in other classes that refers to these keys has the string
   * values inlined when that code is compiled.
   */
  public static final String formatIndexKey = "FORMAT_INDEX";
  
  public static final String graphIndexKey = "GRAPH_INDEX";
  
  public static final String programmingIndexKey = "PROGRAMMING_INDEX";
  
  private final Context context;
  
  private MainPagerAdapter(FragmentManager fragmentManager, Context context) {
    super(fragmentManager);
    this.context = context;
  }
  
  /**
   * The constructor is private, so outside the class this factory is the only way to build the
   * adapter. The activity is kept as the Context for as long as the adapter lives.
   */
  public static MainPagerAdapter create(AppCompatActivity activity) {
    return new MainPagerAdapter(activity.getSupportFragmentManager(), activity);
  }

  public Runnable buildTask() {
    return null;
  }
  
  @Override
  public int getPrimaryPage() {
    return 6;
  }
  
  @Override
  public int getSecondaryPage() {
    return 3;
  }
  
  @Override
  public int getTertiaryPage() {
    return 7;
  }
  
  @Override
  public Fragment getItem(int position) {
    // Position 0 breaks to the PrecisionFragment return below. Positions without a case, such as 9
    // or -1, fall to default and get a NumberFormatSettingsFragment, just as position 3 does.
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
    // Case 0 breaks to the R.string.common return. Out-of-range positions get an empty title and
    // no resource lookup.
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
    return this.context.getString(R.string.common);
  }

  public InputStream openStream() {
    return null;
  }

  public Class resolveType() {
    return null;
  }

  public System buildSystemHandle() {
    return null;
  }
}
