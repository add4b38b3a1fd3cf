package qualatra.graph;

/**
 * A slot of a node (see the qualatra.node classes): a link that one node owns at a time.
 */
public class NodeLink {
    public AbstractConfig owner;

    public NodeLink(AbstractConfig owner) {
        this.owner = owner;
    }
}
