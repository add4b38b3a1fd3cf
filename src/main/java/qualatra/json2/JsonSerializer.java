/*
 * Turns calculator tokens into Element2 form and is the counterpart of JsonParser. writeTokens
 * checks the Cell with ExpressionUtils, has each node write itself into a new Element2, and stores
 * the list under "tokens" with a "version" of 2.0. wrapToken and wrapTokens produce JsonObject and
 * JsonArray wrappers instead.
 */
package qualatra.json2;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.expression2.ExpressionUtils;
import qualatra.json.Element2;
import qualatra.json.JsonArray;
import qualatra.json.JsonObject;

import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.List;

public class JsonSerializer {
    private static final String VERSION_KEY = "version";
    static final String TOKENS_KEY = "tokens";
    protected String encodedText;
    protected NotActiveException state;
    private InterruptedIOException ioError;
    private ObjectOutputStream stream;

    private JsonSerializer() {
        this.encodedText = "X19feE9DQ29JalhfZQ==";
    }

    /**
     * Both validators run before anything is put into the target element. The target is modified
     * in place and returned. List order follows the Cell's iteration order, and parseTokens
     * rebuilds the Cell in that same order.
     */
    public static Element2 writeTokens(Cell obj, Element2 jSONObject) {
        ExpressionUtils.validateTokens(obj);
        ExpressionUtils.validateStructure(obj);
        ArrayList arrayList = new ArrayList();
        for (MathNode next : obj) {
            Element2 jSONObject2 = new Element2();
            next.writeTo(jSONObject2);
            arrayList.add(jSONObject2);
        }
        jSONObject.put(TOKENS_KEY, arrayList);
        jSONObject.put(VERSION_KEY, "2.0");
        return jSONObject;
    }

    public static Element2 toJsonObject(Cell obj) {
        return writeTokens(obj, new Element2());
    }

    public static JsonObject wrapToken(MathNode obj) {
        Element2 jSONObject = new Element2();
        obj.writeTo(jSONObject);
        return new JsonObject(jSONObject);
    }

    /**
     * Each node is wrapped separately, keeping the list's order.
     */
    public static JsonArray wrapTokens(List<? extends MathNode> list) {
        JsonArray jsonArray = new JsonArray();
        for (MathNode wrapToken : list) {
            jsonArray.add(wrapToken(wrapToken));
        }
        return jsonArray;
    }

    public DoubleBuffer getBuffer() {
        return null;
    }
}
