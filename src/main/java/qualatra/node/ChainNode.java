/*
 * Builds a node whose slot list gets eight links. The two links passed in are each adopted through
 * AbstractConfig.adopt and then pointed back at this node as owner. Six fresh links created for
 * this node follow them.
 */
package qualatra.node;

import qualatra.flags.ListStack;
import qualatra.graph.AbstractConfig;
import qualatra.graph.NodeLink;

import java.io.NotActiveException;

public class ChainNode extends AbstractConfig {

    // 前两个为传入的连接，其后追加 6 个新连接
    public ListStack<NodeLink> slots = new ListStack<>();
    private String label;

    /**
     * Links are pushed in a fixed order: left, then right, then the six new ones.
     */
    public ChainNode(NodeLink left, NodeLink right) {
        this.label = "X19fUEpKaWp3Ump0Sl9zcg==";
        NodeLink leftLink = AbstractConfig.adopt(this, left);
        slots.push(leftLink);
        leftLink.owner = this;
        NodeLink rightLink = AbstractConfig.adopt(this, right);
        slots.push(rightLink);
        rightLink.owner = this;
        for (int x = 0; x < 6; x++) {
            slots.push(new NodeLink(this));
        }
    }

    public NotActiveException getNotActive() {
        return null;
    }
}
