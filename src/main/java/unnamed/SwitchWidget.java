package unnamed;

/**
 * A widget that shows one child, made by its factory for its current value: a new value replaces
 * the child with the one the factory makes for it.
 */
public class SwitchWidget extends Target {
    private WidgetFactory6 factory;
    private Object value;
    private Target content;

    public SwitchWidget() {
    }

    public static SwitchWidget create() {
        return new SwitchWidget();
    }

    /**
     * Makes the target follow the source: it takes the source's value now and on each change.
     */
    public static void bind(final KeyHandle target, final KeyHandle source) {
        target.setValue(source.getValue());
        source.addListener(event -> target.setValue(source.getValue()));
    }

    public void setFactory(final WidgetFactory6 factory) {
        this.factory = factory;
        updateContent();
    }

    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
        updateContent();
    }

    public KeyHandle getValueProperty() {
        return new PropertyHandle("value", this::getValue, this::setValue);
    }

    /** What the switch shows, as a handle on its value: the factory makes the child for it. */
    public KeyHandle getContent() {
        return getValueProperty();
    }

    /** Replaces the child by the factory's widget for the value, once both are set. */
    private void updateContent() {
        if (content != null) {
            removeChildWidget(content);
            content = null;
        }
        if (factory != null && value != null) {
            content = factory.createWidget(value);
            addChildWidget(content);
        }
        invalidateLayout();
    }
}
