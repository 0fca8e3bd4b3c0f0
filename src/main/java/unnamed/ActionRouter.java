package unnamed;

/**
 * Runs the action a key press is bound to in the key bindings, for the key input that reaches a
 * window's normal dispatch; nothing is routed while the mouse is captured or the window's root
 * widget is hidden.
 */
public final class ActionRouter {
    private ShortcutMap keyBindings;
    private Target rootComponent;
    private boolean captured;

    public ActionRouter(final AppWindow window) {
        window.addKeyHandler(this::route);
    }

    public void setKeyBindings(final ShortcutMap keyBindings) {
        this.keyBindings = keyBindings;
    }

    public void setRootComponent(final Target rootComponent) {
        this.rootComponent = rootComponent;
    }

    public void setCaptured(final boolean captured) {
        this.captured = captured;
    }

    /**
     * Runs the action bound to the key pressed, answering whether there was one.
     */
    boolean route(final KeyInput input) {
        if (this.captured || this.keyBindings == null || !(input instanceof KeyPressedEvent)) {
            return false;
        }
        if (this.rootComponent == null || !this.rootComponent.isVisible()) {
            return false;
        }
        final KeyPressedEvent event = (KeyPressedEvent) input;
        final KeyCode key = event.getKey();
        if (key == null) {
            return false;
        }
        final Runnable action = this.keyBindings.getAction(key, event.getModifiers().getMask());
        if (action == null) {
            return false;
        }
        action.run();
        return true;
    }
}
