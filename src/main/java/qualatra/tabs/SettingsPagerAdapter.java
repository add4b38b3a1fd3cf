/*
 * Supplies a seven-page tab adapter over positions 0 to 6 that has a clear-workspaces page but no
 * currency or theme page. getItem maps each position to a settings fragment, and getPageTitle maps
 * it to a caption read through the activity Context held from construction; both agree on
 * positions 0 to 6. The PageTypeProvider positions 0, 3 and 5 all lie inside that range.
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
import qualatra.settings.GeneralSettingsFragment;
import qualatra.settings.KeyboardSettingsFragment;
import qualatra.settings.NumberFormatSettingsFragment;
import qualatra.settings.PrecisionFragment;
import qualatra.settings.SettingsFragment;

import java.io.FileDescriptor;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.StringWriter;

public final class SettingsPagerAdapter extends BasePagerAdapter implements PageTypeProvider {
  private final Context context;

  private String encodedHeader = "X19fS294Rk54Y0p5RHFxSUc=";

  private String encodedFooter = "X19fRnlFeGtxQVFmSQ==";

  private StringWriter writer;
  
  /**
   * Uses the one activity as the source of the support fragment manager passed to BasePagerAdapter
   * and as the Context kept for getString.
   */
  public SettingsPagerAdapter(AppCompatActivity activity) {
    this(activity.getSupportFragmentManager(), activity);
  }
  
  private SettingsPagerAdapter(FragmentManager fragmentManager, Context context) {
    super(fragmentManager);
    this.context = context;
  }

  public LineNumberReader createLineReader() {
    return null;
  }

  private FileDescriptor buildDescriptor() {
    return null;
  }

  private CloneNotSupportedException createCloneError() {
    return null;
  }

  private ObjectOutputStream createOutputStream() {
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
    // Position 5 is the ClearWorkspacesFragment page titled R.string.graph.
    return 5;
  }
  
  @Override
  public Fragment getItem(int position) {
    // Position 0 breaks to the PrecisionFragment return below. Positions 7 and above, or any
    // negative, fall to default and get a NumberFormatSettingsFragment, just as position 3 does.
    switch (position) {
      default:
        return NumberFormatSettingsFragment.newInstance();
      case 6:
        return AboutFragment.newInstance();
      case 5:
        return ClearWorkspacesFragment.newInstance();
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
    // Seven pages, so the counted positions are 0 to 6.
    return 7;
  }
  
  @Override
  public CharSequence getPageTitle(int position) {
    // Case 0 breaks to the R.string.common return. Any position without a case, for example 7,
    // gets an empty title.
    switch (position) {
      default:
        return "";
      case 6:
        return this.context.getString(R.string.about);
      case 5:
        return this.context.getString(R.string.graph);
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
}
