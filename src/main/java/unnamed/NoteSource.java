package unnamed;

/**
 * A model object that notes come from as the engine routes them: a device's note output, a
 * hardware note input or a track's notes. Tracks keep the sources they take notes from in their
 * note source sets.
 */
public interface NoteSource {
}
