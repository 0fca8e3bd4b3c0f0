/*
 * Singleton type descriptor, a subtype of AudioNoteContentWidget, that creates NoteFadesSequence
 * objects. createTimelineNode, createBaseItem and createModelObject all delegate to createView, so
 * each factory path gives the class that getObjectClass reports. isAbstract is not overridden and
 * is inherited from the parent type.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.BaseItem;

public class NoteFadesSequenceWidget extends AudioNoteContentWidget
{
    /**
     * Built when the class loads; the private constructor makes this the only instance.
     */
    public static final NoteFadesSequenceWidget INSTANCE = new NoteFadesSequenceWidget();

    private NoteFadesSequenceWidget()
    {
        // Hands this type's string key and numeric id to the parent type.
        super("note_fades_sequence_widget", 2509);
    }

    @Override
    public void initialize()
    {
        // Initialization starts from the parent type's singleton.
        this.initialize(AudioNoteContentWidget.INSTANCE);
    }

    @Override
    protected void initialize(final List list)
    {
        super.initialize(list);
    }

    @Override
    public void completeInitialization()
    {
        super.completeInitialization();
    }

    @Override
    public Class getObjectClass()
    {
        // Must match the class that createView instantiates.
        return NoteFadesSequence.class;
    }

    protected NoteFadesSequence createView()
    {
        return new NoteFadesSequence();
    }

    @Override
    protected TimelineNode createTimelineNode()
    {
        return this.createView();
    }

    @Override
    protected BaseItem createBaseItem()
    {
        return this.createView();
    }

    @Override
    protected ModelObject createModelObject()
    {
        return this.createView();
    }

    @Override
    public String getPackagePath()
    {
        return "core/timeline";
    }
}
