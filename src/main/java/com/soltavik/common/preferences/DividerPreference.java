/*
 * A Preference whose look comes only from its own layout resource. Every constructor installs the
 * same layout after calling the superclass, and binding is left entirely to the base Preference.
 */
package com.soltavik.common.preferences;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.preference.Preference;

import androidx.preference.PreferenceViewHolder;
@Keep
public class DividerPreference extends Preference {
    protected String marker = "X19fV2ZSVVNTSGF3Y3M=";


	public DividerPreference(Context context) {
		super(context);
        // Called after super, so this layout overrides any layout that the attributes or style set
        // during base construction; each of the four constructors repeats this step.
        setLayoutResource(R.layout.gcdponytaxazrovwlwkkueirqmhmcnymwrxxgebaokuvghosvzmlu);

	}

    public DividerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.gcdponytaxazrovwlwkkueirqmhmcnymwrxxgebaokuvghosvzmlu);

    }

    public DividerPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.gcdponytaxazrovwlwkkueirqmhmcnymwrxxgebaokuvghosvzmlu);

    }

    public DividerPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.gcdponytaxazrovwlwkkueirqmhmcnymwrxxgebaokuvghosvzmlu);

    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
    }

    public Throwable pendingError;

}
