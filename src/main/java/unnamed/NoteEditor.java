package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.ObjDoubleConsumer;
import java.util.function.ToDoubleFunction;

public class NoteEditor extends DetailEditorBase implements ItemAccess {

    /**
     * The notes of the edit under way with the value each had when it began; an update sets each
     * to its first value plus the delta, a cancel sets the first values back.
     */
    private final Map<AbstractPlayableClip, Double> editStart = new LinkedHashMap<>();
    private ObjDoubleConsumer<AbstractPlayableClip> editSetter;

    /** The notes removed in the edit under way (beginEdit), taken out of the model when it ends. */
    private final List<ClipRef> removedNotes = new ArrayList<>();
    private boolean editOpen;

    /**
     * With the pen tool of the editor it is shown in and a note clip edited, a press adds a note to
     * the clip as one undo step of the project: a beat long, at the beat under the pointer (at the editor's zoom,
     * from the clip's start) and the key the pitch axis over the note editor's height gives there.
     */
    @Override
    protected ConsumerBoundAction createPointerAction(final double x, final double y, final DragPoint dragPoint,
                                                      final DragContext dragContext) {
        final com.drarovan.flt.widget.core.timeline.ArrangerEditor editor =
            findAncestor(com.drarovan.flt.widget.core.timeline.ArrangerEditor.class);
        if (editor == null || !ParentSurface.PEN_TOOL.equals(editor.getTool())
            || !(editor.getActiveClip() instanceof NoteClip2)) {
            return super.createPointerAction(x, y, dragPoint, dragContext);
        }
        final NoteClip2 clip = (NoteClip2) editor.getActiveClip();
        return new ConsumerBoundAction(Display2.text("mouse.pencil.draw_note.desc"), (Consumer<ActionEvent>) event -> {
            final double start = Math.max(0.0, Math.floor(event.getX() / editor.getPixelsPerBeat()));
            final double pitch = com.drarovan.flt.widget.core.timeline.AxisMapping.pixelToValue(event.getY(),
                getHeight(), 0.0, 128.0, 1.0);
            final com.drarovan.ramona.core.AbstractAction step = new com.drarovan.ramona.core.AbstractAction() {
                @Override
                protected void visitItems(final com.drarovan.ramona.core.MoveValidator validator) {
                }
            };
            step.begin(editor.getProject(), "Add Note");
            clip.addNote(RangeSelector.create(start, 1.0), null, 0, (int) MathUtil2.clamp(Math.floor(pitch), 0.0, 127.0));
            step.commit();
        });
    }

    /** Begins an edit: the notes removed until {@link #endEdit()} are taken out as one edit. */
    public void beginEdit() {
        removedNotes.clear();
        editOpen = true;
    }

    /** Removes the note: within an edit when the edit ends, else at once. */
    public void removeNote(final ClipRef note) {
        if (editOpen) {
            removedNotes.add(note);
        } else {
            note.getObject().delete();
        }
    }

    /** Ends the edit: each note removed in it is taken out of the model. */
    public void endEdit() {
        editOpen = false;
        for (final ClipRef note : removedNotes) {
            note.getObject().delete();
        }
        removedNotes.clear();
    }

    private void beginValueEdit(final List<AbstractPlayableClip> notes,
                                final ToDoubleFunction<AbstractPlayableClip> getter,
                                final ObjDoubleConsumer<AbstractPlayableClip> setter) {
        editStart.clear();
        for (final AbstractPlayableClip note : notes) {
            editStart.put(note, getter.applyAsDouble(note));
        }
        editSetter = setter;
    }

    private void updateValueEdit(final double delta) {
        for (final Map.Entry<AbstractPlayableClip, Double> entry : editStart.entrySet()) {
            editSetter.accept(entry.getKey(), entry.getValue() + delta);
        }
    }

    private void finishValueEdit() {
        editStart.clear();
        editSetter = null;
    }

    private void cancelValueEdit() {
        updateValueEdit(0.0);
        finishValueEdit();
    }

    /** Whether the note is held by the edit under way. */
    public boolean isEditing(final AbstractPlayableClip note) {
        return editStart.containsKey(note);
    }

    public void beginVelocityEdit(final List<AbstractPlayableClip> notes) {
        beginValueEdit(notes, AbstractPlayableClip::getVelocity, AbstractPlayableClip::setVelocity);
    }

    public void updateVelocity(final double delta) {
        updateValueEdit(delta);
    }

    public void finishVelocityEdit() {
        finishValueEdit();
    }

    public void cancelVelocityEdit() {
        cancelValueEdit();
    }

    /** The random amount is the notes' velocity spread. */
    public void beginRandomAmount(final List<AbstractPlayableClip> notes) {
        beginValueEdit(notes, AbstractPlayableClip::getVelocitySpread, AbstractPlayableClip::setVelocitySpread);
    }

    public void updateRandomAmount(final double delta) {
        updateValueEdit(delta);
    }

    public void finishRandomAmount() {
        finishValueEdit();
    }

    public void cancelRandomAmount() {
        cancelValueEdit();
    }

    /** The ramp is the velocity the notes' last repeat reaches. */
    public void beginRampEdit(final List<AbstractPlayableClip> notes) {
        beginValueEdit(notes, AbstractPlayableClip::getRepeatVelocityEnd, AbstractPlayableClip::setRepeatVelocityEnd);
    }

    public void updateRamp(final double delta) {
        updateValueEdit(delta);
    }

    public void finishRampEdit() {
        finishValueEdit();
    }

    public void cancelRampEdit() {
        cancelValueEdit();
    }

    /** The curve the notes' repeat velocities follow. */
    public void beginCurveEdit(final List<AbstractPlayableClip> notes) {
        beginValueEdit(notes, AbstractPlayableClip::getRepeatVelocityCurve, AbstractPlayableClip::setRepeatVelocityCurve);
    }

    public void updateCurve(final double delta) {
        updateValueEdit(delta);
    }

    public void finishCurveEdit() {
        finishValueEdit();
    }

    public void cancelCurveEdit() {
        cancelValueEdit();
    }
}
