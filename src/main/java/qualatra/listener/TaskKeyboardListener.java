/*
 * Key listener that binds a predicate over TaskItem to actions that have a view and whose
 * callbacks object is a TaskItem. install creates a view from the anchor's context and applies
 * this listener's id when present. It then registers a lambda that casts the captured callbacks
 * back to TaskItem for the predicate.
 */
package qualatra.listener;

import android.view.View;

import qualatra.keycommand.BaseListener;
import qualatra.keycommand.KeyAction;
import qualatra.calc.screen.TaskItem;
import qualatra.keyboard.ActivityCallbacks;

import java.util.function.Predicate;

public class TaskKeyboardListener extends BaseListener {
   private static final String TAG = "TiKeyboardListenerComma";
   public Thread worker;
   protected String encodedFirst = "X19fdG9vSEZWSHQ=";
   public String encodedSecond = "X19fdW1ZQ3hM";
   protected String encodedThird = "X19fc2h0UVBjRm0=";
   private final Predicate<TaskItem> predicate;

   public TaskKeyboardListener(String id, String title, Predicate<TaskItem> predicate) {
      super(id, title);
      this.predicate = predicate;
   }

   private Boolean testPredicate(ActivityCallbacks owner, ActivityCallbacks callbacks, View view) throws Exception {
      // The cast cannot fail for the lambda registered in install, because install registers only
      // after confirming that callbacks is a TaskItem.
      return this.predicate.test((TaskItem)owner);
   }

   public static BaseListener create(String id, String title, Predicate<TaskItem> predicate) {
      return new TaskKeyboardListener(id, title, predicate);
   }

   @Override
   public void install(KeyAction action) {
      ActivityCallbacks callbacks = action.getCallbacks();
      View anchor = action.getView();
      if (callbacks instanceof TaskItem) {
         if (anchor != null) {
            try {
               View keyView = new View(anchor.getContext());
               // The null check avoids unboxing a missing id into setId's int parameter.
               if (this.getViewId() != null) {
                  keyView.setId(this.getViewId());
               }

               callbacks.handleViewAction(keyView, (source, target) -> {
                  return this.testPredicate(callbacks, source, target);
               });
            } catch (Exception ignored) {
            }

         }
      }
   }
}
