/*
 * Lists the MODE dialog's choices in a RecyclerView and reports taps to one ItemListener. The list
 * is built once in the constructor; each bind then fills a row from its Evaluation and wires the
 * row and its three small buttons to the listener. The manual button's visibility and URL come
 * from AppConfig, read at bind and at click time.
 */
package qualatra.base;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.matheclipse.core.expression.F;

import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.EvaluationModes;
import qualatra.calc.keymap.SolverEquation;
import qualatra.calc.keymap.SolverFunction;
import qualatra.calc.keymap.SolverSystem;
import qualatra.calc5.CalcMode;
import qualatra.config.AppConfig;
import qualatra.config.Keys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rows of the MODE dialog: the calculation modes, the equation solvers and the unit converter.
 * A row opens its mode; its small buttons open the online manual, the mode's help document and
 * the mode's formulas when the mode has them.
 */
public class ModeAdapter extends RecyclerView.Adapter<ModeAdapter.ViewHolder> {

    /**
     * Set with setItemListener; until it is set, taps do nothing.
     */
    public interface ItemListener {
        void onModeSelected(Evaluation mode);

        void onManualSelected(String fileName);

        void onDocumentSelected(Evaluation mode);

        void onFormulasSelected(Evaluation mode);
    }

    private final Context context;
    private final List<Evaluation> modes = new ArrayList<>();
    private ItemListener itemListener;

    /**
     * Row order is fixed here: every CalcMode, then three systems (2 to 4), three polynomial
     * solvers (degree 2 to 4), three SolverEquation rows built with F.Greater (degree 2 to 4),
     * then the converter, so there are ten rows more than allModes returns.
     */
    public ModeAdapter(Context context) {
        this.context = context;
        modes.addAll(Arrays.asList(CalcMode.allModes()));
        for (int size = 2; size <= 4; size++) {
            modes.add(new SolverSystem(size));
        }
        for (int degree = 2; degree <= 4; degree++) {
            modes.add(new SolverFunction(degree));
        }
        for (int degree = 2; degree <= 4; degree++) {
            modes.add(new SolverEquation(degree, F.Greater));
        }
        modes.add(EvaluationModes.CONVERTER);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calc_mode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each lambda captures this row's mode, so a recycled holder gets new listeners on every
        // bind and never reports an earlier row.
        final Evaluation mode = modes.get(position);
        holder.title.setText(mode.title(context));
        holder.description.setText(mode.description(context));
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onModeSelected(mode);
            }
        });
        // Read on every bind, so rows bound after the config changes show or hide the manual
        // button accordingly.
        final boolean manual = AppConfig.getInstance().isEnabled(Keys.onlineManualEnabledKey.get());
        holder.manual.setVisibility(manual ? View.VISIBLE : View.GONE);
        holder.manual.setOnClickListener(v -> {
            if (itemListener != null) {
                // The URL is read when the button is tapped, not when the row is bound, so the
                // latest configured value is passed on.
                itemListener.onManualSelected(AppConfig.getInstance().readString(Keys.onlineManualUrlKey.get()));
            }
        });
        // The help document button shows only for modes whose helpPath is not null.
        holder.document.setVisibility(mode.helpPath() != null ? View.VISIBLE : View.GONE);
        holder.document.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onDocumentSelected(mode);
            }
        });
        // The formulas button shows only for modes whose helpHash is not null.
        holder.formulas.setVisibility(mode.helpHash() != null ? View.VISIBLE : View.GONE);
        holder.formulas.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onFormulasSelected(mode);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final View manual;
        final View document;
        final View formulas;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.mode_title);
            description = itemView.findViewById(R.id.mode_description);
            manual = itemView.findViewById(R.id.mode_manual);
            document = itemView.findViewById(R.id.mode_document);
            formulas = itemView.findViewById(R.id.mode_formulas);
        }
    }
}
