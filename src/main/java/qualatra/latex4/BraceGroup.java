/*
 * Turns a superscript group into cell tokens. It reads the next value from the token list,
 * evaluates it, and then either returns the result unchanged or wraps it in parentheses,
 * optionally preceded by a power operator. evaluate and evaluateSimple both ask for the power
 * operator. The integral, log, operator-name and trig commands call wrapGroup with false and get
 * only the parenthesized contents.
 */
package qualatra.latex4;

import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.TokenList;
import qualatra.calc.value.base.MathNode;
import qualatra.operator2.OperatorFactory;
import qualatra.parsing.ParseException;
import qualatra.token.TokenType;

public class BraceGroup implements Expression {
    @Override
    public Cell evaluate(Lexer context, TokenList line) throws ParseException {
        return wrapGroup(context, line, true);
    }

    @Override
    public Cell evaluateSimple(Lexer context) throws ParseException {
        return wrapGroup(context, context, true);
    }

    /**
     * The flag only decides whether a power operator is prepended; the parentheses are added
     * either way. Example: an input of [x] gives [^, (, x, )] with true and [(, x, )] with false.
     */
    public Cell wrapGroup(Lexer context, TokenList line, boolean forceParenthesis) throws ParseException {
        Expression ref = line.nextValue(context);
        Cell input = ref.evaluate(context, line);
        // A non-empty input made only of PRIME nodes is returned as is, with no power operator and
        // no parentheses; an empty input falls through to the wrapping path.
        if (!input.isEmpty() && input.stream().allMatch(n -> isPrime(n))) {
            return input;
        }
        // A lone DEGREE node is returned unwrapped, as a new single-node cell.
        if (input.size() == 1 && input.get(0).getType() == TokenType.DEGREE) {
            return Cell.fromValue(input.get(0));
        }
        Cell output = new Cell();
        if (forceParenthesis) {
            output.add(OperatorFactory.powerOperator());
        }
        output.add(qualatra.brackets.TokenFactory.newParenOpen());
        output.addAll(input);
        output.add(qualatra.brackets.TokenFactory.newParenClose());
        return output;
    }

    public static boolean isPrime(MathNode value) {
        return value.getType() == TokenType.PRIME;
    }

    @Override
    public Object clone() {
        return new BraceGroup();
    }

    @Override
    public String render(Lexer context) {
        // Renders the lexer's superscript character, not the group's contents.
        return new String(Character.toChars(context.caretChar()));
    }
}
