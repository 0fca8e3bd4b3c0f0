package unnamed;

/**
 * Where a drag is over a view: the pointer position in the view's coordinates, as a drop target
 * resolves its insertion point from it (MultisampleZoneGroupsView).
 */
public interface DragLocation {
    double getX();
}
