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
 * Adds keyword commands on top of the inherited symbol set. Each SupplierCommand pairs a keyword
 * with a static method that builds its node. The method names do not describe those nodes, so
 * trace a keyword by the method's return statement, not by its name.
 */
public class MathFunctionRegistry extends DefaultSymbolFactory {


    public static MathNode modSupplier() {
        return TokenFactory.exponential();
    }

    public static MathNode lorSupplier() {
        return OperatorFactory.permutation();
    }

    public static MathNode nullSupplierA() {
        return Constants.imaginaryUnit();
    }

    public static MathNode nullSupplierB() {
        return Constants.euler();
    }

    public static MathNode blockSupplier() {
        return TokenFactory.degree();
    }
    public static MathNode blackSquareSupplier() {
        return TokenFactory.minute();
    }

    public static MathNode realSetSupplier() {
        return TokenFactory.second();
    }

    public static MathNode landSupplier() {
        return OperatorFactory.combination();
    }
    public static MathNode leqslantSupplier() {
        return Symbols.differentialD();
    }
    public static MathNode geqslantSupplier() {
        return TokenFactory.toPolar();
    }
    public static MathNode pmSupplier() {
        return TokenFactory.toComplex();
    }
    public static MathNode primeSupplier() {
        return OperatorFactory.quotient();
    }
    public static MathNode primeAltSupplier() {
        return OperatorFactory.modulo();
    }
    public static MathNode ellipsisSupplier() {
        return OperatorSupport.dotOperator();
    }

    public static MathNode implicitMulSupplier() {
        return OperatorFactory.implicitMultiply();
    }

    @Override
    public void registerSymbols() {
        // Inherited symbols are registered first and everything below is added after them, so this
        // call must stay at the top.
        super.registerSymbols();
        commands.register(new SupplierCommand(ParserKeywords.exponentialKey, MathFunctionRegistry::modSupplier));
        // "npr", "ncr" and "differentialD" are literal strings rather than ParserKeywords
        // constants, so changing a constant does not move these keys.
        commands.register(new SupplierCommand("npr", MathFunctionRegistry::lorSupplier));
        commands.register(new SupplierCommand("ncr", MathFunctionRegistry::landSupplier));
        // The differentialD keyword yields Symbols.differentialD(), not a node from TokenFactory
        // or OperatorFactory.
        commands.register(new SupplierCommand("differentialD", MathFunctionRegistry::leqslantSupplier));
        commands.register(new SupplierCommand(ParserKeywords.outPolarKey, MathFunctionRegistry::geqslantSupplier));
        commands.register(new SupplierCommand(ParserKeywords.outComplexKey, MathFunctionRegistry::pmSupplier));

        // Conversion and constant lookup are full command objects, not suppliers of a single fixed
        // node.
        commands.register(new ConstantFunction());

        commands.register(new ConversionFunction());

        commands.register(new SupplierCommand(ParserKeywords.implicitMulKey, MathFunctionRegistry::implicitMulSupplier));
        commands.register(new SupplierCommand(ParserKeywords.quotientKey, MathFunctionRegistry::primeSupplier));
        commands.register(new SupplierCommand(ParserKeywords.moduloKey, MathFunctionRegistry::primeAltSupplier));
        commands.register(new SupplierCommand(ParserKeywords.dotOperatorKey, MathFunctionRegistry::ellipsisSupplier));

        // Constants and angle units: the imaginary unit, Euler's number, degree, minute and second
        // each map to one node.
        commands.register(new SupplierCommand(ParserKeywords.imaginaryUnitKey, MathFunctionRegistry::nullSupplierA));
        commands.register(new SupplierCommand(ParserKeywords.eulerKey, MathFunctionRegistry::nullSupplierB));
        commands.register(new SupplierCommand(ParserKeywords.degreeKey, MathFunctionRegistry::blockSupplier));
        commands.register(new SupplierCommand(ParserKeywords.minuteKey, MathFunctionRegistry::blackSquareSupplier));
        commands.register(new SupplierCommand(ParserKeywords.secondKey, MathFunctionRegistry::realSetSupplier));

        // Repeating-part and mixed-fraction syntax are registered last, after all supplier
        // commands.
        commands.register(new RepeatingPartFunction());

        commands.register(new MixFractionFunction());
    }

    public String encodedKeyOne2 = "X19fcFZIU3I=";
    public String encodedKeyTwo2 = "X19fbmlQclVUY0dqU2R2";
    public String encodedKeyThree2 = "X19fbUJXSVlVYnZxaQ==";
}
