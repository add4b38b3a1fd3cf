/*
 * Shows a bottom sheet grid of unit conversions read from a JSON asset, with title rows spanning
 * both columns, and hands the picked conversion to a ResultHandler. newInstance serializes an
 * optional expression to JSON and stores it in the arguments along with an optional asset path.
 * onViewCreated loads the units, builds a two-column grid and sets this dialog as the adapter's
 * handler; its onSuccess dismisses the sheet and forwards the result. A separate button opens the
 * full converter activity, first parsing the stored expression back into tokens and placing them
 * in a static field on SelectUnitConverterCategoryActivity.
 */
package qualatra.util6;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.conversion.UnitConverterActivity;
import advanced.scientific.calculator.calc991.plus.conversion.SelectUnitConverterCategoryActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.assetcache.AssetDecoder;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.calc4.CalcCommand;
import qualatra.calc4.CalcCommand.ResultHandler;
import qualatra.dialog.BottomSheetBase;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.units11.UnitConversion;
import qualatra.unitlist.UnitItem;
import qualatra.unitlist.UnitParser;
import qualatra.result3.ExpressionResult;
import qualatra.result3.SimpleResult;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's handler, so a tapped unit arrives in onSuccess below.
 */
public class UnitConverterDialog
    extends BottomSheetBase
    implements CalcCommand.ResultHandler {

    /**
     * Outer receiver of the chosen conversion; if it is null, a pick only dismisses the sheet.
     */
    public ResultHandler listener;

    /**
     * Does nothing without an attached activity. The expression is restored only when both strings
     * exist and the type is JSON. If parsing fails, the error is printed and the activity still
     * opens. An analytics event is logged before the launch.
     */
    private void launchConverterActivity(final View view) {
        final FragmentActivity activity = getActivity();
        if (activity == null) return;

        final Bundle args = getArguments();
        if (args != null) {
            final String type = args.getString("EXTRA_EXPRESSION_TYPE");
            final String exp = args.getString("EXTRA_EXPRESSION_STRING");
            if (type != null && exp != null && type.equals("JSON")) {
                try {
                    // Handed over through a static field rather than through the intent extras.
                    SelectUnitConverterCategoryActivity.pendingInput =
                            JsonParser.parseTokens(new JsonObject(exp).getElement());
                } catch (final JsonException e) {
                    e.printStackTrace();
                }
            }
        }

        FirebaseAnalytics.getInstance(activity).logEvent(
                "open_unit_converter",
                new Bundle()
        );

        final Intent intent = new Intent(activity, UnitConverterActivity.class);
        intent.putExtra("device_name", true);
        // Started with request code 0 and a boolean extra set to true.
        activity.startActivityForResult(intent, 0);
    }

    /**
     * The expression is turned into tokens and then into a JSON string, and both keys are written
     * only after serialization succeeds. On any exception the error is printed and the keys are
     * omitted, so launchConverterActivity skips the restore.
     */
    public static UnitConverterDialog newInstance(final ResultHandler listener, final Cell expression,
                                                  final String dataFile) {
        final Bundle args = new Bundle();

        if (expression != null) {
            try {
                final Element2 appendable = new Element2();
                JsonSerializer.writeTokens(expression, appendable);

                args.putString("EXTRA_EXPRESSION_STRING", new JsonObject(appendable).toString());
                args.putString("EXTRA_EXPRESSION_TYPE", "JSON");
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

        if (dataFile != null) {
            args.putString("EXTRA_DATA_PATH", dataFile);
        }

        final UnitConverterDialog dialog = new UnitConverterDialog();
        dialog.setListener(listener);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gluxmrshuobundzutzombbcvhgxdqvit_cqesfcrdnpuqdzemnyqf;
    }

    /**
     * Falls back to metric_conversion.json when the path is absent or empty. Any exception yields
     * the empty list created above; this includes a null context, whose getAssets call throws
     * inside the try block.
     */
    public final List<UnitItem> loadUnits(final Context context) {
        List<UnitItem> units = new ArrayList<>();

        try {
            final String name = getArguments() != null ?
                getArguments().containsKey("EXTRA_DATA_PATH") ? getArguments().getString("EXTRA_DATA_PATH") : null
                : null;
            final String assetName = name != null && !name.isEmpty() ? name : "metric_conversion.json";


            final AssetManager manager = context.getAssets();
            final String text = AssetDecoder.readAssetText(manager, assetName);
            final JsonObject obj = new JsonObject(text);

            // Replaces the empty default only when parsing succeeds.
            units = UnitParser.parse(obj);
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return units;
    }

    public void setListener(ResultHandler listener) {
        this.listener = listener;
    }

    /**
     * Dismisses the sheet before forwarding, and skips the forward when no listener is set.
     */
    @Override
    public void onSuccess(final ExpressionResult result) {
        dismiss();

        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    @Override
    public void onError(Exception error) {}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView recyclerView = view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        recyclerView.setHasFixedSize(false);

        // Loaded once here and shared by the span lookup and the adapter, so both agree on
        // positions.
        final List<UnitItem> units = loadUnits(getContext());

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Title rows take both spans and items take one. For example, a title followed by three
        // items lays out as a full-width row, then a row of two items, then a row with one item.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return units.get(position).isTitle() ? 2 : 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));

        // The dialog itself is the handler, so taps reach onSuccess above rather than the outer
        // listener directly.
        final UnitAdapter adapter = new UnitAdapter(getContext(), units);
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);

        // Opens the full converter activity instead of picking from this grid.
        view.findViewById(R.id.omljarky_bmizmevjxfyollxgesytb).setOnClickListener(
                e -> launchConverterActivity(e)
        );
    }


    /**
     * View type 0 marks a title row and 1 marks a unit row; getItemViewType and onCreateViewHolder
     * must keep using the same numbers.
     */
    public static class UnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public static class ItemHolder
            extends RecyclerView.ViewHolder {

            public final TextView nameView;

            public final TextView valueView;

            public final View actionView;

            public ItemHolder(final View view) {
                super(view);

                this.nameView = (TextView) view.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
                this.valueView = (TextView) view.findViewById(R.id.cstsbefnrciqwdtnkcpirxhcifopzj);
                this.actionView = view.findViewById(R.id.ulrqltxspnbbugwsmwswapnbfeqwdv);
            }

            /**
             * A non-null order is shown with a trailing colon, so an order value k becomes "k:".
             * Otherwise the text is cleared, so that a recycled row keeps no old value.
             */
            public void bind(final UnitItem item, final ResultHandler listener) {
                final UnitConversion conversion = item.getConversion();
                this.nameView.setText(conversion.getName());

                if (conversion.getOrder() != null) {
                    this.valueView.setText(String.format("%s:", conversion.getOrder()));
                } else {
                    this.valueView.setText("");
                }

                // Only the action view reacts to taps, not the whole row.
                actionView.setOnClickListener(v -> notifySelected(listener, conversion, v));
            }

            /**
             * Wraps the conversion as the single node of a Cell inside a SimpleResult. The
             * listener is called without a null check, so the adapter needs a listener set before
             * any tap.
             */
            public static void notifySelected(final ResultHandler listener, final UnitConversion item, final View view) {
                listener.onSuccess(new SimpleResult(new Cell(
                        new MathNode[]{item})
                ));
            }
        }

        public static class TitleHolder
                extends RecyclerView.ViewHolder {
            public final TextView titleView;

            public TitleHolder(final View view) {
                super(view);

                this.titleView = (TextView) view.findViewById(R.id.zvksc_fsau_hgeqosjazldqexogfet);
            }

            public void bind(final UnitItem item) {
                this.titleView.setText(item.getTitle());
            }
        }

        public final LayoutInflater inflater;

        public final List<UnitItem> units;

        /**
         * Assigned after construction through setListener and handed to each ItemHolder at bind
         * time.
         */
        public ResultHandler listener;

        public UnitAdapter(final Context context,
                                            final List<UnitItem> units) {
            this.inflater = LayoutInflater.from(context);
            this.units = units;
        }

        public void setListener(ResultHandler listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return this.units.size();
        }

        @Override
        public int getItemViewType(final int position) {
            final UnitItem item = this.units.get(position);

            return item.isTitle() ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
            final UnitItem item = this.units.get(position);

            // A holder of neither type is left unbound.
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).bind(item, listener);
            } else if (holder instanceof UnitAdapter.TitleHolder) {
                ((TitleHolder) holder).bind(item);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Must match getItemViewType; any other value reaches the exception below.
            switch (viewType) {
                case 0:
                    return new UnitAdapter.TitleHolder(
                        this.inflater.inflate(
                            R.layout.bez_rcukcenjttyinnwvkgtrhwmoqf_brutumbgwrvqnadjltphmq,
                            parent,
                            false
                        )
                    );
                case 1:
                    return new ItemHolder(
                        this.inflater.inflate(
                            R.layout.rxapphycsrgudok_imahulqijmzr_taazku_pwollztanonbc_kwq,
                            parent,
                            false
                        )
                    );
            }

            throw new UnsupportedOperationException();
        }
    }
}
