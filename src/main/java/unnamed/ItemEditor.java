package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Edits the items of a selection from the pencil and alternate drags: each applies to the item the
 * drag is on, and to the other selected items too when more than one is selected.
 */
public interface ItemEditor {
    void applyPencil(Res item, boolean multiple);

    void applyAlternate(Res item, boolean multiple);
}
