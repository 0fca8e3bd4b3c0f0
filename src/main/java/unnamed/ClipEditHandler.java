package unnamed;

import com.drarovan.ramona.core.UndoState;

import com.drarovan.ramona.core.BindingRegistry;

import com.drarovan.dawproject.Track;
import com.drarovan.ramona.core.LayerZone;
import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface ClipEditHandler {
    boolean isStretchable();

    boolean supportsFades();

    InsertionPoint2 getInsertionPoint(ModelObject item, SelectionTarget target, boolean rawItem);

    boolean isLocked();

    boolean isHidden();

    boolean isVisible();

    boolean isSelectable();

    boolean isExpanded();

    boolean isReadOnly();

    boolean canOverlap();

    void onActivate(SelectionTarget state);

    boolean isSelectionBased();

    void sweep(AutomationTarget target, double startTime, double endTime, double extent, double center, StretchAnchorMode2 anchorType, ActionContext context, AbstractItemProcessor mk);

    boolean acceptsItem(com.drarovan.ramona.core.ModelObject object);

    void applyRange(List elements, double start, double end);

    PluginSlot createInsertion(List items, double start, double end, com.drarovan.ramona.core.ModelObject target, double offset);

    void collectTargets(Collection collection, Set result, Filter filter);

    String getName();

    boolean canSelectItem(SelectionTarget target, com.drarovan.ramona.core.ModelObject item);

    ChannelTrack getTrack(com.drarovan.ramona.core.ModelObject item, SelectionTarget target);

    Project2 getProject(com.drarovan.ramona.core.ModelObject item);

    boolean canSelect(SelectionTarget selectionTarget);

    boolean isEnabled();

    void applyWithState(List targets, double timeA, double timeB, TimeSelectionModel context);

    NoteClip2 describeItemFor(ModelObject obj, SelectionTarget selectionTarget);

    boolean supportsTimeSelection();

    void autoFade(List<ModelObject> targets, double startTime, double endTime, TimelineState timelineState);

    void resetFades(List<ModelObject> targets, double startTime, double endTime, TimelineState timelineState);

    String getIdentifier();

    void applyCore(List<TrackBase> tracks, double startTime, double endTime);

    boolean canStretchRange(List<TrackBase> tracks, double startTime, double endTime);

    void stretchRange(List<TrackBase> tracks, double startTime, double endTime);

    boolean canApplyToCollection(Collection<TrackBase> tracks, double startTime, double endTime, ActionContext timelineDepth);

    void collectClips(Collection<TrackBase> tracks, double startTime, double endTime, Collection<ClipRef> result);

    void applyStretch(StretchTarget target, double startTime, double endTime, double dt, double dy, StretchAnchorMode2 anchorMode, ActionContext timelineState, StretchHandler handler);

    String getModeName();

    boolean hasSecondary();

    Project2 findProject(Object value);

    boolean isTimeSelection();

    SelectionState getSelectionState(Collection selected, ModelObject t);

    boolean findSelectionOwner(List list);

    String getId();

    boolean isNoteSelection();

    NoteClip2 clipFor(ModelObject returns, SelectionTarget selectionTarget);

    boolean hasPrimary();

    String getUndoName(List list);

    LabeledInstruction createUndoStep(List domainObjects, double applyStart, double applyOffset, UndoState undoState);

    Set collectTrackLanes(List list);

    boolean hasKeyActions();

    boolean hasConsolidate();

    boolean hasAutoFade();

    RangeEdit editCollection(Collection selection, double selectionStart, double fadeIn, EditUndoState undoState, EditState editState);

    void applyMove(List items, double pos, double pitch, TimeSelectionModel tsm);

    void applyMoveAndDelete(List items, double pos, double pitch, TimeSelectionModel tsm);

    void duplicateAndPush(List items, double opPos, double opPitch, TimeSelectionModel tsm);

    Object describeSelection(List list);

    ModelObject resolveClipOwner(NoteClip2 item);

    NoteClip2 resolveClipAt(ModelObject item, SelectionTarget selection);

    ModelObject resolveOwner(ModelObject item);

}
