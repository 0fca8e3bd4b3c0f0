package unnamed;

import java.util.function.Consumer;

/**
 * A click interaction with a description: pressing the pointer hands the event to its consumer,
 * and the pointer's description while it hovers is the action's name.
 */
public class NamedAction extends ActionBase2 {
    private final String name;
    private final Consumer actionConsumer;

    public NamedAction(final String name, final Consumer actionConsumer) {
        this.name = name;
        this.actionConsumer = actionConsumer;
    }

    public String getName() {
        return name;
    }

    @Override
    public void onPointerDown(final ActionEvent actionEvent) {
        actionConsumer.accept(actionEvent);
    }

    @Override
    public String getPointerDescription(final double x, final double y, final DragPoint selectionMode) {
        return name;
    }
}
