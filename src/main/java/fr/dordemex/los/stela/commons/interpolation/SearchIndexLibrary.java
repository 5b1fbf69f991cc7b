package fr.dordemex.los.stela.commons.interpolation;

public final class SearchIndexLibrary {

    /**
     * Inline default constructor.
     */
    private SearchIndexLibrary() {
    }

    /**
     * Search the midpoint between the two given {@link Integer}
     * 
     * @param iMin
     * @param iMax
     * @return the {@link Integer} that is the midpoint between the two given {@link Integer}
     */
    public static int midPoint(final int iMin, final int iMax) {
        // The unsigned shift gives the right midpoint even when iMax + iMin overflows int,
        // provided both are non-negative.
        return (iMax + iMin) >>> 1;
    }

    /**
     * Binary search on tab on [iMin, iMax[ to search lower index corresponding to given value.
     * 
     * @param tab
     * @param key
     * @param iMin
     * @param iMax
     * @return lower index corresponding to given value
     */
    public static int binarySearchClosedOpen(final double[] tab, final double key, final int iMin, final int iMax) {

        // tab must be ascending on [iMin, iMax]. The result is iMin-1 below the range, iMax at or
        // above tab[iMax], and otherwise the index i with tab[i] <= key < tab[i+1].
        int index = -2;
        boolean isOutsideInterval = false;
        if (key < tab[iMin]) {
            // Give iMin-1 if key value inferior to abscissa lowest value (iMin effective)
            index = iMin - 1;
            isOutsideInterval = true;
        }
        if (key >= tab[iMax]) {
            // Give iMax if key value superior to abscissa highest value (iMax-1 effective)
            index = iMax;
            isOutsideInterval = true;
        }
        // Default value
        int res = index;
        if (!isOutsideInterval) {
            int min = iMin;
            int max = iMax;
            // The loop keeps tab[min] <= key < tab[max] and stops when max = min + 1. Example: tab
            // {0, 1, 2, 3} with key 1.5 returns 1. A NaN key fails every comparison, so it is not
            // flagged as outside and returns iMin.
            while ((max - min) > 1) {
                final int mid = midPoint(min, max);
                if (tab[mid] <= key) {
                    min = mid;
                } else {
                    max = mid;
                }
            }
            res = min;
        }
        return res;
    }
}
