/*
 * Builds two catalog groups, "List" and "Sorting", each holding one item per function name passed
 * to addFunctionItems. getItems keeps no cache, so every call creates new MenuItem2 objects. The
 * two static helpers are public, so other menus can reuse the same name lists.
 */
package qualatra.catalog;

import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.io.BufferedReader;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListGroups extends MenuBuilder
{
    public String encodedValueF = "X19fQ2tfTmJqV3NmX3JfRFM=";
    protected BufferedReader reader;
    public InvalidObjectException invalidObject;
    public String encodedValueG = "X19fUWZwdlQ=";
    public Short shortCode;
    public String encodedValueH = "X19fc09IY3BWSWFwSA==";

    public ListGroups(BaseView.CalcViewCallbacks mContext)
    {
        super(mContext);
    }

    /**
     * Names go in alphabetically, and addFunctionItems receives them in that order.
     */
    public static void addListFunctions(MenuItem2 menuList) {
        addFunctionItems(menuList,
          Arrays.asList(new String[]{
            "Accumulate",
            "Append",
            "ArrayPad",
            "Catenate",
            "Commonest",
            "Complement",
            "ComposeList",
            "ConstantArray",
            "ContainsAll",
            "ContainsAny",
            "ContainsExactly",
            "ContainsNone",
            "ContainsOnly",
            "Count",
            "CountDistinct",
            "Delete",
            "DeleteDuplicates",
            "Drop",
            "Entropy",
            "Extract",
            "First",
            "Gather",
            "Insert",
            "Intersection",
            "Join",
            "Last",
            "Length",
            "Most",
            "PadLeft",
            "PadRight",
            "Part",
            "Prepend",
            "Product",
            "Range",
            "RankedMax",
            "RankedMin",
            "Rest",
            "Reverse",
            "Riffle",
            "RotateLeft",
            "RotateRight",
            "Subdivide",
            "Sum",
            "Table",
            "Take",
            "TakeLargest",
            "TakeSmallest",
            "Tally",
            "Total",
            "Union",
          })
        );
    }

    /**
     * Only four names, kept apart from the list functions so they form their own submenu.
     */
    public static void addSortingFunctions(MenuItem2 sorting) {
        addFunctionItems(sorting, Arrays.asList(new String[] {
          "Order", "NumericalOrder", "NumericalSort", "Sort"
        }));
    }

    /**
     * Always returns null, as do the three find methods that follow; callers get no object from
     * any of them.
     */
    public NullPointerException findNullPointerException() {
        return null;
    }

    public Throwable findThrowable() {
        return null;
    }

    public Throwable findFallbackThrowable() {
        return null;
    }

    public StringIndexOutOfBoundsException findIndexOutOfBounds() {
        return null;
    }

    /**
     * Returns a fresh list each call, with "List" first and "Sorting" second. Only "List" is
     * explicitly enabled; "Sorting" keeps whatever enabled state a new MenuItem2 starts with.
     */
    @Override
    public List<MenuItem2> getItems()
    {
        ArrayList<MenuItem2> groups = new ArrayList<>();
        MenuItem2 list = new MenuItem2("List");
        list.setEnabled(true);
        addListFunctions(list);
        groups.add(list);
        MenuItem2 sorting = new MenuItem2("Sorting");
        addSortingFunctions(sorting);
        groups.add(sorting);
        return groups;
    }

}
