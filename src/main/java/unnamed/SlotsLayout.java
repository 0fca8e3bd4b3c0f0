package unnamed;

/**
 * The layout of a clip launcher's slots: the scene views by index, and the view that shows a slot.
 */
public interface SlotsLayout {
    /** The view that shows the slot, or null when it is not shown. */
    Object findSlots(CollectionListener slot);

    /** The view of the scene at the index, or null when it is not shown. */
    MatrixSceneSlotWidgetSuper getSceneAt(int index);
}
