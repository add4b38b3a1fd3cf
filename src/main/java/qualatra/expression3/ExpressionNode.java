/*
 * Defines the contract an expression-tree node meets: text output under an EvaluationConfig or a
 * ParserDialect, structural tests, three-valued sign and equality checks, and copy, with only
 * isRule given a default of false.
 */
package qualatra.expression3;

import qualatra.config2.EvaluationConfig;
import qualatra.latex3.ParserDialect;

public interface ExpressionNode {

    String toText(EvaluationConfig options);

    boolean isPlain();

    boolean isPolynomial();

    boolean isOrdered();

    boolean isRational();

    boolean isDefinite();

    default boolean isRule()
    {
        return false;
    }

    boolean hasDenominator();

    String renderWith(ParserDialect dialect);

    boolean isBracketed();

    TriState evalPositive();

    TriState evalNegative();

    TriState evalEquality();

    ExpressionNode copy();

}
