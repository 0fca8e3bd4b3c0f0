package unnamed;

import com.drarovan.base.geom.Interval;

public interface SplitCallback {
    /**
     * Shows the split positions a drag would make, within the visible range.
     */
    void preview(double[] splits, Interval range);

    void commit(double[] doubles);
}
