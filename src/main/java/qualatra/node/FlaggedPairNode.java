/*
 * Holds two links, each passed through AbstractConfig.adopt and then given this node as owner,
 * plus a flag that the constructor always sets to true. The getters return null without computing
 * anything.
 */
package qualatra.node;

import qualatra.graph.AbstractConfig;
import qualatra.graph.NodeLink;

import java.io.FileInputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public class FlaggedPairNode extends AbstractConfig {

    private final NodeLink leftLink;
    private final NodeLink rightLink;
    private final boolean flag;

    /**
     * Adopts left before right, and each link's owner field is written after adopt returns. Both
     * final fields therefore refer back to this node once construction ends.
     */
    public FlaggedPairNode(NodeLink leftLink, NodeLink rightLink) {
        //双向引用
        this.leftLink = AbstractConfig.adopt(this, leftLink);
        this.leftLink.owner = this;
        this.rightLink = AbstractConfig.adopt(this, rightLink);
        this.rightLink.owner = this;
        this.flag = true;
    }

    protected NumberFormatException formatError;

    private NotSerializableException createNotSerializable() {
        return null;
    }

    public FileInputStream openInput() {
        return null;
    }

    public BigDecimal getBigDecimal() {
        return null;
    }

    public Error error;
    private ClassCircularityError circularityError;

    public ObjectStreamException getStreamException() {
        return null;
    }

    public UnknownError unknownError;
}
