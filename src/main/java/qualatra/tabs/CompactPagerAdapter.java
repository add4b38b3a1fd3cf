/*
 * Supplies a seven-page tab adapter over positions 0 to 6. getItem returns a settings fragment for
 * each position, getPageTitle resolves each caption through the Context stored at construction,
 * and getCount keeps the two in the same range. It has no theme or clear-workspaces page, unlike
 * the nine-page adapters, so positions 5 and 6 here map to CurrencySettingsFragment and
 * AboutFragment. The public constructor passes one activity both as the source of the fragment
 * manager and as the Context.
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
import qualatra.settings.CurrencySettingsFragment;
import qualatra.settings.SettingsFragment;

import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;

/**
 * Seven pages at positions 0 to 6; position 0 is built by PrecisionFragment.newInstance()
 * rather than a newInstance() factory.
 */
public class CompactPagerAdapter extends BasePagerAdapter implements PageTypeProvider {
    protected String encodedKey = "X19fSm9pV2ViT01kXw==";

    private FilterInputStream filterStream;

    private ArrayIndexOutOfBoundsException indexError;

    public FileDescriptor descriptor;

  private final Context context;
  

  private String encodedLabel = "X19fVlF2bFdRTHhY";
  
  /**
   * Chains to the private constructor, which hands the activity's support fragment manager to
   * BasePagerAdapter and keeps the activity as the Context for titles.
   */
  public CompactPagerAdapter(AppCompatActivity activity) {
    this(activity.getSupportFragmentManager(), activity);
  }
  
  private CompactPagerAdapter(FragmentManager fragmentManager, Context context) {
    super(fragmentManager);
    this.context = context;
  }

  public ObjectInputStream openInputStream() {
    return null;
  }
  
  @Override
  public int getPrimaryPage() {
    // Primary and tertiary both return 0, the PrecisionFragment page titled R.string.ti36.
    return 0;
  }
  
  @Override
  public int getSecondaryPage() {
    // Position 3 is the NumberFormatSettingsFragment page titled R.string.page_title_format.
    return 3;
  }
  
  @Override
  public int getTertiaryPage() {
    return 0;
  }
  
  @Override
  public Fragment getItem(int position) {
    // Position 0 breaks out to the final return. Anything outside 0 to 6, negatives included,
    // falls to default and gets a NumberFormatSettingsFragment, the same type as position 3.
    switch (position) {
      default:
        return NumberFormatSettingsFragment.newInstance();
      case 6:
        return AboutFragment.newInstance();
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
    return 7;
  }
  
  public UnsupportedEncodingException createEncodingError() {
    return null;
  }
  
  @Override
  public CharSequence getPageTitle(int position) {
    // Position 0 breaks to the R.string.ti36 return below. Any position without a case, such as 7
    // or -1, gets an empty title.
    switch (position) {
      default:
        return "";
      case 6:
        return this.context.getString(R.string.about);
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
    return this.context.getString(R.string.ti36);
  }
}
