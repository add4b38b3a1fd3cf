/*
 * Collapses a category tree in place, starting from flattenList. A node without profiles whose
 * only child is a leaf takes that child's names and profiles and drops its children; every other
 * node recurses into its children.
 */
package qualatra.formulas;

import qualatra.model4.Category;

import java.io.ObjectInputStream;
import java.util.List;

public class FormulaTreeFlattener {

  private static void flattenNode(Category node) {
    if (node.hasNoProfiles()) {
      // Example: A, with no profiles and a single leaf child B, ends up with B's names and
      // profiles and no children.
      if (node.getChildren().size() == 1) {
        Category child = node.getChildren().get(0);
        if (child.hasNoChildren()) {
          node.addAllNames(child.getNames());
          node.addAllProfiles(child.getProfiles());
          node.getChildren().clear();
        } else {
          flattenNode(child);
        }
      } else {
        flattenList(node.getChildren());
      }
    } else {
      flattenList(node.getChildren());
    }
  }

  public static void flattenList(List<Category> categories) {
    for (Category node : categories) {
      flattenNode(node);
    }
  }
  private ObjectInputStream treeStream;
  private String encodedFirst = "X19fSlJydUM=";
  public String encodedSecond = "X19fT3VydGVEanlk";

  private ThreadDeath createThreadDeath() {
    return null;
  }

  public IllegalAccessError createIllegalAccess() {
    return null;
  }
}
