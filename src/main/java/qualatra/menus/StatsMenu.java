/*
 * Builds the statistics menu: a STAT-REG parent holding a stat-variables entry, one- and
 * two-variable summary entries and eight regression entries, followed by items from
 * DistributionItemsProvider. Each entry's lambda forwards to a static handler here. All handlers
 * but showStatVars cast the ActivityCallbacks to TableEditorActions and ask that screen to show a
 * result view, passing the touched View along, so they only work on a screen implementing that
 * interface. showStatVars instead builds a StatsItemsProvider from the presenter, shows it and
 * briefly disables the source view.
 */
package qualatra.menus;

import android.view.View;

import qualatra.menu.StatsItemsProvider;
import qualatra.editor.TableEditorActions;
import qualatra.statistics.StatisticsCommands;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu.DistributionItemsProvider;
import qualatra.menu2.MenuBuilder;
import qualatra.util2.UiHelper;
import qualatra.menuitems.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class StatsMenu extends MenuBuilder {
    public StatsMenu(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    public static void addCommonStats(ArrayList<MenuItem2> statItems) {
        DistributionItemsProvider.addTiDistributionItems(statItems);
    }

    public static void buildStatMenu(ArrayList<MenuItem2> statItems) {
        MenuItem2 statReg = new MenuItem2("STAT-REG");
        statItems.add(statReg);
        // Entries built with newItemWithSubtitle carry only a description, while the regression
        // entries below also carry a help path.
        MenuBuilder.newItemWithSubtitle(statReg, "StatVars", "Displays a secondary menu of statistical result variables", (callbacks, item) -> {
            return showStatVars(callbacks, item);
        });
        MenuBuilder.newItemWithSubtitle(statReg, "1-Var Stats", "Calculates 1-variable statistics.", (callbacks, item) -> {
            return oneVarStats(callbacks, item);
        });
        MenuBuilder.newItemWithSubtitle(statReg, "2-Var Stats", "Calculates 2-variable statistics.", (callbacks, item) -> {
            return twoVarStats(callbacks, item);
        });
        MenuBuilder.newItemWithHelpFile(statReg, "LinReg(ax+b)", "Fits a linear model to data.", "help/tihelp/statistics/LinReg (ax+b).md", (callbacks, item) -> {
            return linReg(callbacks, item);
        });
        MenuBuilder.newItemWithHelpFile(statReg, "QuadReg", "Fits a quadratic model to data", "help/tihelp/statistics/QuadReg.md", (callbacks, item) -> {
            return quadReg(callbacks, item);
        });
        // The cubic, quartic, logarithmic, exponential and power fits use newExpandedItem instead
        // of newItemWithHelpFile, with the same title, description, help path and handler
        // arguments.
        MenuBuilder.newExpandedItem(statReg, "CubicReg", "Fits a cubic model to data.", "help/tihelp/statistics/CubicReg.md", (callbacks, item) -> {
            return cubicReg(callbacks, item);
        });
        MenuBuilder.newExpandedItem(statReg, "QuartReg", "Fits a quartic model to data.", "help/tihelp/statistics/QuartReg.md", (callbacks, item) -> {
            return quartReg(callbacks, item);
        });
        // Same LinReg family as above but in the a+bx form. Its handler passes
        // StatisticsCommands.linRegABx instead of linRegAxB.
        MenuBuilder.newItemWithHelpFile(statReg, "LinReg(a+bx)", "Fits a linear model to data.", "help/tihelp/statistics/LinReg (a+bx).md", (callbacks, item) -> {
            return linRegAB(callbacks, item);
        });
        MenuBuilder.newExpandedItem(statReg, "LnReg", "Fits a logarithmic model to data.", "help/tihelp/statistics/LnReg.md", (callbacks, item) -> {
            return lnReg(callbacks, item);
        });
        MenuBuilder.newExpandedItem(statReg, "ExpReg", "Fits an exponential model to data.", "help/tihelp/statistics/ExpReg.md", (callbacks, item) -> {
            return expReg(callbacks, item);
        });
        MenuBuilder.newExpandedItem(statReg, "PwrReg", "Fits a power model to data.", "help/tihelp/statistics/PwrReg.md", (callbacks, item) -> {
            return pwrReg(callbacks, item);
        });
    }

    /**
     * An unchecked downcast: if the callbacks object is not a TableEditorActions, this throws
     * ClassCastException before any screen method runs.
     */
    public static TableEditorActions asStatsScreen(ActivityCallbacks callbacks) {
        return (TableEditorActions) callbacks;
    }

    /**
     * Works from any ActivityCallbacks, since it needs only getPresenter and not the stats screen
     * cast.
     */
    public static Boolean showStatVars(ActivityCallbacks callbacks, View item) throws Exception {
        StatsItemsProvider variableFunctionsProvider = new StatsItemsProvider(callbacks.getPresenter());
        variableFunctionsProvider.show(callbacks, item);
        // Runs only after show returns normally; if show throws, the view is not disabled.
        UiHelper.disableBriefly(item);
        return false;
    }

    /**
     * Every handler below casts the callbacks to the stats screen and returns false. The
     * regression handlers differ only in the StatisticsCommands factory passed to showRegressionMenu.
     */
    public static Boolean oneVarStats(ActivityCallbacks callbacks, View item) throws Exception {
        // One-variable stats use showOneVarStats rather than showRegressionMenu, so no
        // StatisticsCommands factory is involved.
        TableEditorActions statsScreen = asStatsScreen(callbacks);
        statsScreen.showOneVarStats(item);
        return false;
    }

    public static Boolean pwrReg(ActivityCallbacks callbacks, View item) throws Exception {
        TableEditorActions statsScreen = asStatsScreen(callbacks);
        // The factory is called on each invocation, and only after the cast has succeeded.
        statsScreen.showRegressionMenu(item, StatisticsCommands.pwrReg());
        return false;
    }

    public static Boolean twoVarStats(ActivityCallbacks callbacks, View item) throws Exception {
        // Like oneVarStats, this calls a dedicated screen method instead of the shared regression
        // path.
        TableEditorActions statsScreen = asStatsScreen(callbacks);
        statsScreen.showTwoVarStats(item);
        return false;
    }

    public static Boolean linReg(ActivityCallbacks callbacks, View item) throws Exception {
        TableEditorActions statsScreen = asStatsScreen(callbacks);
        // linRegAxB matches the LinReg(ax+b) title, while linRegAB below maps to linRegABx.
        statsScreen.showRegressionMenu(item, StatisticsCommands.linRegAxB());
        return false;
    }

    public static Boolean quadReg(ActivityCallbacks callbacks, View item) throws Exception {
        TableEditorActions statsScreen = asStatsScreen(callbacks);
        statsScreen.showRegressionMenu(item, StatisticsCommands.quadReg());
        return false;
    }

    public static Boolean cubicReg(ActivityCallbacks callbacks, View item) throws Exception {
        TableEditorActions statsScreen = asStatsScreen(callbacks);
        statsScreen.showRegressionMenu(item, StatisticsCommands.cubicReg());
        return false;
    }

    public static Boolean quartReg(ActivityCallbacks callbacks, View item) throws Exception {
        TableEditorActions statsScreen = asStatsScreen(callbacks);
        statsScreen.showRegressionMenu(item, StatisticsCommands.quartReg());
        return false;
    }

    public static Boolean linRegAB(ActivityCallbacks callbacks, View item) throws Exception {
        TableEditorActions statsScreen = asStatsScreen(callbacks);
        statsScreen.showRegressionMenu(item, StatisticsCommands.linRegABx());
        return false;
    }

    public static Boolean lnReg(ActivityCallbacks callbacks, View item) throws Exception {
        TableEditorActions statsScreen = asStatsScreen(callbacks);
        statsScreen.showRegressionMenu(item, StatisticsCommands.lnReg());
        return false;
    }

    public static Boolean expReg(ActivityCallbacks callbacks, View item) throws Exception {
        TableEditorActions statsScreen = asStatsScreen(callbacks);
        statsScreen.showRegressionMenu(item, StatisticsCommands.expReg());
        return false;
    }

    @Override
    public List<MenuItem2> getItems() {

        // A new list on every call, so changes a caller makes do not carry over to the next call
        // of getItems.
        ArrayList<MenuItem2> statMenu = new ArrayList<>();
        buildStatMenu(statMenu);
        // Runs after buildStatMenu, so STAT-REG is already in the list when the distribution items
        // are added.
        addCommonStats(statMenu);
        return statMenu;

    }
}
