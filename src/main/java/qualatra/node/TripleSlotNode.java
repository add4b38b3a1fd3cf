/*
 * Adopts two inputs as links owned by this node and keeps a third object in its owner field. The
 * first argument, named owner, becomes leftLink. The third argument, named input, is what lands in
 * the owner field.
 */
package qualatra.node;

import qualatra.graph.AbstractConfig;
import qualatra.graph.NodeLink;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ShortBuffer;

public class TripleSlotNode extends AbstractConfig {

    private final NodeLink leftLink;
    private final NodeLink rightLink;
    public DataOutputStream output;
    private final Object owner;
    public String labelR;
    protected Thread worker;

    /**
     * Passes null as the third argument, so a node built this way has a null owner field.
     */
    public TripleSlotNode(Object destination, NodeLink destinationSlot) {
        this(destination, destinationSlot, null);
    }

    public TripleSlotNode(Object owner, NodeLink slot, Object input) {
        this.labelR = "X19fQkhUY1FubXQ=";
        this.leftLink = AbstractConfig.adopt(this, owner);
        this.leftLink.owner = this;
        this.rightLink = AbstractConfig.adopt(this, slot);
        this.rightLink.owner = this;
        this.owner = input;
    }

    private ShortBuffer shortBuffer;
    protected UnsupportedEncodingException encodingError;

    public FilterInputStream getFilterStream() {
        return null;
    }

    public BufferedInputStream getBufferedStream() {
        return null;
    }
}
