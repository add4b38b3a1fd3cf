/*
 * Builds the FUNC menu for user-defined functions. The group holds an Edit entry that opens
 * UserFunctionActivity, a Delete all entry under a logging condition and a User functions header.
 * It then holds one entry per function in UserFunctionStore, whose handler inserts a call to that
 * function with its parameter names. The store is read each time getItems runs, so the list shows
 * the functions present at that moment.
 */
package qualatra.menu3;

import advanced.scientific.calculator.calc991.plus.uservariable.UserFunctionActivity;
import android.view.View;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.function.UserFunctionStore;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.plugin.PluginEntry;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.ObjectStreamField;
import java.util.ArrayList;
import java.util.List;

public class FunctionMenu extends MenuBuilder {
    protected CharArrayWriter writerBuffer;
    protected String titleKey = "X19fTHNiVGhhY3NCVFdxdw==";
    protected ObjectStreamField fieldKeyOne;

    public FunctionMenu(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    private static Boolean openFunctionEditor(ActivityCallbacks a, View v) throws Exception {
        UiHelper.disableBriefly(v);
        // The activity comes from the presenter held by the callbacks; start receives null as its
        // first argument.
        UserFunctionActivity.start(null, a.getPresenter().getActivity());
        return false;
    }

    private static Boolean clearUserFunctions(ActivityCallbacks a, View v) throws Exception {
        // save runs after clear, so what the store writes is the emptied state.
        UserFunctionStore.getInstance().clear();
        UserFunctionStore.getInstance().save();
        return false;
    }

    private static Boolean openUserFunction(PluginEntry pluginEntry, ActivityCallbacks a, View v) throws Exception {
        String name = pluginEntry.getName();
        // The parameter names go along with the named function, so the inserted call carries them
        // as its arguments.
        List<String> argNames = pluginEntry.getParameters();
        a.insertFunctionWithArguments(FunctionFactory.named(name), argNames);
        return false;
    }

    public File placeholderFile() {
        return null;
    }

    public ClassCastException placeholderClassCast() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> itemList = new ArrayList<>();
        MenuItem2 functions = new MenuItem2("FUNC");
        // The group is added before it is filled; the list holds the same object, so entries added
        // later still appear.
        itemList.add(functions);
        MenuBuilder.newItemWithHelpFile(functions, "Edit", "Create your own functions. Such as f(x)=x^2+x/2", "help/UserFunctionDefinition.md",
                (a, v) -> openFunctionEditor(a, v));
        // "Delete all" is offered only while trace logging is on.
        if (Logger.isTraceEnabled()) {
            MenuBuilder.newItemWithAction(functions, "Delete all", (a, v) -> clearUserFunctions(a, v));
        }
        MenuBuilder.addHeader(functions, "User functions");
        for (PluginEntry pluginEntry : UserFunctionStore.getInstance().getAll()) {
            // Each lambda captures its own pluginEntry from the loop, so every entry inserts its
            // own function.
            MenuBuilder.newItemWithSubtitle(functions, UserFunctionStore.formatSignature(pluginEntry), pluginEntry.getDescription(), (a, v) ->
                    openUserFunction(pluginEntry, a, v));
        }
        return itemList;
    }

}
