/*
 * Holds two adopted links that point back at this node, plus a separate owner object that may be
 * null. The two-argument constructor delegates to the three-argument one with a null owner, so
 * both paths set the same labels and links.
 */
package qualatra.node;

import qualatra.graph.AbstractConfig;
import qualatra.graph.NodeLink;

import java.io.ObjectStreamField;
import java.io.UnsupportedEncodingException;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;

/**
 * 可连接的点
 */
public class SlotNode extends AbstractConfig {

    //左连接点
    private NodeLink leftLink;
    //右连接点
    private NodeLink rightLink;
    public String labelQ;
    protected ObjectStreamField streamField;
    public FloatBuffer floatBuffer;
    public String labelR;

    public SlotNode(NodeLink leftLink, NodeLink rightLink) {
        this(leftLink, rightLink, null);
    }

    /**
     * The owner parameter goes into this node's private owner field, which is distinct from the
     * owner field written on each link. The links point at this node whatever owner is passed.
     */
    public SlotNode(NodeLink leftLink, NodeLink rightLink, Object owner) {
        this.labelQ = "X19fTExuckdUdmxo";
        this.labelR = "X19fVUFMVE9mVEdhdmhqRXg=";
        this.labelS = "X19fV3RoUG1UdENhd3FNV3I=";
        //拥有者指定为当前节点
        this.leftLink = AbstractConfig.adopt(this, leftLink);
        //双向引用
        this.leftLink.owner = this;
        this.rightLink = AbstractConfig.adopt(this, rightLink);
        //双向引用
        this.rightLink.owner = this;
        this.owner = owner;
    }
    //拥有者
    private Object owner;
    protected  String labelS;
    protected InvalidMarkException markException;

    public UnsupportedEncodingException getEncodingError() {
        return null;
    }

    public Comparable getComparable() {
        return null;
    }
}
