/*
 * A dialog fragment that lists the number formats NORMAL, FIXED, SCI, ENG and ENG_SI, each with a
 * preview of one number laid out in that format, and saves the user's choice to
 * CalculatorSettings. newInstance stores the NumberToken in the arguments, and onViewCreated reads
 * it back and hands it to a NumberFormatAdapter. The adapter marks the saved mode, writes a new
 * mode on each checkbox click and redraws every row. Modes whose isSiPrefixed is true also show a
 * seek bar, whose changes save the precision and refresh that row's preview. A separate view opens
 * the preferences screen at its format page.
 */
package qualatra.dialogs;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;
import advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import qualatra.calc.settings.Cell;
import qualatra.dialog.DialogFragmentBase;
import qualatra.numformat.FormatMode;
import qualatra.numformat.NumberFormatManager;
import qualatra.settings3.CalculatorSettings;
import qualatra.token.NumberToken;
import qualatra.util2.UiHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

public class NumberFormatDialog extends DialogFragmentBase {
    /**
     * The argument key under which newInstance stores the NumberToken and onViewCreated reads it
     * back.
     */
    private static final String EXTRA_NUMBER = "extra_number";
    public String encodedValue1 = "X19feUJLblI=";
    public String encodedValue2 = "X19fWG1tQXFsUXFrUXNFSEc=";
    public String encodedValue3 = "X19fbGhkZEdUcnJmQg==";

    @Override
    public int getLayoutId() {

        return R.layout.wkrkxqbgtzmpdezsolnnaijsxqwnwssxgkshydvfpwyeeoesblshz;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(R.id._kzg_dpivbbrswqtjphmdozaaunsgd).setOnClickListener(view2 -> dismissClick(view2));
        view.findViewById(R.id.rpmsggzhlwivdblwtvcfqoemikuyex).setOnClickListener(view2 -> onSettingsClick(view2));
        // The arguments must have been set by newInstance; the token is read as a Serializable and
        // cast.
        final NumberToken number = (NumberToken) getArguments().getSerializable(EXTRA_NUMBER);

        RecyclerView recyclerView = view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        // The adapter writes directly to settings, so choices are kept even when the dialog is
        // just dismissed.
        recyclerView.setAdapter(new NumberFormatAdapter(getContext(), number));
    }

    /**
     * Builds the fragment with the token in its arguments Bundle, which the framework restores
     * when it recreates the fragment.
     */
    public static NumberFormatDialog newInstance(NumberToken number) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_NUMBER, number);

        NumberFormatDialog fragment = new NumberFormatDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void dismissClick(View view) {
        dismiss();
    }

    private void onSettingsClick(View view) {
        UiHelper.disableBriefly(view);
        openSettings();
    }

    /**
     * Does nothing when there is no activity. Otherwise it logs an analytics event and starts the
     * preferences screen with extras that select the format page. The result goes to the activity
     * under request code 1001, not to this fragment.
     */
    public final void openSettings() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FirebaseAnalytics.getInstance(activity).logEvent("calc_open_settings_from_dialog", new Bundle());
        Intent intent = new Intent(activity, PreferencesActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("extra_page", "FORMAT_INDEX");
        activity.startActivityForResult(intent, 1001);
    }

    public static class NumberFormatAdapter extends RecyclerView.Adapter<NumberFormatAdapter.NumberFormatViewHolder> {
        public String encodedValue4 = "X19fZ3V3TXN0";

        /**
         * Labels from the decimal_format_type string array, read by the same position as modes.
         */
        public final String[] formatNames;
        /**
         * The number rendered in every preview row.
         */
        public final NumberToken format;
        public final CalculatorSettings prefs;

        /**
         * Fixes the row order: the row at position i shows modes[i].
         */
        public static final FormatMode[] modes = new FormatMode[]{
                FormatMode.NORMAL,
                FormatMode.FIXED,
                FormatMode.SCI,
                FormatMode.ENG,
                FormatMode.ENG_SI
        };

        /**
         * Parallel to modes; after syncSelection or selectPosition, at most one entry is true.
         */
        public final boolean[] selected = new boolean[modes.length];

        /**
         * Negative positions, such as the NO_POSITION that RecyclerView reports for an unbound
         * holder, are ignored. The mode is saved at once and every row is redrawn, so the previous
         * checkbox clears.
         */
        public final void selectPosition(int adapterPosition) {
            if (adapterPosition < 0 || adapterPosition > selected.length) {
                return;
            }
            Arrays.fill(selected, false);
            selected[adapterPosition] = true;
            prefs.setFormatMode(modes[adapterPosition]);
            notifyDataSetChanged();
        }

        /**
         * Marks the row whose mode equals the saved one. If no mode matches, no row is checked.
         */
        public final void syncSelection() {
            Arrays.fill(selected, false);
            FormatMode formatMode = prefs.getFormatMode();
            for (int i = 0; i < modes.length; i++) {
                if (formatMode == modes[i]) {
                    selected[i] = true;
                    break;
                }
            }
        }

        public NumberFormatAdapter(Context context, NumberToken number) {
            formatNames = context.getResources().getStringArray(R.array.decimal_format_type);
            this.format = number;
            this.prefs = CalculatorSettings.from(context);
            // Selection is loaded from settings once, here, before the first bind.
            syncSelection();
        }

        public final void onItemClick(NumberFormatViewHolder holder, View v) {
            selectPosition(holder.getAdapterPosition());
        }

        @Override
        public void onBindViewHolder(final NumberFormatViewHolder holder, int position) {
            // Row text and preview both follow the position; for example, position 2 shows
            // formatNames[2] with the number laid out in SCI.
            holder.checkBox.setText(formatNames[position]);

            final FormatMode mode = modes[position];

            Cell cell = NumberFormatManager.layoutWithContext(format, mode, prefs);
            holder.preview.showExpression(cell);
            holder.checkBox.setOnClickListener(v -> onItemClick(holder, v));
            // Selection is driven by a click listener, not a checked-change listener, so these
            // setChecked calls do not loop back into selectPosition.
            if (selected[position]) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            // The seek bar and its containing row are shown or hidden together.
            if (!mode.isSiPrefixed()) {
                holder.seekBar.setVisibility(View.GONE);
                holder.seekRow.setVisibility(View.GONE);
            } else {
                holder.seekBar.setVisibility(View.VISIBLE);
                holder.seekRow.setVisibility(View.VISIBLE);
                holder.seekBar.setMax(9);

                // The seek bar runs from 0 to 9 for a stored value of 1 to 10.
                holder.seekBar.setProgress(prefs.getPrecision(mode) - 1);
                holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // For example, progress 4 saves precision 5. fromUser is not checked, so
                        // changes made in code are saved as well; only this row's preview is
                        // redrawn.
                        prefs.setPrecision(mode, progress + 1);

                        Cell cell = NumberFormatManager.layoutWithContext(format, mode, prefs);
                        holder.preview.showExpression(cell);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
        }

        @Override
        public NumberFormatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false, so the row gets its layout
            // params while RecyclerView does the attaching.
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            return new NumberFormatViewHolder(layoutInflater
                    .inflate(R.layout.begjzdg_yzmgnswmxcisxrqrehwnclxqrebyddhgdyquesctcedkq, parent, false));
        }

        @Override
        public int getItemCount() {
            // One row per entry in modes, which gives five.
            return modes.length;
        }

        public static class NumberFormatViewHolder extends RecyclerView.ViewHolder {
            public String encodedValue5 = "X19fZ3hpa2E=";
            public String encodedValue6 = "X19fZEpZUlFKWVNxcw==";
            public String encodedValue7 = "X19fa0JwRVY=";

            public final CheckBox checkBox;
            public final SelectableDisplayView preview;
            public final SeekBar seekBar;
            public final View seekRow;

            public NumberFormatViewHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
                preview = (SelectableDisplayView) itemView.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
                seekBar = (SeekBar) itemView.findViewById(R.id.jdyznbqvajkbvcm_cknceyuyb_azzi);
                seekRow = itemView.findViewById(R.id.yhmiidggjtmdslyzvc_kxhpzzzoeeq);
                // Marked non-recyclable, so RecyclerView does not pass this holder to another
                // position through its recycled pool.
                setIsRecyclable(false);
            }
        }
    }
}
