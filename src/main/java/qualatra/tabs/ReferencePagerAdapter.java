/*
 * Supplies a six-page tab adapter over positions 0 to 5, without currency, theme or
 * clear-workspaces pages. getItem and getPageTitle switch on the same positions, and titles are
 * read through the activity Context kept by the private constructor. getCount returns the bound.
 * The primary and tertiary pages are both position 0, the PrecisionFragment page titled
 * R.string.ti3034.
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
import qualatra.settings.GeneralSettingsFragment;
import qualatra.settings.KeyboardSettingsFragment;
import qualatra.settings.NumberFormatSettingsFragment;
import qualatra.settings.SettingsFragment;

import java.nio.LongBuffer;

public final class ReferencePagerAdapter extends BasePagerAdapter implements PageTypeProvider {
  private final Context context;

  public String encodedTitleA = "X19fRWRMZ2dWUExUaA==";

  public String encodedTitleB = "X19fWU1UQ0x4cVREbGt1VFA=";

  public String encodedTitleC = "X19fSHVRRXY=";
  
  /**
   * Passes the activity both as the source of its support fragment manager and as the Context that
   * getPageTitle later uses.
   */
  public ReferencePagerAdapter(AppCompatActivity activity) {
    this(activity.getSupportFragmentManager(), activity);
  }
  
  private ReferencePagerAdapter(FragmentManager fragmentManager, Context context) {
    super(fragmentManager);
    this.context = context;
  }


  
  public LongBuffer createLongBuffer() {
    return null;
  }

  public InternalError buildInternalError() {
    return null;
  }
  
  @Override
  public int getPrimaryPage() {
    return 0;
  }
  
  @Override
  public int getSecondaryPage() {
    return 3;
  }
  
  @Override
  public int getTertiaryPage() {
    return 0;
  }
  
  @Override
  public Fragment getItem(int position) {
    // Position 5 is AboutFragment, and position 0 breaks to the PrecisionFragment return.
    // Positions 6 and up, or any negative, fall to default and get a NumberFormatSettingsFragment.
    switch (position) {
      default:
        return NumberFormatSettingsFragment.newInstance();
      case 5:
        return AboutFragment.newInstance();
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
    return 6;
  }
  
  @Override
  public CharSequence getPageTitle(int position) {
    // Case 0 breaks to the R.string.ti3034 return below. A position without a case gets an empty
    // string.
    switch (position) {
      default:
        return "";
      case 5:
        return this.context.getString(R.string.about);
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
    return this.context.getString(R.string.ti3034);
  }
}
