/*
 * Common contract for calculation results, covering text and token-list views, JSON serialization,
 * numeric and symbolic evaluation, and the Evaluator operations.
 */
package qualatra.result3;

import qualatra.json.JsonException;
import qualatra.data.DataSerializable;
import qualatra.json.JsonObject;
import qualatra.errors.SerializationNotSupportedException;
import qualatra.calc.settings.Cell;
import qualatra.operation.Operation;
import qualatra.format5.FormatSettings;

import java.io.Serializable;

public interface ExpressionResult extends Serializable, Cloneable, Evaluator, DataSerializable {
    String toText(FormatSettings settings) throws Exception;

    void registerWith(Operation registry);

    Cell toItems();

    @Override
    default void serialize(JsonObject output) throws JsonException {
        throw new SerializationNotSupportedException();
    }

    Cell toSymbolic();

    ExpressionResult simplifyParts();

    ResultType getKind();

    /**
     * Passes simplifyParts' result straight through with no fallback to this, so it is null
     * whenever simplifyParts returns null.
     */
    default ExpressionResult simplifyOrSelf() {
        return simplifyParts();
    }

    boolean isNumeric();

    @Override // java.lang.Object
    boolean equals(Object obj);

    void attachTo(ExpressionResult expressionResult);

    Cell evaluateNumeric(FormatSettings settings);

    Cell evaluateSymbolic(FormatSettings settings);
}
