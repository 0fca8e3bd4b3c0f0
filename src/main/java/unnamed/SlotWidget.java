package unnamed;

/**
 * What a composite view hands back when a note or a dragged item is dropped on a slot: the
 * insertion point its active track controller makes (AbstractCompositeView.createNoteWidget).
 */
public interface SlotWidget {
}
