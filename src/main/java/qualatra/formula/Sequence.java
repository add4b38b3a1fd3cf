/*
 * Compiles formulas into a postfix token program that can be evaluated, differentiated,
 * substituted into and printed. Operands are always pushed before the token that uses them, so the
 * sub-expression ending at any position is found by walking back weightAt tokens; differentiateAt,
 * rewrapAt, dependsOnAt, appendAt and simplify all rely on this. Non-negative tokens index the
 * operations list, and addOperation reuses entries, so one operation may be referenced many times.
 * differentiate appends derivative tokens into a new simplifying Sequence, which folds constants
 * as each built-in token arrives.
 */
package qualatra.formula;

import org.hipparchus.special.Gamma;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A compiled formula: a postfix program of tokens. A token of zero or more is the index of an
 * operation (constant, variable, conditional) in the operation list; a negative token is one of the
 * built-in operators and functions below. Evaluation runs the tokens over a Sink.
 */
public class Sequence implements Expression {

    /**
     * Built-in tokens are tested by numeric range, so their order matters. PLUS through OR (-1 to
     * -13) are the binary ones, EQUAL through NOT (-6 to -14) pass isRelation, and every token
     * from TRUNC downward counts as a step in differentiateAt. Each value's negation also indexes
     * FUNCTION_NAMES.
     */
    public static final int PLUS = -1;
    public static final int MINUS = -2;
    public static final int TIMES = -3;
    public static final int DIVIDE = -4;
    public static final int POWER = -5;
    public static final int EQUAL = -6;
    public static final int NOT_EQUAL = -7;
    public static final int LESS = -8;
    public static final int GREATER = -9;
    public static final int LESS_EQUAL = -10;
    public static final int GREATER_EQUAL = -11;
    public static final int AND = -12;
    public static final int OR = -13;
    public static final int NOT = -14;
    /**
     * Unary minus; it prints as "-", the same text as MINUS, and the two are told apart only by
     * how many operands they take.
     */
    public static final int NEGATE = -15;
    /**
     * Evaluated through the gamma function, so non-integer operands also get a value.
     */
    public static final int FACTORIAL = -16;
    public static final int SIN = -17;
    public static final int COS = -18;
    public static final int TAN = -19;
    public static final int COT = -20;
    public static final int SEC = -21;
    public static final int CSC = -22;
    public static final int ARCSIN = -23;
    public static final int ARCCOS = -24;
    public static final int ARCTAN = -25;
    public static final int ABS = -26;
    public static final int SQRT = -27;
    public static final int EXP = -28;
    public static final int LN = -29;
    public static final int LOG2 = -30;
    public static final int LOG10 = -31;
    /** The step functions; a curve using one is drawn as discrete points. */
    public static final int TRUNC = -32;
    public static final int ROUND = -33;
    public static final int FLOOR = -34;
    public static final int CEILING = -35;

    /** Function names by -token, from SIN on. */
    static final String[] FUNCTION_NAMES = {null, "+", "-", "*", "/", "^", "=", "<>", "<", ">", "<=", ">=", "&", "|",
            "~", "-", "!", "sin", "cos", "tan", "cot", "sec", "csc", "arcsin", "arccos", "arctan", "abs", "sqrt", "exp",
            "ln", "log2", "log10", "trunc", "round", "floor", "ceiling"};

    /**
     * Printing precedences: a larger value binds tighter, and appendOperand wraps an operand in
     * parentheses when its precedence is below what its parent needs.
     */
    private static final int PREC_CONDITIONAL = 0;
    private static final int PREC_OR = 1;
    private static final int PREC_AND = 2;
    private static final int PREC_NOT = 3;
    private static final int PREC_RELATION = 4;
    private static final int PREC_SUM = 5;
    private static final int PREC_PRODUCT = 6;
    private static final int PREC_NEGATE = 7;
    private static final int PREC_POWER = 8;
    private static final int PREC_ATOM = 10;

    /**
     * Grows by doubling in push; only the first count entries belong to the program.
     */
    private int[] tokens = new int[8];
    private int count;
    /**
     * Operations referenced by non-negative tokens; entries are never removed, even when simplify
     * cuts the tokens that used them.
     */
    private final List<Operation> operations = new ArrayList<>();
    /** Set on derivatives: constant operands are folded and 0/1 terms dropped as tokens are added. */
    private final boolean simplifying;

    public Sequence() {
        this(false);
    }

    /**
     * Used by differentiate, so derivative programs are simplified while they are built.
     */
    Sequence(boolean simplifying) {
        this.simplifying = simplifying;
    }

    /**
     * The token array itself (it may be longer than getTokenCount()); writing into it changes the
     * program.
     */
    public int[] getTokens() {
        return tokens;
    }

    public int getTokenCount() {
        return count;
    }

    /**
     * Binary tokens take two operands in evaluate, weightAt, differentiateAt and simplify.
     */
    public static boolean isBinary(int token) {
        return token <= PLUS && token >= OR;
    }

    /**
     * Covers the comparisons and the logic tokens AND, OR and NOT, which all yield 1.0 or 0.0.
     */
    public static boolean isRelation(int token) {
        return token <= EQUAL && token >= NOT;
    }

    /**
     * An equal operation already in the list (found by indexOf, which uses equals) is reused, and
     * its index becomes the pushed token. This path never goes through simplify.
     */
    public void addOperation(Operation operation) {
        int index = operations.indexOf(operation);
        if (index < 0) {
            operations.add(operation);
            index = operations.size() - 1;
        }
        push(index);
    }

    /**
     * Whether two equal values share one index depends on ConstantNode.equals.
     */
    public void addConstant(double value) {
        addOperation(new ConstantNode(value));
    }

    /**
     * Adds a built-in operator or function token; its operands must already be in the sequence.
     */
    public void addToken(int token) {
        // simplify may rewrite the tail of the program instead, in which case nothing is pushed.
        if (simplifying && simplify(token)) {
            return;
        }
        push(token);
    }

    private void push(int token) {
        // The array starts at 8 entries, so doubling never yields zero.
        if (count == tokens.length) {
            tokens = Arrays.copyOf(tokens, count * 2);
        }
        tokens[count++] = token;
    }

    @Override
    public double evaluate(EvalContext context) {
        // An empty program has no value.
        if (count == 0) {
            return Double.NaN;
        }
        // The sink serves as the operand stack; each token consumes its operands from it and
        // writes its result back.
        Sink sink = new Sink();
        for (int i = 0; i < count; i++) {
            int token = tokens[i];
            if (token >= 0) {
                operations.get(token).evaluateInto(sink, context);
            } else if (isBinary(token)) {
                // The right operand was pushed last, so it comes off first: for the program 5 3
                // MINUS, right is 3, left is 5, and 2 is written.
                double right = sink.read();
                double left = sink.read();
                sink.write(apply(token, left, right));
            } else {
                sink.write(apply(token, sink.read()));
            }
        }
        // A well-formed program leaves exactly one value, the result.
        return sink.read();
    }

    private static double truth(boolean value) {
        return value ? 1.0 : 0.0;
    }

    /**
     * Comparisons give 1.0 or 0.0, and AND and OR treat any nonzero operand as true.
     */
    static double apply(int token, double a, double b) {
        switch (token) {
            case PLUS:
                return a + b;
            case MINUS:
                return a - b;
            case TIMES:
                return a * b;
            case DIVIDE:
                return a / b;
            case POWER:
                return power(a, b);
            case EQUAL:
                return truth(a == b);
            case NOT_EQUAL:
                return truth(a != b);
            case LESS:
                return truth(a < b);
            case GREATER:
                return truth(a > b);
            case LESS_EQUAL:
                return truth(a <= b);
            case GREATER_EQUAL:
                return truth(a >= b);
            case AND:
                return truth(a != 0 && b != 0);
            // Among binary tokens, only OR reaches here, since every other one has its own case.
            default:
                return truth(a != 0 || b != 0);
        }
    }

    /**
     * A negative base has a real power only for an integer exponent or an odd root: (-8)^(1/3) = -2.
     */
    private static double power(double base, double exponent) {
        if (base < 0 && exponent != Math.rint(exponent)) {
            // Tests whether the exponent is 1/n for an odd n. For an exponent of 1/3 the inverse
            // is 3, which is odd, so (-8)^(1/3) becomes -(8^(1/3)) = -2. For 2/3 the inverse is
            // 1.5, and Math.pow gives NaN. The (root & 1) test also accepts negative odd n, so
            // (-8)^(-1/3) = -0.5.
            double inverse = 1.0 / exponent;
            long root = Math.round(inverse);
            if (Math.abs(inverse - root) < 1e-9 && (root & 1) == 1) {
                return -Math.pow(-base, exponent);
            }
        }
        return Math.pow(base, exponent);
    }

    static double apply(int token, double a) {
        switch (token) {
            case NOT:
                return truth(a == 0);
            case NEGATE:
                return -a;
            case FACTORIAL:
                // Negative integers are poles of gamma and give NaN; otherwise a! = gamma(a+1), so
                // 5 gives 120.
                return a < 0 && a == Math.rint(a) ? Double.NaN : Gamma.gamma(a + 1);
            case SIN:
                return Math.sin(a);
            case COS:
                return Math.cos(a);
            case TAN:
                return Math.tan(a);
            case COT:
                // The reciprocal functions are infinite where the underlying function is zero, for
                // example cot(0).
                return 1.0 / Math.tan(a);
            case SEC:
                return 1.0 / Math.cos(a);
            case CSC:
                return 1.0 / Math.sin(a);
            case ARCSIN:
                return Math.asin(a);
            case ARCCOS:
                return Math.acos(a);
            case ARCTAN:
                return Math.atan(a);
            case ABS:
                return Math.abs(a);
            case SQRT:
                return Math.sqrt(a);
            case EXP:
                return Math.exp(a);
            case LN:
                return Math.log(a);
            case LOG2:
                // Change of base: log2(8) = ln 8 / ln 2 = 3.
                return Math.log(a) / Math.log(2.0);
            case LOG10:
                return Math.log10(a);
            case TRUNC:
                // Rounds toward zero: -2.7 gives -2 and 2.7 gives 2.
                return a < 0 ? Math.ceil(a) : Math.floor(a);
            case ROUND:
                // Math.rint rounds halves to even: 2.5 gives 2 and 3.5 gives 4.
                return Math.rint(a);
            case FLOOR:
                return Math.floor(a);
            // From evaluate, only CEILING reaches here, because every other unary token has its
            // own case.
            default:
                return Math.ceil(a);
        }
    }

    /**
     * Number of tokens of the sub-expression that ends at position.
     */
    public int weightAt(int position) {
        int token = tokens[position];
        if (token >= 0) {
            // An operation token reports its own weight.
            return operations.get(token).weight(this, position);
        }
        if (isBinary(token)) {
            // The right operand ends just before the token, and the left operand ends where the
            // right one starts. With single-token operands, x 2 TIMES 1 PLUS at position 4 has a
            // right weight of 1 and a left weight of 3 (x 2 TIMES), so the total is 5.
            int right = weightAt(position - 1);
            int left = weightAt(position - 1 - right);
            return 1 + right + left;
        }
        return 1 + weightAt(position - 1);
    }

    /**
     * Copies the sub-expression that ends at position, unchanged, to the end of newParent.
     */
    public void rewrapAt(int position, Sequence newParent) {
        // Tokens are appended through addOperation and addToken, so a simplifying newParent may
        // still fold them as they arrive.
        int start = position - weightAt(position) + 1;
        for (int i = start; i <= position; i++) {
            int token = tokens[i];
            if (token >= 0) {
                newParent.addOperation(operations.get(token));
            } else {
                newParent.addToken(token);
            }
        }
    }

    /**
     * Appends the derivative of the sub-expression that ends at position to newParent.
     */
    public void differentiateAt(int position, Sequence newParent, Scope scope) {
        int token = tokens[position];
        if (token >= 0) {
            // An operation writes its own derivative; a Scope, for example, appends 1 for the
            // variable being differentiated and 0 for any other.
            operations.get(token).rewrap(this, position, newParent, scope);
            return;
        }
        // A sub-expression that does not use the variable becomes 0 at once, so the rules below
        // only see variable operands.
        if (!dependsOnAt(position, scope)) {
            newParent.addConstant(0.0);
            return;
        }
        int last = position - 1;
        // Only binary tokens have a left operand, so it stays -1 otherwise.
        int left = isBinary(token) ? last - weightAt(last) : -1;
        switch (token) {
            case PLUS:
            case MINUS:
                // (u ± v)' = u' ± v': both derivatives are appended in postfix order, followed by
                // the same token.
                differentiateAt(left, newParent, scope);
                differentiateAt(last, newParent, scope);
                newParent.addToken(token);
                return;
            case TIMES:
                // u'v + uv'
                differentiateAt(left, newParent, scope);
                rewrapAt(last, newParent);
                newParent.addToken(TIMES);
                rewrapAt(left, newParent);
                differentiateAt(last, newParent, scope);
                newParent.addToken(TIMES);
                // Both products are already on the stack, so PLUS joins them.
                newParent.addToken(PLUS);
                return;
            case DIVIDE:
                // A constant divisor needs no quotient rule: (u/v)' = u'/v.
                if (!dependsOnAt(last, scope)) {
                    differentiateAt(left, newParent, scope);
                    rewrapAt(last, newParent);
                    newParent.addToken(DIVIDE);
                    return;
                }
                // (u'v - uv') / v^2
                differentiateAt(left, newParent, scope);
                rewrapAt(last, newParent);
                newParent.addToken(TIMES);
                rewrapAt(left, newParent);
                differentiateAt(last, newParent, scope);
                newParent.addToken(TIMES);
                newParent.addToken(MINUS);
                // v^2 is written as v 2 POWER.
                rewrapAt(last, newParent);
                newParent.addConstant(2.0);
                newParent.addToken(POWER);
                newParent.addToken(DIVIDE);
                return;
            case POWER:
                if (!dependsOnAt(last, scope)) {
                    // v * u^(v-1) * u'
                    rewrapAt(last, newParent);
                    rewrapAt(left, newParent);
                    rewrapAt(last, newParent);
                    newParent.addConstant(1.0);
                    // v 1 MINUS builds v-1. For x^3 the tokens are 3 x 3 1 MINUS POWER TIMES 1
                    // TIMES; the simplifying parent folds 3-1 to 2 and drops the trailing times 1,
                    // leaving 3 * x^2.
                    newParent.addToken(MINUS);
                    newParent.addToken(POWER);
                    newParent.addToken(TIMES);
                    differentiateAt(left, newParent, scope);
                    newParent.addToken(TIMES);
                    return;
                }
                // u^v * (v' ln u + v u'/u)
                rewrapAt(position, newParent);
                differentiateAt(last, newParent, scope);
                rewrapAt(left, newParent);
                newParent.addToken(LN);
                newParent.addToken(TIMES);
                // The base term is added only when the base uses the variable. For 2^x it is
                // skipped, and v' = 1 times ln 2 folds to a constant, giving 2^x * 0.693….
                if (dependsOnAt(left, scope)) {
                    rewrapAt(last, newParent);
                    differentiateAt(left, newParent, scope);
                    newParent.addToken(TIMES);
                    rewrapAt(left, newParent);
                    newParent.addToken(DIVIDE);
                    newParent.addToken(PLUS);
                }
                newParent.addToken(TIMES);
                return;
            case NEGATE:
                differentiateAt(last, newParent, scope);
                newParent.addToken(NEGATE);
                return;
            case FACTORIAL:
                // Reached only when the operand uses the variable; the factorial gets no
                // derivative.
                newParent.addConstant(Double.NaN);
                return;
            default:
                break;
        }
        // isRelation also covers AND, OR and NOT; token <= TRUNC covers TRUNC, ROUND, FLOOR and
        // CEILING.
        if (isRelation(token) || token <= TRUNC) {
            // Comparisons, logic and steps are flat where they are defined.
            newParent.addConstant(0.0);
            return;
        }
        // chain rule: f'(u) * u'
        boolean negative = false;
        switch (token) {
            case SIN:
                rewrapAt(last, newParent);
                newParent.addToken(COS);
                break;
            case COS:
                rewrapAt(last, newParent);
                newParent.addToken(SIN);
                negative = true;
                break;
            case TAN:
                // sec(u)^2 is built as sec(u) 2 POWER; COT does the same with csc and a negative
                // sign.
                rewrapAt(last, newParent);
                newParent.addToken(SEC);
                newParent.addConstant(2.0);
                newParent.addToken(POWER);
                break;
            case COT:
                rewrapAt(last, newParent);
                newParent.addToken(CSC);
                newParent.addConstant(2.0);
                newParent.addToken(POWER);
                negative = true;
                break;
            case SEC:
                rewrapAt(last, newParent);
                newParent.addToken(SEC);
                rewrapAt(last, newParent);
                newParent.addToken(TAN);
                newParent.addToken(TIMES);
                break;
            case CSC:
                rewrapAt(last, newParent);
                newParent.addToken(CSC);
                rewrapAt(last, newParent);
                newParent.addToken(COT);
                newParent.addToken(TIMES);
                negative = true;
                break;
            case ARCSIN:
            case ARCCOS:
                // Builds 1 / sqrt(1 - u^2); arccos reuses it with the sign flipped.
                newParent.addConstant(1.0);
                newParent.addConstant(1.0);
                rewrapAt(last, newParent);
                newParent.addConstant(2.0);
                newParent.addToken(POWER);
                newParent.addToken(MINUS);
                newParent.addToken(SQRT);
                newParent.addToken(DIVIDE);
                negative = token == ARCCOS;
                break;
            case ARCTAN:
                // Builds 1 / (1 + u^2).
                newParent.addConstant(1.0);
                newParent.addConstant(1.0);
                rewrapAt(last, newParent);
                newParent.addConstant(2.0);
                newParent.addToken(POWER);
                newParent.addToken(PLUS);
                newParent.addToken(DIVIDE);
                break;
            case ABS:
                // |u|' = u / |u|, where rewrapAt(position) copies abs(u) itself; at u = 0 this
                // evaluates to 0/0 = NaN.
                rewrapAt(last, newParent);
                rewrapAt(position, newParent);
                newParent.addToken(DIVIDE);
                break;
            case SQRT:
                // Builds 1 / (2 * sqrt(u)), reusing the sqrt(u) sub-expression.
                newParent.addConstant(1.0);
                newParent.addConstant(2.0);
                rewrapAt(position, newParent);
                newParent.addToken(TIMES);
                newParent.addToken(DIVIDE);
                break;
            case EXP:
                // exp(u) is its own derivative, so the sub-expression is copied unchanged.
                rewrapAt(position, newParent);
                break;
            case LN:
            case LOG2:
            case LOG10:
                // LN gives 1/u, and LOG2 and LOG10 give 1/(u * ln b); in a simplifying parent, ln
                // 2 and ln 10 fold to constants.
                newParent.addConstant(1.0);
                rewrapAt(last, newParent);
                if (token != LN) {
                    newParent.addConstant(token == LOG2 ? 2.0 : 10.0);
                    newParent.addToken(LN);
                    newParent.addToken(TIMES);
                }
                newParent.addToken(DIVIDE);
                break;
            default:
                // Every token from PLUS to CEILING is handled above, so only a token outside that
                // range gets here.
                throw new IllegalStateException("token " + token);
        }
        // Chain rule: f'(u) is on the stack; multiplying by u' completes it.
        differentiateAt(last, newParent, scope);
        newParent.addToken(TIMES);
        if (negative) {
            newParent.addToken(NEGATE);
        }
    }

    private boolean dependsOnAt(int position, Scope scope) {
        int start = position - weightAt(position) + 1;
        for (int i = start; i <= position; i++) {
            // Only operation tokens can refer to variables; built-in tokens cannot.
            if (tokens[i] >= 0 && operations.get(tokens[i]).dependsOn(scope)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Expression differentiate(Scope scope) {
        // The result is itself a Sequence, so it can be differentiated again.
        Sequence derivative = new Sequence(true);
        if (count == 0) {
            // An empty program has no derivative, so the result evaluates to NaN.
            derivative.addConstant(Double.NaN);
        } else {
            differentiateAt(count - 1, derivative, scope);
        }
        return derivative;
    }

    @Override
    public boolean dependsOn(Scope scope) {
        return count > 0 && dependsOnAt(count - 1, scope);
    }

    /**
     * Appends the sequence's tokens, writing args[k] wherever parameters[k] stands (a function
     * call expanded in place).
     */
    public void appendSubstituted(Sequence body, Scope[] parameters, Sequence[] args) {
        for (int i = 0; i < body.count; i++) {
            int token = body.tokens[i];
            if (token < 0) {
                // Built-in tokens go through addToken, so they are simplified when this sequence
                // simplifies.
                addToken(token);
                continue;
            }
            Operation operation = body.operations.get(token);
            // Parameters are matched by identity, not by name.
            int k = indexOf(parameters, operation);
            if (k >= 0) {
                // The argument is copied with no parameters, so its variables stay as they are and
                // its conditional nodes become fresh copies.
                appendSubstituted(args[k], new Scope[0], new Sequence[0]);
            } else if (operation instanceof ConditionalNode) {
                ConditionalNode node = (ConditionalNode) operation;
                // The branches of a conditional are separate sequences, so they are substituted
                // recursively into new ones; a null otherwise stays null.
                addOperation(new ConditionalNode(substitute(node.condition, parameters, args),
                        node.otherwise == null ? null : substitute(node.otherwise, parameters, args)));
            } else {
                // Constants and free variables are shared as they are.
                addOperation(operation);
            }
        }
    }

    private static Sequence substitute(Sequence body, Scope[] parameters, Sequence[] args) {
        Sequence result = new Sequence();
        result.appendSubstituted(body, parameters, args);
        return result;
    }

    /**
     * Returns -1 when the operation is not one of the parameters.
     */
    private static int indexOf(Scope[] parameters, Operation operation) {
        for (int k = 0; k < parameters.length; k++) {
            if (parameters[k] == operation) {
                return k;
            }
        }
        return -1;
    }

    /**
     * Appends the sub-expression that ends at position as formula text.
     */
    public void appendAt(int position, StringBuffer buffer) {
        int token = tokens[position];
        if (token >= 0) {
            operations.get(token).appendTo(this, position, buffer);
            return;
        }
        int last = position - 1;
        int precedence = precedenceAt(position);
        if (isBinary(token)) {
            // The right operand needs precedence+1, so a-(b-c) keeps its parentheses while (a-b)-c
            // prints as a-b-c. For ^ this is reversed: 2^(3^4) prints as 2^3^4, and (2^3)^4 keeps
            // its parentheses.
            int left = last - weightAt(last);
            // ^ groups to the right, the others to the left
            boolean rightGroups = token == POWER;
            appendOperand(left, buffer, rightGroups ? precedence + 1 : precedence);
            String name = FUNCTION_NAMES[-token];
            // AND and OR are written with spaces, as in "x>0 & y>0".
            buffer.append(token == AND || token == OR ? " " + name + " " : name);
            appendOperand(last, buffer, rightGroups ? precedence : precedence + 1);
        } else if (token == NEGATE || token == NOT) {
            buffer.append(FUNCTION_NAMES[-token]);
            // The operand needs a higher precedence than negation, so this gives -(a+b) and -(-3),
            // because a negative constant ranks as a negation.
            appendOperand(last, buffer, precedence + 1);
        } else if (token == FACTORIAL) {
            // Only an atom goes bare before '!': 5! and sin(x)!, but (x+1)! and (-3)!.
            appendOperand(last, buffer, PREC_ATOM);
            buffer.append('!');
        } else {
            // A function argument is always parenthesized, so no precedence check is needed.
            buffer.append(FUNCTION_NAMES[-token]).append('(');
            appendAt(last, buffer);
            buffer.append(')');
        }
    }

    private void appendOperand(int position, StringBuffer buffer, int needed) {
        if (precedenceAt(position) < needed) {
            buffer.append('(');
            appendAt(position, buffer);
            buffer.append(')');
        } else {
            appendAt(position, buffer);
        }
    }

    private int precedenceAt(int position) {
        int token = tokens[position];
        if (token >= 0) {
            Operation operation = operations.get(token);
            if (operation instanceof ConditionalNode) {
                // A conditional has the lowest precedence, so it is parenthesized in any operand
                // position, though not as a function argument.
                return PREC_CONDITIONAL;
            }
            if (operation instanceof ConstantNode && ((ConstantNode) operation).getName() == null) {
                // a negative number is written with its sign: -3 binds like a negation
                return Formatter.format(((ConstantNode) operation).getValue()).startsWith("-") ? PREC_NEGATE : PREC_ATOM;
            }
            return PREC_ATOM;
        }
        switch (token) {
            case OR:
                return PREC_OR;
            case AND:
                return PREC_AND;
            case NOT:
                return PREC_NOT;
            case PLUS:
            case MINUS:
                return PREC_SUM;
            case TIMES:
            case DIVIDE:
                return PREC_PRODUCT;
            case NEGATE:
                return PREC_NEGATE;
            case POWER:
                return PREC_POWER;
            // The remaining tokens are EQUAL through GREATER_EQUAL, which get PREC_RELATION, and
            // FACTORIAL plus the functions, which print as atoms.
            default:
                return isRelation(token) ? PREC_RELATION : PREC_ATOM;
        }
    }

    @Override
    public String toString() {
        if (count == 0) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        // The last token is the root of the whole program.
        appendAt(count - 1, buffer);
        return buffer.toString();
    }

    /** The value of an unnamed constant token at position, or null. */
    private Double constantAt(int position) {
        int token = tokens[position];
        if (token < 0) {
            return null;
        }
        Operation operation = operations.get(token);
        // Scopes and named constants are excluded, so variables never fold and named values keep
        // their names in the output.
        if (operation instanceof ConstantNode && !(operation instanceof Scope) && ((ConstantNode) operation).getName() == null) {
            return ((ConstantNode) operation).getValue();
        }
        return null;
    }

    private void removeAt(int position) {
        // Shifts the later tokens down by one; simplify calls it only on a single constant token.
        System.arraycopy(tokens, position + 1, tokens, position, count - position - 1);
        count--;
    }

    private void replaceWithConstant(int start, double value) {
        // Cuts the program back to start, then appends the folded value.
        count = start;
        addConstant(value);
    }

    /**
     * Folds constants and drops neutral terms for a token about to be added. Returns true if the
     * token needs no adding.
     */
    private boolean simplify(int token) {
        // The operands must already be in the program; right is the last token pushed.
        int right = count - 1;
        Double b = constantAt(right);
        if (!isBinary(token)) {
            if (b != null) {
                // A unary token on a constant folds: ln 2 becomes 0.693…, and NEGATE 3 becomes the
                // constant -3.
                replaceWithConstant(right, apply(token, b));
                return true;
            }
            return false;
        }
        // left is the last token of the left operand, and start is the first token of the whole
        // binary sub-expression.
        int left = right - weightAt(right);
        int start = left - weightAt(left) + 1;
        Double a = constantAt(left);
        // Two constant operands fold into one: 2 3 TIMES becomes 6.
        if (a != null && b != null) {
            replaceWithConstant(start, apply(token, a, b));
            return true;
        }
        switch (token) {
            case PLUS:
                // The right operand is a single zero constant, so dropping it leaves u.
                if (isValue(b, 0)) {
                    count--;
                    return true;
                }
                if (isValue(a, 0)) {
                    // The left operand is a single zero constant; removing it leaves v.
                    removeAt(left);
                    return true;
                }
                return false;
            case MINUS:
                if (isValue(b, 0)) {
                    count--;
                    return true;
                }
                if (isValue(a, 0)) {
                    removeAt(left);
                    // 0 - v becomes v NEGATE. v cannot be a constant here, because two constants
                    // would already have folded.
                    push(NEGATE);
                    return true;
                }
                return false;
            case TIMES:
                // A zero factor replaces the whole product, from start on, with 0.
                if (isValue(a, 0) || isValue(b, 0)) {
                    replaceWithConstant(start, 0.0);
                    return true;
                }
                if (isValue(b, 1)) {
                    count--;
                    return true;
                }
                if (isValue(a, 1)) {
                    removeAt(left);
                    return true;
                }
                return false;
            case DIVIDE:
                if (isValue(b, 1)) {
                    count--;
                    return true;
                }
                // 0/v becomes 0 whatever v is.
                if (isValue(a, 0)) {
                    replaceWithConstant(start, 0.0);
                    return true;
                }
                return false;
            case POWER:
                if (isValue(b, 1)) {
                    count--;
                    return true;
                }
                // u^0 becomes 1 whatever u is.
                if (isValue(b, 0)) {
                    replaceWithConstant(start, 1.0);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private static boolean isValue(Double constant, double value) {
        // The Double is unboxed for the comparison, so -0.0 also counts as 0.
        return constant != null && constant == value;
    }
}
