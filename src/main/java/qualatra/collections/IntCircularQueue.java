/*
 * FIFO queue of ints held in a ring buffer whose length is always a power of two, so mask turns
 * any index into a slot. head is the next slot to read and tail the next slot to write, and the
 * two are equal exactly when the queue is empty. addLast therefore calls grow as soon as tail
 * reaches head, which means the buffer is never left full.
 */
package qualatra.collections;

public final class IntCircularQueue {
    public int mask;
    public int head;
    public int[] elements;
    public int tail;

    public IntCircularQueue() {
        this(8);
    }

    public IntCircularQueue(int initialCapacity) {
        if (initialCapacity < 1) {
            throw new IllegalArgumentException("capacity must be >= 1");
        } else if (initialCapacity > 1073741824) {
            throw new IllegalArgumentException("capacity must be <= 2^30");
        } else {
            if (Integer.bitCount(initialCapacity) != 1) {
                // Rounds up to the next power of two. Example: 10 gives highestOneBit(9)=8,
                // shifted to 16.
                initialCapacity = Integer.highestOneBit(initialCapacity - 1) << 1;
            }
            this.mask = initialCapacity - 1;
            this.elements = new int[initialCapacity];
        }
    }

    public void addLast(int e) {
        this.elements[this.tail] = e;
        // Storing first and then finding tail on head means every slot is in use. Growing at once
        // keeps head==tail meaning empty.
        if ((this.tail = this.mask & (this.tail + 1)) == this.head) {
            grow();
        }
    }

    public int removeFirst() {
        int e;
        // An empty queue throws instead of returning a stale slot.
        if (this.head == this.tail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        e = this.elements[this.head];
        this.head = this.mask & (this.head + 1);
        return e;
    }

    // Doubles the capacity and moves the elements to the start of the new array.
    public final void grow() {
        int capacity = this.elements.length;
        // r counts the elements from head to the end of the array. They are copied first, then the
        // wrapped part from 0..head-1. Example: capacity 8, head 5 copies slots 5..7 to 0..2 and
        // slots 0..4 to 3..7, then tail becomes 8.
        int r = capacity - this.head;
        int newCapacity = capacity << 1;
        // Doubling 2^30 gives a negative int, which is caught here.
        if (newCapacity < 0) {
            throw new RuntimeException("Max array capacity exceeded");
        }
        int[] newElements = new int[newCapacity];
        System.arraycopy(this.elements, this.head, newElements, 0, r);
        System.arraycopy(this.elements, 0, newElements, r, this.head);
        this.elements = newElements;
        this.head = 0;
        this.tail = capacity;
        this.mask = newCapacity - 1;
    }

    public void clearHead() {
        // Drops every element by moving tail back to head. Slot contents are left as they are and
        // get overwritten by later adds.
        this.tail = this.head;
    }

    public boolean isEmpty() {
        return this.head == this.tail;
    }
}
