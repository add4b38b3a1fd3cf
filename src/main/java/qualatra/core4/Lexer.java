/*
 * Turns characters from a CharSource into expression tokens on demand, using itself as the token
 * buffer. Whenever a read finds the list empty, readInto classifies the next character through the
 * current TableCell state and appends one or more tokens. Escape-started names go through readWord
 * and runs of spaces through readNewlines. Openers are expanded into Groups by runExpansion, which
 * pushes a fresh state for each nesting level and pops it in finally. Overriding pop, nextExpanded
 * and expandInto makes TokenList's reading algorithms refill from input when this lexer is the
 * list being read.
 */
package qualatra.core4;

import qualatra.calc.settings.Cell;
import qualatra.latex.command.ArgumentCommand;
import qualatra.latex4.BraceGroup;
import qualatra.lexer.ExpressionLexer;
import qualatra.mode.ExpressionMode;
import qualatra.parsing.CharSource;
import qualatra.parsing.ParseException;
import qualatra.symbols.FactoryBase;
import qualatra.table5.TableCell;
import qualatra.table5.TableException;
import qualatra.walker.BracketMatcher;
import qualatra.walker.CodePointMatcher;

import java.util.Hashtable;
import java.util.Vector;

public class Lexer extends TokenList {
    /**
     * Shared with copies made by copyEmpty, so a copy reads from the same reader object.
     */
    public final CharSource reader;
    public ExpressionLexer expressionLexer;
    /**
     * Current character-class scope; pushState replaces it with a child of itself and popState
     * restores it through getParent.
     */
    public TableCell state;
    public ExpressionMode config;
    public FactoryBase context;
    /**
     * Name-to-operator table that asMacro and asOperator use to resolve Reference2 tokens;
     * addMacro replaces any earlier entry with the same name.
     */
    public Hashtable<String, Operator2> macros;
    /**
     * Indexed by class number; slot 12 stays null because classOf treats 12 as the class of any
     * character that is not listed.
     */
    public Vector<Character>[] charClasses;

    /**
     * initCharClasses runs before attachContext, so the factory is handed a lexer whose state,
     * macros and class table already exist.
     */
    public Lexer(FactoryBase factory, CharSource reader, ExpressionMode config) {
        this.expressionLexer = new ExpressionLexer();
        this.context = factory;
        this.reader = reader;
        this.config = config;
        macros = new Hashtable<String, Operator2>();
        state = new TableCell(this);
        initCharClasses();
        factory.attachContext(this);
    }

    @Override
    public Expression pop() throws ParseException {
        if (this.size() == 0) {
            fillBuffer();
            if (this.size() == 0) {
                throw new ParseException();
            }
        }
        return remove(0);
    }

    public char closeBrace() {
        return classChar(2, '}');
    }

    public final int readChar() {
        return reader.peek();
    }

    public char tabChar() {
        return classChar(4, '\t');
    }

    /**
     * Refills until a token is buffered, dropping a leading BaseItem and reading again; if input
     * ends first, it throws ParseException. The value then comes from nextValue, which replaces a
     * Group result with its copyList.
     */
    public Expression nextSignificant() throws ParseException {
        Expression first = null;
        while (true) {
            while (size() == 0) {
                if (fillBuffer()) {
                    first = get(0);
                    if (first instanceof BaseItem) {
                        pop();
                        continue;
                    }
                    break;
                }
                throw new ParseException();
            }
            break;
        }
        return super.nextValue(this);
    }

    /**
     * Class numbers come from state.mapChar, so pushState and popState can change classification
     * without touching charClasses.
     */
    public final boolean isClass(int type, char ch) {
        return type == state.mapChar(ch);
    }

    @Override
    public boolean expandInto(Lexer lexer, Group frame, CodePointMatcher macro) {
        return runExpansion(frame, macro);
    }

    @Override
    public Expression nextExpanded(Lexer lexer) throws ParseException {
        return readToken();
    }

    /**
     * A Reference2 is looked up by name in macros and the result is checked again. An unknown name
     * gives null, because findMacro returns null and null fails both instanceof tests.
     */
    public BracketMatcher asMacro(Expression token) {
        if (token instanceof BracketMatcher) {
            return (BracketMatcher) token;
        }
        if (token instanceof Reference2) {
            return asMacro(findMacro(((Reference2) token).getName()));
        }
        return null;
    }

    /**
     * Called with the reader on the escape character, which advance(1) skips. Returns false only
     * when input ends right after the escape.
     */
    public final boolean readWord(TokenList stream) {
        Operator2 word;
        StringBuilder b = new StringBuilder();
        advance(1);
        boolean cont = true;
        int cp = 0;
        while (true) {
            cp = readChar();
            // At end of input a lone escape becomes a Reference2 named " " and cont turns false; a
            // collected name is emitted with cont still true.
            if (cp == -1) {
                if (b.length() == 0) {
                    cont = false;
                    stream.add(new Reference2(" "));
                } else {
                    stream.add(new Reference2(b.toString()));
                }
                return cont;
            }
            char ch = (char) cp;
            // A non-word character ends the name. If nothing was collected, that character forms a
            // one-character name and is consumed; for example "\{" gives Reference2 "{". A
            // trailing space run is consumed by readNewlines, and any other delimiter is left
            // unread after consumeMark.
            if (!isWordChar(ch)) {
                if (b.length() == 0) {
                    word = new Reference2(new String(Character.toChars(cp)));
                    stream.add(word);
                    advance(1);
                } else if (isClass(10, ch)) {
                    word = new Reference2(b.toString());
                    stream.add(word);
                    consumeMark();
                    cont = readNewlines(stream);
                    if (!cont) {
                        return false;
                    }
                } else {
                    consumeMark();
                    word = new Reference2(b.toString());
                    stream.add(word);
                }
                break;
            }
            advance(1);
            b.appendCodePoint(cp);
        }
        // "string" takes the next non-space character as its argument
        if (word.getName().equals("string")) {
            advance(1);
            cp = readChar();
            char ch = (char) cp;
            // Spaces after the name are skipped before the argument character is inspected. An
            // escape character only marks the reader and adds no token, a class 11 character
            // becomes a char node, and anything else becomes a char token.
            while (isClass(10, ch)) {
                advance(1);
                cp = readChar();
                ch = (char) cp;
            }
            if (isClass(0, ch)) {
                consumeMark();
            } else if (isClass(11, ch)) {
                stream.add(context.newCharNode(ch));
            } else {
                stream.add(context.newCharToken(ch));
            }
        }
        return cont;
    }


    /**
     * Ensures one refill, then runs readGroup with this lexer as both list and lexer, so its pop
     * and nextExpanded calls use the refilling overrides. Returns null when the next token is not
     * the open symbol.
     */
    public Expression readDelimited(char open, char close) throws ParseException {
        if (this.size() == 0) {
            fillBuffer();
        }
        return super.readGroup(this, open, close);
    }

    /**
     * Moves tokens into frame up to the closer that belongs to start. Returns true on a match and
     * false if input ends first; a closer for a different opener throws TableException with both
     * renderings. A nested opener recurses into its own frame, which is added to frame even when
     * unclosed, so partial content is kept.
     */
    public boolean runExpansion(Group frame, CodePointMatcher start) {
        pushState();
        try {
            while (true) {
                if (!this.isEmpty()) {
                } else if (!fillBuffer()) {
                    return false;
                }
                Expression expr = this.remove(0);
                BracketMatcher endTag = asMacro(expr);
                if (endTag != null) {
                    if (endTag.matches(start)) {
                        return true;
                    }
                    throw new TableException(endTag.render(this), start.render(this));
                }
                CodePointMatcher opener = asOperator(expr);
                if (opener != null) {
                    Group nested = opener.newFrame(this);
                    if (!runExpansion(nested, opener)) {
                        frame.add(nested);
                        return false;
                    }
                    frame.add(nested);
                } else {
                    frame.add(expr);
                }
            }
        } finally {
            // Runs on every exit, exceptions included, so each pushState above is balanced and the
            // enclosing scope's classification comes back.
            popState();
        }
    }

    public final void consumeMark() {
        reader.consumeMark();
    }

    public void popState() {
        state = state.getParent();
    }

    /**
     * Leaf tokens are handed to context.configure and skipped by recursing. An opener is replaced
     * by its frame, filled through runExpansion. The expansion result is ignored, so a group cut
     * off by end of input is still returned with whatever was read.
     */
    public Expression readToken() throws ParseException {
        Expression expr;
        if (this.size() == 0) {
            fillBuffer();
            if (this.size() == 0) {
                throw new ParseException();
            }
        }
        expr = remove(0);
        if (expr instanceof Leaf) {
            context.configure((Leaf) expr);
            return readToken();
        } else {
            CodePointMatcher macro = asOperator(expr);
            if (macro != null) {
                Group frame = macro.newFrame(this);
                expr = frame;
                runExpansion(frame, macro);
            }
        }
        return expr;
    }

    /**
     * Unlike asOperator, this resolves a Reference2 through the host's findSymbol before the
     * opener check. For an Evaluable, the first element of its expandSimple result is returned and
     * the rest is pushed back onto the front of this buffer. If that first element opens a group,
     * the frame is built from the expansion's own tokens and only the leftovers after its closer
     * are pushed back. An empty expansion list is returned as it is.
     */
    public Expression readNext() throws ParseException {
        Expression expr;
        CodePointMatcher macro;
        TokenList group;
        expr = readToken();
        if (expr instanceof Reference2) {
            String name = ((Reference2) expr).getName();
            expr = getHost().findSymbol(name);
        }
        macro = asOperator(expr);

        if (macro != null) {
            Group frame = macro.newFrame(this);
            runExpansion(frame, macro);
            return frame;
        }

        if (!(expr instanceof Evaluable)) {
            return expr;
        }
        group = ((Evaluable) expr).expandSimple(this);
        if (group != null) {
            if (group.size() == 0) {
                return group;
            }
            expr = group.remove(0);
            macro = asOperator(expr);
            if (macro != null) {
                Group frame = macro.newFrame(this);
                group.expandInto(this, frame, macro);
                addAll(0, group);
                return frame;
            }
            addAll(0, group);
            return expr;
        } else {
            return expr;
        }
    }

    /**
     * Any class 11 character qualifies; any other letter qualifies only while its mapped class is
     * 12, the class classOf gives to unlisted characters.
     */
    public boolean isWordChar(char ch) {
        return isClass(11, ch)
                || Character.isLetter(ch) && isClass(12, ch);
    }

    /**
     * Scans classes in ascending order and returns the first whose list holds ch, skipping the
     * null slot. For example, 'x' gives 11, ' ' gives 10, and '5', which is listed nowhere, gives
     * 12.
     */
    public int classOf(char ch) {
        for (int type = 0; type < charClasses.length; type++) {
            Vector<Character> vec = charClasses[type];
            if (vec == null) {
                continue;
            }
            if (vec.contains(ch)) {
                return type;
            }
        }
        return 12;
    }

    public final void advance(int offset) {
        reader.advance(offset);
    }

    /**
     * Called with the reader on a space, which advance(1) steps past; readInto has already emitted
     * that space as a CharNode, while readWord drops it. Each following space becomes a CharNode
     * in one sequence node; for example, three spaces from readInto give one CharNode plus a
     * sequence of two. Returns false only when input ends during the run, and adds the sequence
     * only if at least one more space was read.
     */
    public final boolean readNewlines(TokenList stream) {
        boolean cont = true;
        int cp;
        char ch;
        WordToken nl = null;
        advance(1);
        while (true) {
            cp = readChar();
            if (cp == -1) {
                break;
            }
            ch = (char) cp;
            if (!isClass(10, ch)) {
                consumeMark();
                break;
            }
            if (nl == null) {
                nl = context.newSequenceNode();
            }
            CharNode cn = context.newSpaceNode();
            cn.setValue(ch);
            nl.addChar(cn);
            advance(1);
        }
        if (cp == -1) {
            // End of input reached
            consumeMark();
            cont = false;
        }
        if (nl != null) {
            stream.add(nl);
        }
        return cont;
    }

    /**
     * Appends to this lexer's own buffer; false means the reader is at end of input.
     */
    public final boolean fillBuffer() {
        return readInto(this);
    }

    /**
     * The checks run in a fixed order: escape, then classes 7, 8, 4, 1, 2 and 10, then word
     * character versus anything else. Words and space runs advance the reader themselves and
     * return early; every other path falls through to a single advance(1) for the one character
     * consumed.
     */
    public final boolean readInto(TokenList result) {
        int c = readChar();
        if (c == -1) {
            return false;
        } else {
            char ch;
            ch = (char) c;
            if (isClass(0, ch)) {
                return readWord(result);
            }
            // Classes 7 and 8, which initCharClasses seeds with '^' and '_', become fresh
            // BraceGroup and ArgumentCommand tokens that carry no character.
            if (isClass(7, ch)) {
                result.add(new BraceGroup());
            } else if (isClass(8, ch)) {
                result.add(new ArgumentCommand());
            } else if (isClass(4, ch)) {
                result.add(context.newGroupNode());
            } else if (isClass(1, ch)) {
                // asOperator recognizes opener tokens directly and asMacro recognizes closers;
                // these two checks drive runExpansion and expandInto.
                result.add(new CodePointMatcher(ch));
            } else if (isClass(2, ch)) {
                result.add(new BracketMatcher(ch));
            } else if (isClass(10, ch)) {
                CharNode space = context.newSpaceNode();
                space.setValue(ch);
                result.add(space);
                return readNewlines(result);
            } else {
                if (isWordChar(ch)) {
                    result.add(context.newCharNode(ch));
                } else {
                    result.add(context.newCharToken(ch));
                }
            }
        }
        advance(1);
        return true;
    }

    public ExpressionMode getConfig() {
        return config;
    }


    /**
     * The new TableCell takes the current one as its parent, which is where popState returns.
     */
    public void pushState() {
        state = new TableCell(state, this);
    }

    /**
     * Classes 3, 5, 6, 9 and 13 to 15 start empty, so classChar answers them with its default.
     * Letters are seeded only for ASCII A to Z and a to z.
     */
    public final void initCharClasses() {
        charClasses = new Vector[16];
        for (int i = 0; i < charClasses.length; i++) {
            // class 12 has no fixed character set
            if (i == 12) {
                charClasses[i] = null;
                continue;
            }
            charClasses[i] = new Vector<Character>();
        }
        charClasses[0].add('\\');
        charClasses[1].add('{');
        charClasses[2].add('}');
        charClasses[4].add('&');
        charClasses[7].add('^');
        charClasses[8].add('_');
        charClasses[10].add(' ');
        charClasses[10].add('\t');
        for (char c = 'A'; c <= 'Z'; c++) {
            charClasses[11].add(c);
        }
        for (char c = 'a'; c <= 'z'; c++) {
            charClasses[11].add(c);
        }
    }

    public char underscoreChar() {
        return classChar(8, '_');
    }

    /**
     * Reads and evaluates tokens until no significant token remains, collecting each token's Cell
     * output with the lexer itself as the stream. A ParseException from one token's evaluation is
     * dropped and reading continues; one raised while reading ends the loop and returns what was
     * gathered.
     */
    public Cell parseAll() {
        Expression expr;
        Cell res = new Cell();
        try {
            while (fillBuffer() && peekSignificant() != null) {
                while (peekSignificant() != null) {
                    expr = readToken();
                    try {
                        res.addAll(expr.evaluateSimple(this));
                    } catch (ParseException err) {
                    }
                }
            }
        } catch (ParseException err) {
        }
        return res;
    }

    public TableCell getState() {
        return state;
    }

    public CodePointMatcher asOperator(Expression token) {
        if (token instanceof CodePointMatcher) {
            return (CodePointMatcher) token;
        }
        if (token instanceof Reference2) {
            return asOperator(findMacro(((Reference2) token).getName()));
        }
        return null;
    }

    /**
     * Used by clone. The copy shares context, reader and config but gets a fresh state, macro
     * table and class table.
     */
    @Override
    public TokenList copyEmpty() {
        return new Lexer(context, reader, config);
    }

    @Override
    public Expression resolve(Lexer lexer) throws ParseException {
        return lexer.readNext();
    }

    public FactoryBase getHost() {
        return context;
    }

    public Expression readBase() throws ParseException {
        return super.nextValue(this);
    }

    public Operator2 findMacro(String key) {
        return macros.get(key);
    }

    public void addMacro(Operator2 macro) {
        macros.put(macro.getName(), macro);
    }

    /**
     * Concatenates the renderings without the word spacing that TokenList.render inserts.
     */
    @Override
    public String render(Lexer lexer) {
        StringBuilder b = new StringBuilder();
        for (Expression expression : this) {
            b.append(expression.render(lexer));
        }
        return b.toString();
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (Expression expression : this) {
            b.append(expression.toString());
        }
        return b.toString();
    }

    public char caretChar() {
        return classChar(7, '^');
    }

    /**
     * Reads charClasses directly, not the mapping in state. Returns the first character listed for
     * the class, or def when the list is empty.
     */
    public final char classChar(int type, char def) {
        if (charClasses[type].size() == 0) {
            return def;
        }
        return charClasses[type].firstElement();
    }

    @Override
    public Expression peekSignificant() {
        if (this.size() == 0) {
            fillBuffer();
        }
        int i = 0;
        if (this.size() == 0) {
            return null;
        }
        Expression expression = firstElement();
        while (expression instanceof Leaf) {
            i++;
            if (size() == i) {
                fillBuffer();
            }
            if (size() == i) {
                return null;
            }
            expression = get(i);
        }
        return expression;
    }

    public char escapeChar() {
        return classChar(0, '\\');
    }

    public char openBrace() {
        return classChar(1, '{');
    }
}
