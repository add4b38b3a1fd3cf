/*
 * Handles \end by reading the environment name argument, unwrapping a Group into its list first,
 * appending one closing bracket and popping the lexer state. The close matches the open bracket
 * added when the environment began, and the pop balances the pushState in CasesEnvironment. The
 * two evaluation paths differ only in where the name is read: from the token list, or directly
 * from the lexer.
 */
package qualatra.latex6;

import qualatra.brackets.TokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Group;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;

public class EndEnvironment extends Operator2 {

    public EndEnvironment() {
        this("end");
    }

    public EndEnvironment(String name) {
        super(name);
    }


    /**
     * ctx and envName are accepted, but only the close token is written.
     */
    public final void addEndMarker(Lexer ctx, String envName, Cell output) {
        output.add(TokenFactory.newIntClose());
    }

    @Override
    public Cell evaluate(Lexer ctx, TokenList src) throws ParseException {
        Cell out = new Cell();
        Expression expr = src.resolve(ctx);

        if (expr instanceof Group) {
            expr = ((Group)expr).copyList();
        }
        String envName = expr.render(ctx);

        addEndMarker(ctx, envName, out);
        // Pairs with the pushState done in CasesEnvironment.parseCasesBody.
        ctx.popState();

        return out;
    }

    @Override
    public Cell evaluateSimple(Lexer ctx) throws ParseException {
        Cell out = new Cell();
        // Reads straight from the lexer instead of resolving through a TokenList.
        Expression expr = ctx.readNext();
        if (expr instanceof Group) {
            expr = ((Group)expr).copyList();
        }
        String envName = expr.render(ctx);
        addEndMarker(ctx, envName, out);
        ctx.popState();

        return out;
    }

    @Override
    public Object clone() {
        return new EndEnvironment(this.getName());
    }
}
