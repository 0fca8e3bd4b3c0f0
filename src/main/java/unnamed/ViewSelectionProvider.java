package unnamed;

/**
 * A view that stands for a selection of its own (MultisampleZoneGroupsView and its zone
 * selection): the object a selection-aware caller takes from it.
 */
public interface ViewSelectionProvider {
    /** The object the view's selection stands for. */
    Object getSelectionObject();
}
