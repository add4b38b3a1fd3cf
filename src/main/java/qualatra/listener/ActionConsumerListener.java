/*
 * Key listener that, when installed for a KeyAction, hands that action's calculator-view callbacks
 * to the Consumer supplied at construction.
 */
package qualatra.listener;

import qualatra.keycommand.BaseListener;
import qualatra.keycommand.KeyAction;
import qualatra.launcher.BaseView;

import java.io.IOException;
import java.io.ObjectStreamField;
import java.util.function.Consumer;

public class ActionConsumerListener extends BaseListener {
   protected IOException ioError;
   private ObjectStreamField streamField;
   private final Consumer<BaseView.CalcViewCallbacks> consumer;
   public String label;

   public ActionConsumerListener(String id, String title, Consumer<BaseView.CalcViewCallbacks> consumer) {
      super(id, title);
      this.consumer = consumer;
   }

   @Override
   public void install(KeyAction action) {
      // Whatever the action returns, including null, goes to the consumer unchecked, so the
      // consumer must handle a missing callbacks object.
      BaseView.CalcViewCallbacks callbacks = action.getCalcViewCallbacks();
      this.consumer.accept(callbacks);
   }
}
