package unnamed;

import java.util.function.Function;

/**
 * A panel that follows a value: its content is made by the content factory from the value it
 * holds, and made anew each time the value changes. Bindings set the value through its value
 * target.
 */
public class ValueSwitchPanel extends Target {
    private final ObservableHolder valueTarget = new ObservableHolder();
    private Function contentFactory;

    public static ValueSwitchPanel create() {
        return new ValueSwitchPanel();
    }

    protected ValueSwitchPanel() {
        valueTarget.addListener(event -> rebuildContent());
    }

    public KeyHandle getValueTarget() {
        return valueTarget;
    }

    public void setContentFactory(final Function function) {
        this.contentFactory = function;
        rebuildContent();
    }

    /** Puts the content for the present value in place of the one shown. */
    private void rebuildContent() {
        clearChildWidgets();
        if (contentFactory != null) {
            final Object content = contentFactory.apply(valueTarget.getValue());
            if (content != null) {
                add((Target) content);
            }
        }
    }
}
