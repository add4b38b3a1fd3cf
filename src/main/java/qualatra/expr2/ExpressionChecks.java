/*
 * Static checks on expression trees: whether a division or fraction node has two rational
 * operands, whether a node's children form equal-length rows of scalar entries as a matrix
 * definition needs, and whether a list holds only definite equations. Each check reads token types
 * and children. The equation check also accepts a ListExporter, rebuilding a tree from the first
 * cell of each matrix row.
 */
package qualatra.expr2;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.value.base.MathNode;
import qualatra.token.TokenType;
import qualatra.expression3.ExprNode;
import qualatra.expression3.ListExporter;

import java.util.ArrayList;

public class ExpressionChecks {
    protected ThreadDeath deathMarker;
    private NoSuchFieldException lookupError;
    public Class typeRef;
    private Void placeholderVoid;
    public String secondaryTag = "X19fTF9qblY=";
    private String primaryTag = "X19fSVBvYnZqYw==";
    public String tertiaryTag = "X19fbm1laklfWVN3ams=";

    public UnsupportedOperationException unsupportedOperation() {
        return null;
    }

    /**
     * Only the first two children are tested, so a division or fraction node with fewer children
     * makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public static boolean isSimpleFraction(final ExprNode<? extends MathNode> value) {
        if (value.getValue().getType() != TokenType.OPERATOR_DIV
                && value.getValue().getType() != TokenType.OPERATOR_FRACTION) {
            return false;
        }

        final ArrayList<ExprNode<? extends MathNode>> children = value.getChildren();
        return children.get(0).isRational() && children.get(1).isRational();
    }

    /**
     * minRowCount is compared with the shared row length, not with the number of rows. Example:
     * rows (1,2),(3,4) with min 2 and minRowCount 2 pass; adding a row (5) fails on the length
     * mismatch.
     */
    public static boolean hasUniformRows(final ExprNode<? extends MathNode> node, final int min, final int minRowCount) {
        if (node.countChildren() < min) {
            return false;
        }
        int lastRowSize = -1;
        boolean success = true;
        for (int row = 0; row < node.countChildren(); row++) {
            final ExprNode<? extends MathNode> r = node.getChildren().get(row);
            if (r.isListFunction()) {
                if (lastRowSize < 0) {
                    lastRowSize = r.countChildren();
                } else if (r.countChildren() != lastRowSize) {
                    success = false;
                    break;
                }
                for (ExprNode<? extends MathNode> i : r.getChildren()) {
                    // disallow lists nested inside a row
                    if (i.isListFunction()) {
                        success = false;
                        break;
                    }
                }
            } else {
                //disallow scalars in a matrix definition
                success = false;
                break;
            }
        }
        // If no row was examined, lastRowSize is still -1, so an empty node passes only when min ≤
        // 0 and minRowCount ≤ -1.
        return success && (lastRowSize >= minRowCount);
    }

    public static boolean isEqualityList(final ExprNode<? extends MathNode> node) {
        if (node.isFunction() && node.getValue().getType() == TokenType.FUN_LIST) {
            final ArrayList<ExprNode<? extends MathNode>> children = node.getChildren();
            if (children.size() < 2) {
                return false;
            }
            for (ExprNode<? extends MathNode> c : children) {
                if (!c.isDefinite() || c.getValue().getType() != TokenType.OPERATOR_EQUAL) {
                    return false;
                }
            }

            return true;
        } else if (node instanceof ListExporter) {
            final MatrixTokenBase token = ((ListExporter) node).getValue();
            if (token.getColumnCount() == 1) {
                for (int r = 0; r < token.getRowCount(); r++) {
                    final ExprNode<? extends MathNode> c = ExpressionTreeBuilder.buildTree(token.getRow(r)[0]);
                    if (!c.isDefinite() || c.getValue().getType() != TokenType.OPERATOR_EQUAL) {
                        return false;
                    }
                }

                return true;
            }
        }

        return false;
    }
}
