/*
 * Represents a named function with a fixed arity on top of FunctionBase. Its three expansion
 * methods return null for any input, so callers of expand, expandArguments or expandSimple get no
 * token list back; clone copies only the name and the arity.
 */
package qualatra.core4;

public class FunctionCall extends FunctionBase {

    public String firstLabel = "X19fY0Z0bGE=";

    public String secondLabel = "X19fVEJGYUJjTXV2c2RsVQ==";

    public String thirdLabel = "X19fTnBrTW8=";

    public FunctionCall(String str, int i) {
        super(str, i);
    }

    @Override
    public TokenList expand(Lexer lexer, TokenList tokenList) {
        return null;
    }

    @Override
    public TokenList expandArguments(Lexer lexer) {
        return null;
    }

    @Override
    public TokenList expandSimple(Lexer lexer) {
        return null;
    }

    @Override
    public Object clone() {
        return new FunctionCall(getName(), getArity());
    }
}
