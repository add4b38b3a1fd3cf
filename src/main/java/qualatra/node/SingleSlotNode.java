/*
 * Keeps one link, adopted through AbstractConfig.adopt, whose owner field is then set to this
 * node; a fixed label string is also stored.
 */
package qualatra.node;

import qualatra.graph.AbstractConfig;
import qualatra.graph.NodeLink;

public class SingleSlotNode extends AbstractConfig {

    // 单个插槽连接点
    private final NodeLink link;
    private String label;

    public SingleSlotNode(NodeLink link) {
        this.label = "X19fckd0dXdndQ==";
        this.link = AbstractConfig.adopt(this, link);
        this.link.owner = this;
    }
}
