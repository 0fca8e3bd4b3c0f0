package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ModelObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.BorderStyleObject;
import unnamed.BorderStyleValue;
import unnamed.ClipItemRef;
import unnamed.ParameterValue;
import unnamed.TrackItemRef;

/**
 * The style of a floating tool bar: its background colour and its border style. Its fields are
 * those {@link FloatToolBarStyleDescriptor} declares; each can be set (telling its target),
 * assigned, bound to a source, or told to one.
 */
public class FloatToolBarStyle extends ModelObject {
    ClipItemRef backgroundColor;
    BorderStyleObject borderStyle;
    private final Map<String, ParameterValue> sources = new HashMap<>();
    private final Map<String, ParameterValue> targets = new HashMap<>();

    public FloatToolBarStyle() {
    }

    private void changed(final String field) {
        final ParameterValue target = targets.get(field);
        if (target != null) {
            target.eventOccurred(this);
        }
        notifyChanged();
    }

    public ClipItemRef getBackgroundColor() {
        return backgroundColor;
    }

    /** Sets the colour and tells the field's target; the colour is always a ClipItemRef. */
    public void setBackgroundColor(final TrackItemRef backgroundColor) {
        this.backgroundColor = (ClipItemRef) backgroundColor;
        changed("backgroundColor");
    }

    /** Takes a colour that comes from the field's source, without telling its target. */
    public void assignBackgroundColor(final ClipItemRef backgroundColor) {
        this.backgroundColor = backgroundColor;
        notifyChanged();
    }

    public void assignBackgroundColorSource(final ParameterValue source) {
        sources.put("backgroundColor", source);
    }

    public void writeBackgroundColorSource(final ParameterValue target) {
        targets.put("backgroundColor", target);
    }

    public BorderStyleObject getBorderStyle() {
        return borderStyle;
    }

    /** Sets the border style and tells the field's target; the value is always a BorderStyleObject. */
    public void setBorderStyle(final BorderStyleValue borderStyle) {
        this.borderStyle = (BorderStyleObject) (Object) borderStyle;
        changed("borderStyle");
    }

    /** Takes a border style that comes from the field's source, without telling its target. */
    public void assignBorderStyle(final BorderStyleObject borderStyle) {
        this.borderStyle = borderStyle;
        notifyChanged();
    }

    public void assignBorderStyleSource(final ParameterValue source) {
        sources.put("borderStyle", source);
    }

    public void writeBorderStyleSource(final ParameterValue target) {
        targets.put("borderStyle", target);
    }

    /** The source the field is bound to, or null. */
    public ParameterValue getSource(final String field) {
        return sources.get(field);
    }
}
