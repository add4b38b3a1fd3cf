package qualatra.dialogs;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.dialog.DialogFragmentBase;
import qualatra.listeners.VariableSelectionListener;
import qualatra.strings.encoded.EncodedStrings;
import qualatra.calc.value.base.StringToken;
import qualatra.calc.value.base.MathNode;
import qualatra.token.NumberToken;
import qualatra.util2.UiHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Lista de todas la variables definidas
 *
 */
public class VariableListDialog extends DialogFragmentBase implements View.OnClickListener, OnVariableClickListener {
    /**
     * Receptor de la variable seleccionada
     */
    public VariableSelectionListener selectionListener;
    /**
     * Adaptador de la lista de variables
     */
    public VariableAdapter adapter;

    /**
     * Regresa todas las variables definidas
     */
    private List<MathNode> getVariables() {
        // The list order is the display order: 15 named variables, Ans and PreAns, then the
        // matrices A-D and the vectors A-D, for 25 rows. An adapter position is an index into this
        // list.
        List<MathNode> resultado = new ArrayList<>();

        // Each name is looked up in the registry. Moving a name here moves its row in the dialog.
        String [] aBuscar = new String[]{"a", EncodedStrings.VARIABLE_NAME, "c", "d", "e", "f", "m", "r", "s", "t", "u", "v", "x", "y", "z","Ans", "PreAns"};
        //Recorremos las variables por nombre
        for(String indice: aBuscar){
            // Ans and PreAns are the two answer memories; the other names are the scope's
            // variables of that name.
            if (indice.equals("Ans")) {
                resultado.add(Symbols.createZeroValue());
            } else if (indice.equals("PreAns")) {
                resultado.add(Symbols.createDefaultZeroVariable());
            } else {
                resultado.add(Symbols.createBlankVariable(indice));
            }
        }

        //Y adicionalmente las variables de arreglos
        resultado.add(MatrixUtils.matrixA());
        resultado.add(MatrixUtils.matrixB());
        resultado.add(MatrixUtils.matrixC());
        resultado.add(MatrixUtils.matrixD());

        // The vectors are matrix tokens too, shown and reset like the matrices.
        resultado.add(VectorTokenFactory.newVectorA());
        resultado.add(VectorTokenFactory.newVectorB());
        resultado.add(VectorTokenFactory.newVectorC());
        resultado.add(VectorTokenFactory.newVectorD());

        return resultado;
    }

    @Override
    public int getLayoutId() {
        return R.layout.msojttj_ixpmjjlijuk_jg__oovvmpgvahnffxh_ibnjpdirfojrf;
    }

    @Override
    public void onClick(View view) {
        // Only the close button is handled here. A click on any other view routed to this listener
        // is ignored.
        if (view.getId() ==  R.id.gpgarvflukxuaxittzhfudgprqcpme) {
            dismiss();
        } 
    }

    /**
     * Muestra el dialogo para borrar todas las variables cuando se presiona el boton
     * @param view - vista que fue presionada
     */
    public final void onClearButtonClick(View view) {
        // Nothing is reset at this point. The values are cleared only when the confirmation's OK
        // button is pressed.
        showDeleteDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView titulo = view.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
        titulo.setText(R.string.variable_value);

        // The list is built once per view creation. Later resets change these same MathNode objects
        // in place rather than replacing list entries.
        adapter = new VariableAdapter(this, getVariables());
        RecyclerView tablaCalculo = view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);

        //El tamaño de la lista puede cambiar
        tablaCalculo.setHasFixedSize(false);
        tablaCalculo.setLayoutManager(new LinearLayoutManager(this.getContext()));
        tablaCalculo.setAdapter(adapter);

        // requireContext throws if the fragment is detached. Here the view exists, so a context is
        // present.
        tablaCalculo.addItemDecoration(new DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL));

        //Asociamos los botones
        view.findViewById(R.id.gpgarvflukxuaxittzhfudgprqcpme).setOnClickListener(this);

        // This button is captured by the scroll listener below and must stay effectively final.
        FloatingActionButton botonLimpar = view.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        //Ocultamos el boton al desplazar hacia abajo
        //y lo mostramos cuando se detiene el desplazamiento
        tablaCalculo.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //Si se desplaza hacia abajo y el boton es visible
                if (dy > 0 && botonLimpar.isShown()) {
                    // Reached only for downward scrolling (dy > 0) while the button is shown.
                    // Upward scrolling leaves the button as it is until the list comes to rest.
                    botonLimpar.hide();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //Si el desplazamiento se detuvo
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs on every change to the idle state, whatever the scroll direction and
                    // even if the button is already shown.
                    botonLimpar.show();
                }
            }
        });

        //Asociamos el boton para limpar
        botonLimpar.setOnClickListener(this::onClearButtonClick);
    }


    /**
     * Borra todos los valores de las variables
     * @param dialog - dialogo que muestra la pregunta
     * @param idEvento - evento que se realizo sobre el dialogo
     */
    public final void onDeleteConfirmed(DialogInterface dialog, int idEvento) {
        // Which button was pressed is not checked. Every row is reset and the whole list is
        // redrawn.
        adapter.resetVariables();
    }

    /**
     * Metodo que muestra una dialogo para borrar las entradas
     */
    public final void showDeleteDialog() {
        //Si no tenemos el contexto
        if(getContext() == null)
            return;

        //Mostramos el dialogo para borrar
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        //Indicamos que se borraran todas la variables
        builder.setTitle(R.string.delete_all);

        //Asociamos los botones de aceptar y cancelar
        builder.setPositiveButton(R.string.ok, this::onDeleteConfirmed);
        // Cancel closes only the confirmation. The variable list stays open with its values
        // untouched.
        builder.setNegativeButton(R.string.button_cancel, VariableListDialog::cancelDialog);

        // Without an activity the builder is discarded and no confirmation appears.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            UiHelper.showDialog(activity, builder.create());
        }
    }

    /**
     * Metodo que cancela el dialogo
     * @param dialogInterface - interfaz que cancelara
     * @param idEvento - evento que se realizo sobre el dialogo
     */
    public static void cancelDialog(DialogInterface dialogInterface, int idEvento) {
        // Static, so it can be passed as a method reference without an instance.
        dialogInterface.cancel();
    }

    /**
     * Crea una nueva instancia del dialogo
     */
    public static VariableListDialog newInstance() {
        // The bundle is empty. None of the code here reads arguments from it.
        Bundle args = new Bundle();
        VariableListDialog resultado = new VariableListDialog();
        resultado.setArguments(args);
        return resultado;
    }

    /**
     * With no receiver set, a click does nothing and the dialog stays open. With one, the dialog
     * closes after the reference is handed over.
     */
    @Override
    public void onVariableClick(MathNode expresion) {
        //Si tenemos el receptor
        if(selectionListener != null) {
            //Enviamos la variable seleccionada
            selectionListener.onVariableSelected(expresion);
            dismiss();
        }
    }

    /**
     * A null receiver turns row selection into a no-op.
     */
    public void setSelectionListener(VariableSelectionListener variableCreationListener) {
        selectionListener = variableCreationListener;
    }

    /**
     * Define el adaptador para llenar las entradas del recycler
     */
    public static class VariableAdapter extends RecyclerView.Adapter<VariableAdapter.VariableViewHolder> {
        /**
         * Lista de todas la variables definidas
         */
        public final List<MathNode> variables;

        /**
         * Receptor de los clics sobre las variables
         */
        public final OnVariableClickListener listener;

        /**
         * Componente que mostrara informacion
         */
        public static class VariableViewHolder extends RecyclerView.ViewHolder {
            /**
             * Componente que mostrara informacion
             */
            public final SelectableDisplayView b;

            /**
             * Crea un componente para mostrar informacion
             * @param itemView - vista que mostrara informacion
             */
            public VariableViewHolder(View itemView) {
                //Inicializamos la clase padre
                super(itemView);
                //Obtenemos el componente del layout
                b = itemView.findViewById(R.id.vvlrbogfbnmncb_yda_yhuqfyjvdh_);
            }
        }

        /**
         * Crea un manejador para leer todos los items
         * @param ol - listener de salida
         * @param definiciones - definiciones de entradas
         */
        public VariableAdapter(OnVariableClickListener ol, List<MathNode> definiciones) {
            // The list is stored without copying. Changes to it show only after a notify call.
            listener = ol;
            variables = definiciones;
        }

        @NonNull
        @Override
        public VariableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View view = inflater.inflate(R.layout._xbdnhbgsapumbtfvhaglipcqnlwqgvunkrfwjuemciklexgbqizr, parent, false);
            return new VariableViewHolder(view);
        }

        /**
         * Construye la expresion que muestra la variable junto con su nombre
         */
        public final Cell buildExpression(MathNode variable){
            //Definimos un builder para la variable
            Cell arbol = new Cell();

            //Si la variable es un arreglo
            if (variable instanceof MatrixTokenBase) {
                // The whole array value is shown as a single token: the matrix itself.
                arbol.add(MatrixUtils.fromMatrix(((MatrixTokenBase) variable).getValue()));
            }

            //Si la variable guarda una expresion
            else if (variable instanceof Expression) {
                arbol.addAll(((Expression) variable).getValue());
            }

            //Si no es ningun valor conocido
            else {
                // Any other type, and null, ends here. getVariables must supply only the two
                // handled types.
                throw new UnsupportedOperationException();
            }

            //Acoplamos el texto de la variable
            // The name and "=" go before the value, so a variable named x displays as "x="
            // followed by its value.
            arbol.add(0, new StringToken(variable.getDisplayText() + "="));

            //Regresamos el arbol definido
            return arbol;
        }

        /**
         * Reinicia el valor de la variable
         * @param variable - variable que se reiniciara
         */
        public final void resetVariable(MathNode variable) {
            //Si es un arreglo
            if (variable instanceof MatrixTokenBase) {
                MatrixTokenBase variableJ = (MatrixTokenBase) variable;
                // The new array keeps the old row and column counts. Only the contents are
                // cleared, not the dimensions.
                variableJ.setValue(new Matrix(variableJ.getRowCount(), variableJ.getColumnCount()));
            }

            //Si no es un arreglo
            else {
                //Definimos la funcion como la definida
                Expression variableJ = (Expression) variable;

                //Cambiamos a una expresion por defecto
                variableJ.setValue(new Cell(new NumberToken(0)));
            }
        }

        /**
         * Listeners are set again on every bind so that a recycled holder acts on the variable of
         * its current row.
         */
        @Override
        public void onBindViewHolder(@NonNull VariableViewHolder holder, int position) {
            //Obtenemos la variable del indice
            final MathNode variable = variables.get(position);

            //Definimos un builder para la variable
            final Cell arbol = buildExpression(variable);

            //Lo mostramos en el componente
            holder.b.showExpression(arbol);

            // A click passes the variable token itself.
            holder.b.setOnClickListener(view->onItemClick(variable, view));
            // The long click returns true, which consumes the event so no click follows. Only this
            // row is redrawn.
            holder.b.setOnLongClickListener(view->onItemLongClick(variable, holder, view));
        }

        /**
         * Reinicia la variable presionada de forma prolongada
         * @param variable - variable seleccionada
         * @param view - vista que mostrara la informacion
         * @return - se indica el evento se completo
         */
        public final boolean onItemLongClick(MathNode variable, VariableViewHolder holder, View view){
            //Reiniciamos el valor de la variable
            resetVariable(variable);

            //Obtenemos la variable del indice
            final Cell arbol = buildExpression(variable);

            //Mostramos el valor de la acosiacion
            holder.b.showExpression(arbol);

            //Indicamos que todo salio perfecto
            return true;
        }

        /**
         * Indica al padre que se selecciono la variable
         * @param variable - variable que se representa por el arbol
         * @param view - componente de la vista que fue presionado
         */
        public final void onItemClick(MathNode variable, View view){
            //Si tenemos un receptor
            if(listener != null){
                //Creamos la referencia a la variable
                MathNode variableRaiz = variable;
                //Notificamos la variable seleccionada
                listener.onVariableClick(variableRaiz);
            }
        }

        /**
         * Fixed by getVariables at 25 rows. Resetting never adds or removes rows.
         */
        @Override
        public int getItemCount() {
            //Regresamos todas las variables
            return variables.size();
        }

        /**
         * Metodo que reseteara todas las variables
         */
        public void resetVariables() {
            //Recorremos todas las variables
            for(MathNode variable: variables){
                // Values change but positions do not. notifyDataSetChanged below is still needed
                // for the rows to show the reset values.
                resetVariable(variable);
            }

            //Recargamos todas las variables
            notifyDataSetChanged();
        }
    }
}
