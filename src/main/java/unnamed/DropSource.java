package unnamed;

import java.util.Collection;

/**
 * What is dropped onto a track: a track accepts a drop that provides note names, and takes them
 * over.
 */
public interface DropSource {
    /** Whether the dropped source names the notes it plays. */
    boolean isNoteNameProvider();

    /** Adds the note names the source provides to the collection. */
    void collectNoteNames(Collection names);
}
