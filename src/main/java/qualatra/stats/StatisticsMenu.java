/*
 * Builds the statistics menu from two inputs fixed at construction, the calculator state and an
 * ordering flag, plus the document holder's stat mode and frequency flag, which are read each time
 * the items are built. getItems creates one titled root item and fills it with a
 * statistical-calculation section and a stat-tools section, in the order toolsFirst sets. Leaf
 * items are lambdas that call into the CalcView presenter: they run a computation, change the
 * stored mode or frequency setting, or show the data table sorted by one column. Every action
 * returns false.
 */
package qualatra.stats;

import advanced.scientific.calculator.calc991.plus.R;

import android.text.Html;
import android.view.View;

import qualatra.action.DefaultViewAction;
import qualatra.calc.expr.factory.DistributionVariables;
import qualatra.presenter.CalcState;
import qualatra.presenter.CalcView;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.stat.SortOrder;
import qualatra.statistics2.StatMode;

import java.util.ArrayList;
import java.util.List;

public class StatisticsMenu extends MenuBuilder {
    /**
     * Only STATISTICS_CALC and STATISTICS_EDITOR change the contents; with any other state neither
     * the function catalog nor the editor items appear, and the tools section shows the edit-data
     * item.
     */
    public final CalcState menuType;
    /**
     * When true, the tools section comes before the statistical-calc section under the same root.
     */
    public final boolean toolsFirst;

    public StatisticsMenu(BaseView.CalcViewCallbacks calcViewCallbacks, CalcState calcState, boolean toolsFirst) {
        super(calcViewCallbacks);
        this.menuType = calcState;
        this.toolsFirst = toolsFirst;
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addMenuItems(arrayList);
        return arrayList;
    }

    public final void addMenuItems(List<MenuItem2> list) {
        // Read once here and passed to both sections, so they build from the same mode.
        StatMode statMode = getCallbacks().getDocumentHolder().getStatType();
        MenuItem2 menuItem2 = new MenuItem2(getString(R.string.cw880_mode_title_statistics));
        list.add(menuItem2);
        if (this.toolsFirst) {
            addStatToolItems(menuItem2, statMode);
            addStatisticalCalcItems(menuItem2, statMode);
            // The early return keeps the two sections from being added twice.
            return;
        }
        addStatisticalCalcItems(menuItem2, statMode);
        addStatToolItems(menuItem2, statMode);
    }

    public final void addStatisticalCalcItems(MenuItem2 menuItem2, StatMode statMode) {
        MenuBuilder.addHeader(menuItem2, getString(R.string.cw880_stat_menu_statistical_calc));
        // Single-variable modes get just one result item; every other mode gets the two-variable
        // result plus a submenu of regression results.
        if (statMode.isSingleVariable()) {
            MenuBuilder.newItemWithAction(menuItem2, getString(R.string.cw880_stat_menu_one_var_result), (activityCallbacks, view) -> showOneVarResult(activityCallbacks, view));
        } else {
            MenuBuilder.newItemWithAction(menuItem2, getString(R.string.cw880_stat_menu_two_var_result), (activityCallbacks, view) -> showTwoVarResult(activityCallbacks, view));
            menuItem2.addChild(buildRegressionResults());
        }
        // The catalog submenu appears only in the statistics calculation state.
        if (this.menuType == CalcState.STATISTICS_CALC) {
            MenuBuilder.newItemWithSubmenu(menuItem2, getString(R.string.cw880_function_catalog), new StatsMenuBuilder(getCallbacks()));
        }
        if (this.menuType == CalcState.STATISTICS_EDITOR) {
            // In the editor, single-variable mode opens the statistical calculation directly,
            // while two-variable modes show a ModeMenuBuilder submenu instead.
            if (statMode.isSingleVariable()) {
                MenuBuilder.newItemWithAction(menuItem2, getString(R.string.cw880_stat_menu_statistical_calc), (activityCallbacks, view) -> openStatisticalCalc(activityCallbacks, view));
            } else {
                MenuBuilder.newItemWithSubmenu(menuItem2, getString(R.string.cw880_stat_menu_statistical_calc), new ModeMenuBuilder(getCallbacks()));
            }
        }
    }

    public final void addStatToolItems(MenuItem2 menuItem2, StatMode statMode) {
        MenuBuilder.addHeader(menuItem2, getString(R.string.cw880_menu_title_stat_tools));
        if (this.menuType == CalcState.STATISTICS_EDITOR) {
            // In the editor, the items built by buildEditMenu are copied in through getChildren,
            // leaving out its own titled wrapper item.
            menuItem2.addAllChildren(buildEditMenu().getChildren());
            return;
        }
        MenuBuilder.newItemWithAction(menuItem2, getString(R.string.cw880_stat_menu_edit_data), (activityCallbacks, view) -> editData(activityCallbacks, view));
        // The regression-type picker is added only when the mode reports that it has regression
        // types.
        if (statMode.hasRegressionTypes()) {
            menuItem2.addChild(buildRegressionTypeMenu());
        }
    }

    public final MenuItem2 buildRegressionResults() {
        MenuItem2 menuItem2 = new MenuItem2(getString(R.string.cw880_stat_regression_result));
        // Iterates every StatMode and skips single-variable ones, so the submenu lists each
        // multi-variable mode; each lambda captures its own loop value, so an item runs the
        // regression for the mode it displays.
        for (StatMode statMode : StatMode.values()) {
            if (!statMode.isSingleVariable()) {
                // Names pass through Html.fromHtml, so a mode name may carry HTML markup that
                // renders as styled text.
                MenuBuilder.newItemWithSubtitle(menuItem2, Html.fromHtml(statMode.getName()), statMode.getDescription(), (activityCallbacks, view) -> selectRegression(statMode, activityCallbacks, view));
            }
        }
        return menuItem2;
    }

    public final MenuItem2 buildRegressionTypeMenu() {
        MenuItem2 menuItem2 = new MenuItem2(getString(R.string.cw880_select_regression_type));
        // The summary shows the stored mode as it is when the menu is built.
        menuItem2.setSummary(Html.fromHtml(getCallbacks().getDocumentHolder().getStatType().getName()));
        for (StatMode statMode : StatMode.regressionTypes()) {
            // Choosing an entry goes through selectRegressionType, which stores the mode and then
            // opens the statistical calculation.
            MenuBuilder.newItemWithSubtitle(menuItem2, Html.fromHtml(statMode.getName()), statMode.getDescription(), (activityCallbacks, view) -> selectRegressionType(statMode, activityCallbacks, view));
        }
        return menuItem2;
    }

    public final MenuItem2 buildEditMenu() {
        StatMode statMode = getCallbacks().getDocumentHolder().getStatType();
        MenuItem2 menuItem2 = new MenuItem2(getString(R.string.cw880_menu_title_stat_tools));
        MenuItem2 editItem = MenuBuilder.newItem(menuItem2, getString(R.string.cw880_menu_edit)).setSummary(getString(R.string.cw880_stat_menu_edit_desc));
        MenuBuilder.newItemWithAction(editItem, getString(R.string.cw880_menu_insert_row), (activityCallbacks, view) -> insertRow(activityCallbacks, view));
        MenuBuilder.newItemWithAction(editItem, getString(R.string.cw880_menu_delete_all), (activityCallbacks, view) -> deleteAllRows(activityCallbacks, view));
        // The summary shows the on or off string, taken from the frequency flag at build time.
        MenuItem2 frequencyItem = MenuBuilder.newItem(menuItem2, getString(R.string.cw880_stat_menu_frequency)).setSummary(getCallbacks().getDocumentHolder().isStatFrequency() ? getString(R.string.cw880_on) : getString(R.string.cw880_off));
        MenuItem2 onItem = MenuBuilder.newItemWithAction(frequencyItem, getString(R.string.cw880_on), (activityCallbacks, view) -> enableFrequency(activityCallbacks, view));
        // Exactly one of the On and Off options gets the icon and a DefaultViewAction handler: the
        // one that matches the current flag. The other option keeps its lambda that calls
        // enableFrequency or disableFrequency.
        if (getCallbacks().getDocumentHolder().isStatFrequency()) {
            onItem.setIconRes(R.drawable.radihiksjcouz_zbulztbibbheddcnnazwirholsxscwzzmuryzkp);
            onItem.setHandler(new DefaultViewAction());
        }
        MenuItem2 offItem = MenuBuilder.newItemWithAction(frequencyItem, getString(R.string.cw880_off), (activityCallbacks, view) -> disableFrequency(activityCallbacks, view));
        if (!getCallbacks().getDocumentHolder().isStatFrequency()) {
            offItem.setIconRes(R.drawable.radihiksjcouz_zbulztbibbheddcnnazwirholsxscwzzmuryzkp);
            offItem.setHandler(new DefaultViewAction());
        }
        MenuItem2 sortItem = MenuBuilder.newItem(menuItem2, getString(R.string.cw880_stat_menu_sort));
        // The x column is always sortable; y is added only for two-variable modes and Freq only
        // when frequency is on. For example, a two-variable mode with frequency on yields six sort
        // items, and a single-variable mode with it off yields two.
        MenuBuilder.newItemWithAction(sortItem, getFormattedString(R.string.cw880_stat_sort_asc, "x"), (activityCallbacks, view) -> sortByXAscending(activityCallbacks, view));
        MenuBuilder.newItemWithAction(sortItem, getFormattedString(R.string.cw880_stat_sort_desc, "x"), (activityCallbacks, view) -> sortByXDescending(activityCallbacks, view));
        if (!statMode.isSingleVariable()) {
            MenuBuilder.newItemWithAction(sortItem, getFormattedString(R.string.cw880_stat_sort_asc, "y"), (activityCallbacks, view) -> sortByYAscending(activityCallbacks, view));
            MenuBuilder.newItemWithAction(sortItem, getFormattedString(R.string.cw880_stat_sort_desc, "y"), (activityCallbacks, view) -> sortByYDescending(activityCallbacks, view));
        }
        if (getCallbacks().getDocumentHolder().isStatFrequency()) {
            MenuBuilder.newItemWithAction(sortItem, getFormattedString(R.string.cw880_stat_sort_asc, "Freq"), (activityCallbacks, view) -> sortByFreqAscending(activityCallbacks, view));
            MenuBuilder.newItemWithAction(sortItem, getFormattedString(R.string.cw880_stat_sort_desc, "Freq"), (activityCallbacks, view) -> sortByFreqDescending(activityCallbacks, view));
        }
        return menuItem2;
    }

    public final Boolean showOneVarResult(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().runOneVarStats();
        return false;
    }

    public final Boolean showTwoVarResult(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().runTwoVarStats();
        return false;
    }

    public final Boolean openStatisticalCalc(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().openStatsCalc();
        return false;
    }

    public final Boolean editData(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().onShowHelp();
        return false;
    }

    public final Boolean selectRegression(StatMode statMode, ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().runRegression(statMode);
        return false;
    }

    /**
     * The mode is stored before openStatsCalc runs, so the document holder already holds the
     * chosen mode when the calculation opens.
     */
    public final Boolean selectRegressionType(StatMode statMode, ActivityCallbacks activityCallbacks, View view) throws Exception {
        CalcView calcView = getCallbacks();
        calcView.getDocumentHolder().setStatType(statMode);
        calcView.openStatsCalc();
        return false;
    }

    public final Boolean insertRow(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().onReset();
        return false;
    }

    public final Boolean deleteAllRows(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().onCalculate();
        return false;
    }

    public final Boolean enableFrequency(ActivityCallbacks activityCallbacks, View view) throws Exception {
        // The flag is stored first and onShowHelp is called afterwards, in the same order as the
        // mode choices in StatVariableMenu.
        getCallbacks().getDocumentHolder().setStatFrequency(true);
        getCallbacks().onShowHelp();
        return false;
    }

    public final Boolean disableFrequency(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().getDocumentHolder().setStatFrequency(false);
        getCallbacks().onShowHelp();
        return false;
    }

    public final Boolean sortByXAscending(ActivityCallbacks activityCallbacks, View view) throws Exception {
        // statXVar, statYVar and statFreqVar choose the column and SortOrder sets the direction
        // for the table the presenter shows.
        getCallbacks().showTable(DistributionVariables.statXVar(), SortOrder.ASCENDING);
        return false;
    }

    public final Boolean sortByXDescending(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().showTable(DistributionVariables.statXVar(), SortOrder.DESCENDING);
        return false;
    }

    public final Boolean sortByYAscending(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().showTable(DistributionVariables.statYVar(), SortOrder.ASCENDING);
        return false;
    }

    public final Boolean sortByYDescending(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().showTable(DistributionVariables.statYVar(), SortOrder.DESCENDING);
        return false;
    }

    public final Boolean sortByFreqAscending(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().showTable(DistributionVariables.statFreqVar(), SortOrder.ASCENDING);
        return false;
    }

    public final Boolean sortByFreqDescending(ActivityCallbacks activityCallbacks, View view) throws Exception {
        getCallbacks().showTable(DistributionVariables.statFreqVar(), SortOrder.DESCENDING);
        return false;
    }

    /** The fx-880 presenter the menu acts on. */
    private CalcView getCallbacks() {
        // Assumes the provider is a CalcView; any other provider makes the cast throw
        // ClassCastException.
        return (CalcView) getProvider();
    }
}
