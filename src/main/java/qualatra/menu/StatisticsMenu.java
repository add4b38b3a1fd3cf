/*
 * Builds the statistics menu as three top-level groups, EDIT, CALC and TEST, followed by whatever
 * StatisticsFunctions.addStatisticsCategory appends with its flag set to false. Each entry binds a
 * lambda to a static action method, and the actions take one of a few routes. Most CALC and EDIT
 * entries insert a StatisticsCommands function through insertFunction. Most TEST entries cast the
 * presenter to CalculatorEvents and hand a StatisticsCommands value to setNumberFormat. Edit casts
 * the activity itself to TaskItem. Every action returns false.
 */
package qualatra.menu;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.host.CalculatorEvents;
import qualatra.calc.screen.TaskItem;
import qualatra.calc.value.Constants;
import qualatra.catalog.StatisticsFunctions;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView.CalcViewCallbacks;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.statistics.StatisticsCommands;
import qualatra.measurement.constants.StringConstants;

import java.util.ArrayList;
import java.util.List;

public class StatisticsMenu extends MenuBuilder {

    public StatisticsMenu(CalcViewCallbacks modelCallbacks) {
        super(modelCallbacks);
    }

    /**
     * Every CALC entry inserts a command through insertFunction. The entries built with
     * newItemWithHelpFile and with newExpandedItem both pass a title, a subtitle, a help markdown
     * path and the action, in that order.
     */
    private void addCalcItems(ArrayList<MenuItem2> items) {
        MenuItem2 mainMenu = new MenuItem2(
                "CALC");

        // The bracketed part of each title lists the command's arguments for the user; the action
        // inserts the StatisticsCommands value, not this string.
        newItemWithHelpFile(mainMenu, "1-Var Stats[Xlistname, freqlist]",
                "Calculates 1-variable statistics.",
                "help/tihelp/statistics/1-Var Stats.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.oneVarStatsAction(activity, selectedView);
                });
        newItemWithHelpFile(mainMenu, "2-Var Stats[Xlistname, Ylistname, freqlist]",
                "Calculates 2-variable statistics.",
                "help/tihelp/statistics/2-Var Stats.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.twoVarStatsAction(activity, selectedView);
                });
        newItemWithHelpFile(mainMenu, "LinReg(ax+b)[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a linear model to data.",
                "help/tihelp/statistics/LinReg (ax+b).md",
                (activity, selectedView) -> {
                    return StatisticsMenu.linRegAxBAction(activity, selectedView);
                });
        newItemWithHelpFile(mainMenu, "QuadReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a quadratic model to data",
                "help/tihelp/statistics/QuadReg.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.quadRegAction(activity, selectedView);
                });
        // CubicReg is built with newExpandedItem rather than newItemWithHelpFile, but its action
        // takes the same insertFunction route as QuadReg.
        newExpandedItem(mainMenu, "CubicReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a cubic model to data.",
                "help/tihelp/statistics/CubicReg.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.cubicRegAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "QuartReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a quartic model to data.",
                "help/tihelp/statistics/QuartReg.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.quartRegAction(activity, selectedView);
                });
        // LinReg appears twice, once for each equation form, and each form has its own
        // StatisticsCommands factory and help file.
        newItemWithHelpFile(mainMenu, "LinReg(a+bx)[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a linear model to data.",
                "help/tihelp/statistics/LinReg (a+bx).md",
                (activity, selectedView) -> {
                    return StatisticsMenu.linRegABxAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "LnReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a logarithmic model to data.",
                "help/tihelp/statistics/LnReg.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.lnRegAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "ExpReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits an exponential model to data.",
                "help/tihelp/statistics/ExpReg.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.expRegAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "PwrReg[Xlistname, Ylistname, freqlist, regequ]",
                "Fits a power model to data.",
                "help/tihelp/statistics/PwrReg.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.pwrRegAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "Logistic[Xlistname,Ylistname,freqlist,regequ]",
                "Fits a logistic model to data.",
                "help/tihelp/statistics/LogisticReg.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.logisticAction(activity, selectedView);
                });
        // Unlike the other regressions, the SinReg title names a period as its third argument
        // rather than a frequency list.
        newExpandedItem(mainMenu, "SinReg[Xlistname,Ylistname,period,regequ]",
                "Fits a sinusoidal model to data.",
                "help/tihelp/statistics/SinReg.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.sinRegAction(activity, selectedView);
                });
        // The group is added to the list only after all its children are attached; its place in
        // the final menu comes from the call order in getItems.
        items.add(mainMenu);
    }

    /**
     * EDIT uses three builder forms: Edit has a subtitle but no help file, SortA and SortD carry
     * help files, and SetUpEditor has only a title and an action.
     */
    private void addEditItems(ArrayList<MenuItem2> items) {
        MenuItem2 mainMenu = new MenuItem2(
                "EDIT");
        newItemWithSubtitle(mainMenu, "Edit",
                "Displays the stat list editor",
                (activity, selectedView) -> {
                    return StatisticsMenu.editAction(activity, selectedView);
                });
        // SortA and SortD take their help files from the list folder rather than the statistics
        // one.
        newItemWithHelpFile(mainMenu, "SortA(list)",
                "Sorts a list in ascending order.",
                "help/tihelp/list/SortA.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.sortAAction(activity, selectedView);
                });
        newItemWithHelpFile(mainMenu, "SortD(list)",
                "Sorts a list in descending order.",
                "help/tihelp/list/SortD.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.sortDAction(activity, selectedView);
                });
        newItemWithAction(mainMenu, "SetUpEditor",
                (activity, selectedView) -> {
                    return StatisticsMenu.setUpEditorAction(activity, selectedView);
                });
        items.add(mainMenu);
    }

    /**
     * TEST entries mostly go through the presenter's setNumberFormat; ANOVA is the exception and
     * inserts a function like the CALC entries.
     */
    private void addTestItems(ArrayList<MenuItem2> items) {


        MenuItem2 mainMenu = new MenuItem2(
                "TEST");
        newItemWithHelpFile(mainMenu, "Z-Test", "One sample z test",
                "help/tihelp/statistics/ZTest.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.zTestAction(activity, selectedView);
                });
        newItemWithHelpFile(mainMenu, "T-Test", "One sample t test",
                "help/tihelp/statistics/tiTTest.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.tTestAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "2-SampZTest", "Two sample z test",
                "help/tihelp/statistics/2-SampZTest.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.twoSampZTestAction(activity, selectedView);
                });
        // Binding the handler to a typed local makes its type explicit: a ViewAction that returns
        // Boolean for an ActivityCallbacks. The subtitle passed below comes from StringConstants
        // instead of a literal.
        ViewAction<Boolean,ActivityCallbacks> action = (activity, selectedView) -> {
            return StatisticsMenu.twoSampTTestAction(activity, selectedView);
        };
        newExpandedItem(mainMenu, "2-SampTTest", StringConstants.twoSampleTTestName,
                "help/tihelp/statistics/2-SampTTest.md", action);
        newExpandedItem(mainMenu, "1-PropZTest(p0, x, n, alt)",
                "One-proportion z test",
                "help/tihelp/statistics/1-PropZTest.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.onePropZTestAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "2-PropZTest(x1, n1, x2, n2, alt)",
                "Two-proportion z test",
                "help/tihelp/statistics/2-PropZTest.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.twoPropZTestAction(activity, selectedView);
                });
        // ZInterval and TInterval use newItemWithHelpFile, while the two-sample and proportion
        // intervals that follow use newExpandedItem.
        newItemWithHelpFile(mainMenu, "ZInterval", "One-sample z confidence interval",
                "help/tihelp/statistics/ZInterval.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.zIntervalAction(activity, selectedView);
                });
        newItemWithHelpFile(mainMenu, "TInterval", "One-sample t confidence interval",
                "help/tihelp/statistics/TInterval.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.tIntervalAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "2-SampZInt", "Two-sample z confidence interval",
                "help/tihelp/statistics/2-SampZInt.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.twoSampZIntAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "2-SampTInt", "Two-sample t confidence interval",
                "help/tihelp/statistics/2-SampTInt.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.twoSampTIntAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "1-PropZInt(x, n, C-Level)",
                "One-proportion z confidence interval",
                "help/tihelp/statistics/1-PropZInt.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.onePropZIntAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "2-PropZInt(x1, n1, x2, n2, C-Level)",
                "Two-proportion z confidence interval",
                "help/tihelp/statistics/2-PropZInt.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.twoPropZIntAction(activity, selectedView);
                });
        // Unicode escapes put the chi-square symbol into the title while the source stays ASCII.
        newExpandedItem(mainMenu, "\u03c7\u00b2-Test(observed, expected)",
                "chi-square test",
                "help/tihelp/statistics/Chi2-Test.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.chiSquareTestAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "\u03c7\u00b2GOF-Test(observed, expected, df)",
                "Chi Square Goodness of Fit",
                "help/tihelp/statistics/Chi2GOF-Test.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.chiSquareGofAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "2-SampFTest", "Two-sample F-test",
                "help/tihelp/statistics/2-SampFTest.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.twoSampFTestAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "LinRegTTest", "Linear regression t test",
                "help/tihelp/statistics/LinRegTTest.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.linRegTTestAction(activity, selectedView);
                });
        newExpandedItem(mainMenu, "LinRegTInt", "Linear regression t interval",
                "help/tihelp/statistics/LinRegTInt.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.linRegTIntAction(activity, selectedView);
                });
        // The title names up to six lists; the action inserts StatisticsCommands.anova() without
        // any list arguments.
        newExpandedItem(mainMenu, "ANOVA(list1,list2,...,list6)", "One-way analysis of variance",
                "help/tihelp/statistics/ANOVA.md",
                (activity, selectedView) -> {
                    return StatisticsMenu.anovaAction(activity, selectedView);
                });

        items.add(mainMenu);
    }

    /**
     * Casts the activity, not its presenter; an activity that is not a TaskItem makes this throw
     * ClassCastException.
     */
    private static TaskItem asStatList(ActivityCallbacks activity) {
        return (TaskItem) activity;
    }

    /**
     * Like the other insertFunction actions, it passes the command to the activity's
     * insertFunction and returns false.
     */
    private static Boolean oneVarStatsAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.oneVarStats());
        return false;
    }

    private static Boolean twoVarStatsAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.twoVarStats());
        return false;
    }

    private static Boolean linRegAxBAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.linRegAxB());
        return false;
    }

    private static Boolean quadRegAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.quadReg());
        return false;
    }

    /**
     * Listed with newExpandedItem, yet it inserts its command the same way as the regressions
     * built with newItemWithHelpFile.
     */
    private static Boolean cubicRegAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.cubicReg());
        return false;
    }

    private static Boolean quartRegAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.quartReg());
        return false;
    }

    private static Boolean linRegABxAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.linRegABx());
        return false;
    }

    private static Boolean lnRegAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.lnReg());
        return false;
    }

    private static Boolean expRegAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.expReg());
        return false;
    }

    private static Boolean pwrRegAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.pwrReg());
        return false;
    }

    private static Boolean logisticAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.logistic());
        return false;
    }

    private static Boolean sinRegAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.sinReg());
        return false;
    }


    /**
     * The only action that uses selectedView; it passes the view on to the TaskItem's onEditorKey.
     */
    private static Boolean editAction(ActivityCallbacks activity, View selectedView) throws Exception {
        asStatList(activity).onEditorKey(selectedView);
        return false;
    }

    /**
     * SortA and SortD sit under EDIT but insert their commands through insertFunction like the
     * CALC entries.
     */
    private static Boolean sortAAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.sortA());
        return false;
    }

    private static Boolean sortDAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.sortD());
        return false;
    }

    /**
     * Inserts, through insertItem, a named constant built from the name SetUpEditor and the text
     * Done, instead of a StatisticsCommands function.
     */
    private static Boolean setUpEditorAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertItem(Constants.namedConstant("SetUpEditor", "Done"));
        return false;
    }

    /**
     * The presenter is cast without an instanceof check, unlike the MemoryMenu actions, so a
     * presenter that does not implement CalculatorEvents throws ClassCastException before
     * setNumberFormat runs.
     */
    private static Boolean zTestAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents) activity.getPresenter()).setNumberFormat(StatisticsCommands.zTest());
        return false;
    }

    private static Boolean tTestAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents) activity.getPresenter()).setNumberFormat(StatisticsCommands.tTest());
        return false;
    }

    /**
     * Registered under TEST, this interval follows the same presenter route as the hypothesis
     * tests.
     */
    private static Boolean onePropZIntAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents) activity.getPresenter()).setNumberFormat(StatisticsCommands.onePropZInt());
        return false;
    }

    private static Boolean twoPropZIntAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents) activity.getPresenter()).setNumberFormat(StatisticsCommands.twoPropZInt());
        return false;
    }

    /**
     * Both chi-square actions use the presenter route rather than insertFunction.
     */
    private static Boolean chiSquareTestAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents) activity.getPresenter()).setNumberFormat(StatisticsCommands.chiSquareTest());
        return false;
    }

    private static Boolean chiSquareGofAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents) activity.getPresenter()).setNumberFormat(StatisticsCommands.chiSquareGof());
        return false;
    }

    private static Boolean twoSampFTestAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents) activity.getPresenter()).setNumberFormat(StatisticsCommands.twoSampFTest());
        return false;
    }

    /**
     * LinRegTTest and LinRegTInt go to the presenter like the other TEST items, not through
     * insertFunction as the CALC LinReg entries do.
     */
    private static Boolean linRegTTestAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents) activity.getPresenter()).setNumberFormat(StatisticsCommands.linRegTTest());
        return false;
    }

    private static Boolean linRegTIntAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents) activity.getPresenter()).setNumberFormat(StatisticsCommands.linRegTInt());
        return false;
    }
    /**
     * ANOVA is the only TEST entry that inserts its command through insertFunction instead of
     * going to the presenter.
     */
    private static Boolean anovaAction(ActivityCallbacks activity, View selectedView) throws Exception {
        activity.insertFunction(StatisticsCommands.anova());
        return false;
    }

    /**
     * This and the two-sample, proportion and interval actions below repeat the unchecked
     * presenter cast and the setNumberFormat call, each with its own StatisticsCommands value.
     */
    private static Boolean twoSampZTestAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents)activity.getPresenter()).setNumberFormat(StatisticsCommands.twoSampZTest());
        return false;
    }

    private static Boolean twoSampTTestAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents)activity.getPresenter()).setNumberFormat(StatisticsCommands.twoSampTTest());
        return false;
    }

    private static Boolean onePropZTestAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents)activity.getPresenter()).setNumberFormat(StatisticsCommands.onePropZTest());
        return false;
    }

    private static Boolean twoPropZTestAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents)activity.getPresenter()).setNumberFormat(StatisticsCommands.twoPropZTest());
        return false;
    }

    /**
     * Confidence intervals take exactly the same path as the hypothesis tests.
     */
    private static Boolean zIntervalAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents)activity.getPresenter()).setNumberFormat(StatisticsCommands.zInterval());
        return false;
    }

    private static Boolean tIntervalAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents)activity.getPresenter()).setNumberFormat(StatisticsCommands.tInterval());
        return false;
    }

    private static Boolean twoSampZIntAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents)activity.getPresenter()).setNumberFormat(StatisticsCommands.twoSampZInt());
        return false;
    }

    private static Boolean twoSampTIntAction(ActivityCallbacks activity, View selectedView) throws Exception {
        ((CalculatorEvents)activity.getPresenter()).setNumberFormat(StatisticsCommands.twoSampTInt());
        return false;
    }

    @Override
    public List<MenuItem2> getItems() {


        // The list order sets the menu order: EDIT, then CALC, then TEST.
        ArrayList<MenuItem2> items = new ArrayList<>();
        addEditItems(items);
        addCalcItems(items);
        addTestItems(items);
        // The category is appended after the three groups built here, so it comes last in the
        // returned list.
        StatisticsFunctions.addStatisticsCategory(items, false);

        return items;
    }

}
