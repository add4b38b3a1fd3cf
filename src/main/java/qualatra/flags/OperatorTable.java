/*
 * Builds one shared, static table that maps input spellings to factories producing a MathNode, and
 * offers findOperator to pick the entry with the longest key matching a string at a given
 * position. The spellings are operators, brackets, separators, function names, Greek words, single
 * letters and digits. The static initializer fills the table once, when the class is loaded, so it
 * is complete before any findOperator call can run. A later put replaces an earlier one, and the
 * letter loop and the second "del" registration rely on this. Each factory ignores its String
 * argument and returns a node from another factory class, a new nested node, or null.
 */
package qualatra.flags;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.numformat.FormatMode;
import qualatra.numformat.NumberFormatManager;
import qualatra.lexer.Tokenizer;
import qualatra.calc.event.MatrixFunctions;
import qualatra.calc.value.base.MathNode;
import qualatra.operator2.OperatorFactory;
import qualatra.resources.strings.SymbolConstants;
import qualatra.token.TokenType;
import qualatra.brackets.TokenFactory;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Symbols;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Maps input tokens to factories that build the matching node.
 */
public abstract class OperatorTable implements Tokenizer {
    /**
     * Key registered for closeInvisible below. It yields the same list-close token as "}", just as
     * "{:" yields the same list-open token as "{". It is protected so subclasses can use the
     * spelling.
     */
    protected static final String closeInvisibleKey = ":}";
    /**
     * Same spelling as the "del" key, which after the static initializer maps to delSymbol rather
     * than nabla.
     */
    protected static final String delKey = "del";
    /**
     * One table shared by every subclass and instance. TreeMap keeps keys in natural,
     * case-sensitive String order, so "rarr" and "rArr" are separate entries. findOperator's
     * result does not depend on that order. Because the table is protected and mutable, any entry
     * a subclass adds or replaces changes matching for every caller.
     */
    protected static final Map<String, Function<String, MathNode>> operators = new TreeMap<>();

    /**
     * Returns the entry with the longest key that occurs in {@code str} at {@code start}, or null.
     */
    public static Map.Entry<String, Function<String, MathNode>> findOperator(String str, int start) {
        // Stays null when no key matches, including when start is negative or past the end, since
        // String.startsWith then returns false. Callers must therefore handle a null result.
        Map.Entry<String, Function<String, MathNode>> bestEntry = null;
        // Scans every entry on each call, so cost grows with the table size, not the input length.
        // A longer key sharing a prefix sorts after the shorter one, so the scan continues after a
        // first match.
        for (Map.Entry<String, Function<String, MathNode>> entry : operators.entrySet()) {
            String key = entry.getKey();
            if (!str.startsWith(key, start)) continue;
            // Only a strictly longer key replaces the current best. Two distinct keys of equal
            // length cannot both match at one position, so iteration order never decides the
            // result. Example: at start 0 of "sinh(x)", "s", "sin" and "sinh" all match, and
            // "sinh" (length 4) wins. In "sine" only "s" and "sin" match, so "sin" is returned and
            // "e" is left for the next call.
            if (bestEntry == null || key.length() > bestEntry.getKey().length())
                bestEntry = entry;
        }
        // The entry's value is the factory. Applying it yields the node, which is null for keys
        // such as " " or "hat".
        return bestEntry;
    }

    static {
        // "*", "xx" and "times" all yield the times operator. "//", ":" and "-:" yield the divide
        // operator, while "/" alone yields the fraction operator. Longest match keeps "//" and
        // "-:" from being read as "/" or "-" followed by another token.
        operators.put("+", OperatorTable::plus);
        operators.put("-", OperatorTable::minus);
        operators.put("*", OperatorTable::multiply);
        operators.put("//", OperatorTable::doubleSlash);
        operators.put(":", OperatorTable::colon);
        operators.put("xx", OperatorTable::crossProduct);
        operators.put("^^", OperatorTable::wedge);
        operators.put("times", OperatorTable::times);
        operators.put("-:", OperatorTable::divide);
        operators.put("sum", OperatorTable::sum);
        operators.put("prod", OperatorTable::product);
        // "!" is factorial, but "!=" is longer and wins whenever "=" follows.
        operators.put("!", OperatorTable::factorial);
        operators.put("'", OperatorTable::prime);
        operators.put("%", OperatorTable::percent);
        operators.put("/", OperatorTable::slash);
        // "^" and "_" construct a fresh nested node on every call instead of delegating to a
        // factory class. "^^" wins over "^", and "__|" wins over "_", wherever they match.
        operators.put("^", OperatorTable::power);
        operators.put("_", OperatorTable::subscript);
        operators.put("sqrt", OperatorTable::squareRoot);
        operators.put("root", OperatorTable::nthRoot);
        // "int" beats the lowercase "i" key, so it is not read as the imaginary unit followed by
        // "n" and "t".
        operators.put("int", OperatorTable::integral);
        operators.put("lim", OperatorTable::limit);
        operators.put("del", OperatorTable::nabla);
        // "O/" is longer than the "O" key added by the letter loop, so it wins when "/" follows.
        operators.put("O/", OperatorTable::emptySet);
        operators.put("oo", OperatorTable::infinity);
        // Both factories return null, yet these keys still win longest match, so "|__" is not
        // split into "|" and "_".
        operators.put("|__", OperatorTable::floorBar);
        operators.put("__|", OperatorTable::ceilBar);
        operators.put("=", OperatorTable::equals);
        operators.put("~~", OperatorTable::approx);
        operators.put("~=", OperatorTable::congruent);
        operators.put("!=", OperatorTable::notEquals);
        operators.put("<", OperatorTable::lessThan);
        operators.put(">", OperatorTable::greaterThan);
        operators.put("<=", OperatorTable::lessEquals);
        operators.put("\u2264", OperatorTable::lessOrEqual);
        operators.put(">=", OperatorTable::greaterEquals);
        operators.put("\u2a7e", OperatorTable::slantGreaterEquals);
        operators.put("leqslant", OperatorTable::lessEqualSlant);
        operators.put("geqslant", OperatorTable::greaterEqualSlant);
        // "and" and "^^" both produce logic-and, and "not" and "neg" both produce logic-not. "=>"
        // yields the rule operator, the same node as every arrow key below.
        operators.put("and", OperatorTable::logicalAnd);
        operators.put("or", OperatorTable::logicalOr);
        operators.put("not", OperatorTable::logicalNot);
        operators.put("neg", OperatorTable::negate);
        operators.put("=>", OperatorTable::implies);
        // "(", "(:" and "<<" all produce a paren-open token, and ")", ":)" and ">>" a paren-close
        // token. "[" and "|~" give newTermOpen(true), and "{" and "{:" give list-open. The node
        // therefore does not record which spelling was typed.
        operators.put("(", OperatorTable::openParen);
        operators.put(")", OperatorTable::closeParen);
        operators.put("[", OperatorTable::openBracket);
        operators.put("]", OperatorTable::closeBracket);
        operators.put("|~", OperatorTable::openCeiling);
        operators.put("~|", OperatorTable::closeCeiling);
        operators.put("{", OperatorTable::openBrace);
        operators.put("}", OperatorTable::closeBrace);
        operators.put("(:", OperatorTable::openAngle);
        operators.put(":)", OperatorTable::closeAngle);
        operators.put("<<", OperatorTable::langle);
        operators.put(">>", OperatorTable::rangle);
        operators.put("{:", OperatorTable::openInvisible);
        operators.put(closeInvisibleKey, OperatorTable::closeInvisible);
        // Function words such as "floor" beat shorter keys like "f" by length, so they are not
        // read as function f followed by single letters.
        operators.put("abs", OperatorTable::abs);
        operators.put("floor", OperatorTable::floor);
        operators.put("ceil", OperatorTable::ceiling);
        operators.put("norm", OperatorTable::norm);
        operators.put("mean", OperatorTable::mean);
        operators.put("gcf", OperatorTable::gcf);
        // "|" alone yields an abs-open token. It is chosen only when none of "|__", "|~" or "|->"
        // matches at that position.
        operators.put("|", OperatorTable::verticalBar);
        // All five arrow spellings yield the rule operator. ">->", "->>" and "|->" beat their
        // one-character prefixes by length.
        operators.put("rarr", OperatorTable::rightArrow);
        operators.put(">->", OperatorTable::injectiveArrow);
        operators.put("->>", OperatorTable::surjectiveArrow);
        operators.put("|->", OperatorTable::mapsToArrow);
        operators.put("rArr", OperatorTable::doubleRightArrow);
        // These accent keys and "?" all have factories returning null. They still consume their
        // whole spelling, so "hat" is not split into function "h" followed by "a" and "t".
        operators.put("hat", OperatorTable::hat);
        operators.put("bar", OperatorTable::bar);
        operators.put("ul", OperatorTable::underline);
        operators.put("vec", OperatorTable::vector);
        operators.put("dot", OperatorTable::dot);
        operators.put("ddot", OperatorTable::ddot);
        operators.put("hline", OperatorTable::hline);
        operators.put("?", OperatorTable::questionMark);
        // Greek words map to blank variables, and some pairs share a result. "Delta" and "delta"
        // both give blankVariableS, "epsilon" and "varepsilon" both give blankVariableT, and "nu"
        // and "upsilon" both give "v". "delta" (length 5) beats "del" (length 3).
        operators.put("alpha", OperatorTable::alpha);
        operators.put("beta", OperatorTable::beta);
        operators.put("Delta", OperatorTable::upperDelta);
        operators.put("delta", OperatorTable::delta);
        operators.put("gamma", OperatorTable::gamma);
        operators.put("lambda", OperatorTable::lambda);
        operators.put("epsilon", OperatorTable::epsilon);
        operators.put("varepsilon", OperatorTable::varEpsilon);
        operators.put("eta", OperatorTable::eta);
        operators.put("theta", OperatorTable::theta);
        operators.put("mu", OperatorTable::mu);
        operators.put("nu", OperatorTable::nu);
        operators.put("pi", OperatorTable::pi);
        operators.put("rho", OperatorTable::rho);
        operators.put("sigma", OperatorTable::sigma);
        operators.put("upsilon", OperatorTable::upsilon);
        operators.put("omega", OperatorTable::omega);
        operators.put(SymbolConstants.VAR_A_KEY, OperatorTable::varA);
        operators.put("$", OperatorTable::dollar);
        // "/_" beats "/" by length and yields a blank variable "l".
        operators.put("/_", OperatorTable::angle);
        // "squaretilde" and "square" create the same variable and display text. Longest match only
        // decides how many characters are consumed.
        operators.put("squaretilde", OperatorTable::squareTilde);
        operators.put("square", OperatorTable::square);
        // Keys are case-sensitive. "sin", "sen" and "Sen" share sin, and "cos", "Cos" and "cosen"
        // share cos. An unlisted spelling like "SIN" falls through to single letters "S", "I" and
        // "N".
        operators.put("sin", OperatorTable::sine);
        operators.put("sen", OperatorTable::sen);
        operators.put("Sen", OperatorTable::upperSen);
        operators.put("cos", OperatorTable::cosine);
        operators.put("Cos", OperatorTable::upperCos);
        operators.put("cosen", OperatorTable::cosen);
        operators.put("tan", OperatorTable::tangent);
        operators.put("sec", OperatorTable::secant);
        operators.put("csc", OperatorTable::cosecant);
        operators.put("cot", OperatorTable::cotangent);
        // "arcsin"/"arcsen" and "arccos"/"arccosen" are alias pairs, and "arccot" and "arcctg"
        // both yield the function named "ArcCot". "arcsinh" beats "arcsin" when "h" follows.
        operators.put("arcsin", OperatorTable::arcsine);
        operators.put("arcsen", OperatorTable::arcsen);
        operators.put("arccos", OperatorTable::arccosine);
        operators.put("arccosen", OperatorTable::arccosen);
        operators.put("arctan", OperatorTable::arctangent);
        operators.put("arcsec", OperatorTable::arcsecant);
        operators.put("arccsc", OperatorTable::arccosecant);
        operators.put("arccot", OperatorTable::arccotangent);
        operators.put("arcctg", OperatorTable::arcctg);
        // sinh, cosh and tanh come from dedicated factory methods, while the other hyperbolics go
        // through FunctionFactory.named with a name string. "sech" beats "sec" by length.
        operators.put("sinh", OperatorTable::hyperbolicSine);
        operators.put("cosh", OperatorTable::hyperbolicCosine);
        operators.put("tanh", OperatorTable::hyperbolicTangent);
        operators.put("sech", OperatorTable::hyperbolicSecant);
        operators.put("csch", OperatorTable::hyperbolicCosecant);
        operators.put("coth", OperatorTable::hyperbolicCotangent);
        operators.put("arcsinh", OperatorTable::inverseHyperbolicSine);
        operators.put("arccosh", OperatorTable::inverseHyperbolicCosine);
        operators.put("arctanh", OperatorTable::inverseHyperbolicTangent);
        operators.put("arccoth", OperatorTable::inverseHyperbolicCotangent);
        operators.put("arccsch", OperatorTable::inverseHyperbolicCosecant);
        operators.put("exp", OperatorTable::exp);
        // "log" maps to FunctionFactory.log10 and "ln" to FunctionFactory.ln. "ln" beats the
        // single letter "l".
        operators.put("log", OperatorTable::log);
        operators.put("ln", OperatorTable::naturalLog);
        // "det" comes from MatrixFunctions rather than FunctionFactory.
        operators.put("det", OperatorTable::determinant);
        operators.put("dim", OperatorTable::dimension);
        operators.put("mod", OperatorTable::modulo);
        // "gcd" uses FunctionFactory.gcd(), whereas "gcf" below goes through
        // FunctionFactory.named("GCD").
        operators.put("gcd", OperatorTable::gcd);
        operators.put("lcm", OperatorTable::lcm);
        operators.put("min", OperatorTable::min);
        operators.put("max", OperatorTable::max);
        // The letter loop skips F, G and H, so these function entries survive. No uppercase "F",
        // "G" or "H" key is registered at all.
        operators.put("f", OperatorTable::functionF);
        operators.put("g", OperatorTable::functionG);
        operators.put("h", OperatorTable::functionH);
        // The loop skips uppercase I, so this entry, a blank variable named "II", stays in place.
        operators.put("I", OperatorTable::capitalI);
        operators.put("erf", OperatorTable::erf);
        // These long keys beat the single letters "M" and "U" that start them.
        operators.put("MixedFraction", OperatorTable::mixedFraction);
        operators.put("UndefinedIntegrate", OperatorTable::undefinedIntegral);
        for (char c = 'A'; c <= 'Z'; ++c) {
            // A fresh final copy per iteration lets each lambda capture its own letter. The loop
            // variable c changes and cannot be captured.
            final String s = String.valueOf(Character.toLowerCase(c));
            if (c == 'I')
                operators.put("i", OperatorTable::lowercaseI);
            else if (c == 'E')
                operators.put("e", OperatorTable::lowercaseE);
            else if (c != 'F' && c != 'G' && c != 'H') { //f, g, h are custom functions
                // The lambda adapts the two-argument method to Function<String, MathNode>. The
                // string passed at apply time is ignored.
                operators.put(String.valueOf(c), (String str) -> OperatorTable.uppercaseLetter(s, str));
                operators.put(String.valueOf(Character.toLowerCase(c)), (String str) -> OperatorTable.lowercaseLetter(s, str));
            }
        }
        // replaces the earlier "del" entry
        operators.put("del", OperatorTable::delSymbol);
        // Each digit is its own one-character key, so "12" takes two findOperator calls, one for
        // "1" and one for "2". c0 is the effectively final copy the lambda captures.
        for (char c = '0'; c <= '9'; ++c) {
            final char c0 = c;
            operators.put(String.valueOf(c), (String str) -> digit(c0, str));
        }
        // Three different TokenFactory classes are used. The imported one is
        // qualatra.brackets.TokenFactory, so "." and "," name theirs fully.
        operators.put(".", OperatorTable::period);
        operators.put(",", OperatorTable::comma);
        // ";", "quad" and "&" all yield the sub-term separator, while "," yields the plain term
        // separator.
        operators.put(";", OperatorTable::semicolon);
        // Space and double quote have factories returning null, yet each is still matched as a
        // one-character key.
        operators.put(" ", OperatorTable::space);
        operators.put("\"", OperatorTable::quote);
        operators.put("quad", OperatorTable::quad);
        operators.put("&", OperatorTable::ampersand);
    }

    private static MathNode arcctg(String in) {
        return FunctionFactory.named("ArcCot");
    }

    private static MathNode nabla(String in) {
        return FunctionFactory.derivative();
    }

    private static MathNode hat(String in) {
        return null;
    }

    private static MathNode hyperbolicSine(String in) {
        return FunctionFactory.sinh();
    }

    private static MathNode emptySet(String in) {
        return null;
    }

    private static MathNode times(String in) {
        return OperatorFactory.timesOperator();
    }

    private static MathNode hyperbolicCosine(String in) {
        return FunctionFactory.cosh();
    }

    /**
     * The imported Constants is qualatra.calc.value.Constants, used for infinity, pi, i and e. The
     * operator constants below are named fully.
     */
    private static MathNode infinity(String in) {
        return Constants.infinity();
    }

    private static MathNode bar(String in) {
        return null;
    }

    /**
     * The apostrophe becomes a postfix derivative operator.
     */
    private static MathNode prime(String in) {
        return OperatorFactory.postfixDerivativeOperator();
    }

    private static MathNode floorBar(String in) {
        return null;
    }

    private static MathNode underline(String in) {
        return null;
    }

    private static MathNode hyperbolicTangent(String in) {
        return FunctionFactory.tanh();
    }

    private static MathNode ceilBar(String in) {
        return null;
    }

    private static MathNode vector(String in) {
        return null;
    }

    private static MathNode hyperbolicSecant(String in) {
        return FunctionFactory.named("Sech");
    }

    /**
     * qualatra.operator2.Constants is written out because its simple name clashes with the
     * imported value Constants.
     */
    private static MathNode equals(String in) {
        return qualatra.operator2.Constants.equalOperator();
    }

    private static MathNode dot(String in) {
        return null;
    }

    private static MathNode hyperbolicCosecant(String in) {
        return FunctionFactory.named("Csch");
    }

    private static MathNode approx(String in) {
        return qualatra.operator2.Constants.equalOperator();
    }

    private static MathNode ddot(String in) {
        return null;
    }

    private static MathNode hyperbolicCotangent(String in) {
        return FunctionFactory.named("Coth");
    }

    private static MathNode congruent(String in) {
        return qualatra.operator2.Constants.equalOperator();
    }

    private static MathNode hline(String in) {
        return null;
    }

    private static MathNode inverseHyperbolicSine(String in) {
        return FunctionFactory.named("ArcSinh");
    }

    private static MathNode notEquals(String in) {
        return qualatra.operator2.Constants.notEqualOperator();
    }

    private static MathNode questionMark(String in) {
        return null;
    }

    private static MathNode inverseHyperbolicCosine(String in) {
        return FunctionFactory.named("ArcCosh");
    }

    /**
     * Same node as "-:" and ":", which differs from the fraction operator that "/" yields.
     */
    private static MathNode doubleSlash(String in) {
        return OperatorFactory.divideOperator();
    }

    private static MathNode alpha(String in) {
        return Symbols.blankVariableP();
    }

    private static MathNode inverseHyperbolicTangent(String in) {
        return FunctionFactory.named("ArcTanh");
    }

    private static MathNode lessThan(String in) {
        return qualatra.operator2.Constants.lessOperator();
    }

    private static MathNode beta(String in) {
        return Symbols.blankVariableQ();
    }

    private static MathNode inverseHyperbolicCotangent(String in) {
        return FunctionFactory.named("ArcCoth");
    }

    private static MathNode greaterThan(String in) {
        return qualatra.operator2.Constants.greaterOperator();
    }

    private static MathNode upperDelta(String in) {
        return Symbols.blankVariableS();
    }

    private static MathNode inverseHyperbolicCosecant(String in) {
        return FunctionFactory.named("ArcCsch");
    }

    private static MathNode lessEquals(String in) {
        return qualatra.operator2.Constants.lessEqualOperator();
    }

    private static MathNode divide(String in) {
        return OperatorFactory.divideOperator();
    }

    private static MathNode exp(String in) {
        return FunctionFactory.named("Exp");
    }

    private static MathNode lessOrEqual(String in) {
        return qualatra.operator2.Constants.lessEqualOperator();
    }

    private static MathNode delta(String in) {
        return Symbols.blankVariableS();
    }

    private static MathNode percent(String in) {
        return OperatorFactory.percentOperator();
    }

    private static MathNode greaterEquals(String in) {
        return qualatra.operator2.Constants.greaterEqualOperator();
    }

    private static MathNode gamma(String in) {
        return Symbols.blankVariableK();
    }

    private static MathNode log(String in) {
        return FunctionFactory.log10();
    }

    private static MathNode slantGreaterEquals(String in) {
        return qualatra.operator2.Constants.greaterEqualOperator();
    }

    private static MathNode lambda(String in) {
        return Symbols.createBlankVariable("varLambda");
    }

    private static MathNode naturalLog(String in) {
        return FunctionFactory.ln();
    }

    private static MathNode lessEqualSlant(String in) {
        return qualatra.operator2.Constants.lessEqualOperator();
    }

    private static MathNode epsilon(String in) {
        return Symbols.blankVariableT();
    }

    /**
     * The determinant is built by MatrixFunctions, unlike the other function entries.
     */
    private static MathNode determinant(String in) {
        return MatrixFunctions.det();
    }

    private static MathNode greaterEqualSlant(String in) {
        return qualatra.operator2.Constants.greaterEqualOperator();
    }

    private static MathNode varEpsilon(String in) {
        return Symbols.blankVariableT();
    }

    private static MathNode dimension(String in) {
        return FunctionFactory.named("Dimensions");
    }

    private static MathNode logicalAnd(String in) {
        return qualatra.operator2.Constants.logicAndOperator();
    }

    private static MathNode eta(String in) {
        return Symbols.createBlankVariable("n");
    }

    private static MathNode modulo(String in) {
        return FunctionFactory.named("Mod");
    }

    private static MathNode logicalOr(String in) {
        return qualatra.operator2.Constants.logicOrOperator();
    }

    private static MathNode theta(String in) {
        return Symbols.createBlankVariable("o");
    }

    private static MathNode gcd(String in) {
        return FunctionFactory.gcd();
    }

    private static MathNode colon(String in) {
        return OperatorFactory.divideOperator();
    }

    private static MathNode mu(String in) {
        return Symbols.createBlankVariable("u");
    }

    private static MathNode lcm(String in) {
        return FunctionFactory.lcm();
    }

    private static MathNode logicalNot(String in) {
        return qualatra.operator2.Constants.logicNotOperator();
    }

    private static MathNode nu(String in) {
        return Symbols.createBlankVariable("v");
    }

    private static MathNode min(String in) {
        return FunctionFactory.named("Min");
    }

    /**
     * "neg" and "not" produce the same logic-not operator.
     */
    private static MathNode negate(String in) {
        return qualatra.operator2.Constants.logicNotOperator();
    }

    private static MathNode pi(String in) {
        return Constants.pi();
    }

    private static MathNode max(String in) {
        return FunctionFactory.named("Max");
    }

    /**
     * "=>" shares the rule operator with all arrow keys.
     */
    private static MathNode implies(String in) {
        return OperatorFactory.ruleOperator();
    }

    /**
     * sum, prod, int and lim use the d-prefixed factories, while "UndefinedIntegrate" uses
     * FunctionFactory.named("Int").
     */
    private static MathNode sum(String in) {
        return FunctionFactory.dSum();
    }

    private static MathNode functionF(String in) {
        return FunctionFactory.named("f");
    }

    private static MathNode openParen(String in) {
        return TokenFactory.newParenOpen();
    }

    private static MathNode rho(String in) {
        return Symbols.createBlankVariable("p");
    }

    private static MathNode slash(String in) {
        return OperatorFactory.fractionOperator();
    }

    private static MathNode closeParen(String in) {
        return TokenFactory.newParenClose();
    }

    private static MathNode sigma(String in) {
        return Symbols.createBlankVariable("o");
    }

    private static MathNode functionG(String in) {
        return FunctionFactory.named("g");
    }

    private static MathNode openBracket(String in) {
        return TokenFactory.newTermOpen(true);
    }

    private static MathNode upsilon(String in) {
        return Symbols.createBlankVariable("v");
    }

    private static MathNode functionH(String in) {
        return FunctionFactory.named("h");
    }

    private static MathNode closeBracket(String in) {
        return TokenFactory.newTermClose(true);
    }

    private static MathNode omega(String in) {
        return Symbols.createBlankVariable("w");
    }

    private static MathNode capitalI(String in) {
        return Symbols.createBlankVariable("II");
    }

    private static MathNode openCeiling(String in) {
        return TokenFactory.newTermOpen(true);
    }

    private static MathNode varA(String in) {
        return Symbols.createBlankVariable("a");
    }

    private static MathNode erf(String in) {
        return FunctionFactory.named("Erf");
    }

    private static MathNode closeCeiling(String in) {
        return TokenFactory.newTermClose(true);
    }

    private static MathNode dollar(String in) {
        return Symbols.createBlankVariable("s");
    }

    private static MathNode mixedFraction(String in) {
        return FunctionFactory.mixedFraction();
    }

    private static MathNode openBrace(String in) {
        return TokenFactory.newListOpen();
    }

    private static MathNode angle(String in) {
        return Symbols.createBlankVariable("l");
    }

    private static MathNode plus(String in) {
        return OperatorFactory.plusOperator();
    }

    private static MathNode undefinedIntegral(String in) {
        return FunctionFactory.named("Int");
    }

    private static MathNode crossProduct(String in) {
        return OperatorFactory.timesOperator();
    }

    /**
     * Same result as square(). Only the consumed length differs.
     */
    private static MathNode squareTilde(String str) {
        return Symbols.createVariable("varSquare", "▢");
    }

    private static MathNode minus(String in) {
        return OperatorFactory.subtractOperator();
    }

    private static MathNode lowercaseI(String str) { //0+1i
        return Constants.imaginaryUnit();
    }

    private static MathNode closeBrace(String in) {
        return TokenFactory.newListClose();
    }

    private static MathNode square(String str) {
        return Symbols.createVariable("varSquare", "▢");
    }

    private static MathNode product(String in) {
        return FunctionFactory.dProduct();
    }

    private static MathNode lowercaseE(String str) { //2.718281828459045235…
        return Constants.euler();
    }

    private static MathNode openAngle(String in) {
        return TokenFactory.newParenOpen();
    }

    private static MathNode sine(String in) {
        return FunctionFactory.sin();
    }

    private static MathNode sen(String str) {
        return FunctionFactory.sin();
    }

    /**
     * s is the lowercase letter captured by the loop, and str is ignored. "Q" and "q" therefore
     * produce the same variable name.
     */
    private static MathNode uppercaseLetter(String s, String str) {
        return Symbols.createBlankVariable(s);
    }

    private static MathNode closeAngle(String in) {
        return TokenFactory.newParenClose();
    }

    private static MathNode upperSen(String str) {
        return FunctionFactory.sin();
    }

    private static MathNode lowercaseLetter(String s, String str) {
        return Symbols.createBlankVariable(s);
    }

    private static MathNode langle(String in) {
        return TokenFactory.newParenOpen();
    }

    private static MathNode cosine(String in) {
        return FunctionFactory.cos();
    }

    /**
     * A new SuperscriptNode is built on each match, so each "^" gets its own instance.
     */
    private static MathNode power(String in) {
        return new SuperscriptNode();
    }

    private static MathNode rangle(String in) {
        return TokenFactory.newParenClose();
    }

    private static MathNode upperCos(String str) {
        return FunctionFactory.cos();
    }

    /**
     * This is the factory actually bound to "del", since it is put after nabla.
     */
    private static MathNode delSymbol(String str) {
        return Symbols.createBlankVariable("del");
    }

    private static MathNode openInvisible(String in) {
        return TokenFactory.newListOpen();
    }

    private static MathNode cosen(String str) {
        return FunctionFactory.cos();
    }

    /**
     * The digit comes from the captured char, not from str. Conversion is delegated with
     * FormatMode.NORMAL.
     */
    private static MathNode digit(char c, String str) {
        return NumberFormatManager.charToNode(c, FormatMode.NORMAL);
    }

    private static MathNode closeInvisible(String in) {
        return TokenFactory.newListClose();
    }

    private static MathNode tangent(String in) {
        return FunctionFactory.tan();
    }

    /**
     * The decimal separator comes from qualatra.token.TokenFactory.
     */
    private static MathNode period(String str) {
        return qualatra.token.TokenFactory.decimalSeparator();
    }

    private static MathNode abs(String in) {
        return FunctionFactory.abs();
    }

    private static MathNode secant(String in) {
        return FunctionFactory.sec();
    }

    /**
     * The term separator comes from qualatra.calc.value.base.TokenFactory.
     */
    private static MathNode comma(String str) {
        return qualatra.calc.value.base.TokenFactory.newTermSeparator();
    }

    private static MathNode floor(String in) {
        return FunctionFactory.floor();
    }

    private static MathNode cosecant(String in) {
        return FunctionFactory.csc();
    }

    private static MathNode semicolon(String str) {
        return qualatra.calc.value.base.TokenFactory.newTermSeparatorSub();
    }

    private static MathNode ceiling(String in) {
        return FunctionFactory.ceiling();
    }

    private static MathNode cotangent(String in) {
        return FunctionFactory.cot();
    }

    /**
     * Returns null, so a matched space yields no node.
     */
    private static MathNode space(String st) {
        return null;
    }

    /**
     * "^^" maps to logical and.
     */
    private static MathNode wedge(String in) {
        return qualatra.operator2.Constants.logicAndOperator();
    }

    private static MathNode arcsine(String in) {
        return FunctionFactory.arcSin();
    }

    private static MathNode quote(String str) {
        return null;
    }

    private static MathNode norm(String in) {
        return FunctionFactory.named("Norm");
    }

    private static MathNode factorial(String in) {
        return OperatorFactory.factorialOperator();
    }

    /**
     * Same sub-term separator as ";" and "&".
     */
    private static MathNode quad(String str) {
        return qualatra.calc.value.base.TokenFactory.newTermSeparatorSub();
    }

    private static MathNode mean(String in) {
        return FunctionFactory.named("Mean");
    }

    private static MathNode arcsen(String in) {
        return FunctionFactory.arcSin();
    }

    private static MathNode ampersand(String str) {
        return qualatra.calc.value.base.TokenFactory.newTermSeparatorSub();
    }

    /**
     * Goes through the named-function path, unlike gcd(), which uses FunctionFactory.gcd().
     */
    private static MathNode gcf(String in) {
        return FunctionFactory.named("GCD");
    }

    private static MathNode arccosine(String in) {
        return FunctionFactory.arcCos();
    }

    private static MathNode subscript(String in) {
        // A new SubscriptNode is built on each "_" match.
        return new SubscriptNode();
    }

    private static MathNode verticalBar(String in) {
        // Always an abs-open token from the bracket TokenFactory.
        return TokenFactory.newAbsOpen();
    }

    private static MathNode arccosen(String in) {
        return FunctionFactory.arcCos();
    }

    private static MathNode squareRoot(String in) {
        return FunctionFactory.sqrt();
    }

    private static MathNode rightArrow(String in) {
        return OperatorFactory.ruleOperator();
    }

    private static MathNode arctangent(String in) {
        return FunctionFactory.arcTan();
    }

    private static MathNode nthRoot(String in) {
        return FunctionFactory.isurd();
    }

    private static MathNode injectiveArrow(String in) {
        return OperatorFactory.ruleOperator();
    }

    private static MathNode arcsecant(String in) {
        return FunctionFactory.named("ArcSec");
    }

    private static MathNode integral(String in) {
        return FunctionFactory.dIntegrate();
    }

    private static MathNode surjectiveArrow(String in) {
        return OperatorFactory.ruleOperator();
    }

    private static MathNode arccosecant(String in) {
        return FunctionFactory.named("ArcCsc");
    }

    private static MathNode multiply(String in) {
        return OperatorFactory.timesOperator();
    }

    private static MathNode mapsToArrow(String in) {
        return OperatorFactory.ruleOperator();
    }

    private static MathNode arccotangent(String in) {
        return FunctionFactory.named("ArcCot");
    }

    private static MathNode limit(String in) {
        return FunctionFactory.dLimit();
    }

    private static MathNode doubleRightArrow(String in) {
        return OperatorFactory.ruleOperator();
    }

    /**
     * Passes "_" and TokenType.SUBSCRIPT to the MathNode constructor. Being public and static, it
     * can be built without an OperatorTable instance.
     */
    public static class SubscriptNode extends MathNode {
        public SubscriptNode() {
            super("_", TokenType.SUBSCRIPT);
        }
    }

    /**
     * Passes "^" and TokenType.SUPERSCRIPT to the MathNode constructor. It is built afresh by
     * power() for every "^" match.
     */
    public static class SuperscriptNode extends MathNode {
        public SuperscriptNode() {
            super("^", TokenType.SUPERSCRIPT);
        }
    }

}
