package qualatra.graph;

/**
 * Base of the nodes in qualatra.node, each of which owns a fixed set of {@link NodeLink}s.
 */
public abstract class AbstractConfig {

    /**
     * The link the node takes over: the one given when it is a NodeLink, else (null or any other
     * object) a new link of that node. The caller then points the link's owner at the node.
     */
    public static NodeLink adopt(AbstractConfig node, Object link) {
        if (link instanceof NodeLink) {
            return (NodeLink) link;
        }
        return new NodeLink(node);
    }

    /**
     * True when no count was given.
     */
    public boolean isMissing(Integer count) {
        return count == null;
    }
}
