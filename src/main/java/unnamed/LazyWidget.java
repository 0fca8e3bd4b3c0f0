package unnamed;

import com.drarovan.base.geom.Size;

import java.util.function.Function;

/**
 * A widget whose one child is made by its factory, lazily, for the value bound to it: each new
 * value replaces the child with the one the factory makes for it (none while the factory gives
 * null).
 */
public class LazyWidget<T> extends Target {
    private Function<T, Target> factory;
    private T value;
    private Target content;
    private Pixels minWidth;

    protected LazyWidget() {
    }

    public static <T> LazyWidget<T> newInstance() {
        return new LazyWidget<>();
    }

    public void setFactory(final Function<T, Target> factory) {
        this.factory = factory;
        updateContent();
    }

    public T getCurrentValue() {
        return value;
    }

    public void setCurrentValue(final T value) {
        this.value = value;
        updateContent();
    }

    /** The value the child is made for, as a property that bindings set. */
    public KeyHandle getWidget() {
        return new PropertyHandle("value", this::getCurrentValue, newValue -> setCurrentValue((T) newValue));
    }

    /** The same value property, for the bindings that read it under this name. */
    public KeyHandle getBinding() {
        return getWidget();
    }

    /** Whether the widget is enabled, as a property that bindings set. */
    public KeyHandle getValue() {
        return enabledProperty();
    }

    /** Makes the property follow the source, as {@link Target#bind(KeyHandle, KeyHandle)}. */
    public void connect(final KeyHandle property, final KeyHandle source) {
        bind(property, source);
    }

    public Target getContent() {
        return content;
    }

    public void setMinWidth(final Pixels minWidth) {
        this.minWidth = minWidth;
        invalidateLayout();
    }

    @Override
    protected Size getMinimumSize() {
        final Size size = super.getMinimumSize();
        return minWidth == null ? size : new Size(Math.max(size.getWidth(), minWidth.getValue()), size.getHeight());
    }

    /** Replaces the child by the factory's widget for the value, once both are set. */
    private void updateContent() {
        if (content != null) {
            removeChildWidget(content);
            content = null;
        }
        if (factory != null && value != null) {
            content = factory.apply(value);
            if (content != null) {
                addChildWidget(content);
            }
        }
        invalidateLayout();
    }
}
