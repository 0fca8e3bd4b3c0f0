package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the command items a widget adds to its context menu, each with the widget the
 * command acts on, in the order they were added.
 */
public class MenuBuilder {
    public static final class CommandItem {
        private final Object target;
        private final Command command;

        CommandItem(final Object target, final Command command) {
            this.target = target;
            this.command = command;
        }

        public Object getTarget() {
            return target;
        }

        public Command getCommand() {
            return command;
        }
    }

    private final List<CommandItem> items = new ArrayList<>();

    public MenuBuilder() {
    }

    public void addItem(final Object target, final Command command) {
        items.add(new CommandItem(target, command));
    }

    public List<CommandItem> getItems() {
        return Collections.unmodifiableList(items);
    }
}
