/*
 * Builds one COMPLEX menu for complex-number operations. NumericFunctions.registerPolar is called
 * on it first, and then seven entries are added, each with a title, a description, a help path and
 * a lambda that forwards to one of the static operation methods here. Four of those methods insert
 * a function built by FunctionFactory, and two insert an output-conversion token built by
 * TokenFactory. absOp defers to onAbs and returns its result; all the others return false. Because
 * the operations are static, they can be called without an instance.
 */
package qualatra.menus;

import android.view.View;

import qualatra.calc.value.base.TokenFactory;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.solver2.NumericFunctions;
import qualatra.menuitems.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class ComplexMenu extends MenuBuilder {
    public ComplexMenu(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    public static Boolean angleOp(ActivityCallbacks calcViewCallbacks, View v) throws Exception {
        calcViewCallbacks.insertFunction(FunctionFactory.arg());
        return false;
    }
    public static Boolean absOp(ActivityCallbacks calcViewCallbacks, View v) throws Exception {
        // The only operation here whose return value comes from the callbacks rather than a fixed
        // false.
        return calcViewCallbacks.onAbs();
    }
    public static Boolean polarForm(ActivityCallbacks calcViewCallbacks, View v) throws Exception {
        // The token text is the same string used as the menu title: a right-pointing marker
        // followed by r, an angle sign and phi.
        calcViewCallbacks.insertItem(TokenFactory.newPolarOutputFrom(" \u25bar\u2220\u03c6"));
        return false;
    }
    public static Boolean rectForm(ActivityCallbacks calcViewCallbacks, View v) throws Exception {
        calcViewCallbacks.insertItem(TokenFactory.newComplexOutputFrom(" \u25baa+bi"));
        return false;
    }
    public static Boolean conjugateOp(ActivityCallbacks calcViewCallbacks, View v) throws Exception {
        calcViewCallbacks.insertFunction(FunctionFactory.conjugate());
        return false;
    }
    public static Boolean realPartOp(ActivityCallbacks calcViewCallbacks, View v) throws Exception {
        calcViewCallbacks.insertFunction(FunctionFactory.re());
        return false;
    }
    public static Boolean imagPartOp(ActivityCallbacks calcViewCallbacks, View v) throws Exception {
        calcViewCallbacks.insertFunction(FunctionFactory.im());
        return false;
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> complexMenu = new ArrayList<>();
        MenuItem2 complexFunctions = new MenuItem2("COMPLEX");
        // The COMPLEX item goes into the result list before it is filled. The list holds the same
        // object, so entries added afterward still appear.
        complexMenu.add(complexFunctions);
        NumericFunctions.registerPolar(complexFunctions);
        newItemWithHelpFile(complexFunctions, "angle(value)", "Returns the polar angle of a complex number", "help/tihelp/math/ti_angle.md", (cb, v) -> angleOp(cb, v));
        newItemWithHelpFile(complexFunctions, "abs(value)", "Returns the magnitude (modulus).", "help/tihelp/math/ti_complex_abs.md", (cb, v) -> absOp(cb, v));
        newItemWithHelpFile(complexFunctions,  " \u25bar\u2220\u03c6", "Displays the result in polar form.", "help_images/to_polar.jpg", (cb, v) -> polarForm(cb, v));
        newItemWithHelpFile(complexFunctions,  " \u25baa+bi", "Displays the result in rectangular form.", "help_images/to_rect.jpg", (cb, v) -> rectForm(cb, v));
        newItemWithHelpFile(complexFunctions, "conj(value)", "Returns the complex conjugate", "help/tihelp/math/ti_conj.md", (cb, v) -> conjugateOp(cb, v));
        newItemWithHelpFile(complexFunctions, "real(value)", "Returns the real part", "help/tihelp/math/ti_real.md", (cb, v) -> realPartOp(cb, v));
        newItemWithHelpFile(complexFunctions, "imag(value)", "Returns the imaginary part", "help/tihelp/math/ti_imag.md", (cb, v) -> imagPartOp(cb, v));
        return complexMenu;
    }

}
