package qualatra.preferences;

import qualatra.settings3.CalculatorSettings;
import qualatra.statplot.OffPlotType;
import qualatra.statplot.StatPlotType;

/**
 * The stat plot slots (seven rows), stored in the calculator settings: each slot's plot type, its
 * data and list choice per type, its colour and the draw-outliers toggle of a modified box plot.
 */
public class StatPlotPreferences {
    public static final int PLOT_COUNT = 7;
    private static final String PREFIX = "stat_plot_";

    private final CalculatorSettings settings;

    public StatPlotPreferences(CalculatorSettings settings) {
        this.settings = settings;
    }

    public CalculatorSettings getGraphSettings() {
        return settings;
    }

    /** The slot's type; OFF until one is chosen. */
    public StatPlotType getPlotType(int plot) {
        StatPlotType[] types = StatPlotType.values();
        int index = settings.getInt(PREFIX + plot + "_type", OffPlotType.OFF.getIndex());
        for (StatPlotType type : types) {
            if (type.getIndex() == index) return type;
        }
        return OffPlotType.OFF;
    }

    public void setPlotType(int plot, StatPlotType type) {
        setPlotTypeIndex(plot, type.getIndex());
    }

    public void setPlotTypeIndex(int plot, int index) {
        settings.putInt2(PREFIX + plot + "_type", index);
    }

    /** Which data source the slot uses for the given type (index into its data labels). */
    public int getDataIndex(StatPlotType type, int plot) {
        return settings.getInt(PREFIX + plot + "_" + type.getIndex() + "_data", 0);
    }

    public void setDataIndex(StatPlotType type, int plot, int index) {
        settings.putInt2(PREFIX + plot + "_" + type.getIndex() + "_data", index);
    }

    /** Which list (y or frequency) the slot uses for the given type (index into its list names). */
    public int getListIndex(StatPlotType type, int plot) {
        return settings.getInt(PREFIX + plot + "_" + type.getIndex() + "_list", 0);
    }

    public void setListIndex(StatPlotType type, int plot, int index) {
        settings.putInt2(PREFIX + plot + "_" + type.getIndex() + "_list", index);
    }

    /** The slot's colour; by default the graph theme's palette colour of the same position. */
    public int getColor(int plot) {
        int[] colors = settings.getDocumentState().getColors();
        return settings.getInt(PREFIX + plot + "_color", colors[plot % colors.length]);
    }

    public void setColor(int plot, int color) {
        settings.putInt2(PREFIX + plot + "_color", color);
    }

    /** For a modified box plot: whether outliers are drawn as separate points. */
    public boolean isToggleChecked(int plot) {
        return settings.getBoolean(PREFIX + plot + "_outliers", true);
    }

    public void setToggleChecked(int plot, boolean checked) {
        settings.putBoolean2(PREFIX + plot + "_outliers", checked);
    }
}
