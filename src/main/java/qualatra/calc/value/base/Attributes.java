/*
 * Contract for a MathNode's per-node flags: error mark, cursor placement before and after,
 * deletability, text, and whether it merges with or absorbs another MathNode.
 */
package qualatra.calc.value.base;

/**
 * Attributes for {@link MathNode} class.
 */
public interface Attributes {

    boolean isError();

    String getText();

    void setError(boolean error);

    boolean canMergeWith(MathNode mathNode);

    boolean canAbsorb(MathNode mathNode);

    boolean isCanPutCursorAfter();

    boolean isCanPutCursorBefore();

    void setCanPutCursorAfter(boolean allowed);

    void setCanPutCursorBefore(boolean allowed);

    boolean isCanDelete();

    void setCanDelete(boolean allowed);

}
