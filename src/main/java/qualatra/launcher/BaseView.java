/*
 * Groups three callback interfaces that split one calculator screen into cooperating sides.
 * CalcViewCallbacks gathers evaluation runs, dialogs, navigation, clipboard and settings actions.
 * InputCallbacks covers the display and editor: cursor, results, progress and toasts.
 * PanelCallbacks covers the keyboard panel and its buttons. The sides are wired through each
 * other: getController returns an InputCallbacks and getInputController returns a PanelCallbacks.
 * Going the other way, InputCallbacks.setPresenter and PanelCallbacks.setKeyboardListener each
 * receive the CalcViewCallbacks, so every side can reach the others once wired. The outer class
 * adds two public fields and three methods that return null.
 */
package qualatra.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import qualatra.codec2.DisplayState;
import qualatra.history.HistoryEntry;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.graph4.GraphElement;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.settings.Cell;
import qualatra.calc4.CalcCommand;
import qualatra.config2.EvaluationConfig;
import qualatra.keyboard6.KeyboardType;
import qualatra.result3.ExpressionResult;
import qualatra.result3.TexResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.graph.GraphFragment;
import qualatra.editor4.CursorListener;
import qualatra.editor4.DisplayView;
import qualatra.keypad.KeypadHandler;

import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.util.List;

public abstract class BaseView {
   public IllegalThreadStateException failure;
   public BigDecimal amount;

   public BufferUnderflowException findFailure() {
      return null;
   }

   public InstantiationException findMissing() {
      return null;
   }

   public UnsupportedOperationException findUnsupported() {
      return null;
   }

   /**
    * An implementer must supply every method below; the run and evaluation variants differ only in
    * which of evaluator, EvaluationConfig, result handler and int argument they take.
    */
   public interface CalcViewCallbacks {
      void saveToHistory(HistoryEntry historyEntry);

      void showError(Throwable th);

      void openOptionsMenu(Evaluation evaluation);

      void openRateApp();

      void showGraphOptions(Cell cell, String str);

      void showDecimalFormatDialog(Cell cell);

      void showConfirmDialog(String str, Runnable runnable);

      void openSettings();

      void showFragment(DialogFragment fragment);

      void openActivity(Class<?> cls);

      void showInDevelopmentNotice();

      void showMessage(String str);

      void openUnitConverter();

      void openFormulaDialog(CalcCommand.ResultHandler resultHandler, String str);

      void cancelRunningTask();

      void openHistoryDialog();

      /**
       * Returns a boolean, so callers can tell whether the key event was consumed.
       */
      boolean dispatchKeyEvent(int i, KeyEvent keyEvent);

      void openHelp();

      void insertParsedInput(String str, String str2);

      void openDetailsFromCursor();

      /**
       * The widest run variant, taking both a CalculationEvaluator and an EvaluationConfig besides
       * the cell, handler and int.
       */
      void runWithOptions(Cell cell, CalcCommand.CalculationEvaluator calculationEvaluator, CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig, int i);

      void openConstantDialog(CalcCommand.ResultHandler resultHandler, String str);

      void runEvaluation(Cell cell, CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig, int i);

      <Res> void runTaskWithCalc(Cell cell, CalcCommand.Evaluator<Res> evaluator, CalcCommand.ResultCallback<Res> resultCallback);

      void openDocumentList();

      void replaceInputWithResult(Cell cell);

      void showConfirmById(int i, Runnable runnable);

      boolean handleUnusedKey(int i, KeyEvent keyEvent);

      /**
       * Returns the InputCallbacks side; the matching setter is setInputView.
       */
      BaseView.InputCallbacks getController();

      void appendExpression(Cell cell);

      void openFunctionGraph(Cell cell);

      boolean hasUnsavedInput();

      /**
       * Builds an EvaluationConfig that can be passed to runEvaluation, runWithOptions or
       * runEvaluationWithSettings.
       */
      EvaluationConfig createCalcSettingsForTask();

      void openGraphActivity(List<GraphElement> list, String str);

      void runWithListener(Cell cell, CalcCommand.ResultHandler resultHandler);

      AppCompatActivity getActivity();

      void openGraphFromInput();

      void startIntent(Intent intent);

      /**
       * Takes format arguments as varargs, so calls with no extra arguments pass an empty array.
       */
      String getStringRes(int i, Object... objArr);

      String describeError(Throwable th);

      void refreshSettings();

      /**
       * Returns the PanelCallbacks side, whereas getController returns the InputCallbacks side.
       */
      BaseView.PanelCallbacks getInputController();

      void runEvaluationWithDelay(Cell cell, CalcCommand.ResultHandler resultHandler, int i);

      void onViewAttached(View view);

      void copyToClipboard();

      void applyScreenOptions(KeyboardType keyboardType, Evaluation evaluation);

      void showMathJaxDialog(TexResult texResult);

      void showToast(String str);

      void openDetailsScreen(Cell cell);

      void startActivityWithExtras(Class<?> cls, Bundle bundle);

      void pasteFromClipboard();

      void openGraphScreen(List<GraphElement> list, String str, GraphFragment.PostAction postAction, Bundle bundle);

      void runEvaluationDefault(Cell cell, CalcCommand.ResultHandler resultHandler);

      /**
       * Pairs with getController, which hands back the InputCallbacks stored this way.
       */
      void setInputView(BaseView.InputCallbacks inputCallbacks);

      void openClickDetails();

      void runEvaluationWithSettings(Cell cell, CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig);

      CalculatorSettings getDocumentHolder();
   }

   /**
    * Extends CursorListener, so any implementer must also provide that interface's methods.
    */
   public interface InputCallbacks extends CursorListener {
      void showInfo(String text);

      void postToast(String text);

      /**
       * Overload of postToast that takes a resource id instead of ready text.
       */
      void postToast(int resId);

      void showProgress();

      void hideProgress();

      boolean isReadOnly();

      boolean attachHistoryViews();

      /**
       * getCursorIndex and setCursorIndex read and move the same int position in the editor.
       */
      int getCursorIndex();

      void setCursorIndex(int index);

      void setCursorEnable(boolean enable);

      void moveCursorToStart();

      DisplayView getEditor();

      /**
       * Receives the CalcViewCallbacks the display reports to, which makes the link between the
       * two sides run both ways.
       */
      void setPresenter(CalcViewCallbacks callbacks);

      void updateTextSize();

      void refresh();

      void onClear();

      void resetHistory();

      void setExpression(Cell cell);

      void showResult(Cell cell);

      void setResult(ExpressionResult result);

      void onResult(ExpressionResult result);

      void updateState(DisplayState state);
   }

   /**
    * Keyboard panel side. pushKeyboard accepts an ActivityCallbacks and popKeyboard returns the
    * same type, alongside getPresenter and attachPresenter for the current one.
    */
   public interface PanelCallbacks {
      void attachListener(Cell cell);

      void pushKeyboard(ActivityCallbacks callbacks);

      void showModeDialog(View anchor);

      void applyMode(ButtonMode mode);

      void clickViewById(int id);

      ActivityCallbacks getPresenter();

      void updateFromSettings2();

      /**
       * Returns a boolean, so the caller can tell whether the back press was handled by the panel.
       */
      boolean handleBack();

      void setKeyboard(KeypadHandler keypad);

      void setKeyboardListener(CalcViewCallbacks callbacks);

      void onKeyDown();

      void attachPresenter(ActivityCallbacks callbacks);

      /**
       * The boolean marks whether the added button repeats.
       */
      void addButton(MultiButtonView buttonView, boolean repeating);

      ActivityCallbacks popKeyboard();

      void attachListeners(MultiButtonView buttonView);
   }
}
