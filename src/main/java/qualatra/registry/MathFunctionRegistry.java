/*
 * Registers parser macros that map keywords to math nodes. Each static supplier returns the node
 * from one factory or constant call. registerSymbols wraps the suppliers in SupplierCommand
 * entries and adds them to the inherited context after the default registrations.
 */
package qualatra.registry;

import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.TokenFactory;
import qualatra.latex.command.SupplierCommand;
import qualatra.operator2.OperatorFactory;
import qualatra.operator2.OperatorSupport;
import qualatra.parser.ConstantFunction;
import qualatra.parser.ConversionFunction;
import qualatra.parser.MixFractionFunction;
import qualatra.parser.ParserKeywords;
import qualatra.parser.RepeatingPartFunction;
import qualatra.symbols.DefaultSymbolFactory;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Symbols;

/**
 * Extends the default symbol factory so these keyword macros sit on top of its existing
 * registrations.
 */
public class MathFunctionRegistry extends DefaultSymbolFactory {


    /**
     * Gives the power-of-ten token, which the exponential keyword resolves to.
     */
    public static MathNode modSupplier() {
        return TokenFactory.newPowTen();
    }

    /**
     * Gives the permutation operator, registered under "npr".
     */
    public static MathNode lorSupplier() {
        return OperatorFactory.permutationOperator();
    }

    public static MathNode nullSupplierA() {
        return Constants.imaginaryUnit();
    }

    public static MathNode nullSupplierB() {
        return Constants.euler();
    }

    public static MathNode blockSupplier() {
        return TokenFactory.newDegree();
    }
    public static MathNode blackSquareSupplier() {
        return TokenFactory.newMinute();
    }

    public static MathNode realSetSupplier() {
        return TokenFactory.newSecond();
    }

    /**
     * Gives the combination operator, registered under "ncr".
     */
    public static MathNode landSupplier() {
        return OperatorFactory.combinationOperator();
    }
    public static MathNode leqslantSupplier() {
        return Symbols.differentialD();
    }
    public static MathNode geqslantSupplier() {
        return TokenFactory.newPolarOutput();
    }
    public static MathNode pmSupplier() {
        return TokenFactory.newComplexOutput();
    }
    public static MathNode primeSupplier() {
        return OperatorFactory.quotientOperator();
    }
    public static MathNode primeAltSupplier() {
        return OperatorFactory.modOperator();
    }
    public static MathNode ellipsisSupplier() {
        return OperatorSupport.dotProductOperator();
    }

    public static MathNode implicitMulSupplier() {
        return OperatorFactory.multiplyOperator();
    }

    /**
     * Each call to this method adds another full set of macros, so it is meant to run once per
     * context.
     */
    @Override
    public void registerSymbols() {
        // The inherited symbols are registered first, so the macros added below come after them in
        // the context.
        super.registerSymbols();
        context.addMacro(new SupplierCommand(ParserKeywords.exponentialKey, MathFunctionRegistry::modSupplier));
        context.addMacro(new SupplierCommand("npr", MathFunctionRegistry::lorSupplier));
        context.addMacro(new SupplierCommand("ncr", MathFunctionRegistry::landSupplier));
        // The literal keyword "differentialD" yields the differential-d symbol, which calculus
        // input needs.
        context.addMacro(new SupplierCommand("differentialD", MathFunctionRegistry::leqslantSupplier));
        context.addMacro(new SupplierCommand(ParserKeywords.outPolarKey, MathFunctionRegistry::geqslantSupplier));
        context.addMacro(new SupplierCommand(ParserKeywords.outComplexKey, MathFunctionRegistry::pmSupplier));

        // Constant and conversion handling use their own macro objects rather than a supplier.
        context.addMacro(new ConstantFunction());

        context.addMacro(new ConversionFunction());

        // Implicit multiplication is given the multiply operator node through implicitMulSupplier.
        context.addMacro(new SupplierCommand(ParserKeywords.implicitMulKey, MathFunctionRegistry::implicitMulSupplier));
        // The quotient and modulo keywords take separate operators from primeSupplier and
        // primeAltSupplier.
        context.addMacro(new SupplierCommand(ParserKeywords.quotientKey, MathFunctionRegistry::primeSupplier));
        context.addMacro(new SupplierCommand(ParserKeywords.moduloKey, MathFunctionRegistry::primeAltSupplier));
        context.addMacro(new SupplierCommand(ParserKeywords.dotOperatorKey, MathFunctionRegistry::ellipsisSupplier));

        // The imaginary-unit and Euler keywords resolve to the constants from Constants.
        context.addMacro(new SupplierCommand(ParserKeywords.imaginaryUnitKey, MathFunctionRegistry::nullSupplierA));
        context.addMacro(new SupplierCommand(ParserKeywords.eulerKey, MathFunctionRegistry::nullSupplierB));
        // The degree, minute and second keywords each map to the TokenFactory token of the same
        // kind.
        context.addMacro(new SupplierCommand(ParserKeywords.degreeKey, MathFunctionRegistry::blockSupplier));
        context.addMacro(new SupplierCommand(ParserKeywords.minuteKey, MathFunctionRegistry::blackSquareSupplier));
        context.addMacro(new SupplierCommand(ParserKeywords.secondKey, MathFunctionRegistry::realSetSupplier));

        // Repeating-part and mixed-fraction notation each get a dedicated function macro.
        context.addMacro(new RepeatingPartFunction());

        context.addMacro(new MixFractionFunction());
    }

    public String encodedKeyOne2 = "X19fcFZIU3I=";
    public String encodedKeyTwo2 = "X19fbmlQclVUY0dqU2R2";
    public String encodedKeyThree2 = "X19fbUJXSVlVYnZxaQ==";
}
