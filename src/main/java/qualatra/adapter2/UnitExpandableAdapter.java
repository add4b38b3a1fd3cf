/*
 * Backs an expandable list in which the given categories are the groups and each group's direct
 * children are the child rows. Both levels show getFirstName translated through
 * FormulaLanguageLoader, with displayMode passed as the language argument. Child text additionally
 * loses a leading one-digit number and gets TextFormatter markup. setDisplayMode switches the
 * language and redraws every visible row.
 */
package qualatra.adapter2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import qualatra.spans.TextFormatter;
import qualatra.formula2.FormulaLanguageLoader;
import qualatra.model4.Category;

import java.io.FileWriter;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.util.List;

public class UnitExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Kept as passed in; group counts and positions are read from it directly on each call.
     */
    private final List<Category> items;
    protected String encodedG = "X19fakVtRlhqX2JtZUhWQw==";
    /**
     * Used as the language code for every translate call at both levels.
     */
    private String displayMode;
    private ObjectInputStream inputStream;
    private String encodedH = "X19fUmZFR0l0";
    public String encodedI = "X19faUlMQ01T";

    protected OutputStreamWriter writer;
    private StringBuilder builder;
    protected String label;

    public UnitExpandableAdapter(List<Category> items, String displayMode) {
        this.items = items;
        this.displayMode = displayMode;
    }

    private FileWriter createWriter() {
        return null;
    }

    public void setDisplayMode(String mode) {
        this.displayMode = mode;
        // Forces the list to rebuild its rows so that visible names switch to the new language at
        // once.
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    // --- Group-Level Methods ---
    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 1L;
    }

    @Override
    public Category getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    // Creates the group view
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = convertView;
        // Inflates only when no recycled view is offered; a recycled view is reused and its text
        // overwritten.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            v = inflater.inflate(R.layout.item_unit_group, parent, false);
        }

        TextView catName = (TextView) v.findViewById(R.id.text_name);
        String code = getGroup(groupPosition).getFirstName();
        String translatedName = FormulaLanguageLoader.translate(catName.getContext(), displayMode, code);
        catName.setText(translatedName);
        return v;
    }

    // --- Child-Level Methods ---
    @Override
    public int getChildrenCount(int groupPosition) {
        // Only direct children count; grandchildren are never shown as rows.
        return getGroup(groupPosition).getChildren().size();
    }

    @Override
    public Category getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 2;
    }

    public NotActiveException getNotice() {
        return null;
    }

    // Creates the child view
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            v = inflater.inflate(R.layout.item_unit_child, parent, false);
        }
        TextView recycle = (TextView) v.findViewById(R.id.text_name);
        try {
            Category category = getChild(groupPosition, childPosition);
            String code = category.getFirstName();
            Context c = parent.getContext();
            String formulaText = FormulaLanguageLoader.translate(c, displayMode, code);
            // Drop a leading "1. " style numbering
            formulaText = formulaText.replaceAll("^[0-9]\\.\\s*", "");
            SpannableStringBuilder formatted = new SpannableStringBuilder(formulaText);
            // Markup is applied in place on the builder after numbering removal, so the pattern
            // above sees only plain translated text.
            TextFormatter.applyMarkup(formatted);
            recycle.setText(formatted);
        } catch (Exception e) {
            // Errors are printed, and the row keeps whatever text its recycled view already had.
            e.printStackTrace();
        }

        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
