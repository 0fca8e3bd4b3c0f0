/*
 * Declares what an arranger clip edit handler adds to ClipEditHandler: capability flags, undo
 * naming and undo steps, and moves and duplicates applied through a time selection model. It also
 * declares lookups between clips and the model objects that own them, and a range edit over a
 * collection.
 */
package unnamed;

import com.drarovan.ramona.core.UndoState;
import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The members of the arranger clips' time selection ({@link ArrangerClipTimeSelection})
 * that the other clip edit handlers do not have.
 */
public interface ArrangerClipEditHandler extends ClipEditHandler {
    boolean canSelect(SelectionTarget selectionTarget);

    boolean isEnabled();

    boolean hasSecondary();

    String getId();

    boolean hasPrimary();

    String getUndoName(List list);

    LabeledInstruction createUndoStep(List domainObjects, double applyStart, double applyOffset, UndoState undoState);

    Set collectTrackLanes(List list);

    boolean hasKeyActions();

    boolean hasConsolidate();

    boolean hasAutoFade();

    /**
     * applyMove, applyMoveAndDelete and duplicateAndPush all take the same arguments: the item
     * list, a position, a pitch and the time selection model.
     */
    void applyMove(List items, double pos, double pitch, TimeSelectionModel tsm);

    void applyMoveAndDelete(List items, double pos, double pitch, TimeSelectionModel tsm);

    void duplicateAndPush(List items, double opPos, double opPitch, TimeSelectionModel tsm);

    Object describeSelection(List list);

    /**
     * resolveClipOwner and resolveClipAt run in opposite directions: one goes from a clip to a
     * model object, the other from a model object and selection target back to a clip.
     */
    ModelObject resolveClipOwner(NoteClip2 item);

    NoteClip2 resolveClipAt(ModelObject item, SelectionTarget selection);

    ModelObject resolveOwner(ModelObject item);

    RangeEdit editCollection(Collection selection, double selectionStart, double fadeIn, EditUndoState undoState, EditState editState);
}
