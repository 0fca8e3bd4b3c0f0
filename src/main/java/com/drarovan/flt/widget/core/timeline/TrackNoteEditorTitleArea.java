/*
 * Singleton descriptor for a note-editor widget, registered under a fixed id string and number in
 * the core/timeline category. It reports itself disabled and creates a new TrackCursorDescriptor
 * whenever an item or a model object is needed.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.BaseItem;

public class TrackNoteEditorTitleArea extends NoteSequenceBase {
    /**
     * Created eagerly when the class loads; because the constructor is private, this is the only
     * instance.
     */
    public static final TrackNoteEditorTitleArea INSTANCE = new TrackNoteEditorTitleArea();

    private TrackNoteEditorTitleArea() {
        super("track_note_editor_title_area_widget", 3181);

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
        return TrackCursorDescriptor.class;
    }

    protected TrackCursorDescriptor createNoteEditorModel() {
        return new TrackCursorDescriptor();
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
        // Each call builds a new TrackCursorDescriptor, so descriptor and createModelObject never
        // return the same object.
        return this.createNoteEditorModel();
    }

    @Override
    protected ModelObject createModelObject() {
        return this.createNoteEditorModel();
    }
}
