/*
 * Shows, in a dialog, each string from a TexResult's list as one LatexView row of a vertical
 * RecyclerView, with a header that reads the size_of_root text followed by the list size, for
 * example the resource text plus "3" for three strings. newInstance stores the result,
 * onViewCreated builds the RootListAdapter from it, and the adapter binds one string to each row
 * holder. If no result is present, the dialog closes itself instead of building the list, and the
 * close control only dismisses it.
 */
package qualatra.cache;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.LatexView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.dialog.DialogFragmentBase;
import qualatra.result3.TexResult;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.util.List;

public class RootListDialog extends DialogFragmentBase {
   public static final String TAG = "MathJaxFragment";
   private TexResult itemSource;
   public String keyH = "X19fbEFBRkFSeXd4c0Fi";
   public FileReader fileReader;
   protected StringWriter writer;
   protected MappedByteBuffer mappedBuffer;
   protected String keyI = "X19fU1VpUHFsaHJlVlZiaQ==";
   protected SequenceInputStream sequenceStream;

   /**
    * The result is kept in a plain field rather than in the arguments Bundle, so it lasts only for
    * this object. A copy that the system re-creates with the no-argument constructor starts with
    * itemSource null.
    */
   public static RootListDialog newInstance(TexResult result) {
      RootListDialog dialog = new RootListDialog();
      dialog.itemSource = result;
      return dialog;
   }

   @Override
   public int getLayoutId() {
      return R.layout.srpsiysuzdbpux__ytbetjwsnuwwuvpwmxzyifgidczmvxfsaavhn;
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // Null when the dialog was not built through newInstance or was re-created by the system.
      // Dismissing at once avoids calling getTexList on null below.
      if (this.itemSource == null) {
         this.dismiss();
      } else {
         RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
         // A LinearLayoutManager with default settings lays the rows out top to bottom.
         recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
         recyclerView.setAdapter(new RootListDialog.RootListAdapter(this.getContext(), this.itemSource));
         recyclerView.setNestedScrollingEnabled(true);
         // The argument 1 is the vertical orientation constant, so a divider is drawn between rows
         // stacked one above another.
         recyclerView.addItemDecoration(new DividerItemDecoration(this.getContext(), 1));
         ((TextView)view.findViewById(R.id.iusukgloihmknnksehklioukndlfpd)).setText(this.getString(R.string.size_of_root) + this.itemSource.getTexList().size());
         // Inside the anonymous listener, RootListDialog.this refers to the dialog and not to the
         // listener object.
         view.findViewById(R.id._kzg_dpivbbrswqtjphmdozaaunsgd).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
               RootListDialog.this.dismiss();
            }
         });
      }
   }

   /**
    * Keeps the list object that getTexList returns and reads its size and items on each call. If
    * that list changes while shown, RecyclerView must be notified or the rows and count fall out
    * of step.
    */
   public static class RootListAdapter extends RecyclerView.Adapter<RootListDialog.RootListAdapter.RootItemHolder> {
      public StrictMath mathHelper;
      private IntBuffer intBuffer;
      private final List<String> items;
      private final LayoutInflater inflater;

      public RootListAdapter(Context context, TexResult result) {
         this.items = result.getTexList();
         // The inflater is taken from the context passed at construction and is used for every row
         // created later.
         this.inflater = LayoutInflater.from(context);
      }

      private InputStream openStream() {
         return null;
      }

      public DataInputStream openDataStream() {
         return null;
      }

      @Override
      public int getItemCount() {
         // An empty list gives zero rows, leaving only the header and its count of 0.
         return this.items.size();
      }

      public Integer getSelectedIndex() {
         return null;
      }

      public RoundingMode getRounding() {
         return null;
      }

      @Override
      public void onBindViewHolder(RootListDialog.RootListAdapter.RootItemHolder holder, int position) {
         // RecyclerView passes a position from 0 to getItemCount() minus one, so get never goes
         // past the end while the list is unchanged.
         String item = this.items.get(position);
         holder.titleView.setText(item);
      }

      @Override
      public RootListDialog.RootListAdapter.RootItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
         // still gives the row that parent's layout parameters.
         View itemView = this.inflater.inflate(R.layout.uf__dmw_fg_ligxx_yhgvucfsmxkquntgyq_d_uvcmnvpxfvluhay, parent, false);
         return new RootListDialog.RootListAdapter.RootItemHolder(itemView);
      }

      public static class RootItemHolder extends RecyclerView.ViewHolder {
         private BufferedWriter writer;
         /**
          * Set once in the constructor and read by onBindViewHolder to show each row's string.
          */
         final LatexView titleView;

         public RootItemHolder(View itemView) {
            super(itemView);
            // With recycling off, a holder that scrolls away is dropped rather than reused, so
            // each LatexView shows only the string it was first bound to, and new rows are
            // inflated as needed.
            this.setIsRecyclable(false);
            this.titleView = (LatexView)itemView.findViewById(R.id.hpowliljbldaljdpc_nm__oeetpgms);
         }
      }
   }
}
