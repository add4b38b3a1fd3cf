/*
 * Drives a RecyclerView list of Item rows, where each row's type value picks its layout and holder
 * in onCreateViewHolder. Plain items show a numbered title, an optional subtitle and an icon. The
 * icon comes from a decoded asset, with a fallback to a local copy or a Firebase Storage download,
 * and a tap on the row hands the item's Intent to the listener. FormulaItem rows show the parsed
 * formula and evaluate it, or its hint, on a background thread with EvaluateTask; the symbolic
 * result is then shown in the result view.
 */
package qualatra.ui;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.assetcache.AssetDecoder;
import qualatra.calc.settings.Cell;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.ComplexMode;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.MathEvaluator;
import qualatra.result3.ExpressionResult;

import com.google.android.gms.tasks.Task;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Kept as passed in, not copied; getItemCount and both bind paths index straight into this
     * list.
     */
    private ArrayList<Item> items;
    /**
     * Clicks are ignored until setListener supplies a non-null listener.
     */
    @Nullable private ClickListener listener;

    public FeatureAdapter(Context context, ArrayList<Item> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Only reached for items that have an Intent, because onBindViewHolder attaches the click
     * handler only in that case.
     */
    private void onItemClick(Item item, View view) {
        if (listener != null) {
            Intent i = item.getIntent();
            listener.onIntentSelected(i);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must be TYPE_SIMPLE or TYPE_COMPLEX, or onCreateViewHolder throws for this position.
        return items.get(position).type;
    }

    public void setListener(@Nullable ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        // Dispatches on the holder class. A row whose type is TYPE_COMPLEX must hold a
        // FormulaItem, because the cast below fails for a plain Item whose type was set to 2.
        if (holder instanceof FeatureAdapter.ItemViewHolder) {
            Item item = this.items.get(position);
            FeatureAdapter.ItemViewHolder view = (FeatureAdapter.ItemViewHolder) holder;
            view.bind(position, item);
            // Items without an Intent get their container hidden, so they show no clickable area.
            if (item.getIntent() != null) {
                view.container.setVisibility(View.VISIBLE);
                // The handler is attached on every bind and captures this item, so a tap always
                // refers to the item bound last.
                view.container.setOnClickListener(e -> onItemClick(item, e));
            }
            else {
                view.container.setVisibility(View.GONE);
            }
        } else if (holder instanceof FeatureAdapter.ExpressionViewHolder) {
            FeatureAdapter.ExpressionViewHolder view = (FeatureAdapter.ExpressionViewHolder) holder;
            view.bind(position, (FormulaItem) this.items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Item.TYPE_SIMPLE) {
            View taskView = inflater.inflate(R.layout.mkhverx_mzibhlzwmqgbkzxxki_grcnvhciodwjctwmhvp_nkzjnv, parent, false);
            return new FeatureAdapter.ItemViewHolder(taskView);
        } else if (viewType == Item.TYPE_COMPLEX) {
            View taskView = inflater.inflate(R.layout.nhektiilzonvklamygwgtex_uyespgxpogyhijvmtpnbkdntcxrtx, parent, false);
            return new FeatureAdapter.ExpressionViewHolder(taskView);
        } else {
            // Any other type value, for example 3 set on an Item's public type field, stops row
            // creation with this exception.
            throw new RuntimeException("Type unexpected " + viewType);
        }
    }

    public static class Item {

        /**
         * These values travel through getItemViewType to onCreateViewHolder to select the layout.
         */
        static final int TYPE_SIMPLE = 1;
        static final int TYPE_COMPLEX = 2;
        public final String title;
        /**
         * Starts as a plain row; FormulaItem changes it to TYPE_COMPLEX.
         */
        public int type = TYPE_SIMPLE;

        /**
         * May be null; a null Intent hides the row's container and disables clicks.
         */
        public final Intent intent;
        /**
         * Used as the image file name when the icon is loaded; null means no icon is loaded.
         */
        public String description;
        @Nullable private String subtitle;

        /**
         * No Intent, so the row container is hidden when bound.
         */
        public Item(final String title) {
            this(title, null);
        }

        public Item(final String title, final Intent intent) {
            this(title, null, intent);
        }

        public Item(final String title, @Nullable final String subtitle, final Intent intent) {
            this.title = title;
            this.intent = intent;
            this.subtitle = subtitle;
        }

        public Item(final String title, @Nullable final String subtitle, final Intent intent, String description) {
            this.title = title;
            this.intent = intent;
            this.subtitle = subtitle;
            this.description = description;
        }

        /**
         * Has a description but no Intent, so it shows an icon while its container stays hidden.
         */
        public Item(final String title, final String subtitle, String description) {
            this(title, subtitle, null, description);
        }

        public Intent getIntent() {
            return intent;
        }

        public String getDescription() {
            return description;
        }

        @Nullable
        public String getSubtitle() {
            return subtitle;
        }
    }
    /**
     * Rows of this type show the formula as a preview. If the hint is non-empty it is evaluated
     * instead of the formula.
     */
    public static class FormulaItem extends FeatureAdapter.Item {

        public final String formula;
        public final String hint;

        public FormulaItem(final String title, String formula, String hint) {
            super(title);
            this.formula = formula;
            this.hint = hint;
            type = Item.TYPE_COMPLEX;
        }
    }

    /**
     * Holders are marked not recyclable, so a late icon load targets a view that RecyclerView will
     * not hand to another position.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        final TextView titleView;
        final TextView subtitleView;
        final View container;
        final ImageView iconView;

        public ItemViewHolder(View view) {
            super(view);
            setIsRecyclable(false);
            titleView = view.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
            subtitleView = view.findViewById(R.id.nagqtaaqzmoqoyeyztuhqrllpuxkjb);
            container = view.findViewById(R.id.fwerturnhkumkqnspaatbeppvtgyqa);
            iconView = view.findViewById(R.id.vpkhtxvfcxgnwuzdjjffhrpkvuonul);
        }

        /**
         * Runs when the download completes, whether it succeeded or not; the exists check skips
         * loading when no file was written.
         */
        private void loadImage(File file, Task task) {
            if (file.exists()) {
                try {
                    Picasso.get().load(file).into(iconView);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Removes the partly written file after a failed download, so the exists check in bindIcon
         * does not treat it as a cached copy next time.
         */
        private static void deleteFile(File file, Exception error) {
            file.delete();
        }

        /**
         * Tries the decoded asset first. If that throws, it tries the copy under filesDir and then
         * downloads from Storage into that same file. For a description "a.png" the paths are
         * premium_images/a.png, filesDir/images/premium_features/a.png and
         * images/premium_features/a.png in Storage.
         */
        private void bindIcon(FeatureAdapter.Item item) {
            // Clearing first keeps an earlier image from showing while the new one loads or when
            // there is no description.
            iconView.setImageDrawable(null);
            if (item.getDescription() != null) {
                String imageName = item.getDescription();
                try {
                    String imagePath = AssetDecoder.getDecodedAssetPath(itemView.getContext(), "premium_images/" + imageName);
                    File imageFile = new File(imagePath);
                    Picasso.get().load(imageFile).into(iconView);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    try {
                        com.google.firebase.storage.StorageReference imageRef = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child("images").child("premium_features").child(imageName);
                        // load from cache
                        File imageFile = new File(iconView.getContext().getFilesDir(), "images/premium_features/" + imageName);
                        if (imageFile.exists()) {
                            try {
                                Picasso.get().load(imageFile).into(iconView);
                                return;
                            } catch (Exception exc) {
                                exc.printStackTrace();
                                // continue - will load from storage
                            }
                        }
                        // The folders must exist before getFile can write the downloaded file
                        // there.
                        imageFile.getParentFile().mkdirs();
                        imageRef.getFile(imageFile)
                            .addOnCompleteListener(task -> loadImage(imageFile, task))
                            .addOnFailureListener(error -> deleteFile(imageFile, error))
                        ;
                    } catch (Exception exc) {
                        exc.printStackTrace();
                    }
                }
            }
        }

        public void bind(int position, FeatureAdapter.Item item) {
            // Numbering is one-based: position 0 with title "Sine" shows "1. Sine".
            titleView.setText((position+1) + ". " + item.title);
            if (item.getSubtitle() != null) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(item.getSubtitle());
            } else {
                // Clearing the text as well as hiding the view keeps old subtitle text from
                // reappearing.
                subtitleView.setText("");
                subtitleView.setVisibility(View.GONE);
            }
            bindIcon(item);
        }
    }

    public static class ExpressionViewHolder extends RecyclerView.ViewHolder {

        final TextView titleView;
        final FormulaDisplayView previewView;
        final FormulaDisplayView resultView;

        public ExpressionViewHolder(View view) {
            super(view);
            setIsRecyclable(false);
            titleView = view.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
            previewView = view.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
            resultView = view.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
        }

        /**
         * Shows the parsed formula right away; evaluation happens later in EvaluateTask. A null or
         * empty hint makes the formula itself the expression to evaluate.
         */
        public void bind(int position, FeatureAdapter.FormulaItem item) {
            titleView.setText((position+1)+". " + item.title);
            Cell formulaCell = ExpressionConverter.parseDecimal(item.formula);
            previewView.showExpression(formulaCell);
            // evaluate
            Cell hintCell;
            if (item.hint != null && !item.hint.isEmpty()) {
                hintCell = ExpressionConverter.parseDecimal(item.hint);
            } else {
                hintCell = formulaCell;
            }
            EvaluateTask task = new EvaluateTask(resultView, hintCell);
            // THREAD_POOL_EXECUTOR lets several rows evaluate in parallel instead of queuing on
            // AsyncTask's serial default.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    public static class EvaluateTask extends AsyncTask<Void, Void, ExpressionResult> {

        /**
         * A weak reference, so a pending evaluation does not keep the row's view alive.
         */
        private final WeakReference<FormulaDisplayView> viewRef;
        private final Cell expression;

        public EvaluateTask(FormulaDisplayView view, Cell expression) {
            viewRef = new WeakReference<>(view);
            this.expression = expression;
        }

        @Override
        public ExpressionResult doInBackground(Void... params) {
            // Each evaluation builds its own config: symbolic result, radians, complex output with
            // complex mode on and all variables kept.
            EvaluationConfig config = EvaluationConfig.createDefault();
            config.setCalculateType(CalculateType.SYMBOLIC);
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setComplexOutputType(ComplexMode.COMPLEX);
            config.setComplexMode(true);
            config.setKeepAllVariables(true);
            MathEvaluator evaluator = MathEvaluator.getInstance();
            try {
                return evaluator.evaluate(expression, config);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(@Nullable ExpressionResult result) {
            super.onPostExecute(result);
            // Nothing is shown if evaluation failed or the view has already been collected.
            if (result != null) {
                if (viewRef.get() != null) {
                    viewRef.get().showExpression(result.toSymbolic());
                }
            }
        }
    }

    public interface ClickListener {

        /**
         * The Intent comes from the clicked item; it is non-null when the click came from
         * onItemClick.
         */
        void onIntentSelected(@Nullable final Intent intent);
    }
}
