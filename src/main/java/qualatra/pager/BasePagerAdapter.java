/*
 * This adapter works in one of two modes, fixed by the constructor. With a FragmentManager, every
 * PagerAdapter call is forwarded to an inner FragmentPagerAdapter, and that adapter asks this
 * class's getItem and getCount for the pages. Without one, the fragment-only calls do nothing and
 * the rest fall back to PagerAdapter's defaults, so a subclass must override instantiateItem,
 * destroyItem and isViewFromObject.
 */
package qualatra.pager;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter of the settings and reference tabs. Built with a FragmentManager, each page is the
 * fragment getItem returns (kept like FragmentPagerAdapter keeps them); built without one, a
 * subclass supplies its own page views by overriding instantiateItem, destroyItem and
 * isViewFromObject.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    /**
     * Null in view mode; every method branches on it.
     */
    private final FragmentPagerAdapter fragments;

    public BasePagerAdapter() {
        this.fragments = null;
    }

    public BasePagerAdapter(FragmentManager fragmentManager) {
        // With this behavior, only the page currently shown is resumed, and the other kept
        // fragments stay started.
        this.fragments = new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Forwarding back to the outer class lets a single subclass override serve the
                // inner adapter.
                return BasePagerAdapter.this.getItem(position);
            }

            @Override
            public int getCount() {
                return BasePagerAdapter.this.getCount();
            }
        };
    }

    /**
     * The fragment of a page; only adapters built with a FragmentManager are asked.
     */
    public Fragment getItem(int position) {
        // The default of null suits view-mode adapters, which are never asked.
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return fragments != null ? fragments.instantiateItem(container, position) : super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (fragments != null) {
            fragments.destroyItem(container, position, object);
        } else {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // In view mode this is always false unless a subclass overrides it, which would leave the
        // pager unable to match its pages.
        return fragments != null && fragments.isViewFromObject(view, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The primary-item and update hooks do nothing in view mode.
        if (fragments != null) {
            fragments.setPrimaryItem(container, position, object);
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        if (fragments != null) {
            fragments.startUpdate(container);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (fragments != null) {
            fragments.finishUpdate(container);
        }
    }

    @Override
    public Parcelable saveState() {
        // Only fragment mode has state to save; view mode saves nothing.
        return fragments != null ? fragments.saveState() : null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (fragments != null) {
            fragments.restoreState(state, loader);
        }
    }
}
