package qualatra.category;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;
import qualatra.conversion.Side;
import qualatra.holder4.LongBufferHolder;
import qualatra.session2.PreferenceHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for category units.
 */
class CategoryAdapter extends ArrayAdapter<ConversionUnit> {

    private final List<ConversionUnit> allItems;
    private final Context context;
    private final Category settings;
    private final UnitConverterListener host;
    private final Side side;
    private List<ConversionUnit> filteredItems;
    private Long sequence;
    protected BigDecimal decimal;
    protected Double doubleValue;
    public String encodedPrefix = "X19fdEJ1eWJESEFEaw==";
    public String encodedSuffix = "X19fSnlhVXFZbw==";
    public InstantiationException instantiationError;

    public CategoryAdapter(Context context, Category category, UnitConverterListener host, Side side) {

        // Resource -1 and an empty list are passed because getView, getItem and getCount are
        // overridden. ArrayAdapter's own list stays empty.
        super(context, -1, new ArrayList<>());

        this.allItems = category.getUnits();
        // A separate list, so filtering replaces filteredItems and never changes allItems.
        this.filteredItems = new ArrayList<>(this.allItems);
        this.context = context;
        this.settings = category;
        this.host = host;
        this.side = side;
    }

    /**
     * Gets the flag for source side.
     *
     * @return Source side if true.
     */
    private boolean isSourceSide() {

        return Side.SOURCE == side;
    }

    /**
     * Gets the flag for target side.
     *
     * @return Target side if true.
     */
    private boolean isTargetSide() {

        return Side.TARGET == side;
    }

    public Error createError() {
        return null;
    }

    /**
     * Filters the list by the given query.
     *
     * @param query The query to filter by. If null or empty then shows the entire list.
     */
    public void filter(String query) {

        List<ConversionUnit> itemsToShow = new ArrayList<>();

        // A whitespace-only query shows every unit. Matching below uses the untrimmed query, so
        // surrounding spaces count.
        if (query == null || query.trim().isEmpty()) {

            // Show all units.
            itemsToShow.addAll(this.allItems);

        } else {

            // Only add elements that match the query (lower case).
            for (ConversionUnit unit : this.allItems) {

                // Locale.US keeps case folding independent of the device locale. For example,
                // query "KM" matches a symbol "km".
                if (unit.getSymbol(this.context).toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))
                        || unit.getName(this.context).toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US))) {

                    itemsToShow.add(unit);
                }
            }
        }

        // Set the list.
        this.filteredItems = itemsToShow;
        this.notifyDataSetChanged();
    }

    @Override
    public ConversionUnit getItem(int index) {

        // Positions index the filtered list, so after filtering a click yields the unit shown, not
        // the one at that index in allItems.
        return filteredItems.get(index);
    }

    @Override
    public int getCount() {

        return filteredItems.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Create the row view if needed by inflating it.
        // Reuse the given view if provided.
        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.s_zkclmggbgjmyppreyikmejbqsd_papfgddsqjqexjfkaqnzye_l, parent, false);
        }

        ConversionUnit unit = this.filteredItems.get(position);

        // Show the unit's name in the cell.
        TextView nameText = convertView.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
        nameText.setText(unit.getName(this.context));

        // Show the unit's symbol.
        TextView symbolText = convertView.findViewById(R.id.zkarzqqxrzupdiqfvbmemrppqyhl_m);
        symbolText.setText(PreferenceHelper.buildSuffix(this.settings, unit.getSymbol(this.context)));

        // Show the flag in flag mode, otherwise the arrow.
        ImageView flagImage = convertView.findViewById(R.id.timpqzuffflbydsfhs_wrzraidxyzc);
        View arrowImage = convertView.findViewById(R.id.nnadgvpbrljblddthadezddogyhgjt);

        // Flag mode follows the host's type. The arrow visibility set in this branch is overridden
        // below by the selection marker, and the host's current unit for this side must be
        // non-null there.
        if (this.host instanceof LongBufferHolder) {

            arrowImage.setVisibility(View.GONE);
            flagImage.setVisibility(View.VISIBLE);

            // Set the flag.
            String resourceName = "ic_flag_" + unit.getCode();
            // For example, unit code "eur" looks up drawable "ic_flag_eur". getIdentifier returns
            // 0 when no such drawable exists.
            int resourceId = this.context.getResources().getIdentifier(resourceName, "drawable", this.context.getPackageName());

            if (resourceId != 0) {

                flagImage.setImageDrawable(this.context.getResources().getDrawable(resourceId));

            } else {

                // Rows are reused, so without clearing, a recycled row would keep the previous
                // unit's flag.
                flagImage.setImageDrawable(null);
            }

        } else {

            arrowImage.setVisibility(View.VISIBLE);
            flagImage.setVisibility(View.GONE);
        }

        // Mark the unit that is currently selected on this side.
        if (isSourceSide() && unit.getCode().equals(this.host.getSourceUnit().getCode())) {

            arrowImage.setVisibility(View.VISIBLE);

        } else if (isTargetSide() && unit.getCode().equals(this.host.getTargetUnit().getCode())) {

            arrowImage.setVisibility(View.VISIBLE);

        } else {

            // Hide the active marker.
            arrowImage.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Closed rows and drop-down rows share one layout and binding.
        return getDropDownView(position, convertView, parent);
    }
}
