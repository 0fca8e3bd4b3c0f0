package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * The notes of a clip's content as a document object: the controller API wraps it as an
 * instrument note timeline (ClipContent.getNoteTimeline).
 */
public interface InstrumentNoteTarget extends Res {
}
