/*
 * Sends a token list for 2 + 3 × sin(30) through JsonSerializer, then through JSON text, then back
 * through JsonParser. It checks that each token's class, type and text survive, that serializing
 * again gives the same tree, and that the bracket's links still point at the rebuilt sine and
 * closing-bracket tokens.
 */
package qualatra.json2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import qualatra.brackets.TokenFactory;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.operator2.OperatorFactory;

public class JsonParserTest {

    /**
     * 2 + 3 × sin(30), written to the tree, printed as JSON text, parsed back and read into tokens.
     */
    @Test
    public void tokensSurviveTheJsonTree() throws Exception {
        MathNode sin = FunctionFactory.sin();
        MathNode open = TokenFactory.newParenOpen();
        MathNode close = TokenFactory.newParenClose();
        // This links the opening bracket to its function and its closing bracket. These are the
        // links checked on the parsed tokens at the end.
        open.link(sin, close);
        Cell input = new Cell(qualatra.token.TokenFactory.digit2(), OperatorFactory.plusOperator(),
                qualatra.token.TokenFactory.digit3(), OperatorFactory.multiplyOperator(), sin, open,
                qualatra.token.TokenFactory.digit3(), qualatra.token.TokenFactory.digit0(), close);

        Element2 written = JsonSerializer.toJsonObject(input);
        String text = new JsonObject(written).toString();
        // Parsing starts from the printed text, not from the written tree, so the string form is
        // tested as well.
        Cell output = JsonParser.parseTokens(new JsonObject(text).getElement());

        assertEquals(input.size(), output.size());
        for (int i = 0; i < input.size(); i++) {
            assertSame(input.get(i).getClass(), output.get(i).getClass());
            assertEquals(input.get(i).getType(), output.get(i).getType());
            assertEquals(input.get(i).getText(), output.get(i).getText());
        }
        assertEquals(written, JsonSerializer.toJsonObject(output));
        // Index 4 is sin, index 5 is the opening bracket and index 8 is the closing bracket.
        // assertSame requires the links to point at these very parsed objects, not at copies.
        assertSame(output.get(4), output.get(5).getLinks().get(0));
        assertSame(output.get(8), output.get(5).getLinks().get(1));
    }
}
