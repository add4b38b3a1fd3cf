/*
 * Mutable binary-tree node with a fixed int key, a start/end range, an enabled flag, an index, an
 * int array payload and links to its left child, right child and parent. The getters and setters
 * do no checks, and setting one link never updates another.
 */
package qualatra.segment;

public class SegmentNode {
    public final int key;
    /**
     * -1 marks start as not yet set, and the same holds for end; no check stops start from
     * exceeding end.
     */
    public int start = -1;
    public int end = -1;
    public boolean enabled = true;
    /**
     * Links are set one at a time: setLeft does not set the child's parent, so callers must update
     * both sides to keep the tree consistent.
     */
    public SegmentNode left = null;
    public SegmentNode right = null;
    public SegmentNode parent = null;
    public int index = 0;
    /**
     * Starts null, so readers of getData must handle a node that has no payload.
     */
    public int[] data = null;

    public SegmentNode(int k) {
        this.key = k;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public SegmentNode getLeft() {
        return this.left;
    }

    public SegmentNode getParent() {
        return this.parent;
    }

    public int getIndex() {
        return this.index;
    }

    public SegmentNode getRight() {
        return this.right;
    }

    public int[] getData() {
        return this.data;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setStart(int v) {
        this.start = v;
    }

    public void setEnabled(boolean x) {
        this.enabled = x;
    }

    public void setEnd(int v) {
        this.end = v;
    }

    public void setLeft(SegmentNode r) {
        this.left = r;
    }

    public void setParent(SegmentNode p) {
        this.parent = p;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setRight(SegmentNode r) {
        this.right = r;
    }

    /**
     * Stores the caller's array reference, so later changes to that array show through getData.
     */
    public void setData(int[] data) {
        this.data = data;
    }
}
