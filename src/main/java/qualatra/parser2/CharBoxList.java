/*
 * Turns a parsed expression into a list of CharBox entries, one for each operator symbol. A lone
 * Operator yields one entry. A TokenList is read token by token, and every token in it must be an
 * Operator. Any other expression raises TableException with the rendered expression.
 */
package qualatra.parser2;

import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;
import qualatra.table5.TableException;

import java.util.Vector;

public class CharBoxList extends Vector<CharBox> {

    public CharBoxList(Lexer lexer, Expression expr) throws ParseException {
        populate(lexer, expr);
    }

    /**
     * A null expression leaves the list empty. The while loop ends only when nextValue has drained
     * the token list, so the caller's TokenList is consumed.
     */
    public final void populate(Lexer lexer, Expression expr) throws ParseException {
        if (expr == null) {
            return;
        }
        TokenList list;
        CharBox temp;
        char nextChar;
        if (expr instanceof Operator) {
            nextChar = ((Operator) expr).getSymbol();
            add(new CharBox(nextChar));
        } else if (expr instanceof TokenList) {
            list = (TokenList) expr;
            temp = null;
            while (list.size() > 0) {
                Expression expr2 = list.nextValue(lexer);
                if (expr2 instanceof Operator) {
                    nextChar = ((Operator) expr2).getSymbol();
                    // Each box waits in temp and is added only when the next operator arrives, so
                    // the last one is added after the loop. For the symbols a, b, c, the adds
                    // happen on reading b, on reading c, and then after the loop.
                    if (temp == null) {
                        temp = new CharBox(nextChar);
                    } else {
                        add(temp);
                        temp = new CharBox(nextChar);
                    }
                } else {
                    // The error message renders the whole input expression, not only the token
                    // that was not an operator.
                    throw new TableException(expr.render(lexer));
                }
            }
            if (temp != null) {
                add(temp);
                return;
            }
            return;
        } else {
            throw new TableException(expr.render(lexer));
        }
    }

    public String headName = "X19fclhKU04=";

    public String sepName = "X19fUlJVYXhj";

    public String tailName = "X19fZFhNTWpVaVVqRA==";
}
