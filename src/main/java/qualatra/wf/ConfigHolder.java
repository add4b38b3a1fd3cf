/*
 * Holds a row and column index with a callback, all set once by the constructor; the three encoded
 * strings are preset and unused in this class.
 */
package qualatra.wf;

import qualatra.Ua.Callback;

public class ConfigHolder {
   public Callback callback;
   public int columnIndex;
   public int rowIndex;
   public String encodedKey1 = "X19fVHVNREZSRW9wXw==";
   public String encodedKey2 = "X19fYWFySGlzZg==";
   public String encodedKey3 = "X19fZEZqWEVlWA==";

   public ConfigHolder(int rowIndex, int columnIndex, Callback callback) {
      this.rowIndex = rowIndex;
      this.columnIndex = columnIndex;
      this.callback = callback;
   }
}
