/*
 * Builds the system-of-equations solver entries in the same way as the polynomial menu. Each entry
 * takes its title and description from a SolverSystem resolved against the provider's activity.
 * When chosen, it casts the callbacks to TaskItem and passes the SolverSystem to
 * onSolverSystemSelected, returning that call's result. getItems puts the entries under one SYSTEM
 * SOLVER parent, and registerSystemSolver is public and static so SolverMenu can add the same
 * entries.
 */
package qualatra.solver2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import qualatra.action.ViewAction;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keymap.SolverPresets;
import qualatra.calc.keymap.SolverSystem;
import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.calc.screen.TaskItem;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SystemSolverMenu extends MenuBuilder {
    private String keyI = "X19fSVVWTVVpU09xcEt0eQ==";
    public String keyJ = "X19fV2VjY3Btaw==";
    private ByteBuffer byteBuf;
    public CloneNotSupportedException marker;
    private MappedByteBuffer mappedBuf;
    protected OutputStream output;

    public SystemSolverMenu(BaseView.CalcViewCallbacks provider) {
        super(provider);
    }

    public static TaskItem asSolver(ActivityCallbacks callbacks) {
        return castToSolver(callbacks);
    }

    private static void addSolverEntry(BaseView.CalcViewCallbacks provider, SolverSystem systemFunction, MenuItem2 menuItem2, boolean withSubview) {
        AppCompatActivity activity = provider.getActivity();
        // The anonymous action captures the SolverSystem passed in, so each entry keeps its own
        // preset.
        buildItem(menuItem2, systemFunction.title(activity), systemFunction.description(activity), null, withSubview, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                return SystemSolverMenu.asSolver(callbacks).onSolverSystemSelected(systemFunction);
            }
        });
    }

    public static void registerSystemSolver(BaseView.CalcViewCallbacks provider, MenuItem2 menu) {
        addSolverEntry(provider, SolverPresets.SYSTEM_FIRST, menu, false);
        addSolverEntry(provider, SolverPresets.SYSTEM_SECOND, menu, false);
        addSolverEntry(provider, SolverPresets.SYSTEM_THIRD, menu, true);
        // Three presets, then a fourth built directly as SolverSystem(5); only the last two pass
        // true for withSubview.
        addSolverEntry(provider, new SolverSystem(5), menu, true);
    }

    private static TaskItem castToSolver(ActivityCallbacks callbacks) {
        // Any callbacks object that is not a TaskItem makes this cast throw ClassCastException.
        return (TaskItem) callbacks;
    }

    @Override
    public List<MenuItem2> getItems() {
        final ArrayList<MenuItem2> menuItems = new ArrayList<>();
        MenuItem2 menuItem = new MenuItem2("SYSTEM SOLVER");
        menuItems.add(menuItem);
        registerSystemSolver(getProvider(), menuItem);
        return menuItems;
    }
}
