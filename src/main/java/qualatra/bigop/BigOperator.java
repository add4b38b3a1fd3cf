/*
 * Reads a big operator and its two bounds from the token stream and returns them as a LoopOperator
 * inside a new Cell. Subclasses give only the id and, through getOperator, the math node that the
 * loop applies.
 */
package qualatra.bigop;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.Reference2;
import qualatra.core4.TokenList;
import qualatra.latex.command.ArgumentCommand;
import qualatra.latex4.BraceGroup;
import qualatra.latex5.LoopOperator;
import qualatra.parsing.ParseException;
import qualatra.table5.TableException;

public abstract class BigOperator extends Operator2
{
    public BigOperator(String id)
    {
        super(id);
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokens)
        throws ParseException
    {
        Cell cell = new Cell();
        MathNode dStatistic = getOperator(lexer);

        Expression nextValue = tokens.nextValue(lexer);
        // An optional limits reference right after the operator is skipped, so the bounds are read
        // from the token after it.
        if(nextValue instanceof Reference2 && ((Reference2)nextValue).getName().equals("limits")) {
            nextValue = tokens.nextValue(lexer);
        }

        Cell subscript = null;
        Cell superscript = null;

        // Two orders are accepted. An ArgumentCommand first is evaluated as the superscript and
        // must be followed by a BraceGroup for the subscript. Otherwise a BraceGroup first gives
        // the subscript, and the next value, of any kind, is evaluated as the superscript.
        if(nextValue instanceof ArgumentCommand) {
            superscript = nextValue.evaluate(lexer, tokens);
            nextValue = tokens.nextValue(lexer);

            if(nextValue instanceof BraceGroup) {
                subscript = ((BraceGroup) nextValue).wrapGroup(lexer, tokens, false);

            } else {
                throw new TableException("Expected TeXSuperscript but found " + nextValue.render(lexer));
            }

        } else {
            if (nextValue instanceof BraceGroup) {
                subscript = ((BraceGroup) nextValue).wrapGroup(lexer, tokens, false);
                nextValue = tokens.nextValue(lexer);
                superscript = nextValue.evaluate(lexer, tokens);

            } else {
                throw new TableException("Expected TeXSuperscript but found " + nextValue.render(lexer));
            }
        }

        cell.add(new LoopOperator(dStatistic, superscript, subscript, lexer.getConfig().getContext()));
        return cell;
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        // Passes the lexer as its own token source, so the bounds are read straight from the
        // lexer.
        return evaluate(lexer, lexer);
    }

    public abstract MathNode getOperator(Lexer lexer);
}
