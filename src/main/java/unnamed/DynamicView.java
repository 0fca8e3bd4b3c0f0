package unnamed;

import java.util.function.Function;

/**
 * A view whose content is made from an input value: each time the input changes, the view factory
 * makes the widget for the new value and it replaces the one shown before (AudioBusEditor's
 * channel selector, made again when the channel count changes).
 */
public class DynamicView extends Target {
    private Function factory;

    private Object input;

    public static DynamicView create() {
        return new DynamicView();
    }

    public void setViewFactory(final Function factory) {
        this.factory = factory;
        rebuild();
    }

    public Object getInput() {
        return input;
    }

    public void setInput(final Object input) {
        this.input = input;
        rebuild();
        changed("input");
    }

    /** The input as a value, which a binding sets. */
    public KeyHandle getInputTarget() {
        return new PropertyHandle("input", this::getInput, this::setInput);
    }

    private void rebuild() {
        clearChildWidgets();
        if (factory != null && input != null) {
            final Object view = factory.apply(input);
            if (view != null) {
                add((Target) view);
            }
        }
    }
}
