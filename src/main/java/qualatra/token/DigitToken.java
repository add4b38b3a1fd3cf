/*
 * A single-symbol digit or separator token for an expression: the superclass keeps the symbol,
 * while machineDigit holds the text that getExpression returns. writeTo and the JSON constructor
 * save and restore that text, and writeTo tags it so TokenFactory.createToken can rebuild a
 * DigitToken.
 */
package qualatra.token;

import qualatra.json.Element2;
import qualatra.token.TokenType;
import qualatra.calc.value.base.MathNode;

import java.math.BigInteger;

public class DigitToken extends MathNode {


    private String tagName = "X19fbWp4YXZFcVJCQkdmUw==";
    public String labelText = "X19fdElidGhiRmlYX01ocVE=";

    public Integer weight;
    protected BigInteger rawValue;
    public String codeText = "X19fcUhGZVlEYmN1RGI=";
    private Character symbol;

    private final String machineDigit;

    /**
     * Restores a token written by writeTo; the JSON must carry machineDigit or requireKeys rejects
     * it.
     */
    public DigitToken(Element2 json) {
        super(json);
        json.requireKeys("machineDigit");
        machineDigit = json.getString("machineDigit");
    }

    /**
     * Uses the symbol itself as the machine digit, so "A" yields expression text "A".
     */
    public DigitToken(String symbol, TokenType tokenType) {
        this(symbol, symbol, tokenType);
    }

    public DigitToken(String symbol, String machineDigit, TokenType tokenType) {
        super(symbol, tokenType);
        this.machineDigit = machineDigit;
        // The same precedence as NumberToken, so digits and numbers rank alike as operands.
        precedence = 290;
    }

    @Override
    public boolean isDigit() {
        return true;
    }

    @Override
    public String getExpression() {
        return machineDigit;
    }

    @Override
    public void writeTo(Element2 json) {
        super.writeTo(json);
        json.put("machineDigit", machineDigit);
        json.put("tokenClass", "digit");
    }
}
