package unnamed;

/**
 * A flag a section list view adds to its header (see AbstractSectionListView.addHeaderFlags).
 */
public enum HeaderFlag {
    /** The list's items can be selected. */
    SELECTABLE
}
