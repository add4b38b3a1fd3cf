package qualatra.result3;

import qualatra.data.DataException;
import qualatra.data.DataSerializable;
import qualatra.data.DataWriter;
import qualatra.errors.SerializationNotSupportedException;
import qualatra.expression.TokenList;
import qualatra.registry.ResultRegistry;
import qualatra.settings.DisplaySettings;

import java.io.Serializable;

public interface ExpressionResult extends Serializable, Cloneable, Evaluator, DataSerializable {
    String toText(DisplaySettings settings) throws Exception;

    void registerWith(ResultRegistry registry);

    TokenList toItems();

    /**
     * Serialization is opt-in. Implementations that do not override this throw
     * SerializationNotSupportedException.
     */
    @Override
    default void serialize(DataWriter output) throws DataException {
        throw new SerializationNotSupportedException();
    }

    TokenList toSymbolic();

    ExpressionResult simplifyParts();

    ResultType getKind();

    /**
     * By default this is just simplifyParts(). Implementations override it to behave differently.
     */
    default ExpressionResult simplifyOrSelf() {
        return simplifyParts();
    }

    boolean isNumeric();

    @Override // java.lang.Object
    boolean equals(Object obj);

    void attachTo(ExpressionResult expressionResult);

    TokenList evaluateNumeric(DisplaySettings settings);

    TokenList evaluateSymbolic(DisplaySettings settings);
}
