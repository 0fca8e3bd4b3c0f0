/*
 * Singleton type descriptor that produces CompingTargetSequence objects. createTimelineNode,
 * createBaseItem and createModelObject all delegate to createView, so every factory path a
 * supertype may take yields the same class, the one that getObjectClass reports. isAbstract
 * returns false, marking the type as one that can be instantiated.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.BaseItem;

public class CompingTargetSequenceWidget extends SequenceWidgetType
        implements MarkerSpec, CollectionAccessor, FocusHandle, Opacity, TooltipSpec
{
    /**
     * Eagerly built when the class loads; the private constructor means this is the only instance.
     */
    public static final CompingTargetSequenceWidget INSTANCE = new CompingTargetSequenceWidget();

    private CompingTargetSequenceWidget()
    {
        // Hands the type's string key and numeric id to the supertype.
        super("comping_target_sequence_widget", 3983);
    }

    @Override
    public void initialize()
    {
        // Passes the parent type's singleton so initialization builds on SequenceWidgetType.
        this.initialize(SequenceWidgetType.INSTANCE);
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
        // Must name the same class that createView instantiates, or the reported class and the
        // created objects would disagree.
        return CompingTargetSequence.class;
    }

    protected CompingTargetSequence createView()
    {
        return new CompingTargetSequence();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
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
