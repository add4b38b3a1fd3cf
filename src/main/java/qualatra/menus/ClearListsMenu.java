/*
 * Builds a single CLEAR menu with four entries. Three point the list screen at list L1, L2 or L3,
 * and the fourth calls the screen's onSuspend hook. Each action reaches the screen by casting the
 * ActivityCallbacks it receives to TableEditorActions. These entries therefore work only on a
 * screen implementing that interface; on any other, the cast throws ClassCastException. getItems
 * builds fresh items on every call.
 */
package qualatra.menus;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.editor.TableEditorActions;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.ti.TiVariableFactory;
import qualatra.menuitems.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class ClearListsMenu extends MenuBuilder {
    public String firstToken = "X19fQ2hJRUZhU050Z0U=";
    public String secondToken = "X19fSVNXcXNhWW0=";
    public String thirdToken = "X19faEdfdV9y";

    /**
     * Static bridge that lets the anonymous actions reach the private cast in toListScreen through
     * the outer instance.
     */
    public static TableEditorActions getListScreen(ClearListsMenu clearListsDemoActions, ActivityCallbacks cb) {
        return clearListsDemoActions.toListScreen(cb);
    }

    public ClearListsMenu(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    private TableEditorActions toListScreen(ActivityCallbacks cb) {
        return (TableEditorActions) cb;
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> clearListsDemo = new ArrayList<>();
        MenuItem2 clear = new MenuItem2("CLEAR");
        clearListsDemo.add(clear);
        // Each entry's action targets the list that TiVariableFactory creates for that entry, then
        // returns false.
        newItemWithSubtitle(clear, "Clear L1", "Clear values of L1", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks params, View source) {
                getListScreen(ClearListsMenu.this, params).setDisplayTarget(TiVariableFactory.createL1());
                return false;
            }
        });
        newItemWithSubtitle(clear,  "Clear L2", "Clear values of L2", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks params, View source) {
                getListScreen(ClearListsMenu.this, params).setDisplayTarget(TiVariableFactory.createL2());
                return false;
            }
        });
        newItemWithSubtitle(clear,  "Clear L3", "Clear values of L3", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks params, View source) {
                getListScreen(ClearListsMenu.this, params).setDisplayTarget(TiVariableFactory.createL3());
                return false;
            }
        });
        // Unlike the three single-list entries, this one sets no display target and only calls
        // onSuspend on the screen.
        newItemWithSubtitle(clear, "Clear All Lists", "Clear values of L1, L2 and L3", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks params, View source) {
                getListScreen(ClearListsMenu.this, params).onSuspend();
                return false;
            }
        });
        return clearListsDemo;
    }
}
