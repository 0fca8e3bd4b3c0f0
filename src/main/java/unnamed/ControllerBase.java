package unnamed;

public abstract class ControllerBase extends com.drarovan.ramona.core.ModelObject {
    /**
     * The generated base holds no state of its own to refresh; subclasses call it before their own
     * refresh.
     */
    protected final void refreshBaseState() {
    }

    public abstract AbstractSelectionBehavior getSelectionBehavior();
}
