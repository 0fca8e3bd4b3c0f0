package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ItemPath;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;
import unnamed.EditTarget;

public interface TimelineContainer {
    AbstractTimelineElement getElement();

    TimePosition getTimePosition();

    void dispose();

    boolean isDisposed();

    List getEntries();

    List getInputs();

    List getOutputs();

    boolean isAccessAllowed();

    boolean isActive();

    List<PrimaryElement> getPrimaryChildren();

    ItemPath getPrimaryChildrenPath();

    int getPrimaryChildCount();

    void onChildAdded(Object value);

    ItemPath getSecondaryChildrenPath();

    int getSecondaryChildCount();

    ItemPath getTertiaryChildrenPath();

    void updateRange(double start, double end);

    void copyClips(EditTarget target, List clips, ClipSource source, EntryHandle entry, double gain, double score, int def, int index, boolean bypassTransition, ClipTransform act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation);

    void copyClipsInto(EditTarget target, List clips, ClipSource source, EntryHandle entry, double gain, double score, int def, int index, boolean bypassTransition, ClipTransform act, double startScore, double endScore, boolean inclusive, boolean copyClipHeaders, Object notation);

    void writeEvent(double start, double end, int index, double min, double max, Sink sink);

    void writePlainEvent(double start, double end, int index, double min, double max);

    void writeEvents(double start, double end, double[] values, int[] indices, int[] counts, double scale, Sink sink);

    void writePlainEvents(double start, double end, double[] values, int[] indices, int[] counts, double scale);

    void writeData(String name, double[] xs, double[] ys, double[] zs, double scale, boolean flag, double offset, Sink sink);

    void writePlainData(String name, double[] xs, double[] ys, double[] zs, double scale, boolean flag, double offset);

    void applyItems(List items, int index);

    void writeValues(double[] values, Sink sink);

    void writePlainValues(double[] values);

    TimelineObjectType getTimelineObjectType();

    BasicEntry basicEntry(int index);

    Res copyRes();

    TimelineItem input(int index);

    TimelineItem output(int index);

    TimelineItem entry(int index);

    TimelineType getTimelineType();

    AbstractTimeline2 copyTimeline();

    LinkedEntry linkedInput(int index);

    LinkedEntry linkedOutput(int index);

    EditableType getEditableType();

    TimelineObject copyTimelineObject();

    EditableEntry editableEntry(int index);

    ObservableType getObservableType();

    EditableObject copyEditable();

    NodeEntry nodeInput(int index);

    NodeEntry nodeEntry(int index);

    ContainerObjectType getContainerObjectType();

    ObservableObject copyObservable();

    NodeType getNodeType();

    ContainerObject copyContainerObject();

    CoreType getCoreType();

    DocumentNode copyNode();

    CoreObject copyCoreObject();

    BaseType getBaseType();

    SecondaryElementBase secondaryChild(int index);

    boolean isValid();

    void onUpdate();

    void onDeserialized(DocumentReader reader);

    void onEdit(ModelObject modelObject);

    void addNoteRegion(double start, double end, EventFilter iterMode, EventFilter status, EventFilter eventNavMode, EventOrder order, Envelope4 collector);

    void addNoteRegionWithFlags(double start, double end, EventFilter statusFilter, EventFilter statusMatch, EventFilter iterMode, boolean epsilon, boolean sliceMode, boolean includeOverlap, boolean includeEndpoints, Envelope4 collector);

    void addAutomationRegion(double start, double end, EventFilter iterMode, EventFilter status, AutomationVisitor collector);

    void addAutomationRegionWithFlags(double start, double end, EventFilter statusFilter, EventFilter statusMatch, boolean epsilon, boolean sliceMode, boolean includeOverlap, boolean includeEndpoints, AutomationVisitor collector);

    void runInTransaction(double start, double length, CurveShape shape);

    Clip3 createClip(double start, double end, EventFilter iterMode, ItemFilter itemFilter);

    void insertClipAt(double start, double end, CurveShape shape);

    void insertNoteClip(double start, double end);

    void renderClip(double start, double end, int velocity, double p5, double p6, CurveShape shape);

    void renderClipPreview(double p1, double p2, int p3, double p4, double p5);

    void insertNotePattern(double noteLength, double noteVelocity, double[] noteTimes, int[] noteGroups, int[] noteKeys, double position, CurveShape shape);

    void insertNotePatternDeferred(double noteLength, double noteVelocity, double[] noteTimes, int[] noteGroups, int[] noteKeys, double position);

    void copyClipsWithMap(Project2 destination, List eventsToPaste, TimelineEvent sourceNote, Clip3 sourceAutomation, double source, double gridPos, int length, int chooser, boolean sliceClips, ActionContext sliceNotes, double options, double p1, boolean p5, boolean p6, Object p7);

    void insertNoteExpressionEvents(String laneName, double[] time, double[] expression, double[] channel, double position, boolean defaultValue, double patternDuration, CurveShape shape);

    void updateNoteExpressionEvents(String laneName, double[] time, double[] expressions, double[] transactionMode, double position, boolean noteStart, double flags);

    void insertAutomation(double[] timePoints, CurveShape shape);

    void applyAutomation(double[] timePoints);

    void onItemMoved(Breakpoint3 item, int oldIndex, boolean copy);

    void onCleared();

    void onLaneInserted(TrackItem lane, int index);

    void onLaneMoved(TrackItem lane, int oldIndex, boolean copy);

    void onLaneCleared();

    void insertPrimaryChild(WindowedContainer item, int index);

    void removePrimaryChildAt(WindowedContainer item, int index, boolean notify);

    int getGroup();

    void addAudioLane(SecondaryChild lane);

    void insertAudioLanes(List lanes, int index);

    int findInsertIndex(List list, double time, int epsilon, boolean optimizeEdit, boolean groupEvents);

    void checkInvariants() throws InvariantFailedException;

    void completeCreation();

    boolean supportsEditing();

    Object getClips();

    Project2 getProject();

    void setDirty(boolean flag);

    void flushDirty();

    Context getContext();

    AbstractTrack getOwnerTrack();

    Object getClipAt(double value);

    Object getClipBefore(double value);

    Object getClipAfter(double value);

    void addLane(TimelineItem timelineItem);

    AutomationCurve find(ClipSlot2 clipSlot2, AutomationTypeRef automationTypeRef, boolean flag);

    int findClipIndex(double value);

    double size();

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

    boolean getClipCount();

    Object getFirstClip();
}
