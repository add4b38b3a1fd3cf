/*
 * Models a one-character operator token and turns it into a Cell of values when evaluated. Both
 * evaluate entry points go through dispatch. Dispatch first checks the lexer's ignored symbols and
 * maps the character to a case. It then builds a fixed operator, variable or constant, or hands
 * off to the helpers for separators and absolute-value bars. Results for '.', ',', 'e', 'i' and
 * 'j' depend on the lexer's configuration, so the same symbol can evaluate differently under
 * another mode.
 */
package qualatra.core4;

import qualatra.calc.settings.Cell;
import qualatra.parsing.ParseException;
import qualatra.expression2.ExpressionBuilder;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.lexer.ExpressionLexer;
import qualatra.mode.ExpressionMode;
import qualatra.operator2.OperatorFactory;

import qualatra.table5.TableException;
import qualatra.calc.value.base.TokenFactory;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Symbols;

import java.util.Locale;

public abstract class Operator implements Expression {
    /**
     * The single character this operator stands for; equals compares only this value, and render
     * and toString derive from it.
     */
    public final char symbol;

    @Override
    public abstract Object clone();

    public Operator(char c) {
        this.symbol = c;
    }

    public char getSymbol() {
        return this.symbol;
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        return dispatch(lexer, tokenList);
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        // The lexer serves as the token list here, so helpers such as parseAbs read the following
        // tokens directly from it.
        return dispatch(lexer, lexer);
    }

    @Override
    public String render(Lexer lexer) {
        return new String(Character.toChars(getSymbol()));
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s[%s]", new Object[]{getClass().getSimpleName(), new String(Character.toChars(getSymbol()))});
    }

    // Turns the single-character symbol into its token, depending on the lexer's configuration.
    public final Cell dispatch(Lexer lexer, TokenList tokenList) throws ParseException {
        String render = render(lexer);
        // An ignored symbol yields an empty Cell before any case is chosen, so configuration can
        // switch off even '.' or '|'.
        if (lexer.getConfig().getIgnoredSymbols().contains(render)) {
            return Cell.empty();
        }
        render.hashCode();
        // 65535 means no case matched. For a one-character string, hashCode equals the character's
        // code, so "e" hashes to 101 and the equals check then confirms the case.
        char caseIndex = 65535;
        switch (render.hashCode()) {
            case 46:
                if (render.equals(".")) {
                    caseIndex = 0;
                    break;
                }
                break;
            case 44:
                if (render.equals(",")) {
                    caseIndex = 2;
                    break;
                }
                break;
            case 67:
                if (render.equals("C")) {
                    caseIndex = 3;
                    break;
                }
                break;
            case 68:
                if (render.equals("D")) {
                    caseIndex = 4;
                    break;
                }
                break;
            case 69:
                if (render.equals("E")) {
                    caseIndex = 5;
                    break;
                }
                break;
            case 73:
                if (render.equals("I")) {
                    caseIndex = 6;
                    break;
                }
                break;
            case 78:
                if (render.equals("N")) {
                    caseIndex = 7;
                    break;
                }
                break;
            case 80:
                if (render.equals("P")) {
                    caseIndex = '\b';
                    break;
                }
                break;
            case 97:
                if (render.equals("a")) {
                    caseIndex = '\t';
                    break;
                }
                break;
            case 98:
                if (render.equals("b")) {
                    caseIndex = '\n';
                    break;
                }
                break;
            case 99:
                if (render.equals("c")) {
                    caseIndex = 11;
                    break;
                }
                break;
            case 100:
                if (render.equals("d")) {
                    caseIndex = '\f';
                    break;
                }
                break;
            case 101:
                if (render.equals("e")) {
                    caseIndex = '\r';
                    break;
                }
                break;
            case 105:
                if (render.equals("i")) {
                    caseIndex = 14;
                    break;
                }
                break;
            case 106:
                if (render.equals("j")) {
                    caseIndex = 15;
                    break;
                }
                break;
            case 109:
                if (render.equals("m")) {
                    caseIndex = 16;
                    break;
                }
                break;
            case 116:
                if (render.equals("t")) {
                    caseIndex = 17;
                    break;
                }
                break;
            case 117:
                if (render.equals("u")) {
                    caseIndex = 18;
                    break;
                }
                break;
            case 118:
                if (render.equals("v")) {
                    caseIndex = 19;
                    break;
                }
                break;
            case 120:
                if (render.equals("x")) {
                    caseIndex = 20;
                    break;
                }
                break;
            case 121:
                if (render.equals("y")) {
                    caseIndex = 21;
                    break;
                }
                break;
            case 122:
                if (render.equals("z")) {
                    caseIndex = 22;
                    break;
                }
                break;
            case 124:
                if (render.equals("|")) {
                    caseIndex = 23;
                    break;
                }
                break;
        }
        // Case numbers written as character literals are plain indexes: '\b' is 8, '\t' 9, '\n'
        // 10, '\f' 12 and '\r' 13.
        switch (caseIndex) {
            case 0:
                return parseDot(lexer);
            case 2:
                return parseComma(lexer, tokenList);
            case 3:
                return Cell.fromValue(OperatorFactory.combinationOperator());
            case 4:
                return Cell.fromValue(Symbols.createVariable("varD", "D"));
            case 5:
                return Cell.fromValue(Symbols.eVariable());
            case 6:
                return Cell.fromValue(Symbols.createVariable("varI", "I"));
            case 7:
                return Cell.fromValue(Symbols.createVariable("varN", "N"));
            case '\b':
                return Cell.fromValue(OperatorFactory.permutationOperator());
            // The letters a, b, c, d, m, t, u, v, x, y and z all reach parseFunction and become
            // blank variables named after themselves.
            case '\t':
            case '\n':
            case 11:
            case '\f':
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                return parseFunction(render, lexer, tokenList);
            // Trace for 'e': hash 101 selects index 13. With useEulerConstant on, the result is
            // Constants.euler(); otherwise it is the variable from lowerEVariable.
            case '\r':
                if (lexer.getConfig().useEulerConstant()) {
                    return Cell.fromValue(Constants.euler());
                }
                return Cell.fromValue(Symbols.lowerEVariable());
            // 'i' and 'j' each become an imaginary value only when their own config flag is on;
            // otherwise each becomes a blank variable of that name.
            case 14:
                if (lexer.getConfig().useImaginaryI()) {
                    return Cell.fromValue(Constants.imaginaryUnit());
                }
                return Cell.fromValue(Symbols.createBlankVariable("i"));
            case 15:
                if (lexer.getConfig().useImaginaryJ()) {
                    return Cell.fromValue(Constants.imaginary("j"));
                }
                return Cell.fromValue(Symbols.createBlankVariable("j"));
            case 23:
                return parseAbs(lexer, tokenList);
            default:
                // Any other character, for example '+' whose hash 43 has no case, is lexed again
                // as text by a new ExpressionLexer with parseTokens(false).
                return new ExpressionLexer(render).parseTokens(false);
        }
    }

    /**
     * Reached when a '|' is evaluated. Evaluates expressions from the list into one Cell until the
     * next significant token is a '|' operator, then consumes that bar and returns abs of the
     * gathered Cell; for example, the tokens x, | give abs(x) and leave whatever follows. The
     * check for a closing bar comes after each evaluation, so the first token is always evaluated.
     * If the list runs out first, a TableException reports an invalid abs argument.
     */
    public final Cell parseAbs(Lexer lexer, TokenList tokenList) throws ParseException {
        Cell cell = new Cell();
        while (tokenList.peekSignificant() != null) {
            cell.addAll(tokenList.nextExpanded(lexer).evaluate(lexer, tokenList));
            Expression peekSignificant = tokenList.peekSignificant();
            if (peekSignificant instanceof Operator && ((Operator) peekSignificant).symbol == '|') {
                tokenList.nextExpanded(lexer);
                return ExpressionBuilder.buildUnaryFunction(FunctionFactory.abs(), cell);
            }
        }
        throw new TableException("Invalid abs function argument");
    }

    /**
     * Returns a blank variable named after the letter; the peeked token has no effect on the
     * result.
     */
    public final Cell parseFunction(String str, Lexer lexer, TokenList tokenList) throws ParseException {
        tokenList.peekSignificant();
        return Cell.fromValue(Symbols.createBlankVariable(str));
    }

    /**
     * The decimal separator is checked first, so when both separators are ',' the comma counts as
     * a decimal point; when neither is ',' it separates terms. For example, decimal "," with
     * grouping '.' makes ',' a decimal separator here and '.' a digit grouping in parseDot.
     */
    public final Cell parseComma(Lexer lexer, TokenList tokenList) {
        ExpressionMode config = lexer.getConfig();
        if (config.getNumberFormat().getDecimalSeparator().equals(",")) {
            return Cell.fromValue(qualatra.token.TokenFactory.decimalSeparator());
        }
        if (config.getNumberFormat().getGroupingSeparator() != null && config.getNumberFormat().getGroupingSeparator().charValue() == ',') {
            return Cell.fromValue(TokenFactory.newDigitsGrouping(","));
        }
        return Cell.fromValue(TokenFactory.newTermSeparatorSub());
    }

    /**
     * Unlike a comma, a '.' that is neither the decimal nor the grouping separator becomes
     * multiplication; a null grouping separator counts as not '.'.
     */
    public final Cell parseDot(Lexer lexer) {
        ExpressionMode config = lexer.getConfig();
        if (config.getNumberFormat().getDecimalSeparator().equals(".")) {
            return Cell.fromValue(qualatra.token.TokenFactory.decimalSeparator());
        }
        if (config.getNumberFormat().getGroupingSeparator() == null || config.getNumberFormat().getGroupingSeparator().charValue() != '.') {
            return Cell.fromValue(OperatorFactory.timesOperator());
        }
        return Cell.fromValue(TokenFactory.newDigitsGrouping("."));
    }

    /**
     * Any two Operators with the same symbol are equal whatever their subclass; null and objects
     * that are not Operators compare unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Operator) || ((Operator) obj).getSymbol() != getSymbol()) {
            return false;
        }
        return true;
    }
}
