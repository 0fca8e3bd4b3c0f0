package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

public interface TrackRef {
    AudioClient getAudioClient();

    TimelineEditor getDocument();

    DocumentSlotSelection getSlotSelection();

    /** The model of what the reference refers to. */
    NativeModel getModel();

    /** The scope (the project) that an audio-device slot made for this document is connected to. */
    Object getScope();

    ClipSelection getClipSelection();

    com.drarovan.flt.widget.core.timeline.ArrangerEditor getTimelineView();

    /** The editor panel the document is shown in. */
    EditorPanel getEditorPanel();

    TimelineContext getTimelineContext();

    EditorSelection getArrangerSelection();

    boolean isClosed();

    void release();

    void setPending(boolean flag);

    TrackHandle getSlideTarget();

    /** The state of the referred track, whose flags (active, armed) a view follows. */
    TrackState getTrackState();

    /** What the document shows. */
    DocumentContent<? extends ScalarParameter> getContent();

    /** The proxies of the arranger models the referred track is rendered into. */
    ArrangerModelProxies getArrangerModels();
}
