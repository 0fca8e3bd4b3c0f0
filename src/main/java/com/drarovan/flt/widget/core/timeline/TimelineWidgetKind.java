package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.ComponentKind;
import unnamed.ContainerWidgetKind;
import unnamed.ModelObjectKind;
import unnamed.ModulationSource;
import unnamed.ParameterValue;
import unnamed.ResKind;
import unnamed.WidgetKind;

/**
 * The kind of the timeline widgets: the root of the kinds that the note editors and clip timelines
 * derive from. Its widgets' members are reached by property id; a subclass handles the ids of its
 * own members and hands the others on to these methods, which keep each value in the widget under
 * its id and tell the listeners registered for that id.
 */
public class TimelineWidgetKind extends WidgetKind
        implements BackgroundPainterKind, ContainerWidgetKind, ComponentKind, ModelObjectKind, ResKind, TimelineKind {
    public static final TimelineWidgetKind INSTANCE = new TimelineWidgetKind("timeline_widget", 0);

    /**
     * Lets subclasses register under their own path and type id.
     */
    protected TimelineWidgetKind(final String path, final int typeId) {
        super(path, typeId);
    }

    /** The root timeline kind has no super kind. */
    @Override
    public void initialize() {
        initialize((unnamed.ItemDescriptor) null);
    }

    @Override
    protected void onPopulate(final List scope) {
        super.onPopulate(scope);
    }

    @Override
    public Class getWidgetClass() {
        return AbstractTimelineWidget2.class;
    }

    @Override
    public String getPath() {
        return "core/timeline";
    }

    // Typed by the timeline widget; the ids no subclass handles end here.

    /** Writes the value without telling the listeners. */
    protected void applyTimelineProperty(final AbstractTimelineWidget2 object, final int slot, final Object value) {
        ((Res) object).getObject().setMemberValue(slot, value);
    }

    public Object getTimelineProperty(final AbstractTimelineWidget2 target, final int slot) {
        return getObjectValue((Res) target, slot);
    }

    public void setTimelineProperty(final AbstractTimelineWidget2 target, final int slot, final Object value) {
        setObjectValue((Res) target, slot, value);
    }

    public void applyTimelinePropertyValue(final AbstractTimelineWidget2 object, final int slot, final Object value) {
        setObjectValue((Res) object, slot, value);
    }

    public void addTimelinePropertyListener(final AbstractTimelineWidget2 object, final int slot,
            final ModulationSource listener) {
        addPropertyListener((Res) object, slot, (ParameterValue) listener);
    }

    public void removeTimelinePropertyListener(final AbstractTimelineWidget2 object, final int slot,
            final ModulationSource listener) {
        removePropertyListener((Res) object, slot, (ParameterValue) listener);
    }

    // The boolean members of the note-sequence timeline widgets (unnamed.AbstractTimelineWidget), kept
    // the same way; a member that holds no value reads false.

    protected void applyProperty(final unnamed.AbstractTimelineWidget object, final int slot, final boolean value) {
        ((Res) object).getObject().setMemberValue(slot, value);
    }

    public boolean getProperty(final unnamed.AbstractTimelineWidget target, final int slot) {
        return Boolean.TRUE.equals(getObjectValue((Res) target, slot));
    }

    public void setProperty(final unnamed.AbstractTimelineWidget target, final int slot, final boolean value) {
        setObjectValue((Res) target, slot, value);
    }

    public void applyPropertyValue(final unnamed.AbstractTimelineWidget object, final int slot, final boolean value) {
        setObjectValue((Res) object, slot, value);
    }

    public void addPropertyListener(final unnamed.AbstractTimelineWidget object, final int slot,
            final ParameterValue listener) {
        addPropertyListener((Res) object, slot, listener);
    }

    public void removePropertyListener(final unnamed.AbstractTimelineWidget object, final int slot,
            final ParameterValue listener) {
        removePropertyListener((Res) object, slot, listener);
    }

    // The same members reached through any resource: a widget of a timeline kind is a timeline widget.

    protected void applyResProperty(final Res object, final int slot, final Object value) {
        applyTimelineProperty((AbstractTimelineWidget2) object, slot, value);
    }

    public Object getResProperty(final Res source, final int slot) {
        return getTimelineProperty((AbstractTimelineWidget2) source, slot);
    }

    public void setResProperty(final Res target, final int slot, final Object value) {
        setTimelineProperty((AbstractTimelineWidget2) target, slot, value);
    }

    public void applyResPropertyValue(final Res target, final int slot, final Object value) {
        applyTimelinePropertyValue((AbstractTimelineWidget2) target, slot, value);
    }

    public void addResPropertyListener(final Res object, final int slot, final ModulationSource listener) {
        addTimelinePropertyListener((AbstractTimelineWidget2) object, slot, listener);
    }

    public void removeResPropertyListener(final Res object, final int slot, final ModulationSource listener) {
        removeTimelinePropertyListener((AbstractTimelineWidget2) object, slot, listener);
    }
}
