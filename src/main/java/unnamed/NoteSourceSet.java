package unnamed;

import java.util.List;

/**
 * The note sources a track takes notes from.
 */
public interface NoteSourceSet {
    List<NoteSource> getItems();

    void add(NoteSource source);

    void remove(NoteSource source);
}
