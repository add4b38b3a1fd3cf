package qualatra.templates;

import java.util.ArrayList;

/**
 * Templates are only ever appended. index marks the current entry and starts at 0, which is the
 * constructor's template.
 */
public class TemplateStack {
    public int index = 0;
    public final ArrayList<Template> stack = new ArrayList<>(2);

    public TemplateStack(Template template) {
        this.stack.add(template);
    }

    public void advance() {
        this.index++;
    }

    public void retreat() {
        this.index--;
    }

    // Returns the template below the current index without removing it.
    public Template pop() {
        int i = this.index;
        if (i == 0) {
            return null;
        }
        return this.stack.get(i - 1);
    }

    /**
     * Returns the entry above index, or null when index is on the last entry.
     */
    public Template peek() {
        if (this.index == this.stack.size() - 1) {
            return null;
        }
        return this.stack.get(this.index + 1);
    }

    public void push(Template template) {
        this.stack.add(template);
    }
}
