/*
 * Rebuilds calculator tokens from their Element2 form. createToken reads the "type" entry and
 * offers the element to a fixed chain of factories, returning the first non-null node. A plain
 * string token is the last resort, and JsonFormatException is thrown when nothing matches.
 * createTokens and parseTokens apply this to lists, and parseTokens fills a Cell from the "tokens"
 * array that JsonSerializer writes, then lets each token link itself to the finished Cell. The
 * constructor is private, so only static entry points are reachable from other classes.
 */
package qualatra.json2;

import qualatra.operator2.Constants;
import qualatra.operator2.OperatorFactory;
import qualatra.operator2.OperatorSupport;
import qualatra.calc.settings.Cell;
import qualatra.brackets.TokenFactory;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.event.MatrixFunctions;
import qualatra.calc.event.MatrixUtils;
import qualatra.operator.BitOperationFactory;
import qualatra.operator.OperatorRegistry;
import qualatra.stats3.StatSymbols;
import qualatra.stats3.VarStat;
import qualatra.calc.value.Constant;
import qualatra.calc.value.Symbols;
import qualatra.token.TokenType;
import qualatra.calc.value.base.BlockTokens;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.json.Element2;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonParser {
    protected String encodedText;
    protected File file;
    public NegativeArraySizeException error;
    protected Thread worker;

    private JsonParser() {
        this.encodedText = "X19fc3lGbkFVeQ==";
    }

    private NoSuchMethodError resolveError() {
        return null;
    }

    private Void resolveVoid() {
        return null;
    }

    public FileNotFoundException fileError() {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    /**
     * The node writes itself into a fresh Element2, and that data is parsed back through
     * createToken into a new node.
     */
    public static MathNode parseElement(MathNode obj) {
        Element2 jSONObject = new Element2();
        obj.writeTo(jSONObject);
        return createToken(jSONObject);
    }

    /**
     * Precondition: the element carries a "type" entry holding a TokenType name. Without it the
     * method throws JsonFormatException before any factory is asked.
     */
    public static MathNode createToken(Element2 jSONObject) {
        if (!jSONObject.has("type")) {
            throw new JsonFormatException(jSONObject);
        }
        TokenType valueOf = TokenType.valueOf(jSONObject.getString("type"));
        // Factories are tried in this fixed order and the first non-null result wins, so a type
        // accepted by two factories is built by the earlier one. Reordering these calls changes
        // which node is produced. This factory and MatrixFunctions receive only the element, not
        // the parsed type.
        MathNode createFunction = BitOperationFactory.createFunction(jSONObject);
        if (createFunction != null) {
            return createFunction;
        }
        MathNode fromToken = MatrixFunctions.fromToken(jSONObject);
        if (fromToken != null) {
            return fromToken;
        }
        MathNode createStatistic = StatSymbols.createStatistic(valueOf, jSONObject);
        if (createStatistic != null) {
            return createStatistic;
        }
        MathNode fromToken2 = FunctionFactory.fromToken(valueOf, jSONObject);
        if (fromToken2 != null) {
            return fromToken2;
        }
        MathNode createFromToken = TokenFactory.createFromToken(valueOf, jSONObject);
        if (createFromToken != null) {
            return createFromToken;
        }
        MathNode createToken = qualatra.token.TokenFactory.createToken(valueOf, jSONObject);
        if (createToken != null) {
            return createToken;
        }
        MathNode createOperator = OperatorRegistry.createOperator(valueOf, jSONObject);
        if (createOperator != null) {
            return createOperator;
        }
        MathNode createFromToken2 = Constants.createOperator(valueOf, jSONObject);
        if (createFromToken2 != null) {
            return createFromToken2;
        }
        MathNode placeholderOperator = OperatorSupport.placeholderOperator(valueOf, jSONObject);
        if (placeholderOperator != null) {
            return placeholderOperator;
        }
        MathNode create = OperatorFactory.create(valueOf, jSONObject);
        if (create != null) {
            return create;
        }
        Constant createConstant = qualatra.calc.value.Constants.createConstant(valueOf, jSONObject);
        if (createConstant != null) {
            return createConstant;
        }
        MathNode createMatrix = MatrixUtils.createMatrix(valueOf, jSONObject);
        if (createMatrix != null) {
            return createMatrix;
        }
        MathNode create2 = VarStat.create(valueOf, jSONObject);
        if (create2 != null) {
            return create2;
        }
        MathNode newToken = VectorTokenFactory.newToken(valueOf, jSONObject);
        if (newToken != null) {
            return newToken;
        }
        MathNode fromType = Symbols.fromType(valueOf, jSONObject);
        if (fromType != null) {
            return fromType;
        }
        MathNode fromType2 = BlockTokens.fromType(valueOf, jSONObject);
        if (fromType2 != null) {
            return fromType2;
        }
        MathNode createToken2 = qualatra.calc.value.base.TokenFactory.createToken(valueOf, jSONObject);
        if (createToken2 != null) {
            return createToken2;
        }
        // Reached only when every factory returned null. STRING has a dedicated fallback here; any
        // other type falls through to the exception.
        if (valueOf == TokenType.STRING) {
            return new StringToken(jSONObject);
        }
        throw new JsonFormatException(jSONObject);
    }

    /**
     * Converts in list order. A failing element throws out of the loop, so no partial list is
     * returned.
     */
    public static List<MathNode> createTokens(List<Element2> list) {
        ArrayList arrayList = new ArrayList();
        for (Element2 createToken : list) {
            arrayList.add(createToken(createToken));
        }
        return arrayList;
    }

    public static Cell parseTokens(Element2 jSONObject) {
        Cell cell = new Cell();
        // Every entry of the "tokens" array must be an Element2. Any other value, for example a
        // bare string, aborts with JsonFormatException carrying the whole outer element rather
        // than the bad entry.
        List<?> list = jSONObject.getArray("tokens");
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            if (obj instanceof Element2) {
                cell.add(createToken((Element2) obj));
            } else {
                throw new JsonFormatException(jSONObject);
            }
        }
        // This second pass runs only after every token is in the Cell, so each plus(cell) call
        // sees the complete token list. Folding it into the first loop would hand early tokens a
        // partly filled Cell.
        Iterator it = cell.iterator();
        while (it.hasNext()) {
            ((MathNode) it.next()).plus(cell);
        }
        return cell;
    }
}
