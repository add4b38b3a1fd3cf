/*
 * Shows the children of one menu item as rows and sends row taps to an ItemListener. There are two
 * row layouts, and a child's checked flag picks which one it uses. setMenu loads the children into
 * allItems and copies them into visibleItems. filter2 narrows visibleItems by a case-insensitive
 * title match and sorts the matches shortest title first. getItemCount, getItemViewType and
 * onBindViewHolder all read visibleItems, so each change to that list is followed by
 * notifyDataSetChanged. Taps go through small handlers that call onSelect, onShow, onHide or
 * onRemove, and trial expiry picks the route for inline items.
 */
package qualatra.menu4;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.calcbutton.CalcFormulaView;
import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.trial.TrialChecker;
import qualatra.menu2.ItemListener;
import qualatra.menuitems.MenuItem2;
import qualatra.spans.TextFormatter;
import qualatra.util2.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class CalcMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "CalcMenuAdapter";
    private final Context context;

    /**
     * Matches one tag pair, taking the shortest inner text; group 1 is that inner text, so
     * "<b>ab</b>" yields "ab".
     */
    private static final Pattern markupPattern = Pattern.compile("<[^>]*>(.*?)</[^>]*>");

    /**
     * The parent set by setMenu; its isVisible flag decides whether full rows show a 1-based index
     * label.
     */
    private MenuItem2 currentMenu;
    /**
     * Holds the list returned by the parent's getChildren, assigned here without copying.
     */
    private List<MenuItem2> allItems = new ArrayList<>();
    /**
     * The rows actually shown; after filter2 with a blank query this is the same list object as
     * allItems.
     */
    private List<MenuItem2> visibleItems = new ArrayList<>();
    private ItemListener listener;

    /**
     * Predicate behind matchesQuery; it delegates to matchesText.
     */
    private BiFunction<String, MenuItem2, Boolean> matchFilter = (text, item) -> {
        return matchesText(text, item);
    };

    /**
     * A null or blank query matches every item; otherwise both sides are lowercased with Locale.US
     * and tested for a substring, so "SIN" matches "arcsin". The query is not trimmed, so " sin"
     * only matches titles that contain " sin".
     */
    private static Boolean matchesText(String query, MenuItem2 menuItem2) {
        if (query == null || query.trim().isEmpty())
            return true;
        query = query.toLowerCase(Locale.US);
        if (menuItem2.getTitle().toString().toLowerCase(Locale.US).contains(query)) {
            return true;
        }
        return false;
    }

    /**
     * Shorter titles sort first, and equal lengths fall back to String.compareTo: "tan" (3) comes
     * before "sinh" (4), and "cos" comes before "sin".
     */
    private static int compareByName(MenuItem2 a, MenuItem2 b) {
        int lengthA = a.getTitle().length();
        int lengthB = b.getTitle().length();
        if (lengthA == lengthB) {
            return a.getTitle().toString().compareTo(b.getTitle().toString());
        }
        return Integer.compare(lengthA, lengthB);
    }

    /**
     * Turns the 0-based position into a 1-based label with a trailing space, so 0 becomes "1 ".
     */
    private String formatIndex(int pos) {
        return (pos + 1) + " ";
    }

    public CalcMenuAdapter(Context context) {
        this.context = context;
    }

    private boolean matchesQuery(String query, MenuItem2 menuItem2) {
        return matchFilter.apply(query, menuItem2);
    }

    /**
     * Returns null for a null summary. Otherwise TextFormatter.applyMarkup works on a spannable
     * copy first, then each remaining tag pair is replaced by its inner text, so "<i>a</i> and
     * <b>b</b>" becomes "a and b" after two passes.
     */
    private CharSequence stripMarkup(CharSequence summary) {
        if (summary == null)
            return null;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(summary);
        TextFormatter.applyMarkup(spannableStringBuilder);
        Matcher matcher = markupPattern.matcher(spannableStringBuilder);
        while (matcher.find()) {
            spannableStringBuilder.replace(matcher.start(), matcher.end(), matcher.group(1));
            // The text is now shorter, so the search starts again on it from the beginning.
            matcher.reset();
        }
        return spannableStringBuilder;
    }

    /**
     * Loading a new parent discards any filtered view: every child becomes visible again in its
     * original order.
     */
    public void setMenu(MenuItem2 menuItem2) {
        this.currentMenu = menuItem2;
        allItems = menuItem2.getChildren();
        visibleItems = new ArrayList<>(allItems);
        notifyDataSetChanged();
    }

    public void setListener(ItemListener itemListener) {
        this.listener = itemListener;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    /**
     * Type 1 is a checked item (compact row) and type 0 is any other item (full row).
     * onCreateViewHolder and onBindViewHolder rely on this same mapping for their casts.
     */
    @Override
    public int getItemViewType(int i) {
        if (visibleItems.get(i).isChecked()) {
            return 1;
        }
        return 0;
    }

    /**
     * Row taps are dropped while no listener is set, and every handler below does the same.
     */
    private void onItemClicked(MenuItem2 menuItem2, View view) {
        ItemListener itemListener = listener;
        if (itemListener != null) {
            itemListener.onSelect(menuItem2, view);
        }
    }

    /**
     * Forwards to onSelect, as onItemClicked does.
     */
    private void onItemButtonClicked(MenuItem2 menuItem2, View view) {
        ItemListener itemListener = listener;
        if (itemListener != null) {
            itemListener.onSelect(menuItem2, view);
        }
    }

    private void onInfoClicked(MenuItem2 menuItem2, View view) {
        ItemListener itemListener = listener;
        if (itemListener != null) {
            itemListener.onShow(menuItem2, view);
        }
    }

    private void onBodyClicked(MenuItem2 menuItem2, View view) {
        ItemListener itemListener = listener;
        if (itemListener != null) {
            itemListener.onHide(menuItem2, view);
        }
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    private boolean onBodyLongClicked(MenuItem2 menuItem2, View view) {
        ItemListener itemListener = listener;
        if (itemListener != null) {
            itemListener.onSelect(menuItem2, view);
        }
        return true;
    }

    /**
     * Bound only for inline items while the trial is active. The check is repeated here because
     * the trial can expire after binding; in that case the tap becomes onHide instead of onRemove.
     */
    private void onActionClicked(MenuItem2 menuItem2, View view) {
        if (listener != null) {
            if (TrialChecker.isTrialExpired(context)) {
                listener.onHide(menuItem2, view);
            } else {
                listener.onRemove(menuItem2);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Branches on isChecked exactly as getItemViewType does, so the cast below matches the
        // holder type.
        MenuItem2 menuItem2 = visibleItems.get(i);
        if (menuItem2.isChecked()) {
            CompactViewHolder compactViewHolder = (CompactViewHolder) viewHolder;
            compactViewHolder.title.setText(menuItem2.getTitle());
            // 8 and 0 are View.GONE and View.VISIBLE; the action view is hidden when the item has
            // no options.
            compactViewHolder.actionView.setVisibility(menuItem2.getOptions().isEmpty() ? 8 : 0);
            compactViewHolder.actionView.setOnClickListener((View v) -> this.onItemClicked(menuItem2, v));
            return;
        }
        FullViewHolder fullViewHolder = (FullViewHolder) viewHolder;
        // The index text is set only while the label is visible.
        fullViewHolder.indexLabel.setVisibility(currentMenu.isVisible() ? 0 : 8);
        if (currentMenu.isVisible()) {
            fullViewHolder.indexLabel.setText(formatIndex(i));
        }
        // A selected item's title is hidden, but its text is still set.
        fullViewHolder.title.setVisibility(menuItem2.isSelected() ? 8 : 0);
        fullViewHolder.title.setText(menuItem2.getTitle());
        if (menuItem2.getIconSource() != null) {
            fullViewHolder.actionButton.setVisibility(0);
            fullViewHolder.actionButton.showExpression(menuItem2.getIconSource());
        } else {
            fullViewHolder.actionButton.setVisibility(8);
        }
        // The subtitle is made visible before the badge check; without a badge icon it stays
        // visible even when the summary is null.
        fullViewHolder.subtitle.setVisibility(0);
        fullViewHolder.subtitle.setText(stripMarkup(menuItem2.getSummary()));
        if (menuItem2.getBadgeIcon() != null) {
            fullViewHolder.subtitle.setVisibility(menuItem2.getSummary() == null ? 8 : 0);
            // The badge expression is drawn with clicking, touch focus, gestures and zoom all
            // turned off.
            fullViewHolder.display.setVisibility(0);
            fullViewHolder.display.showExpression(menuItem2.getBadgeIcon());
            fullViewHolder.display.setClickable(false);
            fullViewHolder.display.setClickable(false);
            fullViewHolder.display.setFocusableInTouchMode(false);
            fullViewHolder.display.setEnableGestureDetector(false);
            fullViewHolder.display.setZoomEnable(false);
        } else {
            fullViewHolder.display.setVisibility(8);
        }
        // A failure to set the badge drawable is logged, and binding continues with the rest of
        // the row.
        try {
            ImageView imageView = fullViewHolder.icon;
            imageView.setVisibility(menuItem2.getBadge() != null ? 0 : 8);
            if (menuItem2.getBadge() != null) {
                fullViewHolder.icon.setImageResource(menuItem2.getBadge().intValue());
            }
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
        // The info button shows only when the item has options, and tapping it selects the item.
        fullViewHolder.infoButton.setVisibility(menuItem2.getOptions().isEmpty() ? 8 : 0);
        fullViewHolder.infoButton.setOnClickListener((View v) -> this.onItemButtonClicked(menuItem2, v));
        // With an action, the icon comes from getIconRes when present and tapping it calls onShow.
        // Without an action, items with children get a fixed drawable, and this branch sets no
        // click listener.
        if (menuItem2.getAction() != null) {
            fullViewHolder.actionIcon.setVisibility(0);
            if (menuItem2.getIconRes() != null) {
                try {
                    fullViewHolder.actionIcon.setImageResource(menuItem2.getIconRes().intValue());
                } catch (Exception e2) {
                    Logger.errorThrowable(TAG, e2);
                }
            }
            fullViewHolder.actionIcon.setOnClickListener((View v) -> this.onInfoClicked(menuItem2, v));
        } else {
            if (menuItem2.hasChildren()) {
                fullViewHolder.actionIcon.setVisibility(0);
                fullViewHolder.actionIcon.setImageResource(R.drawable.mgwfgcha_xqkrkkbkgyxvpphtuycuhxahqgx_nbosqwecpvafbvvu);
            } else {
                fullViewHolder.actionIcon.setVisibility(8);
            }
        }
        // Non-inline items, and every item once the trial has expired, hide the shortcut: a tap
        // goes to onHide and a long press to onSelect. Inline items under an active trial send
        // both the shortcut and the row tap through onActionClicked.
        if (!menuItem2.isInline() || TrialChecker.isTrialExpired(this.context)) {
            fullViewHolder.shortcutView.setVisibility(8);
            fullViewHolder.itemView.setOnClickListener((View v) -> this.onBodyClicked(menuItem2, v));
            fullViewHolder.itemView.setOnLongClickListener((View v) -> this.onBodyLongClicked(menuItem2, v));
        } else {
            fullViewHolder.shortcutView.setVisibility(0);
            fullViewHolder.shortcutView.setOnClickListener((View v) -> this.onActionClicked(menuItem2, v));
            fullViewHolder.itemView.setOnClickListener((View v) -> this.onActionClicked(menuItem2, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == 0) {
            return new FullViewHolder(from.inflate(R.layout.ntcznuxysoyhlpbotslcvzwmfvz_ibtqtvyjgufr_pkvexoapduns, viewGroup, false));
        } else if (i == 1) {
            return new CompactViewHolder(from.inflate(R.layout.gypluvsljxamagirs_awodgdri_ibx_m_xurhraddhfqxrcnb_lem, viewGroup, false));
        } else {
            throw new RuntimeException();
        }
    }

    /**
     * A null or blank query restores allItems in its original order. Otherwise the matches are
     * kept and sorted: children "sinh", "sin", "asin" with query "sin" become "sin", "asin",
     * "sinh".
     */
    public void filter2(String str) {
        if (str == null || str.trim().isEmpty()) {
            visibleItems = allItems;
        } else {
            visibleItems = allItems.stream().filter(menuItem2 -> this.matchesQuery(str, menuItem2)).sorted((a, b) -> compareByName(a, b)).collect(Collectors.toList());
        }
        notifyDataSetChanged();
    }

    /**
     * Views for checked rows.
     */
    public static class CompactViewHolder extends RecyclerView.ViewHolder {
        View actionView;
        TextView title;

        public CompactViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
            actionView = view.findViewById(R.id.lxjlqlmbwlujqluysmtguyxujmqamf);
        }
    }

    /**
     * Views for unchecked rows.
     */
    public static class FullViewHolder extends RecyclerView.ViewHolder {
        CalcFormulaView actionButton;
        ImageView actionIcon;
        FormulaDisplayView display;
        ImageView icon;
        TextView indexLabel;
        View infoButton;
        View shortcutView;
        TextView subtitle;
        TextView title;

        public FullViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
            actionButton = view.findViewById(R.id.rakg_acjyrzeqotfxjisfztopmovct);
            indexLabel = view.findViewById(R.id.brokcz_ehpby_pccmmvurnpbcw_xbn);
            subtitle = view.findViewById(R.id.erlhjbbdoyqmotlditpzwetklbxt__);
            icon = view.findViewById(R.id.yeskwyueopgwkh_zedjosmvwbmvniw);
            // Uses the same view id as CompactViewHolder.actionView; both are shown only when the
            // item has options.
            infoButton = view.findViewById(R.id.lxjlqlmbwlujqluysmtguyxujmqamf);
            actionIcon = view.findViewById(R.id.vuujp_kucmhupsvdjasoxxuxryhnbq);
            shortcutView = view.findViewById(R.id.otaipympnrkhvixdjiytgga_haqota);
            display = view.findViewById(R.id.ydmvuyjkinslsloyoz_zvknlc_kctg);
        }
    }
}
