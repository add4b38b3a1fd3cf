/*
 * Doubly linked list node carrying an order value, an owner reference and a Vector3 payload.
 */
package qualatra.linalg;

public class LinkNode {
    public int order;
    public LinkNode prev;
    public LinkNode next;
    public NodeOwner owner;
    public Vector3 vector = new Vector3();
}
