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
import qualatra.buttonui.ButtonStyle;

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

      boolean dispatchKeyEvent(int i, KeyEvent keyEvent);

      void openHelp();

      void insertParsedInput(String str, String str2);

      void openDetailsFromCursor();

      void runWithOptions(Cell cell, CalcCommand.CalculationEvaluator calculationEvaluator, CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig, int i);

      void openConstantDialog(CalcCommand.ResultHandler resultHandler, String str);

      void runEvaluation(Cell cell, CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig, int i);

      <Res> void runTaskWithCalc(Cell cell, CalcCommand.Evaluator<Res> evaluator, CalcCommand.ResultCallback<Res> resultCallback);

      void openDocumentList();

      void replaceInputWithResult(Cell cell);

      void showConfirmById(int i, Runnable runnable);

      boolean handleUnusedKey(int i, KeyEvent keyEvent);

      BaseView.InputCallbacks getController();

      void appendExpression(Cell cell);

      void openFunctionGraph(Cell cell);

      boolean hasUnsavedInput();

      EvaluationConfig createCalcSettingsForTask();

      void openGraphActivity(List<GraphElement> list, String str);

      void runWithListener(Cell cell, CalcCommand.ResultHandler resultHandler);

      AppCompatActivity getActivity();

      void openGraphFromInput();

      void startIntent(Intent intent);

      String getStringRes(int i, Object... objArr);

      String describeError(Throwable th);

      void refreshSettings();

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

      void setInputView(BaseView.InputCallbacks inputCallbacks);

      void openClickDetails();

      void runEvaluationWithSettings(Cell cell, CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig);

      CalculatorSettings getDocumentHolder();
   }

   public interface InputCallbacks extends CursorListener {
      void insertText(String text);

      void clearText();

      void onCursorChangeRequest(int index);

      boolean hasInput();

      boolean hasLatexInput();

      int getCursorIndex();

      void deleteBackward();

      DisplayView getDisplayView();

      void bindCallbacks(CalcViewCallbacks callbacks);

      void resetInput();

      void showResult(ExpressionResult result);

      void setCell(Cell cell);

      void appendCell(Cell cell);

      void moveCursorToStart();

      void moveCursorToEnd();

      void setCursorEnable(boolean enable);

      void setCursorIndex(int index);

      void replaceText(String text);

      void deleteAll();

      void appendResult(ExpressionResult result);

      void restoreState(DisplayState state);

      void requestInputFocus();
   }

   public interface PanelCallbacks {
      void displayCell(Cell cell);

      void setActivityCallbacks(ActivityCallbacks callbacks);

      void attachPanelView(View view);

      void setButtonMode(ButtonMode mode);

      void setPanelHeight(int height);

      ActivityCallbacks getActivityCallbacks();

      void updatePanel();

      boolean isOpen();

      void setButtonStyle(ButtonStyle style);

      void attachCallbacks(CalcViewCallbacks callbacks);

      void closePanel();

      void removeActivityCallbacks(ActivityCallbacks callbacks);

      void setupButtonView(MultiButtonView buttonView, boolean enabled);

      ActivityCallbacks getSecondaryCallbacks();

      void releaseButtonView(MultiButtonView buttonView);
   }
}
