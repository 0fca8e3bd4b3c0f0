package unnamed;

/**
 * The selection host of a part selection view ({@link PartSelectionView}): the listener it is
 * attached to, the part index and section it shows, and the updates it makes on the UI thread.
 */
public interface PartSelectionHost extends SelectionHost {

    void attachListener(DeviceListener deviceListener);

    int getPartIndex();

    PartSection currentSection();

    boolean supportsSelection();

    void notifyStateChanged();

    void runOnUiThread(Runnable action);
}
