/*
 * Holds a fixed token list as a result, which can also be rebuilt from a JSON node's "result"
 * string. Both toItems and toSymbolic hand out the same stored list, and numeric display only runs
 * it through BaseResult.formatResult. The kind is UNDEFINED and the result never reports itself as
 * numeric.
 */
package qualatra.result3;

import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.json.JsonException;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.kernel.MathEvaluator;
import qualatra.error.NotSupportedException;
import qualatra.calc.settings.Cell;
import qualatra.token.NumberToken;
import qualatra.format5.FormatSettings;
import qualatra.calc.value.base.MathNode;
import qualatra.debug.DebugLog;

import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Iterator;

/**
 * Result wrapping a fixed token list. evaluate returns the same instance, while solve,
 * differentiate, integrate, simplify and approximate all throw NotSupportedException.
 */
public class ImmutableResult extends BaseResult {
    public static final String TYPE_NAME = "ImmutableResult";
    /**
     * Set once in a constructor and returned directly by toItems and toSymbolic, so every caller
     * shares this one list.
     */
    private final Cell items;
    private Short shortCache;
    private InputStreamReader reader;
    protected ExceptionInInitializerError initError;
    private VirtualMachineError vmError;
    public String firstText = "X19fV0FzY2dQQ0M=";
    protected String secondText = "X19fVEdHd3VuSWY=";

    public ImmutableResult(Cell items) {
        // Stores a copy, then turns off rationalization on each NumberToken in the caller's list,
        // which is the list the loop walks. Other token types are left alone.
        this.items = items.copy();
        Iterator<MathNode> it = items.iterator();
        while (it.hasNext()) {
            MathNode item = it.next();
            if (item instanceof NumberToken) {
                ((NumberToken) item).setRationalize(false);
            }
        }
    }

    public ImmutableResult(Element2 node) throws JsonException {
        super(node);
        // Throws JsonException if "result" is missing. The string is parsed back into tokens,
        // matching what serialize writes.
        node.requireKeys("result");
        this.items = ExpressionConverter.parseString(node.getString("result"));
    }

    @Override
    public Cell toSymbolic() {
        // Logged on each call, and the stored list itself is returned rather than a copy.
        DebugLog.recordTokens(this.items);
        return this.items;
    }

    @Override
    public Cell toItems() {
        return this.items;
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        // Stored as MathML; the Element2 constructor parses it back with
        // ExpressionConverter.parseString.
        output.put("result", ExpressionConverter.toJsonString(this.items));
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public ExpressionResult evaluate(EvaluationConfig session, MathEvaluator evaluator) {
        return this;
    }

    @Override
    public ResultType getKind() {
        return ResultType.UNDEFINED;
    }

    @Override
    public ExpressionResult solveFor(EvaluationConfig session, MathEvaluator evaluator) {
        throw new NotSupportedException();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        ImmutableResult that = (ImmutableResult) o;
        // MathNode lists are compared with compareTo, not by reference.
        return this.items.compareTo(that.items) == 0;
    }

    @Override
    public ExpressionResult differentiate(EvaluationConfig session, MathEvaluator evaluator) {
        throw new NotSupportedException();
    }

    @Override
    public Cell evaluateNumeric(FormatSettings settings) {
        // Numeric display is the stored list run through the shared formatter with the given
        // settings.
        return BaseResult.formatResult(this.items, settings);
    }

    @Override
    public ExpressionResult integrate(EvaluationConfig session, MathEvaluator evaluator) {
        throw new NotSupportedException();
    }

    @Override
    public ExpressionResult simplify(EvaluationConfig session, MathEvaluator evaluator) {
        throw new NotSupportedException();
    }

    @Override
    public ExpressionResult approximate(EvaluationConfig session, MathEvaluator evaluator) {
        throw new NotSupportedException();
    }

    @Override
    public String toString() {
        // A one-token list prints as that token alone, not through the list's own toString.
        if (this.items.size() == 1) {
            return this.items.get(0).toString();
        }
        return this.items.toString();
    }

    public PrintWriter openWriter() {
        return null;
    }
}
