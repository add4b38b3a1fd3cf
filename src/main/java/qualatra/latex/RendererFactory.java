/*
 * Maps a ParserDialect to a renderer: MICROSOFT gets MicrosoftRenderer, while STANDARD and any
 * unlisted dialect get LatexRenderer. Each call builds a new instance instead of returning the
 * shared DEFAULT or microsoft objects, and a null dialect makes the switch throw
 * NullPointerException.
 */
package qualatra.latex;

import qualatra.latex3.ParserDialect;

import java.io.BufferedReader;
import java.io.OutputStreamWriter;

public class RendererFactory {
    public BufferedReader reader;
    private Thread worker;
    public StringBuilder buffer;

    private String tokenA = "X19fX1VMeEpiSWo=";
    private String tokenB = "X19fb2l0Z1U=";

    private Comparable emptyKey(){
        return null;
    }
    public static ExpressionRenderer rendererFor(ParserDialect s) {
        switch (s) {
            case STANDARD: {
                return new LatexRenderer();
            }
            case MICROSOFT: {
                return new MicrosoftRenderer();
            }
            default: {
                return new LatexRenderer();
            }
        }
    }
    public OutputStreamWriter openWriter(){
        return null;
    }
}
