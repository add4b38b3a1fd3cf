/*
 * Parses and evaluates the body of a table. The constructor runs parseRows, which gathers incoming
 * tokens into root nodes, one per cell, adds row separators, and stops at the end of the enclosing
 * environment. parseRows tracks nested cases environments on a stack of names, so only the
 * outermost end stops parsing. evaluate then pops the stored entries in order, wraps each cell in
 * start and end marks, and joins cells with separator tokens. It also evaluates separator rules
 * and appends their output.
 */
package qualatra.parser2;

import qualatra.brackets.TokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.core4.Evaluable;
import qualatra.core4.Expression;
import qualatra.core4.Group;
import qualatra.core4.Leaf;
import qualatra.core4.Lexer;
import qualatra.core4.TokenList;
import qualatra.latex6.CasesEnvironment;
import qualatra.latex6.EndEnvironment;
import qualatra.parsing.ParseException;
import qualatra.symbols.FactoryBase;
import qualatra.table5.TableCell;
import qualatra.table5.TableException;

import java.util.ArrayDeque;

public class TableList
        extends TokenList {
    public TableList() {
    }

    public TableList(int i) {
        super(i);
    }

    public TableList(Lexer lexer, TokenList tokenList) throws ParseException {
        this();
        parseRows(lexer, tokenList);
    }

    /**
     * appendEndMark and appendEndMarkAfter add the same close token, and both start-mark methods
     * add the same hidden open token; the names only tell where evaluate calls them.
     */
    public final void appendEndMark(Cell cVar) {
        cVar.add(TokenFactory.newTermClose());
    }

    public final void appendEndMarkAfter(Cell cVar) {
        cVar.add(TokenFactory.newTermClose());
    }

    public final void appendStartMark(Cell cVar) {
        cVar.add(TokenFactory.newHiddenTermOpen());
    }

    public final void appendStartMarkAfter(Cell cVar) {
        cVar.add(TokenFactory.newHiddenTermOpen());
    }

    public final Cell evalFormula(Lexer lexer, Group gVar) throws ParseException {
        return gVar.evaluate(lexer, this);
    }

    /**
     * True for a non-null, non-empty cell unless the cell is exactly two tokens, an open bracket
     * followed by a close bracket. That bare pair counts as empty, while a single token or three
     * tokens count as content.
     */
    public final boolean hasContent(Cell cVar) {
        return (cVar != null)
                && !cVar.isEmpty()
                && (
                (cVar.size() != 2) ||
                        !cVar.peekFront().isOpenBracket() ||
                        !cVar.peekBack().isCloseBracket()
        );
    }

    /**
     * A null entry counts as a separator just like a TabularNewlineRule, so evaluate treats a
     * popped null as a row break.
     */
    public final boolean isSeparator(Expression fVar) {
        return (fVar == null)
                || (fVar instanceof TabularNewlineRule);
    }

    public void parseRows(Lexer lexer, TokenList tokenList) throws ParseException {
        Expression expr1;
        Expression expr2;

        FactoryBase factory = lexer.getHost();


        // Skips leading Leaf and AbstractPattern tokens. The first other token is then pushed back
        // so that the main loop sees it.
        do {
            expr1 = tokenList.resolve(lexer);
        } while ((expr1 instanceof Leaf) || (expr1 instanceof AbstractPattern));

        // Dereferences the token, so a null from resolve fails here with NullPointerException
        // before it could be pushed back.
        expr1.getClass();


        tokenList.pushFront(expr1);


        // Holds the names of open nested cases environments. An end environment pops one name if
        // any is open, and otherwise ends the table.
        ArrayDeque deque = new ArrayDeque();

        TokenList root1 = null;

        while (true) {
            // root collects the tokens of the current cell; it is created on the first ordinary
            // token.
            TokenList root = null;
            while (true) {
                expr1 = tokenList.resolve(lexer);
                // A CharToken closes the current cell. With no cell yet, an empty root node is
                // added and reading goes on. Otherwise the cell is added and the outer loop starts
                // again with no cell.
                if (expr1 instanceof CharToken) {
                    if (root == null) {
                        add(factory.newRootNode());
                        continue;
                    }
                    add(root);
                    break;
                }
                // Any EscapedBracketRule ends the row. The pending cell, or an empty root node if
                // there is none, is added first. It is followed by the rule itself if it is a
                // TabularNewlineRule, and otherwise by the symbol found under tabularnewline. root
                // then goes back to null so the next token opens a new cell.
                if (expr1 instanceof EscapedBracketRule) {
                    if (root == null) {
                        add(factory.newRootNode());
                        root1 = root;
                    } else {
                        add(root);
                    }
                    if (expr1 instanceof TabularNewlineRule) {
                        expr2 = expr1;
                    } else {
                        expr2 = factory.findSymbol("tabularnewline");
                    }
                    add(expr2);
                    root = root1;
                    continue;
                } else {
                    Expression baseToken;
                    // For a nested cases environment, the name is read from the next token and
                    // expanded if it is Evaluable. The name is pushed on the deque, and the begin
                    // token plus a named node are stored as row entries.
                    if (expr1 instanceof CasesEnvironment) {
                        // Comparing tokenList with lexer tells reading straight from the lexer
                        // apart from reading a separate list, and picks readBase and expandSimple
                        // or nextValue and expand to match.
                        if (tokenList == lexer) {
                            baseToken = lexer.readBase();
                        } else {
                            baseToken = tokenList.nextValue(lexer);
                        }
                        if ((baseToken instanceof Evaluable)) {
                            Evaluable gVar = (Evaluable) baseToken;
                            Expression expr3;
                            if (tokenList == lexer) {
                                expr3 = gVar.expandSimple(lexer);
                            } else {
                                expr3 = gVar.expand(lexer, tokenList);
                            }
                            // A null expansion keeps the unexpanded token.
                            if (expr3 != null) {
                                baseToken = expr3;
                            }
                        }
                        String str1 = baseToken.render(lexer);
                        deque.push(str1);
                        add(expr1);
                        add(factory.newNamedNode(str1));
                        continue;
                    }
                    // Every token other than an end environment joins the current cell.
                    if (!(expr1 instanceof EndEnvironment)) {
                        if (root == null) {
                            root = factory.newRootNode();
                        }
                        root.add(expr1);
                        continue;
                    }
                    if (tokenList == lexer) {
                        baseToken = lexer.readBase();
                    } else {
                        baseToken = tokenList.nextValue(lexer);
                    }
                    if ((baseToken instanceof Evaluable)) {
                        Evaluable gVar = (Evaluable) baseToken;
                        Expression expr3;
                        if (tokenList == lexer) {
                            expr3 = gVar.expandSimple(lexer);
                        } else {
                            expr3 = gVar.expand(lexer, tokenList);
                        }
                        if (expr3 != null) {
                            baseToken = expr3;
                        }
                    }
                    String str1 = baseToken.render(lexer);
                    // An end that matches an open nested environment is kept as a row entry. The
                    // outermost end is instead pushed back, with the end token in front of its
                    // name node, so the caller reads it intact. Parsing then stops after the
                    // pending cell is added.
                    if (deque.size() != 0) {
                        deque.pop();
                        add(expr1);
                        add(factory.newNamedNode(str1));
                        continue;
                    }
                    tokenList.pushFront(factory.newNamedNode(str1));
                    tokenList.pushFront(expr1);
                }
                if (root != null) {
                    add(root);
                }
                return;
            }
        }
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList TokenList1)
            throws ParseException {
        Cell cVar = new Cell();

        TableCell tableCell = lexer.getState();

        // A state without a handler means there is no table context, so evaluation fails with
        // TableException.
        if (tableCell.getHandler() == null) {
            throw new TableException();
        }

        // Set to false at the first separator and never set back, so the final end mark below is
        // added only for a table with no separator at all.
        boolean tabularNewlineAtEnd = true;

        appendStartMark(cVar);

        tableCell.startRowDefault();

        while (true) {

            // Entries are consumed with pop, so evaluating empties this list; a second call yields
            // only a start mark and an end mark.
            if (size() <= 0) break;
            Expression expr1 = pop();
            // A separator closes the row with an end mark. Its own evaluation is appended after a
            // separator token only when hasContent finds more than an empty bracket pair.
            if (isSeparator(expr1)) {
                appendEndMark(cVar);

                if (TokenList1 == lexer) {
                    Cell cVar2 = (expr1 == null) ? null : expr1.evaluateSimple(lexer);
                    if (hasContent(cVar2)) {
                        cVar.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
                        cVar.addAll(cVar2);
                    }

                } else {
                    Cell cVar2 = (expr1 == null) ? null : expr1.evaluate(lexer, TokenList1);
                    if (hasContent(cVar2)) {
                        cVar.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
                        cVar.addAll(cVar2);
                    }
                }
                tabularNewlineAtEnd = false;


            } else {
                tableCell.getIndex();

                lexer.getState().startColumnDefault();

                Group cVar2 = null;
                Group gVar = null;
                // Entries that are not a Group are wrapped in a fresh root node, so evalFormula
                // always receives a Group.
                if ((expr1 instanceof Group)) {
                    gVar = (Group) expr1;
                } else {
                    cVar2 = lexer.getHost().newRootNode();
                    cVar2.add(expr1);
                    gVar = cVar2;
                }
                appendStartMarkAfter(cVar);

                cVar.addAll(evalFormula(lexer, gVar));

                appendEndMarkAfter(cVar);

                // A separator token goes between cells only when the next significant entry is
                // another cell. None is added before a row break or after the last entry.
                if ((peekSignificant() != null) && (!isSeparator(peekSignificant()))) {
                    cVar.add(qualatra.calc.value.base.TokenFactory.newTermSeparatorSub());
                }


            }
        }

        if (tabularNewlineAtEnd) {
            appendEndMark(cVar);
        }

        return cVar;
    }

    @Override
    public Cell evaluateSimple(Lexer lexer)
            throws ParseException {
        // Passing the lexer as its own token source selects the evaluateSimple branches in
        // evaluate.
        return evaluate(lexer, lexer);
    }

    @Override
    public TokenList copyEmpty() {
        // The copy keeps the type and capacity but none of the entries.
        return new TableList(capacity());
    }

    public String cellName = "X19fcVRNaVBXR0M=";

    public String rowName = "X19fUl91S2VSRUtPTmRhc2w=";
}
