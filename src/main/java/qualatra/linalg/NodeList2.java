/*
 * Doubly linked list of LinkNode that keeps head and tail pointers and rewires the nodes' own prev
 * and next fields instead of allocating entries. Inserting a node overwrites its links, so a node
 * still in another list would break that list. Removal unlinks a node from its neighbours but
 * leaves its own prev and next untouched.
 */
package qualatra.linalg;

public class NodeList2 {
    public LinkNode head;
    public LinkNode tail;

    public void append(LinkNode node) {
        if (this.head == null) {
            this.head = node;
        } else {
            this.tail.next = node;
        }
        node.prev = this.tail;
        node.next = null;
        this.tail = node;
    }

    /**
     * Attaches an already linked chain starting at head. Only the chain's first prev is set, then
     * the loop follows next pointers to find the new tail, so the chain must end in a null next.
     */
    public void appendChain(LinkNode head) {
        if (this.head == null) {
            this.head = head;
        } else {
            this.tail.next = head;
        }
        head.prev = this.tail;
        // walk to the last node of the appended chain
        while (true) {
            LinkNode following = head.next;
            if (following == null) {
                break;
            }
            head = following;
        }
        this.tail = head;
    }

    /**
     * Drops only the end pointers; the nodes keep their links to each other.
     */
    public void clear() {
        this.tail = null;
        this.head = null;
    }

    public void remove(LinkNode node) {
        LinkNode previous = node.prev;
        if (previous == null) {
            this.head = node.next;
        } else {
            previous.next = node.next;
        }
        LinkNode following = node.next;
        if (following == null) {
            this.tail = previous;
        } else {
            following.prev = previous;
        }
    }

    /**
     * Unlinks the contiguous run from first to last in one step by joining first's predecessor to
     * last's successor; nodes inside the run keep their links.
     */
    public void replace(LinkNode first, LinkNode last) {
        LinkNode previous = first.prev;
        if (previous == null) {
            this.head = last.next;
        } else {
            previous.next = last.next;
        }
        LinkNode following = last.next;
        if (following == null) {
            this.tail = previous;
        } else {
            following.prev = previous;
        }
    }

    public LinkNode getHead() {
        return this.head;
    }

    /**
     * Links node just ahead of target, which must already be in this list; tail never changes
     * because target stays after node.
     */
    public void insertBefore(LinkNode node, LinkNode target) {
        node.prev = target.prev;
        LinkNode previous = target.prev;
        if (previous == null) {
            this.head = node;
        } else {
            previous.next = node;
        }
        node.next = target;
        target.prev = node;
    }

    public boolean isEmpty() {
        return this.head == null;
    }
}
