/*
 * Holds a bracketed run of tokens and evaluates it as a unit inside a lexer. Evaluation removes
 * tokens from the front one at a time, resolves references, queues assignments for a final pending
 * step and gathers every result into one Cell, so the group's own tokens are used up. When given a
 * caller's token list, the group borrows that list behind a marker and hands back whatever was not
 * consumed. Expansion copies the tokens between the lexer's open and close delimiters and expands
 * the copy, leaving the group intact.
 */
package qualatra.core4;

import qualatra.calc.settings.Cell;
import qualatra.parsing.ParseException;
import qualatra.walker.BracketMatcher;
import qualatra.walker.CodePointMatcher;
import qualatra.symbols.FactoryBase;

public class Group extends TokenList {

    public String firstLabel = "X19fQUVKTmRt";

    public String secondLabel = "X19fTFVORkVIY01jcVBY";

    public Group() {
    }

    public Group(int i) {
        super(i);
    }

    public Group(FactoryBase factoryBase, String str) {
        super(factoryBase, str);
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        IndexedItem indexedItem;
        // The caller's remaining tokens are appended after a marker so that only this group's part is evaluated.
        if (tokenList != lexer) {
            IndexedItem indexedItem2 = new IndexedItem();
            add(indexedItem2);
            addAll(tokenList);
            tokenList.clear();
            indexedItem = indexedItem2;
        } else {
            indexedItem = null;
        }
        // pushState and popState bracket the body in that order; if the body throws, popState is
        // not reached and the exception propagates.
        lexer.pushState();
        Cell evaluateBody = evaluateBody(lexer, indexedItem);
        lexer.popState();
        // Anything left here came after the marker and was not consumed, so it returns to the
        // caller. For example, group [a, b] with caller tokens [c] becomes [a, b, M, c]; if a and
        // b take nothing extra, the loop stops at M and [c] goes back.
        if (!isEmpty()) {
            tokenList.addAll(this);
            clear();
        }
        return evaluateBody;
    }

    public final Expression leftDelimiter(Lexer lexer) {
        return new CodePointMatcher(lexer.openBrace());
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        lexer.pushState();
        Cell evaluateBody = evaluateBody(lexer, null);
        lexer.popState();
        return evaluateBody;
    }

    public final Expression rightDelimiter(Lexer lexer) {
        return new BracketMatcher(lexer.closeBrace());
    }

    public final Cell evaluateBody(Lexer lexer, IndexedItem indexedItem) throws ParseException {
        Cell cell = new Cell();
        while (size() != 0) {
            Expression expression = remove(0);
            // Reaching the marker ends the body. A null marker never matches, because equals with
            // null is false, so the loop then runs until the group is empty.
            if (expression.equals(indexedItem)) {
                break;
            }
            // Resolved before the Assignment check, so a reference that names an assignment is
            // queued as pending as well.
            if (expression instanceof Reference2) {
                expression = lexer.getHost().findSymbol(((Reference2) expression).getName());
            }
            if (expression instanceof Assignment) {
                addPending((Assignment) expression);
            }
            // Evaluated against this group, so the expression can take the tokens after it,
            // including caller tokens borrowed in evaluate.
            cell.addAll(expression.evaluate(lexer, this));
        }
        applyPending(lexer, cell);
        return cell;
    }

    @Override
    public TokenList expand(Lexer lexer, TokenList tokenList) throws ParseException {
        TokenList tokenList2 = new TokenList();
        tokenList2.add(leftDelimiter(lexer));
        tokenList2.addAll(this);
        tokenList2.add(rightDelimiter(lexer));
        // The caller's tokens are moved rather than copied, so they leave its list; a null list or
        // the lexer itself adds nothing.
        if (tokenList != null && tokenList != lexer) {
            while (tokenList.size() > 0) {
                tokenList2.add(tokenList.remove(0));
            }
        }
        return tokenList2.expandSimple(lexer);
    }

    @Override
    public TokenList expandSimple(Lexer lexer) throws ParseException {
        TokenList tokenList = new TokenList();
        tokenList.add(leftDelimiter(lexer));
        tokenList.addAll(this);
        tokenList.add(rightDelimiter(lexer));
        return tokenList.expandSimple(lexer);
    }

    @Override
    public TokenList copyEmpty() {
        return new Group(capacity());
    }

    /**
     * Shallow copy into a plain TokenList rather than a Group, so Group's delimiter rendering and
     * its marker-based evaluation do not apply to the copy.
     */
    public TokenList copyList() {
        TokenList tokenList = new TokenList(size());
        tokenList.addAll(this);
        return tokenList;
    }

    @Override
    public String render(Lexer lexer) {
        return String.format("%s%s%s", new Object[]{leftDelimiter(lexer).render(lexer), super.render(lexer), rightDelimiter(lexer).render(lexer)});
    }

    @Override
    public String toString() {
        return String.format("%s{%s}", new Object[]{getClass().getSimpleName(), super.toString()});
    }
}
