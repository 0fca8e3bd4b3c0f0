package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * The inputs of a document that its tracks may take their input from, as the input menu lists
 * them: its note inputs (the sources) and its audio inputs (the targets).
 */
public interface TrackSink extends TrackSinkBase {
    /** The note inputs (NoteInputEntry), in order. */
    List getSources();

    /** The audio inputs (AudioInputEntry). */
    Collection getTargets();
}
