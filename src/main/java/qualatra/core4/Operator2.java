package qualatra.core4;

import qualatra.calc.settings.Cell;
import qualatra.parsing.ParseException;

import java.util.Locale;

/**
 * A named LaTeX command (a control word such as \frac or \sin). The lexer keeps one of each in
 * its macro table under getName() and evaluates it into calculator tokens.
 */
public abstract class Operator2 implements Expression {
    private final String name;

    public Operator2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public abstract Object clone();

    /**
     * Evaluates with the lexer itself as the token list, like Operator.evaluateSimple.
     */
    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        return evaluate(lexer, lexer);
    }

    /**
     * The command as LaTeX source: a backslash and the name.
     */
    @Override
    public String render(Lexer lexer) {
        return "\\" + name;
    }

    /**
     * True when the name ends in a letter, so a letter written right after it would join the name.
     */
    public boolean needsSpace(Lexer lexer) {
        return !name.isEmpty() && Character.isLetter(name.charAt(name.length() - 1));
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s[%s]", getClass().getSimpleName(), name);
    }
}
