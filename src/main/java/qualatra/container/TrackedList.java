package qualatra.container;

import java.util.ArrayList;

/**
 * The list of views a screen keeps track of (the home screen's selectable history views). Its
 * users need only the list operations: add, remove, indexOf, get, size, isEmpty and clear.
 */
public class TrackedList<T> extends ArrayList<T> {
}
