/*
 * Opens the user function list with the "device_name" extra, taps the edit control on the first
 * row, runs the editor from the intent the list started, and passes the editor's result intent
 * back to the list, after which the function store's first entry has the new body. The second test
 * drives the editor's checks through fill, expecting an error on the name, parameter or body field
 * for each bad input and the screen to stay open. A valid entry then finishes the editor with the
 * function in its result intent.
 */
package advanced.scientific.calculator.calc991.plus.uservariable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import qualatra.function.UserFunctionStore;
import qualatra.plugin.PluginEntry;

/**
 * User functions as the drawer opens them: the list, editing one in EditingUserFunctionActivity and
 * storing what it hands back, and the editor's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFunctionActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private UserFunctionActivity openList() {
        // The second test passes the editor the same extra.
        Intent intent = new Intent(context, UserFunctionActivity.class).putExtra("device_name", true);
        UserFunctionActivity activity = Robolectric.buildActivity(UserFunctionActivity.class, intent).setup().get();
        // The idle lets the list bind its rows before the first row is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static EditingUserFunctionActivity openEditor(Intent intent) {
        return Robolectric.buildActivity(EditingUserFunctionActivity.class, intent).setup().get();
    }

    /**
     * Each call overwrites all three fields and then presses the save button, so one editor can be
     * tried with several inputs in turn.
     */
    private static void fill(EditingUserFunctionActivity editor, String name, String params, String body) {
        editor.nameInput.setText(name);
        editor.paramsInput.setText(params);
        editor.expressionEditor.setText(body);
        // Validation runs on this click; on failure the editor stays open with an error on the
        // field at fault.
        editor.findViewById(R.id.mxxlkxzdcefvlsjrxxjybedrrupqvu).performClick();
    }

    @Test
    public void anEditedFunctionIsStored() {
        UserFunctionActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.user_function_list);
        // The first row's edit control starts the editor for a result; the first function is the
        // one later read from the store as "Hypot".
        rows.getChildAt(0).findViewById(R.id.jxropeq_ncvlyjfnwbtosrtzuxtjlj).performClick();
        Intent editIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(EditingUserFunctionActivity.class.getName(), editIntent.getComponent().getClassName());

        EditingUserFunctionActivity editor = openEditor(editIntent);
        // The editor opens with the existing parameters, joined by a comma.
        assertEquals("x,y", editor.paramsInput.getText().toString());
        editor.expressionEditor.setText("Sqrt(x*x + y*y)");
        editor.findViewById(R.id.mxxlkxzdcefvlsjrxxjybedrrupqvu).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // Delivers the editor's result to the list as its activity result; after that the store's
        // first entry has the old name and the new body.
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        PluginEntry stored = UserFunctionStore.getInstance().getAll().get(0);
        assertEquals("Hypot", stored.getName());
        assertEquals("Sqrt(x*x + y*y)", stored.getExpression());
    }

    @Test
    public void theEditorRejectsBadNamesParametersAndBodies() {
        EditingUserFunctionActivity editor = openEditor(new Intent(context, EditingUserFunctionActivity.class).putExtra("device_name", true));
        // A name that begins with a digit is rejected.
        fill(editor, "2x", "x", "x");
        assertNotNull(editor.nameInput.getError());
        // "Sin" is rejected as a name too.
        fill(editor, "Sin", "x", "x");
        assertNotNull(editor.nameInput.getError());
        // An empty parameter between two commas is an error on the parameter field.
        fill(editor, "f", "x,,y", "x");
        assertNotNull(editor.paramsInput.getError());
        // An empty body is an error on the expression field.
        fill(editor, "f", "x", "");
        assertNotNull(editor.expressionEditor.getError());
        // None of the failed attempts finished the editor.
        assertFalse(editor.isFinishing());

        // The space after the comma is dropped: "w, h" gives the parameters w and h.
        fill(editor, "Rectarea", "w, h", "w*h");
        assertTrue(editor.isFinishing());
        PluginEntry made = (PluginEntry) shadowOf(editor).getResultIntent().getSerializableExtra("EXTRA_FUNCTION");
        // The result intent carries the function as a Serializable under "EXTRA_FUNCTION".
        assertEquals(Arrays.asList("w", "h"), made.getParameters());
    }
}
