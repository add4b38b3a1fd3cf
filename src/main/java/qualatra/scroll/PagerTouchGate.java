/*
 * Holds a ViewPager2, its RecyclerView and a pager callback object, and reports scrolling state by
 * returning the result of that callback's i() call.
 */
package qualatra.scroll;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.c;

public final class PagerTouchGate {
   public final c pagerCallback;
   public final RecyclerView recyclerView;
   public final ViewPager2 viewPager;

   public PagerTouchGate(ViewPager2 viewPager, c pagerCallback, RecyclerView recyclerView) {
      this.viewPager = viewPager;
      this.pagerCallback = pagerCallback;
      this.recyclerView = recyclerView;
   }

   public boolean isScrolling() {
      return this.pagerCallback.i();
   }
}
