package unnamed;

import java.util.List;

/**
 * The onsets detected in an audio sample, in time order.
 */
public interface OnsetList {

    PercentValueParameter get(int index);
    List getItems();
    int size();
}
