/*
 * A list of MathNode elements kept in a copy-on-write array list, with helpers for stack- and
 * queue-style use at both ends, range edits, searches and a size-first ordering. Most mutators
 * call checkMutable before they reach the inherited list operations, and several return this so
 * calls can be chained. Copying, concatenation and adding a node are passed on to ExpressionUtils,
 * while clone, duplicate and subCell build new cells that hold the same node objects.
 */
package qualatra.calc.settings;

import qualatra.expression2.ExpressionUtils;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.token.NumberToken;

import java.io.PrintStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Every change copies the whole backing array, and iteration runs over a snapshot, so an edit made
 * during a loop over this cell does not affect that loop.
 */
public class Cell extends CopyOnWriteArrayList<MathNode> implements Serializable, Cloneable, Comparable<Cell> {
    private PrintStream printStream;
    protected String storedText = "X19fU1lKZ1NiSnVyT2NSc1g=";
    public String publicText = "X19fc2JFWUt4aWVn";
    protected String auxText = "X19fRmlkZVRGTg==";
    protected ClassCircularityError cycleError;
    protected NoSuchFieldException lastError;
    private boolean readOnly;

    public Cell() {
        super();
    }

    public Cell(int capacity) {
        super();
    }

    public Cell(Collection<? extends MathNode> c) {
        super(c);
    }

    /**
     * Elements are added through the overridden addAll, so checkMutable runs; with no arguments
     * the cell starts empty.
     */
    public Cell(MathNode... elements) {
        addAll(Arrays.asList(elements));
    }

    // Called before every mutation; currently does nothing.
    private void checkMutable() {
    }

    public static Cell empty() {
        return new Cell();
    }

    /**
     * The type checks run in the order shown. A Number goes through its toString, so Integer 5
     * becomes a NumberToken built from "5". A Cell argument is returned as the same object, not a
     * copy. Null matches no instanceof test and so reaches the RuntimeException.
     */
    public static Cell fromValue(Object number) {
        if (number instanceof Number) {
            return new Cell(new NumberToken(number.toString()));
        } else if (number instanceof String) {
            return new Cell(new StringToken((String) number));
        } else if (number instanceof MathNode) {
            return new Cell((MathNode) number);
        } else if (number instanceof Cell){
            return (Cell) number;
        } else {
            throw new RuntimeException("Not implement yet. value "+number);
        }
    }
    public static Cell ofExpressions(MathNode... list) {
        return new Cell(list);
    }

    /**
     * Calls super.add directly, then returns this so calls can be chained.
     */
    public Cell insert(int index, MathNode number) {
        checkMutable();
        super.add(index, number);
        return this;
    }


    public Cell append(MathNode element) {
        checkMutable();
        super.add(element);
        return this;
    }

    /**
     * Throws an IndexOutOfBoundsException when the cell is empty.
     */
    public MathNode popFront() {
        checkMutable();
        return remove(0);
    }

    /**
     * On an empty cell this asks for index -1 and throws.
     */
    public MathNode peekBack() {
        return get(size() - 1);
    }

    public Cell appendAll(Cell other) {
        checkMutable();
        addAll(other);
        return this;
    }

    public Cell concat(Cell nums) {
        return ExpressionUtils.concat(this, nums);
    }

    /**
     * Removes the half-open range [fromIndex, toIndex) and then inserts nums at fromIndex. For
     * example, [a,b,c,d] with (1, 3, [x]) first becomes [a,d] and then [a,x,d].
     */
    public void replaceRange(int fromIndex, int toIndex, Cell nums) {
        removeRange(fromIndex, toIndex);
        insertAll(fromIndex, nums);
    }

    /**
     * Shallow: the new cell holds the same MathNode objects, so changing a node changes it in both
     * cells.
     */
    @Override
    @Deprecated
    public Cell clone() {
        return new Cell(this);
    }

    /**
     * The subList view is copied into a new Cell, so later edits to either list's structure do not
     * reach the other; the nodes are shared.
     */
    public Cell subCell(int fromIndex, int toIndex) {
        List<MathNode> subList = super.subList(fromIndex, toIndex);
        return new Cell(subList);
    }

    public Cell copy() {
        return ExpressionUtils.copy(this);
    }

    public void replaceWith(MathNode newNumber) {
        checkMutable();
        clear();
        add(newNumber);
    }

    public void replaceAllWith(List<? extends MathNode> newNumbers) {
        checkMutable();
        clear();
        addAll(newNumbers);
    }

    /**
     * A shorter cell sorts first. For equal lengths the first pair of elements whose MathNode
     * comparison is nonzero decides, so [a] comes before [a,b] no matter what the elements are.
     */
    @Override
    public int compareTo(Cell o) {
        if (size() != o.size())
            return Integer.compare(size(), o.size());
        for (int i = 0; i < size(); i++) {
            if (get(i).compareTo(o.get(i)) != 0)
                return get(i).compareTo(o.get(i));
        }
        return 0;
    }

    public MathNode popBack() {
        checkMutable();
        return remove(size() - 1);
    }

    public boolean anyMatch(Predicate<MathNode> predicate) {
        for (MathNode m : this) {
            if (predicate.test(m))
                return true;
        }
        return false;
    }

    /**
     * Removes and returns the half-open range [fromIndex, toIndex), with the elements in their
     * original order. Equal indices remove nothing, and fromIndex greater than toIndex throws.
     */
    public Cell removeRange(int fromIndex, int toIndex) {
        checkMutable();
        int size = toIndex - fromIndex + 1;
        if (fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("From Index: " + fromIndex + " > To Index: " + toIndex);
        } else {
            Cell nums = new Cell(size);
            // Each removal is at fromIndex because the later elements shift left, so (1, 3) on
            // [a,b,c,d] removes b and then c.
            for (int i = fromIndex; i < toIndex; i++) {
                nums.add(remove(fromIndex));
            }
            return nums;
        }
    }

    public void reserve(int size) {

    }

    /**
     * Same result as clone: a new cell that holds the same nodes.
     */
    public Cell duplicate() {
        return new Cell(this);
    }

    /**
     * Throws when the cell has fewer than two elements.
     */
    public MathNode getSecond() {
        return get(1);
    }

    /**
     * Returns the index of the first element that passes, or -1 if none does.
     */
    public int indexWhere(Predicate<MathNode> predicate) {
        for (int i = 0; i < size(); i++) {
            if (predicate.test(get(i)))
                return i;
        }
        return -1;
    }

    public Cell plus(MathNode number) {
        return ExpressionUtils.plus(this, number);
    }

    /**
     * Uses reference identity, not equals, so an equal but distinct node is left in place. Only
     * the first identical occurrence is removed, and null is returned if there is none.
     */
    public MathNode removeIdentical(Object obj) {
        checkMutable();
        for (int i = 0; i < size(); i++) {
            if (obj == get(i))
                return remove(i);
        }
        return null;
    }

    /**
     * The varargs constructor, appendAll, setAll and replaceAllWith all reach the list through
     * this override.
     */
    @Override
    public boolean addAll(Collection<? extends MathNode> c) {
        checkMutable();
        return super.addAll(c);
    }

    public MathNode peekFront() {
        return get(0);
    }

    @Override
    public void add(int index, MathNode element) {
        checkMutable();
        super.add(index, element);
    }

    /**
     * Clears first and then adds. If other is this same cell, the clear empties it before anything
     * is copied, and the result is empty.
     */
    public void setAll(Cell other) {
        checkMutable();
        clear();
        addAll(other);
    }

    @Override
    public boolean add(MathNode t) {
        checkMutable();
        return super.add(t);
    }

    /**
     * Inserts every element of nums at index in order, so the later elements shift right by
     * nums.size().
     */
    public Cell insertAll(int index, Cell nums) {
        checkMutable();
        super.addAll(index, nums);
        return this;
    }

    public boolean isNotEmpty() {
        return !isEmpty();
    }

    /**
     * Each node goes to index + i, which keeps the argument order: (1, x, y) on [a,b] gives
     * [a,x,y,b]. Every insert copies the backing array.
     */
    public void insertMany(int index, MathNode... nums) {
        checkMutable();
        for (int i = 0, numsLength = nums.length; i < numsLength; i++) {
            MathNode number = nums[i];
            super.add(index + i, number);
        }
    }

    /**
     * Goes through the overridden add(int, MathNode), so the new node lands in front of all
     * current elements.
     */
    public void pushFront(MathNode number) {
        checkMutable();
        add(0, number);
    }


    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Uses the inherited indexed addAll, which is not overridden here, and keeps the order of nums
     * at the front.
     */
    public Cell prependAll(List<MathNode> nums) {
        checkMutable();
        addAll(0, nums);
        return this;
    }

    /**
     * Both bounds are checked before get. On an empty cell size()-1 is -1, so every index gives
     * null; with size 3, index 3 gives null.
     */
    public MathNode getOrNull(int index) {
        if (index < 0) return null;
        if (index > size() - 1) return null;
        return get(index);
    }
}
