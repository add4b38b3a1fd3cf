/*
 * Models a node in a tree of categories: each node holds an ordered list of names, a list of
 * Profile objects and a list of child nodes, plus a title and a subtitle. For display, describe
 * passes each name through FormulaLanguageLoader.translate and joins the results with newlines.
 * Equality and hashing are structural over title, names, profiles and children. addChild relies on
 * that equality to keep duplicates out of children, so two separately built nodes with the same
 * content count as one child.
 */
package qualatra.model4;

import android.content.Context;

import qualatra.formula2.FormulaLanguageLoader;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.Serializable;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

import zenvalor.brigde.ContextProvider;

public class Category implements Serializable {

    private ArrayList<String> names;

    private ArrayList<Profile> profiles;
    private ArrayList<Category> children;
    private String title;
    private String subtitle;

    private Void marker;
    public CharSequence label;
    private BufferedInputStream stream;


    public Category() {
        this.names = new ArrayList();
        this.profiles = new ArrayList();
        this.children = new ArrayList();
        this.title = "";
    }

    /**
     * Copy constructor: the three lists are new ArrayLists, so adding to or removing from the copy
     * leaves the source's lists alone, but the Profile and Category elements are the same objects.
     * label is not carried over.
     */
    public Category(Category category) {
        this.names = new ArrayList(category.names);
        this.profiles = new ArrayList(category.profiles);
        this.children = new ArrayList(category.children);
        this.title = category.title;
        this.subtitle = category.subtitle;
    }

    public Category(String name) {
        this();
        this.names.add(name);
    }

    public void addName(String name) {
        this.names.add(name);
    }

    public void addAllNames(List<String> list) {
        this.names.addAll(list);
    }

    /**
     * Returns the live list, not a copy; changing it changes this category's equals and hashCode
     * results.
     */
    public ArrayList<String> getNames() {
        return this.names;
    }

    /**
     * Throws IndexOutOfBoundsException when no name has been added, as after the no-argument
     * constructor.
     */
    public String getFirstName() {
        return this.names.get(0);
    }

    public void addProfile(Profile profile) {
        this.profiles.add(profile);
    }

    public void addAllProfiles(List<Profile> list) {
        this.profiles.addAll(list);
    }

    public List<Profile> getProfiles() {
        return this.profiles;
    }

    public void removeChild(Category category) {
        this.children.remove(category);
    }

    /**
     * Uses equals, which compares content, so a child whose title, names, profiles and children
     * match an existing child is skipped; adding two separate new Category("a") objects leaves one
     * child.
     */
    public void addChild(Category category) {
        if (!this.children.contains(category)) {
            this.children.add(category);
        }
    }

    public void addAllChildren(List<Category> list) {
        for (Category child : list) {
            addChild(child);
        }
    }

    public ArrayList<Category> getChildren() {
        return this.children;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Falls back to the list form, such as [a, b], when no Context is available; otherwise it
     * renders the names in English through describe.
     */
    public String toString() {
        Context context = ContextProvider.getContext();
        if (context == null) {
            return String.valueOf(getNames());
        }
        return describe(context, "en");
    }

    public String describe(Context context, String language) {
        StringBuilder sb = new StringBuilder();
        for (String name : getNames()) {
            // A newline goes in only once something has been written, so names [a, b] translated
            // to A and B give "A\nB", with no leading or trailing newline.
            if (sb.length() != 0) {
                sb.append("\n");
            }
            sb.append(FormulaLanguageLoader.translate(context, language, name));
        }
        return sb.toString();
    }


    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * subtitle is not compared, so two categories that differ only in subtitle are equal and share
     * a hash code.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Category)) {
            Category category = (Category) obj;
            String title = this.title;
            if (title != null ? !title.equals(category.title) : category.title != null) {
                return false;
            }
            if (getNames() != null ? !getNames().equals(category.getNames()) : category.getNames() != null) {
                return false;
            }
            if (getProfiles() != null ? !getProfiles().equals(category.getProfiles()) : category.getProfiles() != null) {
                return false;
            }
            if (getChildren() == null) {
                if (category.getChildren() == null) {
                    return true;
                }
            } else if (getChildren().equals(category.getChildren())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        String title = this.title;
        int childrenHash = 0;
        int hashCode = ((title != null ? title.hashCode() : 0) * 31) + (getNames() != null ? getNames().hashCode() : 0);
        int hashCode2 = (hashCode * 31) + (getProfiles() != null ? getProfiles().hashCode() : 0);
        if (getChildren() != null) {
            childrenHash = getChildren().hashCode();
        }
        return (hashCode2 * 31) + childrenHash;
    }

    private AssertionError buildAssertion() {
        return null;
    }

    public DataOutputStream openOutput() {
        return null;
    }

    public MappedByteBuffer mapBuffer() {
        return null;
    }

    public ClassCircularityError buildCycle() {
        return null;
    }

    public boolean hasNoChildren() {
        return this.children.isEmpty();
    }

    public boolean hasNoProfiles() {
        return this.profiles.isEmpty();
    }
}
