/*
 * Turns single-character operator tokens into operator nodes during evaluation, reading one
 * significant token ahead on the given stream to merge two-character comparisons. Digits become
 * number nodes in normal format and ':' becomes division. Any other symbol falls back to
 * Operator.evaluate. evaluateSimple evaluates against the lexer itself as the stream.
 */
package qualatra.core4;

import qualatra.calc.settings.Cell;
import qualatra.numformat.FormatMode;
import qualatra.numformat.NumberFormatManager;
import qualatra.operator2.Constants;
import qualatra.operator2.OperatorFactory;
import qualatra.parsing.ParseException;

public class OperatorToken extends Operator {
    public OperatorToken(char symbol) {
        super(symbol);
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList stream) throws ParseException {
        Cell result = new Cell();
        Expression expression;
        char ch = getSymbol();
        // A second '=' is consumed and still yields a single equal operator, so "==" and "="
        // evaluate alike.
        if (ch == '=') {
            expression = stream.peekSignificant();
            if (!(expression instanceof OperatorToken
                    && ((Operator) expression).getSymbol() == ch)) {
                result.add(Constants.equalOperator());
            } else {
                expression = stream.nextExpanded(lexer);
                result.add(Constants.equalOperator());
            }
        } else if (ch == '!') {
            expression = stream.peekSignificant();
            if (!(expression instanceof OperatorToken
                    && ((Operator) expression).getSymbol() == '=')) {
                result.add(OperatorFactory.factorialOperator());
            } else {
                expression = stream.nextExpanded(lexer);
                result.add(Constants.notEqualOperator());
            }
        } else if (ch == '>') {
            expression = stream.peekSignificant();
            if (!(expression instanceof OperatorToken
                    && ((Operator) expression).getSymbol() == '=')) {
                result.add(Constants.greaterOperator());
            } else {
                expression = stream.nextExpanded(lexer);
                result.add(Constants.greaterEqualOperator());
            }
        } else if (ch == '<') {
            expression = stream.peekSignificant();
            if (!(expression instanceof OperatorToken
                    && ((Operator) expression).getSymbol() == '=')) {
                result.add(Constants.lessOperator());
            } else {
                expression = stream.nextExpanded(lexer);
                result.add(Constants.lessEqualOperator());
            }
        } else if (ch == ':') {
            result.add(OperatorFactory.divideOperator());
        } else if (ch >= '0' && ch <= '9') {
            result.add(NumberFormatManager.charToNode(ch, FormatMode.NORMAL));
        } else {
            return super.evaluate(lexer, stream);
        }
        return result;
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        // Passing the lexer as the stream means any lookahead reads from the lexer's buffer and
        // its input.
        return evaluate(lexer, lexer);
    }

    @Override
    public Object clone() {
        return new OperatorToken(getSymbol());
    }
}
