/*
 * Builds a menu with one Derivative group holding two entries: a numeric derivative at a point and
 * a symbolic derivative. Each entry carries a badge expression made from f applied to blank g,
 * with g as the variable and, for the numeric form, blank p as the point. Both entries are marked
 * selected and both handlers call onDerivative. They differ only in text, badge and the kind of
 * item MenuBuilder creates.
 */
package qualatra.menu3;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Symbols;
import qualatra.expression2.ExpressionBuilder;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;

import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class DerivativeMenu extends MenuBuilder {
    public DerivativeMenu(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    /**
     * Blank p from Symbols, used as the evaluation point in the numeric badge.
     */
    private Cell getPointExpression() {
        return Symbols.blankVariableP().toCell();
    }

    private void addDerivativeEntries(MenuItem2 derivativeGroup) {
        // Numeric badge: the numeric derivative of f(g) with respect to g at p, built by
        // buildDefinedTripleArgFlagged with the flag true.
        MenuBuilder.newItemWithSubtitle(derivativeGroup, "Derivative at a point", getString(R.string.menu_numeric_derivative_desc), (a, v) ->
                runNumericDerivative(a, v)).setSelected(true).setBadgeIcon(ExpressionBuilder.buildDefinedTripleArgFlagged(FunctionFactory.numericDerivative(),
                buildFunctionF(), getDefaultExpression(), getPointExpression(), true));
        // Created through newExpandedItem with null as its fourth argument; its badge is the
        // two-argument derivative of f(g) with respect to g.
        MenuBuilder.newExpandedItem(derivativeGroup, "Derivative", getString(R.string.menu_symbolic_derivative_desc), null, (a, v) ->
                runSymbolicDerivative(a, v)).setSelected(true).setBadgeIcon(ExpressionBuilder.buildBinaryArgsFlagged(FunctionFactory.derivative(),
                buildFunctionF(), getDefaultExpression(), true));
    }

    /**
     * The named function f with a single-item argument list holding blank g; each call builds
     * fresh cells.
     */
    private Cell buildFunctionF() {
        return ExpressionBuilder.buildSingleList(FunctionFactory.named("f"), getDefaultExpression());
    }

    private static Boolean runNumericDerivative(ActivityCallbacks a, View v) throws Exception {
        return a.onDerivative();
    }

    private static Boolean runSymbolicDerivative(ActivityCallbacks a, View v) throws Exception {
        return a.onDerivative();
    }

    /**
     * Blank g from Symbols, the variable in both badges.
     */
    private Cell getDefaultExpression() {
        return Symbols.blankVariableG().toCell();
    }

    public Error placeholderError() {
        return null;
    }

    public ClassCircularityError placeholderCircularity() {
        return null;
    }

    public OutputStreamWriter placeholderWriter() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> itemList = new ArrayList<>();
        MenuItem2 rootGroup = new MenuItem2("Derivative");
        addDerivativeEntries(rootGroup);
        itemList.add(rootGroup);
        return itemList;
    }

}
