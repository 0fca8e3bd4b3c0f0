package unnamed;

import java.util.List;

public interface TimelineContainer {
    void copyClips(EditTarget target, List clips, ClipSource source, EntryHandle entry, double gain, double score, int def, int index, boolean bypassTransition, ClipTransform act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation);

    AbstractTimelineElement getElement();

    TimePosition getTimePosition();

    ValueBlock getValueBlock();

    List<NoteClip2> getClipsInRange(double value, double value2);

    void removeClip(Breakpoint3 breakpoint3, boolean flag);

    void setUpdatesEnabled(boolean flag);

    void clearRange(double value, double value2);

    List<CurveRef> getClipsAfter(double value);

    void attachClip(TimelineItem timelineItem);

    void placeClip(NoteClip2 noteClip2);

    void resetPreview();

    Iterable<NoteClip2> getNoteClips();

    Object getObjectsIn(double value, double value2);

    void remove(Breakpoint3 breakpoint3, boolean flag);

    void moveObjects(List list, double value, double value2, StretchAnchorMode2 stretchAnchorMode2, boolean flag);

    void add(Breakpoint3 breakpoint3);

    int getClipCount();

    Object getFirstClip();
}
