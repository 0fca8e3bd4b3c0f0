/*
 * Singleton descriptor for a note-sequence widget, registered under a fixed id string and number
 * in the core/timeline category. It reports itself disabled and, each time an item or a model
 * object is needed, creates a new ZoomToPointAction.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.BaseItem;

public class DrumLaneNoteSequence extends NoteSequenceBase {
    /**
     * Created eagerly when the class loads; because the constructor is private, this is the only
     * instance.
     */
    public static final DrumLaneNoteSequence INSTANCE = new DrumLaneNoteSequence();

    private DrumLaneNoteSequence() {
        super("drum_lane_note_sequence_widget", 4646);

    }

    @Override
    public void configure() {
        // The no-argument form always configures with the base class's DEFAULT_LIST.
        this.configure(DEFAULT_LIST);
    }

    @Override
    protected void configure(List list) {
        super.configure(list);

    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getWidgetClass() {
        return ZoomToPointAction.class;
    }

    protected ZoomToPointAction createNoteSequenceModel() {
        return new ZoomToPointAction();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/timeline";
    }

    @Override
    protected BaseItem descriptor() {
        // Each call builds a new ZoomToPointAction, so descriptor and createModelObject never
        // return the same object.
        return this.createNoteSequenceModel();
    }

    @Override
    protected ModelObject createModelObject() {
        return this.createNoteSequenceModel();
    }
}
