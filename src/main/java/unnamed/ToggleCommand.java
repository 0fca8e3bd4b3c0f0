package unnamed;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public interface ToggleCommand {
    void setAction(Runnable action);

    /** The action the command stands for. */
    ActionDescriptor getActionDescriptor();

    /**
     * A command for the action that shows the value as its selected state; when run it does the
     * action set on it, or else flips the value.
     */
    static ToggleCommand create(final ActionDescriptor actionDescriptor, final KeyHandle selected) {
        return new Bound(actionDescriptor, () -> Boolean.TRUE.equals(selected.getValue()), selected::setValue);
    }

    /** The same, for the action a command stands for. */
    static ToggleCommand create(final Command command, final KeyHandle selected) {
        return create(command.getActionDescriptor(), selected);
    }

    /** The same, for a value of the controller API. */
    static ToggleCommand create(final ActionDescriptor actionDescriptor, final com.drarovan.extension.controller.api.BooleanValue selected) {
        return new Bound(actionDescriptor, selected::getBoolValue, selected::setBoolValue);
    }

    /** The command {@link #create} makes. */
    final class Bound implements ToggleCommand {
        private final ActionDescriptor actionDescriptor;
        private final BooleanSupplier selected;
        private final Consumer<Boolean> setSelected;
        private Runnable action;

        Bound(final ActionDescriptor actionDescriptor, final BooleanSupplier selected, final Consumer<Boolean> setSelected) {
            this.actionDescriptor = actionDescriptor;
            this.selected = selected;
            this.setSelected = setSelected;
        }

        @Override
        public ActionDescriptor getActionDescriptor() {
            return actionDescriptor;
        }

        public boolean isSelected() {
            return selected.getAsBoolean();
        }

        @Override
        public void setAction(final Runnable action) {
            this.action = action;
        }

        public void run() {
            if (action != null) {
                action.run();
            }
            else {
                setSelected.accept(!isSelected());
            }
        }
    }
}
