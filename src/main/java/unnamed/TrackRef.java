package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

public interface TrackRef {
    AudioClient getAudioClient();

    TimelineEditor getDocument();

    SlotSelection getSlotSelection();

    Object getModel();

    ClipSelection getClipSelection();

    TimelineView getTimelineView();

    TimelineContext getTimelineContext();

    EditorSelection getArrangerSelection();

    boolean isClosed();

    void release();

    void setPending(boolean flag);

    TrackHandle getSlideTarget();
}
