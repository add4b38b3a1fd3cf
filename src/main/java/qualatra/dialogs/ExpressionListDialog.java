/*
 * Builds a dialog that lists calculator cells in a RecyclerView, each row with a checkbox for
 * single choice. It reports the chosen cell and its index when a designated view in the layout is
 * tapped. buildDialog optionally sets a header, submits the CellList to an ExpressionListAdapter
 * and shares an AtomicInteger with it through an IndexSelectionListener. The adapter tracks the
 * selected position, rebinds the rows that change and pushes each new selection into that integer,
 * which the tap handler reads to look up the item. Both sides start with index 0 selected.
 */
package qualatra.dialogs;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.CellList;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.util2.UiHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class ExpressionListDialog {
    public final FragmentActivity context;
    /**
     * Submitted to the adapter, and read by index when the user picks.
     */
    public final CellList items;
    public ExpressionPickListener pickListener;
    /**
     * Header text; when it is null, the layout's own header is left unchanged.
     */
    public String title;
    public String encodedValue8 = "X19fd0hyQkphYXNE";
    public String encodedValue9 = "X19fdExfWFNDZlg=";
    public String encodedValue10 = "X19fWHhrWUhzT1VXX3dfcEU=";

    public ExpressionListDialog(FragmentActivity context, CellList items) {
        this.context = context;
        this.items = items;
    }

    public void setPickListener(ExpressionPickListener pickListener) {
        this.pickListener = pickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * May return null when the handler does not show the dialog. The tap listener is still
     * attached in that case, and only calls the pick listener.
     */
    public AlertDialog buildDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.anxkdh_mborfeskjxiqrtoqabducdsx_qgzfzybkujqgsfbkmyyhc, null, false);
        builder.setView(rootView);

        if (title != null) {
            TextView headerView = rootView.findViewById(R.id.blrcepjixnkrbftekncgeqkifxpxmu);
            headerView.setText(title);
        }

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.ws_njwywgkjyk_mfiujzcrkc__llme);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        ExpressionListAdapter adapter = new ExpressionListAdapter(context);
        adapter.submitList(items);
        recyclerView.setAdapter(adapter);

        // Starts at 0 to match the adapter's initial selectedIndex, so picking without touching a
        // row returns the first cell. The AtomicInteger works as a mutable holder that both
        // lambdas can capture.
        final AtomicInteger indexSelected = new AtomicInteger(0);
        adapter.setSelectionListener(index -> indexSelected.set(index));

        AlertDialog dialog = new AutoClosableDialogHandler(context).showDialogIfResumed(builder);

        if(dialog != null && dialog.getWindow() != null) {
            Window win = dialog.getWindow();
            // Width is fixed at 370 dp converted to pixels; height wraps the content.
            win.setLayout(UiHelper.dpToPx(context, 370.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        }

        rootView.findViewById(R.id.xwvcdsticinymruiqcmwwzotywbtwh).setOnClickListener(v -> {
                    if (pickListener != null) {
                        // Passes the cell at the index from the latest selection update, together
                        // with that index.
                        pickListener.onPick(items.get(indexSelected.get()), indexSelected.get());
                    }
                    if(dialog != null) {
                        dialog.dismiss();
                    }
                }
        );

        return dialog;
    }

    public static interface ExpressionPickListener {
        void onPick(Cell cell, int index);
    }

    /**
     * Keeps the selection as an adapter position, not tied to any cell. ListAdapter diffs each
     * submitted list with the callback below.
     */
    public static class ExpressionListAdapter extends ListAdapter<Cell, ExpressionViewHolder> {
        public String encodedValue11 = "X19fUl9NTktlWUJKc3k=";
        public String encodedValue12 = "X19fU2dvUmZmTGVVUA==";

        public final FragmentActivity context;
        public int selectedIndex = 0;
        public IndexSelectionListener selectionListener;

        public ExpressionListAdapter(FragmentActivity context) {
            super(new DiffUtil.ItemCallback<Cell>() {
                @Override
                public boolean areItemsTheSame(Cell oldItem, Cell newItem) {
                    // Items count as the same when Cell.compareTo returns 0.
                    int result = oldItem.compareTo(newItem);
                    return result == 0;
                }

                @Override
                public boolean areContentsTheSame(Cell oldItem, Cell newItem) {
                    // Contents match only for the same instance, so an equal but distinct cell is
                    // rebound.
                    return oldItem == newItem;
                }
            });
            this.context = context;
        }

        /**
         * Tapping the row that is already selected does nothing. Otherwise both the old and the
         * new rows are rebound, so the old checkbox clears and the new one checks, and then the
         * listener receives the new position.
         */
        public final void onItemClick(ExpressionViewHolder viewHolder, View v) {
            if(selectedIndex == viewHolder.getBindingAdapterPosition()) { return; }

            int oldPosition = selectedIndex;
            this.selectedIndex = viewHolder.getBindingAdapterPosition();
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedIndex);

            if(selectionListener != null) {
                selectionListener.onSelected(selectedIndex);
            }
        }

        @Override
        public void onBindViewHolder(ExpressionViewHolder holder, int position) {
            // Content descriptions carry the position; for example, the fourth row gets
            // expression3 and checkBoxExpression3.
            holder.expressionView.setContentDescription("expression" + position);
            holder.expressionView.showExpression(getItem(position));
            holder.expressionView.setClickable(true);
            holder.expressionView.setFocusableInTouchMode(true);
            holder.expressionView.setOnClickListener(view -> onItemClick(holder, view));

            // The previous listener is removed before setChecked, so rebinding does not fire it as
            // if the user had changed the box.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(selectedIndex == position);
            holder.checkBox.setContentDescription("checkBoxExpression" + position);
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Unchecking is ignored. A check moves the selection here and rebinds only the old
                // row, because this box already shows as checked.
                if (isChecked) {
                    int oldPosition = selectedIndex;
                    selectedIndex = holder.getBindingAdapterPosition();
                    notifyItemChanged(oldPosition);

                    if(selectionListener != null) {
                        selectionListener.onSelected(selectedIndex);
                    }
                }
            });
        }

        @Override
        public ExpressionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout params on the item root are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.kheumiiujxsywyywtartgqfhpedfgagvlore_wqmlalvxxadoxnw_, null, false);
            return new ExpressionViewHolder(view);
        }

        public void setSelectionListener(IndexSelectionListener selectionListener) {
            this.selectionListener = selectionListener;
        }
    }

    /**
     * Holds the row's display view and checkbox, looked up once per inflated row.
     */
    public static class ExpressionViewHolder extends RecyclerView.ViewHolder {
        public final GestureDisplayView expressionView;
        public final CompoundButton checkBox;
        public String encodedValue13 = "X19fdl9Ob1VKUkhZZw==";

        public ExpressionViewHolder(View itemView) {
            super(itemView);
            expressionView = itemView.findViewById(R.id.mmmvknbbukzapjbgsk_pdjnvh_cxsm);
            checkBox = itemView.findViewById(R.id.stzufvcljnjibdqvzsyctuhaouhqlf);
        }
    }

    public interface IndexSelectionListener {
        void onSelected(int index);
    }
}
