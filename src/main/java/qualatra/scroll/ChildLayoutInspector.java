/*
 * Inspects the children currently attached to a LinearLayoutManager to decide whether page
 * snapping should be held off. childrenContiguous checks that children's margin-inclusive spans
 * along the scroll axis butt against each other. anyChildTransitioning walks each child's view
 * tree for a running LayoutTransition, and isPageSnapBlocked combines the two.
 */
package qualatra.scroll;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

public final class ChildLayoutInspector {
   /**
    * MATCH_PARENT (-1) in both dimensions, with margins zeroed in the static block. Children whose
    * params lack margins use it, so their spans get nothing added.
    */
   public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);
   public LinearLayoutManager layoutManager;

   public ChildLayoutInspector(LinearLayoutManager layoutManager) {
      this.layoutManager = layoutManager;
   }

   public final boolean anyChildTransitioning() {
      LinearLayoutManager manager = this.layoutManager;
      int childCount = manager.getChildCount();

      for(int index = 0; index < childCount; ++index) {
         if (hasTransitioningChild(manager.getChildAt(index))) {
            return true;
         }
      }

      return false;
   }

   // True when the children, sorted by start edge, touch without gaps and together cover at least the first child's size from the start.
   public final boolean childrenContiguous() {
      int childCount = this.layoutManager.getChildCount();
      if (childCount == 0) {
         return true;
      }

      // Measures along x when getOrientation() returns 0, otherwise along y.
      boolean horizontal = this.layoutManager.getOrientation() == 0;
      int[][] bounds = new int[childCount][2];

      for(int index = 0; index < childCount; ++index) {
         View child = this.layoutManager.getChildAt(index);
         if (child == null) {
            throw new IllegalStateException("null view contained in the view hierarchy");
         }

         ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
         ViewGroup.MarginLayoutParams margins;
         if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            margins = (ViewGroup.MarginLayoutParams)layoutParams;
         } else {
            margins = EMPTY_MARGINS;
         }

         int[] childBounds = bounds[index];
         if (horizontal) {
            childBounds[0] = child.getLeft() - margins.leftMargin;
            childBounds[1] = child.getRight() + margins.rightMargin;
         } else {
            childBounds[0] = child.getTop() - margins.topMargin;
            childBounds[1] = child.getBottom() + margins.bottomMargin;
         }
      }

      Arrays.sort(bounds, new Comparator<int[]>() {
         @Override
         public int compare(int[] first, int[] second) {
            return first[0] - second[0];
         }
      });

      // Each child must end exactly where the next one starts: spans [0,100] and [100,200] pass,
      // while [0,100] and [110,200] fail on the 10-pixel gap.
      for(int index = 1; index < childCount; ++index) {
         if (bounds[index - 1][1] != bounds[index][0]) {
            return false;
         }
      }

      int start = bounds[0][0];
      int end = bounds[0][1];
      // With a first span of [-30,70], start is -30 and the required reach is 100, so a last span
      // ending at 170 gives true. A first span starting at 5 fails, because start must be at or
      // before the parent's leading edge.
      return start <= 0 && bounds[childCount - 1][1] >= end - start;
   }

   /**
    * Depth-first search that stops at the first ViewGroup whose LayoutTransition reports a layout
    * change; plain views and null return false because the instanceof check fails for them.
    */
   public static boolean hasTransitioningChild(View view) {
      if (!(view instanceof ViewGroup)) {
         return false;
      } else {
         ViewGroup group = (ViewGroup)view;
         LayoutTransition transition = group.getLayoutTransition();
         if (transition != null && transition.isChangingLayout()) {
            return true;
         } else {
            int childCount = group.getChildCount();

            for(int index = 0; index < childCount; ++index) {
               if (hasTransitioningChild(group.getChildAt(index))) {
                  return true;
               }
            }

            return false;
         }
      }
   }

   public boolean isPageSnapBlocked() {
      // Two or more contiguous children give false outright. A single child, non-contiguous
      // children or no children fall through to the transition search, which finds nothing when
      // there are no children.
      return childrenContiguous() && this.layoutManager.getChildCount() > 1 ? false : this.anyChildTransitioning();
   }

   static {
      EMPTY_MARGINS.setMargins(0, 0, 0, 0);
   }
}
