package qualatra.box;

/**
 * Runs when a box prepares its layout, after its nesting level is known, so it can set paddings
 * that depend on that level.
 */
public interface ChildListener {
    void prepare(Box box);
}
