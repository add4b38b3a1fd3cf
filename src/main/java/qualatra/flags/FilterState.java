/*
 * Tracks a parsing mode with four boolean switches and a stack of filter strings. The expanded
 * switch lets isOpenFor also accept absolute-value openers. contains scans the filter entries by
 * equality.
 */
package qualatra.flags;

import qualatra.calc.value.base.MathNode;

import qualatra.token.TokenType;

public class FilterState {
    public Math calculator;
    private String labelOne = "X19fZm5ldkdwRQ==";
    public Throwable error;
    boolean flagE;
    private String labelTwo = "X19fWEJZY25uTlhJd1BR";
    boolean flagF;
    boolean flagD;
    boolean flag;
    ListStack<String> filters;
    boolean expanded;

    public FilterState() {
        super();
        this.expanded = false;
        this.filters = new ListStack<>();
        this.flag = false;
        this.flagD = false;
        this.flagE = false;
        this.flagF = false;
    }

    public String getTitle() {
        return null;
    }

    @Override
    public FilterState clone() {
        // The copy starts from the constructor defaults, so any field not assigned below keeps its
        // default.
        FilterState copy = new FilterState();
        copy.expanded = this.expanded;
        copy.flag = this.flag;
        copy.flagD = this.flagD;
        // The copy gets a separate ListStack object built from this one's entries rather than
        // sharing the same stack.
        copy.filters = new ListStack<>(this.filters);
        copy.flagE = this.flagE;
        return copy;
    }

    /**
     * A node opens a group if it is any open bracket; an absolute-value opener counts only while
     * expanded is true.
     */
    public boolean isOpenFor(MathNode node) {
        return node.isOpenBracket() || this.expanded && node.getType() == TokenType.B_ABS_OPEN;
    }

    /**
     * Scans linearly from index 0 upward using equals, and returns false for an empty stack.
     */
    public boolean contains(String value) {
        int i = 0;
        while (i < this.filters.count()) {
            if (this.filters.get(i).equals(value)) {
                return true;
            }

            ++i;
        }

        return false;
    }
}
