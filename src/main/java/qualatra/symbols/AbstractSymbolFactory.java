/*
 * Supplies the concrete node and token classes that a symbol factory creates, and seeds the lexer
 * context with whitespace macros. Subclasses extend registerSymbols. FactoryBase.findSymbol falls
 * back to newErrorNode, so unknown names become UndefinedNameResolver nodes set to the ERROR
 * action.
 */
package qualatra.symbols;

import qualatra.core4.CharNode;
import qualatra.core4.CharOperator;
import qualatra.core4.FunctionBase;
import qualatra.core4.Group;
import qualatra.core4.Operator2;
import qualatra.core4.OperatorToken;
import qualatra.core4.SpaceToken;
import qualatra.core4.WordToken;
import qualatra.parser2.CharToken;
import qualatra.resolver.UndefinedNameResolver;

public abstract class AbstractSymbolFactory extends FactoryBase {

    public String encodedKeyOne = "X19fcmZ1THJwV3FtRQ==";
    public String encodedKeyTwo = "X19faGtqclJsTE5FalNqZg==";

    @Override
    public void registerSymbols() {
        FunctionBase.registerFactory(context, this);
        context.addMacro(new SpaceToken());
        context.addMacro(new SpaceToken("\n"));
        context.addMacro(new SpaceToken("\t"));
    }

    @Override
    public Group newRootNode() {
        return new Group();
    }

    @Override
    public Group newNamedNode(String name) {
        return new Group(this, name);
    }

    @Override
    public WordToken newSequenceNode() {
        return new WordToken();
    }

    /**
     * Built for any name the context can't resolve; see findSymbol.
     */
    @Override
    public Operator2 newErrorNode(String name) {
        return new UndefinedNameResolver(name, UndefinedNameResolver.UndefinedAction.ERROR);
    }

    @Override
    public CharOperator newCharNode(char ch) {
        return new CharOperator(ch);
    }

    @Override
    public OperatorToken newCharToken(char ch) {
        return new OperatorToken(ch);
    }

    @Override
    public CharNode newSpaceNode() {
        return new CharNode();
    }

    @Override
    public CharToken newGroupNode() {
        return new CharToken();
    }

    /**
     * Adds the macro to the attached context, so attachContext must have run first.
     */
    public void addSymbol(Operator2 symbol) {
        getContext().addMacro(symbol);
    }
}
