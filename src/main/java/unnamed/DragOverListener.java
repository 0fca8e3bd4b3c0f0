package unnamed;

/**
 * Told while a drag moves over a view (MultisampleZoneGroupsView shows where the drop would go);
 * the operation is null once the drag has left.
 */
public interface DragOverListener {
    void onDragOver(DragOperation operation);
}
