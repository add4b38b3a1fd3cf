/*
 * Supplies a ViewPager with three pages: an editor, a programming console that receives the tag
 * passed to the constructor, and a document page. The title of each page comes from a string
 * resource, looked up through the stored context. getCount limits positions to 0..2, and getItem
 * and getPageTitle switch over that same range. createWriter and createProcessBuilder return null.
 */
package qualatra.editor2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import qualatra.document.DocumentFragment;
import qualatra.editor.EditorFragment;
import qualatra.programming.ProgrammingFragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.io.OutputStreamWriter;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;

public class EditorPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only to look up page titles, and kept for as long as the adapter lives.
     */
    private final Context context;

    public OutputStreamWriter createWriter() {
        return null;
    }

    /**
     * Passed unchanged to ProgrammingFragment.newInstance each time getItem builds page 1.
     */
    private final String fragmentTag;
    private RoundingMode roundingMode;

    public EditorPagerAdapter(FragmentManager supportFragmentManager, Context context,
            String fragmentTag) {
        super(supportFragmentManager);
        this.context = context;
        this.fragmentTag = fragmentTag;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                //return fragment edit code
                return EditorFragment.newInstance(null);
            case 1:
                return ProgrammingFragment.newInstance(fragmentTag);
            case 2:
                return DocumentFragment.newInstance();
        }
        // A position outside 0..2 ends here with an exception, which only happens if a caller goes
        // past getCount.
        throw new RuntimeException();
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and getPageTitle. Raising it without adding a case makes
        // getItem throw for the new position.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.editor);
            case 1:
                return context.getString(R.string.console);
            case 2:
                return context.getString(R.string.document);
        }
        // Reached only for positions other than 0..2. The PagerAdapter default returns null, so
        // such a page has no title.
        return super.getPageTitle(position);
    }

    protected BufferOverflowException bufferOverflow;

    public ClassCastException classCastException;

    public ProcessBuilder createProcessBuilder() {
        return null;
    }
}
