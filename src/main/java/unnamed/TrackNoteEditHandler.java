package unnamed;

import com.drarovan.ramona.core.UndoState;
import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The members of the track notes' time selection ({@link TrackNoteTimeSelection2})
 * that the other clip edit handlers do not have.
 */
public interface TrackNoteEditHandler extends ClipEditHandler {
    boolean canSelect(SelectionTarget selectionTarget);

    boolean supportsTimeSelection();

    String getIdentifier();

    void applyStretch(StretchTarget target, double startTime, double endTime, double dt, double dy, StretchAnchorMode2 anchorMode, ActionContext timelineState, StretchHandler handler);

    void autoFade(List<ModelObject> targets, double startTime, double endTime, TimelineState timelineState);

    void resetFades(List<ModelObject> targets, double startTime, double endTime, TimelineState timelineState);
}
