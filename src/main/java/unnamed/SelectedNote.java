/*
 * A selected note event and its lane, with a create method.
 */
package unnamed;

public interface SelectedNote {
    NoteEvent getNote();

    int getLane();

    Object create(NoteEvent noteEvent, int index, boolean flag);
}
