/*
 * Builds a LogOperator with a base and an optional power. A subscript argument next supplies the
 * base; otherwise the base comes from the factory, which by default yields the digits 1 and 0. A
 * brace group after that supplies the power, wrapped in parentheses with no power operator.
 * evaluate reads through the token list, while evaluateSimple reads bases straight from the lexer.
 */
package qualatra.latex4;

import qualatra.calc.settings.Cell;
import qualatra.latex.command.ArgumentCommand;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.latex5.LogOperator;
import qualatra.parsing.ParseException;

import java.util.function.Supplier;

public class LogCommand extends Operator2 {
    /**
     * The supplier is called again for each log parsed without a subscript.
     */
    public final Supplier<Cell> factory;
    public final String name;

    public LogCommand() {
        this("log", () -> defaultLog());
    }

    /**
     * name is both passed to the superclass and kept here, so that clone can rebuild the command
     * with the same name and factory.
     */
    public LogCommand(String name, Supplier<Cell> factory) {
        super(name);
        this.name = name;
        this.factory = factory;
    }

    public static Cell defaultLog() {
        return Cell.ofExpressions(qualatra.token.TokenFactory.digit1(), qualatra.token.TokenFactory.digit0());
    }

    @Override
    public Cell evaluate(Lexer context, TokenList line) throws ParseException {
        LogOperator logOperator = new LogOperator(context.getConfig().getContext());
        if (line.peekSignificant() instanceof ArgumentCommand) {
            logOperator.setBase(((ArgumentCommand) line.nextValue(context)).evaluate(context, line));
        } else {
            logOperator.setBase(this.factory.get());
        }
        // The power is checked only after the base, so a brace group written before a subscript
        // keeps the factory base and leaves that subscript unread.
        if (line.peekSignificant() instanceof BraceGroup) {
            logOperator.setPower(((BraceGroup) line.nextValue(context)).wrapGroup(context, line, false));
        }
        return Cell.fromValue(logOperator);
    }

    @Override
    public Cell evaluateSimple(Lexer context) throws ParseException {
        LogOperator logOperator = new LogOperator(context.getConfig().getContext());
        if (context.peekSignificant() instanceof ArgumentCommand) {
            logOperator.setBase(((ArgumentCommand) context.readBase()).evaluateSimple(context));
        } else {
            logOperator.setBase(this.factory.get());
        }
        if (context.peekSignificant() instanceof BraceGroup) {
            logOperator.setPower(((BraceGroup) context.readBase()).wrapGroup(context, context, false));
        }
        return Cell.fromValue(logOperator);
    }

    @Override
    public Object clone() {
        return new LogCommand(this.name, this.factory);
    }
}
