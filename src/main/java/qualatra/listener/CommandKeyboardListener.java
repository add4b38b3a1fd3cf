/*
 * Key listener that binds a predicate to any action that has both a callbacks object and a view.
 * install creates a new View in the anchor's context, applies this listener's view id if one is
 * set, and registers it through handleViewAction. The registered lambda tests the predicate
 * against the callbacks object captured at registration, not the one passed when it is called.
 */
package qualatra.listener;

import android.view.View;

import qualatra.keycommand.BaseListener;
import qualatra.keycommand.KeyAction;
import qualatra.keyboard.ActivityCallbacks;

import java.io.NotActiveException;
import java.nio.ReadOnlyBufferException;
import java.util.function.Predicate;

public class CommandKeyboardListener extends BaseListener {
   private static final String TAG = "KeyboardListenerCommand";
   protected NotActiveException inactiveError;
   private OutOfMemoryError memoryError;
   protected AssertionError assertionError;
   public ReadOnlyBufferException bufferError;
   private String encodedThird = "X19fVWtMVXBHeW9ueHRF";
   private String encodedFirst = "X19fcnl3dHhnSw==";
   private String encodedSecond = "X19famlPZW5lQ05LTXBMVA==";
   private final Predicate<ActivityCallbacks> predicate;

   public CommandKeyboardListener(String id, String title, Predicate<ActivityCallbacks> predicate) {
      super(id, title);
      this.predicate = predicate;
   }

   /**
    * Only owner reaches the predicate; the callbacks and view arguments supplied at call time are
    * ignored.
    */
   private Boolean testPredicate(ActivityCallbacks owner, ActivityCallbacks callbacks, View view) throws Exception {
      return this.predicate.test(owner);
   }

   public static CommandKeyboardListener create(String id, String title, Predicate<ActivityCallbacks> predicate) {
      return new CommandKeyboardListener(id, title, predicate);
   }

   @Override
   public void install(KeyAction action) {
      ActivityCallbacks callbacks = action.getCallbacks();
      View anchor = action.getView();
      if (callbacks != null) {
         if (anchor != null) {
            // Exceptions from creating the view or registering it are swallowed, leaving the
            // action without a binding and the caller unaware.
            try {
               View keyView = new View(anchor.getContext());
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
