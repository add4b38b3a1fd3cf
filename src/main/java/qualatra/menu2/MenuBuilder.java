/*
 * Builds calculator popup menus as trees of MenuItem2. Static helpers create items under a parent,
 * turn help paths into resources by file suffix, and bind each item to a ViewAction that calls an
 * ActivityCallbacks method to insert a function, constant or template. The factory chain newItem,
 * newItemWithSubmenu, newItemWithSubtitle, newItemWithHelpFile, newItemWithHelpFiles narrows down
 * to buildItem, the one place items are created and attached. Subclasses supply getItems; show and
 * showPopupAt hand those items to a TabMenuPopup anchored to a view, using the activity from the
 * provider stored at construction.
 */
package qualatra.menu2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.action.ViewAction;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.value.Constants;
import qualatra.calcui.strings.ConstantsHolder;
import qualatra.launcher.BaseView;
import qualatra.docindex.DocumentIndex;
import qualatra.docs.DocumentRef;
import qualatra.resource.ExtendedResource;
import qualatra.resource.Locatable;
import qualatra.resource.SimpleResource;
import qualatra.resource.TextResource;
import qualatra.helpdata.paths.HelpPathHolder;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.labels.strings.LabelHolder;
import qualatra.menuitems.MenuItem2;
import qualatra.menu4.TabMenuPopup;
import qualatra.text.HtmlUtils;
import qualatra.util2.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import zenvalor.brigde.ContextProvider;

public abstract class MenuBuilder {

    /**
     * Log tag used only when showPopupAt is asked to anchor to a null view.
     */
    private static final String TAG = "AbstractMenuBuilder";

    /**
     * Set once by the constructor; showPopupAt takes the hosting AppCompatActivity from it, and
     * getString and getFormattedString resolve resources through it.
     */
    private BaseView.CalcViewCallbacks provider;

    public MenuBuilder(BaseView.CalcViewCallbacks provider) {
        this.provider = provider;
    }

    /**
     * Like most insert handlers here, it discards the result of insertFunction and returns false,
     * while handlers such as handleLog, handleAbs and handleFunction pass the callback's own
     * Boolean through. The view argument is ignored.
     */
    private static Boolean handleArcSech(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.named("ArcSech"));
        return false;
    }

    private static Boolean handleArcCsch(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.named("ArcCsch"));
        return false;
    }

    /**
     * Cot, ArcCot, Sec and Csc come from dedicated FunctionFactory methods, whereas ArcSech,
     * ArcCsch, ArcSec and ArcCsc are looked up by name.
     */
    private static Boolean handleCot(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.cot());
        return false;
    }

    private static Boolean handleArcCot(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.arcCot());
        return false;
    }

    private static Boolean handleSecant(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.sec());
        return false;
    }

    private static Boolean handleArcSec(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.named("ArcSec"));
        return false;
    }

    private static Boolean handleCosecant(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.csc());
        return false;
    }

    /**
     * Adds a title-only item with no subtitle, help or action: the chain ends in buildItem with
     * helpFiles {null}, whose single null entry is skipped, so the item gets an empty resource
     * list.
     */
    public static MenuItem2 newItem(MenuItem2 menuItem, CharSequence cs) {
        return newItemWithSubmenu(menuItem, cs, null);
    }

    private static Boolean handleArcCsc(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.named("ArcCsc"));
        return false;
    }

    /**
     * Same as newItem but bound to an action; the item still gets no subtitle and no help
     * resources.
     */
    public static MenuItem2 newItemWithAction(MenuItem2 menuItem, CharSequence cs, ViewAction<Boolean, ActivityCallbacks> a) {
        return newItemWithSubtitle(menuItem, cs, null, a);
    }

    /**
     * Returns whatever onLogBase returns; handleMixedFraction and handleNthRoot follow the same
     * pattern with their own callbacks.
     */
    private static Boolean handleLog(ActivityCallbacks activity, View v) throws Exception {
        return activity.onLogBase();
    }

    /**
     * Creates an actionless item and, when a submenu builder is given, flattens it: the top-level
     * items from submenu.getItems() are not added, only their children. For example, submenu items
     * A (children a1, a2) and B (child b1) give x the children a1, a2, b1; a top-level item
     * without children contributes nothing.
     */
    public static MenuItem2 newItemWithSubmenu(MenuItem2 parentItem, CharSequence cs, MenuBuilder submenu) {
        MenuItem2 x = newItemWithSubtitle(parentItem, cs, null, null);
        if (submenu != null) {
            for (MenuItem2 m : submenu.getItems()) {
                x.addChildren(m.getChildren());
            }
        }
        return x;
    }

    private static Boolean handleMixedFraction(ActivityCallbacks activity, View v) throws Exception {
        return activity.onMixedFraction();
    }

    /**
     * Passes a null help file, which buildItem skips, so items made here carry no help resources.
     */
    public static MenuItem2 newItemWithSubtitle(MenuItem2 parentItem, CharSequence cs, CharSequence subTitle, ViewAction<Boolean, ActivityCallbacks> action) {
        return newItemWithHelpFile(parentItem, cs, subTitle, null, action);
    }

    private static Boolean handleNthRoot(ActivityCallbacks activity, View v) throws Exception {
        return activity.onRoot();
    }

    /**
     * Wraps the single path in a one-element array; a null helpFile becomes {null}, which
     * buildItem drops rather than rejecting.
     */
    public static MenuItem2 newItemWithHelpFile(MenuItem2 parentItem, CharSequence cs, CharSequence subTitle, String helpFile, ViewAction<Boolean, ActivityCallbacks> action) {
        return newItemWithHelpFiles(parentItem, cs, subTitle, new String[]{helpFile}, action);
    }

    /**
     * Calls onDerivative and returns false regardless; handleFnInt, handleNPr, handleProd and
     * handleSummation do the same with their own callbacks.
     */
    private static Boolean handleNDeriv(ActivityCallbacks activity, View v) throws Exception {
        activity.onDerivative();
        return false;
    }

    /**
     * Builds a collapsed item; only newExpandedItem and addFunctionItemsExcluding call buildItem
     * with an expanded value that can be true.
     */
    public static MenuItem2 newItemWithHelpFiles(MenuItem2 parentItem, CharSequence cs, CharSequence subTitle, String[] helpFiles, ViewAction<Boolean, ActivityCallbacks> action) {
        return buildItem(parentItem, cs, subTitle, helpFiles, false, action);
    }

    private static Boolean handleFnInt(ActivityCallbacks activity, View v) throws Exception {
        activity.onIntegral();
        return false;
    }

    /**
     * Turns help paths into resources, builds the MenuItem2 and attaches it to parentItem before
     * returning it. parentItem must be non-null, since addChild is called on it unconditionally; a
     * null helpFiles array simply yields no resources.
     */
    public static MenuItem2 buildItem(MenuItem2 parentItem, CharSequence cs, CharSequence subTitle, String[] helpFiles, boolean expanded, ViewAction<Boolean, ActivityCallbacks> a) {
        List<Locatable> locatables = new ArrayList<>();
        if (helpFiles != null) {
            for (String h : helpFiles) {
                if (h != null) {
                    // Suffixes are matched case-sensitively in this order, and a path ending in
                    // none of .jpg, .jpeg, .png, .md or .xml is dropped without notice. For
                    // example, help_images/derivative_1.jpg and help_images/derivative_2.jpg give
                    // two ExtendedResource entries in array order, while notes.txt or IMAGE.PNG
                    // give none.
                    if (h.endsWith(".jpg") || h.endsWith(".jpeg") || h.endsWith(".png")) {
                        locatables.add(new ExtendedResource(h));
                    } else if (h.endsWith(".md")) {
                        locatables.add(new SimpleResource(h));
                    } else if (h.endsWith(".xml")) {
                        locatables.add(new TextResource(h));
                    }
                }
            }
        }
        MenuItem2 item = new MenuItem2(cs, subTitle, locatables, expanded, a);
        parentItem.addChild(item);
        return item;
    }

    private static Boolean handleNPr(ActivityCallbacks activity, View v) throws Exception {
        activity.onPermutation();
        return false;
    }

    /**
     * Binds the handler by method reference; the other add helpers use lambdas of the same
     * (activity, view) shape, which is all ViewAction needs.
     */
    public static void addAbsItem(MenuItem2 parentItem) {
        newItemWithHelpFile(parentItem, "abs(value)", "Absolute value", "help/tihelp/math/ti_abs.md", MenuBuilder::handleAbs);
    }

    private static Boolean handleProd(ActivityCallbacks activity, View v) throws Exception {
        activity.onProduct();
        return false;
    }

    /**
     * Its handler calls onCombination and returns false rather than the callback's result.
     */
    public static void addNCrItem(MenuItem2 parentItem) {
        newItemWithHelpFile(parentItem, "nCr", "items nCr number. Number of combinations", "help/tihelp/math/ti_nCr.md", MenuBuilder::handleNCr);
    }

    private static Boolean handleSummation(ActivityCallbacks activity, View v) throws Exception {
        activity.onSummation();
        return false;
    }

    /**
     * Unlike nCr and nPr, the factorial handler returns onFactorial's own result.
     */
    public static void addFactorialItem(MenuItem2 parentItem) {
        newItemWithHelpFile(parentItem, "!", "Factorial", "help/tihelp/math/ti_factorial.md", (ActivityCallbacks activity, View v) -> handleFactorial(activity, v));
    }

    /**
     * Inserts a symbol constant named after the raw list entry rather than a function call; only
     * addFunctionItemsSimple binds it.
     */
    private static Boolean handleFunctionName(String name, ActivityCallbacks activity, View v) throws Exception {
        return activity.insertItem(Constants.symbolConstant(name));
    }

    /**
     * Bound to handleFraction, which calls onFraction and returns false; the single .jpg help file
     * becomes an ExtendedResource.
     */
    public static void addFractionItem(MenuItem2 parentItem) {
        newItemWithHelpFile(parentItem, "n/d", "Displays the fraction template", "help_images/fraction.jpg", (ActivityCallbacks activity, View v) -> handleFraction(activity, v));
    }

    /**
     * String.replace removes every occurrence anywhere, not just a leading prefix or trailing
     * suffix: help/functions/Sinh.xml becomes Sinh, and help/functions/a.xml.xml becomes a.
     */
    private static String stripHelpPath(String name) {
        return name.replace("help/functions/", "").replace(".xml", "");
    }

    /**
     * Delegates with an empty exclusion list, so no item is built expanded.
     */
    public static void addFunctionItems(MenuItem2 parentItem, List<String> names) {
        addFunctionItemsExcluding(parentItem, names, new ArrayList<>());
    }

    /**
     * For each name in list order, looks it up in DocumentIndex, which is initialised with the
     * application context on every call before any lookup, and builds one child item; names also
     * present in unmasked are built expanded. Each item gets its own action, so a click inserts
     * that item's function.
     */
    public static void addFunctionItemsExcluding(MenuItem2 parentItem, List<String> names, List<String> unmasked) {
        DocumentIndex.init(ContextProvider.getContext());
        for (String name : names) {
            DocumentRef ref = DocumentIndex.find(name);
            DocumentRef.HistoryEntryPart part;
            String title;
            String subTitle;
            // Only a found entry with at least one history entry supplies title and subtitle;
            // otherwise the raw name is the title and there is no subtitle.
            if (ref != null && ref.getEntries() != null && !ref.getEntries().isEmpty()) {
                // Only the first entry is used, and it must be a HistoryEntryPart or the cast
                // throws ClassCastException.
                part = (DocumentRef.HistoryEntryPart) ref.getEntries().get(0);
                // Null arguments are treated as an empty list: an entry named F with arguments [x,
                // y] gives the title F(x, y), and one with none gives F().
                String args = String.join(", ", part.getArguments() != null ? part.getArguments() : new ArrayList<String>());
                title = part.getName() + "(" + args + ")";
                subTitle = part.getDescription();
            } else {
                title = name;
                part = null;
                subTitle = null;
            }
            // The help path is built whenever a ref exists, even when it has no entries, and no
            // help is attached when the lookup found nothing.
            String[] helpFiles = ref == null ? null : new String[]{"help/functions/" + ref.getHelpFile()};
            // Captured by the action lambda; when the lookup found nothing this is null, so
            // handleFunction falls back to a plain insert.
            DocumentRef.HistoryEntryPart scopedPart = part;
            // The action uses the raw list name, not the displayed title, so FunctionFactory.named
            // receives F rather than F(x, y).
            buildItem(parentItem, title, subTitle, helpFiles, unmasked.contains(name), (ActivityCallbacks activity, View v) -> handleFunction(scopedPart, name, activity, v));
        }
    }

    /**
     * Adds a row with no subtitle, resources or action; it is the only item this class marks with
     * setChecked(true).
     */
    public static void addHeader(MenuItem2 parentItem, CharSequence chars) {
        MenuItem2 item = new MenuItem2(chars, null, new ArrayList<>(), false, null);
        item.setChecked(true);
        parentItem.addChild(item);
    }

    /**
     * Creates a new top-level Hyperbolic item, appends it to added, and adds to it, in this call
     * order, twelve hyperbolic items, a header and six further trigonometric items, all as
     * children of that one item.
     */
    public static void addHyperbolicItems(ArrayList<MenuItem2> added) {
        MenuItem2 parentItem = new MenuItem2("Hyperbolic");
        added.add(parentItem);
        newItemWithHelpFiles(parentItem, "Sinh(value)", "Hyperbolic sine", new String[]{"help/functions/Sinh.xml"}, (ActivityCallbacks activity, View v) -> handleSinh(activity, v));
        newItemWithHelpFiles(parentItem, "Cosh(value)", "Hyperbolic cosine", new String[]{"help/functions/Cosh.xml"}, (ActivityCallbacks activity, View v) -> handleCosh(activity, v));
        newItemWithHelpFiles(parentItem, "Tanh(value)", "Hyperbolic tangent", new String[]{"help/functions/Tanh.xml"}, (ActivityCallbacks activity, View v) -> handleTanh(activity, v));
        newItemWithHelpFiles(parentItem, "Coth(value)", "Hyperbolic cotangent", new String[]{"help/functions/Coth.xml"}, (ActivityCallbacks activity, View v) -> handleCoth(activity, v));
        newItemWithHelpFiles(parentItem, "Sech(value)", "Hyperbolic secant", new String[]{"help/functions/Sech.xml"}, (ActivityCallbacks activity, View v) -> handleSech(activity, v));
        newItemWithHelpFiles(parentItem, "Csch(value)", "Hyperbolic cosecant", new String[]{"help/functions/Csch.xml"}, (ActivityCallbacks activity, View v) -> handleCsch(activity, v));
        newItemWithHelpFiles(parentItem, "ArcSinh(value)", "Hyperbolic arcsine", new String[]{"help/functions/ArcSinh.xml"}, (ActivityCallbacks activity, View v) -> handleArcSinh(activity, v));
        newItemWithHelpFiles(parentItem, "ArcCosh(value)", "Hyperbolic arccosine", new String[]{"help/functions/ArcCosh.xml"}, (ActivityCallbacks activity, View v) -> handleArcCosh(activity, v));
        // This help path comes from HelpPathHolder rather than a literal; buildItem still
        // classifies it by its suffix like its neighbours.
        newItemWithHelpFiles(parentItem, "ArcTanh(value)", "Hyperbolic arctangent", new String[]{HelpPathHolder.hyperbolicArctangentHelp}, (ActivityCallbacks activity, View v) -> handleArcTanh(activity, v));
        newItemWithHelpFiles(parentItem, "ArcCoth(value)", "Inverse hyperbolic cotangent", new String[]{"help/functions/ArcCoth.xml"}, (ActivityCallbacks activity, View v) -> handleArcCoth(activity, v));
        newItemWithHelpFiles(parentItem, "ArcSech(value)", "Inverse hyperbolic secant", new String[]{"help/functions/ArcSech.xml"}, (ActivityCallbacks activity, View v) -> handleArcSech(activity, v));
        newItemWithHelpFiles(parentItem, "ArcCsch(value)", "Inverse hyperbolic cosecant", new String[]{"help/functions/ArcCsch.xml"}, (ActivityCallbacks activity, View v) -> handleArcCsch(activity, v));

        // additional trigonometric functions
        addHeader(parentItem, "Additional trigonometric functions");
        newItemWithHelpFiles(parentItem, "Cot(expr)", "the cotangent function", new String[]{"help/functions/Cot.xml"}, (ActivityCallbacks activity, View v) -> handleCot(activity, v));
        // This title comes from ConstantsHolder, and the ArcSec title below from LabelHolder,
        // instead of literals.
        newItemWithHelpFiles(parentItem, ConstantsHolder.inverseCotangentTitle, "returns the inverse cotangent of z", new String[]{"help/functions/ArcCot.xml"}, (ActivityCallbacks activity, View v) -> handleArcCot(activity, v));
        newItemWithHelpFiles(parentItem, "Sec(z)", "returns the secant of z", new String[]{"help/functions/Sec.xml"}, (ActivityCallbacks activity, View v) -> handleSecant(activity, v));
        newItemWithHelpFiles(parentItem, LabelHolder.inverseSecantTitle, "returns the inverse secant of z", new String[]{"help/functions/ArcSec.xml"}, (ActivityCallbacks activity, View v) -> handleArcSec(activity, v));
        newItemWithHelpFiles(parentItem, "Csc(z)", "returns the cosecant of z", new String[]{"help/functions/Csc.xml"}, (ActivityCallbacks activity, View v) -> handleCosecant(activity, v));
        newItemWithHelpFiles(parentItem, "ArcCsc(z)", "returns the inverse cosecant of z", new String[]{"help/functions/ArcCsc.xml"}, (ActivityCallbacks activity, View v) -> handleArcCsc(activity, v));
    }

    /**
     * No help file, so the item carries an empty resource list; the prod and summation items are
     * built the same way.
     */
    public static void addLogItem(MenuItem2 parentItem) {
        newItemWithSubtitle(parentItem, "logBASE(value, base)", "Returns the logarithm of a specifed value determined from a specified base.", (ActivityCallbacks activity, View v) -> handleLog(activity, v));
    }

    public static void addMixedFractionItem(MenuItem2 parentItem) {
        newItemWithHelpFile(parentItem, "Un/d", "Displays the mixed number template", "help_images/mixed_fraction.jpg", (ActivityCallbacks activity, View v) -> handleMixedFraction(activity, v));
    }

    public static void addNthRootItem(MenuItem2 parentItem) {
        // The title is HTML converted by HtmlUtils, showing a small superscript x before the root
        // sign.
        newItemWithHelpFile(parentItem, HtmlUtils.html("<sup><small>x</small></sup>√("), "Calculates the n-th root.", "help_images/nth_root.jpg", (ActivityCallbacks activity, View v) -> handleNthRoot(activity, v));
    }

    public static void addNDerivItem(MenuItem2 parentItem) {
        // Two help images, kept in this order as two ExtendedResource entries.
        newItemWithHelpFiles(parentItem, "nDeriv(", "Computes the numerical derivative", new String[]{"help_images/derivative_1.jpg", "help_images/derivative_2.jpg"}, (ActivityCallbacks activity, View v) -> handleNDeriv(activity, v));
    }

    public static void addFnIntItem(MenuItem2 parentItem) {
        newItemWithHelpFiles(parentItem, "fnInt(expression,variable,lower,upper)", "Computes the function integral.", new String[]{"help_images/integral.jpg"}, (ActivityCallbacks activity, View v) -> handleFnInt(activity, v));
    }

    public static void addNPrItem(MenuItem2 parentItem) {
        newItemWithHelpFile(parentItem, "nPr", "items nPr number. Number of permutations", "help/tihelp/math/ti_nPr.md", (ActivityCallbacks activity, View v) -> handleNPr(activity, v));
    }

    /**
     * Same as newItemWithHelpFile but with expanded set to true; a null helpFile again yields no
     * resources.
     */
    public static MenuItem2 newExpandedItem(MenuItem2 parentItem, CharSequence cs, CharSequence subTitle, String helpFile, ViewAction<Boolean, ActivityCallbacks> action) {
        return buildItem(parentItem, cs, subTitle, new String[]{helpFile}, true, action);
    }

    public static void addProdItem(MenuItem2 parentItem) {
        newItemWithSubtitle(parentItem, "prod(expr[,start,end])", "Evaluates the discrete product of expr with x ranging from start to end.", (ActivityCallbacks activity, View v) -> handleProd(activity, v));
    }

    public static void addSummationItem(MenuItem2 parentItem) {
        newItemWithSubtitle(parentItem, "summation Σ(expression[,start,end])", "Returns the sum of elements of list from start to end, where start <= end.", (ActivityCallbacks activity, View v) -> handleSummation(activity, v));
    }

    /**
     * Like addFunctionItemsExcluding, but the title is always the raw name, items are never
     * expanded, and a click inserts a symbol constant through handleFunctionName instead of a
     * function.
     */
    public static void addFunctionItemsSimple(MenuItem2 parentItem, List<String> names) {
        DocumentIndex.init(ContextProvider.getContext());
        for (String name : names) {
            DocumentRef ref = DocumentIndex.find(name);
            String subTitle;
            if (ref != null && ref.getEntries() != null && !ref.getEntries().isEmpty()) {
                // Only the first entry's description is used, with the same HistoryEntryPart cast
                // requirement as in addFunctionItemsExcluding.
                DocumentRef.HistoryEntryPart part = (DocumentRef.HistoryEntryPart) ref.getEntries().get(0);
                subTitle = part.getDescription();
            } else {
                subTitle = null;
            }
            String[] helpFiles = ref == null ? null : new String[]{"help/functions/" + ref.getHelpFile()};
            String scopedName = name;
            buildItem(parentItem, name, subTitle, helpFiles, false, (ActivityCallbacks activity, View v) -> handleFunctionName(scopedName, activity, v));
        }
    }

    /**
     * Turns help paths into names via stripHelpPath, keeping order: help/functions/Cot.xml and
     * help/functions/Sec.xml give [Cot, Sec]. A null array or a null element throws
     * NullPointerException.
     */
    public static List<String> mapHelpNames(String[] helps) {
        return Arrays.stream(helps).map(x -> stripHelpPath(x)).collect(Collectors.toList());
    }

    private static Boolean handleAbs(ActivityCallbacks activity, View v) throws Exception {
        return activity.onAbs();
    }

    private static Boolean handleNCr(ActivityCallbacks activity, View v) throws Exception {
        activity.onCombination();
        return false;
    }

    private static Boolean handleFactorial(ActivityCallbacks activity, View v) throws Exception {
        return activity.onFactorial();
    }

    private static Boolean handleFraction(ActivityCallbacks activity, View v) throws Exception {
        activity.onFraction();
        return false;
    }

    /**
     * Inserts with arguments only when the entry has a non-empty argument list; a null entry, null
     * list or empty list all lead to a plain insert. Either way the callback's Boolean is
     * returned.
     */
    private static Boolean handleFunction(DocumentRef.HistoryEntryPart entryPart, String name, ActivityCallbacks activity, View v) throws Exception {
        if (entryPart == null || entryPart.getArguments() == null || entryPart.getArguments().isEmpty()) {
            return activity.insertFunction(FunctionFactory.named(name));
        } else {
            return activity.insertFunctionWithArguments(FunctionFactory.named(name), entryPart.getArguments());
        }
    }

    /**
     * Sinh, Cosh, Tanh, Coth and the four inverse functions below use dedicated factory methods;
     * Sech and Csch are looked up by name.
     */
    private static Boolean handleSinh(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.sinh());
        return false;
    }

    private static Boolean handleCosh(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.cosh());
        return false;
    }

    private static Boolean handleTanh(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.tanh());
        return false;
    }

    private static Boolean handleCoth(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.coth());
        return false;
    }

    private static Boolean handleSech(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.named("Sech"));
        return false;
    }

    private static Boolean handleCsch(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.named("Csch"));
        return false;
    }

    private static Boolean handleArcSinh(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.arcSinh());
        return false;
    }

    private static Boolean handleArcCosh(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.arcCosh());
        return false;
    }

    private static Boolean handleArcTanh(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.arcTanh());
        return false;
    }

    private static Boolean handleArcCoth(ActivityCallbacks activity, View v) throws Exception {
        activity.insertFunction(FunctionFactory.arcCoth());
        return false;
    }

    /**
     * A click opens the popup with the default scale type via show.
     */
    public void onItemClick(ActivityCallbacks activity, View anchorView) {
        show(activity, anchorView);
    }

    public void show(ActivityCallbacks activity, View anchorView) {
        // show passes -1 as the scale type.
        showPopupAt(activity, anchorView, -1);
    }

    /**
     * With a null anchor it only logs and returns, so no popup appears. Otherwise it builds a
     * fresh TabMenuPopup from the current getItems() result on every call, so changes to that list
     * show on the next call.
     */
    public void showPopupAt(ActivityCallbacks activity, View anchorView, int scaleType) {
        if (anchorView == null) {
            Logger.info(TAG, "showSmallPopup anchorView = null");
            return;
        }
        // Throws NullPointerException if the builder was constructed with a null provider.
        AppCompatActivity context = provider.getActivity();
        TabMenuPopup popup = new TabMenuPopup(context, activity, getItems(), true, scaleType);
        popup.showAsDropDown(anchorView);
    }

    public BaseView.CalcViewCallbacks getProvider() {
        return provider;
    }

    /**
     * Returns the top-level items shown by showPopupAt; when this builder is passed to
     * newItemWithSubmenu, only their children are copied.
     */
    public abstract List<MenuItem2> getItems();

    /**
     * Looks up a string resource through the provider; getFormattedString does the same with one
     * format argument.
     */
    public String getString(int resId) {
        return getProvider().getStringRes(resId);
    }

    public String getFormattedString(int resId, Object arg) {
        return getProvider().getStringRes(resId, arg);
    }
}
