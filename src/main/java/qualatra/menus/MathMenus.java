/*
 * Builds the MATH, NUMBER, DMS and R⇄P menus and keeps them in a static list, so later calls reuse
 * the same items. buildMathMenu and buildNumberMenu each fill one parent item through the
 * inherited register helpers and MenuBuilder adders, then append it. getItems adds the two
 * conversion menus itself.
 */
package qualatra.menus;

import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.solver2.NumericFunctions;
import qualatra.solver2.UnitConversionHelp;
import qualatra.menuitems.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class MathMenus extends NumericFunctions {
    public MathMenus(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    /**
     * Shared by every instance and never cleared in this class. Once it is filled, getItems
     * returns this same list, so a caller that modifies it changes every later result.
     */
    public static ArrayList<MenuItem2> cachedMenus;
    public String token = "X19fbUN5S2liRm1W";

    public static void buildMathMenu(ArrayList<MenuItem2> mathMenu) {
        MenuItem2 mathFunctions = new MenuItem2("MATH");
        registerMixedFraction(mathFunctions);
        registerLcm(mathFunctions);
        registerGcd(mathFunctions);
        registerPrimeFactors(mathFunctions);
        MenuBuilder.addSummationItem(mathFunctions);
        MenuBuilder.addProdItem(mathFunctions);
        registerDerivative(mathFunctions);
        registerIntegral(mathFunctions);
        registerLimit(mathFunctions);
        registerInfinity(mathFunctions);
        registerSign(mathFunctions);
        mathMenu.add(mathFunctions);
    }

    public static void buildNumberMenu(ArrayList<MenuItem2> typeFunctions) {
        MenuItem2 numberFunctions = new MenuItem2("NUMBER");
        MenuBuilder.addAbsItem(numberFunctions);
        registerRound(numberFunctions);
        registerIntegerPart(numberFunctions);
        registerFractionalPart(numberFunctions);
        registerInt(numberFunctions);
        registerMin(numberFunctions);
        registerMax(numberFunctions);
        registerMod(numberFunctions);
        typeFunctions.add(numberFunctions);
    }

    @Override
    public List<MenuItem2> getItems() {
        // An empty list also counts as unbuilt and is rebuilt. On the first call the order is
        // MATH, NUMBER, DMS, then the polar conversion menu, and each later call takes the else
        // branch.
        if (cachedMenus == null || cachedMenus.isEmpty()) {
            cachedMenus = new ArrayList<>();
            buildMathMenu(cachedMenus);
            buildNumberMenu(cachedMenus);
        } else {
            return cachedMenus;
        }

        MenuItem2 dms = new MenuItem2("DMS");
        cachedMenus.add(dms);
        UnitConversionHelp.registerAngleNotations(dms);
        UnitConversionHelp.registerAngleConversions(dms);
        MenuItem2 convert = new MenuItem2("R\u21c4P");
        cachedMenus.add(convert);
        UnitConversionHelp.registerPolarConversions(convert);
        return cachedMenus;
    }
}
