/*
 * Registers the single descriptor for arranger clip automation timelines, with
 * AutomationTimelineDescriptor.INSTANCE as its parent and core/timeline as its category. Both its
 * item factory and its model-object factory make a new ArrangerClipAutomationTimeline on each
 * call.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import unnamed.BaseItem;

public class ArrangerClipAutomationWidget extends AutomationTimelineDescriptor {

    public static final ArrangerClipAutomationWidget INSTANCE = new ArrangerClipAutomationWidget();

    private ArrangerClipAutomationWidget() {

        // The constructor is private, so INSTANCE is the only descriptor carrying this id string
        // and number.
        super("top_level_arranger_clip_automation_timeline_widget", 3004);
    }

    @Override
    public void initParent() {
        setParent(AutomationTimelineDescriptor.INSTANCE);
    }

    @Override
    protected void collectParameters(final List parameters) {

        // Adds no parameters beyond the parent's.
        super.collectParameters(parameters);
    }

    @Override
    public void setUp() {
        super.setUp();
    }

    @Override
    public Class getNodeClass() {
        return ArrangerClipAutomationTimeline.class;
    }

    protected ArrangerClipAutomationTimeline createAutomationContent() {
        return new ArrangerClipAutomationTimeline();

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

        // createItem and createModelObject both go through createAutomationContent, so each call
        // returns a separate object.
        return createAutomationContent();
    }

    @Override
    protected ModelObject createModelObject() {

        return createAutomationContent();
    }

}
