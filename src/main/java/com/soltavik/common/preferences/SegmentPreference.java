package com.soltavik.common.preferences;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.preference.Preference;

import androidx.preference.PreferenceViewHolder;
import qualatra.util2.ResourceUtils;
import qualatra.util5.ArrayUtils;
import qualatra.attrs.AttrIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * A {@link Preference} that persists a String value chosen from a row of segmented {@link MaterialButton}s.
 */
public class SegmentPreference extends PlaceholderPreference {
    @SuppressWarnings("unused")
    private static final String TAG = "SegmentPreference";

    /**
     * The list of segments to be shown.
     */
    private CharSequence[] entries;

    /**
     * The list of segment values that correspond to the segment entries shown to the user.
     */
    private CharSequence[] entryValues;

    /**
     * The value of the selected segment, persisted to storage.
     */
    private String selectedValue;

    /**
     * Tracks whether a value has been set at least once.
     */
    private boolean valueSet;

    /**
     * Initialises the instance with a context, with no attribute set nor default style (only the default preference style).
     *
     * @param context The context
     */
    public SegmentPreference(Context context) {
        this(context, null);
    }

    /**
     * Initialises the instance with a context and with attributes set, but no default style.
     *
     * @param context The context
     * @param attrs   The attributes set.
     */
    public SegmentPreference(Context context, AttributeSet attrs) {
        this(
                context,
                attrs,
                ResourceUtils.resolveAttributeId(
                        context,
                        R.attr.dialogPreferenceStyle,
                        android.R.attr.dialogPreferenceStyle
                )
        );
    }

    /**
     * Initialises the instance with a context, with attributes set and a default style attribute.
     *
     * @param context      The context
     * @param attrs        The attributes set.
     * @param defStyleAttr The default style attribute identifier.
     */
    public SegmentPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Initialises the instance with a context, with attributes set and default styles.
     *
     * @param context  The context
     * @param attrs    The attributes set.
     * @param defStyle The default style resource identifier.
     */
    public SegmentPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyle) {
        super(context, attrs, defStyleAttr, defStyle);
        setLayoutResource(R.layout.vkahzobdabegptrttyhjljhfnokxciqrhwo_j_iktyqwusenwqkkb);

        // resolve entries and entry values
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.listPreferenceAttrs, defStyleAttr, defStyle);
        // Each array comes from one of two attribute indices. entries and entryValues must end up
        // the same length, or onBindViewHolder shows no buttons.
        entries = ResourceUtils.getTextArrayWithFallback(a, 2, 0);
        entryValues = ResourceUtils.getTextArrayWithFallback(a, 3, 1);
        a.recycle();

        a = context.obtainStyledAttributes(attrs, AttrIds.dialogPreferenceAttrs, defStyleAttr, defStyle);
        a.recycle();
    }

    /**
     * Returns -1 when nothing is selected or the value is not in entryValues.
     */
    private int findSelectedIndex() {
        return indexOfValue(selectedValue);
    }


    /**
     * Notified when a toggle button is checked or unchecked.
     *
     * @param radioButtons The list of segment IDs identifying [MaterialButton] children.
     * @param noName       The toggle group
     * @param checkedId    The ID of the changed button
     * @param isChecked    Whether the button is now checked
     */
    private void onButtonChecked(
            final int[] radioButtons,
            final MaterialButtonToggleGroup noName,
            final int checkedId,
            final boolean isChecked
    ) {
        // Unchecking is ignored, so a deselection keeps the stored value. A position in
        // radioButtons is used as an index into entryValues, so both must still match the last
        // bind.
        if (isChecked) {
            int index = ArrayUtils.indexOf(radioButtons, checkedId);
            if (index >= 0) {
                setSelectedValue(entryValues[index].toString());
            }
        }
    }

    /**
     * Writes storage on every change and also on the very first call, even when the value is
     * unchanged (for example null to null). Listeners are notified only on a real change, and
     * TextUtils.equals treats two nulls as equal.
     */
    public void setSelectedValue(String value) {
        final boolean changed = !TextUtils.equals(this.selectedValue, value);
        if (changed || !this.valueSet) {
            this.selectedValue = value;
            this.valueSet = true;
            this.persistString(value);
            if (changed) {
                this.notifyChanged();
            }
        }
    }

    /**
     * Does nothing while entryValues is null. Otherwise the index must be in range, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public void setSelectedIndex(int index) {
        if (entryValues != null) {
            setSelectedValue(entryValues[index].toString());
        }
    }

    /**
     * Scans from the end, so with duplicate values the last matching index wins. Returns -1 for a
     * null value, a null array or no match.
     */
    public int indexOfValue(String value) {
        if (value != null && entryValues != null) {
            for (int i = entryValues.length - 1; i >= 0; i--) {
                if (entryValues[i].equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    /**
     * Null when nothing is selected. The index comes from entryValues, so entries must be at least
     * as long.
     */
    public CharSequence getEntry() {
        int index = findSelectedIndex();
        return (index >= 0 && entries != null) ? entries[index] : null;
    }

    /**
     * Reads SharedPreferences directly so that a key stored earlier as a boolean still loads. A
     * missing key returns the default.
     */
    @Override
    public String getPersistedString(String defaultReturnValue) {
        if (!shouldPersist()) {
            return defaultReturnValue;
        }

        getPreferenceDataStore();
        @SuppressWarnings("deprecation")
        SharedPreferences preferences = getPreferenceManager().getSharedPreferences();
        // fall back to a stored boolean value if the key does not hold a string
        try {
            return preferences.getString(getKey(), defaultReturnValue);
        } catch (Exception e) {
            // getString throws a ClassCastException for a non-string value. The boolean is then
            // returned as "true" or "false", using a default of false unless the default text is
            // "true" in any case. If this lookup fails too, the original default is returned.
            try {
                boolean def = Boolean.parseBoolean(defaultReturnValue);
                defaultReturnValue = String.valueOf(preferences.getBoolean(getKey(), def));
            } catch (Exception ignored) {
            }
            return defaultReturnValue;
        }
    }

    public void setEntriesFromResource(final int entriesResId) {
        setEntries(getContext().getResources().getTextArray(entriesResId));
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
    }

    public CharSequence[] getEntryValues() {
        return entryValues;
    }

    public void setEntryValuesFromResource(final int entryValuesResId) {
        setEntryValues(getContext().getResources().getTextArray(entryValuesResId));
    }

    public void setEntryValues(CharSequence[] entryValues) {
        this.entryValues = entryValues;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Buttons are rebuilt on every bind because holders are recycled. Old buttons are removed
        // first so no stale ids or checks remain.
        MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) holder.itemView.findViewById(R.id.yjdtxrtcenzhvxhfwql_hcozlwdxnk);

        // clear the previous contents
        toggleGroup.removeAllViews();
        toggleGroup.clearChecked();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View searchItem = holder.itemView.findViewById(R.id.gyujilxiaovj_wxgozomzmbupwcgjl);
        // The icon slot is shown when space is reserved and hidden only when no space is reserved
        // and there is no icon. In any other case its visibility is left as it was.
        if (isIconSpaceReserved()) {
            if (searchItem != null) {
                searchItem.setVisibility(View.VISIBLE);
            }
        } else if (getIcon() == null && searchItem != null) {
            searchItem.setVisibility(View.GONE);
        }

        // nothing to show unless entries and values match up
        if (entries == null || entryValues == null || entryValues.length != entries.length) {
            return;
        }
        // idMap[i] holds the generated id of button i, which lets onButtonChecked map a checked id
        // back to entryValues[i].
        final int[] idMap = new int[entries.length];
        // Weight sum equals the count and each button has width 0 and weight 1, so the row splits
        // evenly; with 3 entries, each button gets a third.
        toggleGroup.setWeightSum(entries.length);
        toggleGroup.setBaselineAligned(false);
        for (int i = 0; i < entries.length; i++) {
            final CharSequence data = entries[i];
            final CharSequence value = entryValues[i];

            final int segmentId = View.generateViewId();
            idMap[i] = segmentId;
            MaterialButton materialButton = (MaterialButton) inflater.inflate(
                    R.layout.zrdmyvogqxa_vmnxdfgcpveyblztfuewweswhjenjvhkjwvggbccm,
                    toggleGroup,
                    false
            );
            materialButton.setText(data);
            materialButton.setId(segmentId);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.weight = 1f;
            toggleGroup.addView(materialButton, params);
            // A null selectedValue checks no button.
            final boolean isChecked = value.toString().equals(selectedValue);
            if (isChecked) {
                toggleGroup.check(segmentId);
            }
            materialButton.setMaxLines(2);
        }

        // Added after the loop, so checks made while building the row do not reach this listener.
        toggleGroup.addOnButtonCheckedListener(
                (group, checkedId, isChecked) -> onButtonChecked(idMap, group, checkedId, isChecked)
        );
    }

    /**
     * The default value is read as a string and may be null.
     */
    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Requires an exact class match rather than instanceof, so any other state goes to the
        // superclass untouched.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            super.onRestoreInstanceState(state);
            return;
        }

        // Assume that the class of the state is SavedState
        final SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());

        // Restoring goes through setSelectedValue, so the value is also persisted and listeners
        // notified.
        setSelectedValue(myState.value);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // A persistent preference reloads its value from storage, so only the superclass state is
        // kept.
        if (isPersistent()) {
            // No need to save instance state since it's persistent
            return superState;
        }

        final SavedState myState = new SavedState(superState);
        myState.value = getSelectedValue();
        return myState;
    }

    @Override
    public void onSetInitialValue(Object defaultValue) {
        // The default must be a String or null, which onGetDefaultValue supplies. valueSet starts
        // false, so this first call always writes the value.
        setSelectedValue(this.getPersistedString((String) defaultValue));
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        String value;

        public SavedState(Parcel source) {
            // The read order must match writeToParcel: superclass state first, then the value.
            super(source);
            value = source.readString();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(value);
        }
    }

    /**
     * Interface definition for a callback to be invoked when the view holder of a preference is bound.
     */
    public interface OnViewHolderBoundListener {
        void onViewHolderBound(PreferenceViewHolder holder);
    }

}
