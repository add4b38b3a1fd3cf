/*
 * Converts an integral command into a function-call token sequence from optional bounds, the
 * integrand and the integration variable. Bounds may be written subscript first or superscript
 * first. With bounds the head is dIntegrate, and without them it is undefinedIntegrate. The output
 * has the form head ( integrand , variable , lower , upper ), where the last two parts appear only
 * with bounds and each comma is a term separator. The differential can be a separate d operator, a
 * differentialD reference, or a Variable named d found inside an evaluated piece of the integrand.
 */
package qualatra.latex4;

import qualatra.calc.settings.Cell;
import qualatra.latex.command.ArgumentCommand;
import qualatra.core4.OperatorToken;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator;
import qualatra.core4.Operator2;
import qualatra.core4.Reference2;
import qualatra.core4.TokenList;
import qualatra.table5.TableException;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.value.base.MathNode;
import qualatra.parsing.ParseException;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.Variable;
import qualatra.token.TokenType;

public class IntegralCommand extends Operator2 {
    public String differentialLabel = "X19fTkZfRmZZZWhraFVkbkI=";
    public String integralLabel;

    public IntegralCommand() {
        super("int");
        this.integralLabel = "X19fZktyVFBxbW9UdWI=";
    }

    /**
     * Consumes tokens up to and including the differential's variable; when no differential
     * appears, it keeps consuming until peekSignificant returns null.
     */
    private Cell buildIntegral(Lexer lexer, TokenList tokenList) throws ParseException {
        Cell result = new Cell();
        Expression next = tokenList.peekSignificant();
        Cell variable = null;
        Cell lower;
        Cell upper;
        // An ArgumentCommand next means the subscript comes first, so the lower bound is evaluated
        // and a BraceGroup must follow, or a TableException is thrown. The next branch handles the
        // reverse order, and any other token leaves both bounds null.
        if (next instanceof ArgumentCommand) {
            lower = tokenList.nextValue(lexer).evaluate(lexer, tokenList);
            Expression superscript = tokenList.nextValue(lexer);
            if (!(superscript instanceof BraceGroup)) {
                throw new TableException("Expected TeXSuperscript but found " + superscript.render(lexer));
            }
            // wrapGroup with false gives the upper bound in parentheses with no power operator in
            // front.
            upper = ((BraceGroup) superscript).wrapGroup(lexer, tokenList, false);
        } else if (next instanceof BraceGroup) {
            upper = ((BraceGroup) tokenList.nextValue(lexer)).wrapGroup(lexer, tokenList, false);
            Expression subscript = tokenList.nextValue(lexer);
            if (!(subscript instanceof ArgumentCommand)) {
                throw new TableException("Expected TeXSubscript but found " + subscript.render(lexer));
            }
            lower = subscript.evaluate(lexer, tokenList);
        } else {
            lower = null;
            upper = null;
        }
        // Only lower is tested, because both bound branches set lower and upper together.
        if (lower != null) {
            result.add(FunctionFactory.dIntegrate());
        } else {
            result.add(FunctionFactory.undefinedIntegrate());
        }
        result.add(qualatra.brackets.TokenFactory.newParenOpen());
        Cell integrand = new Cell();
        boolean found = false;
        // Collect the integrand until the differential "d<variable>" is reached.
        while (!found && tokenList.peekSignificant() != null) {
            // Each pass either appends an evaluated piece to the integrand, or finds the
            // differential, sets variable and ends the loop.
            Expression token = tokenList.nextValue(lexer);
            // A token that is not a differential is evaluated, and its result is scanned for a
            // Variable named d.
            if (!isDifferential(token)) {
                Cell part = token.evaluate(lexer, tokenList);
                int index = 0;
                while (index < part.size()) {
                    MathNode node = part.get(index);
                    // Only a Variable whose symbolName is exactly "d" marks the differential;
                    // every other node is stepped over.
                    if (!(node instanceof Variable) || !((Variable) node).symbolName().equals("d")) {
                        index++;
                        continue;
                    }
                    // An explicit or automatic multiplication sign right before d is removed as
                    // well, and index is moved back so it still points at d.
                    if (index > 0) {
                        int previous = index - 1;
                        if (part.get(previous).getType() == TokenType.OPERATOR_MUL
                                || part.get(previous).getType() == TokenType.OPERATOR_MUL_DOT_AUTO) {
                            part.remove(previous);
                            index--;
                        }
                    }
                    // Removing d shifts the following node into index, which is then taken as the
                    // variable. Example: [x, *, d, x] loses * and d, leaving variable [x] and the
                    // piece [x].
                    part.remove(index);
                    variable = Cell.fromValue((MathNode) part.remove(index));
                    // If nodes remain on both sides of the removed pair, and the left one ends
                    // with an operand while the right one starts with one, the digit 1 is inserted
                    // between them.
                    if (part.size() >= 2 && index < part.size() && part.get(index - 1).endsWithOperand() && part.get(index).startsWithOperand()) {
                        part.add(index, qualatra.token.TokenFactory.digit1());
                    }
                    found = true;
                    break;
                }
                // The remaining piece goes into the integrand, including any nodes after the
                // variable when the differential was found inside it.
                integrand.addAll(part);
                continue;
            }
            // Reached for a d operator or a differentialD reference; the value that follows names
            // the variable.
            Expression variableToken = tokenList.nextValue(lexer);
            // A bracketed variable such as d[x] is read directly from the lexer. An operator other
            // than ] right after it raises a TableException, and the next token is consumed in
            // either case.
            if (variableToken instanceof OperatorToken && ((OperatorToken) variableToken).getSymbol() == '[') {
                variableToken = lexer.readToken();
                Expression closing = lexer.peekSignificant();
                if (closing instanceof OperatorToken) {
                    Operator bracket = (OperatorToken) closing;
                    if (bracket.getSymbol() != ']') {
                        throw new TableException("Expected ] but found " + bracket.getSymbol());
                    }
                }
                lexer.readToken();
            }
            // The variable expression is evaluated against tokenList even when it was read from
            // the lexer.
            variable = variableToken.evaluate(lexer, tokenList);
            break;
        }
        // With no differential, the variable defaults to a blank variable.
        if (variable == null) {
            variable = Cell.fromValue(Symbols.blankVariable());
        }
        // An empty integrand, as when the differential comes first, becomes the digit 1.
        if (integrand.isEmpty()) {
            integrand.add(qualatra.token.TokenFactory.digit1());
        }
        // A trailing multiplication sign left by the last piece is dropped.
        if (integrand.peekBack().getType() == TokenType.OPERATOR_MUL
                || integrand.peekBack().getType() == TokenType.OPERATOR_MUL_DOT_AUTO) {
            integrand.popBack();
        }
        result.addAll(integrand);
        // The lower bound always comes before the upper one here, whatever order the bounds were
        // written in.
        result.add(qualatra.calc.value.base.TokenFactory.newTermSeparator());
        result.addAll(variable);
        if (lower != null) {
            result.add(qualatra.calc.value.base.TokenFactory.newTermSeparator());
            result.addAll(lower);
            result.add(qualatra.calc.value.base.TokenFactory.newTermSeparator());
            result.addAll(upper);
        }
        result.add(qualatra.brackets.TokenFactory.newParenClose());
        return result;
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        return buildIntegral(lexer, tokenList);
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        return buildIntegral(lexer, lexer);
    }

    @Override
    public Object clone() {
        return new IntegralCommand();
    }

    /**
     * True for a d operator token or a Reference2 named differentialD in any letter case; a d
     * inside an evaluated expression is detected separately, in buildIntegral.
     */
    public boolean isDifferential(Expression token) {
        if (token instanceof Operator && ((Operator) token).getSymbol() == 'd') {
            return true;
        }
        return (token instanceof Reference2) && ((Reference2) token).getName().equalsIgnoreCase("differentialD");
    }
}
