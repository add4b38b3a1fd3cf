package qualatra.box;

import qualatra.calc.value.base.MathNode;

/**
 * A box that stands for one token of the expression, so the cursor can be placed after it.
 */
public interface TokenBox {
    MathNode getNode();
}
