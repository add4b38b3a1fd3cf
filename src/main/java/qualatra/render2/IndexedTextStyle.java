/*
 * A TextStyle that also satisfies MutablePaint and keeps the inherited paint behaviour.
 * getIndexBuffer returns null.
 */
package qualatra.render2;

import qualatra.graphics.MutablePaint;

import java.nio.IntBuffer;

public class IndexedTextStyle extends TextStyle implements MutablePaint {
   public String label = "X19fZ21xaExrbnBNb2VUbg==";
   private String tag = "X19fcGhJaGo=";

   public IntBuffer getIndexBuffer() {
      return null;
   }
}
