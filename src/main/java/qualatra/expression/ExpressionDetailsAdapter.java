/*
 * Feeds a RecyclerView with calculation rows and picks one of three row layouts from the type of
 * each row's result. Graph results get an embedded graph fragment, results carrying
 * SurfaceSettings get a ThreeDGraphingFragment, and everything else is drawn as numeric displays.
 * Rows are appended with addItem or dropped all at once with clearItems. onBindViewHolder decides
 * for each row whether its content may be shown, then hands off to the matching holder. Taps go to
 * the Listener set through setListener, which may be null, and each handler checks for that before
 * calling it.
 */
package qualatra.expression;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.calc.settings.Cell;
import qualatra.plots.FragmentExpression;
import qualatra.graph.GraphExpression;
import qualatra.graph.GraphFragment;
import qualatra.graph3.GraphFiles;
import qualatra.graph4.GraphElement;
import qualatra.graphing.ThreeDGraphingFragment;
import qualatra.graphio.GraphWriter;
import qualatra.result3.ExpressionResult;
import qualatra.surface.SurfaceSettings;
import qualatra.tasks.CalcRow;
import qualatra.trial.TrialChecker;
import qualatra.util2.Logger;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExpressionDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag for the errors logged while binding rows.
     */
    private static final String TAG = "ExpressionDetailsAdapter";
    /**
     * Values returned by getItemViewType and switched on in onCreateViewHolder; any value other
     * than DISPLAY or FRAGMENT falls through to the graph layout.
     */
    private static final int VIEW_TYPE_DISPLAY = 0;
    private static final int VIEW_TYPE_GRAPH = 1;
    private static final int VIEW_TYPE_FRAGMENT = 2;
    private  Listener listener;

    /**
     * Rows in display order, and positions index straight into this list. Change it through
     * addItem and clearItems so the RecyclerView gets the matching change notifications.
     */
    private final ArrayList<CalcRow> items = new ArrayList<>();

    private final Context context;
    /**
     * One settings object shared by every evaluation in every row; its getFormatMode returns
     * NORMAL.
     */
    private final ExpressionCard cardStyle;
    /**
     * When true, the content of locked rows is shown too; it is set once, in the constructor.
     */
    private boolean forceVisible;

    public ExpressionDetailsAdapter(Context context, boolean b) {
        this.context = context;
        this.cardStyle  = new ExpressionCard(context);
        forceVisible =b;
    }

    @Override
    public int getItemViewType(int position) {
        // Graph is tested before fragment. A result that is neither, null included, uses the
        // display layout, because instanceof is false for null.
        CalcRow item = items.get(position);
        if (item.getResult() instanceof GraphExpression) {
            return VIEW_TYPE_GRAPH;
        }
        if (item.getResult() instanceof FragmentExpression) {
            return VIEW_TYPE_FRAGMENT;
        }
        return VIEW_TYPE_DISPLAY;
    }

    public void setListener(  Listener listener) {
        this.listener = listener;
    }

    public void addItem(CalcRow calcRow) {
        items.add(calcRow);
        // Notifies only the new last position, so existing rows are not rebound.
        notifyItemInserted(items.size() - 1);
    }

    public void clearItems() {
        items.clear();
        // A full refresh, since every position has gone.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DISPLAY) {
            View view = LayoutInflater.from(context).inflate(R.layout.kzztzqwkdzvwqdgdoialctiqvxlkteigiulhhjhfvvqjkokuhibce, parent, false);
            return new DisplayViewHolder(view);
        }
        if (viewType == VIEW_TYPE_FRAGMENT) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.rdrnknpjjda_mvazejuskfocjbd_aijpdllasvytxcsooit_rapyt,
                    parent, false);
            return new FragmentViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(
                R.layout.qswprgyvfnlefxaecsylfjrcayxvfxajsgvtkyhxlmvrmniepnbok, parent, false);
        return new GraphViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalcRow item = items.get(position);
        // A row is shown when the trial check reports expired, the row is unlocked, or
        // forceVisible is set. For example, a locked row with forceVisible false and an unexpired
        // trial is hidden.
        boolean isVisible = TrialChecker.isTrialExpired(context) || !item.isLocked() || forceVisible;
        // The holder was created in onCreateViewHolder for this row's view type, so it matches one
        // branch; the fragment holder takes no card settings.
        if (holder instanceof DisplayViewHolder) {
            ((DisplayViewHolder) holder).bind(item, position, isVisible, cardStyle, listener);
        } else if (holder instanceof GraphViewHolder) {
            ((GraphViewHolder) holder).bind(item, position, isVisible, cardStyle, listener, context);
        }else if (holder instanceof FragmentViewHolder) {
            ((FragmentViewHolder) holder).bind(item, position, isVisible, listener, context);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Callbacks for taps on rows; the adapter calls them only after checking that the listener is
     * non-null.
     */
    public interface Listener {
        void copyToClipboard(Cell output);
        void returnResult(Cell input);
        void onGraphFileClicked(String graphFile);
        void onFragmentClicked(SurfaceSettings surfaceSettings);
        void onExtraClicked();
    }


    /**
     * Holds the label and display views of a numeric row. The tap areas, the extra display and the
     * extra container are checked for null before use, so a layout may leave them out.
     */
    public static class DisplayViewHolder extends RecyclerView.ViewHolder {
        final TextView expressionText;
        final ExpressionDisplayView inputDisplay, outputDisplay;
        final ExpressionDisplayView extraDisplay;
        final View inputView;
        final View outputView;
        final ViewGroup extraContainer;

        public DisplayViewHolder(View itemView) {
            super(itemView);
            this.expressionText = itemView.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
            inputView = itemView.findViewById(R.id.jxropeq_ncvlyjfnwbtosrtzuxtjlj);
            outputView = itemView.findViewById(R.id.ckviukj_fhvgpqlwfiyhlwgerdvcox);
            this.inputDisplay = itemView.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
            this.outputDisplay = itemView.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
            this.extraDisplay = itemView.findViewById(R.id.fihxniyvqfqwmtdfhfqxravqdyzbwd);
            this.extraContainer = itemView.findViewById(R.id.jneret_upwamrutdvumdqmthxmeuli);
        }

        public void bind(CalcRow calcRow, int position, boolean isVisible, ExpressionCard cardStyle, Listener listener) {
            this.expressionText.setText(calcRow.getLabel());
            // Content descriptions carry the position, so each row's views can be told apart; row
            // 3, for example, gets displayInput3 and displayOutput3.
            this.inputDisplay.setContentDescription("displayInput" + position);
            this.outputDisplay.setContentDescription("displayOutput" + position);

            if(this.extraDisplay != null) {
                this.extraDisplay.setContentDescription("extraOutputView" + position);
            }
            ExpressionResult result = calcRow.getResult();
            if (this.inputView != null) {
                // The lambdas capture this bind's result, settings and listener, so a listener set
                // after binding reaches a row only once that row is bound again.
                this.inputView.setOnClickListener(v -> handleInputClick(result, cardStyle, listener, v));
                // Tap areas appear only on visible rows whose CalcRow reports actions.
                this.inputView.setVisibility(isVisible && calcRow.hasActions() ? View.VISIBLE : View.GONE);
            }
            if (this.outputView != null) {
                this.outputView.setOnClickListener(v -> handleOutputClick(result, cardStyle, listener, v));
                this.outputView.setVisibility(isVisible && calcRow.hasActions() ? View.VISIBLE : View.GONE);
            }
            this.inputDisplay.getContextMenuOptions().setPrimary(isVisible);
            this.outputDisplay.getContextMenuOptions().setPrimary(isVisible);
            if (this.extraDisplay != null) {
                this.extraDisplay.getContextMenuOptions().setPrimary(isVisible);
            }
            // An exception from any evaluation is logged and the rest of this block is skipped, so
            // the displays stay as far as they were set; the extra container below is still
            // configured.
            try {
                if (calcRow.getInput() != null) {
                    // With an input, the input display shows the evaluated input, and the output
                    // display shows the result only when the row is visible.
                    inputDisplay.setVisibility(View.VISIBLE);
                    this.inputDisplay.showExpression(calcRow.getInput().evaluateNumeric(cardStyle));
                    this.outputDisplay.showExpression(result.evaluateNumeric(cardStyle));
                    this.outputDisplay.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                } else {
                    // Without an input, the result itself goes into the input display, which then
                    // follows isVisible, and the output display is hidden.
                    this.inputDisplay.setVisibility(View.VISIBLE);
                    this.inputDisplay.showExpression(result.evaluateNumeric(cardStyle));
                    this.inputDisplay.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    this.outputDisplay.setVisibility(View.GONE);
                }
                if (this.extraDisplay != null) {
                    // Hidden first so that a reused holder does not keep the previous row's
                    // simplified form; it is shown again only for a visible row with a non-null
                    // simplification.
                    this.extraDisplay.setVisibility(View.GONE);
                    if (result.simplifyOrSelf() != null && isVisible) {
                        ExpressionResult simplified = result.simplifyOrSelf();
                        this.extraDisplay.showExpression(simplified.evaluateNumeric(cardStyle));
                        this.extraDisplay.setVisibility(View.VISIBLE);
                    }
                }
            }
            catch (Exception e) {
                Logger.errorThrowable(TAG, e);
            }
            if (this.extraContainer != null) {
                // The inverse of content visibility: the container shows on hidden rows, and
                // tapping it calls onExtraClicked.
                this.extraContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                this.extraContainer.setOnClickListener(v ->  handleExtraClick(listener, v));
            }
        }

        /**
         * Evaluates the result again at tap time and hands the Cell to returnResult.
         */
        private static void handleInputClick(ExpressionResult expression, ExpressionCard settings, Listener listener, View v) {
            Cell result = expression.evaluateNumeric(settings);
            if (listener != null) {
                listener.returnResult(result);
            }
        }

        /**
         * Evaluates the result again at tap time and hands the Cell to copyToClipboard.
         */
        private static void handleOutputClick(ExpressionResult expression, ExpressionCard settings,  Listener listener, View v) {
            Cell result = expression.evaluateNumeric(settings);
            if (listener != null) {
                listener.copyToClipboard(result);
            }
        }


        private static void handleExtraClick(Listener listener, View v) {
            if (listener != null) {
                listener.onExtraClicked();
            }
        }
    }

    public static class FragmentViewHolder extends RecyclerView.ViewHolder {
        TextView expressionText;
        View fragmentContainer;
        View container;

        public FragmentViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.tsfsnrwqgtwfelvvchkcyvmlhffsov);
            this.expressionText = itemView.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
            this.fragmentContainer = itemView.findViewById(R.id.mtrshfwyzgfabzttcjhoiivqfp_eew);
            // Not recyclable, so each row keeps the view it attached its fragment to.
            setIsRecyclable(false);
        }
        public void bind(CalcRow calcRow, int position, boolean isVisible, Listener listener, Context context) {
            this.expressionText.setText(calcRow.getLabel());
            ExpressionResult expressionResult = calcRow.getResult();
            if (expressionResult instanceof FragmentExpression) {
                SurfaceSettings surfaceSettings = ((FragmentExpression) expressionResult).getSurfaceSettings();
                try {
                    ThreeDGraphingFragment threeDGraphingFragment = ThreeDGraphingFragment.Companion.newInstanceWithModel(surfaceSettings, true, true, true);
                    View view = container;
                    // A new generated id on each bind gives the fragment transaction a unique
                    // container, because every row inflates the same layout ids.
                    view.setId(ViewCompat.generateViewId());
                    // The fragment is attached, and the tap handler set, only when the context is
                    // a FragmentActivity; otherwise the row shows just its label. The tag adds the
                    // position to a fixed prefix, and commitAllowingStateLoss lets the commit go
                    // through even after the activity has saved its state.
                    if(context instanceof FragmentActivity) {
                        ((FragmentActivity) context).getSupportFragmentManager()
                                .beginTransaction()
                                .replace(view.getId(), threeDGraphingFragment, "class_TVwoTicZsmGofHaygKorQZowahmSiX" + position)
                                .commitAllowingStateLoss();
                        fragmentContainer.setOnClickListener(v -> handleFragmentClick(listener, surfaceSettings, v));
                    }
                }catch (Exception e) {
                    // Failures while creating or attaching the fragment are logged, and the row is
                    // left without one.
                    Logger.errorThrowable(TAG, e);
                }
            }
        }

        private static void handleFragmentClick(Listener listener, SurfaceSettings result,  View v) {
            if (listener != null) {
                listener.onFragmentClicked(result);
            }
        }
    }

    public static class GraphViewHolder extends RecyclerView.ViewHolder {
        TextView expressionText;
        View graphContainer;
        View container;
        public GraphViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.tsfsnrwqgtwfelvvchkcyvmlhffsov);
            this.expressionText = itemView.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
            this.graphContainer = itemView.findViewById(R.id.mtrshfwyzgfabzttcjhoiivqfp_eew);
            // Not recyclable, so each row keeps the view its graph fragment lives in.
            setIsRecyclable(false);
        }

        public void bind(CalcRow calcRow, int position, boolean isVisible, ExpressionCard cardStyle, Listener listener, Context context) {
            this.expressionText.setText(calcRow.getLabel());
            ExpressionResult expressionResult = calcRow.getResult();
            if (expressionResult instanceof GraphExpression) {
                List<GraphElement> points = ((GraphExpression) expressionResult).getElements();
                // Each position gets its own file, so rows do not overwrite each other's graph;
                // position 2, for example, resolves ExpressionDetailsGraph2.
                File file = GraphFiles.resolveGraphFile(context, "ExpressionDetailsGraph" + position);
                GraphWriter graphWriteManager = new GraphWriter();
                try {
                    graphWriteManager.write(points, file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bundle arguments = new Bundle();
                // The fragment receives the file's path and a flag that hides its toolbar.
                arguments.putString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", file.getAbsolutePath());
                arguments.putBoolean("EXTRA_SHOW_GRAPH_TOOLBAR", false);
                GraphFragment graphFragment = GraphFragment.newInstance(arguments);
                View view = container;
                // A new generated id on each bind gives this row's fragment its own container,
                // since all rows share the layout ids.
                view.setId(ViewCompat.generateViewId());
                if(context instanceof FragmentActivity) {
                    ((FragmentActivity) context).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(view.getId(), graphFragment, "GraphFragment" + position)
                            .commitAllowingStateLoss();
                    // Tapping passes the same absolute path that was given to the fragment.
                    graphContainer.setOnClickListener(v -> handleGraphClick(listener, file, v));
                }
            }
        }

        private static void handleGraphClick(Listener listener, File result,  View v) {
            if (listener != null) {
                listener.onGraphFileClicked(result.getAbsolutePath());
            }
        }
    }
}
