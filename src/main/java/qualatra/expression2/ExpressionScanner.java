/*
 * Scans a flat token sequence to find where an operand begins or ends around an operator index,
 * and collects a whole bracketed group walking backward from a closing bracket or forward from an
 * opening one. The boundary searches skip named function tokens and whole bracketed groups, and
 * stop at a token with precedence below 155. The group collectors keep a bracket stack and hand
 * bracket kinds that are not separators to BracketTokenUtil. Mismatched brackets raise
 * BracketException, which the Safe variants catch so they can return the operator index.
 */
package qualatra.expression2;

import qualatra.brackets.BracketToken;
import qualatra.calc.settings.Cell;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.value.base.MathNode;
import qualatra.parseerror.BracketException;
import qualatra.token.TokenType;

import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.util.Stack;

public class ExpressionScanner {

    private String tag = "X19fVFlXbHlRUFc=";

    public ClassCastException castError;

    private NegativeArraySizeException createError() {
        return null;
    }

    private FileDescriptor descriptor;

    private DataInputStream createStream() {
        return null;
    }


    /**
     * Walks left from operatorIndex - 1 and returns the index of the operand's first token.
     * Example: if index 3 has precedence below 155 and is not a sign after POW_TEN_NOTATION, the
     * walk stops there and returns 4. An operatorIndex of 0 returns 0.
     */
    public static int findOperandStart(Cell exp, int operatorIndex) {
        int middle = operatorIndex - 1;
        while (middle >= 0) {
            MathNode token = exp.get(middle);
            if (token instanceof NamedFunction) {
                middle--;
                continue;
            }
            if (token.isCloseBracket()) {
                Cell subExp = collectBackwardGroup(exp, middle, token.getType());
                // The group includes both brackets, so this lands on the token just before the
                // group's opening bracket.
                middle -= subExp.size();
                continue;
            }
            if (token.getPrecedence() < 155) {
                // a sign right after an exponent marker still belongs to the number
                if (token.getType() == TokenType.OPERATOR_SUBTRACT || token.getType() == TokenType.OPERATOR_PLUS) {
                    int preCh = middle - 1;
                    if (preCh >= 0 && exp.get(preCh).getType() == TokenType.POW_TEN_NOTATION) {
                        middle--;
                        continue;
                    }
                }
                break;
            }
            middle--;
        }
        // Steps back over the stopping token, or from -1 up to 0 when the scan reached the start.
        middle++;
        return middle;
    }

    /**
     * Begins at operatorIndex itself and returns an exclusive end index: the first token with
     * precedence below 155, or exp.size(). If the token at operatorIndex already has precedence
     * below 155, operatorIndex comes back unchanged.
     */
    public static int findOperandEnd(Cell exp, int operatorIndex) {
        int middle = operatorIndex;
        while (middle < exp.size()) {
            MathNode token = exp.get(middle);
            if (token instanceof NamedFunction) {
                middle++;
                continue;
            }
            if (token.isOpenBracket()) {
                Cell subExp = collectForwardGroup(exp, middle, token.getType());
                middle += subExp.size();
                continue;
            }
            if (token.getPrecedence() < 155) break;
            middle++;
        }
        return middle;
    }

    /**
     * The token at bracketIndex must be a BracketToken of the given type, otherwise a
     * RuntimeException is thrown. The group is built with pushFront, so it comes out in original
     * order from the matching opening bracket through bracketIndex. If the start is reached with
     * brackets still open, the tokens gathered so far are returned.
     */
    public static Cell collectBackwardGroup(Cell exp, int bracketIndex, TokenType type) {
        if (!(exp.get(bracketIndex) instanceof BracketToken) || exp.get(bracketIndex).getType() != type) {
            throw new RuntimeException("The end index not given type = " + type +
                    "; expression is " + exp);
        }
        Cell subExp = new Cell();
        subExp.pushFront(exp.get(bracketIndex));
        Stack<BracketToken> stack = new Stack<>();
        stack.push((BracketToken) exp.get(bracketIndex));
        int middle = bracketIndex - 1;
        while (middle >= 0) {
            MathNode token = exp.get(middle);
            if (token instanceof BracketToken) {
                BracketToken bracket = (BracketToken) token;
                if (bracket.isClosing()) {
                    TokenType kind = bracket.getType();
                    if (BracketTokenUtil.isBracketOrSeparator(kind)) {
                        stack.push(bracket);
                    } else {
                        TokenType matchType = BracketToken.openingFor(kind);
                        if (matchType == null) {
                            throw new BracketException(exp, bracket);
                        }
                        // Non-separator closing kinds are consumed whole, and continue skips the
                        // decrement because the index already jumped past them.
                        Cell nestedExp = BracketTokenUtil.extractBracketBackward(exp, middle, matchType, kind);
                        middle -= nestedExp.size();
                        subExp.prependAll(nestedExp);
                        continue;
                    }
                } else {
                    // An opening bracket with nothing open on the stack is unbalanced.
                    if (stack.isEmpty()) {
                        throw new BracketException(exp, bracket);
                    }
                    BracketToken top = stack.pop();
                    if (!top.isMatchingPair(bracket)) {
                        throw new BracketException(exp, bracket, top);
                    }
                }
            }
            subExp.pushFront(token);
            if (stack.isEmpty()) {
                break;
            }
            middle--;
        }
        return subExp;
    }

    /**
     * Forward mirror of collectBackwardGroup: the group runs from bracketIndex through its
     * matching closing bracket, and the scan stops as soon as the stack empties.
     */
    public static Cell collectForwardGroup(Cell exp, int bracketIndex, TokenType type) {
        if (!(exp.get(bracketIndex) instanceof BracketToken) || exp.get(bracketIndex).getType() != type) {
            throw new RuntimeException("the start index not given type = " + type + " current is " +
                    exp.get(bracketIndex).getType() + "; expression is " + ExpressionConverter.describeTokens(exp));
        }
        Cell subExp = new Cell();

        subExp.add(exp.get(bracketIndex));
        Stack<BracketToken> stack = new Stack<>();
        stack.push((BracketToken) exp.get(bracketIndex));
        int j = bracketIndex + 1;
        while (j < exp.size()) {
            MathNode token = exp.get(j);
            if (token instanceof BracketToken) {
                BracketToken bracket = (BracketToken) token;
                if (bracket.isOpening()) {
                    TokenType kind = bracket.getType();
                    if (BracketTokenUtil.isBracketOrSeparator(kind)) {
                        stack.push(bracket);
                    } else {
                        TokenType matchType = BracketToken.closingFor(kind);
                        if (matchType == null) {
                            throw new BracketException(exp, bracket);
                        }
                        Cell nestedExp = BracketTokenUtil.extractBracketForward(exp, j, kind, matchType);
                        j += nestedExp.size();
                        subExp.addAll(nestedExp);
                        continue;
                    }
                } else {
                    if (stack.isEmpty()) {
                        throw new BracketException(exp, bracket);
                    }
                    BracketToken top = stack.pop();
                    if (!bracket.isMatchingPair(top)) {
                        throw new BracketException(exp, top, bracket);
                    }
                }
            }
            subExp.add(token);
            if (stack.isEmpty()) {
                break;
            }
            j++;
        }
        return subExp;
    }

    /**
     * Only BracketException is caught. The RuntimeException for a wrong starting token still
     * propagates, and on a caught error the operator index is returned.
     */
    public static int findOperandStartSafe(Cell exp, int operatorIndex) {
        try {
            return findOperandStart(exp, operatorIndex);
        } catch (BracketException e) {
            return operatorIndex;
        }
    }

    public static int findOperandEndSafe(Cell exp, int operatorIndex) {
        try {
            return findOperandEnd(exp, operatorIndex);
        } catch (BracketException e) {
            return operatorIndex;
        }
    }
}
