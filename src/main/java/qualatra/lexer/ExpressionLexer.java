/*
 * Turns a calculator expression string into a flat Cell of tokens that the parser builds its tree
 * from. The constructor strips line continuations and surrounding equals signs. parseTokens then
 * calls parseToken in a loop, and each call skips skippable characters and tries, in order, a
 * number for the current radix, an operator, a quoted string, an identifier, and finally single
 * punctuation characters. Two pieces of instance state carry context between tokens: lastToken,
 * which decides whether '!' is factorial or logical not, and afterDegree, which makes quote marks
 * after a degree sign read as minutes and seconds. When separators are filtered, the token stream
 * is split on semicolons, empty parts are dropped and each part is normalized.
 */
package qualatra.lexer;

import advanced.scientific.calculator.calc991.plus.view.display.strings.DisplayStrings;

import qualatra.bitops.Radix;
import qualatra.brackets.TokenFactory;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.MatrixFunction;
import qualatra.calc.expr.factory.VectorFunction;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Constant;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;

import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.operator.OperatorRegistry;
import qualatra.operator2.OperatorFactory;
import qualatra.operator2.OperatorSupport;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.report.strings.ReportStrings;
import qualatra.rpn.RpnConverter;
import qualatra.ti.TiVariableFactory;
import qualatra.token.NumberToken;
import qualatra.container.MapBuilder;

import com.google.android.gms.auth.strings.FunctionNames;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressionLexer implements Tokenizer {

    /**
     * Predicate used by skipWhitespace; it delegates to isSkippable, so backslashes and U+2061 are
     * skipped along with ordinary whitespace.
     */
    private final Predicate<Character> whitespaceFilter = character -> isSkippable(character);
    private static final String TAG = "ExpressionLexer";
    /**
     * Characters that can begin an operator; readOperator consumes one of them only when the
     * current character is in this set, then looks ahead for two-character forms.
     */
    private static final String OPERATOR_CHARS = "+-*×/÷^ˆ!%∠|&<>=≥≤.~−‒–—―:∈@±¬";
    /**
     * Expression text after trimEquals; position indexes into it and only moves forward through
     * advance.
     */
    protected String input;
    protected int position;
    /**
     * Selects which number pattern readNumber uses and the radix passed to BigInteger.
     */
    protected Radix mode;
    /**
     * Anchored decimal literal with three alternatives (".5", "5." or "5.", "5" or "5.5") plus an
     * optional exponent; for example "12.5e-3" is matched as a whole, while a leading sign is left
     * for readOperator.
     */
    static final Pattern NUMBER_PATTERN = Pattern.compile("((^(([0-9]+)?\\.[0-9]+)|^(([0-9]+\\.)([0-9]+)?)|^([0-9]+(\\.[0-9]+)?))([eE][+-]?[0-9]+(\\.[0-9]+)?)?)");
    private static final Pattern OCTAL_PATTERN = Pattern.compile("^[0-7]+");
    private static final Pattern HEX_PATTERN = Pattern.compile("^[0-9a-fA-F]+");
    private static final Pattern BINARY_PATTERN = Pattern.compile("^[01]+");
    /**
     * Identifiers cannot start with a digit, so "2x" lexes as the number 2 followed by the
     * identifier x.
     */
    private static final Pattern IDENTIFIER_PATTERN = Pattern.compile("^[A-Za-z_λ$]+[A-Za-z0-9_λ$]*");
    public static boolean debugMode = false;
    /**
     * Static, so setting it changes lookupFunction for every lexer instance, not just one.
     */
    public static boolean specialVariables = false;
    /**
     * Last token of the most recent non-empty cell from parseTokens; it is null before the first
     * token and is what readOperator inspects to tell factorial from logical not.
     */
    private MathNode lastToken = null;
    /**
     * Set when a degree token is produced and cleared only when a '"' is read, so a following "'"
     * becomes a minute and '"' becomes a second instead of a derivative or a string.
     */
    private boolean afterDegree = false;

    /**
     * The input is left null here, so hasMore would dereference null if parsing started on an
     * instance built this way without input being assigned.
     */
    public ExpressionLexer() {
    }

    public ExpressionLexer(String input) {
        this(input, Radix.DECIMAL);
    }

    /**
     * position starts at 0; simpleBrackets has already been initialized from
     * ExpressionConverter.autoSimplify by the field initializer before this body runs.
     */
    public ExpressionLexer(String expr, Radix mode) {
        this.input = trimEquals(expr);
        this.position = 0;
        this.mode = mode;
    }

    /**
     * Removes every backslash-newline pair, then all trailing and all leading '=' characters; for
     * example "==2+3=" becomes "2+3". An input made only of '=' becomes empty, so parseTokens
     * returns an empty Cell.
     */
    private String trimEquals(String input) {
        input = input.replaceAll("\\\\" + "\n", "");
        while (input.endsWith("=")) {
            input = input.substring(0, input.length() - 1);
        }
        while (input.startsWith("=")) {
            input = input.substring(1);
        }
        return input;
    }

    /**
     * Returns null when the name is not a known constant, which lets parseToken go on to variable
     * lookup. "E" and "I" match case-sensitively, so lowercase "e" and "i" fall through; the
     * remaining names are compared case-insensitively, after lowercasing with Locale.US for the
     * switch.
     */
    private Constant lookupConstant(String name) {
        if ("E".equals(name)) {
            return Constants.euler();
        }
        if ("I".equals(name)) {
            return Constants.imaginaryUnit();
        }
        if (name.equalsIgnoreCase("Integers")) {
            return Constants.integers();
        }
        if (name.equalsIgnoreCase("Reals")) {
            return Constants.reals();
        }
        if (name.equalsIgnoreCase("Complexes")) {
            return Constants.complexes();
        }
        name = name.toLowerCase(Locale.US);
        switch (name) {
            case "true":
                return Constants.trueValue();
            case "false":
                return Constants.falseValue();
            case "infinity":
                return Constants.infinity();
            case "indeterminate":
                return Constants.indeterminate();
            case "complexinfinity":
                return Constants.complexInfinity();
            case "directedinfinity":
                return Constants.directedInfinity();
            case "pi":
            case "π":
                return Constants.pi();
            default:
                break;
        }
        return null;
    }

    /**
     * Called only when an identifier is directly followed by '(' or '[', so it never returns null:
     * unknown names fall back to FunctionFactory.named with the original casing.
     */
    private MathNode lookupFunction(String name) {
        // The u and v sequence variables are checked on the exact, case-sensitive name and before
        // lowercasing, so "U" does not match here.
        if (specialVariables) {
            if (name.equals("u")) {
                return TiVariableFactory.createSeqU();
            }
            if (name.equals("v")) {
                return TiVariableFactory.createSeqV();
            }
        }
        String originalName = name;
        // Lowercasing first makes every following check case-insensitive, including the equals
        // comparisons; equalsIgnoreCase on the lowered name adds nothing further.
        name = name.toLowerCase(Locale.US);
        if (name.equals("undefinedintegrate")) {
            return FunctionFactory.undefinedIntegrate();
        }
        if (name.equals("dintegrate")) {
            return FunctionFactory.dIntegrate();
        }
        if (name.equalsIgnoreCase("Integrate")) {
            return FunctionFactory.integrate();
        }
        if (name.equalsIgnoreCase("NIntegrate")) {
            return FunctionFactory.nIntegrate();
        }
        if (name.equals("derivative") || name.equals("diff")) {
            return FunctionFactory.derivative();
        }
        if (name.equals("numericderivative")) {
            return FunctionFactory.numericDerivative();
        }
        if (name.equals("dsum")) {
            return FunctionFactory.dSum();
        }
        if (name.equalsIgnoreCase("sum")) {
            return FunctionFactory.sum();
        }
        if (name.equals("dproduct")) {
            return FunctionFactory.dProduct();
        }
        if (name.equalsIgnoreCase("product")) {
            return FunctionFactory.product();
        }
        if (name.equals("dlimit")) {
            return FunctionFactory.dLimit();
        }
        if (name.equals("limit")) {
            return FunctionFactory.limit();
        }
        if (name.equals("simplify")) {
            return FunctionFactory.simplify();
        }
        if (name.equals("expandall")) {
            return FunctionFactory.expandAll();
        }
        // Both "expand" and "expandall" produce the same expandAll function.
        if (name.equals("expand")) {
            return FunctionFactory.expandAll();
        }
        if (name.equals("factor")) {
            return FunctionFactory.factor();
        }
        if (name.equals("mixedfraction")) {
            return FunctionFactory.mixedFraction();
        }
        // Matrix and vector heads are created with zero dimensions; the size is not read from the
        // input here.
        if (name.equals("matrix")) {
            return new MatrixFunction(0, 0);
        }
        if (name.equals("vector")) {
            return new VectorFunction(0);
        }
        if (name.equals("abs")) {
            return FunctionFactory.abs();
        }
        if (name.equals("arccos")) {
            return FunctionFactory.arcCos();
        }
        if (name.equals("arccsch")) {
            return FunctionFactory.arcCsch();
        }
        if (name.equals("arcsin")) {
            return FunctionFactory.arcSin();
        }
        if (name.equals("arcsinh")) {
            return FunctionFactory.arcSinh();
        }
        if (name.equals("arctan")) {
            return FunctionFactory.arcTan();
        }
        if (name.equals("arccosh")) {
            return FunctionFactory.arcCosh();
        }
        if (name.equals("arctanh")) {
            return FunctionFactory.arcTanh();
        }
        if (name.equals("cos")) {
            return FunctionFactory.cos();
        }
        if (name.equals("csc")) {
            return FunctionFactory.csc();
        }
        if (name.equals("cot")) {
            return FunctionFactory.cot();
        }
        if (name.equals("cosh")) {
            return FunctionFactory.cosh();
        }
        if (name.equals("sec")) {
            return FunctionFactory.sec();
        }
        if (name.equals("sin")) {
            return FunctionFactory.sin();
        }
        if (name.equals("sinh")) {
            return FunctionFactory.sinh();
        }
        if (name.equals("tanh")) {
            return FunctionFactory.tanh();
        }
        if (name.equals(FunctionNames.tanKey)) {
            return FunctionFactory.tan();
        }
        if (name.equals("log10")) {
            return FunctionFactory.log10();
        }
        // Both "log" and "ln" map to FunctionFactory.ln(), while "log10" and "logn" have their own
        // functions.
        if (name.equals("log")) {
            return FunctionFactory.ln();
        }
        if (name.equals("ln")) {
            return FunctionFactory.ln();
        }
        if (name.equals("logn")) {
            return FunctionFactory.logN();
        }
        if (name.equals("lcm")) {
            return FunctionFactory.lcm();
        }
        if (name.equals("list")) {
            return FunctionFactory.list();
        }
        if (name.equals("gcd")) {
            return FunctionFactory.gcd();
        }
        if (name.equals("pol")) {
            return FunctionFactory.pol();
        }
        if (name.equals("isurd")) {
            return FunctionFactory.isurd();
        }
        if (name.equals("surd")) {
            return FunctionFactory.surd();
        }
        if (name.equals("randomreal")) {
            return FunctionFactory.randomReal();
        }
        if (name.equals("randominteger")) {
            return FunctionFactory.randomInt();
        }
        if (name.equals("randomint")) {
            return FunctionFactory.randomInt();
        }
        if (name.equals("im")) {
            return FunctionFactory.im();
        }
        if (name.equals("real")) {
            return FunctionFactory.re();
        }
        if (name.equals("re")) {
            return FunctionFactory.re();
        }
        if (name.equals("rec")) {
            return FunctionFactory.rec();
        }
        if (name.equals("rationalize")) {
            return FunctionFactory.rationalize();
        }
        if (name.equals("sqrt")) {
            return FunctionFactory.sqrt();
        }
        // A single "c" is only a function when followed by a bracket; otherwise parseToken treats
        // it as a constant, variable or blank variable.
        if (name.equals("c")) {
            return FunctionFactory.cFunction();
        }
        if (name.equalsIgnoreCase(ReportStrings.conditionalKeyword)) {
            return FunctionFactory.conditionalExpression();
        }
        if (name.equalsIgnoreCase("Piecewise")) {
            return FunctionFactory.piecewise();
        }
        if (name.equalsIgnoreCase("CalcPiecewise")) {
            return FunctionFactory.piecewiseOfSize(0);
        }
        if (name.equalsIgnoreCase("Sequence")) {
            return FunctionFactory.sequence();
        }
        return FunctionFactory.named(originalName);
    }

    /**
     * Matches from the current position and advances past the match; returns null without moving
     * when the next character cannot start an identifier.
     */
    private String readIdentifier() {
        Matcher matcher = IDENTIFIER_PATTERN.matcher(this.input.substring(this.position));
        if (matcher.find()) {
            String found = matcher.group();
            this.position += found.length();
            return found;
        }
        return null;
    }

    /**
     * Returns null and leaves position unchanged when no digits match, so parseToken can try the
     * other token kinds. In HEXADECIMAL mode this runs before identifiers, so a word starting with
     * hex letters, such as "cos", has its leading "c" read as a number.
     */
    private MathNode readNumber() {
        String found;
        Matcher matcher = null;
        switch (this.mode) {
            case OCTAL:
                matcher = OCTAL_PATTERN.matcher(this.input.substring(this.position));
                if (matcher.find()) {
                    found = matcher.group();
                    this.position += found.length();
                    // Octal, binary and hexadecimal results are always integers and carry their
                    // radix so they can be shown in that base.
                    return new NumberToken(new BigInteger(found, this.mode.getRadix()), this.mode.getRadix());
                }
                break;
            case BINARY:
                matcher = BINARY_PATTERN.matcher(this.input.substring(this.position));
                if (matcher.find()) {
                    found = matcher.group();
                    this.position += found.length();
                    return new NumberToken(new BigInteger(found, this.mode.getRadix()), this.mode.getRadix());
                }
                break;
            case DECIMAL:
                matcher = NUMBER_PATTERN.matcher(this.input.substring(this.position));
                if (matcher.find()) {
                    found = matcher.group();
                    this.position += found.length();
                    // Digit-only matches become BigInteger tokens; for example "42" yields an
                    // integer 42, not a decimal.
                    if (found.matches("[0-9]+")) {
                        return new NumberToken(new BigInteger(found, 10));
                    }
                    // a trailing ".0" still yields an integer token
                    if (found.endsWith(".0")) {
                        // For example "10.0" becomes "10" and BigInteger 10; ".0" leaves an empty
                        // string, which is replaced by "0".
                        found = found.substring(0, found.length() - 2);
                        return new NumberToken(new BigInteger(found.isEmpty() ? "0" : found, 10));
                    }
                    // Remaining forms such as "2.5", "5." or "1e5" are kept as BigDecimal.
                    return new NumberToken(new BigDecimal(found));
                }
                break;
            case HEXADECIMAL:
                matcher = HEX_PATTERN.matcher(this.input.substring(this.position));
                if (matcher.find()) {
                    found = matcher.group();
                    this.position += found.length();
                    return new NumberToken(new BigInteger(found, this.mode.getRadix()), this.mode.getRadix());
                }
                break;
        }
        return null;
    }

    /**
     * Consumes one operator character and, for several of them, also the next character when it
     * completes a two-character operator. The lookahead goes through hasMore, which skips
     * whitespace first, so "- >" is read the same as "->". Returns null without consuming anything
     * when the current character is not in OPERATOR_CHARS.
     */
    private MathNode readOperator() {
        String found;
        if (OPERATOR_CHARS.contains(String.valueOf(this.peek()))) {
            found = String.valueOf(this.advance());
            switch (found) {
                case "!":
                    if (hasMore() && peek() == '=') {
                        advance();
                        return qualatra.operator2.Constants.notEqualOperator();
                    }
                    // Postfix factorial is chosen when RpnConverter.isOperatorOrOperand accepts
                    // the previous token; at the start of the input lastToken is null and the
                    // result depends on that check.
                    if (RpnConverter.isOperatorOrOperand(lastToken)) {
                        return OperatorFactory.factorialOperator();
                    }
                    return qualatra.operator2.Constants.logicNotOperator();
                case "%":
                    return OperatorFactory.percentOperator();
                case "^":
                case "ˆ":
                    return OperatorFactory.powerOperator();
                case "×":
                case "*":
                    return OperatorFactory.timesOperator();
                case "÷":
                    // "÷" followed by 'R' is the quotient operator; the 'R' is consumed, so it
                    // does not start an identifier.
                    if (hasMore() && peek() == 'R') {
                        advance();
                        return OperatorFactory.quotientOperator();
                    }
                    return OperatorFactory.divideOperator();
                case "/":
                    // '@' is tested before '.', and "/." always becomes replace-all; for example
                    // "1/.5" lexes as replace-all followed by the number 5.
                    if (hasMore() && peek() == '@') {
                        advance();
                        return OperatorFactory.mapOperator();
                    }
                    if (hasMore() && peek() == '.') {
                        advance();
                        return OperatorFactory.replaceAllOperator();
                    }
                    return OperatorFactory.divideOperator();
                case "+":
                    return OperatorFactory.plusOperator();
                case "±":
                    return OperatorFactory.plusMinusOperator();
                // All the dash variants listed here behave like '-': subtract, or a rule operator
                // when '>' follows.
                case "−":
                case "-":
                case "‒":
                case "–":
                case "—":
                case "―":
                    if (hasMore() && peek() == '>') {
                        advance();
                        return OperatorFactory.ruleOperator();
                    }
                    return OperatorFactory.subtractOperator();
                case ">":
                    if (this.hasMore()) {
                        if (this.peek() == '=') {
                            this.advance();
                            return qualatra.operator2.Constants.greaterEqualOperator();
                        }
                        if (this.peek() == '>') {
                            this.advance();
                            return OperatorRegistry.createShiftRight();
                        }
                    }
                    return qualatra.operator2.Constants.greaterOperator();
                case "<":
                    if (this.hasMore()) {
                        if (this.peek() == '=') {
                            this.advance();
                            return qualatra.operator2.Constants.lessEqualOperator();
                        }
                        if (this.peek() == '<') {
                            this.advance();
                            return OperatorRegistry.createShiftLeft();
                        }
                    }
                    return qualatra.operator2.Constants.lessOperator();
                case "≤":
                    return qualatra.operator2.Constants.lessEqualOperator();
                case "≥":
                    return qualatra.operator2.Constants.greaterEqualOperator();
                case "=":
                    // "==" is folded into the same equality operator as a single "=".
                    if (this.hasMore() && this.peek() == '=') {
                        this.advance();
                    }
                    return qualatra.operator2.Constants.equalOperator();
                case ":":
                    if (hasMore() && peek() == '=') {
                        advance();
                        return OperatorFactory.setDelayedOperator();
                    }
                    if (hasMore() && peek() == '>') {
                        advance();
                        return OperatorFactory.ruleDelayedOperator();
                    }
                    // A lone ':' that is not part of ":=" or ":>" is read as division.
                    return OperatorFactory.divideOperator();
                case "|":
                    if (hasMore() && peek() == '|') {
                        advance();
                        return qualatra.operator2.Constants.logicOrOperator();
                    }
                    // A single '|' or '&' gives the OperatorRegistry form, while the doubled forms
                    // give the logical operators.
                    return OperatorRegistry.createOr();
                case "¬":
                    return qualatra.operator2.Constants.logicNotOperator();
                case "∠":
                    return OperatorFactory.polarOperator();
                case "@":
                    if (hasMore() && peek() == '@') {
                        advance();
                        return OperatorFactory.applyOperator();
                    }
                    return OperatorFactory.applyHeadOperator();
                case "∈":
                    return OperatorFactory.elementOperator();
                case ".":
                    // A '.' reaches this point only when readNumber did not match, that is, when
                    // no digit follows it, so ".5" is still a number.
                    return OperatorSupport.dotProductOperator();
                case "&":
                    if (hasMore() && peek() == '&') {
                        advance();
                        return qualatra.operator2.Constants.logicAndOperator();
                    }
                    return OperatorRegistry.createAnd();
                default:
                    // the one operator character not listed above
                    if (found.equals(DisplayStrings.notOperatorKey)) {
                        return OperatorRegistry.createNot();
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * The order of attempts decides ambiguous input: numbers win over operators, so ".5" is never
     * a dot operator; operators come before strings; and identifiers are tried before the
     * single-character switch.
     */
    private Cell parseToken() throws IndexOutOfBoundsException, ParserException {
        this.skipWhitespace();

        MathNode value = this.readNumber();
        if (value != null) {
            return new Cell(value);
        }
        value = this.readOperator();
        if (value != null) {
            return new Cell(value);
        }
        // Strings are only tried after operators fail; '"' is not an operator character, so a
        // quote always reaches this step.
        value = this.readString();
        if (value != null) {
            return new Cell(value);
        }
        String identifier = this.readIdentifier();
        if (identifier != null) {
            // "div" and "mod" are checked case-sensitively and become infix operators even when a
            // bracket follows.
            MathNode divMod = lookupDivMod(identifier);
            if (divMod != null) {
                // div or mod function
                return new Cell(divMod);
            }
            // Identifiers immediately followed by '(' or '[', whitespace allowed between, become
            // functions, so "pi(" yields a named function, not the constant.
            if (this.hasMore() && (this.peek() == '(' || this.peek() == '[')) {
                return new Cell(lookupFunction(identifier));
            }
            value = this.lookupConstant(identifier);
            if (value != null) {
                return new Cell(value);
            }
            value = lookupVariable(identifier);
            if (value != null) {
                return new Cell(value);
            }
            value = lookupResidual(identifier);
            if (value != null) {
                return new Cell(value);
            }
            // Any identifier not matched above becomes a blank variable with that name, so unknown
            // words never raise an error.
            return new Cell(Symbols.createBlankVariable(identifier));
        }
        char c = advance();
        if (c == '\\') {
            while(c == '\\') {
                c = advance();
            }
        }
        switch (c) {
            // Yields an empty cell, which parseTokens skips without updating lastToken.
            case '?':
                return Cell.empty();
            case '"':
                afterDegree = false;
                return new Cell(qualatra.calc.value.base.TokenFactory.newSecond());
            case '\'':
                // Depends on afterDegree: "30°15'" gives a minute token, while "f'" with no degree
                // before it gives the postfix derivative.
                if (afterDegree) {
                    return new Cell(qualatra.calc.value.base.TokenFactory.newMinute());
                }
                return new Cell(OperatorFactory.postfixDerivativeOperator());
            case '(':
                return new Cell(TokenFactory.newParenOpen());
            case ')':
                return new Cell(TokenFactory.newParenClose());
            case '[':
                // When simpleBrackets is set, square brackets become ordinary parentheses that
                // keep the bracket text; otherwise they are term delimiters.
                if (this.simpleBrackets) {
                    return new Cell(TokenFactory.newParenOpen("["));
                }
                return new Cell(TokenFactory.newTermOpen(true));
            case ']':
                if (this.simpleBrackets) {
                    return new Cell(TokenFactory.newParenClose("]"));
                }
                return new Cell(TokenFactory.newTermClose(true));
            case '{':
                return new Cell(TokenFactory.newListOpen());
            case '}':
                return new Cell(TokenFactory.newListClose());
            case ',':
                return new Cell(qualatra.calc.value.base.TokenFactory.newTermSeparator());
            case ';':
                return new Cell(qualatra.calc.value.base.TokenFactory.newSemicolon());
            case '#':
                return new Cell(OperatorFactory.slotOperator());
            // These numeric cases are char code points, each mapped to the token shown in its
            // branch; the one giving the degree token also sets afterDegree.
            case 176:
                afterDegree = true;
                return new Cell(qualatra.calc.value.base.TokenFactory.newDegree());
            case 949:
                return new Cell(Symbols.epsilonVariable());
            case 952:
                return new Cell(Symbols.defaultSymbol());
            case 960:
                return new Cell(Constants.pi());
            case 10092:
                return Cell.fromValue(TokenFactory.newRepeatDecimalOpen());
            case 10093:
                return Cell.fromValue(TokenFactory.newRepeatDecimalClose());
        }
        // Characters not handled by the switch get one more chance before the input is rejected.
        Cell result = parseSpecialChar(c);
        if (result != null) {
            return result;
        }
        // The offending character is put in the error details under the key "char".
        throw new ParserException(ErrorCode.PARSER_UNSUPPORTED_CHARACTER,
                MapBuilder.singletonMap("char", c));
    }

    private MathNode lookupDivMod(String name) {
        switch (name) {
            case "div":
                return OperatorFactory.quotientOperator();
            case "mod":
                return OperatorFactory.modOperator();
        }
        return null;
    }

    /**
     * Returns null after a degree sign so that '"' is read as seconds instead. Otherwise it
     * collects everything up to the closing quote, or up to the end when the quote is missing, as
     * in "\"ab" giving "ab". Because hasMore skips whitespace, spaces inside the quotes are
     * dropped: "\"a b\"" yields "ab".
     */
    private StringToken readString() {
        if (afterDegree) {
            return null;
        }
        if (this.peek() != '"') {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        this.advance();
        while (this.hasMore() && this.peek() != '"') {
            builder.append(this.advance());
        }
        if (this.hasMore()) {
            this.advance();
        }
        return new StringToken(builder.toString());
    }

    private Cell parseSpecialChar(char c) {
        switch (c) {
            case '∞':
                return Cell.fromValue(Constants.infinity());
            case '′':
                return Cell.fromValue(OperatorFactory.postfixDerivativeOperator());
        }
        return null;
    }

    /**
     * Called only for identifiers that are not followed by a bracket and are not constants. Most
     * names match case-insensitively, and each comparison is against the whole identifier, so
     * "sProp" and "sProp1" stay distinct.
     */
    private Expression lookupVariable(String identifier) {
        if (identifier.equalsIgnoreCase("RandomReal")) {
            return FunctionFactory.ranReal();
        }
        // "Ran#" is consumed as one token, and whitespace between "Ran" and '#' is allowed because
        // hasMore skips it.
        if (identifier.equalsIgnoreCase("Ran") && this.hasMore() && this.peek() == '#') {
            this.advance();
            return FunctionFactory.ranReal();
        }
        if (identifier.equalsIgnoreCase("theta")) {
            return Symbols.defaultSymbol();
        }
        if (identifier.equalsIgnoreCase("varepsilon")) {
            return Symbols.epsilonVariable();
        }
        if (identifier.equalsIgnoreCase("Ans")) {
            return Symbols.createZeroValue();
        }
        // Placeholder names must match exactly, including case, unlike the other names in this
        // method.
        for (String s : Symbols.PLACEHOLDER_ARRAY) {
            if (s.equals(identifier)) {
                return Symbols.createBlankVariable(s);
            }
        }
        if (identifier.equalsIgnoreCase("z")) {
            return Symbols.createBlankVariable("z");
        }
        if (identifier.equalsIgnoreCase("t")) {
            return Symbols.createBlankVariable("t");
        }
        if (identifier.equalsIgnoreCase("p")) {
            return Symbols.createBlankVariable("p");
        }
        if (identifier.equalsIgnoreCase("FRatio")) {
            return TiVariableFactory.createFRatio();
        }
        if (identifier.equalsIgnoreCase("chi2")) {
            return TiVariableFactory.createChi2();
        }
        if (identifier.equalsIgnoreCase("cntrb")) {
            return TiVariableFactory.createCntrb();
        }
        if (identifier.equalsIgnoreCase(DisplayStrings.dfKey)) {
            return TiVariableFactory.createDf();
        }
        if (identifier.equalsIgnoreCase("sProp")) {
            return TiVariableFactory.createSProp();
        }
        if (identifier.equalsIgnoreCase("sProp1")) {
            return TiVariableFactory.createSProp1();
        }
        if (identifier.equalsIgnoreCase("sProp2")) {
            return TiVariableFactory.createSProp2();
        }
        if (identifier.equalsIgnoreCase("stderr")) {
            return TiVariableFactory.createStdErr();
        }
        if (identifier.equalsIgnoreCase("meanX")) {
            return TiVariableFactory.createMeanX();
        }
        if (identifier.equalsIgnoreCase("meanX1")) {
            return TiVariableFactory.createMeanX1();
        }
        if (identifier.equalsIgnoreCase("meanX2")) {
            return TiVariableFactory.createMeanX2();
        }
        if (identifier.equalsIgnoreCase("Sx")) {
            return TiVariableFactory.createSx();
        }
        if (identifier.equalsIgnoreCase("Sx1")) {
            return TiVariableFactory.createSx1();
        }

        if (identifier.equalsIgnoreCase("Sx2")) {
            return TiVariableFactory.createSx2();
        }
        if (identifier.equalsIgnoreCase("Sxp")) {
            return TiVariableFactory.createSxp();
        }
        if (identifier.equalsIgnoreCase("nItems")) {
            return TiVariableFactory.createNItems();
        }
        if (identifier.equalsIgnoreCase("n1")) {
            return TiVariableFactory.createN1();
        }
        if (identifier.equalsIgnoreCase("n2")) {
            return TiVariableFactory.createN2();
        }
        if (identifier.equalsIgnoreCase("regEq")) {
            return TiVariableFactory.createRegEq();
        }
        if (identifier.equalsIgnoreCase("r2")) {
            return TiVariableFactory.createR2();
        }
        if (identifier.equalsIgnoreCase("factordf")) {
            return TiVariableFactory.createFactorDf();
        }
        if (identifier.equalsIgnoreCase("factorss")) {
            return TiVariableFactory.createFactorSS();
        }
        if (identifier.equalsIgnoreCase("factorms")) {
            return TiVariableFactory.createFactorMS();
        }
        if (identifier.equalsIgnoreCase("errordf")) {
            return TiVariableFactory.createErrorDf();
        }
        if (identifier.equalsIgnoreCase("errorss")) {
            return TiVariableFactory.createErrorSs();
        }
        if (identifier.equalsIgnoreCase("errorms")) {
            return TiVariableFactory.createErrorMs();

        }
        if (identifier.equalsIgnoreCase("varXBar")) {
            return Symbols.xBarVariable();
        }
        if (identifier.equalsIgnoreCase("varYBar")) {
            return Symbols.yBarVariable();
        }
        if (identifier.equalsIgnoreCase("varblock")) {
            return Symbols.blockVariable();
        }
        return null;
    }

    /**
     * Has the side effect of skipping whitespace, so any check written as hasMore() && peek()
     * looks past spaces and moves position.
     */
    private boolean hasMore() {
        this.skipWhitespace();
        return this.position < this.input.length();
    }

    /**
     * Characters treated as insignificant between tokens: Java whitespace, CR, LF, backslash and
     * U+2061.
     */
    private static boolean isSkippable(Character c) {
        String character = String.valueOf(c);
        if (character.isEmpty()) {
            return true;
        }
        return Character.isWhitespace(c) || c == '\n' || c == '\r' || c == '\\' || c == '\u2061';
    }

    /**
     * Only semicolon tokens split the stream when separators are filtered; commas stay inside a
     * part.
     */
    private static boolean isSeparatorToken(MathNode token) {
        return token instanceof qualatra.calc.value.base.TokenFactory.SemicolonToken;
    }

    private MathNode lookupSymbol(String name) {
        return Constants.symbolConstant(name);
    }

    /**
     * Throws IndexOutOfBoundsException at the end of input, so callers guard it with hasMore or a
     * position check.
     */
    private char peek() {
        return this.input.charAt(this.position);
    }

    private char advance() {
        return this.input.charAt(this.position++);
    }

    private void skipWhitespace() {
        while (this.position < this.input.length() && this.whitespaceFilter.test(this.peek())) {
            this.advance();
        }
    }

    /**
     * Empty cells are skipped, and every other cell is appended and sets lastToken for the next
     * '!' decision. lastToken is never reset, so it carries over if the same instance parses
     * again.
     */
    @Override
    public Cell parseTokens(boolean filterSeparators) throws ParserException {
        Cell operator;
        Cell tokens = new Cell();
        while (this.hasMore()) {
            if ((operator = this.parseToken()).isEmpty()) continue;
            lastToken = operator.peekBack();
            tokens.addAll(operator);
        }
        if (filterSeparators) {
            // For example "a;;b;" splits into "a", "", "b", "" and is rebuilt as a, semicolon, b:
            // empty parts are dropped, each remaining part is normalized, and a single semicolon
            // is put between the parts.
            List<Cell> args = ExpressionUtils.splitBy(tokens, ExpressionLexer::isSeparatorToken);
            tokens = new Cell();
            for (Cell arg : args) {
                if (arg.isEmpty()) continue;
                if (tokens.isNotEmpty()) {
                    tokens.add(qualatra.calc.value.base.TokenFactory.newSemicolon());
                }
                tokens.addAll(ExpressionTreeBuilder.normalize(arg, null));
            }
        }
        return tokens;
    }

    @Override
    public Cell parse() {
        // Always filters separators, so the returned tokens are normalized per semicolon-separated
        // part.
        return this.parseTokens(true);
    }

    /**
     * Last lookup before the blank-variable fallback; the names are matched case-insensitively,
     * and null means no match.
     */
    public MatrixTokenBase lookupResidual(String s) {
        if (s.equalsIgnoreCase("resid")) {
            return TiVariableFactory.residualVariable();
        }
        if (s.equalsIgnoreCase("L1")) {
            return TiVariableFactory.createL1();
        }
        if (s.equalsIgnoreCase("L2")) {
            return TiVariableFactory.createL2();
        }
        if (s.equalsIgnoreCase("L3")) {
            return TiVariableFactory.createL3();
        }
        return null;
    }
    /**
     * Initialized from the global ExpressionConverter.autoSimplify each time an instance is
     * created; setSimpleBrackets changes it for this instance only.
     */
    private boolean simpleBrackets = ExpressionConverter.autoSimplify;

    public void setSimpleBrackets(boolean simpleBrackets) {
        this.simpleBrackets = simpleBrackets;
    }
}
