/*
 * Identified object that hands out its NoteStore.
 */
package unnamed;

public interface NoteStoreProvider extends Identified {
    NoteStore getNoteStore();
}
