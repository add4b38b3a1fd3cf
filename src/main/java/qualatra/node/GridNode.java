/*
 * Creates a rows-by-cols grid of fresh links owned by this node, kept in one flat list, and looks
 * cells up by row and column.
 */
package qualatra.node;

import qualatra.flags.ListStack;
import qualatra.graph.AbstractConfig;
import qualatra.graph.NodeLink;

import java.io.BufferedInputStream;
import java.io.BufferedReader;

public class GridNode extends AbstractConfig {

    // 类似二维坐标系
    public ListStack<NodeLink> cells = new ListStack<>();
    // 行
    private final int rows;
    // 列
    private final int cols;
    private BufferedReader reader;
    public BufferedInputStream stream;

    protected String labelP;
    protected String labelQ;
    private String labelR;

    /**
     * If rows or cols is zero or negative, the loops push nothing and the list stays empty.
     */
    public GridNode(int rows, int cols) {
        this.labelP = "X19fQ2F5QktGR3ZuQw==";
        this.labelQ = "X19fZEFpUEhIRURhcg==";
        this.labelR = "X19feGtwSHBJ";
        this.rows = rows;
        this.cols = cols;

        for (int x = 0; x < rows; x++) {
            for (int y = 0; y < cols; y++) {
                cells.push(new NodeLink(this));
            }
        }
    }

    /**
     * Maps (x, y) to the flat index x * cols + y, relying on cells being indexed in push order.
     * For example, in a 3 by 4 grid, cell (2, 1) is index 9.
     */
    public NodeLink getCell(int x, int y) {
        return cells.get(x * cols + y);
    }

    public Double getValue() {
        return null;
    }
}
