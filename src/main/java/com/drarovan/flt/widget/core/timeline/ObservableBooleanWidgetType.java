package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.BooleanParameter2;
import unnamed.WidgetType;

/**
 * The kind of the observable boolean widgets ({@link ObservableBooleanWidget}): the widgets share
 * this one kind, whose value field is the boolean a widget's binding observes.
 */
public class ObservableBooleanWidgetType extends WidgetType
    implements NoteTimelineWidgetType, TimelineWidgetType, PanelWidgetType, ComponentType {

    public static final ObservableBooleanWidgetType INSTANCE = new ObservableBooleanWidgetType();

    /** Created on first use, as the other widget kinds create their fields. */
    private static BooleanParameter2 valueField = null;

    private ObservableBooleanWidgetType() {
        super("observable_boolean_widget", 24983);
    }

    @Override
    protected void addProperties(final List properties) {
        super.addProperties(properties);
        addProperties(getValueField(), properties);
    }

    public BooleanParameter2 getValueField() {
        if (valueField == null) {
            valueField = new BooleanParameter2("value", 24984, INSTANCE, false, 394);
        }
        return valueField;
    }

    @Override
    public Class getInstanceClass() {
        return ObservableBooleanWidget.class;
    }
}
