package unnamed;

/**
 * A named setting that selects one of its entries, read by index when a device binding copies it.
 */
public interface SelectionSetting {
    String getName();

    /** The setting's object id, which a copied value names as its source. */
    int getId();

    /** The current selection, or null when none is set. */
    SelectionRef getSelection();

    /** The source of the setting's entries, whose default index stands in when no selection is set. */
    Mixer getMixer();

    /** The entries a selection setting picks from. */
    interface Mixer {
        int getDefaultIndex();
    }
}
