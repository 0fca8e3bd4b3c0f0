package unnamed;

/**
 * Source of a note store.
 */
public interface NoteStoreProvider extends Identified {
    com.drarovan.ramona.core.NoteStore getNoteStore();
}
