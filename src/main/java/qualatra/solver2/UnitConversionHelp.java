/*
 * Fills calculator menus with entries for angle unit conversion, angle notation and
 * polar/rectangular conversion, using the static item builders of MenuBuilder. Each entry pairs a
 * label, a subtitle and sometimes a help image path with a lambda that forwards to a private
 * static action. An action either inserts a named function from FunctionFactory, with an alias for
 * its display text where one is given, or inserts a token or operator item through
 * ActivityCallbacks. Each action returns Boolean.FALSE. The register methods are static, so menus
 * can be filled without creating an instance.
 */
package qualatra.solver2;

import android.view.View;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.value.base.TokenFactory;
import qualatra.constants4.StringConstants;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.operator2.OperatorFactory;

import java.io.StringReader;
import java.nio.ByteOrder;

public abstract class UnitConversionHelp extends MenuBuilder {
    private String encodedPrivateText = "X19fVE94cElUVEFwTWg=";
    protected String encodedText = "X19fbHVqYm5nc1BNVW5NTUg=";
    protected String encodedExtraText = "X19fbEtPYU5rVXdKQ0N1QXY=";

    public UnitConversionHelp(BaseView.CalcViewCallbacks callbacks) {
        // The callbacks go straight to MenuBuilder and are not kept here.
        super(callbacks);
    }

    /**
     * The polar-to-rectangular functions carry their menu text (P►Rx) as well as their name.
     */
    private static Boolean polarToRectXAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.withAlias("P\u25baRx", "PolarToRectX"));
        // Every action hands the same FALSE back to whatever runs the lambda, so the result never
        // depends on the action taken.
        return Boolean.FALSE;
    }

    private static Boolean polarToRectYAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.withAlias("P\u25baRy", "PolarToRectY"));
        return Boolean.FALSE;
    }

    public static void registerAngleConversions(MenuItem2 menu) {
        // The label text, with its argument placeholder, is only for display. The function
        // actually inserted is picked by name in the action.
        MenuBuilder.newItemWithSubtitle(menu, "radianToDegree(rad)", "Convert radians to degrees", (callbacks, view) -> UnitConversionHelp.radianToDegreeAction(callbacks, view));
        MenuBuilder.newItemWithSubtitle(menu, "radianToGradian(rad)", "Convert radians to gradians", (callbacks, view) -> UnitConversionHelp.radianToGradianAction(callbacks, view));
        MenuBuilder.newItemWithSubtitle(menu, "degreeToRadian(deg)", "Convert degrees to radians", (callbacks, view) -> UnitConversionHelp.degreeToRadianAction(callbacks, view));
        MenuBuilder.newItemWithSubtitle(menu, "gradianToRadian(grad)", "Convert gradians to radians", (callbacks, view) -> UnitConversionHelp.gradianToRadianAction(callbacks, view));
    }

    public static void registerAngleNotations(MenuItem2 menu) {
        // The three DMS notation items share one help image. Each one inserts a separate token
        // rather than a function.
        MenuBuilder.newItemWithHelpFile(menu, "°", "Degree notation", "help_images/ti_dms.jpg", (callbacks, view) -> {
            return UnitConversionHelp.degreeNotationAction(callbacks, view);
        });
        MenuBuilder.newItemWithHelpFile(menu, "'", "DMS minus notation", "help_images/ti_dms.jpg", (callbacks, view) -> {
            return UnitConversionHelp.dmsMinusAction(callbacks, view);
        });
        MenuBuilder.newItemWithHelpFile(menu, "\"", "DMS second notation", "help_images/ti_dms.jpg", (callbacks, view) -> {
            return UnitConversionHelp.dmsSecondAction(callbacks, view);
        });
        // The radian and gradian labels are read from the same operator factory that the actions
        // insert, so the label shows the inserted symbol. Gradian uses the subtitle-only builder,
        // so it has no help image.
        MenuBuilder.newItemWithHelpFile(menu, OperatorFactory.radianOperator().getSymbol(), "Radian notation", "help_images/ti_radian_notation.jpg", (callbacks, view) -> UnitConversionHelp.radianNotationAction(callbacks, view));
        MenuBuilder.newItemWithSubtitle(menu, OperatorFactory.gradianOperator().getSymbol(), "Gradian notation", (callbacks, view) -> UnitConversionHelp.gradianNotationAction(callbacks, view));
        MenuBuilder.newItemWithHelpFile(menu, " ►DMS", "Displays as degree/minute/second", "help_images/ti_out_dms.jpg", (callbacks, view) -> UnitConversionHelp.dmsOutputAction(callbacks, view));
    }

    public static void registerPolarConversions(MenuItem2 menu) {
        // Both R►P items share one help image, as do both P►R items below. The labels show "(x,y)"
        // or "(r,θ)" but the inserted aliases leave them out.
        MenuBuilder.newItemWithHelpFile(menu, "R►Pr(x,y)", "Returns r, given X and Y", "help_images/rect_to_polar.jpg", (callbacks, view) -> {
            return UnitConversionHelp.rectToPolarRAction(callbacks, view);
        });
        MenuBuilder.newItemWithHelpFile(menu, "R►Pθ(x,y)", "Returns θ, given X and Y", "help_images/rect_to_polar.jpg", (callbacks, view) -> {
            return UnitConversionHelp.rectToPolarThetaAction(callbacks, view);
        });
        MenuBuilder.newItemWithHelpFile(menu, "P►Rx(r,θ)", "Returns x, given R and θ", "help_images/polar_to_rect.jpg", (callbacks, view) -> {
            return UnitConversionHelp.polarToRectXAction(callbacks, view);
        });
        MenuBuilder.newItemWithHelpFile(menu, "P►Ry(r,θ)", "Returns y, given R and θ", "help_images/polar_to_rect.jpg", (callbacks, view) -> {
            return UnitConversionHelp.polarToRectYAction(callbacks, view);
        });
    }

    private static Boolean radianToDegreeAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("RadianToDegree"));
        return Boolean.FALSE;
    }

    private static Boolean radianToGradianAction(ActivityCallbacks callbacks, View view) throws Exception {
        // This name comes from a StringConstants field, while the other conversion names are
        // written inline.
        callbacks.insertFunction(FunctionFactory.named(StringConstants.RADIAN_TO_GRADIAN_NAME));
        return Boolean.FALSE;
    }

    private static Boolean degreeToRadianAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("DegreeToRadian"));
        return Boolean.FALSE;
    }

    private static Boolean gradianToRadianAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("GradianToRadian"));
        return Boolean.FALSE;
    }

    private static Boolean dmsSecondAction(ActivityCallbacks callbacks, View view) throws Exception {
        // insertItem places a single token, which differs from the insertFunction path that the
        // conversion actions use.
        callbacks.insertItem(TokenFactory.newSecond());
        return Boolean.FALSE;
    }

    private static Boolean radianNotationAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertItem(OperatorFactory.radianOperator());
        return Boolean.FALSE;
    }

    private static Boolean gradianNotationAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertItem(OperatorFactory.gradianOperator());
        return Boolean.FALSE;
    }

    private static Boolean dmsOutputAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertItem(TokenFactory.newDms());
        return Boolean.FALSE;
    }

    private static Boolean degreeNotationAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertItem(TokenFactory.newDegree());
        return Boolean.FALSE;
    }

    private static Boolean dmsMinusAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertItem(TokenFactory.newMinute());
        return Boolean.FALSE;
    }

    private static Boolean rectToPolarRAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.withAlias("R►Pr", "RectToPolarR"));
        return Boolean.FALSE;
    }

    private static Boolean rectToPolarThetaAction(ActivityCallbacks callbacks, View view) throws Exception {
        // The escapes give "R►Pθ", which matches the label at 367 without its "(x,y)".
        callbacks.insertFunction(FunctionFactory.withAlias("R\u25baP\u03b8", "RectToPolarTheta"));
        return Boolean.FALSE;
    }

    public StringReader openStringReader() {
        // This method and byteOrder return null.
        return null;
    }

    public ByteOrder byteOrder() {
        return null;
    }
}
