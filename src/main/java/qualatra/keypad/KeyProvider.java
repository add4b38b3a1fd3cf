package qualatra.keypad;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.BlockTokens;
import qualatra.expression2.ExpressionBuilder;
import qualatra.label.ButtonLabel;

/**
 * Gives the label a keypad shows on the key with the given view id, or null for a key it does not
 * know. The helpers build the pieces of formula labels: empty boxes and a raised exponent.
 */
public interface KeyProvider {
    ButtonLabel getLabel(int id);

    /** An empty box, the operand slot of a formula label. */
    default Cell placeholder() {
        return BlockTokens.hollowBlock().toCell();
    }

    /** A second operand slot, drawn like the first. */
    default Cell secondPlaceholder() {
        return BlockTokens.hollowBlock().toCell();
    }

    /** A third operand slot, drawn like the first. */
    default Cell thirdPlaceholder() {
        return BlockTokens.hollowBlock().toCell();
    }

    /** A filled box, the slot of a value taken from elsewhere. */
    default Cell alternatePlaceholder() {
        return BlockTokens.solidBlock().toCell();
    }

    /** The exponent raised after a power operator. */
    default Cell superscript(Cell exponent) {
        return ExpressionBuilder.buildOptionalWrapped(null, exponent);
    }
}
