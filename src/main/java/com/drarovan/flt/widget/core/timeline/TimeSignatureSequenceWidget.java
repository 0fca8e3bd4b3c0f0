/*
 * A singleton widget type whose content is a TimelineEditor. It is hidden by default and filed
 * under core/timeline. getWidgetInfo builds its ResourceParameter on the first call and reuses it
 * after that. Both the content spec and the descriptor spec are new TimelineEditor instances.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.Assertions;
import unnamed.BaseItem;
import unnamed.ObjectParameter;
import unnamed.ResourceParameter;
import unnamed.WidgetType;

public class TimeSignatureSequenceWidget extends AbstractTimelineWidgetType implements BackgroundPainterType {
    public static final TimeSignatureSequenceWidget INSTANCE;
    private static ObjectParameter descriptor;

    private TimeSignatureSequenceWidget() {
        super("time_signature_sequence_widget", 3183);
    }

    @Override
    public void addDefaults() {
        this.applyItems(WidgetType.DEFAULT_ITEMS);
    }

    @Override
    protected void applyItems(List list) {
        super.applyItems(list);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public Class getContentClass() {
        return TimelineEditor.class;
    }

    protected TimelineEditor createContent() {
        return new TimelineEditor();
    }

    @Override
    public boolean isVisibleByDefault() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/timeline";
    }

    @Override
    public ObjectParameter getWidgetInfo() {
        if (descriptor == null) {
            // The parameter is tied to INSTANCE, so it must be built after INSTANCE is assigned.
            descriptor = new ResourceParameter("timeline", 8691, INSTANCE, "float_core.time_signature_timeline", "timeline", true, 257);
        }

        assert Assertions.check(descriptor != null);

        return descriptor;
    }

    @Override
    protected BaseItem createContentSpec() {
        // Each call returns a new editor; nothing is cached.
        return this.createContent();
    }

    @Override
    protected ModelObject createDescriptorSpec() {
        // Returns another new editor, separate from the content spec's.
        return this.createContent();
    }

    static {
        INSTANCE = new TimeSignatureSequenceWidget();
        // Runs after the constructor, so any descriptor built during construction, while INSTANCE
        // was still null, is dropped and rebuilt on the next call.
        descriptor = null;
    }
}
