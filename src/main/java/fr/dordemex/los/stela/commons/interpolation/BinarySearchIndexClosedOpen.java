package fr.dordemex.los.stela.commons.interpolation;

public class BinarySearchIndexClosedOpen {

    private double[] tab;
    private int iMin;
    private int iMax;

    /**
     * Build a search index structure eligible for upper bound.
     * 
     * @param tab
     */
    public BinarySearchIndexClosedOpen(final double[] tab) {
        this.tab = tab;
        this.iMin = 0;
        // iMax is the last valid index, so searches run on [0, length-1[. A key at or past the
        // last value returns length-1. An empty tab gives iMax = -1, and getIndex then fails on
        // the tab[0] access.
        this.iMax = this.tab.length - 1;
    }

    /**
     * Search index (on [iMin, iMax[ of tab) on given value.
     * 
     * @param d
     * @return search index
     */
    public int getIndex(final double d) {
        return SearchIndexLibrary.binarySearchClosedOpen(this.tab, d, this.iMin, this.iMax);
    }

    /**
     * Search index (on [min, max[ of tab) on given value.
     * 
     * @param d
     * @return search index
     */
    public int getIndex(final double d, final int minIndex, final int maxIndex) {
        return SearchIndexLibrary.binarySearchClosedOpen(this.tab, d, minIndex, maxIndex);
    }

    /**
     * @return the tab
     */
    public double[] getTab() {
        return tab;
    }
}
