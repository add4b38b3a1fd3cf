/*
 * The row-break rule used in tables, named tabularnewline by default. Because its name is not a
 * single backslash, the inherited evaluate methods read no star or bracket group. buildResult
 * casts the host to DefaultSymbolFactory, creates an evaluator for the token source, and returns
 * that evaluator's result.
 */
package qualatra.parser2;

import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;
import qualatra.symbols.DefaultSymbolFactory;

public class TabularNewlineRule
        extends EscapedBracketRule {

    public TabularNewlineRule() {
        this("tabularnewline");
    }


    public TabularNewlineRule(String name) {
        super(name);
    }


    @Override
    public Object clone() {
        return new TabularNewlineRule(getName());
    }

    @Override
    public Cell buildResult(Lexer lexer, TokenList tokens, boolean star, Expression opts)
            throws ParseException {

        final DefaultSymbolFactory host = (DefaultSymbolFactory) lexer.getHost();
        return host.createEvaluator(tokens).evaluate(lexer, tokens);
    }

    public String groupName = "X19fVEpxam9kTg==";

    public String altName = "X19fVWRlaHljSE5zcHd2Vg==";
}
