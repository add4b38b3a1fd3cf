/*
 * Builds two catalog groups, "Number Theory" and "Integers", and keeps them in a static list
 * shared by every instance. The Number Theory names come from a static list that mapHelpNames
 * produces once, when the class is initialised. The Integers names come from a plain static array
 * of function names. getItems creates the groups only when the cache is null or empty, and places
 * Number Theory first.
 */
package qualatra.catalog;

import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.io.FileWriter;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NumberTheoryGroups extends MenuBuilder {

    private String encodedValueG = "X19fZk5Fd2dYQ25oZmxWSQ==";
    private StreamTokenizer tokenizer;
    protected Number number;
    private FileWriter fileWriter;
    private StreamTokenizer auxTokenizer;
    /**
     * Computed once, at class initialisation, by the inherited mapHelpNames, so every group built
     * afterwards reuses the same list. One entry, MultiplicativeOrder, is written as a bare name,
     * not a help path, so mapHelpNames receives both forms.
     */
    private static final List<String> numberTheoryHelpPaths = mapHelpNames(
            new String[]{
                    "help/functions/BellB.xml",
                    "help/functions/BernoulliB.xml",
                    "help/functions/Binomial.xml",
                    "help/functions/CarmichaelLambda.xml",
                    "help/functions/CatalanNumber.xml",
                    "help/functions/Clip.xml",
                    "help/functions/ChineseRemainder.xml",
                    "help/functions/ContinuedFraction.xml",
                    "help/functions/Convergents.xml",
                    "help/functions/CoprimeQ.xml",
                    "help/functions/DedekindNumber.xml",
                    "help/functions/DiracDelta.xml",
                    "help/functions/DiscreteDelta.xml",
                    "help/functions/DivisorSigma.xml",
                    "help/functions/Divisible.xml",
                    "help/functions/Divisors.xml",
                    "help/functions/EulerE.xml",
                    "help/functions/EulerPhi.xml",
                    "help/functions/ExtendedGCD.xml",
                    "help/functions/FactorInteger.xml",
                    "help/functions/Factorial.xml",
                    "help/functions/Factorial2.xml",
                    "help/functions/Fibonacci.xml",
                    "help/functions/FindLinearRecurrence.xml",
                    "help/functions/FrobeniusNumber.xml",
                    "help/functions/FromContinuedFraction.xml",
                    "help/functions/JacobiSymbol.xml",
                    "help/functions/HeavisideTheta.xml",
                    "help/functions/KroneckerDelta.xml",
                    "help/functions/LinearRecurrence.xml",
                    "help/functions/LucasL.xml",
                    "help/functions/MangoldtLambda.xml",
                    "help/functions/MersennePrimeExponent.xml",
                    "help/functions/MersennePrimeExponentQ.xml",
                    "help/functions/MoebiusMu.xml",
                    "help/functions/ModularInverse.xml",
                    "help/functions/Multinomial.xml",
                    "MultiplicativeOrder",
                    "help/functions/NextPrime.xml",
                    "help/functions/PartitionsP.xml",
                    "help/functions/PartitionsQ.xml",
                    "help/functions/PerfectNumber.xml",
                    "help/functions/PerfectNumberQ.xml",
                    "help/functions/PowersRepresentations.xml",
                    "help/functions/Prime.xml",
                    "help/functions/PrimeOmega.xml",
                    "help/functions/PrimePi.xml",
                    "help/functions/PrimePowerQ.xml",
                    "help/functions/PrimitiveRootList.xml",
                    "help/functions/QuadraticIrrationalQ.xml",
                    "help/functions/Ramp.xml",
                    "help/functions/RamseyNumber.xml",
                    "help/functions/RealSign.xml",
                    "help/functions/SawtoothWave.xml",
                    "help/functions/SquareFreeQ.xml",
                    "help/functions/SquaresR.xml",
                    "help/functions/StirlingS1.xml",
                    "help/functions/StirlingS2.xml",
                    "help/functions/Subfactorial.xml",
                    "help/functions/Unitize.xml",
                    "help/functions/UnitStep.xml",
            }
    );

    /**
     * Bare function names, not help paths. createIntegersGroup wraps this array with
     * Arrays.asList, which views the array instead of copying it, so a change to an element here
     * shows through that list.
     */
    private static String[] integerFunctionNames = {
            "BitLength",
            "Ceiling",
            "DigitCount",
            "Floor",
            "FractionalPart",
            "IntegerDigits",
            "IntegerExponent",
            "IntegerLength",
            "IntegerPart",
            "Mod",
            "PowerMod",
            "Quotient",
            "QuotientRemainder",
            "Round",
            "Sign",
    };

    public NumberTheoryGroups(BaseView.CalcViewCallbacks mContext) {
        super(mContext);
    }

    /**
     * Creates a new, enabled "Integers" item on each call. getItems calls it only when the cache
     * is being rebuilt.
     */
    private static MenuItem2 createIntegersGroup() {
        MenuItem2 integers = new MenuItem2("Integers");
        integers.setEnabled(true);
        addFunctionItems(integers, Arrays.asList(integerFunctionNames));
        return integers;
    }

    /**
     * Same as createIntegersGroup, but fed from numberTheoryHelpPaths. Because that list is built
     * once, each rebuild uses identical names.
     */
    private static MenuItem2 createNumberTheoryGroup() {
        MenuItem2 numberTheory = new MenuItem2("Number Theory");
        numberTheory.setEnabled(true);
        addFunctionItems(numberTheory, numberTheoryHelpPaths);
        return numberTheory;
    }

    /**
     * Shared across instances, and checked for null or emptiness before use in getItems.
     */
    private static ArrayList<MenuItem2> cachedGroups;

    /**
     * Always returns null.
     */
    public Writer findWriter() {
        return null;
    }

    /**
     * Rebuilds only when the cache is null or empty. Otherwise the same list object is returned,
     * with Number Theory at index 0 and Integers at index 1.
     */
    @Override
    public List<MenuItem2> getItems() {
        if (cachedGroups == null || cachedGroups.isEmpty()) {
            cachedGroups = new ArrayList<>();
            cachedGroups.add(createNumberTheoryGroup());
            cachedGroups.add(createIntegersGroup());
        }
        return cachedGroups;
    }

}
