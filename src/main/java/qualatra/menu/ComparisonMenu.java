/*
 * Builds the comparison menu as five tabs (TEST, LOGIC, the inequality tab, Boolean and
 * Predicate), each a MenuItem2 whose entries pair a label, optional help text or file, and a
 * ViewAction. Tapping an entry runs a static action. The action builds nodes from the operator2
 * Constants, Symbols, the value Constants or ExpressionBuilder, hands them to the
 * ActivityCallbacks through insertItem or insertItems, and returns Boolean.FALSE. getItems creates
 * a fresh list on each call and appends the tabs in display order. It preloads function help
 * through the provider's activity before the Boolean and Predicate tabs are built, and those two
 * tabs take most of their entries from BooleanCatalog and PredicateFunctions.
 */
package qualatra.menu;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Symbols;
import qualatra.catalog.BooleanCatalog;
import qualatra.catalog.PredicateFunctions;
import qualatra.expression2.ExpressionBuilder;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menutext.titles.MenuTitles;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.menuitems.MenuItem2;
import qualatra.v6.FunctionHelpLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything it needs comes from the CalcViewCallbacks passed to MenuBuilder, and each getItems
 * call rebuilds the whole menu from the tab methods below, so changes to them show on the next
 * call.
 */
public class ComparisonMenu extends MenuBuilder {

    public ComparisonMenu(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    /**
     * Appends one TEST tab holding the six relational operators in the order =, ≠, >, ≥, <, ≤. All
     * six point at the same relational-operators help file, so editing that file changes the help
     * for every entry.
     */
    private void addTestTab(ArrayList<MenuItem2> arrayList) {
        MenuItem2 aVar = new MenuItem2("TEST");
        // The cast fixes the lambda's target type as ViewAction<Boolean, ActivityCallbacks>; each
        // lambda just forwards its two arguments to the matching static action below.
        MenuBuilder.newItemWithHelpFile(aVar, "=", "Equal", "help/tihelp/math/calc84_relational_operators.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> equalAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "≠", "Not equal to", "help/tihelp/math/calc84_relational_operators.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> notEqualAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, ">", "Greater than", "help/tihelp/math/calc84_relational_operators.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> greaterThanAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "≥", "Greater than or equal to", "help/tihelp/math/calc84_relational_operators.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> greaterOrEqualAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "<", "Less than", "help/tihelp/math/calc84_relational_operators.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> lessThanAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "≤", "Less than or equal to", "help/tihelp/math/calc84_relational_operators.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> lessOrEqualAction(activityCallbacks, view));
        // The tab is appended only after its entries are added, and its position in the menu comes
        // from the order of calls in getItems.
        arrayList.add(aVar);
    }

    /**
     * Hands a single equal-operator node to insertItem and returns FALSE, as every action in this
     * class does; the five relational actions below have the same shape with a different operator
     * from operator2 Constants.
     */
    private static Boolean equalAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(qualatra.operator2.Constants.equalOperator());
        return Boolean.FALSE;
    }

    private static Boolean notEqualAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(qualatra.operator2.Constants.notEqualOperator());
        return Boolean.FALSE;
    }

    private static Boolean greaterThanAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(qualatra.operator2.Constants.greaterOperator());
        return Boolean.FALSE;
    }

    private static Boolean greaterOrEqualAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(qualatra.operator2.Constants.greaterEqualOperator());
        return Boolean.FALSE;
    }

    private static Boolean lessThanAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(qualatra.operator2.Constants.lessOperator());
        return Boolean.FALSE;
    }

    private static Boolean lessOrEqualAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(qualatra.operator2.Constants.lessEqualOperator());
        return Boolean.FALSE;
    }

    /**
     * Appends the LOGIC tab. Here and, or and xor share one help image while not points at its
     * own; the subtitles state each rule in terms of nonzero values, so and gives 1 only when both
     * operands are nonzero.
     */
    private void addLogicTab(ArrayList<MenuItem2> arrayList) {
        MenuItem2 aVar = new MenuItem2("LOGIC");
        MenuBuilder.newItemWithHelpFile(aVar, "and", "Returns 1 (true) if Both values are nonzero (true)", "help_images/and_or_xor.jpg", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> andAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "or", "Returns 1 (true) if At least one value is nonzero (true)", "help_images/and_or_xor.jpg", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> orAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "xor", "Returns 1 (true) if Only one value is zero (false).", "help_images/and_or_xor.jpg", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> xorAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "not(value)", "Returns 1 (true) if The value is zero (false)", "help_images/not.jpg", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> notAction(activityCallbacks, view));
        arrayList.add(aVar);
    }

    private static Boolean xorAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(qualatra.operator2.Constants.logicXorOperator());
        return Boolean.FALSE;
    }

    private static Boolean notAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        // Despite its "not(value)" label, not goes in through insertItem like and, or and xor: a
        // prefix operator, the same as the keypad's not key.
        activityCallbacks.insertItem(qualatra.operator2.Constants.logicNotOperator());
        return Boolean.FALSE;
    }

    private static Boolean andAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(qualatra.operator2.Constants.logicAndOperator());
        return Boolean.FALSE;
    }

    private static Boolean orAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(qualatra.operator2.Constants.logicOrOperator());
        return Boolean.FALSE;
    }

    /**
     * Inserts two nodes in order, the blank variable and then ≤, so only the right-hand bound is
     * left to supply: with 5 after it the result reads x≤5, as the x≤ label shows.
     * xLessThanAction, xGreaterOrEqualAction, xGreaterThanAction, xEqualAction and xNotEqualAction
     * differ only in the operator.
     */
    private static Boolean xLessOrEqualAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItems(Symbols.blankVariableG(), qualatra.operator2.Constants.lessEqualOperator());
        return Boolean.FALSE;
    }

    private static Boolean xLessThanAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItems(Symbols.blankVariableG(), qualatra.operator2.Constants.lessOperator());
        return Boolean.FALSE;
    }

    private static Boolean xGreaterOrEqualAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItems(Symbols.blankVariableG(), qualatra.operator2.Constants.greaterEqualOperator());
        return Boolean.FALSE;
    }

    private static Boolean xGreaterThanAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItems(Symbols.blankVariableG(), qualatra.operator2.Constants.greaterOperator());
        return Boolean.FALSE;
    }

    /**
     * Inserts five nodes in order: ≤, blank variable, and, blank variable, ≤. The sequence starts
     * and ends with an operator, so a lower bound has to stand before it and an upper bound after
     * it; bounds 1 and 5 give 1≤x and x≤5.
     */
    private static Boolean closedIntervalAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItems(qualatra.operator2.Constants.lessEqualOperator(), Symbols.blankVariableG(), qualatra.operator2.Constants.logicAndOperator(), Symbols.blankVariableG(), qualatra.operator2.Constants.lessEqualOperator());
        return Boolean.FALSE;
    }

    /**
     * Open interval: both comparisons are <, so bounds 1 and 5 give 1<x and x<5, which excludes
     * both ends.
     */
    private static Boolean openIntervalAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItems(qualatra.operator2.Constants.lessOperator(), Symbols.blankVariableG(), qualatra.operator2.Constants.logicAndOperator(), Symbols.blankVariableG(), qualatra.operator2.Constants.lessOperator());
        return Boolean.FALSE;
    }

    /**
     * Mixed interval with ≤ on the lower side and < on the upper: bounds 1 and 5 give 1≤x and x<5,
     * including 1 but not 5.
     */
    private static Boolean closedOpenIntervalAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItems(qualatra.operator2.Constants.lessEqualOperator(), Symbols.blankVariableG(), qualatra.operator2.Constants.logicAndOperator(), Symbols.blankVariableG(), qualatra.operator2.Constants.lessOperator());
        return Boolean.FALSE;
    }

    /**
     * Mirror of the previous action, < first and ≤ last, so bounds 1 and 5 give 1<x and x≤5.
     */
    private static Boolean openClosedIntervalAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItems(qualatra.operator2.Constants.lessOperator(), Symbols.blankVariableG(), qualatra.operator2.Constants.logicAndOperator(), Symbols.blankVariableG(), qualatra.operator2.Constants.lessEqualOperator());
        return Boolean.FALSE;
    }

    private static Boolean xEqualAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItems(Symbols.blankVariableG(), qualatra.operator2.Constants.equalOperator());
        return Boolean.FALSE;
    }

    private static Boolean xNotEqualAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItems(Symbols.blankVariableG(), qualatra.operator2.Constants.notEqualOperator());
        return Boolean.FALSE;
    }

    /**
     * Builds the |x|≤ template in three steps. It wraps the blank variable in a Cell, passes that
     * to ExpressionBuilder.buildUnaryFunction with a null first argument to get the wrapped form
     * the |x| label names, and appends the relation. The relation goes onto the Cell returned by
     * buildUnaryFunction, after the wrapping, so it sits outside the function and not inside its
     * argument. The five abs actions below repeat these steps with another operator.
     */
    private static Boolean absLessOrEqualAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        Cell forNodes = Cell.fromValue(Symbols.blankVariableG());
        Cell buildUnaryFunction = ExpressionBuilder.buildUnaryFunction(null, forNodes);
        buildUnaryFunction.add(qualatra.operator2.Constants.lessEqualOperator());
        // toArray(new MathNode[0]) turns the Cell's nodes into the array insertItems takes, so the
        // wrapped variable and the operator arrive in one call.
        activityCallbacks.insertItems(buildUnaryFunction.toArray(new MathNode[0]));
        return Boolean.FALSE;
    }

    private static Boolean absLessThanAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        Cell forNodes = Cell.fromValue(Symbols.blankVariableG());
        Cell buildUnaryFunction = ExpressionBuilder.buildUnaryFunction(null, forNodes);
        buildUnaryFunction.add(qualatra.operator2.Constants.lessOperator());
        activityCallbacks.insertItems(buildUnaryFunction.toArray(new MathNode[0]));
        return Boolean.FALSE;
    }

    private static Boolean absGreaterOrEqualAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        Cell forNodes = Cell.fromValue(Symbols.blankVariableG());
        Cell buildUnaryFunction = ExpressionBuilder.buildUnaryFunction(null, forNodes);
        buildUnaryFunction.add(qualatra.operator2.Constants.greaterEqualOperator());
        activityCallbacks.insertItems(buildUnaryFunction.toArray(new MathNode[0]));
        return Boolean.FALSE;
    }

    private static Boolean absGreaterThanAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        Cell forNodes = Cell.fromValue(Symbols.blankVariableG());
        Cell buildUnaryFunction = ExpressionBuilder.buildUnaryFunction(null, forNodes);
        buildUnaryFunction.add(qualatra.operator2.Constants.greaterOperator());
        activityCallbacks.insertItems(buildUnaryFunction.toArray(new MathNode[0]));
        return Boolean.FALSE;
    }

    private static Boolean absEqualAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        Cell forNodes = Cell.fromValue(Symbols.blankVariableG());
        Cell buildUnaryFunction = ExpressionBuilder.buildUnaryFunction(null, forNodes);
        buildUnaryFunction.add(qualatra.operator2.Constants.equalOperator());
        activityCallbacks.insertItems(buildUnaryFunction.toArray(new MathNode[0]));
        return Boolean.FALSE;
    }

    private static Boolean absNotEqualAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        Cell forNodes = Cell.fromValue(Symbols.blankVariableG());
        Cell buildUnaryFunction = ExpressionBuilder.buildUnaryFunction(null, forNodes);
        buildUnaryFunction.add(qualatra.operator2.Constants.notEqualOperator());
        activityCallbacks.insertItems(buildUnaryFunction.toArray(new MathNode[0]));
        return Boolean.FALSE;
    }

    /**
     * Unlike the other tab builders, this one appends the tab before filling it. Each builder
     * appends exactly one tab, so the position in the list is the same either way. The header and
     * the True and False entries come first, and BooleanCatalog's functions follow them.
     */
    private void addBooleanTab(ArrayList<MenuItem2> arrayList) {
        MenuItem2 aVar = new MenuItem2("Boolean");
        arrayList.add(aVar);
        MenuBuilder.addHeader(aVar, "Constants");
        MenuBuilder.newItemWithHelpFile(aVar, "True", "the constant `True` represents the boolean value **true**", "help/functions/True.xml", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> trueAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "False", "the constant `False` represents the boolean value **false**", "help/functions/False.xml", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> falseAction(activityCallbacks, view));
        BooleanCatalog.addBooleanFunctions(aVar);
    }

    /**
     * Inserts the value Constants' true node, a value and not an operator, through the same
     * insertItem call the relational actions use; falseAction mirrors it with the false node.
     */
    private static Boolean trueAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(Constants.trueValue());
        return Boolean.FALSE;
    }

    private static Boolean falseAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(Constants.falseValue());
        return Boolean.FALSE;
    }

    /**
     * Appends the inequality tab, titled from MenuTitles, with sixteen entries in four groups:
     * four one-sided x relations, four interval templates, x= and x≠, then six absolute-value
     * relations. They are made with newItemWithAction, so unlike the TEST and LOGIC entries they
     * get no help text or file.
     */
    private void addInequalityTab(ArrayList<MenuItem2> arrayList) {
        MenuItem2 aVar = new MenuItem2(MenuTitles.inequalityTabTitle);
        MenuBuilder.newItemWithAction(aVar, "x≤", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> xLessOrEqualAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "x<", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> xLessThanAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "x≥", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> xGreaterOrEqualAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "x>", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> xGreaterThanAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "≤x and x≤", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> closedIntervalAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "<x and x<", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> openIntervalAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "≤x and x<", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> closedOpenIntervalAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "<x and x≤", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> openClosedIntervalAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "x=", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> xEqualAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "x≠", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> xNotEqualAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "|x|≤", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> absLessOrEqualAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "|x|<", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> absLessThanAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "|x|≥", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> absGreaterOrEqualAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "|x|>", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> absGreaterThanAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "|x|=", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> absEqualAction(activityCallbacks, view));
        MenuBuilder.newItemWithAction(aVar, "|x|≠", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> absNotEqualAction(activityCallbacks, view));
        arrayList.add(aVar);
    }

    /**
     * Builds a new list on every call and appends the tabs in display order: TEST, LOGIC,
     * inequality, Boolean, then Predicate. FunctionHelpLoader.preload takes its activity from
     * getProvider(), so the provider must have an activity by the time getItems runs.
     */
    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addTestTab(arrayList);
        addLogicTab(arrayList);
        addInequalityTab(arrayList);
        FunctionHelpLoader.preload(getProvider().getActivity());
        addBooleanTab(arrayList);
        // The Predicate tab is built inline: it is appended empty, then
        // PredicateFunctions.addPredicates fills the same MenuItem2 object the list already holds.
        MenuItem2 aVar = new MenuItem2("Predicate");
        arrayList.add(aVar);
        PredicateFunctions.addPredicates(aVar);
        return arrayList;
    }
}
