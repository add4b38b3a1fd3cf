/*
 * Token of TokenType.STRING whose text comes from a CharSequence, a single char or a saved
 * Element2 node, and which always reports itself as a literal.
 */
package qualatra.calc.value.base;

import qualatra.json.Element2;
import qualatra.token.TokenType;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.FilterOutputStream;

public class StringToken extends MathNode {
    /**
     * toString on a null CharSequence throws NullPointerException before super runs.
     */
    public StringToken(final CharSequence string){
        super(string.toString(), TokenType.STRING);
    }
    public StringToken(final char ch){
        super(Character.toString(ch), TokenType.STRING);
    }
    public StringToken(final Element2 node){
        super(node);
    }

    protected FilterOutputStream stream;
    private NegativeArraySizeException getSizeError() {
        return null;
    }

    @Override
    public boolean isLiteral(){
        return true;
    }
    public LinkageError linkageError;
    public ByteArrayInputStream inputBuffer;
    public CharArrayWriter writerBuffer;

}
