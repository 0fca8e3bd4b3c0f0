package unnamed;

/**
 * The action a parameter mapping runs for a controller: raw (the controller's messages as they
 * come) or direct (a control bound straight to the target). It is bound to one target at a time.
 */
public interface ControllerMappingAction {
    /** The kinds of mapping action. */
    enum Type {
        RAW,
        DIRECT
    }

    Type type();

    /** The target the action is bound to, or null while it is unbound. */
    Object target();

    /** Releases the action from its target. */
    void unbind();
}
