/*
 * Builds four menus, MATH, NUMBER, COMPLEX and PROBAB in that order, and caches them in a static
 * list shared by every instance. Entries come from MenuBuilder's add*Item helpers, from register*
 * methods inherited from NumericFunctions, or from newItemWithHelpFile, newItemWithSubtitle and
 * newExpandedItem calls whose lambdas forward to the private static helpers here. Each helper
 * inserts a token or function through ActivityCallbacks, or triggers a callback action, and
 * returns Boolean.FALSE, except onAbs, which returns the callback's own result.
 */
package qualatra.menu;

import android.view.View;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.screen.ClickHandler;
import qualatra.calc.value.base.TokenFactory;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.solver2.NumericFunctions;
import qualatra.ti.TiVariableFactory;

import java.util.ArrayList;
import java.util.List;

public class MathCatalog extends NumericFunctions {

    public MathCatalog(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * Inserts a polar output token whose text, "►Polar", matches the COMPLEX menu title that
     * triggers it.
     */
    private static Boolean insertPolarForm(ActivityCallbacks v, View view) throws Exception {
        v.insertItem(TokenFactory.newPolarOutputFrom("\u25baPolar"));
        return Boolean.FALSE;
    }

    private static Boolean insertConjugate(ActivityCallbacks v, View view) throws Exception {
        v.insertFunction(FunctionFactory.withAlias("conj", "Conjugate"));
        return Boolean.FALSE;
    }

    private static Boolean onRealPart(ActivityCallbacks v, View view) throws Exception {
        v.insertFunction(FunctionFactory.re());
        return Boolean.FALSE;
    }

    /**
     * Makes a new fraction token on every call; addMathCatalog builds another one only to read its
     * display text for the menu title.
     */
    private static Boolean insertFractionMode(ActivityCallbacks v, View view) throws Exception {
        v.insertItem(TokenFactory.newFraction());
        return Boolean.FALSE;
    }

    private static Boolean insertDecimalMode(ActivityCallbacks v, View view) throws Exception {
        v.insertItem(TokenFactory.newDecimal());
        return Boolean.FALSE;
    }

    /**
     * Cube and cube root go through dedicated callback methods instead of inserting a token here.
     */
    private static Boolean insertCube(ActivityCallbacks v, View view) throws Exception {
        v.onCube();
        return Boolean.FALSE;
    }

    private static Boolean insertCubeRoot(ActivityCallbacks v, View view) throws Exception {
        v.onCubeRoot();
        return Boolean.FALSE;
    }

    /**
     * For callbacks that are not a ClickHandler this does nothing; FALSE is returned either way.
     */
    private static Boolean showSolver(ActivityCallbacks v, View view) throws Exception {
        if (v instanceof ClickHandler) {
            ((ClickHandler) v).onSolveVariable(view);
        }
        return Boolean.FALSE;
    }

    private static Boolean insertRemainder(ActivityCallbacks v, View view) throws Exception {
        v.insertFunction(FunctionFactory.named("Remainder"));
        return Boolean.FALSE;
    }

    /**
     * Action of the piecewise parent entry; choosing a piece count happens through its children.
     */
    private static Boolean doNothing(ActivityCallbacks v, View view) throws Exception {
        return Boolean.FALSE;
    }

    /**
     * Receives the piece count from addPiecewise, 1 through 5, and passes it unchanged to
     * insertPiecewise.
     */
    private static Boolean selectPieces(int i, ActivityCallbacks v, View view) throws Exception {
        v.insertPiecewise(i);
        return Boolean.FALSE;
    }

    /**
     * rand is inserted as a variable token from TiVariableFactory, while the other random entries
     * insert named functions.
     */
    private static Boolean insertRandom(ActivityCallbacks v, View view) throws Exception {
        v.insertItem(TiVariableFactory.createRandomReal());
        return Boolean.FALSE;
    }

    private static Boolean insertRandInt(ActivityCallbacks v, View view) throws Exception {
        v.insertFunction(FunctionFactory.named("randInt"));
        return Boolean.FALSE;
    }

    private static Boolean insertRandNorm(ActivityCallbacks v, View view) throws Exception {
        v.insertFunction(FunctionFactory.named("randNorm"));
        return Boolean.FALSE;
    }

    private static Boolean insertRandBin(ActivityCallbacks v, View view) throws Exception {
        v.insertFunction(FunctionFactory.named("randBin"));
        return Boolean.FALSE;
    }

    private static Boolean insertRandIntNoRep(ActivityCallbacks v, View view) throws Exception {
        v.insertFunction(FunctionFactory.named("RandIntNoRep"));
        return Boolean.FALSE;
    }

    /**
     * Builds COMPLEX: five value functions, then the ►Rect and ►Polar output conversions, whose
     * help entries point to images rather than markdown, then the inherited polar entries.
     */
    private static void addComplexCatalog(ArrayList<MenuItem2> menuItem2s) {
        MenuItem2 complexMenu = new MenuItem2("COMPLEX");
        MenuBuilder.newItemWithHelpFile(complexMenu, "conj(value)", "Returns the complex conjugate", "help/tihelp/math/ti_conj.md",
                (v, view) -> insertConjugate(v, view));
        MenuBuilder.newItemWithHelpFile(complexMenu, "real(value)", "Returns the real part", "help/tihelp/math/ti_real.md",
                (v, view) -> onRealPart(v, view));
        MenuBuilder.newItemWithHelpFile(complexMenu, "imag(value)", "Returns the imaginary part", "help/tihelp/math/ti_imag.md",
                (v, view) -> onImagPart(v, view));
        MenuBuilder.newItemWithHelpFile(complexMenu, "angle(value)", "Returns the polar angle.", "help/tihelp/math/ti_angle.md",
                (v, view) -> onAnglePart(v, view));
        MenuBuilder.newItemWithHelpFile(complexMenu, "abs(value)", "Returns the magnitude (modulus).", "help/tihelp/math/ti_complex_abs.md",
                (v, view) -> onAbs(v, view));
        MenuBuilder.newItemWithHelpFile(complexMenu, "\u25baRect", "Displays the result in rectangular form.", "help_images/to_rect.jpg",
                (v, view) -> insertRect(v, view));
        MenuBuilder.newItemWithHelpFile(complexMenu, "\u25baPolar", "Displays the result in polar form.", "help_images/to_polar.jpg",
                (v, view) -> insertPolarForm(v, view));
        registerPolar(complexMenu);
        menuItem2s.add(complexMenu);
    }

    /**
     * Builds MATH; the fraction and decimal titles are read from the tokens themselves, so each
     * label matches what insertFractionMode and insertDecimalMode insert.
     */
    private static void addMathCatalog(ArrayList<MenuItem2> menuItem2s) {
        MenuItem2 mathMenu = new MenuItem2("MATH");
        MenuBuilder.newItemWithHelpFile(mathMenu, TokenFactory.newFraction().getDisplayText(), "Displays the answer as a fraction", "help/tihelp/math/ti_out_frac.md",
                (v, view) -> insertFractionMode(v, view));
        MenuBuilder.newItemWithHelpFile(mathMenu, TokenFactory.newDecimal().getDisplayText(), "Displays the answer as a decimal", "help/tihelp/math/ti_out_dec.md",
                (v, view) -> insertDecimalMode(v, view));
        MenuBuilder.newItemWithHelpFile(mathMenu, "\u00b3", "Calculates the cube.", "help/tihelp/math/ti_cube.md",
                (v, view) -> insertCube(v, view));
        MenuBuilder.newItemWithHelpFile(mathMenu, "\u00b3\u221a(", "Calculates the cube root.", "help/tihelp/math/ti_cube_root.md",
                (v, view) -> insertCubeRoot(v, view));
        MenuBuilder.addNthRootItem(mathMenu);
        MenuBuilder.addNDerivItem(mathMenu);
        MenuBuilder.addFnIntItem(mathMenu);
        registerDerivative(mathMenu);
        registerIntegral(mathMenu);
        registerLimit(mathMenu);
        registerInfinity(mathMenu);
        MenuBuilder.addSummationItem(mathMenu);
        MenuBuilder.addProdItem(mathMenu);
        MenuBuilder.addLogItem(mathMenu);
        // SOLVER has no help file, and its action only does something for ClickHandler callbacks
        // (see showSolver).
        MenuBuilder.newItemWithSubtitle(mathMenu, "SOLVER", "Show available equation solvers", (v, view) -> showSolver(v, view));
        addPiecewise(mathMenu);
        menuItem2s.add(mathMenu);
    }

    /**
     * Builds NUMBER from MenuBuilder helpers and inherited register* entries, plus one local
     * remainder entry.
     */
    private static void addNumberCatalog(ArrayList<MenuItem2> menuItem2s) {
        MenuItem2 numberMenu = new MenuItem2("NUMBER");
        MenuBuilder.addAbsItem(numberMenu);
        registerRound(numberMenu);
        registerIntegerPart(numberMenu);
        registerFractionalPart(numberMenu);
        registerInt(numberMenu);
        registerMin(numberMenu);
        registerMax(numberMenu);
        registerLcm(numberMenu);
        registerGcd(numberMenu);
        MenuBuilder.newItemWithHelpFile(numberMenu, "remainder(dividend, divisor)", "Reports the remainder as a whole number from a division of two whole numbers where the divisor is not zero",
                "help/tihelp/math/ti_remainder.md", (v, view) -> insertRemainder(v, view));
        registerMixedFraction(numberMenu);
        registerDecimalFraction(numberMenu);
        MenuBuilder.addMixedFractionItem(numberMenu);
        MenuBuilder.addFractionItem(numberMenu);
        registerPrimeFactors(numberMenu);
        registerSign(numberMenu);
        menuItem2s.add(numberMenu);
    }

    private static void addPiecewise(MenuItem2 mathMenu) {
        MenuItem2 parent = MenuBuilder.newExpandedItem(mathMenu, "piecewise", "allows for the graphing of piecewise functions in the Y= editor", "help/tihelp/math/ti_piecewise.md", (v, view) -> doNothing(v, view));
        // Adds five children titled "1 pieces" to "5 pieces", each with the parent's help file and
        // an empty subtitle.
        for (int i = 1; i <= 5; i++) {
            // The lambda needs an effectively final copy of the loop counter, since capturing i
            // directly does not compile; for i = 3 the child calls insertPiecewise(3).
            final int j = i;
            MenuBuilder.newExpandedItem(parent, i + " pieces", "", "help/tihelp/math/ti_piecewise.md", (v, view) -> selectPieces(j, v, view));
        }
    }

    /**
     * Builds PROBAB with rand, the MenuBuilder nPr, nCr and factorial entries, then four random
     * generators whose titles show optional arguments in brackets.
     */
    private static void addProbabCatalog(ArrayList<MenuItem2> menuItem2s) {
        MenuItem2 probabMenu = new MenuItem2("PROBAB");
        MenuBuilder.newItemWithHelpFile(probabMenu, "rand", "Random-number generator", "help/tihelp/math/calc84_rand.md", (v, view) -> insertRandom(v, view));
        MenuBuilder.addNPrItem(probabMenu);
        MenuBuilder.addNCrItem(probabMenu);
        MenuBuilder.addFactorialItem(probabMenu);
        MenuBuilder.newItemWithHelpFile(probabMenu, "randInt(lower,upper[,numtrials])", "Random-integer generator", "help/tihelp/math/ti_randInt.md", (v, view) -> insertRandInt(v, view));
        MenuBuilder.newItemWithHelpFile(probabMenu, "randNorm(\u03bc,\u03c3[,numtrials])", "Random # from Normal distribution", "help/tihelp/math/ti_randNorm.md", (v, view) -> insertRandNorm(v, view));
        MenuBuilder.newItemWithHelpFile(probabMenu, "randBin(numtrials,prob[,numsimulations])", "Random # from Binomial distribution", "help/tihelp/math/ti_randBin.md", (v, view) -> insertRandBin(v, view));
        MenuBuilder.newItemWithHelpFile(probabMenu, "randIntNoRep(lowerint, upperint)", "Random ordered list of integers in a range", "help/tihelp/math/ti_randIntNoRep.md", (v, view) -> insertRandIntNoRep(v, view));
        menuItem2s.add(probabMenu);
    }

    private static Boolean onImagPart(ActivityCallbacks v, View view) throws Exception {
        v.insertFunction(FunctionFactory.im());
        return Boolean.FALSE;
    }

    private static Boolean onAnglePart(ActivityCallbacks v, View view) throws Exception {
        v.insertFunction(FunctionFactory.arg());
        return Boolean.FALSE;
    }

    /**
     * The only helper that returns the callback's result instead of FALSE.
     */
    private static Boolean onAbs(ActivityCallbacks v, View view) throws Exception {
        return v.onAbs();
    }

    /**
     * Inserts a complex output token labelled "►Rect", matching its menu title.
     */
    private static Boolean insertRect(ActivityCallbacks v, View view) throws Exception {
        v.insertItem(TokenFactory.newComplexOutputFrom("\u25baRect"));
        return Boolean.FALSE;
    }

    // Built once and shared by all instances
    private static ArrayList<MenuItem2> cachedCatalogs;

    @Override
    public List<MenuItem2> getItems() {
        // Rebuilt only when null or empty; the four builders are static and use no provider, so
        // the contents do not depend on which instance builds them.
        if (cachedCatalogs == null || cachedCatalogs.isEmpty()) {
            cachedCatalogs = new ArrayList<>();
            addMathCatalog(cachedCatalogs);
            addNumberCatalog(cachedCatalogs);
            addComplexCatalog(cachedCatalogs);
            addProbabCatalog(cachedCatalogs);
        }
        return cachedCatalogs;
    }
}
