/*
 * Fills the lexer context with the LaTeX commands, environments and operator macros the parser
 * recognises, on top of the whitespace macros from AbstractSymbolFactory. Most simple commands are
 * SupplierCommand entries that map a name to a static method returning the token or constant to
 * insert, such as mod, pm, R or langle. The same context backs refresh, which resets its state,
 * and createEvaluator, which builds a TableList over a token list. registerSymbols runs when
 * FactoryBase.attachContext sets the context, so all of these depend on that call.
 */
package qualatra.symbols;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.TokenFactory;
import qualatra.core4.Leaf;
import qualatra.core4.TokenList;
import qualatra.bracketops.CeilingOperator;
import qualatra.bracketops.CloseBraceOperator;
import qualatra.bracketops.FloorOperator;
import qualatra.bracketops.OpenBraceOperator;
import qualatra.bracketops.SymbolOperator;
import qualatra.latex.command.FracCommand;
import qualatra.latex.command.HLineCommand;
import qualatra.latex.command.LeftCommand;
import qualatra.latex.command.MathbbCommand;
import qualatra.latex.command.OverlineCommand;
import qualatra.latex.command.PassthroughCommand;
import qualatra.latex.command.RightCommand;
import qualatra.latex.command.SqrtCommand;
import qualatra.latex.command.SupplierCommand;
import qualatra.latex.command.TextCommand;
import qualatra.latex4.DetCommand;
import qualatra.latex4.FuncCommand;
import qualatra.latex4.IntegralCommand;
import qualatra.latex4.LimCommand;
import qualatra.latex4.LimitsCommand;
import qualatra.latex4.LogCommand;
import qualatra.latex4.OperatorNameCommand;
import qualatra.latex4.TrigCommand;
import qualatra.latex6.CasesEnvironment;
import qualatra.latex6.EndEnvironment;
import qualatra.latex6.TabularEnvironment;
import qualatra.bigop.Product;
import qualatra.bigop.Sum;
import qualatra.vector2.EmptyVectorOperator;
import qualatra.vector2.VectorOperator;
import qualatra.parser.ParserKeywords;
import qualatra.parser.VariableFunction;
import qualatra.parser2.EscapedBracketRule;
import qualatra.parser2.TableList;
import qualatra.operator2.OperatorFactory;
import qualatra.parsing.ParseException;

public class DefaultSymbolFactory extends AbstractSymbolFactory {
    public String encodedKeyFive = "X19fZmltakRUaEhR";

    /**
     * The suppliers below are passed as method references to SupplierCommand; each call returns
     * the node that the command stands for.
     */
    private static MathNode modSupplier() {
        return OperatorFactory.modOperator();
    }

    private static MathNode lorSupplier() {
        return qualatra.operator2.Constants.logicOrOperator();
    }

    /**
     * Supplies null for the two thousand-separator keys registered below.
     */
    private static MathNode nullSupplierA() {
        return null;
    }

    private static MathNode nullSupplierB() {
        return null;
    }

    /**
     * Both block and blacksquare resolve to the same block variable.
     */
    private static MathNode blockSupplier() {
        return Symbols.blockVariable();
    }

    private static MathNode blackSquareSupplier() {
        return Symbols.blockVariable();
    }

    /**
     * These are the set constants behind the R, Z and C commands; the integer and complex ones are
     * public.
     */
    private static MathNode realSetSupplier() {
        return Constants.reals();
    }

    public static MathNode integerSetSupplier() {
        return Constants.integers();
    }

    public static MathNode complexSetSupplier() {
        return Constants.complexes();
    }

    /**
     * The angle brackets map to the list open and close tokens, so langle ... rangle writes a
     * list.
     */
    public static MathNode langleSupplier() {
        return qualatra.brackets.TokenFactory.newListOpen();
    }

    public static MathNode rangleSupplier() {
        return qualatra.brackets.TokenFactory.newListClose();
    }

    private static MathNode landSupplier() {
        return qualatra.operator2.Constants.logicAndOperator();
    }

    private static MathNode leqslantSupplier() {
        return qualatra.operator2.Constants.lessEqualOperator();
    }

    private static MathNode geqslantSupplier() {
        return qualatra.operator2.Constants.greaterEqualOperator();
    }

    private static MathNode pmSupplier() {
        return OperatorFactory.plusMinusOperator();
    }

    /**
     * Handed to the LogCommand registered as ln, which receives a cell holding the
     * Constants.euler() value.
     */
    public static Cell lnArgument() {
        return Cell.fromValue(Constants.euler());
    }

    private static MathNode primeSupplier() {
        return TokenFactory.newPrime();
    }

    /**
     * This and the next supplier serve the term-separator and decimal-separator keys from
     * ParserKeywords, registered near the end of registerSymbols.
     */
    private static MathNode primeAltSupplier() {
        return TokenFactory.newTermSeparatorSub();
    }

    private static MathNode ellipsisSupplier() {
        return qualatra.token.TokenFactory.decimalSeparator();
    }

    /**
     * Resets the state held by the shared lexer context, which must already be attached.
     */
    public void refresh() {
        getContext().getState().reset();
    }

    /**
     * Builds a TableList over the tokens using this factory's context.
     */
    public TableList createEvaluator(TokenList tokens) throws ParseException {
        return new TableList(getContext(), tokens);
    }

    @Override
    public void registerSymbols() {
        // The base registration runs first, adding the FunctionBase entry and the whitespace
        // macros before the commands below.
        super.registerSymbols();
        context.addMacro(new CasesEnvironment());
        context.addMacro(new EndEnvironment());
        // Both \\ and cr are handled by EscapedBracketRule instances under those names.
        context.addMacro(new EscapedBracketRule("\\"));
        context.addMacro(new EscapedBracketRule("cr"));
        context.addMacro(new HLineCommand());
        context.addMacro(new FracCommand());
        context.addMacro(new SqrtCommand());
        context.addMacro(new TextCommand());
        // Each SupplierCommand binds a command name to a supplier. mod, lor, land, leqslant,
        // geqslant, pm, times, div and cdot produce operator tokens; the last three take their
        // suppliers directly from OperatorFactory and OperatorSupport.
        context.addMacro(new SupplierCommand("mod", DefaultSymbolFactory::modSupplier));
        context.addMacro(new SupplierCommand("lor", DefaultSymbolFactory::lorSupplier));
        context.addMacro(new SupplierCommand("land", DefaultSymbolFactory::landSupplier));
        context.addMacro(new SupplierCommand("leqslant", DefaultSymbolFactory::leqslantSupplier));
        context.addMacro(new SupplierCommand("geqslant", DefaultSymbolFactory::geqslantSupplier));
        context.addMacro(new SupplierCommand("pm", DefaultSymbolFactory::pmSupplier));
        context.addMacro(new SupplierCommand("times", OperatorFactory::timesOperator));
        context.addMacro(new SupplierCommand("div", OperatorFactory::divideOperator));
        context.addMacro(new SupplierCommand("cdot", qualatra.operator2.OperatorSupport::dotProductOperator));
        context.addMacro(new LimCommand());
        context.addMacro(new LogCommand());
        // ln reuses LogCommand with a supplied argument cell, while the plain LogCommand above is
        // built without one.
        context.addMacro(new LogCommand("ln", DefaultSymbolFactory::lnArgument));
        context.addMacro(new DetCommand());
        context.addMacro(new LimitsCommand());
        context.addMacro(new Product());
        context.addMacro(new Sum());
        context.addMacro(new IntegralCommand());
        context.addMacro(new FuncCommand());
        context.addMacro(new CloseBraceOperator());
        // TrigCommand adds its own set of commands to the context in one call.
        TrigCommand.registerAll(context);
        context.addMacro(new SupplierCommand("prime", DefaultSymbolFactory::primeSupplier));
        // Separator command names come from ParserKeywords constants rather than literals.
        context.addMacro(new SupplierCommand(ParserKeywords.termSeparatorKey, DefaultSymbolFactory::primeAltSupplier));
        context.addMacro(new SupplierCommand(ParserKeywords.decimalSepKey, DefaultSymbolFactory::ellipsisSupplier));
        context.addMacro(new SupplierCommand(ParserKeywords.thousandSepKey, DefaultSymbolFactory::nullSupplierA));
        context.addMacro(new SupplierCommand(ParserKeywords.thousandthSepKey, DefaultSymbolFactory::nullSupplierB));
        context.addMacro(new VariableFunction());
        context.addMacro(new SupplierCommand("block", DefaultSymbolFactory::blockSupplier));
        context.addMacro(new SupplierCommand("blacksquare", DefaultSymbolFactory::blackSquareSupplier));
        // R, Z and C are single-letter command names that insert the real, integer and complex
        // sets.
        context.addMacro(new SupplierCommand("R", DefaultSymbolFactory::realSetSupplier));
        context.addMacro(new SupplierCommand("Z", DefaultSymbolFactory::integerSetSupplier));
        context.addMacro(new SupplierCommand("C", DefaultSymbolFactory::complexSetSupplier));
        // mathrm, mathfrak and mathcal are PassthroughCommand entries under those names.
        context.addMacro(new MathbbCommand());
        context.addMacro(new PassthroughCommand("mathrm"));
        context.addMacro(new PassthroughCommand("mathfrak"));
        context.addMacro(new PassthroughCommand("mathcal"));
        // The ceiling and floor operators are followed by SymbolOperator entries for rfloor and
        // rceil.
        context.addMacro(new CeilingOperator());
        context.addMacro(new FloorOperator());
        context.addMacro(new SymbolOperator("rfloor"));
        context.addMacro(new SymbolOperator("rceil"));
        context.addMacro(new OpenBraceOperator());
        context.addMacro(new CloseBraceOperator());
        context.addMacro(new SupplierCommand("langle", DefaultSymbolFactory::langleSupplier));
        context.addMacro(new SupplierCommand("rangle", DefaultSymbolFactory::rangleSupplier));
        context.addMacro(new LeftCommand());
        context.addMacro(new RightCommand());

        // Arrow and spacing commands are each registered as an EmptyVectorOperator under their own
        // name.
        context.addMacro(new EmptyVectorOperator("Leftrightarrow"));
        context.addMacro(new EmptyVectorOperator("leftrightarrow"));
        context.addMacro(new EmptyVectorOperator("bigcirc"));
        context.addMacro(new EmptyVectorOperator("qquad"));
        context.addMacro(new EmptyVectorOperator("quad"));
        context.addMacro(new VectorOperator());

        context.addMacro(new OperatorNameCommand());
        context.addMacro(new OverlineCommand());
        // TabularEnvironment is registered once under its default name and again as array, cases
        // and aligned.
        context.addMacro(new TabularEnvironment());
        context.addMacro(new TabularEnvironment("array"));
        context.addMacro(new TabularEnvironment("cases"));
        context.addMacro(new TabularEnvironment("aligned"));
    }

    /**
     * Applies no extra setup to the node.
     */
    @Override
    public void configure(Leaf node) {
    }


}
