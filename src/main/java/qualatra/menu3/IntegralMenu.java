/*
 * Builds the calculator's Integral menu. getItems returns a one-element list whose only entry,
 * labelled Integral, is filled by addIntegralItems with two highlighted items for the definite and
 * indefinite integral, then a section header, then three numeric-method items. Each item's handler
 * is a lambda that passes the ActivityCallbacks and View to a static method. That method asks the
 * callbacks to act and returns their Boolean result. The first two items also get a badge
 * expression built from FunctionFactory functions and blank-variable cells supplied by the small
 * helper methods.
 */
package qualatra.menu3;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.expression2.ExpressionBuilder;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.menuitems.MenuItem2;
import qualatra.calc.value.Symbols;
import qualatra.launcher.BaseView;
import qualatra.calc.settings.Cell;
import qualatra.menu2.MenuBuilder;

import java.io.ObjectInputStream;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;

public class IntegralMenu extends MenuBuilder {

    protected String token = "X19fVU5SX0lu";

    public IntegralMenu(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    private BufferUnderflowException createUnderflowStub() {
        return null;
    }

    /**
     * Cell for the blank variable P, used as the third argument of the definite-integral badge,
     * after the integrand and G.
     */
    private Cell getDefaultSolver() {
        return Symbols.blankVariableP().toCell();
    }

    private void addIntegralItems(MenuItem2 parent) {
        // The badge is a four-argument dIntegrate expression with its slots in the order f(G), G,
        // P, Q, plus the flag FALSE passed to buildQuaternaryFunctionFlagged; reordering the
        // helper calls reorders the slots on the badge.
        MenuBuilder.newItemWithSubtitle(parent, "Defined Integral", getString(R.string.menu_numerical_integral_desc), (ActivityCallbacks cb, View view) -> openDefiniteIntegral(cb, view)).setSelected(true).setBadgeIcon(ExpressionBuilder.buildQuaternaryFunctionFlagged(FunctionFactory.dIntegrate(), getIntegrandFunction(), getPrecisionContext(), getDefaultSolver(), getAltSolver(), Boolean.FALSE));
        // Unlike the item above, this one is made with newExpandedItem and a null fourth argument,
        // and its badge has only two arguments, f(G) and G.
        MenuBuilder.newExpandedItem(parent, "Undefined Integral", getString(R.string.menu_symbolic_integral_desc), null, (ActivityCallbacks cb, View view) -> openIndefiniteIntegral(cb, view)).setSelected(true).setBadgeIcon(ExpressionBuilder.buildBinaryArgsOrderedFlagged(FunctionFactory.undefinedIntegrate(), getIntegrandFunction(), getPrecisionContext(), false));
        // The header is added after the two main items and before the numeric methods, so those
        // three appear under it in insertion order.
        MenuBuilder.addHeader(parent, getString(R.string.menu_header_fast_numeric_integral_methods));
        MenuBuilder.newItemWithSubtitle(parent, "LegendreGauss Integral", getString(R.string.menu_legendre_gauss_integral_desc), (ActivityCallbacks cb, View view) -> runLegendreGauss(cb, view));
        MenuBuilder.newItemWithSubtitle(parent, "Romberg Integral", getString(R.string.menu_romberg_integral_desc), (ActivityCallbacks cb, View view) -> runRomberg(cb, view));
        MenuBuilder.newItemWithSubtitle(parent, "Gauss-Kronrod Integral", getString(R.string.menu_gauss_kronrod_integral_desc), (ActivityCallbacks cb, View view) -> runGaussKronrod(cb, view));
    }

    private Cell getAltSolver() {
        return Symbols.blankVariableQ().toCell();
    }

    /**
     * Integrand shown in both badges: the named function f applied to a single-element argument
     * list holding G.
     */
    private Cell getIntegrandFunction() {
        return ExpressionBuilder.buildSingleList(FunctionFactory.named("f"), getPrecisionContext());
    }

    private Cell getPrecisionContext() {
        return Symbols.blankVariableG().toCell();
    }

    /**
     * Returns whatever onIntegral reports; the View is passed along but never read.
     */
    private static Boolean openDefiniteIntegral(ActivityCallbacks cb, View view) throws Exception {
        return cb.onIntegral();
    }

    private static Boolean openIndefiniteIntegral(ActivityCallbacks cb, View view) throws Exception {
        return cb.onIntg();
    }

    /**
     * The three numeric handlers differ only in the FunctionFactory function passed to
     * insertFunction.
     */
    private static Boolean runLegendreGauss(ActivityCallbacks cb, View view) throws Exception {
        return cb.insertFunction(FunctionFactory.legendreGauss());
    }

    private static Boolean runRomberg(ActivityCallbacks cb, View view) throws Exception {
        return cb.insertFunction(FunctionFactory.rombergIntegral());
    }

    private static Boolean runGaussKronrod(ActivityCallbacks cb, View view) throws Exception {
        return cb.insertFunction(FunctionFactory.gaussKronrod());
    }

    public ObjectInputStream loadState() {
        return null;
    }

    public NullPointerException getFallbackError() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        // A new list and a new Integral item are built on every call, and the list always holds
        // exactly that one entry.
        ArrayList<MenuItem2> result = new ArrayList<>();
        MenuItem2 integralItem = new MenuItem2("Integral");
        addIntegralItems(integralItem);
        result.add(integralItem);
        return result;
    }
}
