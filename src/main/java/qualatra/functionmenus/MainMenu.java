/*
 * Builds the HOME menu as two groups, Apps and Distribution, whose entries switch the screen by
 * calling the provider. Most entries call one CalcView method and return false. The Table entry
 * instead sets automatic input mode and opens the variables editor on the table definition. Each
 * distribution entry goes through addDistribution and passes its fixed function to
 * onDistributionSelected.
 */
package qualatra.functionmenus;

import qualatra.calc.expr.factory.DistributionFunctions;
import qualatra.calc.expr.factory.DistributionVariables;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.calc.value.Expression;
import qualatra.panels.VariableListDisplay;
import qualatra.presenter.CalcBaseScreen;
import qualatra.presenter.CalcState;
import qualatra.presenter.CalcView;
import qualatra.view3.InputMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fx-880 HOME menu: the calculator's applications. A tap switches the multi-app screen to
 * that application.
 */
public class MainMenu extends MenuBuilder {

    public MainMenu(BaseView.CalcViewCallbacks presenter) {
        super(presenter);
    }

    /**
     * Casts the provider each time an action runs, so a provider that is not a CalcView fails only
     * when an entry is tapped.
     */
    private CalcView getCalcView() {
        return (CalcView) getProvider();
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 apps = new MenuItem2("Apps");
        items.add(apps);
        newItemWithAction(apps, "Calculate", (callbacks, view) -> {
            getCalcView().goHome();
            return false;
        });
        newItemWithAction(apps, "Statistics", (callbacks, view) -> {
            getCalcView().onShowHelp();
            return false;
        });
        // Distribution follows Apps in the returned list. The Table to Vector entries added below
        // still belong to Apps, because they are attached to that item and not to the list.
        MenuItem2 distribution = new MenuItem2("Distribution");
        items.add(distribution);
        addDistribution(distribution, "Normal PD", DistributionFunctions.normalPdf());
        addDistribution(distribution, "Normal CD", DistributionFunctions.normalCdf());
        addDistribution(distribution, "Inverse Normal", DistributionFunctions.inverseNormal());
        addDistribution(distribution, "Binomial PD", DistributionFunctions.binomialPdf());
        addDistribution(distribution, "Binomial CD", DistributionFunctions.binomialCdf());
        addDistribution(distribution, "Poisson PD", DistributionFunctions.poissonPdf());
        addDistribution(distribution, "Poisson CD", DistributionFunctions.poissonCdf());
        newItemWithAction(apps, "Table", (callbacks, view) -> {
            // This entry needs the CalcBaseScreen view of the provider, for the input mode, the
            // running task and the screen controller.
            CalcBaseScreen presenter = (CalcBaseScreen) getProvider();
            presenter.setCalcMode(InputMode.AUTO);
            // The table is defined first, on the variables editor over it: its functions and its range, kept as
            // typed; = on the last row goes back to the table, which runs then. The run setCalcMode has just
            // started, on nothing defined yet, is dropped.
            presenter.cancelRunningTask();
            VariableListDisplay definition = (VariableListDisplay) presenter.getController().getStateFor(CalcState.VARIABLES_EDITOR);
            // Copies the presenter's variables so that adding the three range rows leaves the
            // presenter's own list unchanged. The editor then lists the functions first and start,
            // stop and step last.
            List<Expression> rows = new ArrayList<>(presenter.getVariables());
            rows.addAll(Arrays.asList(DistributionVariables.tblStart(), DistributionVariables.tblStop(), DistributionVariables.tblStep()));
            definition.setVariables(rows);
            definition.setBackEnabled(true);
            definition.setCalculationEnabled(false);
            // The screen is switched only after the editor holds its rows and flags, so it opens
            // on the complete table definition.
            presenter.getController().setScreen(CalcState.VARIABLES_EDITOR);
            return false;
        });
        newItemWithAction(apps, "Equation", (callbacks, view) -> {
            getCalcView().onRecalculate();
            return false;
        });
        newItemWithAction(apps, "Complex", (callbacks, view) -> {
            getCalcView().openComplexCalc();
            return false;
        });
        newItemWithAction(apps, "Matrix", (callbacks, view) -> {
            getCalcView().openMatrixCalc();
            return false;
        });
        newItemWithAction(apps, "Vector", (callbacks, view) -> {
            getCalcView().openVectorCalc();
            return false;
        });
        return items;
    }

    /**
     * Adds one entry to the given group whose tap hands the fixed function to the view. The
     * distribution entries differ only in title and function.
     */
    private void addDistribution(MenuItem2 parent, String title, NamedFunction function) {
        newItemWithAction(parent, title, (callbacks, view) -> {
            getCalcView().onDistributionSelected(function);
            return false;
        });
    }
}
