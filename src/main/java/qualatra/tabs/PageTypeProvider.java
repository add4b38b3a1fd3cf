/*
 * Declares three page positions; every adapter in qualatra.tabs returns fixed indices.
 */
package qualatra.tabs;

public interface PageTypeProvider {
  int getPrimaryPage();
  
  int getSecondaryPage();
  
  int getTertiaryPage();
}
