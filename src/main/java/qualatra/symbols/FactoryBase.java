/*
 * Base class for symbol factories that create parser nodes and look names up in a shared Lexer
 * macro store. attachContext stores the lexer and then calls registerSymbols. Until that call,
 * context and getContext are null, so every lookup or macro addition needs it first. Subclasses
 * supply the node constructors.
 */
package qualatra.symbols;

import qualatra.core4.CharNode;
import qualatra.core4.CharOperator;
import qualatra.core4.Group;
import qualatra.core4.Lexer;
import qualatra.core4.Leaf;
import qualatra.core4.Operator2;
import qualatra.core4.OperatorToken;
import qualatra.core4.WordToken;
import qualatra.parser2.CharToken;

public abstract class FactoryBase {
    public String encodedKeyThree = "X19fQ01UZE9WU0xqbg==";
    public String encodedKeyFour = "X19fcnlXZWI=";

    public Lexer context;

    public abstract void registerSymbols();

    public abstract Group newRootNode();

    public abstract Group newNamedNode(String name);

    public abstract WordToken newSequenceNode();

    public abstract Operator2 newErrorNode(String name);

    /**
     * A name missing from the context falls back to newErrorNode(name) instead of returning the
     * lookup's null.
     */
    public Operator2 findSymbol(String name) {
        Operator2 found = getContext().findMacro(name);
        if (found == null) {
            found = newErrorNode(name);
        }
        return found;
    }

    public abstract CharOperator newCharNode(char ch);

    public abstract OperatorToken newCharToken(char ch);

    public abstract void configure(Leaf node);

    public Lexer getContext() {
        return context;
    }

    public abstract CharNode newSpaceNode();

    public abstract CharToken newGroupNode();

    public void attachContext(final Lexer macroStore) {
        // The context must be set before registerSymbols runs, because registration adds macros to
        // it.
        context = macroStore;
        registerSymbols();
    }
}
