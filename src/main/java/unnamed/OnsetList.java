package unnamed;

import java.util.List;

/**
 * The onsets detected in an audio sample, in time order.
 */
public interface OnsetList {

    Onset get(int index);
    List getItems();
    int size();
}
