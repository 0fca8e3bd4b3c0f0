package unnamed;

public abstract class ControllerBase {
    public abstract void notifyStateRefreshed();

    public abstract AbstractSelectionBehavior getSelectionBehavior();
}
