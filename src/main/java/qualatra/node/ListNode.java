/*
 * Creates a stack of fresh links owned by this node, sized by the given count.
 */
package qualatra.node;

import qualatra.flags.ListStack;
import qualatra.graph.AbstractConfig;
import qualatra.graph.NodeLink;

import java.io.ObjectStreamException;
import java.io.SequenceInputStream;

public class ListNode extends AbstractConfig {

    public ListStack<NodeLink> stack;

    public String labelP;
    public String labelQ;

    public ListNode(Integer i) {
        this.labelP = "X19fWVROSVFoc2dLYmc=";
        this.labelQ = "X19fX3RBTUhIZVVG";
        // When isMissing reports the count as missing, the count is replaced by 2 before the loop
        // runs.
        if (isMissing(i)) {
            // 未指定数量时默认为 2
            i = 2;
        }
        stack = new ListStack<>();
        // The loop bound is read from i on every test. With i = 3 it pushes three links, and with
        // 0 or a negative value it pushes none.
        for (int x = 0; x < i.intValue(); x++) {
                    // 按照推入数据顺序不变
                    stack.push(new NodeLink(this));
        }
    }

    public ObjectStreamException getStreamException() {
        return null;
    }

    public IndexOutOfBoundsException indexError;
    protected StackOverflowError overflowError;
    private NoSuchFieldException fieldError;
    public SequenceInputStream sequence;
}
