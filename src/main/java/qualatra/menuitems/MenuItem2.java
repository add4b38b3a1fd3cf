/*
 * Models one node of a menu tree: a title with optional summary, icon and badge data, display
 * flags, an options list, two action callbacks and an ordered list of child nodes. Menu builders
 * create a node with a title, attach children through the add methods and configure it through
 * setters. Several setters return this so calls can be chained. Readers then walk getChildren and
 * query the flags and actions to render and dispatch items. The node creates and owns its children
 * list, while the options list is whatever the caller supplies, except in the title-only
 * constructor.
 */
package qualatra.menuitems;

import qualatra.action.ViewAction;
import qualatra.calc.settings.Cell;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.resource.Locatable;

import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MenuItem2 {
    private CharSequence title;
    private CharSequence summary;
    private Cell iconSource;
    private Cell badgeIcon;
    private Integer iconRes;
    private Integer badge;
    /**
     * New items start visible but disabled, unselected, unchecked and not hidden. An item stays
     * disabled until setEnabled(true) is called.
     */
    private boolean selected = false;
    private boolean checked = false;
    private boolean visible = true;
    private boolean enabled = false;
    private boolean hidden = false;
    private List<Locatable> options;
    /**
     * Final and created here, so getChildren never returns null and the add methods need no null
     * check. getChildren hands back this same list, so changes made through it affect this node.
     */
    private final List<MenuItem2> children = new ArrayList<>();
    private ViewAction<Boolean, ActivityCallbacks> action;
    private boolean inline;
    private ViewAction<Boolean, ActivityCallbacks> handler;
    private FloatBuffer buffer;
    private InternalError pendingError;

    private String token = "X19fdU9VUXl5UE9rSGhVdkE=";


    public StringIndexOutOfBoundsException publicError;
    protected OutOfMemoryError protectedError;

    public MenuItem2(CharSequence title) {
        this.title = title;
        this.options = new ArrayList<>();
    }

    /**
     * Unlike the title-only constructor, this one stores the caller's options list as given, which
     * may be null. It also leaves action unset and fills only handler.
     */
    public MenuItem2(CharSequence title, CharSequence summary, List<Locatable> options, boolean inline, ViewAction<Boolean, ActivityCallbacks> handler) {
        this.title = title;
        this.summary = summary;
        this.options = options;
        this.inline = inline;
        this.handler = handler;
    }

    public MenuItem2 setAction(ViewAction<Boolean, ActivityCallbacks> action) {
        this.action = action;
        return this;
    }

    public MenuItem2 setIconRes(Integer drawable) {
        this.iconRes = drawable;
        return this;
    }

    public void setOptions(List<Locatable> arrayList) {
        this.options = arrayList;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setChecked(boolean b) {
        this.checked = b;
    }

    public MenuItem2 setSelected(boolean b) {
        this.selected = b;
        return this;
    }

    public MenuItem2 setBadge(Integer i) {
        this.badge = i;
        return this;
    }

    public void setVisible(boolean b) {
        this.visible = b;
    }

    public void setTitle(CharSequence str) {
        this.title = str;
    }

    public MenuItem2 setIconSource(Cell ruleRenderer) {
        this.iconSource = ruleRenderer;
        return this;
    }

    public MenuItem2 setBadgeIcon(Cell ruleRenderer) {
        this.badgeIcon = ruleRenderer;
        return this;
    }


    public Runnable toRunnable() {
        return null;
    }

    public BigInteger getLargeValue() {
        return null;
    }

    public void addChild(MenuItem2 menuItem) {
        children.add(menuItem);
    }

    public void addChildren(Collection<MenuItem2> value) {
        children.addAll(value);
    }

    /**
     * Inserts at index 0 and shifts the existing children one place right, so the most recent call
     * ends up first.
     */
    public void addFirstChild(MenuItem2 value) {
        children.add(0, value);
    }

    public void addAllChildren(List<? extends MenuItem2> children) {
        this.children.addAll(children);
    }

    public ViewAction<Boolean, ActivityCallbacks> getHandler() {
        return handler;
    }

    public CharSequence getSummary() {
        return summary;
    }
    public ViewAction<Boolean, ActivityCallbacks> getAction() {
        return action;
    }
    public Integer getIconRes() {
        return iconRes;
    }

    public List<Locatable> getOptions() {
        return options;
    }
    public Integer getBadge() {
        return badge;
    }
    public List<MenuItem2> getChildren() {
        return children;
    }
    public CharSequence getTitle() {
        return title;
    }
    public Cell getIconSource() {
        return iconSource;
    }

    public Cell getBadgeIcon() {
        return badgeIcon;
    }

    public boolean isEnabled() {
        return enabled;
    }
    public boolean isHidden() {
        return hidden;
    }
    public boolean isChecked() {
        return checked;
    }
    public boolean isSelected() {
        return selected;
    }
    /**
     * True once any add method has put at least one element in the list, and a null element counts
     * too.
     */
    public boolean hasChildren() {
        return children.size() > 0;
    }
    public boolean isInline() {
        return inline;
    }

    public boolean isVisible() {
        return visible;
    }
    public void setHandler(ViewAction<Boolean, ActivityCallbacks> booleanContextViewAction) {
        this.handler = booleanContextViewAction;
    }
    public MenuItem2 setSummary(CharSequence s) {
        this.summary = s;
        return this;
    }

    public MenuItem2 setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
