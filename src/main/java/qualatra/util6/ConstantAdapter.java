/*
 * Binds a list of constant definitions to rows of the shared row layout, each showing the
 * constant's name, its node's text and a tap target. A tap wraps the constant's node in a
 * one-token cell, builds a SimpleResult from it and passes that to the listener's onSuccess. The
 * list is kept as it was passed and its size is read on every call, so changes to it appear only
 * after the adapter is notified through RecyclerView's notify methods.
 */
package qualatra.util6;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.calc4.CalcCommand.ResultHandler;
import qualatra.constants.ConstantDefinition;
import qualatra.result3.SimpleResult;

import java.util.List;

/**
 * Rows of the constants sheet (name and symbol, in the unit sheet's row layout); a tap hands the
 * constant to the listener as a one-token result.
 */
public class ConstantAdapter extends RecyclerView.Adapter<ConstantAdapter.ConstantHolder> {
    private final List<ConstantDefinition> constants;
    private final ResultHandler listener;

    public ConstantAdapter(List<ConstantDefinition> constants, ResultHandler listener) {
        this.constants = constants;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ConstantHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rxapphycsrgudok_imahulqijmzr_taazku_pwollztanonbc_kwq, parent, false);
        return new ConstantHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConstantHolder holder, int position) {
        ConstantDefinition constant = constants.get(position);
        holder.nameView.setText(constant.getName());
        // The second column shows the text of the constant's node, the same node that a tap
        // inserts.
        holder.valueView.setText(constant.getMathNode().getText());
        // The listener is set again on every bind, replacing the one from the row's earlier
        // position when the holder is recycled, so a tap always uses the constant at this
        // position.
        holder.actionView.setOnClickListener(v -> listener.onSuccess(new SimpleResult(new Cell(new MathNode[]{constant.getMathNode()}))));
    }

    @Override
    public int getItemCount() {
        return constants.size();
    }

    /**
     * Looks up the three views once, when the row is inflated, so binding does not search the view
     * tree each time.
     */
    public static class ConstantHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView valueView;
        final View actionView;

        ConstantHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
            valueView = view.findViewById(R.id.cstsbefnrciqwdtnkcpirxhcifopzj);
            actionView = view.findViewById(R.id.ulrqltxspnbbugwsmwswapnbfeqwdv);
        }
    }
}
