/*
 * Sets up a tabular environment. An optional column specification is read only when the next
 * significant token is a CodePointMatcher, and it is replaced by its expansion when one exists.
 * The specification then goes to a CharBoxList handler installed on the lexer's current TableCell,
 * after a TabularNewlineRule is added to the host's symbols. The host then creates an evaluator,
 * and that evaluator's output becomes the returned cell. apply appends a closing bracket to a
 * target cell.
 */
package qualatra.latex6;

import qualatra.brackets.TokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.core4.Assignment;
import qualatra.core4.Evaluable;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;
import qualatra.parser2.CharBoxList;
import qualatra.parser2.TabularNewlineRule;
import qualatra.symbols.DefaultSymbolFactory;
import qualatra.table5.TableCell;
import qualatra.walker.CodePointMatcher;

public class TabularEnvironment extends Assignment implements Evaluable {

    public String encodedValue = "X19fSEFVRnZiWUtRSQ==";

    public TabularEnvironment() {
        this("tabular");
    }

    public TabularEnvironment(String name) {
        super(name);
    }

    /**
     * Writes nothing to output; its effects land on the lexer's current TableCell and the host
     * symbol table. The host must be a DefaultSymbolFactory, or the cast throws
     * ClassCastException.
     */
    public static void renderTabularRows(Lexer ctx, Expression rows, Cell output) throws ParseException {
        TableCell node = ctx.getState();
        DefaultSymbolFactory host = (DefaultSymbolFactory)ctx.getHost();

        // A new rule instance is added on every call.
        host.addSymbol(new TabularNewlineRule());
        CharBoxList handler = new CharBoxList(ctx, rows);
        node.setHandler(handler);
        node.alignDefault();
    }

    public static Cell renderTabular(Lexer ctx, TokenList src) throws ParseException {
        Expression tabularDefinition = null;
        // Without a CodePointMatcher, tabularDefinition stays null, and null is passed as the rows
        // to CharBoxList.
        if (ctx.peekSignificant() instanceof CodePointMatcher) {
            tabularDefinition = src.nextValue(ctx);

            if (tabularDefinition instanceof Evaluable) {
                // A null expansion, as returned by CasesEnvironment and this class, keeps the
                // value that was read.
                TokenList test = ((Evaluable)tabularDefinition).expandSimple(ctx);
                if (test != null) {
                    tabularDefinition = test;
                }
            }
        }

        Cell contentRows = new Cell();
        renderTabularRows(ctx, tabularDefinition, contentRows);

        DefaultSymbolFactory symbolsTable = (DefaultSymbolFactory) ctx.getHost();
        // contentRows is still empty at this point, so the returned cell holds only this
        // evaluator's output.
        Expression endExpression = symbolsTable.createEvaluator(ctx);

        contentRows.addAll(endExpression.evaluate(ctx, src));
        return contentRows;
    }

    @Override
    public Cell evaluate(Lexer ctx, TokenList src) throws ParseException {
        return renderTabular(ctx, src);
    }

    @Override
    public Cell evaluateSimple(Lexer stateDump) throws ParseException {
        // The lexer serves as both the context and the token source.
        return renderTabular(stateDump, stateDump);
    }

    @Override
    public TokenList expand(Lexer ctx, TokenList src) {
        return null;
    }

    @Override
    public Object clone() {
        return new TabularEnvironment(getName());
    }

    @Override
    public void apply(Lexer ctx, Cell target) {
        target.add(TokenFactory.newIntClose());
    }

    @Override
    public TokenList expandSimple(Lexer stateDump) {
        return null;
    }
}
