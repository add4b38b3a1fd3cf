/*
 * Stores a name together with two links that are adopted through AbstractConfig.adopt and then
 * made to point back at this node as owner. One label comes from the shared Config.pairLabel value
 * rather than a literal. The remaining methods return null without computation.
 */
package qualatra.node;

import qualatra.graph.AbstractConfig;
import qualatra.graph.NodeLink;
import qualatra.values.labels.Config;

import java.io.DataOutputStream;
import java.io.NotActiveException;

/**
 * 可识别命名的双端口节点
 */
public class NamedPairNode extends AbstractConfig {

    protected String labelO;
    protected String labelP;
    // 具体 Link
    private final NodeLink leftLink;
    private final NodeLink rightLink;

    private final String name;
    private String labelQ;
    public NotActiveException notActive;

    /**
     * The name is stored as given, with no null or empty check.
     */
    public NamedPairNode(String name, NodeLink leftLink, NodeLink rightLink) {
        this.labelO = "X19fSWVORG5PaU8=";
        this.labelP = "X19fWGJpWHdLT21GSg==";
        this.labelQ = Config.pairLabel;
        this.name = name;
        //owner 指向当前节点
        this.leftLink = AbstractConfig.adopt(this, leftLink);
        this.leftLink.owner = this;
        this.rightLink = AbstractConfig.adopt(this, rightLink);
        this.rightLink.owner = this;
    }

    private DataOutputStream createOutputStream() {
        return null;
    }

    public LinkageError getLinkage() {
        return null;
    }

    public VirtualMachineError getVirtualError() {
        return null;
    }

    public ClassNotFoundException getClassNotFound() {
        return null;
    }

}
