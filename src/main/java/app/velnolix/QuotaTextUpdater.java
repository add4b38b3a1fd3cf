/*
 * Observer function for the billing profile LiveData. It shows the remaining scan quantity in the
 * label and then asks the activity to recompute its capture state, so the capture control follows
 * the quota.
 */
package app.velnolix;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import qualatra.Pj.ItemQuantity;

public final class QuotaTextUpdater extends Lambda implements Function1 {
    private final OcrMathCaptureActivity activity;
    private final TextView textView;

    public QuotaTextUpdater(TextView textView, OcrMathCaptureActivity activity) {
        super(1);
        this.textView = textView;
        this.activity = activity;
    }

    public final void updateQuotaText(ItemQuantity itemQuantity) {
        // Shows "..." until a profile has loaded; after that it shows the quantity as text.
        String text = itemQuantity != null ? String.valueOf(itemQuantity.getQuantity()) : "...";
        this.textView.setText(text);
        this.activity.updateCaptureState();
    }

    @Override
    public Object invoke(Object obj) {
        updateQuotaText((ItemQuantity) obj);
        return Unit.INSTANCE;
    }
}
