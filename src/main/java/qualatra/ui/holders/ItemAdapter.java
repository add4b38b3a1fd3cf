/*
 * Feeds a RecyclerView from a list of graph elements and gives each element kind its own editor
 * layout and holder. getItemViewType maps the element's class to a view-type code,
 * onCreateViewHolder turns that code into a layout and holder, and onBindViewHolder hands the
 * element to the matching holder, so these three must stay in step. The list is the caller's own:
 * addItem appends to it, and a tap on a bound row removes that row's element and refreshes
 * everything.
 */
package qualatra.ui.holders;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.graph4.ImplicitPlot;
import qualatra.graph4.ParametricSeries;
import qualatra.graph4.PolarPlot;
import qualatra.plot2.PlotPoint;

import java.io.FileWriter;
import java.math.BigDecimal;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The very list passed to the constructor, not a copy; changes made outside the adapter show
     * up here but need their own notify call.
     */
    private final List<GraphElement> items;
    private FileWriter writer;
    /**
     * View-type codes: 1 selects EditTextHolder, 2 ComplexViewHolder, 3 PolarViewHolder, 4
     * PointViewHolder and 5 SecondaryEditHolder; 0 marks an element of no known kind.
     */
    private static final int VIEW_TYPE_SIMPLE = 1;
    private static final int VIEW_TYPE_COMPLEX = 2;

    private static final int VIEW_TYPE_POLAR = 3;
    private static final int VIEW_TYPE_POINT = 4;
    private static final int VIEW_TYPE_BOX = 5;
    public ItemAdapter(List<GraphElement> items) {
        this.items = items;
    }

    /**
     * Static accessor that the anonymous click listener uses, through ItemAdapter.this, to reach
     * the list.
     */
    public static List itemsOf(ItemAdapter adapter) {
        return adapter.items;
    }

    public BigDecimal getAmount() {
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching instanceof wins, so if one element class extends another, this order
        // decides its view type; any other element, or null, gets 0.
        GraphElement item = items.get(position);
        if (item instanceof CartesianFunction) {
            return VIEW_TYPE_SIMPLE;
        } else if (item instanceof PolarPlot) {
            return VIEW_TYPE_COMPLEX;
        } else if (item instanceof ParametricSeries) {
            return VIEW_TYPE_POLAR;
        }else if(item instanceof ImplicitPlot) {
            return VIEW_TYPE_BOX;

        } else if (item instanceof PlotPoint) {
            return VIEW_TYPE_POINT;
        }
        return 0;
    }

    public SecurityException getError() {
        return null;
    }

    public ThreadLocal getLocalState() {
        return null;
    }

    public java.nio.MappedByteBuffer getBuffer() {
        return null;
    }

    public void addItem(GraphElement item) {
        items.add(item);
        // After the append the new element sits at size - 1: with three items before the call, the
        // size becomes 4 and position 3 is reported as inserted.
        notifyItemInserted(items.size() - 1);
    }

    public List<GraphElement> getItems() {
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflate passes attachToRoot false because RecyclerView attaches the row itself;
        // code 0 or any unlisted code leaves the switch and falls through to the fallback layout
        // below.
        switch (viewType) {
            case VIEW_TYPE_SIMPLE:
                View simpleView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.kqaazwtuoekuskkhoudzbkq_slhadukiinszvucbhewzwqwhqqppp, parent, false);
                return new EditTextHolder(simpleView);
            case VIEW_TYPE_COMPLEX:
                View complexView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.gxu_fmbirmhyjdmxyaksbzibmkohtoyrumamv_tmgfhlimnyqjany, parent, false);
                return new ComplexViewHolder(complexView);

            case VIEW_TYPE_POLAR:
                View secondaryView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cvuslmswpezydwugdws_npwzxtjygheyyvxvqavrwqpmqgmqrfipt, parent, false);
                return new PolarViewHolder(secondaryView);
            case VIEW_TYPE_POINT:
                View boxView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.hgjkjujabjrwq_pdxytrxjxjpli_htirtibavhdmlhfvaubuvvbgg, parent, false);
                return new PointViewHolder(boxView);
        case VIEW_TYPE_BOX:
                View secondaryEdit = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.suxgpwpfwyqhnaplaygiocgpihcsbw_fwuvlmbemfoxupog_fdexq, parent, false);
                return new SecondaryEditHolder(secondaryEdit);
            default:
        }

        View fallbackView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.oicvlfxnxjtonbd_tadbvierokuofnfbkmmodoymk_rxvljapspzz, parent, false);
        return new FallbackViewHolder(fallbackView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each cast relies on getItemViewType having picked this holder for this element's class;
        // changing one mapping without the other throws ClassCastException here.
        // FallbackViewHolder matches no branch and stays unbound.
        if (holder instanceof EditTextHolder) {
            ((EditTextHolder) holder).bindItem((CartesianFunction) items.get(position));
        } else if (holder instanceof ComplexViewHolder) {
            ((ComplexViewHolder) holder).bindItem((PolarPlot) items.get(position));
        } else if (holder instanceof PolarViewHolder) {
            ((PolarViewHolder) holder).bindItem((ParametricSeries) items.get(position));
        } else if (holder instanceof PointViewHolder) {
            ((PointViewHolder) holder).bindItem((PlotPoint) items.get(position));
        } else if (holder instanceof SecondaryEditHolder) {
            ((SecondaryEditHolder) holder).bindItem((ImplicitPlot) items.get(position));
        }
        // Only ColorItemHolder subclasses get the remove-on-tap handler, set on the rootView that
        // base class supplies.
        if (holder instanceof ColorItemHolder) {
            ((ColorItemHolder) holder).rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time. notifyDataSetChanged rebinds
                    // every visible row, which reinstalls each listener with its new position.
                    // With items [A, B, C], tapping B removes index 1; without the full refresh,
                    // C's row would still remove index 2, which is now out of range.
                    itemsOf(ItemAdapter.this).remove(position);
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Holder for view type 0: the fallback layout is shown as inflated, with no binding and no
     * click handler.
     */
    public static class FallbackViewHolder extends RecyclerView.ViewHolder {
        private java.lang.Iterable elements;

        public FallbackViewHolder(View view) {
            super(view);
        }
    }
}
