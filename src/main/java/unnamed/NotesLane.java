package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * The notes lane a clip lies on (LengthedClip): the timeline editor a clipboard of its clips pastes
 * into (ClipboardInsertionFactory).
 */
public interface NotesLane extends TimelineEditor {
}
