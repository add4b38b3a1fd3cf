/*
 * Stands for a named symbol and resolves the name through the lexer's host on every call instead
 * of storing the target. Evaluation delegates entirely to the resolved symbol. Expansion delegates
 * only when that symbol is Evaluable; otherwise it wraps the symbol alone in a new token list.
 * Equality and clone depend only on the name.
 */
package qualatra.core4;

import qualatra.calc.settings.Cell;
import qualatra.parsing.ParseException;

import java.io.PrintStream;

public class Reference2 extends Operator2 implements Evaluable {
    public Reference2(String str) {
        super(str);
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) throws ParseException {
        return lexer.getHost().findSymbol(getName()).evaluate(lexer, tokenList);
    }

    @Override
    public Cell evaluateSimple(Lexer lexer) throws ParseException {
        return lexer.getHost().findSymbol(getName()).evaluateSimple(lexer);
    }

    @Override
    public TokenList expand(Lexer lexer, TokenList tokenList) throws ParseException {
        Operator2 findSymbol = lexer.getHost().findSymbol(getName());
        if (!(findSymbol instanceof Evaluable)) {
            TokenList tokenList2 = new TokenList();
            tokenList2.add(findSymbol);
            return tokenList2;
        }
        return ((Evaluable) findSymbol).expand(lexer, tokenList);
    }

    @Override
    public TokenList expandSimple(Lexer lexer) throws ParseException {
        Operator2 findSymbol = lexer.getHost().findSymbol(getName());
        // Writes the resolved symbol's class to standard output on every call.
        PrintStream printStream = System.out;
        printStream.println(findSymbol.getClass());
        if (!(findSymbol instanceof Evaluable)) {
            TokenList tokenList = new TokenList();
            tokenList.add(findSymbol);
            return tokenList;
        }
        return ((Evaluable) findSymbol).expandSimple(lexer);
    }

    @Override
    public Object clone() {
        return new Reference2(getName());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The same name means equal, whichever symbol that name currently resolves to.
        return (obj instanceof Reference2) && getName().equals(((Reference2) obj).getName());
    }
}
