/*
 * Ordered list of expressions that is itself an evaluable expression, serving both as a plain
 * token buffer and, through the Lexer subclass, as the input stream. The reading methods consume
 * from the front and fold opener tokens into Group frames up to their matching closer. evaluate
 * and expand can borrow the caller's stream by appending it after a stop marker, then hand back
 * whatever is left. Assignments met during evaluation wait in pending until applyPending runs
 * them.
 */
package qualatra.core4;

import qualatra.calc.settings.Cell;
import qualatra.parsing.ParseException;
import qualatra.symbols.FactoryBase;
import qualatra.table5.TableException;
import qualatra.walker.BracketMatcher;
import qualatra.walker.CodePointMatcher;

import java.util.ArrayDeque;
import java.util.Vector;

public class TokenList extends Vector<Expression> implements Expression, Evaluable {
    /**
     * Filled by evaluate and evaluateSimple. applyPending drains from the tail, so the last
     * assignment added is applied first.
     */
    public ArrayDeque<Assignment> pending;

    public TokenList() {
        pending = new ArrayDeque<Assignment>();
    }

    public TokenList(int capacity) {
        super(capacity);
        pending = new ArrayDeque<Assignment>();
    }

    /**
     * Capacity is the string length, or 10 for an empty string; each character becomes a char
     * token from the factory.
     */
    public TokenList(FactoryBase factory, String str) {
        this(str.length() > 0 ?
                str.length() : 10);
        int len = str.length();
        for (int i = 0; i < len; i++) {
            add(factory.newCharToken(str.charAt(i)));
        }
    }

    /**
     * Fails on an empty list; Lexer overrides this to refill from input first.
     */
    public Expression pop() throws ParseException {
        if (this.size() == 0) {
            throw new ParseException();
        }
        return remove(0);
    }

    /**
     * A Group result is replaced by copyList's result, so callers get a copy rather than the frame
     * itself.
     */
    public Expression nextValue(Lexer lexer) throws ParseException {
        Expression val = nextExpanded(lexer);
        if (val instanceof Group) {
            return ((Group) val).copyList();
        }
        return val;
    }

    /**
     * If the next expanded token is not an Operator with symbol open, it is pushed back and null
     * is returned. Otherwise tokens are popped up to an Operator with symbol close, which is
     * dropped, and the rest are collected; for example, tokens open, a, b, close yield [a, b].
     * Non-Operator openers become root-node groups filled by expandInto. Running out before close
     * makes pop throw ParseException.
     */
    public Expression readGroup(Lexer lexer, char open, char close) throws ParseException {
        Expression token = nextExpanded(lexer);
        if (token instanceof Operator) {
            Operator op = (Operator) token;
            if (op.getSymbol() != open) {
                pushFront(token);
                return null;
            }
        } else {
            pushFront(token);
            return null;
        }
        TokenList res = new TokenList();
        while (true) {
            token = pop();
            CodePointMatcher operator = lexer.asOperator(token);
            if (token instanceof Operator) {
                Operator op = (Operator) token;
                if (op.getSymbol() == close) {
                    break;
                }
            } else {
                if (operator != null) {
                    Group group = lexer.getHost().newRootNode();
                    expandInto(lexer, group, operator);
                    token = group;
                }
            }
            res.add(token);
        }
        return res;
    }

    /**
     * Pops tokens into frame until a closer appears; returns true when it matches macro and throws
     * TableException when it does not. Returns false if the list empties first. A nested group is
     * added to frame even when its own closer is missing, and that false result is passed up.
     */
    public boolean expandInto(Lexer lexer, Group frame, CodePointMatcher macro) throws ParseException {
        while (size() > 0) {
            Expression expr = pop();
            BracketMatcher m = lexer.asMacro(expr);
            if (m != null) {
                if (!m.matches(macro)) {
                    throw new TableException(m.render(lexer), macro.render(lexer));
                }
                return true;
            }
            CodePointMatcher inner = lexer.asOperator(expr);
            if (inner != null) {
                Group nested = inner.newFrame(lexer);
                if (!expandInto(lexer, nested, inner)) {
                    frame.add(nested);
                    return false;
                } else {
                    frame.add(nested);
                }
            } else {
                frame.add(expr);
            }
        }
        return false;
    }

    /**
     * Leading Leaf tokens are discarded, and an opener is replaced by its expanded frame. With a
     * null lexer no opener lookup is done and the token is returned unchanged.
     */
    public Expression nextExpanded(Lexer lexer) throws ParseException {
        while (size() > 0 && get(0) instanceof Leaf) {
            pop();
        }
        if (size() == 0) {
            throw new ParseException();
        }
        Expression expr = pop();
        CodePointMatcher macro = lexer != null ?
                lexer.asOperator(expr) : null;
        if (macro != null) {
            Group frame = macro.newFrame(lexer);
            expr = frame;
            expandInto(lexer, frame, macro);
        }
        return expr;
    }

    public void applyPending(Lexer lexer, Cell result) {
        while (pending.size() > 0) {
            pending.pollLast().apply(lexer, result);
        }
    }

    /**
     * add(int, ...) only rejects null, so this adds the self check for insertion at the front.
     */
    public void pushFront(Expression expression) {
        if (expression == this) {
            throw new IllegalArgumentException("Can't add list to itself");
        }
        add(0, expression);
    }

    public void addPending(Assignment token) {
        pending.add(token);
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList stream) throws ParseException {
        Cell result = new Cell();
        IndexedItem stopMarker = null;
        if (stream != lexer) {
            stopMarker = new IndexedItem();
            add(stopMarker);
            addAll(stream);
            stream.clear();
        }
        while (size() > 0) {
            Expression expr = remove(0);
            if (expr.equals(stopMarker)) {
                break;
            }
            if (expr instanceof Reference2) {
                String ident = ((Reference2) expr).getName();
                expr = lexer.getHost().findSymbol(ident);
            }
            if (expr instanceof Assignment) {
                addPending((Assignment) expr);
            }
            if (!(expr instanceof Leaf)) {
                result.addAll(expr.evaluate(lexer, this));
            }
        }
        if (!isEmpty()) {
            stream.addAll(this);
            clear();
        }
        return result;
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        Cell result = new Cell();
        while (size() > 0) {
            Expression expr = remove(0);
            if (expr instanceof Reference2) {
                String ident = ((Reference2) expr).getName();
                expr = lexer.getHost().findSymbol(ident);
            }
            if (expr instanceof Assignment) {
                addPending((Assignment) expr);
            }
            if (!(expr instanceof Leaf)) {
                result.addAll(expr.evaluate(lexer, this));
            }
        }
        return result;
    }


    @Override
    public TokenList expand(Lexer lexer, TokenList stream) throws ParseException {
        flatten();
        TokenList result = new TokenList(size());
        TokenList queue = (TokenList) clone();
        IndexedItem stopMarker = null;
        if (stream != null && stream != lexer) {
            stopMarker = new IndexedItem();
            queue.add(stopMarker);
            queue.addAll(stream);
            stream.clear();
        }
        while (!queue.isEmpty()) {
            Expression expr = queue.pop();
            if (expr.equals(stopMarker)) {
                break;
            }
            if (!(expr instanceof Leaf)) {
                TokenList evaluated = null;
                if (expr instanceof Evaluable) {
                    evaluated = ((Evaluable) expr).expand(lexer, queue);
                }
                if (evaluated == null) {
                    result.add(expr);
                } else {
                    result.addAll(evaluated);
                }
            }
        }
        // Tokens left after the marker belong to the caller and are returned to its stream.
        if (!queue.isEmpty()) {
            stream.addAll(queue);
        }
        return result;
    }

    @Override
    public Object clone() {
        TokenList copy = this.copyEmpty();
        for (Expression t : this) {
            Expression t2 = (Expression) t.clone();
            copy.add(t2);
        }
        for (Assignment operator : pending) {
            copy.pending.add((Assignment) operator.clone());
        }
        return copy;
    }

    @Override
    public TokenList expandSimple(Lexer lexer) throws ParseException {
        flatten();
        TokenList result = new TokenList(size());
        TokenList queue = (TokenList) clone();
        while (!queue.isEmpty()) {
            Expression expr = queue.pop();
            if (!(expr instanceof Leaf)) {
                TokenList evaluated = null;
                if (expr instanceof Evaluable) {
                    evaluated = ((Evaluable) expr).expand(lexer, queue);
                }
                if (evaluated == null) {
                    result.add(expr);
                } else {
                    result.addAll(evaluated);
                }
            }
        }
        return result;
    }

    @Override
    public void add(int index, Expression expression) {
        if (expression == null) {
            throw new NullPointerException();
        }
        super.add(index, expression);
    }

    @Override
    public boolean add(Expression expression) {
        if (expression == null) {
            throw new NullPointerException();
        }
        if (expression == this) {
            throw new IllegalArgumentException("Can't add a list to itself");
        }
        return super.add(expression);
    }

    public TokenList copyEmpty() {
        return new TokenList(capacity());
    }

    /**
     * Returns null for an empty list. A leading Group is expanded against this list. If that
     * expansion starts with an opener, a frame is built from it and the leftovers are put back in
     * front; otherwise the whole expansion is put back and the next token is read. A remaining
     * opener gets a frame filled from this list, and an Evaluable returns its expansion, or itself
     * when that is null.
     */
    public Expression resolve(Lexer lexer) throws ParseException {
        Expression expr;
        if (this.size() == 0) {
            return null;
        }
        flatten();
        expr = nextExpanded(lexer);
        if (expr instanceof Group) {
            TokenList list = ((Group) expr).expand(lexer, this);
            CodePointMatcher macro = list.isEmpty() ? null : lexer.asOperator(list.get(0));
            if (macro != null) {
                list.pop();
                Group nested = macro.newFrame(lexer);
                list.expandInto(lexer, nested, macro);
                if (!list.isEmpty()) {
                    this.addAll(0, list);
                }
                return nested;
            }
            this.addAll(0, list);
            expr = nextExpanded(lexer);
        }
        CodePointMatcher macro = lexer.asOperator(expr);
        if (macro != null) {
            Group nested = macro.newFrame(lexer);
            expandInto(lexer, nested, macro);
            return nested;
        }
        if (!(expr instanceof Evaluable)) {
            return expr;
        }
        TokenList list = ((Evaluable) expr).expand(lexer, this);
        if (list == null) {
            return expr;
        }
        return list;
    }

    @Override
    public String render(Lexer lexer) {
        StringBuilder str = new StringBuilder();
        int len = size();
        for (int i = 0; i < len; i++) {
            Expression token = get(i);
            str.append(token.render(lexer));
            if (token instanceof Operator2) {
                Operator2 word = (Operator2) token;
                if (word.needsSpace(lexer) && len - 1 > i) {
                    Expression nxt = get(i + 1);
                    if (nxt instanceof CharOperator) {
                        str.append(" ");
                    } else if (nxt instanceof TokenList && !(nxt instanceof Group)) {
                        i++;
                        String nxStr = nxt.render(lexer);
                        if (nxStr.isEmpty()) {
                        } else {
                            if (lexer.isWordChar(nxStr.charAt(0))) {
                                str.append(" ");
                            }
                            str.append(nxStr);
                        }
                    }
                }
            }
        }
        return str.toString();
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append('[');
        int len = size();
        for (int i = 0; i < len; i++) {
            Expression token = get(i);
            if (i > 0) {
                str.append(", ");
            }
            // Operator tokens are wrapped in single quotes to set them apart from other items.
            if (token instanceof Operator) {
                str.append('\'');
                str.append(token.toString());
                str.append('\'');
            } else {
                str.append(token.toString());
            }
        }
        str.append(']');
        return str.toString();
    }

    /**
     * Walks backwards so that splicing at i leaves earlier indexes valid. Nested plain TokenLists
     * are flattened and spliced in place, while Groups are flattened inside but kept as one
     * element. For example, [a, [b, [c]], G] becomes [a, b, c, G].
     */
    public void flatten() {
        for (int i = size() - 1; i >= 0; i--) {
            Expression t2 = get(i);
            if (t2 instanceof TokenList) {
                TokenList sub = (TokenList) t2;
                sub.flatten();
                if (!(t2 instanceof Group)) {
                    remove(i);
                    addAll(i, sub);
                }
            }
        }
    }

    /**
     * Returns the first non-Leaf element without removing it, or null when there is none; unlike
     * the Lexer override, it never reads more input.
     */
    public Expression peekSignificant() {
        if (this.size() == 0) {
            return null;
        }
        Expression expression = null;
        int len = size();
        for (int i = 0; i < len; i++) {
            expression = get(i);
            if (!(expression instanceof Leaf)) {
                return expression;
            }
        }
        return null;
    }
}
