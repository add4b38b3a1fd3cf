/*
 * Presenter for the calculator's equation evaluation mode, mapping key presses, drags and toolbar
 * buttons to menus, function inserts or evaluation. onClick and handleViewAction first let
 * handleKeyClick tidy up a shown result (insert Ans or clear the expression), then run the key's
 * own action and refresh the button state. Both keep a Shift or Alpha modifier only while alpha
 * lock holds Alpha mode. showDialog stores the current result into a variable, reusing lastResult
 * when one exists and otherwise evaluating the expression asynchronously first. The expression,
 * view and lastResult fields from the base presenter are the shared state that all of these paths
 * update.
 */
package qualatra.calc.screen2;

import android.view.View;

import advanced.scientific.calculator.calc991.plus.R;
import qualatra.functionmenus.MainMenu;
import qualatra.functionmenus.OverflowMenu;
import qualatra.functionmenus.SettingsMenu;
import qualatra.codec2.DisplayState;
import qualatra.codec2.ResultType;
import qualatra.functionmenus.DistributionMenu;
import qualatra.menus.MatrixMenu;
import qualatra.stats.StatisticsMenu;
import qualatra.functionmenus.TableMenu;
import qualatra.menus.VectorMenu;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.calc4.CalcCommand;
import qualatra.expression2.ExpressionUtils;
import qualatra.functionmenus.HelpMenu;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.util2.UiHelper;
import qualatra.calc.settings.Cell;
import qualatra.annotation.DocEntry;
import qualatra.action.ViewAction;
import qualatra.ti.TiVariableFactory;
import qualatra.calc.expr.factory.DistributionFunctions;
import qualatra.operator2.OperatorFactory;
import qualatra.presenter.CalcHost;
import qualatra.presenter.CalcState;
import qualatra.presenter.CalcView;
import qualatra.result3.Evaluator;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.Variable;
import qualatra.result3.ExpressionResult;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.EvaluationModes;
import qualatra.functionmenus.AddMenu;

public class EquationScreen extends BaseCalcPresenter implements CalcScreen {
   
   /**
    * Opens the main menu anchored at the tapped view, then briefly disables that view through
    * UiHelper.
    */
   @Override
   public void onTapOutside(View view) {
      (new MainMenu(this.presenter)).show(this, view);
      UiHelper.disableBriefly(view);
   }
   
   @Override
   public boolean onClear() {
      return super.onClear();
   }
   
   @Override
   public boolean onDragStart(View view) {
      // Statistics screens open the statistics menu with false here, while onPasteClick passes
      // true for the same screens.
      CalcState state = this.getView().getScreen();
      if (state != CalcState.STATISTICS_EDITOR && state != CalcState.STATISTICS_CALC) {
         // In solver mode, when the current panel takes it as an up key, no evaluation starts.
         return this.isInSolverMode() && this.getView().onPrevious() ? true : this.evaluate();
      }
      (new StatisticsMenu(this.getPanel(), state, false)).show(this, view);
      return true;
   }
   
   @Override
   public boolean onFocusChange(View view) {
      // The settings menu receives this screen's evaluation mode, which is always EQUATION,
      // together with the current screen state.
      UiHelper.disableBriefly(view);
      (new SettingsMenu(this.presenter, this.getEvaluation(), this.getView().getScreen())).show(this, view);
      return false;
   }
   
   @Override
   public void configureModifiers(DisplayState displayState) {
      super.configureModifiers(displayState);
   }
   
   @Override
   public boolean canGoBack() {
      // Uses the typed expression when it has content; on an empty expression it falls back to the
      // value of the last-entry variable, and it reports true either way.
      Cell entry;
      if (this.expression.isNotEmpty()) {
         entry = this.expression;
      } else {
         entry = TiVariableFactory.createLastEntry().getValue();
      }
      
      this.presenter.replaceInputWithResult(entry);
      return true;
   }
   
   /**
    * Returns false on every path; while a result is shown, an operator key on the home screen
    * starts the new entry with Ans, and other keys reset the expression or cursor.
    */
   public final boolean handleKeyClick(View view) {
      if (this.isEvalResultState()) {
         if (this.isHomeKey(view.getId())) {
            // Ans goes in first, so an operator such as + on the home screen turns into Ans+ once
            // the caller runs the key's own action.
            this.insertAnswer();
         }
         
         if (this.isClearKey(view)) {
            this.resetCursorToNormal();
         }
         
         // Since this branch also returns false, callers still go on to run the key's action after
         // Ans was inserted or the cursor reset.
         return false;
      } else {
         return false;
      }
   }
   
   @DocEntry(
      category = "Using Viewing-Context Keys",
      path = "tihelp/PDFtoJPG.me-154.jpg",
      chapter = "Chapter 10. Matrices"
   )
   public final boolean isClearKey(View view) {
      // The six listed ids never count as clearing keys, whatever the screen or modifier.
      switch (view.getId()) {
         case R.id.gbkveueczcbdqhkypkehuuzisietsv:
         case R.id.jjvuhticquznwyusopunmolwsdksyf:
         case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
         case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
         case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
         case R.id.wnyukq_govizjjlimyroidcwhwedhe:
            return false;
         default:
            // Outside matrix style and the list editor, every other key returns true without
            // clearing the expression here; only the matrix and list-editor paths below clear it.
            if (!this.hasMatrixStyle() && !this.isInListEditor()) {
               return true;
            }
            // These two ids keep the expression only when neither Shift nor Alpha is on; with a
            // modifier active they fall through and clear like any other key.
            if (view.getId() != R.id.ufhzruprjixtyovmyxfpjqdjyovoth && view.getId() != R.id.dgwx__iojj_vmnjcwnxoivwanbtrpc || this.isShiftMode() || this.isAlphaMode()) {
               // In the list editor this id is exempt, so it leaves the expression and cursor
               // untouched.
               if (this.isInListEditor() && view.getId() == R.id.oorxdknjmjofmlxemepowmgxtgqhei) {
                  return false;
               }
               this.expression.clear();
               // The cursor returns to 0 because the cleared expression has no content to place it
               // in.
               this.view.setCursorIndex(0);
               return true;
            }
            return false;
      }
   }
   
   @Override
   public void resetState() {
      this.getView().setScreen(CalcState.INITIAL);
   }
   
   public final boolean isHomeKey(int viewId) {
      // Keys only count as home keys on the HOME screen, and the five listed ids count only while
      // Shift is off.
      if (this.getView().getScreen() != CalcState.HOME) {
         return false;
      } else {
         switch (viewId) {
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
               return !this.isShiftMode();
            default:
               return false;
         }
      }
   }
   
   @Override
   public boolean onAddClick(View view) {
      (new AddMenu(this.presenter)).show(this, view);
      return true;
   }
   
   @Override
   public boolean onSearchClick(View view) {
      // Inserts the round-off function at the cursor and returns false, as do the copy and delete
      // handlers below.
      this.insertFunction(DistributionFunctions.roundOff());
      return false;
   }
   
   @Override
   public boolean onCopyClick(View view) {
      this.insertFunction(DistributionFunctions.integerPart());
      return false;
   }
   
   @Override
   public boolean onPasteClick(View view) {
      // Each editor or calc screen gets its own menu.
      CalcState state = this.getView().getScreen();
      if (state != CalcState.STATISTICS_EDITOR && state != CalcState.STATISTICS_CALC) {
         // Matrix calc and editor share one menu type, as do vector calc and editor; states not
         // listed show no menu and return false.
         if (state == CalcState.MATRIX_CALC) {
            (new MatrixMenu(this.getPanel())).show(this, view);
            return true;
         } else if (state == CalcState.MATRIX_EDITOR) {
            (new MatrixMenu(this.getPanel())).show(this, view);
            return true;
         } else if (state == CalcState.VECTOR_CALC) {
            (new VectorMenu(this.getPanel())).show(this, view);
            return true;
         } else if (state == CalcState.VECTOR_EDITOR) {
            (new VectorMenu(this.getPanel())).show(this, view);
            return true;
         } else if (state == CalcState.TABLE_MANUAL) {
            (new TableMenu(this.getPanel())).show(this, view);
            return true;
         } else if (state == CalcState.DISTRIBUTION_LIST) {
            (new DistributionMenu(this.getPanel())).show(this, view);
            return true;
         } else {
            return false;
         }
      } else {
         (new StatisticsMenu(this.getPanel(), state, true)).show(this, view);
         return true;
      }
   }
   
   @Override
   public boolean insertItem(MathNode item) {
      // Returns false whatever the base insert reports.
      super.insertItem(item);
      return false;
   }
   
   public boolean onHandleBack() {
      this.updateButtonState();
      return false;
   }
   
   @Override
   public CalcView getPanel() {
      // The cast fails with ClassCastException if the presenter is not a CalcView.
      return (CalcView) getPresenter();
   }
   
   @Override
   public boolean onDeleteClick(View view) {
      this.insertFunction(DistributionFunctions.floorFunction());
      return false;
   }
   
   @Override
   public void showDialog(final Variable variable) {
      // With no stored result, the expression is evaluated first with task settings, and the
      // display is built in the success callback; an error only hides progress and shows the
      // error, leaving the variable unchanged.
      if (this.lastResult == null) {
         this.presenter.runEvaluationWithSettings(this.expression, new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
               // The shown cell is the numeric value followed by the rule operator and the
               // variable, so a result of 5 stored in A displays as 5, rule operator, A.
               Cell resultCell = new Cell(result.evaluateNumeric(EquationScreen.this.presenter.getDocumentHolder()));
               resultCell.append(OperatorFactory.ruleOperator()).append(variable);
               EquationScreen.this.onResultReady(result);
               EquationScreen.this.setLastResult(result);
               EquationScreen.this.setDisplayState(ResultType.EVAL_RESULT);
               EquationScreen.this.view.setExpression(resultCell);
               EquationScreen.this.view.setCursorEnable(false);
               EquationScreen.this.view.hideProgress();
               // The variable gets the result's items, not the numeric cell shown on screen.
               variable.setValue(result.toItems());
               EquationScreen.this.updateButtonState();
            }
            
            @Override
            public void onError(Exception error) {
               EquationScreen.this.view.hideProgress();
               EquationScreen.this.getPanel().showError(error);
            }
         }, this.presenter.createCalcSettingsForTask());
      } else {
         // With a stored result no evaluation runs: the numeric form builds the expression and the
         // item form builds the display.
         Cell numericValue = this.lastResult.evaluateNumeric(this.presenter.getDocumentHolder());
         Cell items = new Cell(this.lastResult.toItems());
         variable.setValue(items);
         // Copying keeps the appended operator and variable out of items, which was just handed to
         // the variable.
         Cell displayCell = items.copy();
         displayCell.append(OperatorFactory.ruleOperator()).append(variable);
         // The view is reset before the new expression and display cell are set, and the cursor
         // stays disabled while the result is shown.
         this.view.reset();
         this.setExpression(ExpressionUtils.concat(numericValue.copy(), OperatorFactory.ruleOperator(), variable), displayCell);
         this.setDisplayState(ResultType.EVAL_RESULT);
         this.view.setCursorEnable(false);
         this.updateButtonState();
      }
   }
   
   @Override
   public boolean evaluate() {
      // In solver mode, when the current panel takes it as an up key, no evaluation starts.
      if (this.isInSolverMode() && this.getView().onPrevious()) {
         return true;
      } else {
         return super.evaluate();
      }
   }
   
   @Override
   @DocEntry
   public boolean handleViewAction(View view, ViewAction<Boolean, ActivityCallbacks> action) throws Exception {
      if (this.handleKeyClick(view)) {
         this.updateButtonState();
         return true;
      } else {
         // A false from the action drops Shift or Alpha; the mode survives only when alpha lock is
         // set and the current mode is ALPHA.
         if (!action.perform(this, view).booleanValue() && (!this.lockAlpha.get() || !this.getButtonMode().equals(ButtonMode.ALPHA))) {
            this.resetButtonMode();
         }
         
         this.updateButtonState();
         return false;
      }
   }
   
   @Override
   @DocEntry
   public boolean onClick(View view) throws Exception {
      if (this.handleKeyClick(view)) {
         this.updateButtonState();
         return true;
      } else {
         // Plain buttons go to the base click handling; a multi-button that is not enabled for
         // this screen resets the modifier under the same alpha-lock rule.
         if (!(view instanceof MultiButtonView)) {
            super.onClick(view);
         } else if (!((MultiButtonView)view).isEnabledFor(this) && (!this.lockAlpha.get() || !this.getButtonMode().equals(ButtonMode.ALPHA))) {
            this.resetButtonMode();
         }
         
         this.updateButtonState();
         return false;
      }
   }
   
   @Override
   public boolean onOverflowClick(View view) {
      (new OverflowMenu(this.presenter)).show(this, view);
      return false;
   }
   
   @Override
   public Evaluation getEvaluation() {
      // The fixed mode here is what identifies this screen to the settings menu.
      return EvaluationModes.EQUATION;
   }
   
   public boolean showHelp(View view) {
      (new HelpMenu(this.presenter)).show(this, view);
      return false;
   }
}
