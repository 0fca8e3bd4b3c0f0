/*
 * Declares what a clip edit handler offers: state checks such as locked, hidden, read-only,
 * stretchable and overlap; inserting, accepting and selecting model objects against a
 * SelectionTarget; finding the track or project of an item; and applying, stretching or collecting
 * clips over a start and end time on TrackBase tracks. The interface fixes only the signatures and
 * holds no state.
 */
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

    boolean acceptsItem(com.drarovan.ramona.core.ModelObject object);

    PluginSlot createInsertion(List items, double start, double end, com.drarovan.ramona.core.ModelObject target, double offset);

    /**
     * The results go into the Set the caller passes in, not into a return value.
     */
    void collectTargets(Collection collection, Set result, Filter filter);

    boolean canSelectItem(SelectionTarget target, com.drarovan.ramona.core.ModelObject item);

    ChannelTrack getTrack(com.drarovan.ramona.core.ModelObject item, SelectionTarget target);

    Project2 getProject(com.drarovan.ramona.core.ModelObject item);

    void applyWithState(List targets, double timeA, double timeB, TimeSelectionModel context);

    void applyCore(List<TrackBase> tracks, double startTime, double endTime);

    /**
     * Takes the same tracks and times as stretchRange, so a range can be checked before it is
     * stretched.
     */
    boolean canStretchRange(List<TrackBase> tracks, double startTime, double endTime);

    void stretchRange(List<TrackBase> tracks, double startTime, double endTime);

    boolean canApplyToCollection(Collection<TrackBase> tracks, double startTime, double endTime, ActionContext timelineDepth);

    /**
     * The found clips are added to the caller's ClipRef collection instead of being returned.
     */
    void collectClips(Collection<TrackBase> tracks, double startTime, double endTime, Collection<ClipRef> result);

    Project2 findProject(Object value);

    SelectionState getSelectionState(Collection selected, ModelObject t);
}
