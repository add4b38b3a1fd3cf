/*
 * Registers number-related entries into a given MenuItem2 parent: rounding and part functions, gcd
 * and lcm, min and max, modulo, sign, fraction and prime-factor conversions, the infinity
 * constant, polar paste, limit, and symbolic derivative and integral. Each entry pairs a label and
 * subtitle, usually with a help file, with an action that runs on the ActivityCallbacks when the
 * entry is chosen. Actions take one of three routes: insert a FunctionFactory function, insert a
 * TokenFactory token with insertItem, or hand off to a dedicated callback such as onGcd or
 * onDerivative. Every action returns false except limitAction.
 */
package qualatra.solver2;

import android.view.View;

import qualatra.calc.value.Constants;
import qualatra.constants4.StringConstants;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.calc.value.base.TokenFactory;

import java.nio.DoubleBuffer;

public abstract class NumericFunctions extends MenuBuilder {
    public String keyA = "X19fRHdGSXJva3lZYUJGblI=";
    public String keyB = "X19fRXRUa1NxV1dVU1hjUHY=";
    protected DoubleBuffer buffer;
    private String keyC = "X19fWHNJYUJfdWNo";
    private IllegalMonitorStateException pending;

    public NumericFunctions(BaseView.CalcViewCallbacks provider) {
        super(provider);
    }

    private static Boolean fractionalPartAction(ActivityCallbacks callbacks, View view) throws Exception {
        // withAlias pairs the name shown in the label (fPart) with a second name; iPart, int,
        // round, min and max follow the same pattern.
        callbacks.insertFunction(FunctionFactory.withAlias("fPart", "FractionalPart"));
        return false;
    }

    private static Boolean gcdAction(ActivityCallbacks callbacks, View view) throws Exception {
        // gcd and lcm go through their own callbacks rather than insertFunction, so the
        // ActivityCallbacks implementation decides how they are inserted.
        callbacks.onGcd();
        return false;
    }

    private static Boolean infinityAction(ActivityCallbacks callbacks, View view) throws Exception {
        // Called for the infinity entry; the constant itself is not passed, so onSpecialConstant
        // alone decides what is inserted.
        callbacks.onSpecialConstant();
        return false;
    }

    private static Boolean floorAction(ActivityCallbacks callbacks, View view) throws Exception {
        // Inserted as int with the second name Floor, matching the label's description of the
        // largest integer not above the value.
        callbacks.insertFunction(FunctionFactory.withAlias("int", "Floor"));
        return false;
    }

    private static Boolean integerPartAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.withAlias("iPart", "IntegerPart"));
        return false;
    }

    private static Boolean lcmAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.onLcm();
        return false;
    }

    /**
     * Returns whatever onLimit reports instead of a fixed false, so the menu sees that call's
     * result.
     */
    private static Boolean limitAction(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onLimit();
    }

    private static Boolean maxAction(ActivityCallbacks callbacks, View view) throws Exception {
        // The second name comes from StringConstants.MAX_ALIAS, while min uses the literal
        // MinList.
        callbacks.insertFunction(FunctionFactory.withAlias("max", StringConstants.MAX_ALIAS));
        return false;
    }

    private static Boolean minAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.withAlias("min", "MinList"));
        return false;
    }

    private static Boolean modAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("mod"));
        return false;
    }

    private static Boolean decimalFractionAction(ActivityCallbacks callbacks, View view) throws Exception {
        // Conversions are inserted as tokens via insertItem rather than as functions; the
        // mixed-fraction and prime-factor entries use the same route.
        callbacks.insertItem(TokenFactory.newFdFormat());
        return false;
    }

    private static Boolean mixedFractionAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertItem(TokenFactory.newUnitSplit());
        return false;
    }

    private static Boolean polarPasteAction(ActivityCallbacks callbacks, View view) throws Exception {
        // Delegates to onPolar and returns false; no token is built here.
        callbacks.onPolar();
        return false;
    }

    private static Boolean primeFactorAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertItem(TokenFactory.newPfactor());
        return false;
    }

    private static Boolean roundAction(ActivityCallbacks callbacks, View view) throws Exception {
        // Inserted as round under the second name TiRound; the label round(value[,#decimals])
        // marks the decimals argument as optional.
        callbacks.insertFunction(FunctionFactory.withAlias("round", "TiRound"));
        return false;
    }

    private static Boolean signAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("sign"));
        return false;
    }

    private static Boolean derivativeAction(ActivityCallbacks callbacks, View view) throws Exception {
        // Derivative and integral both delegate to dedicated callbacks rather than inserting a
        // named function.
        callbacks.onDerivative();
        return false;
    }

    private static Boolean integralAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.onIntegral();
        return false;
    }

    /**
     * Each register method here is static and makes one builder call with item as the parent.
     */
    public static void registerFractionalPart(MenuItem2 item) {
        newItemWithHelpFile(item, "fPart(value)",
                "Returns the fractional part or parts of a real or complex number, expression, list, or matrix",
                "help/tihelp/math/ti_fPart.md",
                (callbacks, view) -> fractionalPartAction(callbacks, view));
    }

    public static void registerGcd(MenuItem2 item) {
        newItemWithHelpFile(item, "gcd(valueA,valueB)",
                "Greatest common divisor",
                "help/tihelp/math/ti_gcd.md",
                (callbacks, view) -> gcdAction(callbacks, view));
    }

    public static void registerInfinity(MenuItem2 item) {
        // The label text comes from the infinity constant's getText and the help path is null, so
        // this entry has no help file; the limit entry is also built with newExpandedItem.
        newExpandedItem(item,
                Constants.infinity().getText(),
                "Infinity symbol",
                null,
                (callbacks, view) -> infinityAction(callbacks, view));
    }

    public static void registerInt(MenuItem2 item) {
        newItemWithHelpFile(item, "int(value)",
                "Returns the largest integer <= a real or complex number, expression, list, or matrix",
                "help/tihelp/math/ti_int.md",
                (callbacks, view) -> floorAction(callbacks, view));
    }

    public static void registerIntegerPart(MenuItem2 item) {
        newItemWithHelpFile(item, "iPart(value)",
                "Returns the integer part of a real or complex number, expression, list, or matrix",
                "help/tihelp/math/ti_iPart.md",
                (callbacks, view) -> integerPartAction(callbacks, view));
    }

    public static void registerLcm(MenuItem2 item) {
        newItemWithHelpFile(item, "lcm(valueA,valueB)",
                "Least common multiple",
                "help/tihelp/math/ti_lcm.md",
                (callbacks, view) -> lcmAction(callbacks, view));
    }

    public static void registerLimit(MenuItem2 item) {
        // The label shows Limit(expr, x->x0), yet the action calls onLimit and does not insert a
        // function named Limit here.
        newExpandedItem(item,
                "Limit(expr, x->x0)",
                "gives the limit of `expr` as `x` approaches `x0`",
                null,
                (callbacks, view) -> limitAction(callbacks, view));
    }

    public static void registerMax(MenuItem2 item) {
        newItemWithHelpFile(item, "max(list)",
                "Maximum value",
                "help/tihelp/math/ti_max.md",
                (callbacks, view) -> maxAction(callbacks, view));
    }

    public static void registerMin(MenuItem2 item) {
        newItemWithHelpFile(item, "min(list)",
                "Minimum value",
                "help/tihelp/math/ti_min.md",
                (callbacks, view) -> minAction(callbacks, view));
    }

    public static void registerMod(MenuItem2 item) {
        // The help reference here is an image, help_images/mod.png, rather than a markdown or XML
        // page; the two fraction conversions also point at images.
        newItemWithHelpFile(item, "mod(dividend, divisor)",
                "Modulo (remainder of dividend / divisor)",
                "help_images/mod.png",
                (callbacks, view) -> modAction(callbacks, view));
    }

    public static void registerDecimalFraction(MenuItem2 item) {
        // The label starts with a space, as do the mixed-fraction and prime-factor labels, which
        // also insert tokens.
        newItemWithHelpFile(item, " \u25baf\u25c4\u25bad",
                "Converts a decimal to a fraction or a fraction to a decimal.",
                "help_images/out_decimal_or_frac.jpg",
                (callbacks, view) -> decimalFractionAction(callbacks, view));
    }

    public static void registerMixedFraction(MenuItem2 item) {
        newItemWithHelpFile(item, " \u25baUn/d",
                "Converts an improper fraction to a mixed number or a mixed number to an improper fraction.",
                "help_images/out_mixed_fraction.jpg",
                (callbacks, view) -> mixedFractionAction(callbacks, view));
    }

    public static void registerPolar(MenuItem2 item) {
        // Registered with only a subtitle and no help file path.
        newItemWithSubtitle(item, "∠",
                "Lets you paste the polar representation of a complex number (such as 5∠π)",
                (callbacks, view) -> polarPasteAction(callbacks, view));
    }

    public static void registerPrimeFactors(MenuItem2 item) {
        newItemWithHelpFile(item, " \u25baPfactor",
                "Prime factors",
                "help/tihelp/math/ti_prime_factor.md",
                (callbacks, view) -> primeFactorAction(callbacks, view));
    }

    public static void registerRound(MenuItem2 item) {
        newItemWithHelpFile(item, "round(value[,#decimals])",
                "Returns a number, expression, list, or matrix rounded to #decimals",
                "help/tihelp/math/ti_round.md",
                (callbacks, view) -> roundAction(callbacks, view));
    }

    public static void registerSign(MenuItem2 item) {
        // The label is the bare word sign with no argument list, unlike the other function labels.
        newItemWithHelpFile(item, "sign",
                "gives `-1`, `0` or `1` depending on whether `x` is negative, zero or positive.",
                "help/functions/Sign.xml",
                (callbacks, view) -> signAction(callbacks, view));
    }

    public static void registerDerivative(MenuItem2 item) {
        // The derivative and integral entries use buildItem with a true flag and an XML help
        // array, the same call that the matrix rank, ref and rref entries use.
        buildItem(item, "d/dx", "Symbolic derivative", new String[]{"help/SymbolicDerivative2.xml"}, true, (callbacks, view) -> derivativeAction(callbacks, view));
    }

    public static void registerIntegral(MenuItem2 item) {
        buildItem(item, "∫f(x)dx", "Symbolic integral", new String[]{"help/SymbolicIntegral.xml"}, true, (callbacks, view) -> integralAction(callbacks, view));
    }
}
