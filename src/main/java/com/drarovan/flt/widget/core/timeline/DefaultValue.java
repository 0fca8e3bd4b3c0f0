package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;
import unnamed.BaseItem;
import unnamed.BooleanParameter2;
import unnamed.Settings;
import unnamed.ValueSpec;

/**
 * The shared definition every {@link TimelineWidgetBase4} answers its derived property getters
 * with: the descriptor of that abstract widget kind, under the audio note content descriptor, with
 * the widget's value and its default. The descriptor takes
 * "default_value_widget" 26200 and its two properties 26201 and 26202, which no other class uses.
 */
public class DefaultValue extends AudioNoteContentWidget
    implements ValueSpec, EnabledFlag, OpacityValue, TooltipValue, Settings, LayoutSpec, Metrics, RendererSpec {

    public static final DefaultValue DEFAULT = new DefaultValue();

    private BooleanParameter2 valueProperty;
    private BooleanParameter2 defaultProperty;

    private DefaultValue() {
        super("default_value_widget", 26200);
    }

    @Override
    public void initParent() {
        setParent(AudioNoteContentWidget.INSTANCE);
    }

    @Override
    public Class getNodeClass() {
        return TimelineWidgetBase4.class;
    }

    /** The widget kind is abstract: its items are made by the concrete kinds under it. */
    @Override
    public boolean isAbstractType() {
        return true;
    }

    /** Made as every item type makes its items (not as an audio note sequence): the kind is abstract. */
    @Override
    protected BaseItem createItem() {
        return createBaseItem();
    }

    @Override
    protected ModelObject createModelObject() {
        return createResourceStateBase();
    }

    /** The value the widget holds. */
    @Override
    public BooleanParameter2 getValueProperty() {
        if (valueProperty == null) {
            valueProperty = new BooleanParameter2("value", 26201, this, false, 0x100);
        }
        return valueProperty;
    }

    /** The value the widget takes when reset. */
    @Override
    public BooleanParameter2 getDefaultProperty() {
        if (defaultProperty == null) {
            defaultProperty = new BooleanParameter2("default_value", 26202, this, false, 0x100);
        }
        return defaultProperty;
    }
}
