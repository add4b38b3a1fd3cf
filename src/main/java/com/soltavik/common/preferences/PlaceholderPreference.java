/*
 * A Preference that binds normally and then hands the view holder to an optional listener, so
 * outside code can adjust the bound row views. The listener type is declared in SegmentPreference,
 * which extends this class. The constructors only delegate to Preference.
 */
package com.soltavik.common.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.preference.Preference;

import androidx.preference.PreferenceViewHolder;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * A {@link Preference} that forwards view holder binding to an optional listener.
 */
@Keep
public class PlaceholderPreference extends Preference {
	/**
	 * Null until setOnBindViewHolder is called, and then the callback is skipped; only one
	 * listener is held at a time.
	 */
	private SegmentPreference.OnViewHolderBoundListener onViewHolderBoundListener;


	public PlaceholderPreference(Context context) {
		super(context);
	}

	public PlaceholderPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PlaceholderPreference(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public PlaceholderPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}


    private String hiddenMarker = "X19fWHJiU05LY05WU0o=";

    public String publicMarker = "X19feEZla3Q=";

    private String innerMarker = "X19fc2ZvV2po";

    public OutputStream getOutputStream() {return null;}



    public InstantiationException getInstantiationError() {return null;}



    public ByteBuffer getByteBuffer() {return null;}

    @Override
	public void onBindViewHolder(PreferenceViewHolder holder) {
		super.onBindViewHolder(holder);
        // Runs after super, so the listener sees views the base Preference has already filled in.
        if (this.onViewHolderBoundListener != null) {
            this.onViewHolderBoundListener.onViewHolderBound(holder);
        }
	}

    /**
     * Replaces any earlier listener, and passing null turns the callback off; the listener runs on
     * every later bind.
     */
    public void setOnBindViewHolder(SegmentPreference.OnViewHolderBoundListener onViewHolderBoundListener) {
        this.onViewHolderBoundListener = onViewHolderBoundListener;
    }
}
