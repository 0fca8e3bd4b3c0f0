package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackTimeline;
import java.util.List;

public interface ClipSlotRef {
    Object getClip();

    SequenceProvider getSequenceProvider();

    Object getParameters();

    List getLanes();

    EditorState getEditorState();

    boolean isValid();

    LoopRange getEnabledRange();

    ItemProvider2 getSelection();

    TrackTimeline getTrackTimeline();

    TimelineLane getLauncherSlot();

    String getName();

    List getSelectedLanes();

    TimelineEditor getTimelineEditor();
}
