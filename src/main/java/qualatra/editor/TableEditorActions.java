/*
 * Declares the key and menu actions that a calculator keyboard listener adds on top of TaskItem.
 * These cover opening menus and editors for a tapped View, inserting operators, constants and
 * functions, and cycling a key through alternate functions on repeated taps. Implementations also
 * evaluate or edit stored operations and show statistics and regression pickers. Most boolean
 * methods return a flag whose meaning is left to the implementation.
 */
package qualatra.editor;

import android.view.View;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.screen.TaskItem;

public interface TableEditorActions extends TaskItem {
   boolean openTableOptions(View c);

   boolean openVariablesEditor(View c);

   boolean openFormulaEditor(View c);

   void showOneVarStats(View view);

   void showRegressionMenu(View view, NamedFunction item);

   void showTwoVarStats(View view);

   boolean openFractionEditor(View c);

   boolean openHelpMenu(View c);

   boolean openSaveSlot(View c);

   void insertTimesTenPower();

   void onSuspend();

   /**
    * Hands a matrix token to the implementation for display.
    */
   void setDisplayTarget(MatrixTokenBase matrixTokenBase);

   void openGraphEditor(View c);

   boolean openMatrixList(View c);

   boolean openTableConfig(View c);

   void insertJ8Key();

   void insertPi();

   void insertF8Key();

   /**
    * Each cycle method takes the tapped view so the implementation can tell a repeated tap on the
    * same key from a fresh one.
    */
   void cycleQuaternaryKey(View view);

   void cycleMainKey(View view);

   void cycleTertiaryKey(View view);

   void cycleHyperKey(View view);

   void cycleSecondaryKey(View view);

   void cycleSubKey(View view);

   void cycleSecondaryRow(View view);
   /**
    * TaskItem already declares this method, as the annotation requires.
    */
   @Override
   void onAngleCatalog(View view);

   void insertO8Key();

   boolean refreshDisplay();

   boolean evaluateJ8(View c);

   boolean evaluateF8(View c);

   boolean evaluateLast(View c);

   void insertFunctionByIndex(View c);


   boolean insertConstantR();

   boolean insertIntegerDivision();

   boolean insertSwapKey();

   boolean insertMultiplication();

   boolean insertAlternateOperator();

   boolean insertRestrictedOperator();

   boolean insertRandInt();

   boolean toggleTableSetup(View view);

   boolean openListSave(View c);

   boolean openListEditorOrFocus(View c);

   void openSettings(View view);
}
