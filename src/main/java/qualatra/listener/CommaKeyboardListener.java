/*
 * Key listener that binds a predicate to an action only when the action's callbacks object is a
 * BaseNFragment and the action has a view. install builds a fresh View from the anchor's context,
 * gives it this listener's view id and registers it with the callbacks. The registered lambda
 * later tests the predicate against the fragment captured at install time.
 */
package qualatra.listener;

import android.view.View;

import qualatra.keycommand.BaseListener;
import qualatra.keycommand.KeyAction;
import qualatra.baseconv.BaseNFragment;
import qualatra.baseconv.BaseNView;
import qualatra.keyboard.ActivityCallbacks;

import java.math.RoundingMode;
import java.util.function.Predicate;

public class CommaKeyboardListener extends BaseListener {
   private static final String TAG = "TiKeyboardListenerComma";
   public StringIndexOutOfBoundsException indexError;
   private Throwable failure;
   protected String encodedText = "X19fVVVjRXI=";
   private final Predicate<BaseNView> predicate;

   public CommaKeyboardListener(String id, String title, Predicate<BaseNView> predicate) {
      super(id, title);
      this.predicate = predicate;
   }

   /**
    * Ignores the callbacks and view passed at call time and tests the predicate only against the
    * fragment captured in install.
    */
   private Boolean testPredicate(BaseNFragment fragment, ActivityCallbacks callbacks, View view) throws Exception {
      return this.predicate.test(fragment);
   }

   public static BaseListener create(String id, String title, Predicate<BaseNView> predicate) {
      return new CommaKeyboardListener(id, title, predicate);
   }

   @Override
   public void install(KeyAction action) {
      ActivityCallbacks callbacks = action.getCallbacks();
      View anchor = action.getView();
      if (callbacks instanceof BaseNFragment) {
         if (anchor != null) {
            BaseNFragment fragment = (BaseNFragment)callbacks;

            // Any exception from building or registering the view is discarded, so a failure
            // leaves the action without a binding and the caller unaware.
            try {
               View keyView = new View(anchor.getContext());
               // setId takes a primitive int, so this check stops a null id from being unboxed;
               // without an id the new view keeps View.NO_ID.
               if (this.getViewId() != null) {
                  keyView.setId(this.getViewId());
               }

               callbacks.handleViewAction(keyView, (source, target) -> {
                  return this.testPredicate(fragment, source, target);
               });
            } catch (Exception ignored) {
            }

         }
      }
   }

   public RoundingMode roundingMode() {
      return null;
   }
}
