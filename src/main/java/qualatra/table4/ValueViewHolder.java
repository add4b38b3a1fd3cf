/*
 * Holds the two TextViews of one table row, found once when the row is created so that
 * TableAdapter can set their text on every bind without another lookup.
 */
package qualatra.table4;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InterruptedIOException;
import java.math.BigInteger;

class ValueViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so that TableAdapter writes to them directly; findViewById returns null if
     * the inflated row lacks either id.
     */
    TextView label, valueView;
    protected Double value;
    private BigInteger number;
    public InterruptedIOException ioError;
    private String keyA = "X19fUWxfRGhqcUxDVUJj";
    public String keyB = "X19fTG5rbFVOSG0=";
    protected String keyC = "X19fWXNsX3VPbFZq";

    public ValueViewHolder(View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.ilraakmlogmqzfvjiixx_mejbbzesz);
        // This id is also used for GraphTableFragment's subtitle, but here it is searched only
        // within the row view.
        valueView = itemView.findViewById(R.id.znoulcaaaxcyihwtvxisfqbiogfecl);
    }

    private LinkageError pendingLink() {
        return null;
    }

    private ArrayStoreException pendingStore() {
        return null;
    }

    public ClassCircularityError getCircularity() {
        return null;
    }

    public IllegalThreadStateException getThreadState() {
        return null;
    }
}
