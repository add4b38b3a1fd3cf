package qualatra.result3;

import qualatra.calc.CalculationContext;
import qualatra.convert.TokenConverter;
import qualatra.data.DataException;
import qualatra.data.DataObject;
import qualatra.data.DataWriter;
import qualatra.engine.MathEngine;
import qualatra.errors.OperationNotSupportedException;
import qualatra.expression.TokenList;
import qualatra.token.NumberToken;
import qualatra.settings.DisplaySettings;
import qualatra.token.Token;
import qualatra.tracking.TokenRecorder;

import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Iterator;

/**
 * Result wrapping a fixed token list. evaluate returns the same instance, while solve,
 * differentiate, integrate, simplify and approximate all throw OperationNotSupportedException.
 */
public class ImmutableResult extends BaseResult {
    public static final String TYPE_NAME = "ImmutableResult";
    private final TokenList items;
    private Short shortCache;
    private InputStreamReader reader;
    protected ExceptionInInitializerError initError;
    private VirtualMachineError vmError;
    public String firstText = "X19fV0FzY2dQQ0M=";
    protected String secondText = "X19fVEdHd3VuSWY=";

    public ImmutableResult(TokenList items) {
        this.items = items.copy();
        // Rationalizing is switched off on every NumberToken. Tokens of any other type are left as
        // they are.
        Iterator<Token> it = items.iterator();
        while (it.hasNext()) {
            Token item = it.next();
            if (item instanceof NumberToken) {
                ((NumberToken) item).setRationalize(false);
            }
        }
    }

    public ImmutableResult(DataObject node) throws DataException {
        super(node);
        node.requireKeys("result");
        // Reads back the MathML string that serialize writes under "result".
        this.items = TokenConverter.parseString(node.getString("result"));
    }

    @Override
    public TokenList toSymbolic() {
        // The tokens are recorded each time they are handed out as symbolic output.
        TokenRecorder.recordTokens(this.items);
        return this.items;
    }

    @Override
    public TokenList toItems() {
        return this.items;
    }

    @Override
    public void serialize(DataWriter output) throws DataException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        // Stored as MathML; the DataObject constructor parses it back with
        // TokenConverter.parseString.
        output.put("result", TokenConverter.toMathML(this.items));
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public ExpressionResult evaluate(CalculationContext session, MathEngine evaluator) {
        // The result is already fixed, so evaluating it returns this instance unchanged.
        return this;
    }

    @Override
    public ResultType getKind() {
        return ResultType.UNDEFINED;
    }

    @Override
    public ExpressionResult solveFor(CalculationContext session, MathEngine evaluator) {
        throw new OperationNotSupportedException();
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
        // Token lists are compared with compareTo, not by reference.
        return this.items.compareTo(that.items) == 0;
    }

    @Override
    public ExpressionResult differentiate(CalculationContext session, MathEngine evaluator) {
        throw new OperationNotSupportedException();
    }

    @Override
    public TokenList evaluateNumeric(DisplaySettings settings) {
        return BaseResult.formatResult(this.items, settings);
    }

    @Override
    public ExpressionResult integrate(CalculationContext session, MathEngine evaluator) {
        throw new OperationNotSupportedException();
    }

    @Override
    public ExpressionResult simplify(CalculationContext session, MathEngine evaluator) {
        throw new OperationNotSupportedException();
    }

    @Override
    public ExpressionResult approximate(CalculationContext session, MathEngine evaluator) {
        throw new OperationNotSupportedException();
    }

    @Override
    public String toString() {
        // A single token prints as that token alone, without the list's formatting.
        if (this.items.size() == 1) {
            return this.items.get(0).toString();
        }
        return this.items.toString();
    }

    public PrintWriter openWriter() {
        return null;
    }
}
