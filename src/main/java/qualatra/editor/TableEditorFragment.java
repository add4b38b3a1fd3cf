/*
 * Extends the TI-84 keyboard listener with table, statistics and stored-operation keys, and lets
 * several keys cycle through related functions on repeated taps. After each click,
 * trackButtonClick records the view id, a tap count and a Snapshot of token types, cursor position
 * and shift flag. A cycling key compares the current entry with that record through isRepeatedTap;
 * on a match it calls onDelete and inserts the alternative chosen by clickCount. Before a key's
 * own action, handleTableKey may clear the entry or insert the answer while a result is showing.
 * Other actions open menus and pickers whose callbacks insert statistics or regression calls, or
 * insert stored operations and evaluate them.
 */
package qualatra.editor;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import advanced.scientific.calculator.calc991.plus.R;
import qualatra.action.ViewAction;
import qualatra.annotation.DocMeta;
import qualatra.brackets.BracketToken;
import qualatra.button.MultiButtonView;
import qualatra.elementary.CoordinateGroup;
import qualatra.elementary.LogarithmGroup;
import qualatra.elementary.TrigonometryGroup;
import qualatra.config2.EvaluationConfig;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.functions.CombinatoricsFunctions;
import qualatra.calc.host.Screen;
import qualatra.calc.host.TableView;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.EvaluationModes;
import qualatra.menu.MemoryMenu;
import qualatra.menus.ClearListsMenu;
import qualatra.menus.ComplexMenu;
import qualatra.menus.FunctionTableMenu;
import qualatra.menus.MathMenus;
import qualatra.menus.MatrixMenu;
import qualatra.menus.RecallVariablesMenu;
import qualatra.menus.StatsMenu;
import qualatra.menus.VectorMenu;
import qualatra.calc.value.base.BlockTokens;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.calc.value.base.TokenFactory;
import qualatra.calc4.CalcCommand;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.operator2.Operator;
import qualatra.operator2.OperatorFactory;
import qualatra.popup.OptionsPopup;
import qualatra.calc.screen.Ti84KeyboardListener;
import qualatra.calc.settings.Cell;
import qualatra.statistics.StatisticsCommands;
import qualatra.text.pool.Constants;
import qualatra.ti.TiVariableFactory;
import qualatra.token.TokenType;
import qualatra.util2.UiHelper;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.view2.FragmentView;
import qualatra.view2.PlotView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Handles calculator key presses, including cycling through functions on repeated taps.
 */
public class TableEditorFragment extends Ti84KeyboardListener implements TableEditorActions {
   /**
    * Records the token types, cursor and flag after the latest click. isRepeatedTap counts a tap
    * as a repeat only if all three are unchanged since then.
    */
   public Snapshot snapshot = new Snapshot();
   /**
    * Shift mode at the end of the previous click. saveTableState stores this old value before
    * trackButtonClick refreshes it.
    */
   public boolean stateChanged;
   /**
    * Id of the last clicked view, null until the first click. A different id restarts clickCount
    * at 1.
    */
   public Integer lastViewId;
   /**
    * Number of consecutive clicks on lastViewId. Each cycling key reduces it modulo its own number
    * of alternatives.
    */
   public int clickCount;

   /**
    * The three insert*Key methods open editVariable on one of the three stored operation
    * variables. evaluateF8, evaluateJ8 and evaluateLast apply those same variables.
    */
   @DocMeta
   @Override
   public void insertF8Key() {
      editVariable(TiVariableFactory.createOperation());
   }

   @Override
   public void insertJ8Key() {
      editVariable(TiVariableFactory.createOperation1());
   }

   @Override
   public void insertO8Key() {
      editVariable(TiVariableFactory.createOperation2());
   }

   @Override
   public boolean handleViewAction(View v, ViewAction<Boolean, ActivityCallbacks> mode) throws Exception {
      if (handleTableKey(v.getId())) {
         updateButtonState();
         trackButtonClick(v.getId());
         return true;
      }
      if (!mode.perform(this, v)) {
         resetButtonMode();
      }
      updateButtonState();
      trackButtonClick(v.getId());
      return false;
   }

   @Override
   public boolean onClick(View v) throws Exception {
      // Mirrors handleViewAction. A MultiButtonView decides through isEnabledFor, and any other
      // view goes to the base listener.
      if (handleTableKey(v.getId())) {
         updateButtonState();
         trackButtonClick(v.getId());
         return true;
      }
      if (v instanceof MultiButtonView) {
         if (!((MultiButtonView) v).isEnabledFor(this))
            resetButtonMode();
      } else super.onClick(v);
      updateButtonState();
      trackButtonClick(v.getId());
      return false;
   }

   /**
    * Acts only while a result is shown. clearOnKey may clear the entry, and shouldClearTable may
    * insert the answer for the keys it selects. Both paths return false, so callers always go on
    * to the key's normal handling.
    */
   public final boolean handleTableKey(int id) {
      boolean evalState = isEvalResultState();
      if (!evalState) {
         return false;
      }
      if (clearOnKey(id))
         resetCursorAndNormal();
      if (shouldClearTable(id))
         insertAnswer();
      return false;
   }

   /**
    * Decides whether a key pressed in result state resets the cursor and normal mode. The first
    * listed key does so only in shift mode, and the next six never do. Any other key returns true.
    */
   public final boolean clearOnKey(int id) {
      switch (id) {
         case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
            return isShiftMode();
         case R.id.gbkveueczcbdqhkypkehuuzisietsv:
         case R.id.jjvuhticquznwyusopunmolwsdksyf:
         case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
         case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
         case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
         case R.id.wnyukq_govizjjlimyroidcwhwedhe:
            return false;
         default:
            // In matrix, system, list or table editors, this predicate itself empties expression
            // and moves the cursor to 0. It does so for all keys except the ones excluded just
            // below, and before handleTableKey calls resetCursorAndNormal.
            if (isMatrixOrSystemEditor() || (isInListOrTableEditor())) {
               if (id == R.id.ufhzruprjixtyovmyxfpjqdjyovoth && !isShiftMode()) return false;
               if (id == R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu) return false;
               if (isInListOrTableEditor() && id == R.id.oorxdknjmjofmlxemepowmgxtgqhei) return false;
               expression.clear(); view.setCursorIndex(0);
               return true;
            }
            return true;
      }
   }

   /**
    * Returns true only for two keys, outside shift mode, on the HOME screen.
    */
   public final boolean shouldClearTable(int id) {
      return (id == R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd
            || id == R.id.ixjhzsdyrceqhplenarsqtrcayiuih)
            && !isShiftMode() && getView().getScreen() == Screen.HOME;
   }

   public final void saveTableState() {
      snapshot.save(expression, getCursorPosition(), stateChanged);
   }

   /**
    * Tapping one key three times gives clickCount values 1, 2 and 3. A tap on another key in
    * between restarts the count at 1. The snapshot is saved on every click, so it reflects the
    * entry after the latest action.
    */
   public final void trackButtonClick(int id) {
      if (lastViewId != null && lastViewId == id) {
         clickCount++;
      } else {
         lastViewId = id;
         clickCount = 1;
      }
      saveTableState();
      // isRepeatedTap compares this value with the flag just saved. A repeat therefore also needs
      // the same shift mode after the last two clicks.
      stateChanged = isShiftMode();
   }

   /**
    * lastViewId becomes non-null only in trackButtonClick, which also saves the snapshot. So
    * Snapshot.types is set whenever matches is reached.
    */
   public final boolean isRepeatedTap(int id) {
      return lastViewId != null && lastViewId == id && snapshot.matches(expression, getCursorPosition(), stateChanged);
   }

   @Override
   public void cycleTertiaryKey(View c) {
      // Cycle through the key's functions on repeated taps.
      if (isRepeatedTap(c.getId())) {
         // clickCount changes only in trackButtonClick, which onClick and handleViewAction run
         // after the action. The second tap therefore sees 1 and swaps cos for acos, the third
         // gives cosh and the fourth gives arcCosh. The fifth tap sees 4 and reaches case 0.
         switch (clickCount % 4) {
            case 0:
               onCos();
               return;
            case 1:
               onDelete();
               onAcos();
               return;
            case 2:
               onDelete();
               insertFunction(FunctionFactory.cosh());
               return;
            case 3:
               onDelete();
               insertFunction(FunctionFactory.arcCosh());
               return;
         }
      }
      onCos();
   }

   @Override
   public void cycleQuaternaryKey(View c) {
      // Uses the same four-step cycle as cycleTertiaryKey, with sin, asin, sinh and arcSinh.
      if (isRepeatedTap(c.getId())) {
         switch (clickCount % 4) {
            case 0:
               onSin();
               return;
            case 1:
               onDelete();
               onAsin();
               return;
            case 2:
               onDelete();
               insertFunction(FunctionFactory.sinh());
               return;
            case 3:
               onDelete();
               insertFunction(FunctionFactory.arcSinh());
               return;
         }
      }
      onSin();
   }

   @Override
   public void cycleMainKey(View c) {
      // Uses the same four-step cycle, with tan, atan, tanh and arcTanh.
      if (isRepeatedTap(c.getId())) {
         switch (clickCount % 4) {
            case 0:
               onTan();
               return;
            case 1:
               onDelete();
               onAtan();
               return;
            case 2:
               onDelete();
               insertFunction(FunctionFactory.tanh());
               return;
            case 3:
               onDelete();
               insertFunction(FunctionFactory.arcTanh());
               return;
         }
      }
      onTan();
   }

   @Override
   public void cycleSecondaryKey(View c) {
      if (isRepeatedTap(c.getId())) {
         // Offers three alternatives: the second tap gives insertAlternateOperator, the third
         // gives insertRestrictedOperator, and the fourth wraps to case 0. insertMultiplication
         // itself inserts the factorial operator.
         switch (clickCount % 3) {
            case 0:
               insertMultiplication();
               return;
            case 1:
               onDelete();
               insertAlternateOperator();
               return;
            case 2:
               onDelete();
               insertRestrictedOperator();
               return;
         }
      }
      insertMultiplication();
   }

   @Override
   public void cycleHyperKey(View c) {
      if (isRepeatedTap(c.getId())) {
         // Odd counts switch to onTenPower, and even counts from the third tap on reach case 0.
         switch (clickCount % 2) {
            case 0:
               onExp();
               break;
            case 1:
               onDelete();
               onDelete();
               onTenPower();
               break;
         }
      } else {
         onExp();
      }
   }

   @Override
   public void cycleSubKey(View c) {
      if (isRepeatedTap(c.getId())) {
         // Cycles through ln, then log, then logBase, wrapping on the fourth tap.
         switch (clickCount % 3) {
            case 0:
               onLn();
               break;
            case 1:
               onDelete();
               onLog();
               break;
            case 2:
               onDelete();
               onLogBase();
               break;
         }
      } else {
         onLn();
      }
   }

   @Override
   public void cycleSecondaryRow(View c) {
      if (isRepeatedTap(c.getId())) {
         // Cycles through pi, then Euler, then the imaginary unit.
         switch (clickCount % 3) {
            case 0:
               insertPi();
               break;
            case 1:
               onDelete();
               onEuler();
               break;
            case 2:
               onDelete();
               onImaginaryUnit();
               break;
         }
      } else {
         insertPi();
      }
   }

   @Override
   public void insertFunctionByIndex(View c) {
      if (isRepeatedTap(c.getId())) {
         // Cycles through eight blank variable symbols in the order G, K, N, B, P, Q, R, S. The
         // ninth tap sees clickCount 8 and reaches case 0.
         switch (clickCount % 8) {
            case 0:
               insertItem(Symbols.blankVariableG());
               break;
            case 1:
               onDelete();
               insertItem(Symbols.blankVariableK());
               break;
            case 2:
               onDelete();
               insertItem(Symbols.blankVariableN());
               break;
            case 3:
               onDelete();
               insertItem(Symbols.blankVariableB());
               break;
            case 4:
               onDelete();
               insertItem(Symbols.blankVariableP());
               break;
            case 5:
               onDelete();
               insertItem(Symbols.blankVariableQ());
               break;
            case 6:
               onDelete();
               insertItem(Symbols.blankVariableR());
               break;
            case 7:
               onDelete();
               insertItem(Symbols.blankVariableS());
               break;
         }
      } else {
         insertItem(Symbols.blankVariableG());
      }
   }

   @Override
   public boolean insertConstantR() {
      // replacePrecedingOperator runs before each of these operators. insertConstantR inserts the
      // times operator, insertSwapKey the divide operator, and insertIntegerDivision a quotient
      // operator named int÷.
      replacePrecedingOperator();
      insertItem(OperatorFactory.timesOperator());
      return false;
   }

   @Override
   public boolean insertIntegerDivision() {
      replacePrecedingOperator();
      insertItem(OperatorFactory.quotientOperatorNamed("int÷"));
      return false;
   }

   @Override
   public boolean insertSwapKey() {
      replacePrecedingOperator();
      insertItem(OperatorFactory.divideOperator());
      return false;
   }

   @Override
   public boolean insertMultiplication() {
      insertItem(OperatorFactory.factorialOperator());
      return false;
   }

   @Override
   public boolean insertAlternateOperator() {
      insertItem(OperatorFactory.permutationOperator());
      return false;
   }

   @Override
   public boolean insertRestrictedOperator() {
      if (presenter.getDocumentHolder().isUnsupported()) {
         showUnsupportedFunction();
      }
      insertItem(OperatorFactory.combinationOperator());
      return false;
   }

   @Override
   public void insertPi() {
      insertItem(qualatra.calc.value.Constants.pi());
   }

   @Override
   public boolean insertRandInt() {
      insertFunctionWithArguments(FunctionFactory.withAlias("randint", "RandomInt"), Arrays.asList(new String[]{"min", Constants.secondParamName}));
      return false;
   }

   @Override
   public boolean insertItem(MathNode node) {
      // While a stored operation is being edited, the node goes straight into expression at the
      // cursor, bypassing the base insertItem. The cursor then moves one place right.
      if (isTi36OperationEditing()) {
         expression.add(getCursorPosition(), node);
         view.setCursorIndex(getCursorPosition() + 1);
         updateDisplay();
         return false;
      }
      super.insertItem(node);
      return false;
   }

   /**
    * Returns true only on the VARIABLES_EDITOR screen, when its editor is a PlotView holding
    * exactly one item. That item's name must be ti36operation (exact case), or ti36operation1 or
    * ti36operation2 (any case). Any other screen, editor or item count gives false.
    */
   public final boolean isTi36OperationEditing() {
      if (getView().getScreen() == Screen.VARIABLES_EDITOR) {
      FragmentView listEditor = getView().getEditor(Screen.VARIABLES_EDITOR);
      if (listEditor instanceof PlotView) {
         List<Expression> items = ((PlotView) listEditor).getItems();
         if (items.size() == 1) {
            String symbolName = items.get(0).symbolName();
            if (symbolName.equals("ti36operation") ||
                  symbolName.equalsIgnoreCase("ti36operation1") ||
                  symbolName.equalsIgnoreCase("ti36operation2")) {
               return true;
            }
            return false;
         }
      }
   }
      return false;
   }

   public final boolean isFunctionEditorActive() {
      return getView().getScreen().equals(Screen.TI36_TABLE_FUNCTION_EDITOR);
   }

   @Override
   public boolean onResultHandlers(CalcCommand.ResultHandler... handlers) {
      // While an operation is being edited, the result key returns to HOME instead of evaluating.
      if (isTi36OperationEditing()) {
         getView().showScreen(Screen.HOME);
         return true;
      }
      return super.onResultHandlers(handlers);
   }


   @Override
   public void onSuspend() {
      // Only a TableView presenter gets its table refreshed.
      if (presenter instanceof TableView) {
         ((TableView) presenter).refreshTable();
      }
   }

   @Override
   public boolean onClear() {
      dismissPendingEvaluation();
      // The checks run in order, and the first match returns. The table auto screen goes back to
      // table setup. Table setup with an empty entry goes HOME, and so does matrix or list/table
      // editing. Only when none match does the base clear run.
      if (getView().getScreen() == Screen.TABLE_AUTO) {
         getView().showScreen(Screen.TI36_TABLE_SETUP);
         return false;
      }
      if (getView().getScreen() == Screen.TI36_TABLE_SETUP
            && expression.isEmpty()) {
         getView().showScreen(Screen.HOME);
         return false;
      }

      if (isMatrixEditingWithEntry()) {
         getView().showScreen(Screen.HOME);
         return false;
      }
      if (isInListOrTableEditor()) {
         getView().showScreen(Screen.HOME);
         return false;
      }
      return super.onClear();
   }

   @Override
   public Evaluation getEvaluation() {
      return EvaluationModes.DEFAULT_MODE;
   }

   @Override
   public EvaluationConfig getEvaluationConfig() {
      EvaluationConfig context = super.getEvaluationConfig();
      // Only in the table function editor is x passed to keepNamedVariables. Elsewhere the base
      // config is returned as built.
      if (isFunctionEditorActive()) {
         context.keepNamedVariables("x");
      }
      return context;
   }

   @Override
   public boolean refreshDisplay() {
      // Only shows the clear-variables dialog and returns false.
      presenter.showClearVarDialog();
      return false;
   }

   @Override
   public boolean evaluateLast(View c) {
      // The evaluate methods map to stored operations: evaluateF8 to createOperation, evaluateJ8
      // to createOperation1, and evaluateLast to createOperation2.
      UiHelper.disableBriefly(c);
      return applyVariableExpression(TiVariableFactory.createOperation2());
   }

   @Override
   public boolean evaluateJ8(View c) {
      UiHelper.disableBriefly(c);
      return applyVariableExpression(TiVariableFactory.createOperation1());
   }

   @Override
   public boolean evaluateF8(View c) {
      UiHelper.disableBriefly(c);
      return applyVariableExpression(TiVariableFactory.createOperation());
   }

   /**
    * Acts only on HOME; elsewhere it returns false. An operation with no tokens gives a toast
    * instead. With an empty entry, the tokens follow the last result, or the last entry when there
    * is no result. For example, stored tokens ×2 with last result 5 insert 5×2, which
    * onResultHandlers then evaluates.
    */
   public boolean applyVariableExpression(Expression expr) {
      if (getView().getScreen() == Screen.HOME) {
         if (!expr.getValue().isEmpty()) {
            Cell expressions = new Cell();
            if (expression.isEmpty()) {
               // Start from the last result, or the last entry, if the expression is empty.
               if (lastResult != null) {
                  expressions.addAll(lastResult.toItems().copy());
               } else {
                  expressions.addAll(TiVariableFactory.createLastEntry().getValue().copy());
               }
            }
            expressions.addAll(expr.getValue().copy());
            insertItems(expressions.toArray(new MathNode[0]));
            return onResultHandlers();
         } else {
            getView().postToast(expr.getDisplayText() +" is not defined");
         }
      }
      return false;
   }

   @Override
   public void setDisplayTarget(MatrixTokenBase matrixTokenBase) {
      // Only a TableView presenter receives the matrix token.
      if (presenter instanceof TableView) {
         ((TableView) presenter).setTableData(matrixTokenBase);
      }
   }



   @Override
   public boolean toggleTableSetup(View view) {
      // Symbolic output is flipped in both branches. On HOME with a previous result, a result on
      // screen is put back into expression and evaluated again; otherwise the display is redrawn.
      // Away from that case, the button state is updated and true is returned.
      if (lastResult != null  &&
      getView().getScreen() == Screen.HOME) {
         presenter.getDocumentHolder().setSymbolic(!presenter.getDocumentHolder().isSymbolicOutput());
         if (isEvalResultState()) {
            // Reinstate expression when we switch out of result mode.
            expression.setAll(lastResult.toItems());
            getView().setExpression(expression);
            return onResultHandlers();
         }
         updateDisplay();
         return false;
      }
      presenter.getDocumentHolder().setSymbolic(!presenter.getDocumentHolder().isSymbolicOutput());
      updateButtonState();
      return true;
   }


   @Override
   public boolean openFormulaEditor(View c) {
      // Each menu opener briefly disables the tapped view and shows a menu anchored to it.
      // openListSave and openTableConfig both show MatrixMenu.
      UiHelper.disableBriefly(c);
      new VectorMenu(presenter).show(this, c);
      return false;
   }

   @Override
   public boolean openMatrixList(View c) {
      UiHelper.disableBriefly(c);
      new StatsMenu(presenter).show(this, c);
      return false;
   }

   @Override
   public boolean openListSave(View c) {
      UiHelper.disableBriefly(c);
      new MatrixMenu(presenter).show(this, c);
      return false;
   }

   @Override
   public boolean openListEditorOrFocus(View c) {
      // Outside the list editor the list is populated. Inside it, the clear-lists menu is shown
      // instead.
      if (getView().getScreen() != Screen.LIST_EDITOR) {
         UiHelper.disableBriefly(c);
         presenter.populateList();
      } else {
         UiHelper.disableBriefly(c);
         new ClearListsMenu(presenter).show(this, c);
      }
      return false;
   }

   @Override
   public boolean openTableConfig(View c) {
      UiHelper.disableBriefly(c);
      new MatrixMenu(presenter).show(this, c);
      return false;
   }

   @Override
   public boolean openFractionEditor(View c) {
      UiHelper.disableBriefly(c);
      new RecallVariablesMenu(presenter).show(this, c);
      return false;
   }

   @Override
   public boolean openHelpMenu(View c) {
      new MemoryMenu(presenter).show(this, c);
      UiHelper.disableBriefly(c);
      return false;
   }

   @Override
   public boolean openSaveSlot(View c) {
      UiHelper.disableBriefly(c);
      new TrigonometryGroup(presenter).show(this, c);
      return false;
   }

   @Override
   public boolean openVariablesEditor(View c) {
      UiHelper.disableBriefly(c);
      new ComplexMenu(presenter).show(this, c);
      return false;
   }

   @Override
   public boolean onDismiss(View c) {
      // The function-table menu is skipped while the TI-36 table function editor is already open.
      if (getView().getScreen() != Screen.TI36_TABLE_FUNCTION_EDITOR) {
         UiHelper.disableBriefly(c);
         new FunctionTableMenu(presenter).show(this, c);
      }
      return false;
   }

   @Override
   public boolean openTableOptions(View c) {
      UiHelper.disableBriefly(c);
      new MathMenus(presenter).show(this, c);
      return false;
   }

   @Override
   public void openSettings(View view) {
      UiHelper.disableBriefly(view);
      new LogarithmGroup(presenter).show(this, view);
   }

   @Override
   public void insertTimesTenPower() {
      Operator operator = OperatorFactory.powerOperator();
      MathNode superScript = qualatra.brackets.TokenFactory.newSuperscriptOpen();
      BracketToken superCloseButton = qualatra.brackets.TokenFactory.newSuperscriptClose();
      superScript.link(operator, superCloseButton);

      int section = getCursorPosition();
      // Inserts seven tokens at the cursor: ×, 1, 0, power, superscript open, hollow block and
      // superscript close.
      expression.insertMany(section,
            OperatorFactory.timesOperator(),
            qualatra.token.TokenFactory.digit1(),
            qualatra.token.TokenFactory.digit0(),
            operator,
            superScript,
            BlockTokens.hollowBlock(),
            superCloseButton);
      // section + 5 is the index of the hollow block, so the cursor lands just after the
      // superscript open. For example, with the cursor at 3 the block sits at 8, and the cursor
      // goes to 8.
      getView().setCursorIndex(section + 5);
      updateDisplay();
   }

   @Override
   public void openGraphEditor(View view) {
      UiHelper.disableBriefly(view);
      new CombinatoricsFunctions(presenter).show(this, view);
   }

   @Override
   public void onAngleCatalog(View view) {
      UiHelper.disableBriefly(view);
      new CoordinateGroup(presenter).show(this, view);
   }

   @Override
   public void showOneVarStats(View view) {
      // Switches to HOME before showing the popup. Its DATA choices are L1–L3, and its FRQ choices
      // are the digit 1 or L1–L3.
      getView().showScreen(Screen.HOME);
      AppCompatActivity activity = presenter.getActivity();
      ArrayList options = new ArrayList<>();
      ArrayList<MathNode> dataChoices = new ArrayList<>();
      dataChoices.add(TiVariableFactory.createL1());
      dataChoices.add(TiVariableFactory.createL2());
      dataChoices.add(TiVariableFactory.createL3());
      options.add(new OptionsPopup.Option("DATA", dataChoices));
      ArrayList<MathNode> frequencyChoices = new ArrayList<>();
      frequencyChoices.add(qualatra.token.TokenFactory.digit1());
      frequencyChoices.add(TiVariableFactory.createL1());
      frequencyChoices.add(TiVariableFactory.createL2());
      frequencyChoices.add(TiVariableFactory.createL3());
      options.add(new OptionsPopup.Option("FRQ", frequencyChoices));
      OptionsPopup popup = new OptionsPopup(activity,
            "1-Var Stats",
            options,
            c -> applyOneVarStats(c));
      popup.showAsDropDown(view);
   }


   @Override
   public void showTwoVarStats(View view) {
      // Builds the same popup as showOneVarStats, but with xDATA, yDATA and FRQ options. yDATA
      // passes an extra 1 to its Option.
      getView().showScreen(Screen.HOME);
      AppCompatActivity activity = presenter.getActivity();
      ArrayList options = new ArrayList<>();
      ArrayList<MathNode> xChoices = new ArrayList<>();
      xChoices.add(TiVariableFactory.createL1());
      xChoices.add(TiVariableFactory.createL2());
      xChoices.add(TiVariableFactory.createL3());
      options.add(new OptionsPopup.Option("xDATA", xChoices));
      ArrayList<MathNode> yChoices = new ArrayList<>();
      yChoices.add(TiVariableFactory.createL1());
      yChoices.add(TiVariableFactory.createL2());
      yChoices.add(TiVariableFactory.createL3());
      options.add(new OptionsPopup.Option("yDATA", yChoices, 1));
      ArrayList<MathNode> frequencyChoices = new ArrayList<>();
      frequencyChoices.add(qualatra.token.TokenFactory.digit1());
      frequencyChoices.add(TiVariableFactory.createL1());
      frequencyChoices.add(TiVariableFactory.createL2());
      frequencyChoices.add(TiVariableFactory.createL3());
      options.add(new OptionsPopup.Option("FRQ", frequencyChoices));
      OptionsPopup popup = new OptionsPopup(activity,
            "2-Var Stats",
            options,
            c -> applyTwoVarStats(c));
      popup.showAsDropDown(view);
   }

   /**
    * Needs at least two choices, otherwise nothing is inserted. The first choice is the data and
    * the second the frequency, which is left out when it is the digit 1. L1 with 1 gives the
    * argument L1 alone, while L1 with L2 gives L1, L2.
    */
   public final void applyOneVarStats(List choices) {
      if (choices.size() >= 2) {
         insertFunction(StatisticsCommands.oneVarStats());
         if (((MathNode) choices.get(1)).getType() == TokenType.DIGIT_1) {
            insertItems((MathNode) choices.get(0));
         } else {
            insertItems((MathNode) choices.get(0), TokenFactory.newTermSeparator(), (MathNode) choices.get(1));
         }
      }
   }

   /**
    * Needs at least three choices, and drops the frequency when it is the digit 1. L1, L2, 1 gives
    * two arguments, while L1, L2, L3 gives all three.
    */
   public final void applyTwoVarStats(List choices) {
      if (choices.size() >= 3) {
         insertFunction(StatisticsCommands.twoVarStats());
         if (((MathNode) choices.get(2)).getType() == TokenType.DIGIT_1) {
            insertItems((MathNode) choices.get(0), TokenFactory.newTermSeparator(), (MathNode) choices.get(1));
         } else {
            insertItems((MathNode) choices.get(0), TokenFactory.newTermSeparator(), (MathNode) choices.get(1), TokenFactory.newTermSeparator(), (MathNode) choices.get(2));
         }
      }
   }

   @Override
   public void showRegressionMenu(View c, NamedFunction func) {
      // Adds a fourth option, RegEQ→f(x), with NO and YES string tokens. YES makes applyRegression
      // append the table variable.
      getView().showScreen(Screen.HOME);
      AppCompatActivity activity = presenter.getActivity();
      ArrayList options = new ArrayList<>();
      ArrayList<MathNode> xChoices = new ArrayList<>();
      xChoices.add(TiVariableFactory.createL1());
      xChoices.add(TiVariableFactory.createL2());
      xChoices.add(TiVariableFactory.createL3());
      options.add(new OptionsPopup.Option("xDATA", xChoices));
      ArrayList<MathNode> yChoices = new ArrayList<>();
      yChoices.add(TiVariableFactory.createL1());
      yChoices.add(TiVariableFactory.createL2());
      yChoices.add(TiVariableFactory.createL3());
      options.add(new OptionsPopup.Option("yDATA", yChoices, 1));
      ArrayList<MathNode> frequencyChoices = new ArrayList<>();
      frequencyChoices.add(qualatra.token.TokenFactory.digit1());
      frequencyChoices.add(TiVariableFactory.createL1());
      frequencyChoices.add(TiVariableFactory.createL2());
      frequencyChoices.add(TiVariableFactory.createL3());
      options.add(new OptionsPopup.Option("FRQ", frequencyChoices));
      ArrayList<MathNode> storeChoices = new ArrayList<>();
      storeChoices.add(new StringToken("NO"));
      storeChoices.add(new StringToken("YES"));
      options.add(new OptionsPopup.Option("RegEQ→f(x)", storeChoices));
      OptionsPopup popup = new OptionsPopup(activity,
            func.getDisplayText(),
            options,
            choices -> applyRegression(func, choices));
      popup.showAsDropDown(c);
   }

   /**
    * Needs at least four choices. The arguments are x and y, then the frequency unless it is the
    * digit 1, then the table variable when the fourth choice reads YES in any case.
    */
   public final void applyRegression(NamedFunction func, List choices) {
      if (choices.size() >= 4) {
         insertFunction(func);
         Cell expressions = new Cell();
         expressions.append((MathNode) choices.get(0));
         expressions.append((MathNode) choices.get(1));
         if (((MathNode) choices.get(2)).getType() != TokenType.DIGIT_1) {
            expressions.append((MathNode) choices.get(2));
         }
         if (((MathNode) choices.get(3)).getText().equalsIgnoreCase("YES")) {
            expressions.append(TiVariableFactory.createTi36Table());
         }
         Cell values = new Cell();
         // Puts a separator between each pair of arguments but none after the last. L1, L2, 1, YES
         // gives L1, L2, table, with two separators.
         for (int i = 0; i < expressions.size(); i++) {
            values.append(expressions.get(i));
            if (i != expressions.size() - 1)
            values.append(TokenFactory.newTermSeparator());
         }
         insertItems(values.toArray(new MathNode[0]));
      }
   }

   /**
    * Holds only token types, so replacing a token with another of the same type still matches.
    */
   public static class Snapshot {
      public int position;
      public boolean flag;
      public ArrayList<TokenType> types;

      /**
       * Reuses the types list across saves and creates it on the first save.
       */
      public void save(Cell list, int position, boolean shiftMode) {
         this.flag = shiftMode;
         if (types == null) {
            types = new ArrayList<>();
         }
         types.clear();
         types.ensureCapacity(list.size());
         for (MathNode token : list) {
            types.add(token.getType());
         }
         this.position = position;
      }

      /**
       * Matches when cursor position, flag and length agree and every index holds the same token
       * type. Any difference returns false.
       */
      public boolean matches(Cell list, int position, boolean shiftMode) {
         if (this.position == position && flag == shiftMode && types.size() == list.size()) {
            for (int i = 0; i < list.size(); i++) {
               if (types.get(i) != list.get(i).getType()) {
                  return false;
               }
            }
            return true;
         }
         return false;
      }
   }
}
