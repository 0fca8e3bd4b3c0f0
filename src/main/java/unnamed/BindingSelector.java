package unnamed;

import java.util.function.Consumer;

/**
 * A control that selects one of several bindings (AbstractSettingsBinder shows the value of the
 * selected one on a knob).
 */
public interface BindingSelector {
    /** Tells the observer of each binding that becomes the selected one. */
    void addSelectionObserver(Consumer<SelectedBinding> observer);

    /** A binding as the selector hands it to its observers: its current value. */
    interface SelectedBinding {
        double getValue();
    }
}
