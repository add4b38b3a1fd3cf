/*
 * An Operator2 for a control word that, when its name is a single backslash, reads an optional
 * star and then a bracketed group before handing off to buildResult. evaluate reads from a given
 * TokenList and evaluateSimple reads straight from the lexer. Both pass the star flag and the
 * group to buildResult, which subclasses override.
 */
package qualatra.parser2;

import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;
import qualatra.symbols.DefaultSymbolFactory;

public class EscapedBracketRule extends Operator2 {
    public EscapedBracketRule(String name) {
        super(name);
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokens) throws ParseException {
        Expression expr1;
        boolean flag1;
        // Only the name made of one backslash reads arguments; any other name passes false for the
        // star and null options.
        if (getName().equals("\\")) {
            expr1 = tokens.pop();
            // The two entry points test for the star differently: here by rendered text, in
            // evaluateSimple by the operator's symbol.
            if ((expr1 instanceof Operator)
                    && expr1.render(lexer).equals("*")) {
                flag1 = true;
            } else {
                flag1 = false;
                // A token that is not a star is pushed back so that readGroup sees it as the
                // possible start of the bracket group.
                tokens.pushFront(expr1);
            }
            expr1 = tokens.readGroup(lexer, '[', ']');
        } else {
            expr1 = null;
            flag1 = false;
        }
        return buildResult(lexer, tokens, flag1, expr1);
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        Expression expr1;
        boolean flag1;
        if (getName().equals("\\")) {
            expr1 = lexer.readToken();
            if ((expr1 instanceof Operator)
                    && (((Operator) expr1).getSymbol() == '*')) {
                flag1 = true;
            } else {
                flag1 = false;
                lexer.pushFront(expr1);
            }
            expr1 = lexer.readDelimited('[', ']');
        } else {
            expr1 = null;
            flag1 = false;
        }
        // The lexer serves as both the lexer and the token source.
        return buildResult(lexer, lexer, flag1, expr1);
    }

    @Override
    public Object clone() {
        return new EscapedBracketRule(getName());
    }

    /**
     * The base version ignores its arguments, calls refresh on the host cast to
     * DefaultSymbolFactory, and returns an empty Cell. The cast throws ClassCastException if the
     * host is another factory type.
     */
    public Cell buildResult(Lexer lexer, TokenList tokenList, boolean star, Expression opts)
            throws ParseException {
        ((DefaultSymbolFactory) lexer.getHost())
                .refresh();
        return new Cell();
    }
}
