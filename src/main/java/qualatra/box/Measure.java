package qualatra.box;

/**
 * The space a parent offers a box when it measures it, packed into one int the way Android packs
 * its view measure specs: the top two bits hold the mode, the rest the size.
 */
public class Measure {
    public static class MeasureSpec {
        private static final int MODE_SHIFT = 30;
        private static final int MODE_MASK = 0x3 << MODE_SHIFT;

        /** The box may be as large as it likes. */
        public static final int UNSPECIFIED = 0;
        /** The box gets exactly the given size. */
        public static final int EXACTLY = 1 << MODE_SHIFT;
        /** The box may be as large as the given size at most. */
        public static final int AT_MOST = 2 << MODE_SHIFT;

        public static int makeMeasureSpec(int size, int mode) {
            return (size & ~MODE_MASK) | (mode & MODE_MASK);
        }

        public static int getMode(int measureSpec) {
            return measureSpec & MODE_MASK;
        }

        public static int getSize(int measureSpec) {
            return measureSpec & ~MODE_MASK;
        }
    }
}
