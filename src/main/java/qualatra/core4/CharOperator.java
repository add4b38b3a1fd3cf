/*
 * Concrete operator for one character; clone builds a new CharOperator with the same symbol, so
 * the copy equals the original.
 */
package qualatra.core4;

public class CharOperator extends Operator {

    public String firstLabel = "X19fX25GR1NocXJzSA==";

    public String secondLabel = "X19fZkZEbmJXX25IVXFzQQ==";

    public CharOperator(char c) {
        super(c);
    }

    @Override
    public Object clone() {
        return new CharOperator(getSymbol());
    }
}
