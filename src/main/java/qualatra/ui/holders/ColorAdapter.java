/*
 * Lists graph elements in a RecyclerView, each row showing the element's name in its own colour,
 * with a check on the single selected element. setItems filters and stores the list, and
 * onBindViewHolder paints each row from the element's state and the current selection. A tap goes
 * through selectItem, which moves the selection, redraws the old and new rows and tells the
 * SelectionListener; setSelected moves it from code without the listener. Every change to the list
 * or the selection must be followed by notify calls that redraw the affected positions.
 */
package qualatra.ui.holders;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.color.ColorUtils;
import qualatra.graph4.GraphElement;
import qualatra.util2.UiHelper;

import java.io.InputStream;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    public AbstractMethodError methodError;
    /**
     * This is the adapter's own copy of the data. setItems replaces it rather than changing it,
     * and it never holds elements whose isSelectable is false.
     */
    private List<GraphElement> items = new ArrayList();
    /**
     * May be null or an element missing from items. onBindViewHolder compares it by reference, so
     * an equal but different object does not show as selected, while indexOf lookups match by
     * equals.
     */
    private GraphElement selected;
    protected String encodedValue = "X19fSHJqT0xlTWNzUW5S";
    private SelectionListener listener;
    protected Runnable refreshAction;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SequenceInputStream sequenceStream;
        protected IndexOutOfBoundsException boundsError;
        protected String encodedValueA = "X19fT1VXWGpuaXNPQVU=";
        public String encodedValueB = "X19fVXJNZFhwcg==";
        private final TextView labelView;
        private final CompoundButton checkView;

        public ViewHolder(View view) {
            super(view);
            this.labelView = (TextView) view.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
            this.checkView = (CompoundButton) view.findViewById(R.id.akxgqfordsruoojzwuxmwnvmxsxwbz);
        }

        public static TextView labelOf(ViewHolder viewHolder) {
            return viewHolder.labelView;
        }

        public static CompoundButton checkOf(ViewHolder viewHolder) {
            return viewHolder.checkView;
        }

        private Process createProcess() {
            return null;
        }

        public Math computeMath() {
            return null;
        }

        public RoundingMode resolveRounding() {
            return null;
        }

        public ObjectStreamField resolveStreamField() {
            return null;
        }
    }

    public interface SelectionListener {
        void onItemSelected(GraphElement graphElement);
    }

    private InputStream openStream() {
        return null;
    }

    private void selectItem(GraphElement graphElement, ViewHolder viewHolder, View view) {
        // indexOf gives -1 when there was no selection or the old one is no longer in items, and
        // then no old row is redrawn.
        int indexOf = this.items.indexOf(this.selected);
        if (indexOf >= 0) {
            notifyItemChanged(indexOf);
        }
        this.selected = graphElement;
        // Uses the holder's current position rather than the index at bind time, so the right row
        // redraws even if rows have moved since binding.
        notifyItemChanged(viewHolder.getAdapterPosition());
        SelectionListener selectionListener = this.listener;
        if (selectionListener != null) {
            selectionListener.onItemSelected(graphElement);
        }
    }

    private static boolean handleLongClick(GraphElement graphElement, View view) {
        UiHelper.showToast(view.getContext(), graphElement.getName(), 1);
        // Returning true consumes the long press, so the view does not also treat it as a click.
        return true;
    }

    private static boolean isDisabled(GraphElement graphElement) {
        return !graphElement.isSelectable();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        GraphElement graphElement = this.items.get(i);
        viewHolder.labelView.setTextColor(graphElement.getColor());
        // An inactive element with a name gets a strikethrough over the whole text; flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE. An inactive element with a null name falls to the else branch
        // and shows a plain "?".
        if (!graphElement.isActive() && graphElement.getName() != null) {
            SpannableString spannableString = new SpannableString(graphElement.getName());
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 33);
            viewHolder.labelView.setText(spannableString);
        } else {
            viewHolder.labelView.setText(graphElement.getName() != null ? graphElement.getName() : "?");
        }
        viewHolder.checkView.setChecked(graphElement == this.selected);
        viewHolder.labelView.setContentDescription(graphElement.getName());
        // the row background is the item's colour with a reduced alpha
        if (this.selected == graphElement) {
            int color = graphElement.getColor();
            // On the selected row, the text and the check tint become opaque white (-1,
            // 0xFFFFFFFF) on a dark colour and opaque black (-16777216, 0xFF000000) on a light
            // one, so they stay readable on the strong background.
            if (ColorUtils.isDark(color)) {
                viewHolder.labelView.setTextColor(-1);
                viewHolder.checkView.setButtonTintList(ColorStateList.valueOf(-1));
            } else {
                viewHolder.labelView.setTextColor(-16777216);
                viewHolder.checkView.setButtonTintList(ColorStateList.valueOf(-16777216));
            }
            // The mask 0xEEFFFFFF keeps the RGB and clears two alpha bits: an opaque 0xFF3366CC
            // becomes 0xEE3366CC, which is nearly solid.
            viewHolder.itemView.setBackground(new ColorDrawable(color & -285212673));
        } else {
            viewHolder.labelView.setTextColor(graphElement.getColor());
            viewHolder.checkView.setButtonTintList(ColorStateList.valueOf(graphElement.getColor()));
            // The mask 0x10FFFFFF keeps a single alpha bit: 0xFF3366CC becomes 0x103366CC, a faint
            // tint. A colour whose alpha lacks bit 0x10, such as 0xEF, becomes fully transparent.
            viewHolder.itemView.setBackground(new ColorDrawable(graphElement.getColor() & 285212671));
        }
        ColorAdapter colorAdapter = this;
        // Listeners are set again on every bind because holders are reused; each lambda captures
        // this bind's element, so a tap acts on the item now shown.
        viewHolder.itemView.setOnClickListener(view -> {
            colorAdapter.selectItem(graphElement, viewHolder, view);
        });
        viewHolder.itemView.setOnLongClickListener(view -> handleLongClick(graphElement, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.oiurslymjafsszjqdbvbrwvhowldhibhiodfnvmiyyxyypxgtmg_u, viewGroup, false));
    }

    public void setItems(ArrayList<GraphElement> arrayList) {
        // Copies the argument so later changes to the caller's list do not reach the adapter, then
        // drops unselectable elements before the full refresh.
        this.items = new ArrayList(arrayList);
        this.items.removeIf(ColorAdapter::isDisabled);
        notifyDataSetChanged();
    }

    public void setListener(SelectionListener selectionListener) {
        this.listener = selectionListener;
    }

    public void setSelected(GraphElement graphElement) {
        // Same redraw steps as selectItem, but the new row is found by looking up its index, and
        // the listener is not called. An element missing from items is still stored as selected,
        // but no row redraws for it.
        int indexOf = this.items.indexOf(this.selected);
        if (indexOf >= 0) {
            notifyItemChanged(indexOf);
        }
        this.selected = graphElement;
        int indexOf2 = this.items.indexOf(graphElement);
        if (indexOf2 >= 0) {
            notifyItemChanged(indexOf2);
        }
    }
}
