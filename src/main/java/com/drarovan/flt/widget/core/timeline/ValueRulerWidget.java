/*
 * Widget type for ValueRuler, held as one shared instance built with the name value_ruler_widget
 * and 2892, and given the default widget properties in init.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.WidgetType;

public class ValueRulerWidget extends WidgetType implements SequenceSource {


    public static final ValueRulerWidget INSTANCE = new ValueRulerWidget();

    private ValueRulerWidget() {
        super("value_ruler_widget", 2892);
    }

    @Override
    public void init() {
        addProperties(WidgetType.DEFAULT_PROPERTIES);
    }

    @Override
    protected void addProperties(List properties) { super.addProperties(properties); }

    @Override
    public void postInit() {super.postInit();}

    @Override
    public Class getWidgetClass() { return ValueRuler.class; }

    protected ValueRuler createRuler() {
        return new ValueRuler();
    }

    @Override
    public String getPackagePath() {
        return "core/timeline";
    }

    @Override
    protected TimelineView createView() {
        // The view and the model each get their own new ValueRuler from createRuler(), so they are
        // two distinct objects.
        return createRuler();
    }

    @Override
    protected ModelObject createModel() {
        return createRuler();
    }

}
