/*
 * Builds the complex-number menu: one COMPLEX group of seven entries, each with a help file path
 * and a handler that acts through ActivityCallbacks. Four entries insert a function (argument,
 * conjugate, real part, imaginary part). Two switch the result display to polar or rectangular
 * form, and Abs returns the callback's own answer. getItems puts this group first and then lets
 * BaseMenu append symbol groups when its flag allows.
 */
package qualatra.menu3;

import android.view.View;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class ComplexMenu extends BaseMenu {
    private String cacheKeyTwo = "X19fdW1SaUQ=";
    public String labelKeyTwo = "X19fcWxNeFJpTXVWVXNh";

    public ComplexMenu(BaseView.CalcViewCallbacks calcViewCallbacks, boolean showEngineerSymbols) {
        super(calcViewCallbacks, showEngineerSymbols);
    }

    private RandomAccessFile openComplexFile() {
        return null;
    }

    /**
     * Entries are added in the order listed here, and the two form-switching entries point at the
     * same help file.
     */
    private void addComplexEntries(ArrayList<MenuItem2> itemList) {
        MenuItem2 complex = new MenuItem2("COMPLEX");
        MenuBuilder.newItemWithHelpFiles(complex, "Arg", "Argument of the complex number", new String[]{"help/casiohelp/casio_arg.xml"},
                (a, v) -> showArgument(a, v));
        MenuBuilder.newItemWithHelpFiles(complex, "Conjg", "Conjugate of the complex number", new String[]{"help/casiohelp/casio_conju.xml"},
                (a, v) -> showConjugate(a, v));
        MenuBuilder.newItemWithHelpFiles(complex, "Re", "Real component", new String[]{"help/functions/Re.xml"},
                (a, v) -> showRealPart(a, v));
        MenuBuilder.newItemWithHelpFiles(complex, "Im", "Imaginary component", new String[]{"help/functions/Im.xml"},
                (a, v) -> showImaginaryPart(a, v));
        MenuBuilder.newItemWithHelpFiles(complex, " ►r∠φ", "Displays the result in polar form.", new String[]{"help/ComplexNumbersToRectToPolar.xml"},
                (a, v) -> showPolarForm(a, v));
        MenuBuilder.newItemWithHelpFiles(complex, " ►a+bi", "Displays the result in rectangular form.", new String[]{"help/ComplexNumbersToRectToPolar.xml"},
                (a, v) -> showRectangularForm(a, v));
        MenuBuilder.newItemWithHelpFiles(complex, "Abs", "Returns the magnitude (modulus).", new String[]{"help/casiohelp/casio_complex_abs.xml"},
                (a, v) -> showAbsoluteValue(a, v));
        itemList.add(complex);
    }

    /**
     * The four insert handlers share one shape: insert the function from FunctionFactory, then
     * return false.
     */
    private static Boolean showArgument(ActivityCallbacks a, View v) throws Exception {
        a.insertFunction(FunctionFactory.arg());
        return false;
    }

    private static Boolean showConjugate(ActivityCallbacks a, View v) throws Exception {
        a.insertFunction(FunctionFactory.conjugate());
        return false;
    }

    private static Boolean showRealPart(ActivityCallbacks a, View v) throws Exception {
        a.insertFunction(FunctionFactory.re());
        return false;
    }

    private static Boolean showImaginaryPart(ActivityCallbacks a, View v) throws Exception {
        a.insertFunction(FunctionFactory.im());
        return false;
    }

    /**
     * Inserts nothing; it only asks the callbacks to show output in polar form. The rectangular
     * handler below does the same with onComplexOutput.
     */
    private static Boolean showPolarForm(ActivityCallbacks a, View v) throws Exception {
        a.onPolarOutput();
        return false;
    }

    private static Boolean showRectangularForm(ActivityCallbacks a, View v) throws Exception {
        a.onComplexOutput();
        return false;
    }

    /**
     * Unlike its siblings, it passes on whatever onAbs returns instead of a fixed false.
     */
    private static Boolean showAbsoluteValue(ActivityCallbacks a, View v) throws Exception {
        return a.onAbs();
    }

    @Override
    public List<MenuItem2> getItems() {
        // A new list is returned on each call; the complex group always comes first and any symbol
        // groups follow it.
        ArrayList<MenuItem2> itemList = new ArrayList<>();
        addComplexEntries(itemList);
        super.addSymbolEntries(itemList);
        return itemList;
    }

}
