package qualatra.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.codec2.DisplayState;
import qualatra.history.HistoryEntry;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.graph4.GraphElement;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.settings.Cell;
import qualatra.calc4.CalcCommand.CalculationEvaluator;
import qualatra.calc4.CalcCommand.Evaluator;
import qualatra.calc4.CalcCommand.ResultCallback;
import qualatra.calc4.CalcCommand.ResultHandler;
import qualatra.config2.EvaluationConfig;
import qualatra.keyboard6.KeyboardType;
import qualatra.result3.ExpressionResult;
import qualatra.result3.TexResult;
import qualatra.settings3.CalculatorView;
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
      void openHistoryEntry(HistoryEntry entry);

      void showError(Throwable error);

      void applyEvaluation(Evaluation evaluation);

      void clearAll();

      void showCellWithTitle(Cell cell, String title);

      void copyCell(Cell cell);

      void showMessageWithAction(String message, Runnable action);

      void refreshDisplay();

      CalculatorView getCalculatorView();

      void showFragment(androidx.fragment.app.DialogFragment fragment);

      void openActivity(Class<?> activityClass);

      void hidePanels();

      void showMessage(String message);

      void showMenu();

      void runWithLabel(ResultHandler handler, String label);

      void openSettings();

      void pasteInput();

      boolean handleKeyRelease(int keyCode, KeyEvent event);

      void undo();

      void showDialog(String title, String message);

      void redo();

      void evaluateCell(Cell cell, CalculationEvaluator evaluator, ResultHandler handler, EvaluationConfig config, int mode);

      void runWithMessage(ResultHandler handler, String message);

      void evaluateWithConfig(Cell cell, ResultHandler handler, EvaluationConfig config, int mode);

      <Res> void evaluateAsync(Cell cell, Evaluator<Res> evaluator, ResultCallback<Res> callback);

      void saveState();

      void insertCell(Cell cell);

      void scheduleAction(int code, Runnable action);

      boolean handleKeyPress(int keyCode, KeyEvent event);

      InputCallbacks getInputCallbacks();

      void showCell(Cell cell);

      void editCell(Cell cell);

      boolean isActive();

      EvaluationConfig getEvaluationConfig();

      void showGraphElements(List<GraphElement> elements, String title);

      void evaluateCellWith(Cell cell, ResultHandler handler);

      AppCompatActivity getActivity();

      void goBack();

      void handleIntent(Intent intent);

      String formatString(int resId, Object... args);

      String getErrorMessage(Throwable error);

      void finishScreen();

      PanelCallbacks getPanelCallbacks();

      void evaluateCellAt(Cell cell, ResultHandler handler, int position);

      void attachView(View view);

      void showHelp();

      void setKeyboard(KeyboardType keyboardType, Evaluation evaluation);

      void showTexResult(TexResult result);

      void updateTitle(String title);

      void shareCell(Cell cell);

      void openActivity(Class<?> activityClass, Bundle extras);

      void invalidateResult();

      void showGraph(List<GraphElement> elements, String title, GraphFragment.Options options, Bundle arguments);

      void solveCell(Cell cell, ResultHandler handler);

      void setInputCallbacks(InputCallbacks callbacks);

      void updateLayout();

      void evaluateCellWithConfig(Cell cell, ResultHandler handler, EvaluationConfig config);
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
