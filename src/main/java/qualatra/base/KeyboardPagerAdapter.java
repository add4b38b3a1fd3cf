package qualatra.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import qualatra.keyboard.CalcHost;

/**
 * Pages of a keyboard whose layout puts its key pages as children of a swipeable pager: each
 * position shows the child view declared there, which stays in place when paged away.
 */
public class KeyboardPagerAdapter extends PagerAdapter {
    private final CalcHost keyboard;

    public KeyboardPagerAdapter(CalcHost keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public int getCount() {
        ViewGroup pager = keyboard.getPagerContainer();
        return pager == null ? 0 : pager.getChildCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return container.getChildAt(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
