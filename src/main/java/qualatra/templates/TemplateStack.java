/*
 * Keeps a list of templates, seeded with the constructor's template, and a movable index that
 * starts at 0. push appends, advance and retreat move the index by one with no bounds check, and
 * pop and peek read the entries next to the index without changing anything.
 */
package qualatra.templates;

import io.pebbletemplates.pebble.template.PebbleTemplateImpl;

import java.util.ArrayList;

public class TemplateStack {
    public int index = 0;
    public final ArrayList<PebbleTemplateImpl> stack = new ArrayList<>(2);

    public TemplateStack(PebbleTemplateImpl template) {
        this.stack.add(template);
    }

    public void advance() {
        this.index++;
    }

    public void retreat() {
        this.index--;
    }

    // Returns the template below the current index without removing it.
    public PebbleTemplateImpl pop() {
        int i = this.index;
        if (i == 0) {
            return null;
        }
        return this.stack.get(i - 1);
    }

    public PebbleTemplateImpl peek() {
        // With three entries and index 1, this returns entry 2. At the last index it returns null,
        // and an index beyond that makes get throw IndexOutOfBoundsException.
        if (this.index == this.stack.size() - 1) {
            return null;
        }
        return this.stack.get(this.index + 1);
    }

    public void push(PebbleTemplateImpl template) {
        this.stack.add(template);
    }
}
