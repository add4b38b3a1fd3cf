/*
 * Lets the user pick a vector dimension from a spinner. newInstance puts the starting dimension in
 * the arguments Bundle; onViewCreated wires both buttons to onClick and selects spinner position
 * dimension minus 2. onClick on the confirm button turns the position back into 2 plus position,
 * passes it to the listener given to setListener, and closes the dialog; the other button only
 * closes it. The listener must be set before confirm is pressed, or the choice is dropped.
 */
package qualatra.cache;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import qualatra.dialog.DialogFragmentBase;

public class VectorDimensionDialog extends DialogFragmentBase implements View.OnClickListener {
   /**
    * The same key appears as a literal in newInstance and onViewCreated, so changing the name
    * means changing all three places.
    */
   private static final String ARG_INITIAL_VECTOR_DIM = "EXTRA_INITIAL_VECTOR_DIM";
   protected String keyF = "X19feHF1T05SaA==";
   private Spinner dimensionSpinner;
   protected String keyG = "X19fYlBIRFdoUWlPZXNY";
   protected IncompatibleClassChangeError unusedError;
   private String keyH = "X19fTFRNd2xj";
   protected ClassLoader loader;
   private VectorDimensionDialog.DimensionCallback listener;

   /**
    * The dimension goes in the arguments Bundle, so it survives the system re-creating the
    * fragment, unlike the listener.
    */
   public static VectorDimensionDialog newInstance(int initialDimension) {
      Bundle arguments = new Bundle();
      arguments.putInt("EXTRA_INITIAL_VECTOR_DIM", initialDimension);
      VectorDimensionDialog dialog = new VectorDimensionDialog();
      dialog.setArguments(arguments);
      return dialog;
   }

   public IllegalThreadStateException getFailure() {
      return null;
   }

   /**
    * Stored in a plain field, so it is null until this is called and is not kept when the fragment
    * is re-created.
    */
   public void setListener(VectorDimensionDialog.DimensionCallback callback) {
      this.listener = callback;
   }

   @Override
   public int getLayoutId() {
      return R.layout.groxuuyheetolzbndmubfcoo_nzi_xbayrm_duxhksbyoyrwx_lsr;
   }

   @Override
   public void onClick(View view) {
      int id = view.getId();
      // The confirm id takes the else branch; the cancel id just dismisses; any other id does
      // nothing.
      if (id != R.id.mfct_sckyndcfgbxysuaxrtwgrxwlo) {
         if (id == R.id.qvwcac_jthitrpnemqwiibdmowngoz) {
            this.dismiss();
            return;
         }
      } else {
         if (this.listener != null) {
            // Spinner position 0 corresponds to dimension 2
            int dimension = 2 + this.dimensionSpinner.getSelectedItemPosition();
            this.listener.onDimensionSelected(dimension);
         }

         // The dialog closes on confirm even when no listener is set.
         this.dismiss();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      view.findViewById(R.id.mfct_sckyndcfgbxysuaxrtwgrxwlo).setOnClickListener(this);
      view.findViewById(R.id.qvwcac_jthitrpnemqwiibdmowngoz).setOnClickListener(this);
      this.dimensionSpinner = (Spinner)view.findViewById(R.id.jiasputikkgdstwukbrcrnmanjxjgd);
      boolean hasInitial;
      // Arguments are null when the dialog is built with new instead of newInstance; the default
      // of 2 then applies.
      if (this.getArguments() == null) {
         hasInitial = false;
      } else {
         hasInitial = this.getArguments().containsKey("EXTRA_INITIAL_VECTOR_DIM");
      }

      int initialDimension;
      if (hasInitial) {
         initialDimension = this.getArguments().getInt("EXTRA_INITIAL_VECTOR_DIM");
      } else {
         initialDimension = 2;
      }

      // Maps the dimension to a position, for example 3 gives position 1, which onClick maps back
      // to 3. The dimension must be at least 2 and at most 1 plus the number of spinner entries to
      // match an entry.
      this.dimensionSpinner.setSelection(initialDimension - 2);
   }

   /**
    * Implemented by whoever calls setListener; onClick calls it once per confirm, with a dimension
    * of 2 or more.
    */
   public interface DimensionCallback {
      void onDimensionSelected(int dimension);
   }
}
