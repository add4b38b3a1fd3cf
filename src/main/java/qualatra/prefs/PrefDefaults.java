package qualatra.prefs;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import qualatra.appinfo.AppServices;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.CellList;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * The registry the Application fills at start: screen classes and values by key, and the services
 * that shared code calls without knowing the screens.
 */
public final class PrefDefaults {

    /**
     * Opens the details screen of an expression; its result comes back through launcher.
     */
    public interface DetailsLauncher {
        void openEditor(FragmentActivity host, Cell cell, ActivityResultLauncher<Intent> launcher);
    }

    /**
     * Lets the user pick one of several expressions, then hands it to consumer.
     */
    public interface CellPicker {
        void chooseExpression(FragmentActivity host, CellList cells, Consumer<Cell> consumer) throws Exception;
    }

    /**
     * The listener type that attrs.NoOpCallback implements with no methods; nothing calls one.
     */
    public interface Listener {
    }

    public static DetailsLauncher detailsLauncher;
    public static CellPicker cellPicker;
    public static AppServices appServices;

    private static final Map<String, Object> values = new ConcurrentHashMap<>();

    private PrefDefaults() {
    }

    public static void register(String key, Object value) {
        values.put(key, value);
    }

    /**
     * The value registered under key, or null.
     */
    public static Object get(String key) {
        return values.get(key);
    }

    /**
     * The resource id registered under key, or defaultId.
     */
    public static int reserveInput(String key, int defaultId) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultId;
    }
}
