/*
 * Describes audio note content sequences as a concrete descriptor under ContentSequenceDescriptor;
 * every item or model object it creates is a new AudioNoteSequence.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import unnamed.BaseItem;

public class AudioNoteContentWidget extends ContentSequenceDescriptor {

    public static final AudioNoteContentWidget INSTANCE = new AudioNoteContentWidget();

    private AudioNoteContentWidget() {

        super("audio_note_content_sequence_widget", 2583);
    }
    /**
     * Lets a subclass register under its own id and number, while INSTANCE keeps the fixed ones.
     */
    protected AudioNoteContentWidget(final String id, final int cookie) {
        super(id, cookie);
    }

    @Override
    public void initParent() {
        setParent(ContentSequenceDescriptor.INSTANCE);
    }

    @Override
    protected void collectParameters(final List parameters) {

        super.collectParameters(parameters);
    }

    @Override
    public void setUp() {
        super.setUp();
    }

    @Override
    public Class getNodeClass() {
        return AudioNoteSequence.class;
    }

    protected AudioNoteSequence createSequence() {
        return new AudioNoteSequence();

    }

    @Override
    public boolean isAbstractType() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/timeline";
    }

    @Override
    protected BaseItem createItem() {

        // createItem and createModelObject share createSequence, so a subclass overriding it
        // changes both.
        return createSequence();
    }

    @Override
    protected ModelObject createModelObject() {

        return createSequence();
    }

}
