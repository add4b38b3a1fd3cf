package qualatra.rpn;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.calc.value.base.TokenFactory.SemicolonToken;
import qualatra.calc.value.base.TokenFactory.TermSeparatorToken;
import qualatra.container.MapBuilder;
import qualatra.token.Associativity;
import qualatra.token.TokenType;
import qualatra.markers.SequenceMarker;
import qualatra.operator2.OperatorFactory;
import qualatra.operator2.PostfixOperator;
import qualatra.operator2.PrefixOperator;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.InvalidCommaException;
import qualatra.parseerror.MissingParenthesisException;
import qualatra.parseerror.ParserException;
import qualatra.brackets.BracketToken;
import qualatra.brackets.TokenFactory;
import qualatra.casio.CasioScripts;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;

import java.util.Stack;

/**
 * Shunting-yard converter from infix tokens to RPN. Output and operator stack are instance state
 * reused by every call, and convert returns the same Cell each time, so a later call clears an
 * earlier result.
 */
public class RpnConverter {
    private static final String CONVERTER_TAG = "RpnConverter";

    /**
     * Stores the result of conversion.
     */
    private final Cell output;
    private final Stack<MathNode> operatorStack;

    private MathNode lastToken;
    private MathNode previousToken;


    // Closing bracket processed after the input to flush the operator stack
    private final BracketToken sentinel = TokenFactory.newParenClose();


    /**
     * The sentinel keeps a close bracket's precedence, so each pass pops down to the nearest open
     * bracket and closes it as a typed ")" does.
     */
    public RpnConverter() {
        this.output = new Cell();
        this.operatorStack = new Stack<>();
    }

    /**
     * True for FUN_LIST tokens, or named functions whose display name matches randomRealName or
     * "TiRand" ignoring case. The close-bracket check uses it for an open bracket right after a
     * function.
     */
    private boolean isFunctionToken(MathNode token) {
        boolean isFunctionToken = false;
        if (token == null) {
            return false;
        }else if (!(token instanceof NamedFunction)) {
            return false;
        } else if (token.getType() == TokenType.FUN_LIST) {
            return true;
        }
        String name = ((NamedFunction) token).displayName();
        if (CasioScripts.FunctionNames.randomRealName.equalsIgnoreCase(name)
                || "TiRand".equalsIgnoreCase(name)) {
            isFunctionToken = true;
        }
        return isFunctionToken;
    }

    /**
     * Checks whether the given token completes an operand.
     * @param token the token to check
     * @return true if the token completes an operand
     */
    public static boolean isOperatorOrOperand(MathNode token) {
        // True when the token ends an operand. A prefix token after it then gets an implicit
        // multiplication, and an operator after it is binary rather than unary.
        if (token == null) {
            return false;
        } else {
            return  token instanceof NumberToken
                    || token instanceof DigitToken
                    || token instanceof Expression
                    || token instanceof MatrixTokenBase
                    || token instanceof StringToken
                    || token.isCloseBracket()
                    // Postfix operator is an operand
                    || token instanceof PostfixOperator;
        }
    }

    /**
     * Peek the top operator from the stack
     * @return the top operator from the stack
     */
    private MathNode peekStack() {
        return operatorStack.isEmpty() ? null : operatorStack.peek();
    }

    /**
     * Pops to the output while the top's precedence is at least the given value and stops at the
     * first lower one.
     */
    private void popWithPrecedence(int precedence) {
        MathNode op = peekStack();
        while (op != null && op.getPrecedence() >= precedence) {
            // Put the item onto the output
            output.add(op);
            operatorStack.pop();
            op = peekStack();
        }
    }

    /**
     * Keeps the last two tokens so close brackets can recognise "f()" and "()".
     */
    private void rememberToken(MathNode currentToken) {
        previousToken = lastToken;
        lastToken = currentToken;
    }

    /**
     * Converts an infix token list to Reverse Polish Notation.
     */
    public Cell convert(Cell tokens) {
        // Reset first because the output and the stack persist between calls.
        reset();
        // Only a capacity hint: implicit multiplication adds tokens and brackets are dropped.
        output.reserve(tokens.size());
        for (MathNode token : tokens) {
            processToken(token);
        }
        // Runs at least once, so a dangling operator is caught: "1+" throws MISSING_OPERAND_AFTER
        // naming "+". Each pass closes one open bracket, so "((1" needs two passes.
        do {
            MathNode sentinel2 = sentinel;
            processToken(sentinel2);
        } while (peekStack() != null);
        return output;
    }

    /**
     * Processes a single token using the shunting-yard algorithm.
     */
    public void processToken(MathNode token) {
        // Can token be output immediately?
        if (token.isNumber()) {
            output.add(token);
        } else if (token.isVariable()) {
            output.add(token);
        } else if (token.isConstant()) {
            output.add(token);
        } else if (token.isMatrix()) {
            output.add(token);
        } else if (token.isList()) {
            output.add(token);
        } else if (token.isOpenBracket() || token.isOperator() || token.isFunction()) {
            // If it is an operator, use the shunting-yard algorithm.
            if (token.getAssociativity() == Associativity.PREFIX) {
                // A postfix derivative operator on top of the stack is replaced by the infix one
                if (token.isOpenBracket()
                        && peekStack() instanceof PostfixOperator
                        && ((PostfixOperator) peekStack()).getType() == TokenType.OPERATOR_POSTFIX_D) {
                    // infixD replaces the postfix operator. Remembering it means the
                    // implicit-multiplication check below tests infixD rather than the popped
                    // operator.
                    operatorStack.pop();
                    MathNode infixD = OperatorFactory.infixDerivativeOperator();
                    operatorStack.push(infixD);
                    rememberToken(infixD);
                }
                // Implicit multiplication after an operand
                if (isOperatorOrOperand(lastToken)) {
                    // "2(3)" or "2 sin x" gets a times operator. It goes through processToken so
                    // higher-or-equal operators are popped and times becomes the last token before
                    // this token is pushed.
                    MathNode multiplyToken = OperatorFactory.timesOperator();
                    processToken(multiplyToken);
                }
                operatorStack.push(token);
            } else if (isOperatorOrOperand(lastToken)) {
                // Left-associative operators pop equal precedence: "a-b-c" outputs the first "-"
                // before pushing the second. Right-associative ones add 1 so equal ones stay:
                // "a^b^c" gives "a b c ^ ^".
                popWithPrecedence(token.getPrecedence() +
                        (token.getAssociativity() == Associativity.RIGHT_ASSOCIATIVE ? 1 : 0));
                operatorStack.push(token);
            } else {
                // No operand before it, so the operator is unary. A unary "+" returns before
                // rememberToken, so lastToken is left unchanged.
                if (token.getType() == TokenType.OPERATOR_SUBTRACT) {
                    // Switch operator from operator sub to operator negative
                    token = OperatorFactory.negativeOperator();
                    operatorStack.push(token);
                } else if (token.getType() == TokenType.OPERATOR_PLUS) {
                    // Ignore positive operator
                    return;
                } else if (!(token instanceof PrefixOperator)) {
                    // Other operators with no operand before them, such as "*3", are rejected.
                    throw new ParserException(ErrorCode.MISSING_OPERAND_BEFORE,
                            MapBuilder.singletonMap("operator", token.getDisplayText()), token);
                } else {
                    operatorStack.push(token);
                }
            }
        } else if (token.isCloseBracket()) { // Right parenthesis
            // "f()": empty brackets straight after a function, so its parameter count drops by
            // one.
            if (lastToken instanceof BracketToken
                    && ((BracketToken) lastToken).isOpening()
                    && (previousToken instanceof NamedFunction)) {
                NamedFunction function = (NamedFunction) previousToken;
                // The last token is an empty parentheses
                // The previous token is a function missing a parameter
                function.decrementParams();
            } else if (!isOperatorOrOperand(lastToken)) {
                // Scenario: "()" or ")(", too many left parenthesis but missing an operator
                // Throw an error if operator is not a prefix operator or function token
                if (lastToken == null) {
                    // A close bracket with no earlier token.
                    throw new ParserException(ErrorCode.MISSING_OPERAND);
                } else if (!lastToken.isOpenBracket()
                        || previousToken == null
                        || !previousToken.isFunction()
                        || !isFunctionToken(previousToken) ) {
                    // The sentinel is not user input, so the error names the dangling operator
                    // instead.
                    if (token == sentinel) {
                        throw new ParserException(ErrorCode.MISSING_OPERAND_AFTER,
                            MapBuilder.singletonMap("operator", lastToken.getDisplayText()), token);
                    } else {
                        throw new ParserException(ErrorCode.MISSING_OPERAND,
                            MapBuilder.singletonMap("operator", token.getDisplayText()), token);
                    }
                }
            }
            popWithPrecedence(token.getPrecedence());

            MathNode top = peekStack();
            if (top == null) {
                //Missing parenthesis
            } else if (top.isBracket() && ((BracketToken) top).isOpening()){
                // Brackets never reach the output; a function directly under its bracket is
                // output, completing "f(args)".
                operatorStack.pop(); // Discard the opening bracket
                top = peekStack();
                if (top != null && top.isFunction()) {
                    // The operator is a function, put the operator to the output
                    output.add(top);
                    operatorStack.pop();
                }
            } else if (top instanceof PrefixOperator) {
                // The operator is a prefix operator, put the operator to the output
                output.add(top);
                // token becomes the prefix operator, so that operator, not the close bracket, is
                // remembered.
                token = operatorStack.pop();
            } else {
                // Anything else on the stack means mismatched parentheses.
                throw new MissingParenthesisException();
            }
        } else if (token instanceof TermSeparatorToken) { // enter a list
            // Scenario: ",)", ",(", ",2," ... too many commas in the expression
            if (!isOperatorOrOperand(lastToken)) {
                // Catches ",)", ",(" and ",2,", where no operand precedes the comma.
                throw new InvalidCommaException(token);
            }
            //if the token is a function argument separator (e.g., a comma):
            //    Until the token at the top of the stack is a left parenthesis,
            //            pop operators off the stack onto the output queue. If no left parentheses are encountered,
            //            either the separator was misplaced or parentheses were mismatched.
            popWithPrecedence(token.getPrecedence());

            MathNode top = peekStack();
            // A top-level comma opens an implicit bracket, so "1,2" is handled like "(1,2)".
            if (top == null) {
                // No enclosing bracket yet: open one
                top = TokenFactory.newParenOpen();
                operatorStack.push(top);
            }
            if (!top.isBracket()){
                // A comma must follow a bracket on the stack
                throw new InvalidCommaException(token);
            } else {
                // Lifts the bracket to inspect what lies below. A SequenceMarker gains a sequence
                // function and anything that is not a named function gains a list, both placed
                // under the bracket. "1,2,3" outputs "1 2 3" then the list, with two parameter
                // increments.
                final MathNode left = operatorStack.pop();
                top = peekStack();
                if (top instanceof SequenceMarker) {
                    top = FunctionFactory.sequence();
                    operatorStack.push(top);
                }
                if (!(top instanceof NamedFunction)) {
                    top = FunctionFactory.list();
                    operatorStack.push(top);
                }
                if (!top.isFunction() && !top.isOpenBracket()) {
                    throw new InvalidCommaException(token);
                } else {
                    // Each comma adds one parameter to the enclosing function.
                    if (top.isFunction()) {
                        ((NamedFunction) top).incrementParams();
                    }
                    operatorStack.push(left);
                }
            }
        } else if (token instanceof SemicolonToken) {
                // Semicolons need an operand before them, like commas.
                if (!isOperatorOrOperand(lastToken)) {
                    throw new ParserException(ErrorCode.EXPECTED_OPERAND,
                            MapBuilder.singletonMap("operator", token.getDisplayText()), token);
                }
                popWithPrecedence(token.getPrecedence());

                MathNode top = peekStack();
                if (top == null) {
                    // A top-level "a;b" opens a compound expression under an implicit bracket.
                    operatorStack.push(FunctionFactory.compoundExpression());
                    top = TokenFactory.newParenOpen();
                    operatorStack.push(top);
                }
                if (!top.isBracket()){
                    throw new ParserException(ErrorCode.INVALID_COMPOUND_EXPRESSION, token);
                } else {
                    final MathNode left = operatorStack.pop();
                    top = peekStack();
                    // Semicolons are valid only directly inside a compound expression; inside a
                    // list or another function they are rejected.
                    if (top == null || !top.isFunction()
                        || top.getType() != TokenType.FUNC_COMPOUND_EXPRESSION) {
                        throw new ParserException(ErrorCode.INVALID_COMPOUND_EXPRESSION, token);
                    } else {
                        ((NamedFunction) top).incrementParams();
                        operatorStack.push(left);
                    }
                }
            } else {
                throw new ParserException(ErrorCode.PARSER_NOT_SUPPORTED_TOKEN, token);
            }
        // A subtraction that became a negation is remembered as the negation token.
        rememberToken(token);
    }

    /**
     * Clears the output and the operator stack.
     */
    public void reset() {
        // lastToken and previousToken are cleared too, so nothing carries over into the next
        // conversion.
        output.clear();
        operatorStack.clear();
        lastToken = null;
        previousToken = null;
    }

}
