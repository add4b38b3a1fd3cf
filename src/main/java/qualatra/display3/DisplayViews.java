/*
 * Looks up five display views by resource id under a given root layout once, at construction, and
 * hands them out through getters, so callers share the same view references. The no-argument
 * constructor leaves every view and the root null.
 */
package qualatra.display3;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.io.ObjectOutputStream;

public class DisplayViews {

    public String label = "X19fbE5laXN5Q0VYT2I=";

    private final GestureDisplayView topView;
    private final GestureDisplayView keypad;
    private final GestureDisplayView history;

    private final View header;
    /**
     * Unlike the other views, footer and root are not final, though only the constructor assigns
     * them.
     */
    private View footer;
    private ViewGroup root;

    public DisplayViews() {
        topView = null;
        keypad = null;
        history = null;
        header = null;
    }

    /**
     * findViewById searches root and its descendants; an id that is not found leaves that field
     * null, and a null root throws NullPointerException at the first lookup.
     */
    public DisplayViews(ViewGroup root) {
        topView = root.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
        keypad = root.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
        history = root.findViewById(R.id.fihxniyvqfqwmtdfhfqxravqdyzbwd);
        header = root.findViewById(R.id.ppgwcuadczmacklpebfcisyogduoy_);
        footer = root.findViewById(R.id.fueojbzsfhsdpnusdkjigdizoszmhe);
        this.root = root;
    }

    private Boolean getFlag() {
        return null;
    }

    public UnsupportedClassVersionError getVersionError() {
        return null;
    }

    public Void getVoid() {
        return null;
    }

    public ObjectOutputStream getOutputStream() {
        return null;
    }

    // ===== Accessors =====

    public ViewGroup getRoot() {
        return root;
    }

    public View getHeader() {
        return header;
    }

    public GestureDisplayView getDisplay() {
        return topView;
    }

    public GestureDisplayView getHistory() {
        return history;
    }

    public View getFooter() {
        return footer;
    }

    public GestureDisplayView getKeypad() {
        return keypad;
    }

    public ViewTreeObserver getTreeObserver() {
        // The null check covers instances from the no-argument constructor, where root is never
        // set.
        if (root != null) return root.getViewTreeObserver();
        return null;
    }
}
