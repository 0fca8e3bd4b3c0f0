package unnamed;

/**
 * A widget that shows the details of one value: the widget its renderer makes for the value, or
 * its content widget while there is no value. Its target is the value, as a property that the
 * view binds to what is selected.
 */
public class DetailsBuilder extends Target {
    private final SettableKeyHandle target = new SettableKeyHandle(null);
    private WidgetFactory6 renderer;
    private Target content;
    private Target shown;

    protected DetailsBuilder() {
        target.addListener(event -> update());
    }

    public static DetailsBuilder create() {
        return new DetailsBuilder();
    }

    /** The value whose details are shown, as a property. */
    public KeyHandle getTarget() {
        return target;
    }

    public WidgetFactory6 getRenderer() {
        return renderer;
    }

    /** Sets what makes the widget for a value; the details are made again. */
    public void setRenderer(final WidgetFactory6 renderer) {
        this.renderer = renderer;
        update();
    }

    public Target getContent() {
        return content;
    }

    /** Sets the widget shown while there is no value. */
    public void setContent(final Target content) {
        this.content = content;
        update();
    }

    private void update() {
        final Object value = target.getValue();
        final Target next = value != null && renderer != null ? renderer.createWidget(value) : content;
        if (shown != null) {
            removeChildWidget(shown);
        }
        shown = next;
        if (next != null) {
            addChildWidget(next);
        }
        invalidateLayout();
    }
}
