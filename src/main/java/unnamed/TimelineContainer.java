/*
 * Declares one interface that is at once a timeline, editable and container object. It covers
 * copying, adding, removing and moving clips and breakpoints, querying them between two times, and
 * writing events, data and values. It also hands out its children, entries and copies under
 * several declared types.
 */
package unnamed;

import com.drarovan.ramona.core.ItemPath;

import java.util.List;

public interface TimelineContainer extends TimelineObject, EditableObject, ContainerObject {
    /**
     * Takes the same fifteen parameters, in the same order, as copyClipsInto, so one argument list
     * fits either call.
     */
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

    /**
     * Has the same parameters as removeClip; add is its counterpart, taking only the breakpoint.
     */
    void remove(Breakpoint3 breakpoint3, boolean flag);

    void moveObjects(List list, double value, double value2, StretchAnchorMode2 stretchAnchorMode2, boolean flag);

    void add(Breakpoint3 breakpoint3);

    int getClipCount();

    Object getFirstClip();

    List<PrimaryElement> getPrimaryChildren();

    /**
     * Primary children have a list, a path and a count; secondary ones have a path, a count and
     * the indexed secondaryChild; tertiary ones have only a path.
     */
    ItemPath getPrimaryChildrenPath();

    int getPrimaryChildCount();

    ItemPath getSecondaryChildrenPath();

    int getSecondaryChildCount();

    ItemPath getTertiaryChildrenPath();

    void updateRange(double start, double end);

    void copyClipsInto(EditTarget target, List clips, ClipSource source, EntryHandle entry, double gain, double score, int def, int index, boolean bypassTransition, ClipTransform act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation);

    /**
     * Each write method that takes a trailing Sink has a Plain twin with the same parameters minus
     * that Sink.
     */
    void writeEvent(double start, double end, int index, double min, double max, Sink sink);

    void writePlainEvent(double start, double end, int index, double min, double max);

    void writeEvents(double start, double end, double[] values, int[] indices, int[] counts, double scale, Sink sink);

    void writePlainEvents(double start, double end, double[] values, int[] indices, int[] counts, double scale);

    void writeData(String name, double[] xs, double[] ys, double[] zs, double scale, boolean flag, double offset, Sink sink);

    void writePlainData(String name, double[] xs, double[] ys, double[] zs, double scale, boolean flag, double offset);

    void applyItems(List items, int index);

    void writeValues(double[] values, Sink sink);

    void writePlainValues(double[] values);

    BasicEntry basicEntry(int index);

    TimelineType getTimelineType();

    /**
     * copyTimeline, copyObservable, copyNode and copyCoreObject each return a different declared
     * type.
     */
    AbstractTimeline2 copyTimeline();

    LinkedEntry linkedInput(int index);

    LinkedEntry linkedOutput(int index);

    ObservableType getObservableType();

    NodeEntry nodeInput(int index);

    NodeEntry nodeEntry(int index);

    ObservableObject copyObservable();

    NodeType getNodeType();

    CoreType getCoreType();

    DocumentNode copyNode();

    com.drarovan.ramona.core.CoreObject copyCoreObject();

    BaseType getBaseType();

    SecondaryElementBase secondaryChild(int index);
}
