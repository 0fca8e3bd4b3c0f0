/*
 * Keeps at most one child in step with its value, factory and placeholder: changing any of the
 * three rebuilds that child. Value, busy and tooltip are offered to bindings as property handles
 * over the getters and setters. Each typed as-reading returns the value cast to that type, or
 * null.
 */
package unnamed;

/**
 * The widget {@link ValueView#create()} makes: it shows its value through the widget its factory
 * builds for it, and the placeholder while there is no value or no factory. As the other readings
 * of a value view, it gives the value it shows, when the value is of that type.
 */
public class ValueViewWidget extends Widget implements ValueView {
    private WidgetFactory6 factory;
    private Target placeholder;
    private Object value;
    private boolean busy;

    public ValueViewWidget() {
    }

    /**
     * True only for a host that is a Target lying inside this widget; any other host, null
     * included, gives false.
     */
    @Override
    public boolean isAncestorOf(final TimelineHost timelineHost) {
        return timelineHost instanceof Target && ((Target) timelineHost).isInside(this);
    }

    @Override
    public void setFactory(final WidgetFactory6 factory) {
        this.factory = factory;
        // Rebuilding here makes a new factory apply at once to the value already held.
        rebuild();
    }

    @Override
    public void setPlaceholder(final Target placeholder) {
        this.placeholder = placeholder;
        rebuild();
    }

    public Target getPlaceholder() {
        return placeholder;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
        // Every set rebuilds, even with an unchanged value, so setting the same value again has
        // the factory build a new widget.
        changed("value");
        rebuild();
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(final boolean busy) {
        this.busy = busy;
        // Unlike the value, busy triggers no rebuild; it only records the flag and reports the
        // change.
        changed("busy");
    }

    @Override
    public KeyHandle value() {
        // Sets made through this handle go through setValue, so a binding's write also rebuilds
        // the child.
        return new PropertyHandle("value", this::getValue, this::setValue);
    }

    @Override
    public KeyHandle busy() {
        // Any value but Boolean.TRUE, null included, sets busy to false.
        return new PropertyHandle("busy", this::isBusy, busy -> setBusy(Boolean.TRUE.equals(busy)));
    }

    @Override
    public KeyHandle tooltip() {
        return new PropertyHandle("tooltipText", this::getTooltipText, text -> setTooltipText((String) text));
    }

    /** The one child is the factory's widget for the value, or the placeholder without one. */
    private void rebuild() {
        clearChildWidgets();
        // The factory is used only when both a value and a factory exist, otherwise the
        // placeholder. For example, a value with no factory shows the placeholder. A null
        // placeholder or a null from the factory leaves no child.
        final Target content = value != null && factory != null ? factory.createWidget(value) : placeholder;
        if (content != null) {
            add(content);
        }
    }

    @Override
    public ItemDescriptor asHandle() {
        // Each as-reading tests the held value with instanceof, so a null value or one of another
        // type gives null.
        return value instanceof ItemDescriptor ? (ItemDescriptor) value : null;
    }

    @Override
    public com.drarovan.ramona.core.Res asResource() {
        return value instanceof com.drarovan.ramona.core.Res ? (com.drarovan.ramona.core.Res) value : null;
    }

    @Override
    public ValueNodeType asKey() {
        return value instanceof ValueNodeType ? (ValueNodeType) value : null;
    }

    @Override
    public com.drarovan.ramona.core.ValueNode asName() {
        return value instanceof com.drarovan.ramona.core.ValueNode ? (com.drarovan.ramona.core.ValueNode) value : null;
    }

    @Override
    public SourceType asSource() {
        return value instanceof SourceType ? (SourceType) value : null;
    }

    @Override
    public ListType asList() {
        return value instanceof ListType ? (ListType) value : null;
    }

    @Override
    public BuilderNode asBuilder() {
        return value instanceof BuilderNode ? (BuilderNode) value : null;
    }

    @Override
    public SpecType asSpec() {
        return value instanceof SpecType ? (SpecType) value : null;
    }

    @Override
    public TrackNode asTrack() {
        return value instanceof TrackNode ? (TrackNode) value : null;
    }

    @Override
    public IdType asId() {
        return value instanceof IdType ? (IdType) value : null;
    }

    @Override
    public OwnerNode asOwner() {
        return value instanceof OwnerNode ? (OwnerNode) value : null;
    }

    @Override
    public com.drarovan.ramona.core.ModelObject asNode() {
        return value instanceof com.drarovan.ramona.core.ModelObject ? (com.drarovan.ramona.core.ModelObject) value : null;
    }

    @Override
    public ItemFactory asPeer() {
        return value instanceof ItemFactory ? (ItemFactory) value : null;
    }

    @Override
    public LabelNode asLabel() {
        return value instanceof LabelNode ? (LabelNode) value : null;
    }
}
