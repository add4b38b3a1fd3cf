/*
 * Shows a category tree in a RecyclerView as one flat list, built once in the constructor by a
 * depth-first walk. Each position's view type depends on whether its category has profiles.
 * Categories without profiles get a header row with a translated name. The rest get an item row
 * with a random gradient background, a subscript-formatted title and images bound through the
 * ImageLoader. When a favorites selector was given, item rows also get a toggle whose changes
 * animate and go to the registered listener. Nothing here adds or removes entries after
 * construction, so positions stay fixed.
 */
package qualatra.adapter2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.assets.AssetPath;
import qualatra.adapter.HistoryViewHolder;
import qualatra.adapter.SimpleViewHolder;
import qualatra.formula2.FormulaFavorites;
import qualatra.formula2.ImageLoader;
import qualatra.formula2.FormulaLanguageLoader;
import qualatra.model4.Category;
import qualatra.formulas.GradientPresets;
import qualatra.repository.FormulaRepository;
import qualatra.util2.Logger;

import java.util.ArrayList;
import java.util.Random;

/**
 * {@link RecyclerView.Adapter} that displays a {@link Category} tree as a flat list.
 */
public class FormulaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Depth-first, pre-order copy of the tree; an adapter position is simply an index into this
     * list, and it is filled only from the constructor.
     */
    private ArrayList<Category> allItems = new ArrayList<>();
    /**
     * Returned for categories with no profiles and mapped to the header layout with a
     * SimpleViewHolder.
     */
    private static final int TYPE_ITEM = 1;
    /**
     * Returned for categories that have profiles and mapped to the item layout with a
     * HistoryViewHolder.
     */
    private static final int TYPE_CHILD = 2;

    /**
     * When null, every item row hides its toggle; otherwise each toggle's checked state comes from
     * isFavorite.
     */
    private FormulaFavorites selector;

    private Context context;
    /**
     * Element 0 of each palette is passed to orientationFor, and the remaining elements become the
     * gradient colors.
     */
    private int[][] colorPalettes;
    /**
     * Seeded with the current time, so colors differ between runs and again each time a row is
     * rebound.
     */
    private Random random;

    private String languageCode;
    public ClassCastException errorA;
    public UnsupportedClassVersionError errorB;
    protected String encodedN = "X19fRnRMaXh1S2c=";
    private String encodedO = "X19fTW9EUEE=";
    public String encodedP = "X19fUnVVQWJtYkdXRms=";
    private final ImageLoader binder;

    // Add an interface for our listener
    public interface OnItemCheckedListener {
        /**
         * Called from notifyCheck with the row's category and the new checked state when the user
         * flips a toggle, but not for the state set during binding.
         */
        void onItemChecked(Category item, boolean isChecked);
    }

    /**
     * May stay null; notifyCheck then only plays the animation.
     */
    private OnItemCheckedListener listener;

    public void setListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Passed as the first argument to Logger.errorThrowableLazy when image binding throws.
     */
    private static final AssetPath logger = new AssetPath(new byte[] {75,65,119,84,65,82,89,67,65,104,73,116,66,119,56,84,70,81,107,82,10});
    public FormulaListAdapter(Context context, Category formula, String languageCode,
                              FormulaFavorites selector, FormulaRepository storage) {
        this.context = context;
        this.selector = selector;
        this.colorPalettes = new GradientPresets().presets();
        this.random = new Random(System.currentTimeMillis());
        this.languageCode = languageCode;
        // Runs before the ImageLoader is built, so the list is complete by the time any binding
        // can happen.
        collectItems(formula);

        binder = new ImageLoader(context, languageCode, storage);
    }

    // Flattens the tree depth-first
    private void collectItems(Category item) {
        // The parent is added before its children: root A with children B (which has child C) and
        // D yields [A, B, C, D], with the root itself at position 0.
        allItems.add(item);

        for (Category child : item.getChildren()) {
            collectItems(child);
        }
    }

    /**
     * Each '_' is dropped and marks only the next character as subscript and italic. For example,
     * "v_0t" becomes v, a subscript italic 0, then t. A trailing '_' is simply lost, and "__x"
     * still subscripts just x because the second underscore only re-sets the flag.
     */
    private SpannableStringBuilder toSubscript(String input) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean isSubscript = false;

        for (char c : input.toCharArray()) {
            if (c == '_') {
                isSubscript = true;
                continue;
            }
            if (isSubscript) {
                SpannableString spannableString = new SpannableString(String.valueOf(c));
                spannableString.setSpan(new SubscriptSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Apply italic style for better aesthetics
                spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
                isSubscript = false;
            } else {
                builder.append(c);
            }
        }
        return builder;
    }

    private Category getItem(int position) {
        return allItems.get(position);
    }

    /**
     * Scales the toggle from 70% to full size around its center with a bounce, over the platform's
     * long animation time, then forwards the change.
     */
    private void notifyCheck(Category item, CompoundButton buttonView, boolean isChecked) {
        // Play animation
        Animation scale = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime));
        scale.setInterpolator(new BounceInterpolator());
        buttonView.startAnimation(scale);
        // Notify listener
        if (listener != null) {
            listener.onItemChecked(item, isChecked);
        }
    }

    private void applyRandomGradient(View container, TextView... textViews) {
        // Picks one palette at random per call, so a row's colors change on every rebind.
        int[] palette = colorPalettes[random.nextInt(colorPalettes.length)];
        GradientDrawable.Orientation orientation = GradientPresets.orientationFor(palette[0]);
        // Drops element 0, which only chose the orientation; a palette of n entries gives n-1
        // colors.
        int[] gradientColors = new int[palette.length - 1];
        System.arraycopy(palette, 1, gradientColors, 0, gradientColors.length);

        GradientDrawable gradientDrawable = new GradientDrawable(orientation, gradientColors);
        container.setBackground(gradientDrawable);

        // Dynamic text color contrast
        boolean isDark = GradientPresets.isDark(gradientColors);
        // Text color follows the gradient so that the title and toggle stay readable on both dark
        // and light palettes.
        int textColor = isDark ? Color.WHITE : Color.BLACK;

        for (TextView tv : textViews) {
            tv.setTextColor(textColor);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than TYPE_CHILD gets the header layout.
        if (viewType == TYPE_CHILD) {
            View view = inflater.inflate(R.layout.item_formula, parent, false);
            return new HistoryViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_formula_header, parent, false);
            return new SimpleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Category categoryItem = getItem(position);
        if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder itemHolder = (HistoryViewHolder) holder;

            applyRandomGradient(itemHolder.actionContainer,
                    itemHolder.titleView,
                    itemHolder.toggleView
            );
            // Underscores in the described text become subscripts before display.
            itemHolder.titleView.setText(toSubscript(categoryItem.describe(context, languageCode)));

            // With tracing on, both progress bars are hidden and made determinate before the
            // images are bound.
            if (Logger.isTraceEnabled()) {
                itemHolder.progressBar.setIndeterminate(false);
                itemHolder.progressBar.setVisibility(View.GONE);
                itemHolder.loadingBar.setIndeterminate(false);
                itemHolder.loadingBar.setVisibility(View.GONE);
            }
            // A failure is logged instead of propagated, so one bad category leaves its row
            // without images but does not break binding.
            try {
                binder.bindImages(itemHolder, categoryItem);
            } catch (Exception e) {
                Logger.errorThrowableLazy(logger, e);
            }

            // ⚠️ Check if selection mode is active
            if (selector != null) {
                itemHolder.toggleView.setVisibility(View.VISIBLE);

                // ⚠️ Clear previous listener before setting state
                itemHolder.toggleView.setOnCheckedChangeListener(null);

                itemHolder.toggleView.setChecked(selector.isFavorite(categoryItem));

                // ⚠️ Re-apply the listener
                itemHolder.toggleView.setOnCheckedChangeListener((buttonView, isChecked) -> notifyCheck(categoryItem, buttonView, isChecked));
            } else {
                itemHolder.toggleView.setVisibility(View.GONE);
            }

        } else if (holder instanceof SimpleViewHolder) {
            SimpleViewHolder simpleHolder = (SimpleViewHolder) holder;
            try {
                // On failure the stack trace is printed and setText is skipped, so a recycled
                // header keeps whatever label it showed before.
                String code = getItem(position).getFirstName();
                String translatedName = FormulaLanguageLoader.translate(context, languageCode, code);
                simpleHolder.labelView.setText(translatedName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return allItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        Category item = getItem(position);
        // Compares only whether the profiles list is empty, so a category with profiles gets an
        // item row even if it also has children.
        return item.getProfiles().isEmpty() ? TYPE_ITEM : TYPE_CHILD;
    }
}
