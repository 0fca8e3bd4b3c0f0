/*
 * Singleton type descriptor that creates RealTimeRulerTimeline objects. createTimelineContentBase,
 * createBaseItem and createModelObject all delegate to createView, so each factory path yields the
 * class that getObjectClass reports. isAbstract returns false, so the type can be instantiated.
 * Initialization starts from the RulerWidgetType singleton.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.BaseItem;

public class RealTimeRulerWidget extends RulerWidgetType
{
    /**
     * Eagerly built when the class loads; the private constructor keeps it the only instance.
     */
    public static final RealTimeRulerWidget INSTANCE = new RealTimeRulerWidget();

    private RealTimeRulerWidget()
    {
        // Passes this type's string key and numeric id to RulerWidgetType.
        super("real_time_ruler_timeline_widget", 3481);
    }

    @Override
    public void initialize()
    {
        initialize(RulerWidgetType.INSTANCE);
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
        // Must stay in step with createView, which builds this same class.
        return RealTimeRulerTimeline.class;
    }

    protected RealTimeRulerTimeline createView()
    {
        return new RealTimeRulerTimeline();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    protected TimelineContentBase createTimelineContentBase()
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
