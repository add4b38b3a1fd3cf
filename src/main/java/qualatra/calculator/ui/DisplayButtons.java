/*
 * Wires the display's action buttons to their click handlers and keeps their visibility in step
 * with the fragment's screen and expression. The constructor finds each button and attaches a
 * lambda that forwards to a static handler along with the owning DisplayFragment. It also sets the
 * premium button's first visibility. The fragment then calls updateButtonVisibility after screen,
 * expression or configuration changes. A button that is not found stays null and is skipped from
 * then on.
 */
package qualatra.calculator.ui;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import qualatra.config.AppConfig;
import qualatra.calc.settings.Cell;
import qualatra.expression2.ExpressionUtils;
import qualatra.calc.host.Screen;
import qualatra.launcher.AnalyticsLauncher;
import qualatra.launcher.FeatureGate;
import qualatra.navigation.MenuActionHandler;
import qualatra.config.Keys;
import qualatra.util2.UiHelper;
import qualatra.view2.FragmentView;

import java.io.LineNumberReader;

// wrapper for display window buttons
// not all buttons exist in the fragment view; some are looked up in the activity
public class DisplayButtons {

  public String primaryValue = "X19fX1h2SnRqSVZ3T05kcE8=";
  public String secondaryValue = "X19fcExvVE5ZS3B1T2pD";
  /**
   * Owner whose screen and display decide visibility; the click lambdas capture the same fragment
   * passed to the constructor.
   */
  private final DisplayFragment displayFragment;
  /**
   * Not final because the fragment-view lookup may miss, and the activity lookup can then replace
   * it.
   */
  private View exportButton;
  private final View menuButton;
  private final View toolsButton;
  private View graphButton;
  /**
   * Assigned only when the fragment has an activity at construction time, so it stays null
   * otherwise.
   */
  private View premiumButton;


  public NoSuchFieldError getFieldErrorStub() {
    return null;
  }
  public LineNumberReader getReaderStub() {
    return null;
  }
  public UnsatisfiedLinkError getLinkErrorStub(){
    return null;
  }
  public StrictMath getMathStub(){
    return null;
  }

  private static void onExportClick(DisplayFragment fragment, View view) {
    fragment.exportExpression();
   }

  /**
   * Menu and tools act only when the host activity is an AppCompatActivity; otherwise the click
   * does nothing.
   */
  private static void onMenuClick(DisplayFragment fragment, View view) {
    if (fragment.getActivity() instanceof AppCompatActivity) {
      MenuActionHandler.openHistory(fragment.getActivity());
    }
  }

  private static void onToolsClick(DisplayFragment fragment, View view) {
    if (fragment.getActivity() instanceof AppCompatActivity) {
      MenuActionHandler.openMathFormulas(fragment.getActivity(), true, null);
    }
  }

  /**
   * Hands the main display's expression to the presenter with the fixed name Graph2.xml; with no
   * display the click is ignored.
   */
  private static void onGraphClick(DisplayFragment fragment, View view) {
    ExpressionDisplayView activeView = fragment.getDisplay();
    if (activeView != null) {
      Cell expression = activeView.getExpression();
      fragment.getPresenter().showGraphOptions(expression, "Graph2.xml");
    }
  }

  /**
   * Acts only with a host activity and an enabled active editor; the tapped view is briefly
   * disabled through UiHelper before the launch.
   */
  private static void onHelpClick(DisplayFragment fragment, View view) {
    FragmentView handler = fragment.getActiveEditor();
    FragmentActivity activity = fragment.getActivity();
    if (activity != null) {
      if (handler != null) {
        if (handler.isEnabled()) {
          UiHelper.disableBriefly(view);
          AnalyticsLauncher.launchOcr(activity);
          return;
        }
      }
    }
  }

  public DisplayButtons(View view, DisplayFragment fragment) {
    displayFragment = fragment;
    // Export and graph are searched in the fragment view first and then in the activity; menu and
    // tools only in the fragment view, premium only in the activity.
    exportButton = view.findViewById(R.id.cknjggzicdarpi_ncrxmszxguikozd);
    Activity activity = fragment.getActivity();
    if (exportButton == null && activity != null) {
      exportButton = activity.findViewById(R.id.cknjggzicdarpi_ncrxmszxguikozd);
    }
    if (exportButton != null) {
      exportButton.setOnClickListener((v)->onExportClick(fragment, v));
    }
    menuButton = view.findViewById(R.id.zuka__fdlhdzjhb_jlqqrpiafozlft);
    if (menuButton != null) {
      menuButton.setOnClickListener((v)->onMenuClick(fragment, v));
    }
    toolsButton = view.findViewById(R.id.quugeqelwyvdfenkpnqpjqdfwwgbty);
    if (toolsButton != null) {

      toolsButton.setOnClickListener((v) -> onToolsClick(fragment, v));
    }
    graphButton = view.findViewById(R.id.expqu_hs_huresadtbhrhlvkfhnay_);
    if (graphButton == null && activity != null) {
      graphButton = activity.findViewById(R.id.expqu_hs_huresadtbhrhlvkfhnay_);
    }
    if (graphButton != null) {
      graphButton.setOnClickListener((v) -> onGraphClick(fragment, v));
    }
    if (activity != null) {
      premiumButton = activity.findViewById(R.id.kut_yfhaykofvipes_wlcctqlcogwe);
    }
    if (premiumButton != null) {
      // INVISIBLE rather than GONE keeps the button's space in the layout. This start state uses
      // FeatureGate, while updateButtonVisibility later uses the AppConfig feature key.
      int visibility = View.INVISIBLE;
      if (FeatureGate.isPrimaryFeatureEnabled() && AnalyticsLauncher.isCalcClassPresent()) {
        visibility = View.VISIBLE;
      }
      premiumButton.setVisibility(visibility);
      // The premium button's click goes to onHelpClick.
      premiumButton.setOnClickListener((v)->onHelpClick(fragment, v));
    }
  }

  public void updateButtonVisibility() {
    Screen screen = displayFragment.getScreen();
    ExpressionDisplayView activeView = displayFragment.getDisplay();
    // Off HOME all four action buttons are GONE; the premium button below is handled the same way
    // on every screen.
    if (screen == Screen.HOME) {
      if (exportButton != null) {
        if (activeView != null) {
          // An empty expression hides export; with no display at all export stays visible.
          if (activeView.getExpression().isEmpty()) {
            exportButton.setVisibility(View.GONE);
          } else {
            exportButton.setVisibility(View.VISIBLE);
          }
        } else {
          exportButton.setVisibility(View.VISIBLE);
        }
      }
      if (menuButton != null) {
        menuButton.setVisibility(View.VISIBLE);
      }
      if (toolsButton != null) {
        toolsButton.setVisibility(View.VISIBLE);
      }
      // the graph button only shows when the expression contains x
      boolean hasPlotSymbol = false;
      ExpressionDisplayView currentView = displayFragment.getDisplay();
      if (currentView != null) {
        Cell cell = currentView.getExpression();
        if (cell != null) {
          // A missing display or cell counts as having no x, so the graph button is hidden.
          if (ExpressionUtils.hasVariable(cell, "x")) {
            hasPlotSymbol = true;
          }
        }
      }
      if (graphButton != null) {
        if (hasPlotSymbol) {
          graphButton.setVisibility(View.VISIBLE);
        } else {
          graphButton.setVisibility(View.GONE);
        }
      }
    } else {
      if (exportButton != null) {
        exportButton.setVisibility(View.GONE);
      }
      if (menuButton != null) {
        menuButton.setVisibility(View.GONE);
      }
      if (toolsButton != null) {
        toolsButton.setVisibility(View.GONE);
      }
      if (graphButton != null) {
        graphButton.setVisibility(View.GONE);
      }
    }

    // Premium is visible only when the AppConfig feature key is enabled and the calc class check
    // passes; failing either makes it INVISIBLE.
    boolean featureEnabled = AppConfig.getInstance().isEnabled(Keys.FEATURE_KEY.get());
    if (premiumButton != null) {
      int visibility = View.VISIBLE;
      if (!featureEnabled || !AnalyticsLauncher.isCalcClassPresent()) {
        visibility = View.INVISIBLE;
      }
      premiumButton.setVisibility(visibility);
    }
  }


}
