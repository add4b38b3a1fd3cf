/*
 * Builds the "Polynomial" catalog category. The static factory turns a fixed array of help-file
 * paths into entry names with MenuBuilder.mapHelpNames, creates an enabled item and attaches one
 * entry per name through MenuBuilder.addFunctionItems. getItems returns that one category in a
 * one-element list, so an instance adds nothing beyond the callbacks it passes to the superclass.
 */
package qualatra.catalog;

import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

public class PolynomialFunctions extends MenuBuilder {
    public PolynomialFunctions(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    /**
     * Being static, it needs no instance or callbacks, and each call constructs a new MenuItem2,
     * so every caller gets its own item.
     */
    public static MenuItem2 createPolynomialCategory() {
        // Entries are given as help-file paths, not bare names, and mapHelpNames converts them
        // before they reach addFunctionItems.
        List<String> topics = MenuBuilder.mapHelpNames(new String[]{"help/functions/BellY.xml", "help/functions/BernsteinBasis.xml", "help/functions/ChebyshevT.xml", "help/functions/ChebyshevU.xml", "help/functions/Coefficient.xml", "help/functions/CoefficientList.xml", "help/functions/CoefficientRules.xml", "help/functions/Cyclotomic.xml", "help/functions/Discriminant.xml", "help/functions/Exponent.xml", "help/functions/HermiteH.xml", "help/functions/InterpolatingFunction.xml", "help/functions/InterpolatingPolynomial.xml", "help/functions/LaguerreL.xml", "help/functions/LegendreP.xml", "help/functions/LegendreQ.xml", "help/functions/MonomialList.xml", "help/functions/PolynomialExtendedGCD.xml", "help/functions/PolynomialGCD.xml", "help/functions/PolynomialLCM.xml", "help/functions/PolynomialQuotient.xml", "help/functions/PolynomialQuotientRemainder.xml", "help/functions/PolynomialQ.xml", "help/functions/PolynomialRemainder.xml", "help/functions/Resultant.xml"});
        MenuItem2 item = new MenuItem2("Polynomial");
        item.setEnabled(true);
        MenuBuilder.addFunctionItems(item, topics);
        return item;
    }

    public ShortBuffer getShortBuffer() {
        return null;
    }

    public ClassCastException getCastException() {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    @Override // qualatra.menu2.MenuBuilder
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> results = new ArrayList<>();
        results.add(createPolynomialCategory());
        return results;
    }
}
