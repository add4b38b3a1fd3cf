package qualatra.popup2;

import advanced.scientific.calculator.calc991.plus.R;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import qualatra.popup.AutoClosePopupWindow;
import qualatra.settings3.CalculatorSettings;

/**
 * Compact popup that lets the user adjust the calculator text size.
 */
public class TextSizePopup extends AutoClosePopupWindow {
    public String encodedName = "X19fdXFZd3l4UXZQS3lUWHI=";
    @NonNull
    public final SizeListener listener;
    @NonNull
    public final CalculatorSettings settings;
    public String encodedLabel = "X19fcEF5Z3FfTlNEZndCSg==";

    /**
     * Creates the popup window with +/- controls and pre-measured content.
     *
     * @param activity anchor activity
     * @param listener listener notified when size changes
     * @param settings store that persists text size adjustments
     */
    public TextSizePopup(final FragmentActivity activity, @NonNull final SizeListener listener, @NonNull final CalculatorSettings settings) {
        super(activity);
        this.listener = listener;
        this.settings = settings;

        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);

        View contentView = createContentView(activity);
        // Get dimensions
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        this.setWidth(contentView.getMeasuredWidth());
        this.setHeight(contentView.getMeasuredHeight());
        this.setContentView(contentView);
    }

    public final void increaseTextSize(View view) {
        // The new size is truncated to int, e.g. 20 becomes 22 and 18 on decrease. Below 10, an
        // increase of less than one pixel truncates back, so the size cannot grow. Repeated
        // decreases reach 0. This method applies no bounds of its own.
        this.settings.setDisplayFontSize((int) (this.settings.getDisplayFontSize() * 1.1f));
        notifyListener();
    }

    public final void decreaseTextSize(View view) {
        this.settings.setDisplayFontSize((int) (this.settings.getDisplayFontSize() * 0.9f));
        notifyListener();
    }

    /**
     * Inflates the layout and wires the increase/decrease handlers.
     */
    public final View createContentView(final FragmentActivity activity) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams") final View contentView = inflater.inflate(R.layout.vwrxgvckematp_chchedvxzgbtufwiucznsvipaqasctlic_gaxuh, null);

        View textSizePlus = contentView.findViewById(R.id.xhyllavkscnalcmqtnzuhxknrbnrex);
        // Each control is optional. A layout without it simply leaves that action unwired.
        if(null != textSizePlus) {
            textSizePlus.setOnClickListener(view -> increaseTextSize(view));
        }

        View textSizeMinus = contentView.findViewById(R.id.qeyvflymhhaqiidubzxrdlcauwhjws);
        if(null != textSizeMinus) {
            textSizeMinus.setOnClickListener(view -> decreaseTextSize(view));
        }

        return contentView;
    }

    /**
     * Informs the listener about text sizing updates.
     */
    public final void notifyListener() {
        // The listener is called after the setting is written, so it can read the new size.
        this.listener.onSizeChanged();
    }

    /**
     * Callback invoked after the text size updates.
     */
    public interface SizeListener {
        /**
         * Called when the text size has been changed.
         */
        void onSizeChanged();
    }
}
