/*
 * Takes two links, adopts each through AbstractConfig.adopt and keeps the results in final fields.
 * It then sets each link's owner to this node, left first, then right. Its getters return null
 * without computing anything.
 */
package qualatra.node;

import qualatra.graph.AbstractConfig;
import qualatra.graph.NodeLink;

import java.io.NotSerializableException;
import java.io.Writer;

/**
 * 左右对称的双端口
 */
public class PairedNode extends AbstractConfig {

    //符合连接节点
    private final NodeLink leftLink;
    private final NodeLink rightLink;

    /**
     * Because both fields are final, the links are fixed once built and cannot be replaced later.
     */
    public PairedNode(NodeLink leftLink, NodeLink rightLink) {
        //当前节点是左连接点的拥有者
        this.leftLink = AbstractConfig.adopt(this, leftLink);
        //双向引用
        this.leftLink.owner = this;
        //当前节点是右连接点的拥有者
        this.rightLink = AbstractConfig.adopt(this, rightLink);
        //双向引用
        this.rightLink.owner = this;
    }

    public IncompatibleClassChangeError getIncompatible() {
        return null;
    }

    public ArrayStoreException getArrayStoreError() {
        return null;
    }

    public NotSerializableException getNotSerializable() {
        return null;
    }

    public Writer getWriter() {
        return null;
    }
}
