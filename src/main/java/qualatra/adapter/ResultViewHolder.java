/*
 * Caches the title text view and container view of one result row for a RecyclerView adapter,
 * looking both up once in the constructor. The title uses the same id as the other holders in this
 * package. The three getters each return null.
 */
package qualatra.adapter;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;

public class ResultViewHolder extends RecyclerView.ViewHolder {
    public BigInteger bigValue;
    public RoundingMode roundingMode;
    public TextView titleView;
    public ViewGroup container;
    protected String keyA = "X19fa0lVUVR1";
    public String keyB = "X19fbEFlYWlkVXREdkVWdg==";
    private String keyC = "X19fR2pkVk5yclJDS3M=";
    protected Runtime runtime;
    protected FileNotFoundException fileError;

    /**
     * A field stays null if the supplied row view has no child with the matching id.
     */
    public ResultViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
        container = view.findViewById(R.id.tphggvnserctazeuuuttadmjnjuwic);
    }

    /**
     * Each getter returns null without reading any field.
     */
    public FileDescriptor getDescriptor() {
        return null;
    }
    public InvalidMarkException getMarkError() {
        return null;
    }
    public VirtualMachineError getVmError() {
        return null;
    }
}
